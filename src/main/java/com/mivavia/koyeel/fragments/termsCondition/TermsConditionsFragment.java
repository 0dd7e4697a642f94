/*
 * Shows fixed terms-of-service text as formatted HTML with tappable links, with the shared title
 * bar hidden and its own back button. onCreateView inflates the binding, picks the back icon from
 * the dark-mode setting, and then parses and sets the terms text. The screen loads no data from
 * outside; every view creation repeats the same parse.
 */
package com.mivavia.koyeel.fragments.termsCondition;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.FragmentTermsConditionsBinding;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.utils.BaseFragment;
import com.mivavia.koyeel.utils.Titlebar;

/**
 * The only state kept is the binding and the last parsed text, so recreating the view simply
 * rebuilds both.
 */
public class TermsConditionsFragment extends BaseFragment {
    FragmentTermsConditionsBinding binding;
    /**
     * Styled result of the HTML parse, replaced each time setData runs.
     */
    Spanned terms;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the base class; all setup happens in onCreateView.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        // The shared title bar is hidden because this layout supplies its own back arrow.
        titlebar.hideTitlebar(mainActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTermsConditionsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Same check as the other screens: only the stored string "true" selects the white icon.
        if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")) {
            darkMode();
        } else {
            lightMode();
        }

        // Data
        setData();

        // OnClickListener
        binding.ivBackMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back is passed to the activity's own back handling instead of being managed in
                // this fragment.
                mainActivity.onBackPressed();
            }
        });

        return view;
    }

    /**
     * Runs on every onCreateView, parsing the whole markup again and replacing the text view's
     * content.
     */
    private void setData() {
        // This string is parsed as HTML, so its newline characters count as plain whitespace, not
        // line breaks. Visible breaks come only from the heading and paragraph tags, bold numbers
        // come from strong, and entities such as &amp;, &ldquo; and &nbsp; are turned into their
        // characters. Any edit must stay valid markup for that reason.
        terms = Html.fromHtml("Kindly confer to these terms of service and read carefully. They show that the nature of the website and the rules and regulations associated with it are of massive significance. Along with that, we have reverence for the rights of all organizations and individuals. In case of any questions or confusions, please do not hesitate in reaching out to us." +
                "\n" +
                "</ul>\n" +
                "<h3>1. Description of <a href='https://www.music.example/'>music.example</a> Platform, Service &amp; Account</h3>\n" +
                "<ul class=\"ListStyle\">\n" +
                "<strong>1.1</strong> 45 thousand Pakistani regional songs of top artists categorized in the forms of sagaciously curated playlists for any mood or genre. All being offered as free of cost.\n" +
                "<ul class=\"ListStyle\">\n" +
                "<strong>1.2</strong> By accessing and/or using our The Service, without being logged into music.example account, you will be hereinafter a &ldquo;Visitor&rdquo;. A Guest can only access the site and listen to the content. In case you're logged in as a registered user, by making an account or signing up on the service (collectively the &ldquo;Account&rdquo;) for yourself and/or on behalf of the entity you're authorized to act on behalf of, you will be named as a Registered User. In either case (Logged in or not) you will be named as a &ldquo;User&rdquo;\n" +
                "<ul class=\"ListStyle\">\n" +
                "<strong>1.3</strong> As a Registered User, you will have the privilege to access extra features of the Services such as being able to share the content on social media platforms (Facebook and etc.)\n" +
                "<ul class=\"ListStyle\">\n" +
                "<strong>1.4</strong> You may never use another person's or company&rsquo;s account without authorization. When making an account, you must give precise and complete data. You are exclusively capable for the activity that happens on the account, and you must keep the account password secure. You must inform music.example immediately of any breach of security or any unauthorized use of the account. music.example will not be accountable for your losses caused by any unauthorized action to utilize your account but you will be liable for the losses of music.example or others due to such unauthorized use\n" +
                "</ul>\n" +
                "<h3>2. Your Acceptance</h3>\n" +
                "<ul class=\"ListStyle\">\n" +
                "<strong>2.1</strong> With the use of the services, you have the essential authority and the power to whether agree or not on the(1) &ldquo;Terms of service&rdquo;,(2) Privacy policy, The above can be found at <a href='https://music.example/privacy-policy'>https://music.example/privacy-policy</a>. In case you do not agree to any of these terms, then it is advised not to use the services.\n" +
                "<ul class=\"ListStyle\">\n" +
                "<strong>2.2</strong> In spite of the fact that we may attempt to inform you when major changes are made to these Terms of Service, you are recommended to occasionally review the most up-to-date version of terms of use. music.example may, in its sole tact, modify or revise these Terms of Service and policies at any time, and you will be considered as agreeing and assertive to be bound by such modifications or revisions.\n" +
                "</ul>\n" +
                "<h3>3. Our Content &amp; Copyrights</h3>\n" +
                "<ul class=\"ListStyle\">\n" +
                "<strong>3.1</strong> We give you the most recent, exclusive and revocable right to access and use the services, which is conditioned on your compliance with the Terms.\n" +
                "<ul class=\"ListStyle\">\n" +
                "<strong>3.2</strong> <a href='https://www.music.example/'>music.example</a> content may be downloaded, replicated, dispersed, transmitted, broadcast, shown, sold, authorized, or otherwise misused for any other reason without the prior written consent of music.example or music.example licensors. You agree to not use or exploit the music.example content in any way conflicting with any of the rights allowed or restrictions set forth herein, including, without restriction, prohibitions on downloading, redistribution, modification, deletion and deactivation of any content protection mechanisms. You&rsquo;re not permitted to modify, upgrade, edit, translate, adapt, reverse engineer, decompile, disassemble, or make derivative works based upon or otherwise modify in part or in full any of music.example content.\n" +
                "<ul class=\"ListStyle\">\n" +
                "<strong>3.3</strong> All rights not expressly allowed in the Terms are reserved to music.example and its licensors.\n" +
                "</ul>\n" +
                "</ul>\n" +
                "</ul>\n" +
                "<p>&nbsp;</p>");
        // LinkMovementMethod makes the anchor spans from the parse respond to taps and open their
        // targets; without it the links are drawn but do nothing. It also lets the text view
        // scroll its content.
        binding.tvTermsDesc.setMovementMethod(LinkMovementMethod.getInstance());

        // Setting the Spanned itself, rather than its string form, keeps the bold numbers, heading
        // styles and link spans.
        binding.tvTermsDesc.setText(terms);
    }

    /**
     * getDrawable resolves the dark back arrow from the activity's current resources; the other
     * views keep their layout styling.
     */
    public void lightMode() {
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_back));

    }

    /**
     * White back arrow for dark mode; nothing else on this screen changes with the setting.
     */
    public void darkMode() {
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_back));
    }
}
