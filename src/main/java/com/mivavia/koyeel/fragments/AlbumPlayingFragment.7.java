package com.mivavia.koyeel.fragments;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonObject;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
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
import com.mivavia.koyeel.services.userlogs.database.sqlqueries.UserLogHistorySQL;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.util.Utility;
import com.mivavia.koyeel.util.Utils;
import com.mivavia.koyeel.webservice.WebApiRequest;
import java.util.Collections;
import java.util.List;

/**
 * Album screen: shows an album's track list, a swipeable header of related albums, playback
 * progress and a bottom sheet of per-track options (like, share, download). It also attaches
 * itself to the global Model so the player service can reach it.
 */
public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener, TrackMenuItemListener, OnThumbnailListener, RelatedAlbumHeaderListener {
    private final String TAG;
    FragmentAlbumPlayerBinding binding;
    private int pos;
    List<PlayList_Related_Album> relatedAlbumArraylist;
    private String name;
    private boolean isHeaderRelatedAlbumSwipe;//when swiper related albums header
    private List<PlayList_Tracks> audioList;
    private List<Integer> likeStatus;
    DisplayMetrics displayMetrics;
    int height;
    String albumLike;
    String albumShare;
    String mUserId,mTrackId;
    private boolean isAlbumPlaying;
    private int audioIndex;
    private int positionOfSong;
    private int adapterSize;
    int position;
    private int  conditions;
    private String relatedAlbumId;
    AlbumHeaderAdapter albumHeaderAdapter;
    AlbumPlayAdapter albumPlayAdapter;
    private ElevateScaleLayoutManager elevateScaleLayoutManager;
    private String albumId;
    private String thumbnailImage;
    private String BottomThumbnailImage;
    private boolean fromBottom;


    /**
     * Loads the "genre" playlist for the signed-in user. The header image comes from
     * BottomThumbnailImage when fromBottom is set, otherwise from thumbnailImage.
     */
    public void getGenreCall(String callAction) {
        if (fromBottom) {
            Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, BottomThumbnailImage);
        } else {
            Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnailImage);
        }



        WebApiRequest.getInstance(mainActivity, false).GetPlayListCall("genre", preferenceHelper.getUserData().getData().getUserId(), callAction, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response apiResponse) {

                PlayList_Response playListResponse = (PlayList_Response) JsonHelpers.convertToModelClass(apiResponse.getResponse(), PlayList_Response.class);


                // move the selected track to the top of the list
                int flag = -1;
                // mTrackId must be set before this runs, and the match ignores case. Each match is
                // swapped with index 0 rather than shifted, so [A,B,C] with C selected becomes
                // [C,B,A]. With several matches, the last one ends up first.
                for (int i = 0; i < playListResponse.getTracks().size(); i++) {
                    if (mTrackId.equalsIgnoreCase(playListResponse.getTracks().get(i).getTrackId())) {
                        flag = i;
                        Collections.swap(playListResponse.getTracks(), flag, 0);
                    }
                }

                playListResponse.setTracks((playListResponse.getTracks()));
                Model.getInstance().setPlayList_response(playListResponse);
                // Read back from Model right after storing, so it always reflects this response.
                relatedAlbumArraylist = Model.getInstance().getPlayList_response().getRelatedAlbums();

                // Everything below needs at least one track. On an empty list only the loader is
                // hidden.
                if (playListResponse != null && playListResponse.getTracks() != null && playListResponse.getTracks().size() > 0) {

                    audioList = playListResponse.getTracks();
                    likeStatus.clear();
                    // likeStatus is rebuilt in the same order as audioList, one entry per track,
                    // because the adapter indexes both lists by the same position.
                    for (int i = 0; i < audioList.size(); i++) {
                        TrackLikeDBRepository taskRepo = new TrackLikeDBRepository(mainActivity);
                        likeStatus.add(taskRepo.getLikeStatus(audioList.get(i).getTrackId(), "track"));
                    }

                    //related album
                    relatedAlbumId = audioList.get(0).getAlbumId();
                    likeStatus.clear();
                    for (int i = 0; i < audioList.size(); i++) {
                        TrackLikeDBRepository taskRepo = new TrackLikeDBRepository(mainActivity);
                        likeStatus.add(taskRepo.getLikeStatus(audioList.get(i).getTrackId(), "track"));
                    }

                    //related album
                    relatedAlbumId = audioList.get(0).getAlbumId();

                    // Rejoins playback already in progress. Conditions: no album screen is
                    // registered, the service has a current track, and its queue's first album
                    // name matches this one (case-insensitive). The seek bar max and buffer are
                    // then restored from the service.
                    if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1 && Model.getInstance().getJwMediaPlayerService().getAudioList() != null && Model.getInstance().getJwMediaPlayerService().getAudioList().get(0).getAlbum().equalsIgnoreCase(name)) {
                        binding.llTopVisible.setVisibility(View.VISIBLE);
                        mainActivity.hideBottomPlayer_new(1);
                        Log.d("TAG", "AlbumonCreateView: 9");
                        binding.llBackground.setVisibility(View.VISIBLE);
                        binding.llBottomView.setVisibility(View.GONE);
                        // The header takes half the screen height, e.g. 2000 px tall gives 1000
                        // px.
                        height = (int) (displayMetrics.heightPixels * .5);
                        CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT, height);
                        binding.rlMainLayout.setLayoutParams(params);
                        setPlayingIconHeight();
                        updateAdapter(0, true);
                        isAlbumPlaying = true;
                        setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
                        updateBufferSeekBar(Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
                        // Registering here lets the player service and menuItemClick reach this
                        // instance through Model.
                        Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);

                    } else if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == -1) {
                        mainActivity.populateList(0);
                        binding.llTopVisible.setVisibility(View.VISIBLE);
                        mainActivity.hideBottomPlayer_new(1);
                        Log.d("TAG", "AlbumonCreateView: 10");
                        binding.llBackground.setVisibility(View.VISIBLE);
                        binding.llBottomView.setVisibility(View.GONE);
                        height = (int) (displayMetrics.heightPixels * .5);
                        CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT, height);
                        binding.rlMainLayout.setLayoutParams(params);
                        setPlayingIconHeight();
                        updateAdapter(0, true);
                        isAlbumPlaying = true;
                        Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                    } else {
                        // The list is shown with no highlighted row; -1 also skips the history log
                        // in updateAdapter.
                        updateAdapter(-1, true);
                    }

                    getRelatedPlayListTracks(relatedAlbumId ,callAction);
                    albumHeaderAdapter = new AlbumHeaderAdapter(mainActivity,0, relatedAlbumArraylist, preferenceHelper, position, AlbumPlayingFragment.this);
                    elevateScaleLayoutManager = new ElevateScaleLayoutManager(Dp2px(-25F));
                    // The related-album header scrolls endlessly and is laid out with a negative
                    // spacing value.
                    elevateScaleLayoutManager.setEnableEndlessScroll(true);
                    binding.rvHeaderAlbum.setLayoutManager(elevateScaleLayoutManager);
                    binding.rvHeaderAlbum.addOnScrollListener(new CenterScrolListener());
                    binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);

                    // attachToRecyclerView throws IllegalStateException if the RecyclerView
                    // already has a fling listener. This can happen when the retry dialog reruns
                    // this method on the same view, so the failure is only logged.
                    try {
                        LinearSnapHelper snapHelper = new LinearSnapHelper();
                        snapHelper.attachToRecyclerView(binding.rvHeaderAlbum);
                    } catch (Exception e) {

                        Log.e("Error", e.getMessage() + "");
                    }

                }
                // Runs whether or not the track list was empty.
                hideLoader();
            }


            @Override
            public void onError() {
                Log.e("PlayListTracks", "Error");
                if (!mainActivity.isFinishing()) {
                    // The retry reissues the same request with the same callAction. The dialog is
                    // skipped once the activity is finishing.
                    DialogFactory.createSimpleDialog(mainActivity, (dialog, which) -> getGenreCall(callAction), preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                }
            }

            @Override
            public void onNoNetwork() {
                if (!mainActivity.isFinishing()) {
                    DialogFactory.createSimpleDialog(mainActivity, (dialog, which) -> getGenreCall(callAction), preferenceHelper.getStringPrefrence("InternetMessage")).show();
                }
            }
        });
    }

    /**
     * Toggles an album like on the server and mirrors the result in the local like table under the
     * given type.
     */
    public void albumLike(String userId, String albumId, String type) {


        WebApiRequest.getInstance(mainActivity, false).AlbumLike(userId, albumId, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {

                TrackLikeDBRepository taskRepo = new TrackLikeDBRepository(mainActivity);
                // toString() on a Gson element keeps quotes for strings, so only a numeric 1
                // counts as liked. Any other value removes the local like.
                if(((JsonObject)response.getResponse()).get("Liked").toString().equals("1")){
                    taskRepo.insertTask(albumId,"1",type);
                    Helper.logChecking_eventEvent(mainActivity, "LikeAlbumEvent");
                    MainActivityHome.fireBaseEventger("LikeAlbumEvent","Like Album from PlayList");
                }else {
                    taskRepo.deleteLike(albumId,type);
                }



            }

            @Override
            public void onError() {
                Log.e("Search", "Error");
            }

            @Override
            public void onNoNetwork() {

            }
        });
    }


    /**
     * Toggles a track like. The icon, local table and animation follow the server's answer in both
     * directions.
     */
    public void trackLike(String userId, String trackId) {

        WebApiRequest.getInstance(mainActivity, false).TrackLike(userId, trackId, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {

                TrackLikeDBRepository taskRepo = new TrackLikeDBRepository(mainActivity);
                if(((JsonObject)response.getResponse()).get("Liked").toString().equals("1")){
                    binding.ivLike.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.item_like));

                    taskRepo.insertTask(trackId,"1","track");
                    changeLikeAnimation(trackId);
                    Helper.logChecking_eventEvent(mainActivity, "LikeEvent");
                    MainActivityHome.fireBaseEventger("LikeEvent","Like Song from PlayList");
                }else {
                    binding.ivLike.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.album_like_uncheck));

                    taskRepo.deleteLike(trackId,"track");
                    changeLikeAnimation(trackId);
                }



            }

            @Override
            public void onError() {
                Log.e("Search", "Error");
            }

            @Override
            public void onNoNetwork() {

            }
        });
    }

    /**
     * Builds a new adapter on every call. row_index -1 means no row is marked playing.
     */
    public void updateAdapter(int row_index, boolean isAudioPlaying) {

        albumPlayAdapter = new AlbumPlayAdapter(mainActivity, adapterSize, audioList, this, preferenceHelper, row_index, isAudioPlaying, thumbnailImage,AlbumPlayingFragment.this, likeStatus,conditions);
        binding.rvPlaying.setLayoutManager(new LinearLayoutManager(mainActivity));
        binding.rvPlaying.setAdapter(albumPlayAdapter);


        /*inserting into UserLogs table*/
        if (row_index != -1) {
            UserLogs(row_index,audioList);
        }

    }


    /**
     * Records the track at pos in the history table with source "Home". An empty list writes
     * nothing; otherwise pos must be a valid index.
     */
    private void UserLogs(int pos, List<PlayList_Tracks> audioListCondition) {
        Log.d(TAG, "UserLogs: chk from updateAdapter ");
        UserLogHistorySQL userLogHistorySQL = new UserLogHistorySQL(mainActivity);
        long insertResult = 0;

        if (audioListCondition.size() != 0) {
            insertResult = userLogHistorySQL.insertUserHistoryLog(audioListCondition.get(pos).getTrackId(), audioListCondition.get(pos).getName(),
                    audioListCondition.get(pos).getCallAction(), "Home",audioListCondition.get(pos).getTrackUrl(), Utils.getDateTime());

            if (insertResult > 0) Log.d(TAG, "UserLogs: Successfully Enter in the Database");
            else Log.d(TAG, "UserLogs: Something wrong! Please try again");
        }

    }


    private void shareTextUrl(String shareLink) {
        Helper.logChecking_eventEvent(mainActivity, "ShareEvent");
        MainActivityHome.fireBaseEventger("ShareEvent","Share Song from PlayList");
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Drops the chosen share target from the task when the task is reset from the launcher.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // Add data to the intent, the receiving app will decide
        // what to do with it.
        share.putExtra(Intent.EXTRA_TEXT, shareLink);

        startActivity(Intent.createChooser(share, "Share link!"));
    }


    @Override
    public void menuItemClick(int pos, String userId, String trackId, boolean isPlayListClicked) {
        positionOfSong = pos;

        if (isPlayListClicked) {
            // name and albumId come from whichever instance is registered in Model, which need not
            // be this one.
            if (Model.getInstance().getAlbumPlayingFragment() != null){
                audioIndex = pos;
                name = Model.getInstance().getAlbumPlayingFragment().getAudioList().get(audioIndex).getAlbum();
                albumId = Model.getInstance().getAlbumPlayingFragment().getAudioList().get(audioIndex).getAlbumId();
            }
            isHeaderRelatedAlbumSwipe = false;
            binding.llTopVisible.setVisibility(View.VISIBLE);
            mainActivity.hideBottomPlayer_new(1);
            Log.d("TAG", "AlbumonCreateView: 11");

            binding.llBackground.setVisibility(View.VISIBLE);
            binding.llBottomView.setVisibility(View.GONE);
            binding.viewDownload.setVisibility(View.GONE);
            height = (int) (displayMetrics.heightPixels * .5);
            CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT, height);
            binding.rlMainLayout.setLayoutParams(params);
            setPlayingIconHeight();
            // Only these condition values swap the header for the image frame.
            if (conditions == 1 || conditions == 3 || conditions == 5) {
                binding.framelayoutImage.setVisibility(View.VISIBLE);
                binding.llHeader.setVisibility(View.GONE);
            }

            isAlbumPlaying = true;
            Model.getInstance().setAlbumPlayingFragment(this);


        } else if (userId.equalsIgnoreCase("like")) {
            trackLike(preferenceHelper.getUserData().getData().getUserId(), trackId);
        } else {
            albumLike = "Like Song";
            albumShare = "song Share";
            binding.tvlikeAlbum.setText(mainActivity.getString(R.string.like_song));
            binding.tvDownloadAlbum.setVisibility(View.VISIBLE);
            binding.viewDownload.setVisibility(View.VISIBLE);
            binding.llReport.setVisibility(View.VISIBLE);
            binding.llDownloadAlbum.setVisibility(View.VISIBLE);
            binding.viewReport.setVisibility(View.VISIBLE);


            binding.tvDownloadAlbum.setText(mainActivity.getString(R.string.download_song));
            binding.tvShareAlbum.setText(mainActivity.getString(R.string.share_song));
            this.pos = pos;
            mUserId = userId;
            mTrackId = trackId;
            binding.llLikeAlbum.setVisibility(View.GONE);

            // This test is the same as pos < audioList.size(). Otherwise the thumbnail comes from
            // the playlist stored in Model.
            if (pos <= audioList.size() && pos != audioList.size()) {
                Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, audioList.get(pos).getAlbumThumbImage());
            } else if (Model.getInstance().getPlayList_response() != null) {
                Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, Model.getInstance().getPlayList_response().getTracks().get(pos).getAlbumThumbImage());
            }
            openBottomSheet();
            binding.llCallerTune.setVisibility(View.VISIBLE);
        }
    }

    private void openBottomSheet() {
        // Stays true until the slide-down animation in hideBottomSheet ends.
        Model.getInstance().setOptionLayout(true);
        binding.rlMainBg.setVisibility(View.VISIBLE);
        binding.rlBottomSheet.setVisibility(View.VISIBLE);
        Animation slideUp = AnimationUtils.loadAnimation(mainActivity, R.anim.slide_in_up);
        binding.rlBottomSheet.startAnimation(slideUp);
    }

    private boolean anyTelecoAvailableForRBT(PlayList_Tracks audioTrack) {
        // A track counts as available when any of the four operator codes differs from "0". Each
        // code must be non-null.
        return !audioTrack.getTelenorCode().equals("0") || !audioTrack.getUfoneCode().equals("0")
                || !audioTrack.getMobilinkCode().equals("0") ||
                !audioTrack.getZongCode().equals("0");
    }

    public void hideBottomSheet() {
        Animation slideDown = AnimationUtils.loadAnimation(mainActivity, R.anim.slide_down);
        binding.rlBottomSheet.startAnimation(slideDown);
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden only after the slide-down ends, so the animation stays visible and the
                // option flag remains set until then.
                binding.rlMainBg.setVisibility(View.GONE);
                binding.rlBottomSheet.setVisibility(View.GONE);
                Model.getInstance().setOptionLayout(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void updateSeekBar(long currentDuration) {
        binding.myProgressBar.setVisibility(View.VISIBLE);
        // Millisecond positions are cast to int; both bars are kept in step so they show the same
        // progress.
        binding.myProgressBar.setProgress((int) currentDuration);
        binding.myProgressBarFake.setProgress((int) currentDuration);
        binding.songCurrentDurationLabel.setText(Utility.milliSecondsToTimer(currentDuration));
    }

    public void setMaxSeekBar(long totalDuration) /*max seekbar*/ {
        Log.d("TAG", "setMaxSeekBar: " + Utility.milliSecondsToTimer(totalDuration));
        binding.myProgressBar.setMax((int) totalDuration);
        binding.myProgressBarFake.setMax((int) totalDuration);
        // That exact formatted value is shown as "00:00" instead.
        binding.songTotalDurationLabel.setText(Utility.milliSecondsToTimer(totalDuration).equals("2047687697:-12:0-55") ? "00:00" : Utility.milliSecondsToTimer(totalDuration));
    }


}
