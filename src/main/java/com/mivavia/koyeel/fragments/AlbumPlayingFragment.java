/*
 * Runs the player screen for an album, a collection, a genre or the downloaded tracks.
 * onCreateView inflates the layout and then either loads fresh data or copies state from the
 * fragment registered in Model or from the player service. Fresh loads go through WebApiRequest
 * calls or the downloads database. Their callbacks fill audioList and likeStatus, rebuild the
 * track adapter, the related-album carousel and the related list, and may hand the list to the
 * player service and register this instance in Model. Player buttons and seek bars forward to the
 * service held by Model, and a slide-up options sheet offers like, share, report, download and RBT
 * for the carousel's album or for one track. A later instance reads the registered one's list,
 * index, likes and shuffle and repeat bits, so it must read them before it registers itself.
 */
package com.mivavia.koyeel.fragments;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mivavia.koyeel.adapter.AlbumHeaderAdapter;
import com.mivavia.koyeel.adapter.AlbumPlayAdapter;
import com.mivavia.koyeel.adapter.RelatedAlbumPlayAdapter;
import com.mivavia.koyeel.constants.AppConstants;
import com.mivavia.koyeel.databinding.FragmentAlbumPlayerBinding;
import com.mivavia.koyeel.dialogs.ReportUsDialog;
import com.mivavia.koyeel.dialogs.SubcribeNowForTelenor;
import com.mivavia.koyeel.helpers.ElevateScaleLayoutManager;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.interfaces.OnThumbnailListener;
import com.mivavia.koyeel.interfaces.RelatedAlbumHeaderListener;
import com.mivavia.koyeel.interfaces.TrackMenuItemListener;
import com.mivavia.koyeel.model.ArtistModel;
import com.mivavia.koyeel.model.Home_dummy;
import com.mivavia.koyeel.model.PlayList_Related_Album;
import com.mivavia.koyeel.model.PlayList_Tracks;
import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.util.Helper;
import android.animation.LayoutTransition;
import android.widget.SeekBar;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.mivavia.koyeel.database.TrackDownloadDB;
import com.mivavia.koyeel.helpers.JsonHelpers;
import com.mivavia.koyeel.model.PlayList_Response;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.core.content.ContextCompat;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.helpers.CenterScrolListener;
import com.mivavia.koyeel.helpers.DialogFactory;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.webservice.WebApiRequest;
import java.util.Collections;
import android.content.DialogInterface;
import com.mivavia.koyeel.model.RelatedAlbumPlayList;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.google.gson.JsonObject;
import com.mivavia.koyeel.services.userlogs.database.sqlqueries.UserLogHistorySQL;
import com.mivavia.koyeel.util.Utility;
import com.mivavia.koyeel.util.Utils;

/**
 * Album or genre playback screen, with a snapping carousel of related albums and the track list.
 * The instance is stored in Model so a later instance can restore its playback state.
 *
 * This fragment controls  play/pause, Previous Track, Next Track, Repeat, Shuffle,
 * Download Track,Share, thumbnails of a particular track which is running.
 *
 * Album screen: shows an album's track list, a swipeable header of related albums, playback
 * progress and a bottom sheet of per-track options (like, share, download). It also attaches
 * itself to the global Model so the player service can reach it.
 *
 * Player screen for an album or genre. A header carousel of related albums (relatedAlbumArraylist)
 * is read at the same index as relatedAlbumList, so both must stay aligned and relatedAlbumList
 * must hold at least as many entries. The current carousel index is kept in position.
 *
 * Album player screen. Each player control exists twice, a "Fake" image and a real one, and both
 * theme methods restyle the two sets together so they keep matching icons.
 */
public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener, TrackMenuItemListener, OnThumbnailListener, RelatedAlbumHeaderListener {

    /**
     * Assigned in onCreateView. Every method and callback below reaches its views through it, so
     * none of them may run before the view exists.
     */
    FragmentAlbumPlayerBinding binding;
    ReportUsDialog reportUsDialog;
    /**
     * Replaced rather than updated: updateAdapter and the loaders each build a new
     * AlbumPlayAdapter and set it on rvPlaying. A reference kept from an earlier call can
     * therefore point at an adapter that is no longer shown.
     */
    AlbumPlayAdapter albumPlayAdapter;
    /**
     * mUserId and mTrackId belong to the track whose options sheet is open. mTrackId starts as the
     * track id given to the constructor, which the playlist and genre fetches move to the top of
     * their lists; menuItemClick overwrites it, so a later fetch moves that track instead.
     */
    String mUserId;
    String mTrackId;
    /**
     * Starts at 0. The header scroll listener sets it to the centred item, NextSongPlay and
     * PreviousSongPlay step it with wrap-around, and each new AlbumHeaderAdapter receives its
     * current value.
     */
    int position;
    BottomSheetBehavior bottomSheetBehavior;
    private SubcribeNowForTelenor subcribeNowForTelenor;
    /**
     * Lets only the first successful getRelatedHeaderPlayList build the carousel. Later calls,
     * such as the ones made while swiping or stepping between albums, keep the existing carousel
     * and its scroll position.
     */
    boolean checkSetAdapter = true;
    RelatedAlbumPlayAdapter relatedAlbumPlayAdapter;
    AlbumHeaderAdapter albumHeaderAdapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Used by the header scroll listener to ask which child of elevateScaleLayoutManager sits
     * nearest the centre. The snap helpers attached to the list during setup are separate local
     * instances.
     */
    final SnapHelper snapHelper = new LinearSnapHelper();
    /**
     * Set by a drag and cleared by the first idle state that follows it, so one drag leads to at
     * most one album change, however many idle states come after.
     */
    boolean isCheck = true;
    String genre;
    /**
     * Null until onAdLoaded stores an ad; showInterstitial does nothing while it is null.
     */
    private InterstitialAd mInterstitialAd;
    // The header list's one centring listener, added again wherever the list is set up.
    private final CenterScrolListener centerScrolListener = new CenterScrolListener();
    //when swiper related albums header
    private List<PlayList_Tracks> audioList;
    /**
     * Set only by a non-empty getRelatedPlayListTracks result or copied from the registered
     * fragment. It fills the related list under the tracks, and the carousel code also reads it at
     * the carousel index.
     */
    private List<ArtistModel> relatedAlbumList;
    ArrayList<Home_dummy> history;
    /**
     * Index in audioList of the playing or highlighted track. The restore paths copy it from the
     * registered fragment or the service, and it is passed as the highlighted row to
     * updateAdapter.
     */
    private int audioIndex;
    DisplayMetrics displayMetrics;
    private Titlebar titlebar;
    int height;
    /**
     * Related albums taken from a playlist response or from the registered fragment. The header
     * adapter shows them, and every carousel step reads the id, name, thumbnail and call action of
     * the entry at the carousel index.
     */
    List<PlayList_Related_Album> relatedAlbumArraylist = new ArrayList<>();
    private final String TAG = "AlbumPlayingFragment";
    /**
     * When true, the large album image takes BottomThumbnailImage instead of thumbnailImage in
     * populateListFromDB, the track loaders, getGenreCall and setThumbnailClick.
     */
    private boolean fromBottom = false;
    /**
     * True only while the app bar is fully collapsed. The Fake controls and the Fake seek bar act
     * only then.
     */
    private boolean isCollapse;
    private String BottomThumbnailImage = "";
    /**
     * Goes 0 to 1 to 2 and back to 0 on each repeat tap and is pushed to the service after every
     * change. The restore path copies it from the registered fragment so the icon and the service
     * keep the previous screen's mode.
     */
    private int repeatBit = 0;
    private final boolean shuffle = false;
    /**
     * Toggles between 0 and 1 and is pushed to the service. The next and previous buttons leave
     * the current album at its ends only while this and repeatBit are both 0.
     */
    private int shuffleBit = 0;
    /**
     * Once true, llLike fades with the app bar offset. It is set whenever this screen is found to
     * show the list the service plays.
     */
    private boolean isAlbumPlaying = false;
    /**
     * Launch mode passed by the caller, or -1 with the no-argument constructor. setData sends 5 to
     * the downloads database, 0 and 3 to getPlayListTracks and every other value to
     * getPlayListByTracks. After loading, 3 and 2 open the RBT screen and 4 starts a download of
     * the first track; the restore path also treats 1, 4 and 5 specially.
     */
    private int conditions = -1;
    /**
     * Limits the automatic RBT screen to one opening per instance, even when a loader's success
     * callback runs again after a retry.
     */
    private boolean isRbtAutoOpen = false;
    /**
     * True while the carousel shows an album other than the one playing. A drag sets it before the
     * settled album is known, and the idle handler or a return to the playing album clears it.
     */
    private boolean isHeaderRelatedAlbumSwipe = false;
    private final int headerSliderPosition = 0;
    private String topMenuClickImage = "";
    /**
     * A non-empty value makes onCreateView show llBottomView after whichever setup path ran.
     */
    private String IsLink = "";
    /**
     * Replaced at every carousel setup; the scroll listener reads whichever manager was set last.
     */
    private ElevateScaleLayoutManager elevateScaleLayoutManager;
    /**
     * One entry per audioList track, in the same order, read from
     * TrackLikeDBRepository.getLikeStatus. The restore-from-service path and the track loaders
     * rebuild it, and each new AlbumPlayAdapter receives it.
     */
    private List<Integer> likeStatus = new ArrayList<>();
    private int positionOfSong = 0;
    private int adapterSize;
    /**
     * Server action such as "album", "collect" or "collection". It picks the album type and the
     * share path, and on a genre screen it is the genre key that getGenreCall sends.
     */
    private String callAction;
    /**
     * Album this screen was opened for, or "download". It is compared with the registered fragment
     * and with related entries to tell the playing album from a browsed one, and menuItemClick can
     * replace it with the album of a tapped track.
     */
    private String albumId;
    private String name;
    private String artist;
    private String thumbnailImage;
    /**
     * tempAlbumId, tempAlbumType and tempThumbnailImage describe the album the options sheet acts
     * on. The constructor seeds them, and every handled carousel step overwrites them with the
     * centred album.
     */
    private String tempAlbumId;
    private String tempAlbumType;
    private String tempThumbnailImage;
    /**
     * One timestamp shared by the share, like, report, download and menu rows, so a tap on any of
     * them within 1000 ms of another debounced tap is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Album id of the first track of the current list. Each loader sets it, and it keys the
     * related-tracks request.
     */
    private String relatedAlbumId;
    /**
     * albumLike and albumShare hold the sheet's mode. The menu button sets "album Like" and "album
     * share", a track's menu sets other values, and the like and share rows compare against the
     * album strings to choose between album and track.
     */
    String albumLike = "";
    String albumShare = "";
    /**
     * Track index whose options sheet is open, set by menuItemClick. The share, report, RBT and
     * download rows read audioList at it.
     */
    private int pos;


    public AlbumPlayingFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the launch values and derives the album the options sheet starts on. genre,
     * callAction and thumbnailImage must be non-null, since each is dereferenced here.
     */
    public AlbumPlayingFragment(int adapterSize, String genre, String callAction, String albumId, String name, String artist, String thumbnailImage, int conditions, String id) {
        this.adapterSize = adapterSize;
        this.callAction = callAction;
        this.albumId = albumId;
        this.name = name;
        this.genre = genre;
        this.artist = artist;
        this.thumbnailImage = thumbnailImage;
        // Swap the small thumbnail path for the full-size image path
        if (this.thumbnailImage.contains("55/webP")) {
            // For example ".../55/webP/a.webp" becomes ".../collections/a.webp". The size rule
            // applies only when that part is absent, so ".../150x150/a.jpg" becomes ".../a.jpg".
            this.thumbnailImage = this.thumbnailImage.replace("55/webP", "collections");
        } else if (this.thumbnailImage.contains("150x150/")) {
            this.thumbnailImage = this.thumbnailImage.replace("150x150/", "");
        }
        this.conditions = conditions;
        this.mTrackId = id;
        this.history = history;
        // thumbnailImage here is the parameter, not the rewritten field, so this value and
        // tempThumbnailImage below keep the path exactly as passed in.
        topMenuClickImage = thumbnailImage;

        tempAlbumId = albumId;
        // Genre takes precedence: genre "genre" with callAction "collect" still gives type
        // "genre". The type travels with tempAlbumId to the like lookup in the menu and to
        // albumLike.
        if (this.genre.equalsIgnoreCase("genre")) {
            tempAlbumType = "genre";
        } else if (this.callAction.equalsIgnoreCase("collect")) {
            tempAlbumType = "collect";
        } else {
            tempAlbumType = "album";
        }

        tempThumbnailImage = thumbnailImage;
        Log.d("AlbumName", "AlbumPlayingFragment: " + name);

    }

    public String getIsLink() {
        return IsLink;
    }

    public void setIsLink(String isLink) {
        IsLink = isLink;
    }

    /**
     * Read by image loads during view creation and in later fetch callbacks, so it takes full
     * effect only when set before the fragment's view is created.
     */
    public void setFromBottom(boolean fromBottom) {
        this.fromBottom = fromBottom;
    }

    public void setBottomThumbnailImage(String bottomThumbnailImage) {
        BottomThumbnailImage = bottomThumbnailImage;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Inflates the layout, applies the theme, installs the carousel scroll handling and sizes the
     * header, then takes one of four paths: no player service, a registered fragment for the same
     * album and genre, a service already playing this album, or a fresh load. Both restore paths
     * read the registered fragment or the service before putting this instance into Model.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_album_player, container, false);
        Helper.hideSoftKeyboard(mainActivity);
        mainActivity.hidingTtileBar();

        // Right after inflation no code has changed llTopVisible yet, so this reads the visibility
        // the layout declares and hides or shows the activity's bottom player to match.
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

        // On the idle state that follows a drag, finds the centred album. If it is the album being
        // played, the saved list, index and likes are shown again in the playing layout; otherwise
        // the centred album's tracks and related list are fetched for browsing without touching
        // playback.
        binding.rvHeaderAlbum.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Null while no child is attached; then nothing happens until the next
                        // drag re-arms the handler.
                        View centerView = snapHelper.findSnapView(elevateScaleLayoutManager);
                        if (centerView != null) {
                            if (isCheck) {
                                isCheck = false;
                                position = elevateScaleLayoutManager.getPosition(centerView);
                                // The centred index is used directly on relatedAlbumArraylist, so
                                // that list must still be the one the header adapter shows.
                                if (relatedAlbumArraylist != null && relatedAlbumArraylist.size() > 0) {
                                    // Genre carousels match the centred entry by name against this
                                    // screen's name; album carousels match by id against albumId.
                                    if (genre.equalsIgnoreCase("genre")) {
                                        tempAlbumId = relatedAlbumArraylist.get(position).getId();
                                        tempThumbnailImage = relatedAlbumArraylist.get(position).getThumbnailImage();
                                        tempAlbumType = "genre";

                                        if (name.equalsIgnoreCase(relatedAlbumArraylist.get(position).getName())) {
                                            isHeaderRelatedAlbumSwipe = false;
                                            // The registered fragment must exist here. When it is
                                            // this instance, these reads return its own lists
                                            // unchanged.
                                            audioList = Model.getInstance().getAlbumPlayingFragment().getAudioList();
                                            audioIndex = Model.getInstance().getAlbumPlayingFragment().getAudioIndex();
                                            likeStatus = Model.getInstance().getAlbumPlayingFragment().getLikeStatusList();
                                            // Uses the service's state string: "PAUSED", in any
                                            // letter case, marks the row without playing and shows
                                            // the play icon; any other state shows it as playing.
                                            if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                                                updateAdapter(audioIndex, false);
                                                setPlayingIconPause(true);
                                            } else {
                                                setPlayingIconPause(false);
                                                updateAdapter(audioIndex, true);
                                            }
                                            // llBackground is the playing layout and llBottomView
                                            // the browsing one; each branch shows one and hides
                                            // the other.
                                            binding.llBackground.setVisibility(View.VISIBLE);
                                            binding.llBottomView.setVisibility(View.GONE);
                                        } else {
                                            // Browsing another genre: check is true so the fetch
                                            // rebuilds the track list from its response, and
                                            // fromPlayer is false so playback is not changed.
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
                                        // Album and collection carousels match by id: the
                                        // relatedAlbumList entry at the centred index against
                                        // albumId. A null albumId always takes the browsing
                                        // branch.
                                        if (albumId != null && albumId.equalsIgnoreCase(relatedAlbumList.get(position).getId())) {
                                            isHeaderRelatedAlbumSwipe = false;
                                            audioList = Model.getInstance().getAlbumPlayingFragment().getAudioList();
                                            audioIndex = Model.getInstance().getAlbumPlayingFragment().getAudioIndex();
                                            likeStatus = Model.getInstance().getAlbumPlayingFragment().getLikeStatusList();
                                            // The sheet's album details follow the centred album
                                            // even when it is the playing one, and the type comes
                                            // from callAction.
                                            tempAlbumId = relatedAlbumArraylist.get(position).getId();
                                            tempThumbnailImage = relatedAlbumArraylist.get(position).getThumbnailImage();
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
                                            // Refreshes the related list for the screen's own
                                            // album.
                                            getRelatedPlayListTracks(albumId, callAction);
                                        } else {
                                            isHeaderRelatedAlbumSwipe = true;
                                            binding.llBackground.setVisibility(View.GONE);
                                            binding.llBottomView.setVisibility(View.VISIBLE);

                                            // Browsing another album: the same fetches as the
                                            // genre case, keyed by the entry's call action instead
                                            // of its name, plus related tracks for the entry's id.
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
                    // Re-arms the idle handler and marks the carousel as swiped before the settled
                    // album is known.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        isCheck = true;
                        isHeaderRelatedAlbumSwipe = true;
                        break;
                    default:
                        break;
                }
            }
        });

        // The header takes half the screen height, truncated: 2001 pixels give 1000.
        displayMetrics = new DisplayMetrics();
        mainActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = (int) ((displayMetrics.heightPixels) * 0.50);
        final CollapsingToolbarLayout.LayoutParams toolbarParams = new CollapsingToolbarLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
        binding.rlMainLayout.setLayoutParams(toolbarParams);

        // Weights of 6.4 for the image, 2 below and 1.6 above add up to the weight sum of 10, so
        // the three split the header's height.
        binding.llMainBgView.setWeightSum(10F);
        LinearLayout.LayoutParams imagelayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, 6.4F);
        binding.framelayoutImage.setLayoutParams(imagelayoutparams);
        binding.framelayoutImage.setVisibility(View.VISIBLE);
        // llHeader gets the same weight while hidden, so swapping it with framelayoutImage later
        // keeps the height unchanged.
        binding.llHeader.setVisibility(View.GONE);
        binding.llHeader.setLayoutParams(imagelayoutparams);

        LinearLayout.LayoutParams lowerpaddinglayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2F);
        binding.llLowerPadding.setLayoutParams(lowerpaddinglayoutparams);
        LinearLayout.LayoutParams upperpaddinglayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.6F);
        binding.llUperPadding.setLayoutParams(upperpaddinglayoutparams);


        // With no player service there is nothing to restore, so the screen loads from scratch.
        if (Model.getInstance().getJwMediaPlayerService() == null) {
            Log.e("SetData", "1");
            // no player service running
            setData();
            setListener();
        } else if (Model.getInstance().getAlbumPlayingFragment() != null &&
                Model.getInstance().getAlbumPlayingFragment().getAlbumId().equalsIgnoreCase(albumId)
                && Model.getInstance().getAlbumPlayingFragment().getGenre().equalsIgnoreCase(genre)
                && !albumId.equalsIgnoreCase("download")) {

            // Reached when a registered fragment has the same album id and genre, ignoring case,
            // and the album is not "download". The registered fragment's album id and genre must
            // be non-null for these tests.
            Log.e("SetData", "2.1");

            height = (int) ((displayMetrics.heightPixels) * 0.50);
            final CollapsingToolbarLayout.LayoutParams toolbarParamss = new CollapsingToolbarLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
            binding.rlMainLayout.setLayoutParams(toolbarParamss);
            // same album and genre as the previous fragment: restore its state
            setPlayingIconHeight();
            isAlbumPlaying = true;
            hideLoader();
            audioList = Model.getInstance().getAlbumPlayingFragment().getAudioList();
            // The last match wins. A match at index 0 cannot be told from no match, so both keep
            // the registered index: with mTrackId at index 3 audioIndex becomes 3, at index 0 or
            // absent it becomes the registered fragment's index.
            int tempAudioIndex = 0;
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
            // Copied so the icons and the service settings stay as the previous screen left them.
            likeStatus = Model.getInstance().getAlbumPlayingFragment().getLikeStatusList();
            shuffleBit = Model.getInstance().getAlbumPlayingFragment().getShuffleBit();
            repeatBit = Model.getInstance().getAlbumPlayingFragment().getRepeatBit();
            setShuffleIcon(shuffleBit);
            setRepeatIcon(repeatBit);
            // Both related lists come from the registered fragment, keeping the carousel and the
            // related list aligned with the restored tracks.
            relatedAlbumArraylist = Model.getInstance().getAlbumPlayingFragment().getRelatedAlbumlist();
            relatedAlbumList = Model.getInstance().getAlbumPlayingFragment().getRelatedAlbumList();
            if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                updateAdapter(audioIndex, false);
                setPlayingIconPause(true);
            } else {
                setPlayingIconPause(false);
                updateAdapter(audioIndex, true);
            }
            setListener();
            // audioIndex must not be negative. For a list of 5, index 2 uses track 2's image,
            // while 5 or more falls back to track 0.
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
            setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
            updateBufferSeekBar(Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
            // Rebuilds the related list and the carousel from the copied lists without a network
            // call.
            setRelatedAlbumAdapter();
            setRelatedHeaderAlbumAdapter();

            // Runs while Model still holds the previous fragment, because this instance registers
            // itself only at the end of the branch.
            if (conditions != 0) {
                returnToOrignalAlbum();
            }

            // 1, 4 and 5 show the album image instead of the carousel, 5 also hides the related
            // section, and 0 may switch the playing track first.
            if (conditions == 1) {
                binding.framelayoutImage.setVisibility(View.VISIBLE);
                binding.llHeader.setVisibility(View.GONE);
            } else if (conditions == 5) {
                binding.framelayoutImage.setVisibility(View.VISIBLE);
                binding.llHeader.setVisibility(View.GONE);
                binding.txtPlayingRelated.setVisibility(View.GONE);
                binding.rvPlayingRelated.setVisibility(View.GONE);
            } else if (conditions == 4) {
                // Condition 4 is consumed here: reset to 0 so adapters and menus built later see 0
                // instead.
                conditions = 0;
                binding.framelayoutImage.setVisibility(View.VISIBLE);
                binding.llHeader.setVisibility(View.GONE);
            } else if (conditions == 0) {
                // When the requested track differs from the one playing, the registered fragment
                // gets the new index, both its seek bars and the activity's circular bar drop to
                // 0, and the service seeks to the start, switches track and refreshes its
                // notification, in that order.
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
            // Registration comes last so the reads above still reach the previous instance.
            Model.getInstance().setAlbumPlayingFragment(this);

        } else if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1 &&
                Model.getInstance().getJwMediaPlayerService().getAudioList().get(0).getAlbumId().equalsIgnoreCase(albumId)) {
            // Reached when no fragment is registered, the service has a current track and its
            // list's first track belongs to this album. The service's list must be non-empty.
            Log.e("SetData", "2.2");
            height = (int) ((displayMetrics.heightPixels) * 0.50);
            final CollapsingToolbarLayout.LayoutParams toolbarParamss = new CollapsingToolbarLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
            binding.rlMainLayout.setLayoutParams(toolbarParamss);
            // the service is playing this album: take the data from the service
            setPlayingIconHeight();
            isAlbumPlaying = true;
            hideLoader();
            // The service's own list and index are used directly, so the highlighted row follows
            // the playing track.
            audioList = Model.getInstance().getJwMediaPlayerService().getAudioList();
            this.audioIndex = Model.getInstance().getJwMediaPlayerService().getCurrentIndex();

            // Likes are read from the local database, one per track in list order.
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
            // Related tracks come from the first track's album. The header fetch does not rebuild
            // the track list and does not touch playback, since check and fromPlayer are false.
            relatedAlbumId = audioList.get(0).getAlbumId();
            getRelatedPlayListTracks(relatedAlbumId, callAction);
            getRelatedHeaderPlayList(callAction, albumId, false, false, false);

            Model.getInstance().setAlbumPlayingFragment(this);
        } else {
            // Any other case, such as a different album while something else plays, loads from
            // scratch like the no-service case.
            Log.e("SetData", "2");
            setData();
            setListener();
        }

        // A non-empty link shows the browsing layout after whichever branch ran.
        if (!IsLink.equalsIgnoreCase("")) {
            Log.d("TAG", "onCreateView: islink " + IsLink);
            binding.llBottomView.setVisibility(View.VISIBLE);
            new AlbumPlayAdapter(mainActivity, preferenceHelper).setSelected(0, true);
        }

        return binding.getRoot();
    }

    /**
     * Hides only llBottomView; llBackground keeps its visibility.
     */
    public void hideTopBar() {
        binding.llBottomView.setVisibility(View.GONE);
    }

    /**
     * Shows the loaded ad over mainActivity, or does nothing while none has loaded.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(mainActivity);
        }
    }


    /**
     * Requests an interstitial with the ad unit from the interstitial_ad_api_test string. Once
     * loaded, the ad is kept in mInterstitialAd with a callback that advances playback on
     * dismissal and then requests the next ad, so a dismissed ad is followed by a fresh one.
     */
    public void loadAd() {
        AdRequest adRequest =
                new AdRequest.Builder().build();
        InterstitialAd.load(mainActivity, getString(R.string.interstitial_ad_api_test), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("interstitialAds", "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                if (audioList.size() == 1 && shuffleBit == 0 && repeatBit == 0){
                                    NextSongPlay(false);
                                }else if (Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == audioList.size() - 1 && shuffleBit == 0 && repeatBit == 0) {
                                    NextSongPlay(false);
                                }else{
                                    Model.getInstance().getJwMediaPlayerService().playNextSong();
                                }

                                loadAd();
                                Log.d("interstitialAds", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("interstitialAds", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("interstitialAds", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("interstitialAds", loadAdError.getMessage());
                        // Handle the error
                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }

    /**
     * These private getters are called on the registered fragment through Model by a later
     * instance, which Java allows because private access is checked per class, not per object.
     */
    private List<Integer> getLikeStatusList() {
        return likeStatus;

    }

    private List<ArtistModel> getRelatedAlbumList() {
        return relatedAlbumList;
    }

    private List<PlayList_Related_Album> getRelatedAlbumlist() {
        return relatedAlbumArraylist;
    }

    /**
     * Same weights as the initial header, but shows the carousel in llHeader and hides the album
     * image; this is the arrangement used once this screen shows the playing list.
     */
    private void setPlayingIconHeight() {
        binding.llMainBgView.setWeightSum(10.0f);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0, 6.4f
        );
        binding.framelayoutImage.setLayoutParams(params);
        binding.framelayoutImage.setVisibility(View.GONE);
        binding.llHeader.setVisibility(View.VISIBLE);
        binding.llHeader.setLayoutParams(params);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 2.0f
        );
        binding.llLowerPadding.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 1.6f
        );
        binding.llUperPadding.setLayoutParams(params3);
    }


    /**
     * Routes every control to onClick. Several cases there only install touch listeners, which
     * then do the actual work on touch-down.
     */
    private void setListener() {
        binding.ivBackMain.setOnClickListener(this);
        binding.rlLike.setOnClickListener(this);
        binding.rlShare.setOnClickListener(this);
        binding.llLikeAlbum.setOnClickListener(this);
        binding.llShareAlbum.setOnClickListener(this);
        binding.ivmenu.setOnClickListener(this);
        binding.llCallerTune.setOnClickListener(this);
        binding.llReport.setOnClickListener(this);
        binding.ivShuffle.setOnClickListener(this);
        binding.ivPrevious.setOnClickListener(this);
        binding.ivPlayPause.setOnClickListener(this);
        binding.ivNext.setOnClickListener(this);
        binding.ivShuffleFake.setOnClickListener(this);
        binding.ivRepeatFake.setOnClickListener(this);
        binding.ivPreviousFake.setOnClickListener(this);
        binding.ivPlayPauseFake.setOnClickListener(this);
        binding.ivNextFake.setOnClickListener(this);
        binding.ivRepeat.setOnClickListener(this);
        binding.rlDownload.setOnClickListener(this);
        binding.rlRBT.setOnClickListener(this);
        binding.llDownloadAlbum.setOnClickListener(this);
        binding.ivShareMusic.setOnClickListener(this);
        binding.rlMainBg.setOnClickListener(this);
        // Installs the touch handling of the next and previous buttons up front.
        onClick(binding.ivNext);
        onClick(binding.ivPrevious);
    }

    /**
     * Sets up the header views and adapters, then loads the track list.
     */

    private void setData() {

        // Genre screens use the variant that leaves the large image to getGenreCall.
        if("genre".equalsIgnoreCase(genre)){
            setPlayListAlbumViewGenree();
        }else{
            setPlayListAlbumView();
        }

        // Animates changes inside llBackground over 2000 ms. The screen starts in the browsing
        // layout until a loader finds this list playing.
        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setDuration(2000);
        binding.llBackground.setLayoutTransition(layoutTransition);
        binding.llBackground.setVisibility(View.GONE);
        binding.llBottomView.setVisibility(View.VISIBLE);
        binding.llLike.setVisibility(View.GONE);

        mainActivity.showBottomPlayer();
        height = (int) (displayMetrics.heightPixels * 0.50);

        CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                height);
        binding.rlMainLayout.setLayoutParams(params);
        binding.llMainBgView.setWeightSum(10.0f);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0, 6.4f
        );

        binding.framelayoutImage.setVisibility(View.VISIBLE);
        binding.llHeader.setVisibility(View.GONE);
        binding.framelayoutImage.setLayoutParams(params1);
        binding.llHeader.setLayoutParams(params1);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 2.0f
        );
        binding.llLowerPadding.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 1.6f
        );
        binding.llUperPadding.setLayoutParams(params3);
        // Placeholder adapter with no list and no highlighted row, shown until a fetch replaces
        // it.
        albumPlayAdapter = new AlbumPlayAdapter(mainActivity, adapterSize, null, this, preferenceHelper, -1, true, thumbnailImage, this, null, conditions);
        binding.rvPlaying.setLayoutManager(new LinearLayoutManager(mainActivity));
        binding.rvPlaying.setAdapter(albumPlayAdapter);

        // Header data are requested alongside the track list below; the two callbacks can arrive
        // in either order.
        if (albumId != null) {
            getRelatedHeaderPlayList(callAction, albumId, false, false, false);
        }


        // Empty related list until getRelatedPlayListTracks fills it; nested scrolling is off so
        // it scrolls with the page.
        relatedAlbumPlayAdapter = new RelatedAlbumPlayAdapter(mainActivity, 0, null, preferenceHelper, null);
        binding.rvPlayingRelated.setLayoutManager(new LinearLayoutManager(mainActivity));
        binding.rvPlayingRelated.setAdapter(relatedAlbumPlayAdapter);
        binding.rvPlayingRelated.setNestedScrollingEnabled(false);
        // A genre screen fetches by its genre key. Collections and other actions are routed the
        // same way: 5 reads downloads, 0 and 3 call getPlayListTracks, and anything else calls
        // getPlayListByTracks. For example conditions 2 fetches by track and then opens the RBT
        // screen.
        if("genre".equals(genre)){
            getGenreCall(callAction);
        }else{
            if (callAction != null && (callAction.equalsIgnoreCase("collect") || callAction.equalsIgnoreCase("collection"))) {
                if (conditions != 0 && conditions != 3) {
                    if (conditions == 5) {
                        populateListFromDB();

                    } else {
                        getPlayListByTracks(callAction, null, albumId);
                    }
                } else {
                    getPlayListTracks(callAction, null, albumId);
                }
            } else {
                if (conditions != 0 && conditions != 3) {
                    if (conditions == 5) {
                        populateListFromDB();

                    } else {
                        getPlayListByTracks(callAction, null, albumId);
                    }
                } else {
                    getPlayListTracks(callAction, null, albumId);
                }
            }
        }
    }

    /**
     * Builds the list from downloaded tracks in the local database instead of the network, then
     * follows the same play-or-show rules as the network loaders. With no downloads at all it
     * shows a toast and leaves the screen.
     */
    private void populateListFromDB() {
        PlayList_Response playList_response = new PlayList_Response();

        TrackLikeDBRepository dbrepo = new TrackLikeDBRepository(mainActivity);

        List<PlayList_Tracks> resultList = new ArrayList<>();
        List<ArtistModel> resultListArtist = new ArrayList<>();

        List<TrackDownloadDB> trackDownloadDBList = dbrepo.getDownloadTrackList();
        if (trackDownloadDBList != null && trackDownloadDBList.size() > 0) {
            for (TrackDownloadDB item : trackDownloadDBList) {
                // Rows that fail conversion are skipped, so list positions can differ from
                // database order.
                PlayList_Tracks one_data = JsonHelpers.convertToModelClass(item, PlayList_Tracks.class);
                if (one_data != null) {
                    resultList.add(one_data);
                }
            }
            if (resultList.size() > 0) {
                // Brings the chosen download to the front by swapping it with the first entry:
                // adapterSize 2 turns [a, b, c, d] into [c, b, a, d]. adapterSize must be below
                // the list size.
                if (adapterSize != 0) {
                    PlayList_Tracks one_data = resultList.get(0);
                    PlayList_Tracks two_data = resultList.get(adapterSize);

                    resultList.set(0, two_data);
                    resultList.set(adapterSize, one_data);
                }
                playList_response.setTracks(resultList);
                // Model receives a response built only from tracks; no related albums or album
                // info are set on it.
                Model.getInstance().setPlayList_response(playList_response);
                this.audioList = playList_response.getTracks();
                relatedAlbumId = audioList.get(0).getAlbumId();
                // First case: nothing is registered, the service has a current track and its
                // list's first album name equals this screen's name, so this list is treated as
                // playing; row 0 is highlighted and this instance registers in Model.
                if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService() != null &&
                        Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1 && Model.getInstance().getJwMediaPlayerService().getAudioList() != null
                && Model.getInstance().getJwMediaPlayerService().getAudioList().get(0).getAlbum().equalsIgnoreCase(name)) {
                    binding.llTopVisible.setVisibility(View.VISIBLE);
                    Log.d("TAG", "AlbumonCreateView: 3");
                    mainActivity.hideBottomPlayer_new(1);
                    binding.llBackground.setVisibility(View.VISIBLE);
                    binding.llBottomView.setVisibility(View.GONE);
                    updateAdapter(0, true);
                    isAlbumPlaying = true;
                    setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
                    updateBufferSeekBar(Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
                    Model.getInstance().setAlbumPlayingFragment(this);
                }else if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == -1){
                    mainActivity.populateList(0);
                    binding.llTopVisible.setVisibility(View.VISIBLE);
                    mainActivity.hideBottomPlayer_new(1);
                    Log.d("TAG", "AlbumonCreateView: 4");
                    binding.llBackground.setVisibility(View.VISIBLE);
                    binding.llBottomView.setVisibility(View.GONE);
                    updateAdapter(0, true);
                    isAlbumPlaying = true;
                    Model.getInstance().setAlbumPlayingFragment(this);
                }else {
                    // Otherwise the list is shown with no highlighted row and nothing registers.
                    updateAdapter(-1, true);
                }


                // Only an empty string is filled in from the first track; a null value is left as
                // it is. The same rule applies to artist and name below.
                if (thumbnailImage != null && thumbnailImage.equalsIgnoreCase("")) {
                    thumbnailImage = playList_response.getTracks().get(0).getAlbumThumbImage();


                    Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbnailImage);
                    if (fromBottom) {
                        Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, BottomThumbnailImage);
                    } else {
                        Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnailImage);
                    }

                }

                if (artist != null && artist.equalsIgnoreCase("")) {

                    artist = playList_response.getTracks().get(0).getArtist();
                    binding.tvSingerName.setText("by " + artist);
                    Log.d("AlbumName", "AlbumPlayingFragmentArt: " + artist);
                }
                if (name != null && name.equalsIgnoreCase("")) {
                    name = playList_response.getTracks().get(0).getAlbum();
                    binding.tvSongName.setText(name);
                    Log.d("AlbumName", "AlbumPlayingFragment2: " + name);
                }

                // Downloads have no related albums, so the section is hidden.
                binding.rvPlayingRelated.setVisibility(View.GONE);
                binding.txtPlayingRelated.setVisibility(View.GONE);

            }

            hideLoader();
        } else {
            // No downloaded rows at all: the toast is shown and the screen is closed through the
            // activity's back handling.
            Toast.makeText(mainActivity, mainActivity.getString(R.string.no_song_found), Toast.LENGTH_SHORT).show();
            mainActivity.onBackPressed();
        }
    }

    /**
     * Exchanges the elements at x and y in place; both must be valid indexes.
     */
    void swap(int x, int y, List<PlayList_Tracks> myList) {
        PlayList_Tracks tmp = myList.get(x);
        myList
                .set(x, myList.get(y));
        myList
                .set(y, tmp);
    }


    /**
     * Resets the time labels, loads the album and sheet images, and wires both seek bars and the
     * app bar fading. It is called again on restore and by NextSongPlay after the thumbnail
     * changes.
     */
    private void setPlayListAlbumView() {
        Log.d("thumbnailView", "setPlayListAlbumView: " + thumbnailImage + " " + BottomThumbnailImage);
        binding.songCurrentDurationLabel.setText("00:00");
        binding.songTotalDurationLabel.setText("00:00");

        if (fromBottom) {
            Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnailImage);
            Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbnailImage);
        } else {
            Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnailImage);

            Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbnailImage);
        }

        binding.tvSingerName.setText(mainActivity.getString(R.string.by) + artist);
        binding.tvSongName.setText(name);
        Log.d("AlbumName", "AlbumPlayingFragmentartAndName: " + name + " " + artist);
        // Only drags by the user seek, as a fraction of the bar's maximum: with max 240000 and
        // progress 60000 the service seeks to 0.25. Updates from updateSeekBar arrive with
        // fromUser false and are ignored.
        binding.myProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (b && Model.getInstance().getJwMediaPlayerService() != null) {
                    float value = (float) progress / seekBar.getMax();
                    Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The Fake bar seeks only while the app bar is fully collapsed.
        binding.myProgressBarFake.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (isCollapse && b && Model.getInstance().getJwMediaPlayerService() != null) {
                    float value = (float) progress / seekBar.getMax();
                    Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(value);

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Hides the activity's title bar while this screen shows its own header.
        setTitlebar(getActivityContext().getTitlebar());
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // Fraction of the collapse range scrolled: range 600 and offset -150 give 0.25, so
                // the faded views sit at alpha 0.75.
                float percentage = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();

                if (isAlbumPlaying) {
                    binding.llLike.setAlpha(1f - percentage);
                }


                binding.framelayoutImage.setAlpha(1f - percentage);
                binding.llHeader.setAlpha(1f - percentage);
                binding.ivMainAlbumImage.setVisibility(View.VISIBLE);

                // True only at exactly the full range, so the Fake controls unlock when fully
                // collapsed and lock again on the first pixel of expansion.
                isCollapse = (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0);
            }
        });

        // Doubles the drawn height of the bar and removes its padding; the Fake bar gets the same
        // look below.
        binding.myProgressBar.setScaleY(2f);
        binding.myProgressBar.setPadding(0, 0, 0, 0);

        binding.myProgressBarFake.setScaleY(2f);
        binding.myProgressBarFake.setPadding(0, 0, 0, 0);
    }

    /**
     * Genre variant: the same seek and fade wiring, but it loads only the sheet image, since
     * getGenreCall sets the large one, and it does not fade llLike.
     */
    private void setPlayListAlbumViewGenree() {
        Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbnailImage);
        binding.songCurrentDurationLabel.setText("00:00");
        binding.songTotalDurationLabel.setText("00:00");

        binding.tvSingerName.setText("by " + artist);
        binding.tvSongName.setText(name);
        Log.d("AlbumName", "AlbumPlayingFragmentartAndName: " + name + " " + artist);
        binding.myProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (b && Model.getInstance().getJwMediaPlayerService() != null) {
                    float value = (float) progress / seekBar.getMax();
                    Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.myProgressBarFake.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (isCollapse && b && Model.getInstance().getJwMediaPlayerService() != null) {
                    float value = (float) progress / seekBar.getMax();
                    Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(value);

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        setTitlebar(getActivityContext().getTitlebar());
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                float percentage = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();

                binding.framelayoutImage.setAlpha(1f - percentage);
                binding.llHeader.setAlpha(1f - percentage);
                binding.ivMainAlbumImage.setVisibility(View.VISIBLE);

                isCollapse = (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0);
            }
        });

        binding.myProgressBar.setScaleY(2f);
        binding.myProgressBar.setPadding(0, 0, 0, 0);

        binding.myProgressBarFake.setScaleY(2f);
        binding.myProgressBarFake.setPadding(0, 0, 0, 0);
    }


    /**
     * Keeps the activity's title bar and hides it, since this screen draws its own header.
     */
    @Override
    public void setTitlebar(Titlebar titlebar) {
        this.titlebar = titlebar;
        titlebar.hideTitlebar(mainActivity);
    }

    /**
     * Re-applies the shuffle and repeat icons from the saved bits each time the screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        mainActivity.checkRadioButton(-1);
        mainActivity.expendToolBar();
        setShuffleIcon(shuffleBit);
        setRepeatIcon(repeatBit);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    /**
     * Handles every control. Debounced rows share mLastClickTime, and for share, download, RBT,
     * next and previous the click only installs a touch listener that acts on later touches.
     */
    @Override
    public void onClick(View view) {
        String tempUrl;
        switch (view.getId()) {


            case R.id.rlShare:
                // Ignores a tap within one second of the last debounced tap: taps at 5.0 s and 5.6
                // s lead to one share.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The share happens on touch-down. Returning true consumes the touch, so once
                // installed this listener takes the place of the click path for the view.
                binding.rlShare.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                binding.ivShare.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.item_share));
                                // Requires Model to hold a playlist response, and shares the track
                                // the service is playing, which may differ from the list shown.
                                if (Model.getInstance().getPlayList_response() != null) {
                                    // Spaces in the name become hyphens, so "Blue Sky" becomes
                                    // "Blue-Sky". The id and the name are the playing track's.
                                    PlayList_Tracks playing = Model.getInstance().getJwMediaPlayerService().getCurrentPlayList_track();
                                    String url = "https://www.streaming.example/track/" + playing.getTrackId() + "/" + playing.getName().replace(" ", "-");
                                    Log.e("Album", url);
                                    shareTextUrl(url);
                                }
                                return true;
                            case MotionEvent.ACTION_UP:
                                binding.ivShare.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.album_share_uncheck));
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                break;

            // Album mode likes the carousel's album with its type; track mode likes the track
            // whose sheet was opened.
            case R.id.llLikeAlbum:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (albumLike.equalsIgnoreCase("album Like")) {
                    albumLike(preferenceHelper.getUserData().getData().getUserId(), tempAlbumId, tempAlbumType);

                    hideBottomSheet();
                } else {
                    trackLike(mUserId, mTrackId);

                    hideBottomSheet();
                }

                break;

            case R.id.llShareAlbum:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();
                if (albumShare.equals("album share")) {
                    if (Model.getInstance().getPlayList_response() != null) {
                        // "collect" and "collection" both map to the /collection/ path. Any other
                        // action is used as the path segment as it stands, so "album" gives
                        // /album/<albumId>/<album-name>. The album id is read at pos and the album
                        // name from the first item; a collection's link names the collection shown.
                        if (!callAction.equalsIgnoreCase("collect") && !callAction.equalsIgnoreCase("collection")) {
                            tempUrl = "https://www.streaming.example/" + callAction + "/" + audioList.get(pos).getAlbumId() + "/" + audioList.get(0).getAlbum().replace(" ", "-");
                        } else {
                            tempUrl = "https://www.streaming.example/collection/" + tempAlbumId + "/" + binding.tvSongName.getText().toString().replace(" ", "-");
                        }
                        Log.e("AlbumHeader", tempUrl);
                        shareTextUrl(tempUrl);
                        hideBottomSheet();
                    }
                } else {
                    if (Model.getInstance().getPlayList_response() != null) {
                        // Uses the local list when both pos and the carousel position are below
                        // its size. For 10 tracks, pos 3 and position 4 read audioList, while
                        // position 10 reads Model's response at pos instead.
                        if (pos <= audioList.size() && position <= audioList.size() && pos != audioList.size() && position != audioList.size()) {
                            tempUrl = "https://www.streaming.example/track/" + audioList.get(pos).getTrackId() + "/" + audioList.get(pos).getName().replace(" ", "-");
                        } else {
                            tempUrl = "https://www.streaming.example/track/" + Model.getInstance().getPlayList_response().getTracks().get(pos).getTrackId() + "/" + Model.getInstance().getPlayList_response().getTracks().get(pos).getName().replace(" ", "-");
                        }
                        Log.e("Album", tempUrl);
                        shareTextUrl(tempUrl);
                    }
                    hideBottomSheet();
                }

                break;


            // The sheet closes first; the report dialog opens only when Model holds a playlist
            // response, with a link to the track at pos.
            case R.id.llReport:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();
                hideBottomSheet();
                String id = "https://www.streaming.example/track/";
                if (Model.getInstance().getPlayList_response() != null) {
                    if (audioList != null) {
                        id = "https://www.streaming.example/track/" + audioList.get(pos).getTrackId() + "/" + audioList.get(pos).getName().replace(" ", "-");
                    } else {
                        id = "https://www.streaming.example/track/";
                    }

                    reportUsDialog = ReportUsDialog.newInstance(mainActivity, id);
                    reportUsDialog.show(mainActivity.getSupportFragmentManager(), null);
                }
                break;

            // Not debounced. Opens the RBT screen for the track at pos when any of its codes is
            // not "0".
            case R.id.llCallerTune:
                if (anyTelecoAvailableForRBT(audioList.get(pos))) {
                    mainActivity.addFragment(new RBT1Fragment(audioList.get(pos), thumbnailImage), true, true, "RBT1Fragment");
                } else {
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.sorry_no_rbt), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.llDownloadAlbum:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();
                // First match wins. A premium user whose stored download_limit is at most the
                // counter gets showDialogText: limit 10 with counter "12" matches, counter "9"
                // does not. Another premium user downloads the track at pos. A successful
                // non-premium account gets the subscription dialog with its msisdn, then a stored
                // number gets it with that number, and no premium user or an empty msisdn asks for
                // a number. Except for the direct download, the first track is passed. A counter
                // that is not a plain integer makes parseInt throw.
                if (preferenceHelper != null
                        && Model.getInstance().getPremiumUser() != null
                        && Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("1")
                        && preferenceHelper.getIntegerPrefrence("download_limit") <= Integer.parseInt(Model.getInstance().getPremiumUser().getCounter())) {

                    mainActivity.showDialogText(preferenceHelper.getUserData().getData().getUserId(), audioList.get(0), Model.getInstance().getPremiumUser().getMsisdn());

                } else if (Model.getInstance().getPremiumUser() != null
                        && Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("1")
                ) {
                    mainActivity.startDownloadSong(audioList.get(pos));
                } else if (Model.getInstance().getPremiumUser() != null
                        && Model.getInstance().getPremiumUser().getResponse().equalsIgnoreCase("success") && Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("0")) {
                    subcribeNowForTelenor = SubcribeNowForTelenor.newInstance(mainActivity, audioList.get(0), preferenceHelper.getUserData().getData().getUserId(), Model.getInstance().getPremiumUser().getMsisdn());

                    subcribeNowForTelenor.show(mainActivity.getSupportFragmentManager(), null);
                } else if (preferenceHelper != null && !preferenceHelper.getNumber().equals("")) {
                    subcribeNowForTelenor = SubcribeNowForTelenor.newInstance(mainActivity, audioList.get(0), preferenceHelper.getUserData().getData().getUserId(), preferenceHelper.getNumber());
                    subcribeNowForTelenor.show(mainActivity.getSupportFragmentManager(), null);

                } else if (Model.getInstance().getPremiumUser() != null && Model.getInstance().getPremiumUser().getMsisdn().equalsIgnoreCase("") || Model.getInstance().getPremiumUser() == null) {
                    mainActivity.getNumber(audioList.get(0), "");
                }

                // The sheet closes whichever branch ran, including when none did.
                hideBottomSheet();

                break;
            case R.id.rlDownload:
                // Same ladder as the sheet's download row, applied to the service's current track;
                // without a service it shows "Unable to download" instead.
                binding.rlDownload.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                binding.ivDownload.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.item_download));
                                if (Model.getInstance().getJwMediaPlayerService() != null) {
                                    if (preferenceHelper != null && Model.getInstance().getPremiumUser() != null
                                            && Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("1")
                                            && preferenceHelper.getIntegerPrefrence("download_limit") <= Integer.parseInt(Model.getInstance().getPremiumUser().getCounter())) {
                                        mainActivity.showDialogText(preferenceHelper.getUserData().getData().getUserId(), Model.getInstance().getJwMediaPlayerService().getAudioList().get(Model.getInstance().getJwMediaPlayerService().getCurrentIndex()), Model.getInstance().getPremiumUser().getMsisdn());

                                    } else if (Model.getInstance().getPremiumUser() != null
                                            && Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("1")) {
                                        mainActivity.startDownloadSong(Model.getInstance().getJwMediaPlayerService().getAudioList().get(Model.getInstance().getJwMediaPlayerService().getCurrentIndex()));

                                    } else if (Model.getInstance().getPremiumUser() != null
                                            && Model.getInstance().getPremiumUser().getResponse().equalsIgnoreCase("success") && Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("0")) {
                                        subcribeNowForTelenor = SubcribeNowForTelenor.newInstance(mainActivity, Model.getInstance().getJwMediaPlayerService().getAudioList().get(Model.getInstance().getJwMediaPlayerService().getCurrentIndex()), preferenceHelper.getUserData().getData().getUserId(), Model.getInstance().getPremiumUser().getMsisdn());

                                        subcribeNowForTelenor.show(mainActivity.getSupportFragmentManager(), null);
                                    } else if (preferenceHelper != null && !preferenceHelper.getNumber().equals("")) {
                                        subcribeNowForTelenor = SubcribeNowForTelenor.newInstance(mainActivity, Model.getInstance().getJwMediaPlayerService().getAudioList().get(Model.getInstance().getJwMediaPlayerService().getCurrentIndex()), preferenceHelper.getUserData().getData().getUserId(), preferenceHelper.getNumber());
                                        subcribeNowForTelenor.show(mainActivity.getSupportFragmentManager(), null);

                                    } else if (Model.getInstance().getPremiumUser() != null && Model.getInstance().getPremiumUser().getMsisdn().equalsIgnoreCase("") || Model.getInstance().getPremiumUser() == null) {
                                        mainActivity.getNumber(Model.getInstance().getJwMediaPlayerService().getAudioList().get(Model.getInstance().getJwMediaPlayerService().getCurrentIndex()), "");
                                    }

                                } else {
                                    Toast.makeText(mainActivity, "Unable to download", Toast.LENGTH_SHORT).show();
                                }

                                return true;
                            case MotionEvent.ACTION_UP:
                                binding.ivDownload.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.album_down_uncheck));
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                break;

            // Tapping the dimmed backdrop closes the sheet.
            case R.id.rlMainBg:
                hideBottomSheet();
                break;

            // Likes the service's current track for the signed-in user, whatever row is shown.
            case R.id.rlLike:
                trackLike(preferenceHelper.getUserData().getData().getUserId(), Model.getInstance().getJwMediaPlayerService().getCurrentTrackId());

                hideBottomSheet();
                break;

            case R.id.rlRBT:
                // Opens the RBT screen for the service's current track on touch-down, with this
                // screen's thumbnailImage.
                binding.rlRBT.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                binding.ivRBT.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.item_bell));
                                if (anyTelecoAvailableForRBT(Model.getInstance().getJwMediaPlayerService().getCurrentPlayList_track())) {
                                    mainActivity.addFragment(new RBT1Fragment(Model.getInstance().getJwMediaPlayerService().getCurrentPlayList_track(), thumbnailImage), true, true, "RBT1Fragment");
                                } else {
                                    Toast.makeText(mainActivity, mainActivity.getString(R.string.sorry_no_rbt), Toast.LENGTH_SHORT).show();
                                }


                                return true;
                            case MotionEvent.ACTION_UP:
                                binding.ivRBT.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.album_bell_uncheck));
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                break;

            case R.id.ivBackMain:
                mainActivity.onBackPressed();
                break;

            // Acts only when collapsed. Toggles the bit, sets the shuffle icon in the theme's
            // colour and pushes the bit to the service.
            case R.id.iv_shuffle_fake:
                if (isCollapse) {
                    Helper.logChecking_eventEvent(mainActivity, AppConstants.EVENT_NAME_SHUFFLE_SONG);
                    MainActivityHome.fireBaseEventger(AppConstants.EVENT_NAME_SHUFFLE_SONG, AppConstants.EVENT_NAME_SHUFFLE_SONG_DESC);
                    if (shuffleBit == 0) {
                        shuffleBit = 1;
                        binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_shuffle_press));
                    } else {
                        shuffleBit = 0;
                        if (preferenceHelper.getDarkMode().equals("true")) {
                            binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.white_ic_player_shuffle));
                        } else {
                            binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_shuffle));
                        }
                    }
                    Model.getInstance().getJwMediaPlayerService().setShuffleBit(shuffleBit);

                }
                break;

            // Same toggle as the Fake control, with a toast naming the new mode.
            case R.id.iv_shuffle:
                Helper.logChecking_eventEvent(mainActivity, AppConstants.EVENT_NAME_SHUFFLE_SONG);
                MainActivityHome.fireBaseEventger(AppConstants.EVENT_NAME_SHUFFLE_SONG, AppConstants.EVENT_NAME_SHUFFLE_SONG_DESC);

                if (shuffleBit == 0) {
                    shuffleBit = 1;
                    Toast.makeText(getActivityContext(), "Play music randomly (shuffle) ", Toast.LENGTH_LONG).show();
                    binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_shuffle_press));
                } else {
                    shuffleBit = 0;
                    Toast.makeText(getActivityContext(), "Play music in order", Toast.LENGTH_LONG).show();
                    if (preferenceHelper.getDarkMode().equals("true")) {
                        binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.white_ic_player_shuffle));
                    } else {
                        binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_shuffle));
                    }
                }
                Model.getInstance().getJwMediaPlayerService().setShuffleBit(shuffleBit);
                break;

            // Steps 0, 1, 2 and back to 0; any other value also goes to 0. The icon follows the
            // theme, and the new bit goes to the service.
            case R.id.iv_repeat_fake:
                if (isCollapse) {

                    Helper.logChecking_eventEvent(mainActivity, AppConstants.EVENT_NAME_REPEAT_SONG);
                    MainActivityHome.fireBaseEventger(AppConstants.EVENT_NAME_REPEAT_SONG, AppConstants.EVENT_NAME_REPEAT_SONG_DESC);
                    if (repeatBit == 0) {
                        repeatBit = 1;
                        binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_1));
                    } else if (repeatBit == 1) {
                        repeatBit = 2;
                        binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_press));
                    } else {
                        repeatBit = 0;
                        if (preferenceHelper.getDarkMode().equals("true")) {
                            binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.white_repeat_unpress));
                        } else {

                            binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_unpress));
                        }

                    }
                    Model.getInstance().getJwMediaPlayerService().setRepeatBit(repeatBit);

                }
                break;

            case R.id.iv_repeat:
                Helper.logChecking_eventEvent(mainActivity, AppConstants.EVENT_NAME_REPEAT_SONG);
                MainActivityHome.fireBaseEventger(AppConstants.EVENT_NAME_REPEAT_SONG, AppConstants.EVENT_NAME_REPEAT_SONG_DESC);

                if (repeatBit == 0) {
                    repeatBit = 1;
                    Toast.makeText(getActivityContext(), "loop the current song ", Toast.LENGTH_LONG).show();
                    binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_1));
                } else if (repeatBit == 1) {
                    repeatBit = 2;
                    Toast.makeText(getActivityContext(), "Play the list repeatedly ", Toast.LENGTH_LONG).show();
                    binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_press));
                } else {
                    repeatBit = 0;
                    Toast.makeText(getActivityContext(), "Stop playing music when the list ends ", Toast.LENGTH_LONG).show();
                    if (preferenceHelper.getDarkMode().equals("true")) {
                        binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.white_repeat_unpress));
                    } else {

                        binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_unpress));
                    }

                }
                Model.getInstance().getJwMediaPlayerService().setRepeatBit(repeatBit);
                break;

            // "PAUSED", in any letter case, resumes; every other state pauses.
            case R.id.iv_play_pause:

                if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                    Model.getInstance().getJwMediaPlayerService().playMediaPlayer();

                } else {
                    Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
                }
                break;
            case R.id.iv_play_pause_fake:
                if (isCollapse) {
                    if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                        Model.getInstance().getJwMediaPlayerService().playMediaPlayer();

                    } else {
                        Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
                    }
                }
                break;

            // The Fake previous and next go straight to the service and never move to another
            // album.
            case R.id.iv_previous_fake:
                if (isCollapse) {
                    Model.getInstance().getJwMediaPlayerService().playPreviousSong();
                }
                break;

            case R.id.iv_previous:


                binding.ivPrevious.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                binding.ivPrevious.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_back_press));
                                // On touch-down: with a single track, or at index 0 by this screen
                                // or by the service, and shuffle and repeat off, playback moves to
                                // the previous related album; otherwise the service goes back one
                                // track.
                                if (audioList.size() == 1 && shuffleBit == 0 && repeatBit == 0) {
                                    PreviousSongPlay();
                                } else if ((audioIndex == 0 || Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == 0) && shuffleBit == 0 && repeatBit == 0) {
                                    PreviousSongPlay();
                                } else {
                                    Model.getInstance().getJwMediaPlayerService().playPreviousSong();
                                }
                                return true;
                            case MotionEvent.ACTION_UP:
                                binding.ivPrevious.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_back));
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                break;

            case R.id.iv_next_fake:
                if (isCollapse) {
                    Model.getInstance().getJwMediaPlayerService().playNextSong();
                }
                break;


            case R.id.iv_next:
                binding.ivNext.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                binding.ivNext.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_next_press));
                                // Mirrors previous: one track, or the service at the last index,
                                // with both bits 0, moves to the next related album; for 5 tracks
                                // at index 4 that happens.
                                if (audioList.size() == 1 && shuffleBit == 0 && repeatBit == 0) {
                                    NextSongPlay(false);
                                } else if (Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == audioList.size() - 1 && shuffleBit == 0 && repeatBit == 0) {
                                    NextSongPlay(false);
                                } else {
                                    Model.getInstance().getJwMediaPlayerService().playNextSong();
                                }


                                return true;
                            case MotionEvent.ACTION_UP:
                                binding.ivNext.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_next));
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                break;

            // Puts the sheet in album mode for the carousel's album: only the like and share rows
            // stay, labelled for albums.
            case R.id.ivmenu:


                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                albumLike = "album Like";
                albumShare = "album share";


                Helper.setImagehGlide(mainActivity,binding.shimmerViewContainer,binding.ivShareMusic, tempThumbnailImage);
                TrackLikeDBRepository trackLikeDBRepository = new TrackLikeDBRepository(mainActivity);
                // This local shadows the likeStatus field. The like label comes from the database
                // value, where anything above 0 counts as liked.
                int likeStatus = trackLikeDBRepository.getLikeStatus(tempAlbumId, tempAlbumType);
                if (likeStatus > 0) {
                    binding.tvlikeAlbum.setText(mainActivity.getString(R.string.liked_album));
                    if (preferenceHelper.getDarkMode().equals("true")) {
                        binding.ivLikeAlbum.setImageDrawable(mainActivity.getDrawable(R.drawable.white_bottom_like));
                    } else {
                        binding.ivLikeAlbum.setImageDrawable(mainActivity.getDrawable(R.drawable.bottom_like));
                    }

                } else {
                    binding.tvlikeAlbum.setText(mainActivity.getString(R.string.like_album));
                    if (preferenceHelper.getDarkMode().equals("true")) {
                        binding.ivLikeAlbum.setImageDrawable(mainActivity.getDrawable(R.drawable.white_bottom_like));
                    } else {
                        binding.ivLikeAlbum.setImageDrawable(mainActivity.getDrawable(R.drawable.bottom_like));
                    }

                }
                binding.tvDownloadAlbum.setText(mainActivity.getString(R.string.download_album));
                binding.tvDownloadAlbum.setVisibility(View.VISIBLE);
                binding.tvShareAlbum.setText(mainActivity.getString(R.string.share_album));
                binding.llLikeAlbum.setVisibility(View.VISIBLE);
                binding.llCallerTune.setVisibility(View.GONE);
                binding.llReport.setVisibility(View.GONE);
                binding.llDownloadAlbum.setVisibility(View.GONE);
                binding.viewReport.setVisibility(View.GONE);

                openBottomSheet();




                break;
        }
    }


    /**
     * Fetches a playlist for the header. check rebuilds the track list from the response,
     * fromPlayer also makes it the service's list and starts track 0, and isFromPlayerService goes
     * to setBottomPlayer. The first successful call also builds the carousel from the response's
     * related albums.
     */
    public void getRelatedHeaderPlayList(final String action, final String id,
                                         final boolean check, final boolean fromPlayer,
                                         boolean isFromPlayerService) {
        // While the playing layout's top bar is visible, the player-service flag is dropped.
        if (binding.llTopVisible.getVisibility() == View.VISIBLE) {
            isFromPlayerService = false;
        }
        String action_new = action;
        String id_new = id;
        // An empty or null action asks for "album" with the id. On a genre screen the action is
        // the genre key, so action "Rock" with id "12" sends "genre" and "Rock". Any other action,
        // "collect" included, is sent as given.
        if ((action == null) || (action.equalsIgnoreCase(""))) {
            action_new = "album";
        } else if (genre.equalsIgnoreCase("genre")) {
            id_new = action;
            action_new = "genre";
        } else if (action.equalsIgnoreCase("collect")) {

        }

        final boolean finalIsFromPlayerService = isFromPlayerService;
        showLoader();


        // Without user data the request goes out with user id "1".
        WebApiRequest.getInstance(mainActivity, false).GetPlayListCall(action_new, preferenceHelper != null && preferenceHelper.getUserData() != null ? preferenceHelper.getUserData().getData().getUserId() : "1", id_new, new WebApiRequest.APIRequestDataCallBack() {

            @Override
            public void onSuccess(Api_Response response) {
                PlayList_Response playList_response = JsonHelpers.convertToModelClass(
                        response.getResponse(), PlayList_Response.class);

                // Move the selected track to the top of the list
                for (int i = 0; i < playList_response.getTracks().size(); i++) {
                    // Each match swaps to index 0: with the selected track at index 3, [a, b, c,
                    // T] becomes [T, b, c, a]; with no match the order is kept. The response and
                    // its track list must be non-null here.
                    if (mTrackId.equalsIgnoreCase(playList_response.getTracks().get(i).getTrackId())) {
                        Collections.swap(playList_response.getTracks(), i, 0);
                    }
                }
                playList_response.setTracks(playList_response.getTracks());


                if (playList_response != null && playList_response.getTracks() != null && playList_response.getTracks().size() > 0) {
                    // The singer label comes from the first related album's artist, so a response
                    // with tracks must also carry album info and at least one related album.
                    binding.tvSingerName.setText("by " + playList_response.getRelatedAlbums().get(0).getArtist());
                    binding.tvSongName.setText(playList_response.getAlbumInfo().getName());
                    Log.d("AlbumName", "AlbumPlayingFragmentartAndNameFromApi: " + playList_response.getRelatedAlbums().get(0) + " " + playList_response.getAlbumInfo().getName());

                    // Model's response is replaced even when fromPlayer is false, so code reading
                    // it afterwards sees the album being browsed.
                    Model.getInstance().setPlayList_response(playList_response);
                    binding.tvHeaderLike.setText(playList_response.getAlbumInfo().getNoOfLikes() + " Likes");
                    binding.tvHeaderMyMusic.setText(playList_response.getAlbumInfo().getNoOfViews() + " Plays");
                    // Built only on the first successful call, so swipes and album steps keep the
                    // existing carousel and its scroll position.
                    if (checkSetAdapter) {
                        checkSetAdapter = false;
                        relatedAlbumArraylist = playList_response.getRelatedAlbums();
                        albumHeaderAdapter = new AlbumHeaderAdapter(BaseFragment.mainActivity, 0,
                                relatedAlbumArraylist, preferenceHelper, position, AlbumPlayingFragment.this);
                        // Negative spacing, converted from dp by Dp2px below.
                        elevateScaleLayoutManager = new ElevateScaleLayoutManager(Dp2px(-25));
                        elevateScaleLayoutManager.setEnableEndlessScroll(true);
                        binding.rvHeaderAlbum.setLayoutManager(elevateScaleLayoutManager);
                        // Removing before adding keeps a single copy of the listener on the list
                        // across repeated setups.
                        binding.rvHeaderAlbum.removeOnScrollListener(centerScrolListener);
                        binding.rvHeaderAlbum.addOnScrollListener(centerScrolListener);
                        binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);

                        // attachToRecyclerView throws IllegalStateException when the list already
                        // has a fling listener, as after an earlier setup, so repeated setups end
                        // in this catch and the first snap helper stays.
                        try {
                            LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
                            linearSnapHelper.attachToRecyclerView(binding.rvHeaderAlbum);
                        } catch (Exception e) {
                            Log.e("Error", "" + e.getMessage());
                        }
                    }


                    // Likes are read for the fetched tracks, and the new adapter shows them with
                    // no highlighted row and isAudioPlaying false; audioList itself changes only
                    // when fromPlayer is set.
                    if (check) {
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
                // Hands the fetched list to the service: stores it here, lets the activity load
                // it, switches to track 0, updates the notification, marks row 0 and plays.
                // albumPlayAdapter must already exist, as it does after a run with check true.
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

            // Errors and no network only hide the loader; the screen keeps its previous data.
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
     * Fetches the tracks for conditions 0 and 3, moves the selected track first, rebuilds likes
     * and the list, builds a new carousel, then requests related tracks and the header again.
     * Failures offer a dialog that retries with the same arguments.
     */
    public void getPlayListTracks(final String action, final String userId, final String id) {
        showLoader();


        WebApiRequest.getInstance(mainActivity, false).GetPlayListCall(action, preferenceHelper != null && preferenceHelper.getUserData() != null ? preferenceHelper.getUserData().getData().getUserId() : "1", id, new WebApiRequest.APIRequestDataCallBack() {

            @Override
            public void onSuccess(Api_Response response) {
                PlayList_Response playList_response = JsonHelpers.convertToModelClass(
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


                    // The field list is cleared and refilled in place, so any adapter or fragment
                    // holding the same list object sees the new values.
                    likeStatus.clear();
                    for (int i = 0; i < audioList.size(); i++) {
                        TrackLikeDBRepository trackLikeDBRepository = new TrackLikeDBRepository(BaseFragment.mainActivity);
                        likeStatus.add(trackLikeDBRepository.getLikeStatus(audioList.get(i).getTrackId(), "track"));
                    }


                    relatedAlbumId = audioList.get(0).getAlbumId();
                    // Same three outcomes as populateListFromDB, matched by the first track's
                    // album name; the first two also switch the header to the playing arrangement
                    // at half the screen height.
                    if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1 &&
                            Model.getInstance().getJwMediaPlayerService().getAudioList() != null &&
                            Model.getInstance().getJwMediaPlayerService().getAudioList().get(0).getAlbum().equalsIgnoreCase(name)) {
                        binding.llTopVisible.setVisibility(View.VISIBLE);
                        BaseFragment.mainActivity.hideBottomPlayer_new(1);
                        Log.d("TAG", "AlbumonCreateView: 5");
                        binding.llBackground.setVisibility(View.VISIBLE);
                        binding.llBottomView.setVisibility(View.GONE);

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
                        binding.llBackground.setVisibility(View.VISIBLE);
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

                    // Only empty strings are filled: a missing image, artist or name is taken from
                    // the first track.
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
                    // Unlike getRelatedHeaderPlayList, this builds a new carousel on every
                    // success.
                    albumHeaderAdapter = new AlbumHeaderAdapter(BaseFragment.mainActivity, 0,
                            playList_response.getRelatedAlbums(), preferenceHelper, position, AlbumPlayingFragment.this);
                    elevateScaleLayoutManager = new ElevateScaleLayoutManager(Dp2px(-25));
                    elevateScaleLayoutManager.setEnableEndlessScroll(true);
                    binding.rvHeaderAlbum.setLayoutManager(elevateScaleLayoutManager);
                    binding.rvHeaderAlbum.removeOnScrollListener(centerScrolListener);
                    binding.rvHeaderAlbum.addOnScrollListener(centerScrolListener);
                    binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);

                    try {
                        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
                        linearSnapHelper.attachToRecyclerView(binding.rvHeaderAlbum);
                    } catch (Exception e) {
                        Log.e("Error", "" + e.getMessage());
                    }

                    // Related tracks are keyed by the first track's album, and the header is
                    // fetched only when albumId is set, with check and fromPlayer false.
                    getRelatedPlayListTracks(relatedAlbumId, callAction);

                    if (albumId != null) {
                        getRelatedHeaderPlayList(callAction, albumId, false, false, false);

                    }


                    // Condition 3 opens the RBT screen for mTrackId once.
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
                // Whatever callAction holds, a dialog with the stored ErrorMessage text retries
                // the same request; nothing is shown once the activity is finishing.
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
                // Same retry with the stored InternetMessage text.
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


    /**
     * Picks a track for the RBT screen by comparing against track ids: condition 3 looks for
     * mTrackId, 2 for albumId and others for an empty string. With [x, y, z] and mTrackId "y" it
     * opens track 1; condition 2 opens track 0 unless a track id equals the album id. audioList
     * must be non-empty.
     */
    private void openRBT() {
        String str;
        if (conditions == 3) {
            str = mTrackId;
        } else if (conditions == 2) {
            str = albumId;
        } else {
            str = "";
        }
        // falls back to the first track when no match is found
        int playListPosition = 0;
        for (int i = 0; i < audioList.size(); i++) {
            if (str.equalsIgnoreCase(audioList.get(i).getTrackId())) {
                playListPosition = i;
                break;
            }
        }

        PlayList_Tracks trackModel = audioList.get(playListPosition);

        if (anyTelecoAvailableForRBT(trackModel)) {
            RBT1Fragment rbt1Fragment = new RBT1Fragment(trackModel, thumbnailImage);
            mainActivity.addFragment(rbt1Fragment, true, true, "RBT1Fragment");
        } else {

            Toast.makeText(mainActivity, mainActivity.getString(R.string.sorry_no_rbt), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Fetches with the fixed action "track" and the given id; action and userId are used only by
     * the retry. The signed-in user's data must exist, since it is read without a check.
     */
    public void getPlayListByTracks(String action, String userId, String id) {
        showLoader();
        WebApiRequest.getInstance(mainActivity, false).GetPlayListTrackCall("track", preferenceHelper.getUserData().getData().getUserId(), id, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response result) {

                PlayList_Response playList_Response = JsonHelpers.convertToModelClass(result.getResponse(), PlayList_Response.class);
                Model.getInstance().setPlayList_response(playList_Response);
                if (playList_Response != null && playList_Response.getTracks() != null && playList_Response.getTracks().size() > 0) {
                    Model.getInstance().setPlayList_response(playList_Response);
                    audioList = playList_Response.getTracks();

                    likeStatus.clear();
                    for (int i = 0; i < audioList.size(); i++) {
                        TrackLikeDBRepository trackDBHelper = new TrackLikeDBRepository(mainActivity);
                        int like = trackDBHelper.getLikeStatus(audioList.get(i).getTrackId(), "track");
                        likeStatus.add(like);
                    }
                    relatedAlbumId = audioList.get(0).getAlbumId();

                    if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1 && Model.getInstance().getJwMediaPlayerService().getAudioList() != null && Model.getInstance().getJwMediaPlayerService().getAudioList().get(0).getAlbum().equalsIgnoreCase(name)) {
                        binding.llTopVisible.setVisibility(View.VISIBLE);
                        mainActivity.hideBottomPlayer_new(1);
                        Log.d("TAG", "AlbumonCreateView: 7");
                        binding.llBackground.setVisibility(View.VISIBLE);
                        binding.llBottomView.setVisibility(View.GONE);
                        updateAdapter(0, true);
                        isAlbumPlaying = true;
                        setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
                        updateBufferSeekBar(Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
                        Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                    } else if (Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == -1) {
                        mainActivity.populateList(0);
                        binding.llTopVisible.setVisibility(View.VISIBLE);
                        mainActivity.hideBottomPlayer_new(1);
                        Log.d("TAG", "AlbumonCreateView: 8");
                        binding.llBackground.setVisibility(View.VISIBLE);
                        binding.llBottomView.setVisibility(View.GONE);
                        updateAdapter(0, true);
                        isAlbumPlaying = true;
                        Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                    } else {
                        updateAdapter(-1, true);
                    }
                    if (thumbnailImage != null && thumbnailImage.equalsIgnoreCase("")) {
                        thumbnailImage = playList_Response.getTracks().get(0).getAlbumThumbImage();
                        Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbnailImage);
                        if (fromBottom) {
                            Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, BottomThumbnailImage);
                        } else {
                            Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnailImage);
                        }

                    }
                    if (artist != null && artist.equalsIgnoreCase("")) {
                        artist = playList_Response.getTracks().get(0).getArtist();
                        binding.tvSingerName.setText("by " + artist);
                        Log.d("AlbumName", "AlbumPlayingFragmentName4: " + artist + " ");
                    }
                    if (name != null && name.equalsIgnoreCase("")) {
                        name = playList_Response.getTracks().get(0).getAlbum();
                        binding.tvSongName.setText(name);
                        Log.d("AlbumName", "AlbumPlayingFragmentName4: " + name + " ");
                    }

                    getRelatedPlayListTracks(relatedAlbumId, callAction);

                    // Condition 2 opens the RBT screen once; condition 4 starts downloading the
                    // first track right after the list loads.
                    if (conditions == 2) {
                        if (!isRbtAutoOpen) {
                            isRbtAutoOpen = true;
                            openRBT();
                        }
                    } else if (conditions == 4) {
                        mainActivity.startDownloadSong(audioList.get(0));
                    }

                } else {
                    // An empty result shows a toast and leaves the screen.
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.no_song_found), Toast.LENGTH_SHORT).show();
                    mainActivity.onBackPressed();
                }
                hideLoader();

            }

            // Failure and no network show the same retry dialogs as getPlayListTracks, re-running
            // this method with the same arguments.
            @Override
            public void onError() {
                Log.e("PlayListTracks", "Error");
                if (callAction == null) {
                    if (!mainActivity.isFinishing()) {
                        DialogFactory.createSimpleDialog(mainActivity, (dialog, which) -> getPlayListByTracks(action, userId, id), preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                    }
                } else if (callAction.equalsIgnoreCase("collect") || callAction.equalsIgnoreCase("collection")) {
                    if (!mainActivity.isFinishing()) {
                        DialogFactory.createSimpleDialog(mainActivity, (dialog, which) -> getPlayListByTracks(action, userId, id), preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                    }

                } else {
                    if (!mainActivity.isFinishing()) {
                        DialogFactory.createSimpleDialog(mainActivity, (dialog, which) -> getPlayListByTracks(action, userId, id), preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                    }
                }

            }

            @Override
            public void onNoNetwork() {

                if (callAction == null) {
                    if (!mainActivity.isFinishing()) {
                        DialogFactory.createSimpleDialog(mainActivity, (dialog, which) -> getPlayListByTracks(action, userId, id), preferenceHelper.getStringPrefrence("InternetMessage")).show();
                    }
                } else if (callAction.equalsIgnoreCase("collect") || callAction.equalsIgnoreCase("collection")) {
                    if (!mainActivity.isFinishing()) {
                        DialogFactory.createSimpleDialog(mainActivity, (dialog, which) -> getPlayListByTracks(action, userId, id), preferenceHelper.getStringPrefrence("InternetMessage")).show();
                    }
                } else {
                    if (!mainActivity.isFinishing()) {
                        DialogFactory.createSimpleDialog(mainActivity, (dialog, which) -> getPlayListByTracks(action, userId, id), preferenceHelper.getStringPrefrence("InternetMessage")).show();
                    }
                }
            }
        });
    }

    /**
     * Loads the related tracks for an album id. For action "collection" the request goes out with
     * a null action. A null or empty result leaves relatedAlbumList and its adapter as they were.
     */
    public void getRelatedPlayListTracks(String id, String action) {
        // only the "collect" action is passed on to the server
        if (!("collect".equalsIgnoreCase(action))) {
            action = null;
        }
        WebApiRequest.getInstance(mainActivity, false).GetRelatedPlayListCall(id, action, preferenceHelper != null && preferenceHelper.getUserData() != null ? preferenceHelper.getUserData().getData().getUserId() : "1", new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response result) {

                RelatedAlbumPlayList playList_Response = JsonHelpers.convertToModelClass(result.getResponse(), RelatedAlbumPlayList.class);
                if (playList_Response != null && playList_Response.getRelatedtracks() != null && playList_Response.getRelatedtracks().size() > 0) {

                    relatedAlbumList = playList_Response.getRelatedtracks();
                    Model.getInstance().setRelatedAlbumPlayList(playList_Response);

                    setRelatedAlbumAdapter();
                }
            }

            // The retry reads relatedAlbumId and callAction as they are when the user taps it, not
            // this call's arguments.
            @Override
            public void onError() {
                Log.e("PlayListTracks", "Error");
                if (!mainActivity.isFinishing()) {
                    DialogFactory.createSimpleDialog(mainActivity, (dialog, which) -> getRelatedPlayListTracks(relatedAlbumId, callAction), preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                }
            }

            @Override
            public void onNoNetwork() {
                if (!mainActivity.isFinishing()) {
                    DialogFactory.createSimpleDialog(mainActivity, (dialog, which) -> getRelatedPlayListTracks(relatedAlbumId, callAction), preferenceHelper.getStringPrefrence("InternetMessage")).show();
                }
            }
        });
    }



    /**
     * Loads a genre list keyed by callAction. The large image is set first, then the fetch fills
     * tracks, likes, related albums and a new carousel, with the same three playing outcomes as
     * the album loaders.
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

                PlayList_Response playListResponse = JsonHelpers.convertToModelClass(apiResponse.getResponse(), PlayList_Response.class);


                // move the selected track to the top of the list
                int flag = -1;
                // Each match swaps to index 0, as in the album loaders; the response must be
                // non-null here.
                for (int i = 0; i < playListResponse.getTracks().size(); i++) {
                    if (mTrackId.equalsIgnoreCase(playListResponse.getTracks().get(i).getTrackId())) {
                        flag = i;
                        Collections.swap(playListResponse.getTracks(), flag, 0);
                    }
                }

                playListResponse.setTracks((playListResponse.getTracks()));
                Model.getInstance().setPlayList_response(playListResponse);
                // The carousel list is taken from the response before the track check, so a
                // response without tracks still replaces it.
                relatedAlbumArraylist = Model.getInstance().getPlayList_response().getRelatedAlbums();

                if (playListResponse != null && playListResponse.getTracks() != null && playListResponse.getTracks().size() > 0) {

                    audioList = playListResponse.getTracks();
                    likeStatus.clear();
                    for (int i = 0; i < audioList.size(); i++) {
                        TrackLikeDBRepository likeRepo = new TrackLikeDBRepository(mainActivity);
                        likeStatus.add(likeRepo.getLikeStatus(audioList.get(i).getTrackId(), "track"));
                    }

                    //related album
                    relatedAlbumId = audioList.get(0).getAlbumId();
                    likeStatus.clear();
                    for (int i = 0; i < audioList.size(); i++) {
                        TrackLikeDBRepository likeRepo = new TrackLikeDBRepository(mainActivity);
                        likeStatus.add(likeRepo.getLikeStatus(audioList.get(i).getTrackId(), "track"));
                    }

                    //related album
                    relatedAlbumId = audioList.get(0).getAlbumId();

                    // Playing test: the service's first album name against this screen's name, as
                    // in the album loaders.
                    if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1 && Model.getInstance().getJwMediaPlayerService().getAudioList() != null && Model.getInstance().getJwMediaPlayerService().getAudioList().get(0).getAlbum().equalsIgnoreCase(name)) {
                        binding.llTopVisible.setVisibility(View.VISIBLE);
                        mainActivity.hideBottomPlayer_new(1);
                        Log.d("TAG", "AlbumonCreateView: 9");
                        binding.llBackground.setVisibility(View.VISIBLE);
                        binding.llBottomView.setVisibility(View.GONE);
                        height = (int) (displayMetrics.heightPixels * .5);
                        CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT, height);
                        binding.rlMainLayout.setLayoutParams(params);
                        setPlayingIconHeight();
                        updateAdapter(0, true);
                        isAlbumPlaying = true;
                        setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
                        updateBufferSeekBar(Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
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
                        updateAdapter(-1, true);
                    }

                    getRelatedPlayListTracks(relatedAlbumId ,callAction);
                    albumHeaderAdapter = new AlbumHeaderAdapter(mainActivity,0, relatedAlbumArraylist, preferenceHelper, position, AlbumPlayingFragment.this);
                    elevateScaleLayoutManager = new ElevateScaleLayoutManager(Dp2px(-25F));
                    elevateScaleLayoutManager.setEnableEndlessScroll(true);
                    binding.rvHeaderAlbum.setLayoutManager(elevateScaleLayoutManager);
                    binding.rvHeaderAlbum.removeOnScrollListener(centerScrolListener);
                    binding.rvHeaderAlbum.addOnScrollListener(centerScrolListener);
                    binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);

                    try {
                        LinearSnapHelper snapHelper = new LinearSnapHelper();
                        snapHelper.attachToRecyclerView(binding.rvHeaderAlbum);
                    } catch (Exception e) {

                        Log.e("Error", e.getMessage() + "");
                    }

                }
                hideLoader();
            }


            @Override
            public void onError() {
                Log.e("PlayListTracks", "Error");
                if (!mainActivity.isFinishing()) {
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
     * Toggles an album like on the server and mirrors the answer in the local database under the
     * given type; failures only log, and the sheet label is not refreshed here.
     */
    public void albumLike(String userId, String albumId, String type) {


        WebApiRequest.getInstance(mainActivity, false).AlbumLike(userId, albumId, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {

                TrackLikeDBRepository likeRepo = new TrackLikeDBRepository(mainActivity);
                // Gson renders a JSON number 1 as "1", which matches; a JSON string "1" keeps its
                // quotes and takes the delete branch, and a missing field throws.
                if(((JsonObject)response.getResponse()).get("Liked").toString().equals("1")){
                    likeRepo.insertLike(albumId,"1",type);
                    Helper.logChecking_eventEvent(mainActivity, AppConstants.EVENT_NAME_LIKE_ALBUM);
                    MainActivityHome.fireBaseEventger("LikeAlbumEvent","Like Album from PlayList");
                }else {
                    likeRepo.deleteLike(albumId,type);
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
     * Toggles a track like on the server, mirrors it locally, sets the like icon and refreshes the
     * list when the track is in it.
     */
    public void trackLike(String userId, String trackId) {

        WebApiRequest.getInstance(mainActivity, false).TrackLike(userId, trackId, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {

                TrackLikeDBRepository likeRepo = new TrackLikeDBRepository(mainActivity);
                if(((JsonObject)response.getResponse()).get("Liked").toString().equals("1")){
                    binding.ivLike.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.item_like));

                    likeRepo.insertLike(trackId,"1","track");
                    changeLikeAnimation(trackId);
                    Helper.logChecking_eventEvent(mainActivity, AppConstants.EVENT_NAME_LIKE);
                    MainActivityHome.fireBaseEventger("LikeEvent","Like Song from PlayList");
                }else {
                    binding.ivLike.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.album_like_uncheck));

                    likeRepo.deleteLike(trackId,"track");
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
     * Replaces the track adapter with the current list, likes and thumbnail; -1 means no
     * highlighted row. Any other index is also written to the history log.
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
     * Writes one history row for the track at pos with source "Home" and the current time. An
     * empty list writes nothing; otherwise pos must be a valid index.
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


    /**
     * Logs the share event and opens the system chooser with the link as plain text.
     */
    private void shareTextUrl(String shareLink) {
        Helper.logChecking_eventEvent(mainActivity, AppConstants.EVENT_NAME_SHARE);
        MainActivityHome.fireBaseEventger("ShareEvent","Share Song from PlayList");
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // Add data to the intent, the receiving app will decide
        // what to do with it.
        share.putExtra(Intent.EXTRA_TEXT, shareLink);

        startActivity(Intent.createChooser(share, "Share link!"));
    }


    /**
     * Callback from the track list. With isPlayListClicked the screen switches to the playing
     * layout and registers this instance; a userId of "like" toggles the like; anything else opens
     * the sheet for that track.
     */
    @Override
    public void menuItemClick(int pos, String userId, String trackId, boolean isPlayListClicked) {
        positionOfSong = pos;

        if (isPlayListClicked) {
            // Album name and id come from the registered fragment's list at pos, so a tap can move
            // this screen's identity to another album.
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
            // Conditions 1, 3 and 5 keep the album image instead of the carousel.
            if (conditions == 1 || conditions == 3 || conditions == 5) {
                binding.framelayoutImage.setVisibility(View.VISIBLE);
                binding.llHeader.setVisibility(View.GONE);
            }

            isAlbumPlaying = true;
            Model.getInstance().setAlbumPlayingFragment(this);


        } else if (userId.equalsIgnoreCase("like")) {
            // userId works as an action flag here; the real user id comes from preferences.
            trackLike(preferenceHelper.getUserData().getData().getUserId(), trackId);
        } else {
            // Track mode: the like label names songs, the download, report and RBT rows show and
            // the album like row hides. pos, userId and trackId are kept for the row handlers.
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

            // pos below the list size reads the local list, otherwise Model's response.
            if (pos <= audioList.size() && pos != audioList.size()) {
                Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, audioList.get(pos).getAlbumThumbImage());
            } else if (Model.getInstance().getPlayList_response() != null) {
                Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, Model.getInstance().getPlayList_response().getTracks().get(pos).getAlbumThumbImage());
            }
            openBottomSheet();
            binding.llCallerTune.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks the sheet open in Model, shows the backdrop and slides the sheet up.
     */
    private void openBottomSheet() {
        Model.getInstance().setOptionLayout(true);
        binding.rlMainBg.setVisibility(View.VISIBLE);
        binding.rlBottomSheet.setVisibility(View.VISIBLE);
        Animation slideUp = AnimationUtils.loadAnimation(mainActivity, R.anim.slide_in_up);
        binding.rlBottomSheet.startAnimation(slideUp);
    }

    /**
     * True when any of the four codes is not "0"; all "0" gives false. Codes are checked in order,
     * and each one reached must be non-null.
     */
    private boolean anyTelecoAvailableForRBT(PlayList_Tracks audioTrack) {
        return !audioTrack.getTelenorCode().equals("0") || !audioTrack.getUfoneCode().equals("0")
                || !audioTrack.getMobilinkCode().equals("0") ||
                !audioTrack.getZongCode().equals("0");
    }

    /**
     * The views stay visible during the slide; they are hidden and the Model flag cleared only
     * when the animation ends.
     */
    public void hideBottomSheet() {
        Animation slideDown = AnimationUtils.loadAnimation(mainActivity, R.anim.slide_down);
        binding.rlBottomSheet.startAnimation(slideDown);
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.rlMainBg.setVisibility(View.GONE);
                binding.rlBottomSheet.setVisibility(View.GONE);
                Model.getInstance().setOptionLayout(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Positions are in milliseconds, cast to int for both bars.
     */
    public void updateSeekBar(long currentDuration) {
        binding.myProgressBar.setVisibility(View.VISIBLE);
        binding.myProgressBar.setProgress((int) currentDuration);
        binding.myProgressBarFake.setProgress((int) currentDuration);
        binding.songCurrentDurationLabel.setText(Utility.milliSecondsToTimer(currentDuration));
    }

    /**
     * Sets both bars' maximum in milliseconds; one particular formatted value is shown as "00:00"
     * instead.
     */
    public void setMaxSeekBar(long totalDuration) /*max seekbar*/ {
        Log.d("TAG", "setMaxSeekBar: " + Utility.milliSecondsToTimer(totalDuration));
        binding.myProgressBar.setMax((int) totalDuration);
        binding.myProgressBarFake.setMax((int) totalDuration);
        binding.songTotalDurationLabel.setText(Utility.milliSecondsToTimer(totalDuration).equals("2047687697:-12:0-55") ? "00:00" : Utility.milliSecondsToTimer(totalDuration));
    }



    /**
     * Leaves the current album for the next related one: stops the service, moves the carousel one
     * step with wrap-around, switches thumbnailImage to that album, then returns to the playing
     * list if it is the playing album or fetches and starts it otherwise. With no related albums
     * only the stop happens.
     */
    public void NextSongPlay(boolean checkSwipedSong) {
        if (!"PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
            Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
        }
        Model.getInstance().getJwMediaPlayerService().stopMediaPlayer();
        Log.d("TAG", "NextSongPlay: " + checkSwipedSong);
        if (relatedAlbumArraylist != null && relatedAlbumArraylist.size() > 0) {
//            call for the header  recycler view list
            position++;
            // Wraps to the first album: with 4 albums, position 3 becomes 0.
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
                    // Same album: the registered fragment's list, index and likes are shown again
                    // in the playing layout.
                    isHeaderRelatedAlbumSwipe = false;
                    audioList = Model.getInstance().getAlbumPlayingFragment().getAudioList();
                    audioIndex = Model.getInstance().getAlbumPlayingFragment().getAudioIndex();
                    likeStatus = Model.getInstance().getAlbumPlayingFragment().getLikeStatusList();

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
                    // Other album: fromPlayer is true, so the fetch makes its tracks the service's
                    // list and plays track 0; checkSwipedSong goes to setBottomPlayer.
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
     * One album back, like NextSongPlay but without changing the image; the fetch also starts
     * track 0 of that album, and isFromPlayerService is always false here.
     */
    public void PreviousSongPlay() {
        if (!"PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
            Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
        }
        Model.getInstance().getJwMediaPlayerService().stopMediaPlayer();
        if (relatedAlbumArraylist != null && relatedAlbumArraylist.size() > 0) {
//            call for the header  recycler view list
            position--;
            // Stepping back from the first album wraps to the last index of relatedAlbumArraylist.
            if (position == -1) {
                position = relatedAlbumArraylist.size() - 1;
            }
            binding.rvHeaderAlbum.scrollToPosition(position);

            // Also reads relatedAlbumList at the new position, so that list must cover it.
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
     * Scales the buffer value in hundredths of the bar's maximum with integer division: max 180000
     * and value 50 give 90000 on the Fake bar. The real bar's secondary progress takes the raw
     * value.
     */
    public void updateBufferSeekBar(double bufferIndex) {
        int totalDuration = binding.myProgressBar.getMax() / 100;
        int progress = (int) (totalDuration * bufferIndex);
        String runningTime = Utility.milliSecondsToTimer((long) bufferIndex);
        // The loader replaces the play button while the value formats as "0:00".
        if (runningTime.equals("0:00")) {
            binding.PBLoader.setVisibility(View.VISIBLE);
            binding.ivPlayPause.setVisibility(View.GONE);

        } else {
            binding.ivPlayPause.setVisibility(View.VISIBLE);
            binding.PBLoader.setVisibility(View.GONE);
        }
        String totalTimeElpase = Utility.milliSecondsToTimer((long) (binding.myProgressBar.getMax() / 100 * bufferIndex));

        Log.d("TAG", "updateBufferSeekBar:bufer Value " + progress + " " + runningTime + " " + totalTimeElpase + " ");
        binding.myProgressBar.setSecondaryProgress((int) bufferIndex);
        binding.myProgressBarFake.setProgress(progress);
    }

    /**
     * These getters and the update methods below are how later instances and other classes reach
     * this screen's state through Model; they return and set the live fields, not copies.
     */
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
     * true means paused, so the play icon shows; the activity's footer icon follows, and icons
     * depend on the theme.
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
     * Sends a download request; the result is ignored and only errors are logged.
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
     * Rebuilds the carousel from relatedAlbumArraylist with the same steps as the loaders, without
     * a fetch.
     */
    private void setRelatedHeaderAlbumAdapter() {
        albumHeaderAdapter = new AlbumHeaderAdapter(mainActivity, 0, relatedAlbumArraylist, preferenceHelper, position, this);
        elevateScaleLayoutManager = new ElevateScaleLayoutManager(Dp2px(-25));
        elevateScaleLayoutManager.setEnableEndlessScroll(true);
        binding.rvHeaderAlbum.setLayoutManager(elevateScaleLayoutManager);
        binding.rvHeaderAlbum.removeOnScrollListener(centerScrolListener);
        binding.rvHeaderAlbum.addOnScrollListener(centerScrolListener);
        binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);
        try {
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(binding.rvHeaderAlbum);

        } catch (Exception e) {
            Log.e("Error", "" + e.getMessage());
        }
    }

    /**
     * With topFlag the large image is left alone, and fromBottom keeps BottomThumbnailImage on it
     * either way; the sheet image always takes url.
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
     * Refreshes the list when the given track is in it. If the service's list starts with the same
     * first track, audioIndex is highlighted according to the player state; otherwise no row is.
     * The adapter is rebuilt once per matching entry.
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
     * Same refresh after a like change, so the row's like state comes from the updated likeStatus.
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
     * Rounds by adding 0.5 before truncating: 3 dp at density 2.625 gives 8. Negative values
     * truncate toward zero, so -25 dp at density 2.0 gives -49.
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
     * Puts the screen back on the playing list: copies from the registered fragment, scrolls the
     * carousel to the last entry matching the first track, by subgenre name for genres and album
     * id otherwise, restores labels and the highlighted row, and shows the playing layout.
     * position is left unchanged.
     */
    public void returnToOrignalAlbum() {
        audioList = Model.getInstance().getAlbumPlayingFragment().getAudioList();
        audioIndex = Model.getInstance().getAlbumPlayingFragment().getAudioIndex();
        likeStatus = Model.getInstance().getAlbumPlayingFragment().getLikeStatusList();
        if (relatedAlbumArraylist != null && relatedAlbumArraylist.size() > 0) {
            if (genre.equalsIgnoreCase("genre")) {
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


    /**
     * Light theme: the Fake controls first, then the real ones, the sheet icons and the divider
     * colours.
     */
    public void lightMode() {
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_back));
        binding.ivmenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_options_white));
        binding.ivShuffleFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_shuffle));
        binding.ivPreviousFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_back));
        binding.ivPlayPauseFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_pause));
        binding.ivNextFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_next));
        binding.ivRepeatFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.repeat_unpress));


        binding.ivShuffle.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_shuffle));
        binding.ivPrevious.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_back));
        binding.ivPlayPause.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_pause));
        binding.ivNext.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_next));
        binding.ivRepeat.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.repeat_unpress));
        binding.ivBottomShare.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_share));
        binding.ivBottomDownload.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_download));
        binding.ivBottomCallTune.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_ringtone));
        binding.ivBottomReport.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_report));
        binding.viewLike.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.viewShare.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.viewReport.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.viewDownload.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));

    }

    /**
     * Dark theme for the same views as lightMode, with white icons and grey dividers.
     */
    public void darkMode() {
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_back));
        binding.ivmenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_options_white));
        binding.ivShuffleFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_shuffle));
        binding.ivPreviousFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_back));
        binding.ivPlayPauseFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_pause));
        binding.ivNextFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_next));
        binding.ivRepeatFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_repeat_unpress));


        binding.ivShuffle.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_shuffle));
        binding.ivPrevious.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_back));
        binding.ivPlayPause.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_pause));
        binding.ivNext.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_next));
        binding.ivRepeat.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_repeat_unpress));

        binding.ivBottomShare.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_share));
        binding.ivBottomDownload.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_download));
        binding.ivBottomCallTune.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_ringtone));
        binding.ivBottomReport.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_report));
        binding.viewLike.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.viewShare.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.viewReport.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.viewDownload.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
    }

    /**
     * Does nothing here.
     */
    @Override
    public void setRelatedHeaderList(String mAlbumId) {
    }

    // 0 = repeat off, 1 = repeat one, anything else = repeat all
    private void setRepeatIcon(int value) {
        if (value == 0) {
            binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_unpress));
        } else if (value == 1) {
            binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_1));
        } else {
            binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_press));
        }
    }

    // 0 = shuffle off, anything else = shuffle on
    private void setShuffleIcon(int value) {
        if (value == 0) {
            binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_shuffle));
        } else {
            binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_shuffle_press));
        }
    }
}
