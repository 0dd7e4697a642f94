/*
 * Final screen of the flow, showing the track's art with the album as the title and the artist as
 * the description. Both done controls unwind the back stack to the RBT1Fragment entry and then go
 * back once more, leaving the flow.
 */
package com.mivavia.koyeel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.FragmentRbt3Binding;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.util.Helper;

public class RBT3Fragment extends BaseFragment implements View.OnClickListener {
    FragmentRbt3Binding binding;
    String thumbnailImage;
    String artist;
    String album;

    /**
     * The values also go into the arguments so onCreate can restore them after recreation.
     */
    public RBT3Fragment(String thumbnailImage, String artist, String album) {
        this.thumbnailImage = thumbnailImage;
        this.artist = artist;
        this.album = album;
        Bundle args = new Bundle();
        args.putString("thumbnailImage", thumbnailImage);
        args.putString("artist", artist);
        args.putString("album", album);
        setArguments(args);
    }

    public RBT3Fragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system rebuilds (after a rotation, say) comes back through the empty
        // constructor, with only its arguments.
        if (getArguments() != null) {
            thumbnailImage = getArguments().getString("thumbnailImage");
            artist = getArguments().getString("artist");
            album = getArguments().getString("album");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rbt3, container, false);
        setListener();
        Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivAlbum, thumbnailImage);
        binding.txtTitle.setText(album);
        binding.txtDesc.setText(artist);
        return binding.getRoot();
    }

    private void setListener() {
        binding.ivDone.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        titlebar.hideTitlebar(mainActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.checkRadioButton(-1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnDone || id == R.id.ivDone) {
            // With flags 0 this pops every entry above the newest one named "RBT1Fragment" and
            // keeps that entry; if no entry has that name, nothing is popped. onBackPressed then
            // acts as the back key.
            mainActivity.getSupportFragmentManager().popBackStack("RBT1Fragment", 0);
            mainActivity.onBackPressed();
        }
    }
}
