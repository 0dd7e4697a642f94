package com.mivavia.koyeel.fragments.albumplayingFragment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.SnapHelper;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapters.AlbumHeaderAdapter;
import com.mivavia.koyeel.adapters.AlbumPlayAdapter;
import com.mivavia.koyeel.databinding.FragmentAblumPlayingBinding;
import com.mivavia.koyeel.interfaces.RelatedAlbumHeaderListener;
import com.mivavia.koyeel.models.Model;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.PlayListContentResponse;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.utils.BaseFragment;
import com.mivavia.koyeel.utils.CenterScrolListener;
import com.mivavia.koyeel.utils.Utility;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Player screen for a track list: a horizontal header carousel, a vertical track list, and the
 * seek bar with its time labels. It registers itself in Model as the album playing fragment so the
 * player service can find it.
 */
public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener {

    private boolean isAlbumPlaying = false;


    FragmentAblumPlayingBinding binding;
    AlbumPlayAdapter albumPlayAdapter;
    AlbumHeaderAdapter albumHeaderAdapter;
    LinearLayoutManager linearLayoutManager;


    int row_index = -1;
    public ArrayList<Track> audioPlayList = new ArrayList<>();

    final SnapHelper snapHelper = new LinearSnapHelper();


    private boolean fromPlaylist = false;





    private int audioIndex;

    /**
     * Builds the queue from the playlist held in Model. If a track id matches mTrackId, that track
     * is swapped to index 0, and the old first track takes its place. The first id then serves as
     * the key for recognising the same playlist in the player.
     */
    private void populateListFromArtist() {
        mainActivity.hideBottomPlayer_new(1);
        PlayListContentResponse listResponse = new PlayListContentResponse();

        listResponse.setTracks(Model.getInstance().getPlayList_response().getTracks());

        // Move the requested track to the front of the list
        for (int i = 0; i < listResponse.getTracks().size(); i++) {
            if (mTrackId.equalsIgnoreCase(String.valueOf(listResponse.getTracks().get(i).getId()))) {
                Collections.swap(listResponse.getTracks(), i, 0);
            }
        }
        if (listResponse.getTracks() != null && listResponse.getTracks().size() > 0) {
            audioPlayList = (ArrayList<Track>) listResponse.getTracks();

            // Stays 0 when no track id equals sectionId. If several match, the last one wins.
            int position = 0;

            for (int i = 0; i < audioPlayList.size(); i++) {
                if (audioPlayList.get(i).getId().equals(sectionId)) {
                    position = i;
                }
            }

            // Same playlist already loaded in the player: only switch or toggle the song
            if (Model.getInstance().getAlbumPlayingFragment() != null && Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().getAudioList().size() == audioPlayList.size() &&
                    Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(String.valueOf(audioPlayList.get(0).getId()))) {


                // A different track in the same playlist: zero the seek and buffer bars before
                // changeSong so the old track's progress is not shown.
                if (position != row_index) {
                    Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(position);
                    Model.getInstance().getAlbumPlayingFragment().setMaxSeekBar(0);
                    Model.getInstance().getAlbumPlayingFragment().updateBufferSeekBar(0);
                    Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(0);
                    mainActivity.circularMaxSeekbar(0);
                    Model.getInstance().getJwMediaPlayerService().changeSong(position);
                    Model.getInstance().getJwMediaPlayerService().upDateNotificationText();
                    setSelected(position, true);
                    updateAdapter(position, true);
                    binding.llBackground.setVisibility(View.VISIBLE);
                    binding.llBottomView.setVisibility(View.GONE);
                    isAlbumPlaying = true;
                    Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                } else {
                    // The current track was tapped again, so only pause or resume it. The row
                    // highlight follows whether the service reports "PLAYING".
                    mainActivity.pausePlaySong(position);
                    Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(position);
                    if (Model.getInstance().getJwMediaPlayerService() != null) {
                        setSelected(position, "PLAYING".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState()));
                        updateAdapter(position, true);
                    }

                }


            } else {
                // Registered before updateAudioList so the new list is stored on this instance,
                // which populateList then plays from.
                Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                if (Model.getInstance().getAlbumPlayingFragment() != null) {
                    Model.getInstance().getAlbumPlayingFragment().updateAudioList(audioPlayList);
                }

                mainActivity.populateList(position);

                if (Model.getInstance().getJwMediaPlayerService() != null) {
                    Model.getInstance().getJwMediaPlayerService().setAudioIndex(position);
                    Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(position);
                }
                setSelected(position, true);
                updateAdapter(position, true);
                binding.llBackground.setVisibility(View.VISIBLE);
                binding.llBottomView.setVisibility(View.GONE);
                isAlbumPlaying = true;
            }

            albumHeaderAdapter = new AlbumHeaderAdapter(mainActivity, 0, audioPlayList, relatedAlbumHeaderListener);
            linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
            binding.rvHeaderAlbum.setLayoutManager(linearLayoutManager);
            binding.rvHeaderAlbum.addOnScrollListener(new CenterScrolListener());
            binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);
            // attachToRecyclerView throws IllegalStateException when the view already has a
            // different fling listener. The catch logs it instead of failing the whole screen.
            try {
                snapHelper.attachToRecyclerView(binding.rvHeaderAlbum);
            } catch (Exception e) {
                Log.e("Error","" + e.getMessage());
            }
            setRelatedAlbumAdapter();
            // Runs after the adapter is set, so the carousel can scroll to the selected track.
            binding.rvHeaderAlbum.smoothScrollToPosition(position);

            if(binding.llBottomView.getVisibility() == View.VISIBLE){
                binding.llHeader.setVisibility(View.GONE);
                binding.framelayoutImage.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.llHeader.setVisibility(View.VISIBLE);
                binding.framelayoutImage.setVisibility(View.GONE);
                // Both branches above hide llBottomView, so this branch is taken. audioIndex must
                // lie within audioPlayList here.
                binding.txtSongName.setText(audioPlayList.get(audioIndex).getName());

                // With no artists, the singer label keeps whatever visibility and text it had
                // before.
                if(audioPlayList.get(audioIndex).getArtist() != null && audioPlayList.get(audioIndex).getArtist().size() > 0)
                {
                    binding.txtSingerName.setVisibility(View.VISIBLE);
                    binding.txtSingerName.setText(audioPlayList.get(audioIndex).getArtist().get(0).getName());

                }

            }

        } else {
            Toast.makeText(mainActivity, "content not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same header setup as in populateListFromArtist, but without the centre scroll listener or
     * the scroll to a position.
     */
    private void setRelatedHeaderAlbumAdapter() {

        albumHeaderAdapter = new AlbumHeaderAdapter(mainActivity, 0, audioPlayList, relatedAlbumHeaderListener);
        linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        binding.rvHeaderAlbum.setLayoutManager(linearLayoutManager);
        binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);
        try {
            snapHelper.attachToRecyclerView(binding.rvHeaderAlbum);
        } catch (Exception e) {
            Log.e("Error","" + e.getMessage());
        }
    }


    public void initLayout() {

        // 1 is LinearLayoutManager.VERTICAL.
        binding.rvPlaying.setLayoutManager(new LinearLayoutManager(mainActivity, 1, false));
    }


    /**
     * isSongPause true shows the play icon. The footer gets the opposite flag. Dark mode applies
     * only when the setting is exactly "true".
     */
    public void setPlayingIconPause(boolean isSongPause) {
        if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")) {
            if (isSongPause) {
                if (mainActivity != null) {
                    mainActivity.setFooterPlayingIcon(false);
                }
                binding.ivPlayPause.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.white_iv_play));
            } else {
                if (mainActivity != null) {
                    mainActivity.setFooterPlayingIcon(true);
                }
                binding.ivPlayPause.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.white_ic_player_pause));
            }
        } else {
            if (isSongPause) {
                if (mainActivity != null) {
                    mainActivity.setFooterPlayingIcon(false);
                }

                binding.ivPlayPause.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.iv_play));
            } else {
                if (mainActivity != null) {
                    mainActivity.setFooterPlayingIcon(true);
                }

                binding.ivPlayPause.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_pause));
            }
        }
    }


    /**
     * Builds a new adapter and layout manager on every call. The isAlbumPlaying parameter goes
     * only to the adapter and leaves the field of the same name unchanged.
     */
    public void updateAdapter(int index, boolean isAlbumPlaying) {

        albumPlayAdapter = new AlbumPlayAdapter(mainActivity, audioPlayList, trackMenuItemListener, isAlbumPlaying, index, trackPositionListener, onThumbnailListener,
                fromPlaylist, removePlaylistTrackListener);
        binding.rvPlaying.setLayoutManager(new LinearLayoutManager(mainActivity));
        binding.rvPlaying.setAdapter(albumPlayAdapter);
        albumPlayAdapter.notifyDataSetChanged();
    }

    /**
     * Taps on a related album header do nothing.
     */
    RelatedAlbumHeaderListener relatedAlbumHeaderListener = new RelatedAlbumHeaderListener() {
        @Override
        public void setRelatedHeaderList(String albumId) {
        }
    };

    String mTrackId;

    int sectionId;

    public void updateAudioIndex(int pos) {
        audioIndex = pos;
    }

    /**
     * currentPos is in milliseconds and is cast to int to match the max set in setMaxSeekBar.
     */
    public void updateSeekBar(long currentPos) {
        binding.myProgressBar.setVisibility(View.VISIBLE);
        binding.myProgressBar.setProgress((int) currentPos);
        String currentDurationLabel = Utility.milliSecondsToTimer(currentPos);
        binding.songCurrentDurationLabel.setText(currentDurationLabel);
    }


    /**
     * oneUnit is 1% of the max, e.g. a max of 200000 gives 2000, and a percent of 50 gives
     * bufferValue 100000. The secondary progress itself is set to percent as is. A max below 100
     * makes oneUnit 0.
     */
    public void updateBufferSeekBar(long percent) {
        int oneUnit = binding.myProgressBar.getMax() / 100;
        int bufferValue = (int) (oneUnit * percent);

        // Show the loader instead of the play/pause button while nothing is buffered
        if (Utility.milliSecondsToTimer(percent).equals("0:00")) {
            // Passing 0, as a track switch does, shows the loader in place of the play/pause
            // button.
            binding.PBLoader.setVisibility(View.VISIBLE);
            binding.ivPlayPause.setVisibility(View.GONE);
        } else {
            binding.ivPlayPause.setVisibility(View.VISIBLE);
            binding.PBLoader.setVisibility(View.GONE);
        }
        Log.d("TAG", "updateBufferSeekBar:bufer Value " + bufferValue + " " + Utility.milliSecondsToTimer(percent) + " " + Utility.milliSecondsToTimer(oneUnit * percent) + " ");
        binding.myProgressBar.setSecondaryProgress((int) percent);
    }

    /**
     * totalDuration is in milliseconds. A track switch passes 0 first.
     */
    public void setMaxSeekBar(long totalDuration) {
        Log.d("TAG", "setMaxSeekBar: " + Utility.milliSecondsToTimer(totalDuration));
        binding.myProgressBar.setMax((int) totalDuration);
        String totalDurationLabel = "";

        // Replace the label produced for an unknown duration
        if (Utility.milliSecondsToTimer(totalDuration).equals("2047687697:-12:0-55")) {
            totalDurationLabel = "00:00";
        } else {
            totalDurationLabel = Utility.milliSecondsToTimer(totalDuration);
        }

        binding.songTotalDurationLabel.setText(totalDurationLabel);
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show here.
     */
    public void updateAudioList(ArrayList<Track> audioPlayList) {
        this.audioPlayList = audioPlayList;
    }


}
