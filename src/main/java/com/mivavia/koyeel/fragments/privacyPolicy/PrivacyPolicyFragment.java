/*
 * Shows a fixed privacy policy as clickable rich text on a screen that hides the shared title bar
 * and draws its own back button. When the view is built, the fragment reads the dark mode setting
 * to choose a back icon, then parses an inline HTML string into styled text and places it in the
 * description view with link taps enabled. The binding and the parsed text are fields set during
 * view creation, so lightMode, darkMode and setData all depend on onCreateView having inflated the
 * binding first. Tapping the back icon hands control to the host activity's back handling.
 */
package com.mivavia.koyeel.fragments.privacyPolicy;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.FragmentPrivacyPolicyBinding;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.utils.BaseFragment;
import com.mivavia.koyeel.utils.Titlebar;

/**
 * Uses mainActivity, inherited from BaseFragment, in setTitlebar, onCreateView and both icon
 * methods without a null check, so it must already hold the host activity when any of them runs.
 */
public class PrivacyPolicyFragment extends BaseFragment {

    /**
     * Replaced with a fresh binding on every onCreateView call, so its views always belong to the
     * most recently created view hierarchy.
     */
    FragmentPrivacyPolicyBinding binding;
    /**
     * Kept as a field but rebuilt on every setData call, so the HTML string is parsed again each
     * time the view is recreated.
     */
    Spanned text1;

    /**
     * Only delegates to the superclass; no state is read from savedInstanceState, because the
     * content is fixed and rebuilt in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The shared title bar is hidden for this screen, which is why the layout supplies its own
     * back icon wired up in onCreateView.
     */
    @Override
    public void setTitlebar(Titlebar titlebar) {
        titlebar.hideTitlebar(mainActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself,
        // while passing container still lets the root's layout parameters resolve against the
        // parent.
        binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Only the exact stored string "true" selects dark mode; any other value, including
        // "false", falls through to light mode. Because equals is called on the returned value,
        // getString must return a non-null string for this key.
        if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")) {
            darkMode();
        } else {
            lightMode();
        }

        // Runs after the inflate above because it writes into binding.tvPolicyDesc; the theme
        // branch and this call only touch separate views, so their order relative to each other
        // does not matter.
        setData();

        // Routes the on-screen back icon through the activity's own back handling, so it behaves
        // the same as the system back button for whatever the activity does on back.
        binding.ivBackMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainActivity.onBackPressed();
            }
        });

        return view;
    }

    /**
     * The one-argument Html.fromHtml form parses in legacy mode, turning tags such as p, h3,
     * strong and a into spans and decoding entities such as &ldquo; and &nbsp; into characters.
     * Anchors become URL spans, and those spans only respond to taps because of the movement
     * method set below.
     */
    private void setData() {
        // Newlines in the Java string are plain whitespace to the HTML parser, so visible breaks
        // come from the p, h3 and ul tags rather than from the \n sequences. The numbered
        // registration items are bare text inside nested ul tags, with no li elements around them.
        text1 = Html.fromHtml("<ul class=\"ListStyle\">\n" +
                "<p>This Privacy Policy clarifies our plan and program with respect to the collection, use, disclosure, transfer of your data by <a href='https://www.songhub.example/'>Songhub.example</a>, and/or its subsidiary (ies) and/or affiliate(s) (collectively referred to as the Company), which operates the website (&ldquo;Site&rdquo;), applications and other services including but not restricted to delivery of music and related content through the site or any mobile or internet associated device or something else (collectively the \"songhub.example Service\"). This Security Policy forms part and parcel of the &ldquo;Terms of Use&rdquo; for the songhub.example capitalized terms which have been used here but are indistinct shall have the same meaning as attributed to them in the  &ldquo; <a href='https://songhub.example/terms'>Terms of Use</a>&rdquo;.</p>\n" +
                "<p class=\"top\">As we upgrade, improve and expand the songhub.example, this policy may change, so please refer back to it periodically. By accessing the site or something else using the Songhub.example you consent to the collection, capacity, and utilize of the individual data you give (including any changes thereto as given by you) for any of the services that we offer.</p>\n" +
                "<p class=\"top\">`The Company regards the security of the users of the songhub.example and is committed to sensibly ensure it in all respects.</p>\n" +
                "<p class=\"top\">(a) The data about the user as collected by the Company is a data provided by users</p>\n" +
                "<p>(b) Information automatically tracked whereas navigation (collectively referred to as Information).</p>\n" +
                "<h3>INFORMATION SUPPLIED BY USERS</h3>\n" +
                "<p>To avail certain services on the <a href='https://www.songhub.example/'>Songhub.example</a>, users are required to provide certain personally identifiable data for the registration process which may incorporate:-</p>\n" +
                "<ul class=\"ListStyle\">\n" +
                "1. Your name,\n" +
                "<ul class=\"ListStyle\">\n" +
                "2. E-mail address,\n" +
                "<ul class=\"ListStyle\">\n" +
                "3. Gender\n" +
                "<ul class=\"ListStyle\">\n" +
                "4. Birthday,\n" +
                "<ul class=\"ListStyle\">\n" +
                "5. Profile image.\n" +
                "</ul>\n" +
                "<p>All required data is service dependent and the Company may utilize the above said user Information to maintain, ensure, and improve the songhub.example (including advertising on the Site) and for creating new services. We may use your e-mail address or other personally identifiable data to send commercial or promotion messages without your consent [with a choice to subscribe / unsubscribe (where feasible)]. We may, however, use your mail address without further consent for non-marketing or authoritative purposes.</p>\n" +
                "<h3>Cookies</h3>\n" +
                "<p>To improve the responsiveness of the Site for our clients, we may utilize \"cookies\", or comparative electronic tools to gather data to assign each guest a unique random number as a User Identification (User ID) to understand the user's interests using the recognized computer. Unless you deliberately recognize yourself (through registration, for example), we will have no way of knowing who you are, even if we assign a cookie to your computer. The only personal data a cookie can contain is information you supply. A cookie cannot read data off your hard drive. Our sponsors may also assign their own cookies to your browser if you tap on their ads (a process that we don't control).</p>\n" +
                "<h3>Log File Information</h3>\n" +
                "<p>Our web servers automatically collect limited information about your computer's connection to the Internet (including your IP address) when you visit our site. Your IP address is a number that lets computers attached to the Internet in order to know where to send your data -- such as the web pages you view. We automatically receive and log information from your browser, including your IP address, your computer's name, your operating system, browser type and version, CPU speed, and connection speed. We may also collect log in information from your device, including your location, IP address, your device&rsquo;s name, device&rsquo;s serial number or unique identification number (e.g. UDiD on your iOS device), your device operating system, browser type and version, CPU speed, and connection speed etc.</p>\n" +
                "<h3>Demographic and purchase information</h3>\n" +
                "<p>We may refer other sources of statistic and other data in order to provide you with more focused communications and promotions. We utilize Google Analytics among others to track the user behavior on our site. Google Analytics particularly has been enabled to support us and display promotion data to assist us to pick up an understanding of our users' Demographics and Interests. The reports are highly confidential and cannot be associated with any person personally identifiable data that you simply may have shared with us. You can opt-out of Google Analytics for Show Advertising and customize Google Display Network advertisements using the Ads Settings options provided by Google.</p>\n" +
                "<h3>LINKS TO THIRD PARTY SITES / AD-SERVERS</h3>\n" +
                "<p>We use third-party advertising companies to serve ads when you visit our Web site. These companies may use information (including your name, address, email address or telephone number or other personally identifiable information) about your visits to this and other websites in order to provide advertisements about goods and services which are of interest to you.</p>\n" +
                "<p><strong>NOTE:</strong>&nbsp;We do not provide any personally identifiable information to third party websites / advertisers / ad-servers without your consent.</p>\n" +
                "<h3>INFORMATION SHARING</h3>\n" +
                "<p>The Company does not shares the individual data with any third party without getting the earlier consent of the user in the following limited circumstances:</p>\n" +
                "<p>The Company may show data to our advertiser - to assist them to understand our audience and confirm the value of advertising on our website. However, it is usually in the form of aggregated statistics on traffic to various pages within our site.</p>\n" +
                "<p>The Company may share your data with respect to your activities on songhub.example with third party social websites to populate your social wall that's visible to other individuals however you may have a choice to set your security settings where you will choose what you'd like to share or not to share with others.</p>\n" +
                "<h3>INFORMATION SECURITY</h3>\n" +
                "<p>We take suitable security measures to ensure against unauthorized access or unauthorized change, disclosure or destruction of information. These incorporate internal surveys of our data collection, capacity, handling practices and security measures, including suitable encryption and physical security measures to protect against unauthorized access to systems where we store individual data. All data assembled on <a href='https://www.songhub.example/'>Songhub.example</a> is safely stored inside a controlled database. The database is stored on servers secured behind a firewall and the access to those servers is password-protected and is entirely restricted. However, as viable as our security measures are, no security framework is invulnerable. We cannot ensure the security of our database, nor can we ensure that data you supply will not be having chances to be intercepted while being transmitted to us over the Internet.</p>\n" +
                "<p>However, the internet is an ever growing medium. We may modify our privacy policy from time to time to incorporate necessary future changes.</p>\n" +
                "<p>We outsource advertising companies to serve advertisements when you visit or use our site, mobile application or service. These companies may utilize data (excluding your name, address, email address or phone number) about your visits or use to a specific site, mobile application or service, in order to provide ads about goods and service relevant to you.</p>\n" +
                "<h3>UPDATES / CHANGES</h3>\n" +
                "<p>The internet is a regularly developing medium as stated earlier. We may modify our privacy policy every once in a while to consolidate essential changes in technology, relevant law or some other variation; Regardless of this, we keep the authority to change (any point of time) the terms of this Privacy Policy or the Terms of Use. Any progressions we make will be effective immediately on notice which we may give by posting the new policy on the Site. Your constant use of the songhub.example after such notice will be considered acknowledgement of such changes.</p>\n" +
                "<h3>Contacting Us</h3>\n" +
                "<p>If there are any questions regarding this privacy policy, you may contact us using the information below. <a href='https://www.songhub.example/'>Songhub.example</a> and send an email to feedback@songhub.example Office Address: Suite No 100, 1st Floor, Example Plaza, Main Road, Sample City</p>\n" +
                "</li>\n" +
                "</ul>\n" +
                "</ul>\n" +
                "<p>&nbsp;</p>");
        // Without LinkMovementMethod the anchor spans would still look like links, but tapping
        // them would do nothing, because a plain TextView does not send clicks to its URL spans.
        // This method also lets the text view scroll its own content.
        binding.tvPolicyDesc.setMovementMethod(LinkMovementMethod.getInstance());
        // Setting the already parsed Spanned keeps its spans, so the headings, bold text and links
        // stay styled in the view.
        binding.tvPolicyDesc.setText(text1);
    }

    /**
     * Public but needs binding to be non-null, so it can only be called after onCreateView has
     * inflated the layout. The one-argument getDrawable resolves the icon without applying a
     * theme.
     */
    public void lightMode(){
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_back));
    }

    /**
     * Same precondition as lightMode: binding must already be inflated. It swaps in the white back
     * icon so the control stays visible on the dark background chosen when the dark mode setting
     * is "true".
     */
    public void darkMode(){
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_back));
    }
}
