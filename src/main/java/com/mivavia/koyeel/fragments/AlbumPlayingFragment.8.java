package com.mivavia.koyeel.fragments;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapter.AlbumHeaderAdapter;
import com.mivavia.koyeel.adapter.RelatedAlbumPlayAdapter;
import com.mivavia.koyeel.databinding.FragmentAlbumPlayerBinding;
import com.mivavia.koyeel.helpers.CenterScrolListener;
import com.mivavia.koyeel.helpers.ElevateScaleLayoutManager;
import com.mivavia.koyeel.interfaces.OnThumbnailListener;
import com.mivavia.koyeel.interfaces.RelatedAlbumHeaderListener;
import com.mivavia.koyeel.interfaces.TrackMenuItemListener;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.ArtistModel;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PlayList_Related_Album;
import com.mivavia.koyeel.model.PlayList_Tracks;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.util.Utility;
import com.mivavia.koyeel.webservice.WebApiRequest;
import java.util.List;

/**
 * Player screen for an album or genre. A header carousel of related albums (relatedAlbumArraylist)
 * is read at the same index as relatedAlbumList, so both must stay aligned and relatedAlbumList
 * must hold at least as many entries. The current carousel index is kept in position.
 */
public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener, TrackMenuItemListener, OnThumbnailListener, RelatedAlbumHeaderListener {
    FragmentAlbumPlayerBinding binding;
    private List<ArtistModel> relatedAlbumList;
    private int repeatBit, shuffleBit;
    private String thumbnailImage;
    private String name;
    AlbumHeaderAdapter albumHeaderAdapter;
    private ElevateScaleLayoutManager elevateScaleLayoutManager;
    RelatedAlbumPlayAdapter relatedAlbumPlayAdapter;
    List<PlayList_Related_Album> relatedAlbumArraylist;
    private String artist;
    private List<Integer> likeStatus;
    private int audioIndex;
    private String topMenuClickImage;
    private String BottomThumbnailImage;
    private String albumId;
    private List<PlayList_Tracks> audioList;
    private boolean isHeaderRelatedAlbumSwipe;
    private String callAction;
    private String relatedAlbumId;
    private boolean fromBottom;
    private int pos;
    String genre;
    private String tempAlbumId;
    private String tempThumbnailImage;
    private String tempAlbumType;
    int position;


    /**
     * Moves the header carousel one album forward and loads that album's tracks. genre, name,
     * albumId and callAction must be non-null before this runs, because equalsIgnoreCase is called
     * on them directly.
     */
    public void NextSongPlay(boolean checkSwipedSong) {
        // The player is paused only when it is not already paused. It is then stopped in every
        // case.
        if (!"PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
            Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
        }
        Model.getInstance().getJwMediaPlayerService().stopMediaPlayer();
        Log.d("TAG", "NextSongPlay: " + checkSwipedSong);
        if (relatedAlbumArraylist != null && relatedAlbumArraylist.size() > 0) {
//            call for the header  recycler view list
            position++;
            // Wraps past the last album back to the first. For example, with 4 albums, index 3
            // becomes 0.
            if (position == relatedAlbumArraylist.size()) {
                position = 0;
            }

            binding.rvHeaderAlbum.scrollToPosition(position);

            thumbnailImage = relatedAlbumArraylist.get(position).getThumbnailImage();
            setPlayListAlbumView();
            //----------onthe click of next and previous the header --------------------------
            if (genre.equalsIgnoreCase("genre")) {
                tempAlbumId = relatedAlbumArraylist.get(position).getId();
                tempThumbnailImage = relatedAlbumArraylist.get(position).getThumbnailImage();
                tempAlbumType = "genre";
//                                 this is the check for next previous the header recycler view
                if (name.equalsIgnoreCase(relatedAlbumList.get(position).getName())) {
                    isHeaderRelatedAlbumSwipe = false;
                    audioList = Model.getInstance().getAlbumPlayingFragment().getAudioList();
                    audioIndex = Model.getInstance().getAlbumPlayingFragment().getAudioIndex();
                    likeStatus = Model.getInstance().getAlbumPlayingFragment().getLikeStatusList();

                    // A paused player shows the play icon and leaves the row unhighlighted.
                    // Otherwise the current row is marked as playing.
                    if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                        updateAdapter(audioIndex, false);
                        setPlayingIconPause(true);
                    } else {
                        setPlayingIconPause(false);
                        updateAdapter(audioIndex, true);
                    }
                    Log.d("TAG", "AlbumonCreateView: " + "test");
                    binding.llBackground.setVisibility(View.VISIBLE);
                    binding.llBottomView.setVisibility(View.GONE);
                } else {
                    isHeaderRelatedAlbumSwipe = true;
                    if (genre.equalsIgnoreCase("genre"))
                        getRelatedHeaderPlayList(relatedAlbumArraylist.get(position).getName(), relatedAlbumArraylist.get(position).getId(), true, true, checkSwipedSong);
                    else
                        getRelatedHeaderPlayList(relatedAlbumArraylist.get(position).getCall_action(), relatedAlbumArraylist.get(position).getId(), true, true, checkSwipedSong);

                }
                getRelatedPlayListTracks(relatedAlbumId, callAction);
            } else if (albumId.equalsIgnoreCase(relatedAlbumList.get(position).getId())) {
                isHeaderRelatedAlbumSwipe = false;

                audioList = Model.getInstance().getAlbumPlayingFragment().getAudioList();
                audioIndex = Model.getInstance().getAlbumPlayingFragment().getAudioIndex();
                likeStatus = Model.getInstance().getAlbumPlayingFragment().getLikeStatusList();
                tempAlbumId = relatedAlbumArraylist.get(position).getId();
                tempThumbnailImage = relatedAlbumArraylist.get(position).getThumbnailImage();
                // The album type becomes "collect" only for a collect action. Every other action
                // is treated as "album".
                if (callAction.equalsIgnoreCase("collect")) {
                    tempAlbumType = "collect";
                } else {
                    tempAlbumType = "album";
                }
                if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                    updateAdapter(audioIndex, false);
                    setPlayingIconPause(true);
                } else {
                    setPlayingIconPause(false);
                    updateAdapter(audioIndex, true);
                }
                //              call for the get PlayList Album
                getRelatedPlayListTracks(albumId, callAction);

            } else {
                isHeaderRelatedAlbumSwipe = true;
                tempAlbumId = relatedAlbumArraylist.get(position).getId();
                tempThumbnailImage = relatedAlbumArraylist.get(position).getThumbnailImage();
                if (callAction.equalsIgnoreCase("collect")) {
                    tempAlbumType = "collect";
                } else {
                    tempAlbumType = "album";
                }
                if (genre.equalsIgnoreCase("genre"))
                    getRelatedHeaderPlayList(relatedAlbumArraylist.get(position).getName(), relatedAlbumArraylist.get(position).getId(), true, true, checkSwipedSong);
                else
                    getRelatedHeaderPlayList(relatedAlbumArraylist.get(position).getCall_action(), relatedAlbumArraylist.get(position).getId(), true, true, checkSwipedSong);
                getRelatedPlayListTracks(relatedAlbumArraylist.get(position).getId(), callAction);

            }
        }


    }

    /**
     * Moves the header carousel one album back. It follows the same branches as NextSongPlay, but
     * always passes false where NextSongPlay passes checkSwipedSong.
     */
    public void PreviousSongPlay() {
        if (!"PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
            Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
        }
        Model.getInstance().getJwMediaPlayerService().stopMediaPlayer();
        if (relatedAlbumArraylist != null && relatedAlbumArraylist.size() > 0) {
//            call for the header  recycler view list
            position--;
            // Stepping back from the first album wraps to the last index of relatedAlbumList.
            if (position == -1) {
                position = relatedAlbumList.size() - 1;
            }
            binding.rvHeaderAlbum.scrollToPosition(position);

            Log.d("Tag", "onClick: " + pos + " " + position + relatedAlbumArraylist.get(position).getId() + relatedAlbumList.get(position).getId());

            //----------onthe click of next and previous the header --------------------------
            if (genre.equalsIgnoreCase("genre")) {
                tempAlbumId = relatedAlbumArraylist.get(position).getId();
                tempThumbnailImage = relatedAlbumArraylist.get(position).getThumbnailImage();
                tempAlbumType = "genre";
                if (name.equalsIgnoreCase(relatedAlbumList.get(position).getName())) {
                    isHeaderRelatedAlbumSwipe = false;
                    audioList = Model.getInstance().getAlbumPlayingFragment().getAudioList();
                    audioIndex = Model.getInstance().getAlbumPlayingFragment().getAudioIndex();
                    likeStatus = Model.getInstance().getAlbumPlayingFragment().getLikeStatusList();
                    Log.d("TAG", "AlbumonCreateView: " + "test2");
                    binding.llBackground.setVisibility(View.VISIBLE);
                    binding.llBottomView.setVisibility(View.GONE);
                    getRelatedPlayListTracks(relatedAlbumId, callAction);
                } else {
                    isHeaderRelatedAlbumSwipe = true;

                    if (genre.equalsIgnoreCase("genre"))
                        getRelatedHeaderPlayList(relatedAlbumArraylist.get(position).getName(), relatedAlbumArraylist.get(position).getId(), true, true, false);
                    else
                        getRelatedHeaderPlayList(relatedAlbumArraylist.get(position).getCall_action(), relatedAlbumArraylist.get(position).getId(), true, true, false);
                    getRelatedPlayListTracks(relatedAlbumId, callAction);

                }

            } else if (albumId.equalsIgnoreCase(relatedAlbumList.get(position).getId())) {
                isHeaderRelatedAlbumSwipe = false;
                audioList = Model.getInstance().getAlbumPlayingFragment().getAudioList();
                audioIndex = Model.getInstance().getAlbumPlayingFragment().getAudioIndex();
                likeStatus = Model.getInstance().getAlbumPlayingFragment().getLikeStatusList();
                tempAlbumId = relatedAlbumArraylist.get(position).getId();
                tempThumbnailImage = relatedAlbumArraylist.get(position).getThumbnailImage();
                if (callAction.equalsIgnoreCase("collect")) {
                    tempAlbumType = "collect";
                } else {
                    tempAlbumType = "album";
                }
//              call for the get PlayList Album
                getRelatedPlayListTracks(albumId, callAction);
            } else {
                isHeaderRelatedAlbumSwipe = true;
                tempAlbumId = relatedAlbumArraylist.get(position).getId();
                tempThumbnailImage = relatedAlbumArraylist.get(position).getThumbnailImage();
                if (callAction.equalsIgnoreCase("collect")) {
                    tempAlbumType = "collect";
                } else {
                    tempAlbumType = "album";
                }
                if (genre.equalsIgnoreCase("genre"))
                    getRelatedHeaderPlayList(relatedAlbumArraylist.get(position).getName(), relatedAlbumArraylist.get(position).getId(), true, true, false);
                else
                    getRelatedHeaderPlayList(relatedAlbumArraylist.get(position).getCall_action(), relatedAlbumArraylist.get(position).getId(), true, true, false);
                getRelatedPlayListTracks(relatedAlbumArraylist.get(position).getId(), callAction);
            }

        }


    }

    /**
     * totalDuration uses integer division, so the remainder of the max is dropped. For example, a
     * max of 30000 gives 300, and a bufferIndex of 40 then yields a fake progress of 12000. A max
     * below 100 gives 0.
     */
    public void updateBufferSeekBar(double bufferIndex) {
        int totalDuration = binding.myProgressBar.getMax() / 100;
        int progress = (int) (totalDuration * bufferIndex);
        String runningTime = Utility.milliSecondsToTimer((long) bufferIndex);
        // A buffer value that formats as "0:00" is treated as not yet loaded, so the spinner
        // replaces the play/pause button.
        if (runningTime.equals("0:00")) {
            binding.PBLoader.setVisibility(View.VISIBLE);
            binding.ivPlayPause.setVisibility(View.GONE);

        } else {
            binding.ivPlayPause.setVisibility(View.VISIBLE);
            binding.PBLoader.setVisibility(View.GONE);
        }
        String totalTimeElpase = Utility.milliSecondsToTimer((long) (binding.myProgressBar.getMax() / 100 * bufferIndex));

        Log.d("TAG", "updateBufferSeekBar:bufer Value " + progress + " " + runningTime + " " + totalTimeElpase + " ");
        // The fractional part of bufferIndex is truncated before it becomes the secondary
        // progress.
        binding.myProgressBar.setSecondaryProgress((int) bufferIndex);
        binding.myProgressBarFake.setProgress(progress);
    }

    public String getAlbumName() {
        Log.d("AlbumName", "AlbumPlayingFragmentNameret: " + name + " ");
        return name;
    }

    public String getAlbumId() {
        return albumId;
    }


    public void updateAudioIndex(int audioIndex) {
        this.audioIndex = audioIndex;
    }

    public int getAudioIndex() {
        return audioIndex;
    }

    public List<PlayList_Tracks> getAudioList() {
        return audioList;
    }

    public int getShuffleBit() {
        return shuffleBit;
    }

    public int getRepeatBit() {
        return repeatBit;
    }

    public void updateAudioList(List<PlayList_Tracks> albumPlayList) {
        this.audioList = albumPlayList;
    }

    public void updateLikeStatus(List<Integer> likeStatusList) {
        likeStatus = likeStatusList;
    }

    /**
     * When checkSongPause is true, the footer is told nothing is playing and the play icon is
     * shown. When it is false, the pause icon is shown. Dark mode is detected only when the
     * preference string equals "true".
     */
    public void setPlayingIconPause(boolean checkSongPause) {
        if (preferenceHelper.getDarkMode().equals("true")) {
            if (checkSongPause) {
                if (null != mainActivity) {
                    mainActivity.setFooterPlayingIcon(false);
                }
                binding.ivPlayPause.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.white_iv_play));
            } else {
                if (null != mainActivity) {
                    mainActivity.setFooterPlayingIcon(true);
                }
                binding.ivPlayPause.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.white_ic_player_pause));
            }
        } else {
            if (checkSongPause) {
                if (null != mainActivity) {
                    mainActivity.setFooterPlayingIcon(false);
                }
                binding.ivPlayPause.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.iv_play));
            } else {
                if (null != mainActivity) {
                    mainActivity.setFooterPlayingIcon(true);
                }
                binding.ivPlayPause.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_pause));
            }
        }

    }

    private void hideLoader() {
        binding.frameLoader.setVisibility(View.GONE);
    }

    private void showLoader() {
        binding.frameLoader.setVisibility(View.VISIBLE);
    }

    /**
     * Only the error callback does anything, and it just logs. Success and no-network results are
     * ignored.
     */
    public void download() {
        WebApiRequest.getInstance(mainActivity, false).Download(new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response clientServerRequestModel) {

            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError() {
                Log.e("Search", "Error");

            }
        });
    }

    private void setRelatedAlbumAdapter() {
        relatedAlbumPlayAdapter = new RelatedAlbumPlayAdapter(mainActivity, 0, relatedAlbumList, preferenceHelper, thumbnailImage);
        binding.rvPlayingRelated.setLayoutManager(new LinearLayoutManager(mainActivity));
        binding.rvPlayingRelated.setAdapter(relatedAlbumPlayAdapter);
    }

    /**
     * The -25 dp spacing makes neighbouring header cards overlap, and endless scroll lets the
     * carousel wrap.
     */
    private void setRelatedHeaderAlbumAdapter() {
        albumHeaderAdapter = new AlbumHeaderAdapter(mainActivity, 0, relatedAlbumArraylist, preferenceHelper, position, this);
        elevateScaleLayoutManager = new ElevateScaleLayoutManager(Dp2px(-25));
        elevateScaleLayoutManager.setEnableEndlessScroll(true);
        binding.rvHeaderAlbum.setLayoutManager(elevateScaleLayoutManager);
        // Each call adds another CenterScrolListener to the same RecyclerView.
        binding.rvHeaderAlbum.addOnScrollListener(new CenterScrolListener());
        binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);
        // LinearSnapHelper throws IllegalStateException if the RecyclerView already has a fling
        // listener. That happens when the header is set up a second time, so the exception is
        // logged rather than allowed to escape.
        try {
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(binding.rvHeaderAlbum);

        } catch (Exception e) {
            Log.e("Error", "" + e.getMessage());
        }
    }

    /**
     * The share image always takes url. The large album image follows url only for non-top clicks,
     * and it switches to BottomThumbnailImage whenever fromBottom is set, even for top clicks.
     */
    @Override
    public void setThumbnailClick(String url, boolean topFlag) {
        if (!topFlag) {
            if (fromBottom) {
                Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, BottomThumbnailImage);
            } else {
                Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, url);

            }

        }
        Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, url);
        if (fromBottom) {
            Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, BottomThumbnailImage);

        }
        topMenuClickImage = url;

    }


    /**
     * The highlight is refreshed only when the service reports the same playlist. The service's
     * value is compared with the first track id of audioList. For any other playlist, index -1
     * clears the highlight. The loop does not stop at a match, so duplicate track ids trigger
     * repeated refreshes.
     */
    public void showDownloadAnimation(PlayList_Tracks playlist) {
        if (audioList != null && audioList.size() > 0) {

            for (int storeDownloadTrak = 0; storeDownloadTrak < audioList.size(); storeDownloadTrak++) {
                if (playlist.getTrackId().equalsIgnoreCase(audioList.get(storeDownloadTrak).getTrackId())) {
                    if (Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(audioList.get(0).getTrackId())) {
                        if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                            updateAdapter(audioIndex, false);
                            setPlayingIconPause(true);
                        } else {
                            setPlayingIconPause(false);
                            updateAdapter(audioIndex, true);

                        }
                    } else {
                        updateAdapter(-1, false);
                    }
                }
            }
        }
    }

    /**
     * Uses the same refresh rule as showDownloadAnimation, keyed by the liked track id.
     */
    public void changeLikeAnimation(String like_track_Id) {

        if (audioList != null && audioList.size() > 0) {

            for (int storeDownloadTrak = 0; storeDownloadTrak < audioList.size(); storeDownloadTrak++) {
                if (like_track_Id.equalsIgnoreCase(audioList.get(storeDownloadTrak).getTrackId())) {
                    if (Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(audioList.get(0).getTrackId())) {
                        if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                            updateAdapter(audioIndex, false);
                            setPlayingIconPause(true);
                        } else {
                            setPlayingIconPause(false);
                            updateAdapter(audioIndex, true);

                        }
                    } else {
                        updateAdapter(-1, false);
                    }
                }


            }
        }
    }

    /**
     * Adds 0.5 before the int cast to round positive values. The cast truncates toward zero, so
     * -25 dp at density 2.0 gives -49, not -50.
     */
    private int Dp2px(float dp) {
        final float scale = mainActivity.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public boolean isHeaderRelatedAlbumSwipe() {
        return isHeaderRelatedAlbumSwipe;
    }

    public void ScrolltoPosit(int scrollAlbumPos) {
        binding.rvHeaderAlbum.scrollToPosition(scrollAlbumPos);
    }

    /**
     * Returns the screen to the album that is playing. audioList must be non-empty, because its
     * first track decides which header item to scroll to.
     */
    public void returnToOrignalAlbum() {
        audioList = Model.getInstance().getAlbumPlayingFragment().getAudioList();
        audioIndex = Model.getInstance().getAlbumPlayingFragment().getAudioIndex();
        likeStatus = Model.getInstance().getAlbumPlayingFragment().getLikeStatusList();
        if (relatedAlbumArraylist != null && relatedAlbumArraylist.size() > 0) {
            if (genre.equalsIgnoreCase("genre")) {
                // The loop does not break, so if several entries match, the last one decides the
                // scroll position.
                for (int i = 0; i < relatedAlbumArraylist.size(); i++) {
                    if (audioList.get(0).getSubGenre().equalsIgnoreCase(relatedAlbumArraylist.get(i).getName())) {
                        binding.rvHeaderAlbum.scrollToPosition(i);
                    }
                }
            } else {
                for (int i = 0; i < relatedAlbumArraylist.size(); i++) {
                    if (audioList.get(0).getAlbumId().equalsIgnoreCase(relatedAlbumArraylist.get(i).getId())) {
                        binding.rvHeaderAlbum.scrollToPosition(i);
                    }
                }
            }
        }


        isHeaderRelatedAlbumSwipe = false;
        binding.tvSingerName.setText(mainActivity.getString(R.string.by) + artist);
        binding.tvSongName.setText(name);
        Log.d("AlbumName", "AlbumPlayingFragmentNameartAndNameOrg: " + name + " " + artist);

        isHeaderRelatedAlbumSwipe = false;
        if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
            updateAdapter(audioIndex, false);
            setPlayingIconPause(true);
        } else {
            setPlayingIconPause(false);
            updateAdapter(audioIndex, true);
        }

        binding.llBackground.setVisibility(View.VISIBLE);
        binding.llBottomView.setVisibility(View.GONE);

    }

    public String getGenre() {
        return genre;
    }

    public void showPBLoader() {
        binding.PBLoader.setVisibility(View.VISIBLE);
        binding.ivPlayPause.setVisibility(View.GONE);
    }

    public String getCallAction() {
        return callAction;
    }
}
