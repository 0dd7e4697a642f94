/*
 * Lists downloaded tracks in a vertical RecyclerView. setData observes the repository's
 * downloaded-track data for the lifetime of the fragment's view. On each emission it maps every
 * record to a DownloadsModel holding the track and artist names and installs a fresh adapter.
 * setTitlebar keeps the title bar so that onResume can show the title again.
 */
package com.mivavia.koyeel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapter.DownloadsAdapter;
import com.mivavia.koyeel.database.TrackDownloadDB;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.databinding.FragmentDownlaodsBinding;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.model.DownloadsModel;

import java.util.ArrayList;

/**
 * Downloads screen listing the tracks downloaded on this device, from the local database.
 */
public class DownlaodsFragment extends BaseFragment {
    FragmentDownlaodsBinding binding;
    ArrayList<DownloadsModel> downloadsArrayList;
    DownloadsAdapter downloadsAdapter;
    /**
     * Set by setTitlebar and reused in onResume, which relies on setTitlebar having run first.
     */
    private Titlebar titlebar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_downlaods, container, false);

        setData();

        return binding.getRoot();
    }

    private void setData() {

        binding.rvDownloads.setLayoutManager(new LinearLayoutManager(mainActivity));
        // the tracks downloaded on this device, as My Music's "Downloaded Tracks" reads them
        new TrackLikeDBRepository(mainActivity).getDownloadTrack().observe(getViewLifecycleOwner(), tracks -> {
            // Each emission rebuilds the list and adapter from scratch, and an empty result gives
            // an empty list. Observing with the view lifecycle owner stops updates when the view
            // is destroyed and avoids stacking observers when the view is recreated.
            downloadsArrayList = new ArrayList<>();
            for (TrackDownloadDB track : tracks) {
                downloadsArrayList.add(new DownloadsModel(track.getName(), track.getArtistName()));
            }
            downloadsAdapter = new DownloadsAdapter(mainActivity, downloadsArrayList);
            binding.rvDownloads.setAdapter(downloadsAdapter);
        });
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        this.titlebar = titlebar;
        titlebar.showTitlebar(mainActivity, getString(R.string.downloads));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the title again when the user comes back to this screen, not only when the title
        // bar is first handed over.
        titlebar.showTitlebar(mainActivity, getString(R.string.downloads));
        mainActivity.checkRadioButton(1);
    }

}
