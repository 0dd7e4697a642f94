/*
 * Shows the privacy policy as styled text. onCreateView inflates the layout, and setData converts
 * a fixed HTML string into spanned text for tvPolicyDesc. setTitlebar puts the privacy policy
 * title in the title bar, and onResume expands the activity's toolbar. No network call or stored
 * data is involved, so the screen shows the same content each time it opens.
 */
package com.mivavia.koyeel.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.FragmentPrivacyPolicyBinding;
import com.mivavia.koyeel.helpers.Titlebar;

public class PrivacyPolicy extends BaseFragment {
    /**
     * Set in onCreateView; setData writes into tvPolicyDesc through it, so inflation must come
     * first.
     */
    FragmentPrivacyPolicyBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root to
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy, container, false);
        // Runs after inflation because it writes into the bound TextView, and it runs again
        // whenever the view is recreated, rebuilding the same text each time.
        setData();
        return binding.getRoot();
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        // The title comes from string resources and so follows the device language, unlike the
        // policy body in setData, which is a fixed English literal.
        titlebar.showSettingHideTitlebar(mainActivity, getString(R.string.privacy_policy));
    }

    /**
     * Builds the whole policy as one string made only of literals, then turns it into spans. The
     * \n breaks inside the literals only make the source easier to read, because the HTML parser
     * treats them as white space. Paragraph and heading breaks therefore come from the p, h3 and
     * li tags. Numbered items carry their numbers as text, for example "1. Your name,", so the
     * numbering shown does not depend on how list tags render. A final paragraph holding only a
     * non-breaking space leaves blank room under the last section.
     */
    private void setData() {

        // This is read through Html.fromHtml, not a browser. Class attributes and other styling
        // are ignored, and only the tags TextView's HTML parser knows take effect. Entities such
        // as &ldquo;, &rsquo; and &nbsp; are turned into their characters during parsing. Any
        // change to the policy wording must be made in this string and kept as valid Java escaping
        // for the inner quotes.
        String html2 = "<ul class=\"ListStyle\">\n"
                +"<p>This Privacy Policy clarifies our plan and program with respect to the collection, use, disclosure, transfer of your data by Melodia.example, and/or its subsidiary (ies) and/or affiliate(s) (collectively referred to as the Company), which operates the website (&ldquo;Site&rdquo;), applications and other services including but not restricted to delivery of music and related content through the site or any mobile or internet associated device or something else (collectively the \"melodia.example Service\"). This Security Policy forms part and parcel of the &ldquo;Terms of Use&rdquo; for the melodia.example capitalized terms which have been used here but are indistinct shall have the same meaning as attributed to them in the &ldquo;Terms of Use&rdquo;.</p>\n"

                +"<p class=\"top\">As we upgrade, improve and expand the melodia.example, this policy may change, so please refer back to it periodically. By accessing the site or something else using the Melodia.example you consent to the collection, capacity, and utilize of the individual data you give (including any changes thereto as given by you) for any of the services that we offer.</p>\n"

+"<p class=\"top\">`The Company regards the security of the users of the melodia.example and is committed to sensibly ensure it in all respects.</p>\n"

+"<p class=\"top\">(a) The data about the user as collected by the Company is a data provided by users</p>\n"

+"<p>(b) Information automatically tracked whereas navigation (collectively referred to as Information).</p>\n"

+"<h3>INFORMATION SUPPLIED BY USERS</h3>\n"

+"<p>To avail certain services on the Melodia.example, users are required to provide certain personally identifiable data for the registration process which may incorporate:-</p>\n"

+"<ul class=\"ListStyle\">\n"+
"<li>1. Your name,</li>\n"+
"<li>2. E-mail address,</li>\n"+
"<li>3. Gender</li>\n"+
"<li>4. Birthday,</li>\n"+
"<li>5. Profile image.</li>\n"+
"</ul>\n"

+"<p>All required data is service dependent and the Company may utilize the above said user Information to maintain, ensure, and improve the melodia.example (including advertising on the Site) and for creating new services. We may use your e-mail address or other personally identifiable data to send commercial or promotion messages without your consent [with a choice to subscribe / unsubscribe (where feasible)]. We may, however, use your mail address without further consent for non-marketing or authoritative purposes.</p>\n"

+"<h3>Cookies</h3>\n"+

"<p>To improve the responsiveness of the Site for our clients, we may utilize \"cookies\", or comparative electronic tools to gather data to assign each guest a unique random number as a User Identification (User ID) to understand the user's interests using the recognized computer. Unless you deliberately recognize yourself (through registration, for example), we will have no way of knowing who you are, even if we assign a cookie to your computer. The only personal data a cookie can contain is information you supply. A cookie cannot read data off your hard drive. Our sponsors may also assign their own cookies to your browser if you tap on their ads (a process that we don't control).</p>\n"

+"<h3>Log File Information</h3>\n"+

"<p>Our web servers automatically collect limited information about your computer's connection to the Internet (including your IP address) when you visit our site. Your IP address is a number that lets computers attached to the Internet in order to know where to send your data -- such as the web pages you view. We automatically receive and log information from your browser, including your IP address, your computer's name, your operating system, browser type and version, CPU speed, and connection speed. We may also collect log in information from your device, including your location, IP address, your device&rsquo;s name, device&rsquo;s serial number or unique identification number (e.g. UDiD on your iOS device), your device operating system, browser type and version, CPU speed, and connection speed etc.</p>\n"

+"<h3>Demographic and purchase information</h3>\n"

+"<p>We may refer other sources of statistic and other data in order to provide you with more focused communications and promotions. We utilize Google Analytics among others to track the user behavior on our site. Google Analytics particularly has been enabled to support us and display promotion data to assist us to pick up an understanding of our users' Demographics and Interests. The reports are highly confidential and cannot be associated with any person personally identifiable data that you simply may have shared with us. You can opt-out of Google Analytics for Show Advertising and customize Google Display Network advertisements using the Ads Settings options provided by Google.</p>\n"

+"<h3>LINKS TO THIRD PARTY SITES / AD-SERVERS</h3>\n"

+"<p>We use third-party advertising companies to serve ads when you visit our Web site. These companies may use information (including your name, address, email address or telephone number or other personally identifiable information) about your visits to this and other websites in order to provide advertisements about goods and services which are of interest to you.</p>\n"

+"<p><strong>NOTE:</strong>&nbsp;We do not provide any personally identifiable information to third party websites / advertisers / ad-servers without your consent.</p>\n"

+"<h3>INFORMATION SHARING</h3>\n"

+"<p>The Company does not shares the individual data with any third party without getting the earlier consent of the user in the following limited circumstances:</p>\n"

+"<p>The Company may show data to our advertiser - to assist them to understand our audience and confirm the value of advertising on our website. However, it is usually in the form of aggregated statistics on traffic to various pages within our site.</p>\n"

+"<p>The Company may share your data with respect to your activities on melodia.example with third party social websites to populate your social wall that's visible to other individuals however you may have a choice to set your security settings where you will choose what you'd like to share or not to share with others.</p>\n"

+"<h3>INFORMATION SECURITY</h3>\n"

+"<p>We take suitable security measures to ensure against unauthorized access or unauthorized change, disclosure or destruction of information. These incorporate internal surveys of our data collection, capacity, handling practices and security measures, including suitable encryption and physical security measures to protect against unauthorized access to systems where we store individual data. All data assembled on melodia.example is safely stored inside a controlled database. The database is stored on servers secured behind a firewall and the access to those servers is password-protected and is entirely restricted. However, as viable as our security measures are, no security framework is invulnerable. We cannot ensure the security of our database, nor can we ensure that data you supply will not be having chances to be intercepted while being transmitted to us over the Internet.</p>\n"

+"<p>However, the internet is an ever growing medium. We may modify our privacy policy from time to time to incorporate necessary future changes.</p>\n"

+"<p>We outsource advertising companies to serve advertisements when you visit or use our site, mobile application or service. These companies may utilize data (excluding your name, address, email address or phone number) about your visits or use to a specific site, mobile application or service, in order to provide ads about goods and service relevant to you.</p>\n"

+"<h3>UPDATES / CHANGES</h3>\n"

+"<p>The internet is a regularly developing medium as stated earlier. We may modify our privacy policy every once in a while to consolidate essential changes in technology, relevant law or some other variation; Regardless of this, we keep the authority to change (any point of time) the terms of this Privacy Policy or the Terms of Use. Any progressions we make will be effective immediately on notice which we may give by posting the new policy on the Site. Your constant use of the melodia.example after such notice will be considered acknowledgement of such changes.</p>\n"

+"<h3>Contacting Us</h3>\n"

+"<p>If there are any questions regarding this privacy policy, you may contact us using the information below. www.melodia.example and send an email to feedback@melodia.example Office Address: Suite No 100, 1st Floor, Sample Plaza, Example Road, Exampletown</p>\n"

+"</li>\n"+
"</ul>\n"

+"</ul>\n"

+"<p>&nbsp;</p>"

;

        // setText receives the Spanned returned by Html.fromHtml, so the bold NOTE label and the
        // heading sizes from the h3 tags appear in the TextView.
        binding.tvPolicyDesc.setText(Html.fromHtml(html2));
    }

    @Override
    public void onResume() {
        // Expands the activity's toolbar on every return to the foreground, not only when the
        // fragment is first created.
        super.onResume();
        mainActivity.expendToolBar();
    }
}
