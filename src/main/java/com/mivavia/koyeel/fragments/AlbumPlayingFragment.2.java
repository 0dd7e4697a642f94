package com.mivavia.koyeel.fragments;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapter.AlbumPlayAdapter;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.databinding.FragmentAlbumPlayerBinding;
import com.mivavia.koyeel.helpers.ElevateScaleLayoutManager;
import com.mivavia.koyeel.interfaces.OnThumbnailListener;
import com.mivavia.koyeel.interfaces.RelatedAlbumHeaderListener;
import com.mivavia.koyeel.interfaces.TrackMenuItemListener;
import com.mivavia.koyeel.model.ArtistModel;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PlayList_Related_Album;
import com.mivavia.koyeel.model.PlayList_Tracks;
import com.mivavia.koyeel.util.Helper;
import java.util.List;

/**
 * Album or genre playback screen, with a snapping carousel of related albums and the track list.
 * The instance is stored in Model so a later instance can restore its playback state.
 */
public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener, TrackMenuItemListener, OnThumbnailListener, RelatedAlbumHeaderListener {

    FragmentAlbumPlayerBinding binding;
    private List<PlayList_Tracks> audioList;
    private int audioIndex;
    int height;
    DisplayMetrics displayMetrics;
    private String tempThumbnailImage;
    String mTrackId;
    private String tempAlbumId;
    private String tempAlbumType;
    private ElevateScaleLayoutManager elevateScaleLayoutManager;
    private String relatedAlbumId;
    private List<ArtistModel> relatedAlbumList;
    final SnapHelper snapHelper = new LinearSnapHelper();
    int position;
    boolean isCheck;
    List<PlayList_Related_Album> relatedAlbumArraylist;
    private int repeatBit;
    private int shuffleBit;
    private int conditions;
    private boolean isHeaderRelatedAlbumSwipe;
    private String IsLink;
    private List<Integer> likeStatus;
    private String callAction;
    private String albumId;
    private String name;
    String genre;
    private String thumbnailImage;
    private boolean isAlbumPlaying;
    private InterstitialAd mInterstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_album_player, container, false);
        Helper.hideSoftKeyboard(mainActivity);
        mainActivity.hidingTtileBar();

        // The visibility check runs right after inflation, so it reflects the layout's initial
        // state of llTopVisible.
        if (binding.llTopVisible.getVisibility() == View.VISIBLE) {
            Log.d("TAG", "AlbumonCreateView: 1");
            mainActivity.hideBottomPlayer_new(1);
        } else {
            Log.d("TAG", "AlbumonCreateView: 2");
            mainActivity.showBottomPlayer();
        }

        // showing dark mode
        if (preferenceHelper.getDarkMode().equals("true")) {
            darkMode();
        } else {
            lightMode();
        }

        binding.rvHeaderAlbum.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Finds the item closest to the carousel centre. Nothing happens while no
                        // item is snapped.
                        View centerView = snapHelper.findSnapView(elevateScaleLayoutManager);
                        if (centerView != null) {
                            // isCheck is set only on a drag and cleared on the first idle with a
                            // snapped view. So each user swipe loads data once, and scrolls that
                            // settle without a drag load nothing.
                            if (isCheck) {
                                isCheck = false;
                                position = elevateScaleLayoutManager.getPosition(centerView);
                                if (relatedAlbumArraylist != null && relatedAlbumArraylist.size() > 0) {
                                    // When genre is "genre", the centred item is matched by name
                                    // against relatedAlbumArraylist. Otherwise it is matched by id
                                    // against relatedAlbumList, but its details are still read
                                    // from relatedAlbumArraylist. The same position indexes both
                                    // lists, so they must stay in the same order.
                                    if (genre.equalsIgnoreCase("genre")) {
                                        tempAlbumId = relatedAlbumArraylist.get(position).getId();
                                        tempThumbnailImage = relatedAlbumArraylist.get(position).getThumbnailImage();
                                        tempAlbumType = "genre";

                                        // Swiping back to the album already playing restores the
                                        // list, index and like states from the stored fragment
                                        // instead of fetching them. It also shows the background
                                        // and hides the bottom view.
                                        if (name.equalsIgnoreCase(relatedAlbumArraylist.get(position).getName())) {
                                            isHeaderRelatedAlbumSwipe = false;
                                            audioList = Model.getInstance().getAlbumPlayingFragment().getAudioList();
                                            audioIndex = Model.getInstance().getAlbumPlayingFragment().getAudioIndex();
                                            likeStatus = Model.getInstance().getAlbumPlayingFragment().getLikeStatusList();
                                            // When paused, the adapter row is drawn as not playing
                                            // and the icon shows the paused state. Otherwise both
                                            // show playing.
                                            if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                                                updateAdapter(audioIndex, false);
                                                setPlayingIconPause(true);
                                            } else {
                                                setPlayingIconPause(false);
                                                updateAdapter(audioIndex, true);
                                            }
                                            binding.llBackground.setVisibility(View.VISIBLE);
                                            binding.llBottomView.setVisibility(View.GONE);
                                        } else {
                                            // Swiping to any other album hides the background,
                                            // shows the bottom view and fetches that album's
                                            // header and tracks.
                                            isHeaderRelatedAlbumSwipe = true;
                                            binding.llBackground.setVisibility(View.GONE);
                                            binding.llBottomView.setVisibility(View.VISIBLE);
                                            if (genre.equalsIgnoreCase("genre")) {
                                                // fetch data by name
                                                getRelatedHeaderPlayList(relatedAlbumArraylist.get(position).getName(), relatedAlbumArraylist.get(position).getId(), true, false, false);
                                            } else {
                                                getRelatedHeaderPlayList(relatedAlbumArraylist.get(position).getCall_action(), relatedAlbumArraylist.get(position).getId(), true, false, false);
                                            }
                                        }

                                        // fetch tracks list
                                        getRelatedPlayListTracks(relatedAlbumId, callAction);
                                    } else {
                                        if (albumId != null && albumId.equalsIgnoreCase(relatedAlbumList.get(position).getId())) {
                                            isHeaderRelatedAlbumSwipe = false;
                                            audioList = Model.getInstance().getAlbumPlayingFragment().getAudioList();
                                            audioIndex = Model.getInstance().getAlbumPlayingFragment().getAudioIndex();
                                            likeStatus = Model.getInstance().getAlbumPlayingFragment().getLikeStatusList();
                                            tempAlbumId = relatedAlbumArraylist.get(position).getId();
                                            tempThumbnailImage = relatedAlbumArraylist.get(position).getThumbnailImage();
                                            // Both branches set the album type from callAction:
                                            // "collect" stays "collect", and anything else becomes
                                            // "album".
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
                                            binding.llBackground.setVisibility(View.VISIBLE);
                                            binding.llBottomView.setVisibility(View.GONE);
                                            getRelatedPlayListTracks(albumId, callAction);
                                        } else {
                                            isHeaderRelatedAlbumSwipe = true;
                                            binding.llBackground.setVisibility(View.GONE);
                                            binding.llBottomView.setVisibility(View.VISIBLE);

                                            tempAlbumId = relatedAlbumArraylist.get(position).getId();
                                            tempThumbnailImage = relatedAlbumArraylist.get(position).getThumbnailImage();
                                            if (callAction.equalsIgnoreCase("collect")) {
                                                tempAlbumType = "collect";
                                            } else {
                                                tempAlbumType = "album";
                                            }

                                            if (genre.equalsIgnoreCase("genre")) {
                                                getRelatedHeaderPlayList(relatedAlbumArraylist.get(position).getName(), relatedAlbumArraylist.get(position).getId(), true, false, false);
                                            } else {
                                                getRelatedHeaderPlayList(relatedAlbumArraylist.get(position).getCall_action(), relatedAlbumArraylist.get(position).getId(), true, false, false);
                                            }
                                            getRelatedPlayListTracks(relatedAlbumArraylist.get(position).getId(), callAction);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        isCheck = true;
                        isHeaderRelatedAlbumSwipe = true;
                        break;
                    default:
                        break;
                }
            }
        });

        displayMetrics = new DisplayMetrics();
        mainActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Header height is half the screen height. For example, 1920 px gives 960.
        height = (int) ((displayMetrics.heightPixels) * 0.50);
        final CollapsingToolbarLayout.LayoutParams toolbarParams = new CollapsingToolbarLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
        binding.rlMainLayout.setLayoutParams(toolbarParams);

        // The weights 6.4 + 2 + 1.6 fill the weight sum of 10. The image gets 64% of the height
        // and the paddings get 20% and 16%.
        binding.llMainBgView.setWeightSum(10F);
        LinearLayout.LayoutParams imagelayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, 6.4F);
        binding.framelayoutImage.setLayoutParams(imagelayoutparams);
        binding.framelayoutImage.setVisibility(View.VISIBLE);
        binding.llHeader.setVisibility(View.GONE);
        // llHeader shares the image's layout params, so it takes the same 6.4 share when it is
        // made visible.
        binding.llHeader.setLayoutParams(imagelayoutparams);

        LinearLayout.LayoutParams lowerpaddinglayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2F);
        binding.llLowerPadding.setLayoutParams(lowerpaddinglayoutparams);
        LinearLayout.LayoutParams upperpaddinglayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.6F);
        binding.llUperPadding.setLayoutParams(upperpaddinglayoutparams);


        // With no player service there is nothing to restore, so the screen loads fresh.
        if (Model.getInstance().getJwMediaPlayerService() == null) {
            Log.e("SetData", "1");
            // no player service running
            setData();
            setListener();
        } else if (Model.getInstance().getAlbumPlayingFragment() != null &&
                Model.getInstance().getAlbumPlayingFragment().getAlbumId().equalsIgnoreCase(albumId)
                && Model.getInstance().getAlbumPlayingFragment().getGenre().equalsIgnoreCase(genre)
                && !albumId.equalsIgnoreCase("download")) {

            // Reached only when a stored fragment exists for the same album id and genre, and the
            // id is not "download". The "download" id always takes the setData path.
            Log.e("SetData", "2.1");

            height = (int) ((displayMetrics.heightPixels) * 0.50);
            final CollapsingToolbarLayout.LayoutParams toolbarParamss = new CollapsingToolbarLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
            binding.rlMainLayout.setLayoutParams(toolbarParamss);
            // same album and genre as the previous fragment: restore its state
            setPlayingIconHeight();
            isAlbumPlaying = true;
            hideLoader();
            audioList = Model.getInstance().getAlbumPlayingFragment().getAudioList();
            int tempAudioIndex = 0;
            // The last track whose id matches mTrackId wins. A match at index 0 gives the same
            // value as no match, so both fall back to the stored fragment's index.
            for (int i = 0; i < audioList.size(); i++) {
                if (audioList.get(i).getTrackId().equalsIgnoreCase(mTrackId)) {
                    tempAudioIndex = i;
                }
            }
            if (tempAudioIndex == 0) {
                this.audioIndex = Model.getInstance().getAlbumPlayingFragment().getAudioIndex();
            } else {
                this.audioIndex = tempAudioIndex;
            }
            likeStatus = Model.getInstance().getAlbumPlayingFragment().getLikeStatusList();
            shuffleBit = Model.getInstance().getAlbumPlayingFragment().getShuffleBit();
            repeatBit = Model.getInstance().getAlbumPlayingFragment().getRepeatBit();
            setShuffleIcon(shuffleBit);
            setRepeatIcon(repeatBit);
            relatedAlbumArraylist = Model.getInstance().getAlbumPlayingFragment().getRelatedAlbumlist();
            relatedAlbumList = Model.getInstance().getAlbumPlayingFragment().getRelatedAlbumList();
            // The paused check uses the player state string from the service, compared
            // case-insensitively.
            if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                updateAdapter(audioIndex, false);
                setPlayingIconPause(true);
            } else {
                setPlayingIconPause(false);
                updateAdapter(audioIndex, true);
            }
            setListener();
            // If audioIndex equals or exceeds the list size, the thumbnail comes from the first
            // track instead. With 5 tracks, an index of 5 or 7 uses track 0.
            if (audioIndex <= audioList.size()) {
                if (audioList.size() == audioIndex) {
                    thumbnailImage = audioList.get(0).getAlbumThumbImage();
                } else {
                    thumbnailImage = audioList.get(audioIndex).getAlbumThumbImage();
                }
            } else {
                thumbnailImage = audioList.get(0).getAlbumThumbImage();
            }
            setPlayListAlbumView();
            // The seek bar maximum and buffer position come from the service, so the restored
            // screen matches the current playback.
            setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
            updateBufferSeekBar(Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
            setRelatedAlbumAdapter();
            setRelatedHeaderAlbumAdapter();

            // Any non-zero conditions value first returns to the original album. Value 4 is then
            // reset to 0, so it applies only to this one creation.
            if (conditions != 0) {
                returnToOrignalAlbum();
            }

            if (conditions == 1) {
                binding.framelayoutImage.setVisibility(View.VISIBLE);
                binding.llHeader.setVisibility(View.GONE);
            } else if (conditions == 5) {
                binding.framelayoutImage.setVisibility(View.VISIBLE);
                binding.llHeader.setVisibility(View.GONE);
                binding.txtPlayingRelated.setVisibility(View.GONE);
                binding.rvPlayingRelated.setVisibility(View.GONE);
            } else if (conditions == 4) {
                conditions = 0;
                binding.framelayoutImage.setVisibility(View.VISIBLE);
                binding.llHeader.setVisibility(View.GONE);
            } else if (conditions == 0) {
                // Re-sync playback only when the stored fragment's index differs from the one just
                // resolved. The seek bars and circular bar are zeroed and the player is seeked to
                // 0 before changeSong, so the new track's progress starts from zero. The
                // notification text is refreshed last so it shows the new track.
                if (Model.getInstance().getAlbumPlayingFragment().getAudioIndex() != audioIndex) {
                    Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(audioIndex);
                    Model.getInstance().getAlbumPlayingFragment().setMaxSeekBar(0);
                    Model.getInstance().getAlbumPlayingFragment().updateBufferSeekBar(0);
                    Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(0f);
                    mainActivity.circularMaxSeekbar(0);
                    Model.getInstance().getJwMediaPlayerService().changeSong(audioIndex);
                    Model.getInstance().getJwMediaPlayerService().upDateNotificationText();
                }
                binding.framelayoutImage.setVisibility(View.VISIBLE);
                binding.llHeader.setVisibility(View.GONE);
            }
            // Registering this instance lets the next album screen restore its list, index,
            // shuffle and repeat state from it.
            Model.getInstance().setAlbumPlayingFragment(this);

        } else if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1 &&
                Model.getInstance().getJwMediaPlayerService().getAudioList().get(0).getAlbumId().equalsIgnoreCase(albumId)) {
            // Reached only when no fragment is stored, the service has a current track (index not
            // -1), and that list's first track belongs to this album. Data then comes from the
            // service instead of a stored fragment.
            Log.e("SetData", "2.2");
            height = (int) ((displayMetrics.heightPixels) * 0.50);
            final CollapsingToolbarLayout.LayoutParams toolbarParamss = new CollapsingToolbarLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
            binding.rlMainLayout.setLayoutParams(toolbarParamss);
            // the service is playing this album: take the data from the service
            setPlayingIconHeight();
            isAlbumPlaying = true;
            hideLoader();
            audioList = Model.getInstance().getJwMediaPlayerService().getAudioList();
            this.audioIndex = Model.getInstance().getJwMediaPlayerService().getCurrentIndex();

            // likeStatus must already be non-null here. It is rebuilt from the like database in
            // the same order as audioList, one entry per track.
            likeStatus.clear();
            for (int i = 0; i < audioList.size(); i++) {
                TrackLikeDBRepository db = new TrackLikeDBRepository(mainActivity);
                likeStatus.add(db.getLikeStatus(audioList.get(i).getTrackId(), "track"));
            }

            if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                updateAdapter(audioIndex, false);
                setPlayingIconPause(true);
            } else {
                setPlayingIconPause(false);
                updateAdapter(audioIndex, true);
            }
            setListener();
            thumbnailImage = audioList.get(audioIndex).getAlbumThumbImage();
            setPlayListAlbumView();
            setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
            updateBufferSeekBar(Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
            relatedAlbumId = audioList.get(0).getAlbumId();
            getRelatedPlayListTracks(relatedAlbumId, callAction);
            getRelatedHeaderPlayList(callAction, albumId, false, false, false);

            // Registered only after the service data is loaded, so a later instance restores from
            // a filled-in fragment.
            Model.getInstance().setAlbumPlayingFragment(this);
        } else {
            Log.e("SetData", "2");
            setData();
            setListener();
        }

        // IsLink must be non-null. Any non-empty value shows the bottom view.
        if (!IsLink.equalsIgnoreCase("")) {
            Log.d("TAG", "onCreateView: islink " + IsLink);
            binding.llBottomView.setVisibility(View.VISIBLE);
            new AlbumPlayAdapter(mainActivity, preferenceHelper).setSelected(0, true);
        }

        return binding.getRoot();
    }

    public void hideTopBar() {
        binding.llBottomView.setVisibility(View.GONE);
    }

    /**
     * Does nothing when no interstitial is loaded.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(mainActivity);
        }
    }
}
