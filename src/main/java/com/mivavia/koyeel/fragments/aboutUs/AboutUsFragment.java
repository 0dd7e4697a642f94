/*
 * Shows a static about-us screen. onCreateView inflates the view binding and picks the back-arrow
 * icon from the saved dark-mode setting. onViewCreated then fills two paragraphs with HTML text
 * that holds tappable links, and makes the back arrow trigger the activity's back handling. The
 * binding exists only between onCreateView and onDestroyView, so lightMode and darkMode, which
 * write to it, must run inside that window.
 */
package com.mivavia.koyeel.fragments.aboutUs;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.FragmentAboutUsBinding;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.utils.BaseFragment;
import com.mivavia.koyeel.utils.Titlebar;

public class AboutUsFragment extends BaseFragment {
    private FragmentAboutUsBinding binding;
    /**
     * Parsed HTML for the two paragraphs, rebuilt each time the view is created.
     */
    Spanned text1,text2;

    public AboutUsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAboutUsBinding.inflate(inflater, container, false);
        NestedScrollView root = binding.getRoot();

        // Dark mode applies only when the stored string is exactly "true"; any other stored value
        // falls through to the light icon.
        if((AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE)).equals("true")) {
            darkMode();
        } else {
            lightMode();
        }
            return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        text1 = Html.fromHtml("<a href='https://www.melodia.example/'>Melodia.example</a>"+" is the tomorrow of music streaming. We offer an endless sterling array of national and regional songs categorized in diverse music languages such as Urdu, Pashto, Sindhi, Balochi, Punjabi, Hindko and many more <br />");
        // LinkMovementMethod makes the anchor spans from the parsed HTML respond to taps; without
        // it the links would be drawn but do nothing.
        binding.prg1.setMovementMethod(LinkMovementMethod.getInstance());
        binding.prg1.setText(text1);


        text2 = Html.fromHtml(" The content is handpicked and curated specifically for our customers. <a href='https://www.melodia.example/'>Melodia.example</a>"+" is your doorstep to the ultimate musical experience in the most splendid way of deliverance. From, Urdu to Pashto songs, Old Pakistani songs to Latest Releases, Sufi to Classical, Pop to Rock and dazzling to devotional content. Now savor the best of the Pakistani music by savoring the best of <a href='https://www.melodia.example/'>Melodia.example</a>");
        binding.prg2.setMovementMethod(LinkMovementMethod.getInstance());
        binding.prg2.setText(text2);

        binding.ivBackMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseFragment.mainActivity.onBackPressed();
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy; any
        // binding access after this would hit null.
        binding = null;
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        // The shared title bar is hidden because this screen supplies its own back arrow,
        // ivBackMain.
        titlebar.hideTitlebar(mainActivity);
    }

    public void lightMode() {
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_back));
    }

    public void darkMode() {
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_back));
    }
}
