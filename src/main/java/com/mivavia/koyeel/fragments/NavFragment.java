/*
 * Shows the navigation layout: onCreateView inflates fragment_nav through data binding and returns
 * its root, with nothing else set up.
 */
package com.mivavia.koyeel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.FragmentNavBinding;
import com.mivavia.koyeel.helpers.Titlebar;

public class NavFragment extends BaseFragment {


    FragmentNavBinding binding;
    /**
     * Left empty, so opening this fragment leaves the title bar as it was.
     */
    @Override
    public void setTitlebar(Titlebar titlebar) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav, container, false);
        return binding.getRoot();
    }
}
