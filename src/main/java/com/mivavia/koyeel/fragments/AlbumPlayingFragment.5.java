package com.mivavia.koyeel.fragments;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapter.AlbumHeaderAdapter;
import com.mivavia.koyeel.adapter.AlbumPlayAdapter;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.databinding.FragmentAlbumPlayerBinding;
import com.mivavia.koyeel.helpers.CenterScrolListener;
import com.mivavia.koyeel.helpers.DialogFactory;
import com.mivavia.koyeel.helpers.ElevateScaleLayoutManager;
import com.mivavia.koyeel.helpers.JsonHelpers;
import com.mivavia.koyeel.interfaces.OnThumbnailListener;
import com.mivavia.koyeel.interfaces.RelatedAlbumHeaderListener;
import com.mivavia.koyeel.interfaces.TrackMenuItemListener;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PlayList_Related_Album;
import com.mivavia.koyeel.model.PlayList_Response;
import com.mivavia.koyeel.model.PlayList_Tracks;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.webservice.WebApiRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener
        , TrackMenuItemListener, OnThumbnailListener, RelatedAlbumHeaderListener {


    FragmentAlbumPlayerBinding binding;
    AlbumPlayAdapter albumPlayAdapter;

    boolean checkSetAdapter;


    private List<PlayList_Tracks> audioList;
    String mTrackId, genre;

    private ElevateScaleLayoutManager elevateScaleLayoutManager;
    private boolean isAlbumPlaying;


    private String artist;
    private String name;
    private String thumbnailImage;
    private boolean fromBottom, isRbtAutoOpen;
    private String BottomThumbnailImage;
    private int conditions;


    private String albumId, callAction;


    List<PlayList_Related_Album> relatedAlbumArraylist;
    AlbumHeaderAdapter albumHeaderAdapter;
    int position;
    private String relatedAlbumId;


    private List<Integer> likeStatus;


    int height;
    DisplayMetrics displayMetrics;

    /**
     * Loads a playlist for the header area. check rebuilds the track list adapter, and fromPlayer
     * starts playing the loaded tracks at index 0.
     */
    public void getRelatedHeaderPlayList(final String action, final String id,
                                         final boolean check, final boolean fromPlayer,
                                         boolean isFromPlayerService) {
        // When the top panel is already shown, the bottom player is told this request did not come
        // from the player service.
        if (binding.llTopVisible.getVisibility() == View.VISIBLE) {
            isFromPlayerService = false;
        }
        String action_new = action;
        String id_new = id;
        // A null or empty action falls back to "album". When the genre field equals "genre", the
        // action string is sent as the id and "genre" as the action.
        if ((action == null) || (action.equalsIgnoreCase(""))) {
            action_new = "album";
        } else if (genre.equalsIgnoreCase("genre")) {
            id_new = action;
            action_new = "genre";
        } else if (action.equalsIgnoreCase("collect")) {

        }

        // Java lambdas and anonymous classes need an effectively final value, and the parameter
        // may have been reassigned above.
        final boolean finalIsFromPlayerService = isFromPlayerService;
        showLoader();


        // Without stored user data the request is sent with user id "1".
        WebApiRequest.getInstance(mainActivity, false).GetPlayListCall(action_new, preferenceHelper != null && preferenceHelper.getUserData() != null ? preferenceHelper.getUserData().getData().getUserId() : "1", id_new, new WebApiRequest.APIRequestDataCallBack() {

            @Override
            public void onSuccess(Api_Response response) {
                PlayList_Response playList_response = (PlayList_Response) JsonHelpers.convertToModelClass(
                        response.getResponse(), PlayList_Response.class);

                // Move the selected track to the top of the list
                for (int i = 0; i < playList_response.getTracks().size(); i++) {
                    if (mTrackId.equalsIgnoreCase(playList_response.getTracks().get(i).getTrackId())) {
                        Collections.swap(playList_response.getTracks(), i, 0);
                    }
                }
                playList_response.setTracks(playList_response.getTracks());


                if (playList_response != null && playList_response.getTracks() != null && playList_response.getTracks().size() > 0) {
                    // The first related album supplies the artist, so getRelatedAlbums() must hold
                    // at least one entry whenever tracks are present.
                    binding.tvSingerName.setText("by " + playList_response.getRelatedAlbums().get(0).getArtist());
                    binding.tvSongName.setText(playList_response.getAlbumInfo().getName());
                    Log.d("AlbumName", "AlbumPlayingFragmentartAndNameFromApi: " + playList_response.getRelatedAlbums().get(0) + " " + playList_response.getAlbumInfo().getName());

                    Model.getInstance().setPlayList_response(playList_response);
                    binding.tvHeaderLike.setText(playList_response.getAlbumInfo().getNoOfLikes() + " Likes");
                    binding.tvHeaderMyMusic.setText(playList_response.getAlbumInfo().getNoOfViews() + " Plays");
                    // One-shot flag: the header carousel is built only the first time, and the
                    // flag is cleared before anything else.
                    if (checkSetAdapter) {
                        checkSetAdapter = false;
                        relatedAlbumArraylist = playList_response.getRelatedAlbums();
                        albumHeaderAdapter = new AlbumHeaderAdapter(BaseFragment.mainActivity, 0,
                                relatedAlbumArraylist, preferenceHelper, position, AlbumPlayingFragment.this);
                        elevateScaleLayoutManager = new ElevateScaleLayoutManager(Dp2px(-25));
                        elevateScaleLayoutManager.setEnableEndlessScroll(true);
                        binding.rvHeaderAlbum.setLayoutManager(elevateScaleLayoutManager);
                        binding.rvHeaderAlbum.addOnScrollListener(new CenterScrolListener());
                        binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);

                        // attachToRecyclerView throws IllegalStateException if the RecyclerView
                        // already has an OnFlingListener. This carousel can be set up more than
                        // once, so the catch keeps a repeat attach from crashing.
                        try {
                            LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
                            linearSnapHelper.attachToRecyclerView(binding.rvHeaderAlbum);
                        } catch (Exception e) {
                            Log.e("Error", "" + e.getMessage());
                        }
                    }


                    if (check) {
                        // This local list shadows the likeStatus field, so the field is not
                        // updated here. Entries are added in track order, so index i matches track
                        // i.
                        List<Integer> likeStatus = new ArrayList<>();
                        for (int i = 0; i < playList_response.getTracks().size(); i++) {
                            TrackLikeDBRepository trackLikeDBRepository = new TrackLikeDBRepository(BaseFragment.mainActivity);
                            likeStatus.add(trackLikeDBRepository.getLikeStatus(
                                    playList_response.getTracks().get(i).getTrackId(), "track"));
                        }

                        albumPlayAdapter = new AlbumPlayAdapter(BaseFragment.mainActivity, playList_response.getTracks().size(),
                                playList_response.getTracks(), AlbumPlayingFragment.this, preferenceHelper, -1, false, thumbnailImage, AlbumPlayingFragment.this, likeStatus, conditions);

                        binding.rvPlaying.setLayoutManager(new LinearLayoutManager(BaseFragment.mainActivity));
                        binding.rvPlaying.setAdapter(albumPlayAdapter);
                        binding.rvPlaying.setNestedScrollingEnabled(false);
                    }


                }
                // Playback starts at index 0, which the swap made the selected track.
                // albumPlayAdapter must already exist, either from this call with check set or
                // from an earlier one. Otherwise setSelected fails.
                if (fromPlayer) {
                    audioList = playList_response.getTracks();
                    updateAudioList(audioList);
                    mainActivity.populateList(0);
                    Model.getInstance().getJwMediaPlayerService().changeSong(0);
                    Model.getInstance().getJwMediaPlayerService().upDateNotificationText(0, audioList);
                    albumPlayAdapter.setSelected(0, true);
                    Model.getInstance().getJwMediaPlayerService().playMediaPlayer();
                    BaseFragment.mainActivity.setBottomPlayer(finalIsFromPlayerService);
                }
                hideLoader();
            }

            @Override
            public void onError() {
                hideLoader();
            }

            @Override
            public void onNoNetwork() {
                hideLoader();
            }
        });


    }


    /**
     * Loads this album's tracks and then lays out the screen according to what the player service
     * is currently playing. It then chains requests for related tracks and the header playlist.
     */
    public void getPlayListTracks(final String action, final String userId, final String id) {
        showLoader();


        WebApiRequest.getInstance(mainActivity, false).GetPlayListCall(action, preferenceHelper != null && preferenceHelper.getUserData() != null ? preferenceHelper.getUserData().getData().getUserId() : "1", id, new WebApiRequest.APIRequestDataCallBack() {

            @Override
            public void onSuccess(Api_Response response) {
                PlayList_Response playList_response = (PlayList_Response) JsonHelpers.convertToModelClass(
                        response.getResponse(), PlayList_Response.class);
                // Move the selected track to the top of the list
                for (int i = 0; i < playList_response.getTracks().size(); i++) {
                    if (mTrackId.equalsIgnoreCase(playList_response.getTracks().get(i).getTrackId())) {
                        Collections.swap(playList_response.getTracks(), i, 0);
                    }
                }
                playList_response.setTracks(playList_response.getTracks());

                Model.getInstance().setPlayList_response(playList_response);
                if (playList_response != null && playList_response.getTracks() != null && playList_response.getTracks().size() > 0) {
                    Model.getInstance().setPlayList_response(playList_response);
                    audioList = playList_response.getTracks();


                    // The field is cleared and refilled so that entry i always holds the like
                    // status of audioList entry i.
                    likeStatus.clear();
                    for (int i = 0; i < audioList.size(); i++) {
                        TrackLikeDBRepository trackLikeDBRepository = new TrackLikeDBRepository(BaseFragment.mainActivity);
                        likeStatus.add(trackLikeDBRepository.getLikeStatus(audioList.get(i).getTrackId(), "track"));
                    }


                    // Taken from the first track, which after the swap is the selected track.
                    relatedAlbumId = audioList.get(0).getAlbumId();
                    // This fragment takes the playing layout only if no other AlbumPlayingFragment
                    // is registered, the service has a current track, and the service list's first
                    // track belongs to this album by name. The seek bar is then synced from the
                    // service's duration and buffer.
                    if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1 &&
                            Model.getInstance().getJwMediaPlayerService().getAudioList() != null &&
                            Model.getInstance().getJwMediaPlayerService().getAudioList().get(0).getAlbum().equalsIgnoreCase(name)) {
                        binding.llTopVisible.setVisibility(View.VISIBLE);
                        BaseFragment.mainActivity.hideBottomPlayer_new(1);
                        Log.d("TAG", "AlbumonCreateView: 5");
                        binding.llBackground.setVisibility(View.VISIBLE);
                        binding.llBottomView.setVisibility(View.GONE);

                        // The header takes half the screen height. For example, 1920 px gives 960
                        // px.
                        height = (int) (displayMetrics.heightPixels * 0.5);

                        CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT, height);
                        binding.rlMainLayout.setLayoutParams(layoutParams);


                        setPlayingIconHeight();
                        updateAdapter(0, true);
                        isAlbumPlaying = true;
                        setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
                        updateBufferSeekBar(Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
                        Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                    } else if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == -1) {
                        mainActivity.populateList(0);
                        binding.llTopVisible.setVisibility(View.VISIBLE);
                        BaseFragment.mainActivity.hideBottomPlayer_new(6);
                        Log.d("TAG", "AlbumonCreateView: 6");
                        binding.llBottomView.setVisibility(View.GONE);
                        height = (int) (displayMetrics.heightPixels * 0.5);
                        CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT, height);
                        binding.rlMainLayout.setLayoutParams(layoutParams);

                        setPlayingIconHeight();
                        updateAdapter(0, true);
                        isAlbumPlaying = true;
                        Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);


                    } else {
                        updateAdapter(-1, true);
                    }

                    // The fallback applies only when an empty string was passed in. A null
                    // thumbnail, artist or name is left as it is. With fromBottom set, the main
                    // image uses BottomThumbnailImage, but the share image still uses
                    // thumbnailImage.
                    if (thumbnailImage != null && thumbnailImage.equalsIgnoreCase("")) {
                        thumbnailImage = playList_response.getTracks().get(0).getAlbumThumbImage();
                        if (fromBottom) {
                            Helper.setImagehGlide(BaseFragment.mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, BottomThumbnailImage);
                        } else {
                            Helper.setImagehGlide(BaseFragment.mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnailImage);
                        }
                        Helper.setImagehGlide(BaseFragment.mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbnailImage);

                    }
                    if (artist != null && artist.equalsIgnoreCase("")) {
                        artist = playList_response.getTracks().get(0).getArtist();
                        binding.tvSingerName.setText("by " + artist);
                        Log.d("AlbumName", "AlbumPlayingFragmentart3: " + artist + " ");

                    }
                    if (name != null && name.equalsIgnoreCase("")) {
                        name = playList_response.getTracks().get(0).getAlbum();
                        binding.tvSongName.setText(name);
                        Log.d("AlbumName", "AlbumPlayingFragmentName3: " + name + " ");
                    }
                    albumHeaderAdapter = new AlbumHeaderAdapter(BaseFragment.mainActivity, 0,
                            playList_response.getRelatedAlbums(), preferenceHelper, position, AlbumPlayingFragment.this);
                    elevateScaleLayoutManager = new ElevateScaleLayoutManager(Dp2px(-25));
                    elevateScaleLayoutManager.setEnableEndlessScroll(true);
                    binding.rvHeaderAlbum.setLayoutManager(elevateScaleLayoutManager);
                    binding.rvHeaderAlbum.addOnScrollListener(new CenterScrolListener());
                    binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);

                    // Same guard as the header setup in getRelatedHeaderPlayList: a second attach
                    // on rvHeaderAlbum throws, and the exception is only logged.
                    try {
                        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
                        linearSnapHelper.attachToRecyclerView(binding.rvHeaderAlbum);
                    } catch (Exception e) {
                        Log.e("Error", "" + e.getMessage());
                    }

                    // Runs after the header and list are set up, using the album id of the
                    // selected track.
                    getRelatedPlayListTracks(relatedAlbumId, callAction);

                    if (albumId != null) {
                        // With check and fromPlayer both false, this only refreshes the header
                        // text and the carousel. It does not rebuild the track list or touch
                        // playback.
                        getRelatedHeaderPlayList(callAction, albumId, false, false, false);

                    }


                    // isRbtAutoOpen makes openRBT run at most once per fragment instance, however
                    // many times the tracks reload.
                    if (conditions == 3) {
                        if (!isRbtAutoOpen) {
                            isRbtAutoOpen = true;
                            openRBT();
                        }

                    }

                    hideLoader();
                } else {
                    Toast.makeText(BaseFragment.mainActivity, BaseFragment.mainActivity.getString(R.string.no_song_found), Toast.LENGTH_SHORT).show();
                    BaseFragment.mainActivity.onBackPressed();
                }


                hideLoader();
            }

            @Override
            public void onError() {
                Log.e("PlayListTracks", "Error");
                // Each retry dialog re-issues the same request with the original arguments. The
                // dialog is skipped while the activity is finishing, because showing a dialog on a
                // finishing activity fails.
                if (callAction == null) {
                    if (!BaseFragment.mainActivity.isFinishing())
                        DialogFactory.createSimpleDialog(BaseFragment.mainActivity, (dialog, which) -> {
                            getPlayListTracks(action, userId, id);
                        }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                } else {
                    if (callAction.equalsIgnoreCase("collect") || callAction.equalsIgnoreCase("collection")) {
                        if (!BaseFragment.mainActivity.isFinishing())
                            DialogFactory.createSimpleDialog(BaseFragment.mainActivity, (dialog, which) -> {
                                getPlayListTracks(action, userId, id);
                            }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                    } else {
                        if (!BaseFragment.mainActivity.isFinishing())
                            DialogFactory.createSimpleDialog(BaseFragment.mainActivity, (dialog, which) -> {
                                getPlayListTracks(action, userId, id);
                            }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                    }
                }
            }

            @Override
            public void onNoNetwork() {
                // Same retry rule as onError, but with the stored no-network message.
                if (callAction == null) {
                    if (!BaseFragment.mainActivity.isFinishing())
                        DialogFactory.createSimpleDialog(BaseFragment.mainActivity, (dialog, which) -> {
                            getPlayListTracks(action, userId, id);
                        }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
                } else {
                    if (callAction.equalsIgnoreCase("collect") || callAction.equalsIgnoreCase("collection")) {
                        if (!BaseFragment.mainActivity.isFinishing())
                            DialogFactory.createSimpleDialog(BaseFragment.mainActivity, (dialog, which) -> {
                                getPlayListTracks(action, userId, id);
                            }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
                    } else {
                        if (!BaseFragment.mainActivity.isFinishing())
                            DialogFactory.createSimpleDialog(BaseFragment.mainActivity, (dialog, which) -> {
                                getPlayListTracks(action, userId, id);
                            }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
                    }
                }
            }

        });


    }


}
