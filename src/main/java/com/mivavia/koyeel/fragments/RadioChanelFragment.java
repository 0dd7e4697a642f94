package com.mivavia.koyeel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.FragmentRadioChanelBinding;
import com.mivavia.koyeel.helpers.Titlebar;

/**
 * Radio screen (fragment_radio_chanel). The footer's radio button still shows "Coming Soon", so
 * nothing opens this screen yet and it has no channel source.
 */
public class RadioChanelFragment extends BaseFragment {
    FragmentRadioChanelBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_radio_chanel, container, false);
        return binding.getRoot();
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        titlebar.showSettingHideTitlebar(mainActivity, getString(R.string.radio));
    }
}
