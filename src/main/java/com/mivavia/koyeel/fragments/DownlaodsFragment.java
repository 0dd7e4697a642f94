package com.mivavia.koyeel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapter.DownloadsAdapter;
import com.mivavia.koyeel.databinding.FragmentDownlaodsBinding;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.model.DownloadsModel;

import java.util.ArrayList;

/**
 * Downloads screen showing a fixed in-memory list of songs; nothing is loaded from storage or the
 * network.
 */
public class DownlaodsFragment extends BaseFragment {
    FragmentDownlaodsBinding binding;
    ArrayList<DownloadsModel> downloadsArrayList;
    DownloadsAdapter downloadsAdapter;
    private Titlebar titlebar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_downlaods, container, false);

        setData();

        return binding.getRoot();
    }

    private void setData() {

        downloadsArrayList = new ArrayList<>();
        downloadsArrayList.add(new DownloadsModel("Aitabar", "Junaid Jamshed"));
        downloadsArrayList.add(new DownloadsModel("Wala Aa", "Qasim Gul"));
        downloadsArrayList.add(new DownloadsModel("Durr", "Strings"));
        downloadsArrayList.add(new DownloadsModel("Na re na", "Junoon"));
        downloadsArrayList.add(new DownloadsModel("Sajnee", "Strings"));
        downloadsArrayList.add(new DownloadsModel("Sayone", "Junoon"));
        downloadsArrayList.add(new DownloadsModel("Chul Para", "Junoon"));

        downloadsAdapter=new DownloadsAdapter(mainActivity,downloadsArrayList);
        binding.rvDownloads.setLayoutManager(new LinearLayoutManager(mainActivity));
        binding.rvDownloads.setAdapter(downloadsAdapter);
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        // Kept so onResume can re-show the title. onResume therefore depends on setTitlebar having
        // run first.
        this.titlebar = titlebar;
        titlebar.showTitlebar(mainActivity, getString(R.string.downloads));

    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is re-applied on every resume, so it is restored when returning from another
        // screen.
        titlebar.showTitlebar(mainActivity, getString(R.string.downloads));
        mainActivity.checkRadioButton(1);
    }

}
