/*
 * Shows the tracks of one playlist from two sources. Locally stored rows whose tag matches the
 * playlist name are observed from the database and shown in rvPlayListTracks only when offline.
 * The server's track list for the playlist id is fetched once and shown in rvRecommended. The
 * name, id and fromLink flag are kept both in fields and in the fragment arguments, so onCreate
 * can restore them. Both loads start from onCreateView.
 */
package com.mivavia.koyeel.fragments.playlistFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapters.FolderTrackListAdapter;
import com.mivavia.koyeel.adapters.FolderWebTrackListAdapter;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.database.TrackPlayListDB;
import com.mivavia.koyeel.databinding.FragmentPlayListTracksBinding;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;
import com.mivavia.koyeel.models.playlistModels.PlayListFromLink.PlayListFromLinkResponse;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.fragments.BaseFragment;
import com.mivavia.koyeel.helpers.NetworkUtils;
import com.mivavia.koyeel.helpers.Titlebar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayListTracksFragment extends BaseFragment implements View.OnClickListener {

    private Titlebar titlebar;
    FragmentPlayListTracksBinding binding;
    FolderTrackListAdapter folderTrackListAdapter;
    FolderWebTrackListAdapter folderWebTrackListAdapter;
    /**
     * Local rows that match tagName. Each database change clears and refills the list, and the
     * adapter receives this list object itself.
     */
    private ArrayList<TrackPlayListDB> trackPlayListDb = new ArrayList<>();
    private ArrayList<Track> trackPlayListWeb = new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    String tagName;
    int playlistId;
    boolean fromLink = false;

    /**
     * The fields are set directly so that setTitlebar can use tagName before onCreate runs. The
     * same values go into the arguments, which onCreate reads back.
     */
    public PlayListTracksFragment(String tagName, int playlistId, boolean fromLink) {
        this.tagName = tagName;
        this.playlistId = playlistId;
        this.fromLink = fromLink;
        Bundle args = new Bundle();
        args.putString("tagName", tagName);
        args.putInt("playlistId", playlistId);
        args.putBoolean("fromLink", fromLink);
        setArguments(args);
    }

    public PlayListTracksFragment() {
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        this.titlebar = titlebar;
        // The playlist's tag name is used as the title text.
        this.titlebar.showSettingHideTitlebar(mainActivity, tagName);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system rebuilds (after a rotation, say) comes back through the empty
        // constructor, with only its arguments.
        if (getArguments() != null) {
            tagName = getArguments().getString("tagName");
            playlistId = getArguments().getInt("playlistId");
            fromLink = getArguments().getBoolean("fromLink");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_play_list_tracks, container, false);
        // The local load only registers an observer, and the web load only enqueues a call, so
        // neither blocks view creation. Their results arrive later in their callbacks.
        this.setDataInList();
        this.setDataInListFromWeb();

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void setDataInList() {
        trackPlayListDb.clear();
        TrackLikeDBRepository trackLikeDBRepository = new TrackLikeDBRepository(getContext());
        // Observes while the view lives. onChanged runs on every table change, so the list
        // is cleared and refiltered each time.
        trackLikeDBRepository.getPlaylistTrack().observe(getViewLifecycleOwner(), new Observer<List<TrackPlayListDB>>() {
            @Override
            public void onChanged(List<TrackPlayListDB> trackPlayListDBS) {
                if (trackPlayListDBS != null && trackPlayListDBS.size() > 0) {
                    trackPlayListDb.clear();
                    for (int i = 0; i < trackPlayListDBS.size(); i++) {
                        // The match is exact and case-sensitive. For example, rows tagged "Road",
                        // "Gym" and "Road" with tagName "Road" keep two rows. If the table is
                        // empty, nothing changes and tvNoRecord is not shown.
                        if (trackPlayListDBS.get(i).getTagName().equals(tagName)) {
                            trackPlayListDb.add(trackPlayListDBS.get(i));
                        }

                    }
                    // Locally stored tracks are shown only when offline
                    if (!NetworkUtils.isNetworkAvailable(mainActivity)) {
                        // When offline and no row matches, the empty-state text is shown. When
                        // online, the matching rows are collected but not displayed.
                        if (trackPlayListDb.size() > 0) {
                            linearLayoutManager = new LinearLayoutManager(getActivityContext(), RecyclerView.VERTICAL, false);
                            binding.rvPlayListTracks.setLayoutManager(linearLayoutManager);
                            folderTrackListAdapter = new FolderTrackListAdapter(mainActivity, trackPlayListDb, tagName, playlistId);
                            binding.rvPlayListTracks.setAdapter(folderTrackListAdapter);
                            folderTrackListAdapter.notifyDataSetChanged();
                        } else {
                            binding.tvNoRecord.setVisibility(View.VISIBLE);
                        }

                    }

                }

            }
        });


    }


    private void setDataInListFromWeb() {

        // The user id is sent as a string, and the playlist id is converted to a string for the
        // request.
        String app_id = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);
        String token = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
        RetrofitClient.getInstance().getMyApi().getplayListFromLink(token, app_id, String.valueOf(playlistId)).enqueue(new Callback<PlayListFromLinkResponse>() {
            @Override
            public void onResponse(Call<PlayListFromLinkResponse> call, Response<PlayListFromLinkResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // A successful response with zero tracks shows the empty-state text. An
                    // unsuccessful response changes nothing on screen and shows no toast.
                    if (response.body().getResponse().getTracks().size() > 0) {
                        binding.llRecomDownload.setVisibility(View.VISIBLE);
                        linearLayoutManager = new LinearLayoutManager(getActivityContext(), RecyclerView.VERTICAL, false);
                        binding.rvRecommended.setLayoutManager(linearLayoutManager);
                        // The list from the response body is passed directly to the adapter after
                        // the cast, together with the tag name, the playlist id and false.
                        folderWebTrackListAdapter = new FolderWebTrackListAdapter(mainActivity, (ArrayList<Track>) response.body().getResponse().getTracks(), tagName, playlistId, false);
                        binding.rvRecommended.setAdapter(folderWebTrackListAdapter);
                        folderWebTrackListAdapter.notifyDataSetChanged();
                    } else {
                        binding.tvNoRecord.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<PlayListFromLinkResponse> call, Throwable t) {
                // The "" + prefix turns a null failure message into the text "null" instead of
                // throwing.
                Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }


}
