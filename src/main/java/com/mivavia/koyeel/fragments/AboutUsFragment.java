/*
 * Shows the about-us screen from a data-bound layout. On resume the base class sets the title bar
 * to the about-us title with settings shown, and then the toolbar is expanded. Clicks are routed
 * here but nothing is done with them.
 */
package com.mivavia.koyeel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.FragmentAboutUsBinding;
import com.mivavia.koyeel.helpers.Titlebar;

public class AboutUsFragment extends BaseFragment implements View.OnClickListener {
    FragmentAboutUsBinding binding;
    LayoutInflater layoutInflater;
    int resId=R.anim.layout_animation;
    String url="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_about_us,container,false);
        return binding.getRoot();
    }
    @Override
    public void setTitlebar(Titlebar titlebar) {
        titlebar.showSettingHideTitlebar(mainActivity,getString(R.string.about_us));
    }
    //here calling super of base fragment to update title bar options based on current fragment

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.expendToolBar();
    }

    @Override
    public void onClick(View v) {

    }
}
