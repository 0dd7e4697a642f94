/*
 * Shows fixed terms-of-service text, kept in the code as HTML markup, in a data-bound text view,
 * and sets the title bar to the terms string resource. The body is parsed into styled text on each
 * view creation, and each resume expands the toolbar.
 */
package com.mivavia.koyeel.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.FragmentTermConditionBinding;
import com.mivavia.koyeel.helpers.Titlebar;

/**
 * Extends BaseFragment for the mainActivity reference and the setTitlebar hook; unlike the sign-in
 * screens it does not use the navigation graph.
 */
public class TermCondition extends BaseFragment {

    /**
     * Set in onCreateView and used by setData to reach the terms text view.
     */
    FragmentTermConditionBinding binding;



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_term_condition, container, false);
        // Must run after inflation, since it writes into the binding's text view.
        setData();
        return binding.getRoot();
    }

    private void setData() {
        // Html.fromHtml supports only a small set of tags and ignores class attributes and
        // styling, so list nesting and heading sizes may render more plainly than in a browser.
        // Entities such as &amp; and &nbsp; are decoded into characters. The markup contains no
        // anchor tags, so nothing in the rendered text is a tappable link. The string is parsed
        // again each time the view is created.
        binding.tvTermsDesc.setText(Html.fromHtml("<ul class=\"ListStyle\">\n<ul class=\"ListStyle\">\n<li>\n<ul class=\"ListStyle\">\n<li>Kindly confer to these terms of service and read carefully. They show that the nature of the website and the rules and regulations associated with it are of massive significance. Along with that, we have reverence for the rights of all organizations and individuals. In case of any questions or confusions, please do not hesitate in reaching out to us.</li>\n</ul>\n<h3>1. Description of melodia.example Platform, Service &amp; Account</h3>\n<ul class=\"ListStyle\">\n<li><strong>1.1&nbsp;</strong>45 thousand Pakistani regional songs of top artists categorized in the forms of sagaciously curated playlists for any mood or genre. All being offered as free of cost.</li>\n<li><strong>1.2&nbsp;</strong>By accessing and/or using our The Service, without being logged into melodia.example account, you will be hereinafter a “Visitor”. A Guest can only access the site and listen to the content. In case you're logged in as a registered user, by making an account or signing up on the service (collectively the “Account”) for yourself and/or on behalf of the entity you're authorized to act on behalf of, you will be named as a “Registered User”. In either case (Logged in or not) you will be named as a “User”</li>\n<li><strong>1.3&nbsp;</strong>As a Registered User, you will have the privilege to access extra features of the Services such as being able to share the content on social media platforms (Facebook and etc.)</li>\n<li><strong>1.4&nbsp;</strong>You may never use another person's or company’s account without authorization. When making an account, you must give precise and complete data. You are exclusively capable for the activity that happens on the account, and you must keep the account password secure. You must inform melodia.example immediately of any breach of security or any unauthorized use of the account. Melodia.example will not be accountable for your losses caused by any unauthorized action to utilize your account but you will be liable for the losses of melodia.example or others due to such unauthorized use</li>\n</ul>\n<h3>2. Your Acceptance</h3>\n<ul class=\"ListStyle\">\n<li><strong>2.1&nbsp;</strong>With the use of the services, you have the essential authority and the power to whether agree or not on the<br />(1) “Terms of service”,<br />(2) Privacy policy, The above can be found at https://melodia.example/policy/privacy. In case you do not agree to any of these terms, then it is advised not to use the services.</li>\n<li><strong>2.2</strong>&nbsp;In spite of the fact that we may attempt to inform you when major changes are made to these Terms of Service, you are recommended to occasionally review the most up-to-date version of terms of use. Melodia.example may, in its sole tact, modify or revise these Terms of Service and policies at any time, and you will be considered as agreeing and assertive to be bound by such modifications or revisions.</li>\n</ul>\n<h3>3. Our Content &amp; Copyrights</h3>\n<ul class=\"ListStyle\">\n<li><strong>3.1</strong>&nbsp;We give you the most recent, exclusive and revocable right to access and use the services, which is conditioned on your compliance with the Terms.</li>\n<li><strong>3.2</strong>&nbsp;Melodia.example content may be downloaded, replicated, dispersed, transmitted, broadcast, shown, sold, authorized, or otherwise misused for any other reason without the prior written consent of Melodia.example or melodia.example licensors. You agree to not use or exploit the melodia.example content in any way conflicting with any of the rights allowed or restrictions set forth herein, including, without restriction, prohibitions on downloading, redistribution, modification, deletion and deactivation of any content protection mechanisms. You’re not permitted to modify, upgrade, edit, translate, adapt, reverse engineer, decompile, disassemble, or make derivative works based upon or otherwise modify in part or in full any of Melodia.example content.</li>\n<li><strong>3.3</strong>&nbsp;All rights not expressly allowed in the Terms are reserved to melodia.example and its licensors.</li>\n</ul>\n</li>\n</ul>\n</ul>\n<p>&nbsp;</p>"));
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        // The title comes from a string resource and so follows the device locale, unlike the body
        // text above.
        titlebar.showSettingHideTitlebar(mainActivity, getString(R.string.terms_conditions));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Expanding on every resume keeps the toolbar expanded on return from another screen.
        mainActivity.expendToolBar();


    }
}
