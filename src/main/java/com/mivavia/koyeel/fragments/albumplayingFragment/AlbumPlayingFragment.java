/*
 * Runs the full-screen player for an album, playlist, song list or artist list. onCreateView
 * either loads a fresh track list through setData or takes over the list, index and shuffle/repeat
 * state already held by the player service or by the fragment registered in the Model singleton.
 * setData uses `conditions` to pick the source: a network fetch, a shared link, history,
 * downloads, favourite tracks, local playlist rows, or the artist list already in Model. Each
 * loader fills audioPlayList, builds the snapping header carousel and the vertical track list, and
 * may register this instance in Model. Once registered, the service and other screens call its
 * public methods to move the seek bar, index, adapter and play icon. Clicks on the player controls
 * and the bottom-sheet menu are sent to the service, the local like/download databases, share
 * dialogs and server calls.
 */
package com.mivavia.koyeel.fragments.albumplayingFragment;
import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.SnapHelper;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapters.AlbumHeaderAdapter;
import com.mivavia.koyeel.adapters.AlbumPlayAdapter;
import com.mivavia.koyeel.adapters.RelatedAlbumPlayAdapter;
import com.mivavia.koyeel.database.TrackDownloadDB;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.databinding.FragmentAblumPlayingBinding;
import com.mivavia.koyeel.interfaces.OnThumbnailListener;
import com.mivavia.koyeel.interfaces.RelatedAlbumHeaderListener;
import com.mivavia.koyeel.interfaces.RemovePlaylistTrackListener;
import com.mivavia.koyeel.interfaces.SubscriberListener;
import com.mivavia.koyeel.interfaces.TrackMenuItemListener;
import com.mivavia.koyeel.interfaces.TrackPositionListener;
import com.mivavia.koyeel.models.Model;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.RelatedAlbum;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.utils.BaseFragment;
import com.mivavia.koyeel.utils.CenterZoomLayoutManager;
import com.mivavia.koyeel.utils.Helper;
import com.mivavia.koyeel.utils.Titlebar;
import java.util.ArrayList;
import java.util.List;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Artist__1;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.PlayListContentResponse;
import com.mivavia.koyeel.models.playlistModels.CreatePlayListResponse;
import com.mivavia.koyeel.models.playlistModels.PlayListFromLink.PlayListFromLinkResponse;
import com.mivavia.koyeel.utils.CenterScrolListener;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;
import com.mivavia.koyeel.database.TrackHistoryDB;
import com.mivavia.koyeel.utils.JsonHelpers;
import java.util.Collections;
import com.mivavia.koyeel.database.TrackFavouriteDB;
import com.mivavia.koyeel.database.TrackPlayListDB;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.ContentDetailResponse;
import androidx.core.content.ContextCompat;
import com.mivavia.koyeel.utils.Utility;
import android.view.MotionEvent;
import com.google.gson.Gson;
import com.mivavia.koyeel.MainActivity;
import com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels.OtpResponseData;
import com.mivavia.koyeel.dialogs.playListDialogs.FoldersPlayListDialog;
import com.mivavia.koyeel.dialogs.subscriberDialogs.CallerTuneRbtActivateDialog;
import com.mivavia.koyeel.dialogs.subscriberDialogs.OopDialog;
import com.mivavia.koyeel.dialogs.subscriberDialogs.SubcribeNowDialog;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivavia.koyeel.dialogs.playListDialogs.ShareViaDialog;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import android.graphics.PorterDuff;
import com.mivavia.koyeel.database.AlbumsFavouriteDB;
import com.mivavia.koyeel.network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment for the album playing screen.
 *
 * Screen for the album or playlist being played. It either loads a fresh track list through
 * setData, or takes over the list, index and state already held by the player service or by the
 * AlbumPlayingFragment registered in Model.
 *
 * Screen for an album or playlist opened from a link. It loads the tracks by callActionId, fills
 * the header carousel and registers itself in the shared Model as the album screen.
 *
 * Screen for one album or track queue built from local favourite or playlist rows. It shares
 * playback with the media player service through the Model singleton and registers itself there
 * once it drives playback.
 *
 * Player screen for a track list: a horizontal header carousel, a vertical track list, and the
 * seek bar with its time labels. It registers itself in Model as the album playing fragment so the
 * player service can find it.
 *
 * Player screen for an album, playlist or song list. It routes clicks from the player controls and
 * the bottom-sheet menu to the player service, the like database and share links.
 *
 * Album player screen: network calls for history, downloads and playlist removal,
 * the like state of the current album, and the light and dark theme styling of its controls.
 */
public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Filled from AppSettings when the download row is tapped, and by the subscribe dialog through
     * subscriberListener; the add-to-playlist branch reads the setting into a local of the same
     * name instead.
     */
    public String subscribeStatus;
    /**
     * Selects the data source in setData: 0 or 3 fetch from the network, 2 history, 5 downloads, 6
     * favourite tracks, 7 local playlist rows, 8 shared link, 10 the artist list in Model; any
     * other value loads nothing. In onCreateView, 7 and 8 force a reload, 4 is reset to 0, and 2,
     * 5, 6 and 7 hide the related albums.
     */
    private int conditions = -1;
    /**
     * Related albums taken from a network response or copied from the registered fragment; when
     * non-empty they feed the related list and show its "playing related" label.
     */
    List<RelatedAlbum> relatedAlbumArraylist;
    /**
     * Inflated in onCreateView; every method that touches a view relies on it, so none of them may
     * run before onCreateView or after the view is gone.
     */
    FragmentAblumPlayingBinding binding;
    /**
     * Starts as the constructor thumbnail and is replaced by the first track's image in the link
     * loader; the album menu falls back to it for the share image when no current track is known.
     */
    String tempThumbnailImage;
    CenterZoomLayoutManager centerZoomLayoutManager;

    /**
     * The queue shown and played by this screen. Loaders replace it with a new list reference
     * instead of appending, and updateAudioList can point it at a list owned by another caller.
     */
    public ArrayList<Track> audioPlayList = new ArrayList<>();
    private Titlebar titlebar;
    /**
     * Horizontal manager of the header carousel, recreated whenever a header adapter is installed;
     * the scroll listener in onCreateView asks the snap helper for the snapped view through it.
     */
    LinearLayoutManager linearLayoutManager;
    /**
     * Index of the track whose menu was opened last; caller tune, download, share and
     * add-to-playlist act on this row rather than on the playing track.
     */
    private int positionOfSong = 0;

    private boolean isAlbumPlaying = false;
    /**
     * Set to "album Like" when the top menu opens and "Like Song" when a track menu opens; the
     * like handler only likes when it holds the album value.
     */
    String albumLike = "";
    /**
     * Companion mode flag for sharing: "album share" builds an album or playlist link, any other
     * value builds a link to the track at positionOfSong.
     */
    String albumShare = "";
    private String relatedAlbumId;
    private String tempAlbumType;
    /**
     * Compared with the requested position before switching tracks: when they differ the service
     * changes song, when equal the tap toggles pause and play instead. It starts at -1.
     */
    int row_index = -1;
    String mUserId;
    private boolean isAudioPlaying = false;
    /**
     * When true, the large album image shows BottomThumbnailImage instead of the track or album
     * thumbnail; set from outside through setFromBottom.
     */
    private boolean fromBottom = false;
    AppSettings appSettings;
    /**
     * Copied from the genre argument; populateListFromPlayList keeps only local playlist rows
     * whose tag name equals it exactly.
     */
    private String tagName;
    /**
     * A single helper reused for every header adapter. Attaching it again to the same RecyclerView
     * does nothing, while a RecyclerView that already has another fling listener makes
     * attachToRecyclerView throw IllegalStateException, which the callers catch and log.
     */
    final SnapHelper snapHelper = new LinearSnapHelper();
    /**
     * Lets an idle scroll state start playback only once per drag: cleared when a snap triggers
     * playback, set again when the user starts dragging.
     */
    boolean isCheck = true;
    private String topMenuClickImage = "";
    /**
     * Image shown in the large album view while fromBottom is true, set through
     * setBottomThumbnailImage.
     */
    private String BottomThumbnailImage = "";
    private String artist;
    /**
     * Cleared by returnToOrignalAlbum and read through isHeaderRelatedAlbumSwipe by other callers.
     */
    private boolean isHeaderRelatedAlbumSwipe = false;
    /**
     * Repeat mode pushed to the player service: 0 stops at the end of the list, 1 loops the
     * current song, 2 repeats the list, per the toasts in the repeat handler.
     */
    private int repeatBit = 0;
    /**
     * 0 plays in order and 1 shuffles; sent to the service with setShuffleBit and carried over
     * from the registered fragment in onCreateView.
     */
    private int shuffleBit = 0;
    /**
     * Count shown in the header like label. Loaders add the server's like count to it; the like
     * handler first resets it to 1 or 0 for this user's own like and then adds the server count,
     * so 41 likes on the server show 42 after a like.
     */
    int likeCounter = 0;
    /**
     * Count shown in the header share label; the album share path sets it to 1 plus the server
     * share count before opening the share dialog.
     */
    int shareCounter = 0;
    AlbumPlayAdapter albumPlayAdapter;
    AlbumHeaderAdapter albumHeaderAdapter;
    RelatedAlbumPlayAdapter relatedAlbumPlayAdapter;
    String scrollPlayTrackId;
    private boolean fromPlaylist = false;
    /**
     * Created in onCreateView; its LiveData queries drive the download icon in the track menu and
     * the like label in the album menu.
     */
    TrackLikeDBRepository trackAlbumsDBRepository;
    /**
     * Current user id from AppSettings. Like, download and play-all pass it through
     * Integer.parseInt, so a non-numeric value throws NumberFormatException there.
     */
    String userId;
    /**
     * Album or playlist id used for the network fetch, the shared-link fetch, likes, share links
     * and playlist track removal; compared with the first service track's album id in
     * onCreateView.
     */
    int callActionId;
    /**
     * Id searched among track ids to pick the start position in the song and artist loaders;
     * getAlbumId returns it instead of callActionId when the section type is "song".
     */
    int sectionId;
    /**
     * Position of the tapped row in the previous list; the download and local playlist loaders
     * swap that track with the first so it plays first, and 0 keeps the order.
     */
    private int adapterSize;
    /**
     * Section type such as "song", "playlist", "collect" or "collection". It must not be null,
     * because the constructor and several handlers call equalsIgnoreCase on it.
     */
    String sectionTypeName;
    /**
     * Index of the current track in audioPlayList. It starts at 0, and many label updates read
     * audioPlayList.get(audioIndex) without a range check.
     */
    private int audioIndex;
    /**
     * Id of the track the user picked; history, favourite, network and artist loaders swap that
     * track to index 0 so playback starts there.
     */
    String mTrackId;
    private int pos;
    private String album_id;
    /**
     * Album thumbnail from the constructor; loaders may replace it with the first track's
     * thumbnail and setPlayListAlbumView loads it into the large image.
     */
    String thumbnail;
    /**
     * Album name; loaders compare it with the album name of the service's first track to decide
     * whether the service is already playing this album.
     */
    private String name;
    /**
     * When it equals "genre", setData skips loading any tracks; onCreateView also compares it with
     * the registered fragment's genre.
     */
    String genre;


    /**
     * Stores the navigation arguments only; no view exists yet. thumbnail seeds three image
     * fields, mGenre becomes both genre and tagName, and a "playlist" section type turns on
     * fromPlaylist so the track adapter is given the remove-track listener.
     */
    public AlbumPlayingFragment(int adapterSize, int conditions, int callActionId, String sectionTypeName, String thumbnail, String mTrackId, String name, String mGenre, int sectionId) {
        this.topMenuClickImage = thumbnail;
        this.adapterSize = adapterSize;
        this.callActionId = callActionId;
        this.sectionTypeName = sectionTypeName;
        this.thumbnail = thumbnail;
        this.mTrackId = mTrackId;
        this.name = name;
        this.genre = mGenre;
        this.conditions = conditions;
        this.sectionId = sectionId;
        this.tempThumbnailImage = thumbnail;
        this.tagName = mGenre;
        if (sectionTypeName.equalsIgnoreCase("playlist")) {
            fromPlaylist = true;
        }
    }

    /**
     * Called by the track adapter. With isPlayListClick true it expands this screen into the
     * playing view and registers it in Model; otherwise it prepares and opens the single-track
     * bottom sheet for the row at pos.
     */
    TrackMenuItemListener trackMenuItemListener = new TrackMenuItemListener() {
        @Override
        public void menuItemClick(int pos, String userId, String trackId, boolean isPlayListClick) {
            // Recorded in both modes, so later menu actions and play-all use the row the adapter
            // reported.
            positionOfSong = pos;
            if (isPlayListClick) {
                binding.llBackground.setVisibility(View.VISIBLE);
                binding.llBottomView.setVisibility(View.GONE);
                isAlbumPlaying = true;
                Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                scrollPlayTrackId = trackId;
                mTrackId = trackId;
                // The header carousel and song labels appear only for lists of more than one
                // track; they show the track at audioIndex, which may differ from pos.
                if (audioPlayList != null && audioPlayList.size() > 1) {
                    binding.llHeader.setVisibility(View.VISIBLE);
                    binding.framelayoutImage.setVisibility(View.GONE);
                    binding.txtSongName.setText(audioPlayList.get(audioIndex).getName());
                    if (audioPlayList.get(audioIndex).getArtist() != null && audioPlayList.get(audioIndex).getArtist().size() > 0) {
                        binding.txtSingerName.setVisibility(View.VISIBLE);
                        binding.txtSingerName.setText(audioPlayList.get(audioIndex).getArtist().get(0).getName());
                    }
                }
                mainActivity.hideBottomPlayer_new(1);
            } else {
                // Switches the bottom sheet into song mode: the like row and report row are
                // hidden, download is offered, and share builds a track link.
                albumLike = "Like Song";
                albumShare = "song Share";
                mUserId = userId;
                mTrackId = trackId;
                binding.llLikeAlbum.setVisibility(View.GONE);
                binding.llReport.setVisibility(View.GONE);
                binding.tvDownloadAlbum.setVisibility(View.VISIBLE);
                binding.viewDownload.setVisibility(View.VISIBLE);
                binding.llDownloadAlbum.setVisibility(View.VISIBLE);
                binding.viewReport.setVisibility(View.VISIBLE);
                binding.tvShareAlbum.setText(mainActivity.getString(R.string.share_song));
                // For playlist sections the add-to-playlist row is hidden; for other sections it
                // is shown.
                if (sectionTypeName.equalsIgnoreCase("playlist")) {
                    binding.llAddPlayList.setVisibility(View.GONE);
                } else {
                    binding.llAddPlayList.setVisibility(View.VISIBLE);
                }
                // The two tests together admit only pos < size; for example, pos 3 in a 3-track
                // list skips to the else branch, which reads the image from the tracks of Model's
                // playlist response.
                if (pos <= audioPlayList.size() && pos != audioPlayList.size()) {
                    Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, audioPlayList.get(pos).getThumbnail().getMain());
                    // The caller-tune row is shown only when the track carries a non-empty RBT
                    // code in getRbtCodes; getRbtCodes itself must not be null.
                    if (audioPlayList.get(pos).getRbtCodes().getTelenor() != null && !audioPlayList.get(pos).getRbtCodes().getTelenor().isEmpty()) {
                        binding.llCallerTune.setVisibility(View.VISIBLE);
                    } else {
                        binding.llCallerTune.setVisibility(View.GONE);
                    }
                } else {
                    if (Model.getInstance().getPlayList_response() != null) {
                        Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, Model.getInstance().getPlayList_response().getTracks().get(pos).getThumbnail().getMain());
                    }
                }

                // Show the filled download icon when the track is among the current user's downloads
                trackAlbumsDBRepository.getDownloadTrack().observe(getViewLifecycleOwner(), new Observer<List<TrackDownloadDB>>() {
                    @Override
                    public void onChanged(List<TrackDownloadDB> trackDownloadDBS) {
                        // Only the first row's user id is checked, so the whole list is treated as
                        // the current user's downloads or ignored as a block.
                        if (trackDownloadDBS != null && trackDownloadDBS.size() > 0) {
                            String mUserId = appSettings.getString(AppSettings.USER_ID);
                            if (mUserId.equalsIgnoreCase(trackDownloadDBS.get(0).getUserId())) {
                                for (int i = 0; i < trackDownloadDBS.size(); i++) {
                                    // Track ids are compared with equals, and the loop stops at
                                    // the first match after switching to the filled download icon;
                                    // this observer never sets the unfilled icon back.
                                    if (trackDownloadDBS.get(i).getId().equals(audioPlayList.get(pos).getId())) {
                                        binding.ivBottomDownload.setImageResource(R.drawable.ic_download_fill);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
                // Opened after every row has been shown or hidden, so the slide-in animation
                // starts with the final layout.
                openBottomSheet();
            }
        }
    };

    /**
     * Callbacks from the header carousel do nothing on this screen.
     */
    // Header items in the downloaded/history lists do not switch albums
    RelatedAlbumHeaderListener relatedAlbumHeaderListener = new RelatedAlbumHeaderListener() {
        @Override
        public void setRelatedHeaderList(String related_album) {
        }
    };
    /**
     * The adapter passes a list position here, despite the parameter name. The position must be
     * within audioPlayList, because it is read without a range check to refresh the labels after
     * the header scrolls.
     */
    TrackPositionListener trackPositionListener = new TrackPositionListener() {
        @Override
        public void trackPosition(int callActionId) {
            binding.rvHeaderAlbum.smoothScrollToPosition(callActionId);
            binding.txtSongName.setText(audioPlayList.get(callActionId).getName());

            if (audioPlayList.get(callActionId).getArtist() != null && audioPlayList.get(callActionId).getArtist().size() > 0) {
                binding.txtSingerName.setVisibility(View.VISIBLE);
                binding.txtSingerName.setText(audioPlayList.get(callActionId).getArtist().get(0).getName());
            }

        }
    };
    /**
     * check false also refreshes the large album image, with BottomThumbnailImage taking
     * precedence when fromBottom is set. The share image is updated every time.
     */
    OnThumbnailListener onThumbnailListener = new OnThumbnailListener() {
        @Override
        public void setThumbnailClick(String thumbNail, boolean check) {
            if (check == false) {
                if (fromBottom) {
                    Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, BottomThumbnailImage);
                } else {
                    Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbNail);
                }
            }
            Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbNail);
            if (fromBottom) {
                Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, BottomThumbnailImage);
            }
            topMenuClickImage = thumbNail;
        }
    };
    /**
     * Receives the status chosen in the subscribe dialog so later checks in this fragment can read
     * it.
     */
    SubscriberListener subscriberListener = new SubscriberListener() {
        @Override
        public void checkSubscribeStatus(String subscribeStatus) {
            AlbumPlayingFragment.this.subscribeStatus = subscribeStatus;
        }
    };
    /**
     * Handles removing a row from a playlist. The server delete is sent first, then the local list
     * and adapters are updated, and playback is realigned: removing the playing track restarts the
     * list at index 0, and removing another track keeps the playing track and finds its new index.
     */
    RemovePlaylistTrackListener removePlaylistTrackListener = new RemovePlaylistTrackListener() {
        @Override
        public void trackPosition(int callActionId) {
            String currentSongID;
            // The playlist id is the outer callActionId field, not this row index; the request is
            // queued without waiting for its result, so the local removal below happens even if
            // the server call fails.
            deletePlayListTrack(userId, AlbumPlayingFragment.this.callActionId, audioPlayList.get(callActionId).getId());

            // Removing the track that is playing restarts the playlist from its first track
            if (audioPlayList != null && audioPlayList.size() > 0 && Model.getInstance().getJwMediaPlayerService().getCurrentTrackId().equalsIgnoreCase(String.valueOf(audioPlayList.get(callActionId).getId()))) {

                // The removed row is the playing one; the list is shrunk before the service is
                // told about the new list.
                audioPlayList.remove(callActionId);
                albumPlayAdapter.notifyDataSetChanged();
                albumHeaderAdapter.notifyDataSetChanged();

                // For example, removing playing track B from [A, B, C] leaves [A, C]; the service
                // gets the new list and starts at A. currentSongID is set to an empty string
                // afterwards, so the id search below finds no track.
                if (audioPlayList.size() > 0) {
                    Model.getInstance().getPlayList_response().setTracks(audioPlayList);
                    mainActivity.populateList(0);
                    Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(0);
                    if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                        updateAdapter(0, false);
                    } else {
                        updateAdapter(0, true);
                    }
                }
                currentSongID = "";

            } else {
                // Another track was removed: the playing track id is kept so the loops below can
                // find its new index. For example, removing A from [A, B, C] while B plays gives
                // [B, C] with B found at index 0.
                currentSongID = Model.getInstance().getJwMediaPlayerService().getCurrentTrackId();
                audioPlayList.remove(callActionId);
                albumPlayAdapter.notifyDataSetChanged();
                albumHeaderAdapter.notifyDataSetChanged();

                Model.getInstance().getPlayList_response().setTracks(audioPlayList);
            }
            // More than one track left shows the header carousel; exactly one shows the single
            // image view; an empty list falls through to the empty state.
            if (audioPlayList != null && audioPlayList.size() > 1) {
                binding.framelayoutImage.setVisibility(View.GONE);
                binding.llHeader.setVisibility(View.VISIBLE);
                for (int i = 0; i < audioPlayList.size(); i++) {
                    if (currentSongID.equalsIgnoreCase(String.valueOf(audioPlayList.get(i).getId()))) {
                        binding.txtSongName.setText(audioPlayList.get(i).getName());
                        if (audioPlayList.get(i).getArtist() != null && audioPlayList.get(i).getArtist().size() > 0) {
                            binding.txtSingerName.setVisibility(View.VISIBLE);
                            binding.txtSingerName.setText(audioPlayList.get(i).getArtist().get(0).getName());
                        }
                        updateAudioIndex(i);
                        if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                            updateAdapter(i, false);
                        } else {
                            updateAdapter(i, true);
                        }
                        break;
                    }
                }


            } else if (audioPlayList.size() >= 1) {
                binding.framelayoutImage.setVisibility(View.VISIBLE);
                binding.llHeader.setVisibility(View.GONE);
                Model.getInstance().getPlayList_response().setTracks(audioPlayList);
                for (int i = 0; i < audioPlayList.size(); i++) {
                    if (currentSongID.equalsIgnoreCase(String.valueOf(audioPlayList.get(i).getId()))) {
                        binding.txtSongName.setText(audioPlayList.get(i).getName());
                        if (audioPlayList.get(i).getArtist() != null && audioPlayList.get(i).getArtist().size() > 0) {
                            binding.txtSingerName.setVisibility(View.VISIBLE);
                            binding.txtSingerName.setText(audioPlayList.get(i).getArtist().get(0).getName());
                        }
                        updateAudioIndex(i);
                        if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                            updateAdapter(i, false);
                        } else {
                            updateAdapter(i, true);
                        }
                        break;
                    }
                }

            } else {
                // The playlist is empty now: hide the player views and stop playback
                binding.txtNoTrack.setVisibility(View.VISIBLE);
                binding.framelayoutImage.setVisibility(View.GONE);
                binding.llHeader.setVisibility(View.GONE);
                binding.llBackground.setVisibility(View.GONE);
                binding.llBottomView.setVisibility(View.GONE);
                binding.ivmenu.setVisibility(View.GONE);
                Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
                Model.getInstance().getJwMediaPlayerService().stopMediaPlayer2();
                Model.getInstance().getPlayList_response().setTracks(audioPlayList);

            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        this.titlebar=titlebar;
        titlebar.hideTitlebar(mainActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentAblumPlayingBinding.inflate(inflater,container,false);
        RelativeLayout view = binding.getRoot();


        // These must be created before any loader runs, because the loaders and menu observers
        // read trackAlbumsDBRepository, appSettings and userId.
        trackAlbumsDBRepository = new TrackLikeDBRepository(mainActivity);
        appSettings = AppSettings.sharedInstance(mainActivity);
        userId = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);
        initLayout();

        // The playing layer starts visible and the activity's mini player is hidden; setData
        // reverses this with the collapsed layout when it loads fresh data.
        binding.llBackground.setVisibility(View.VISIBLE);
        if (binding.llBackground.getVisibility()==View.VISIBLE) {
            Log.d("TAG", "AlbumonCreateView: 1");
            mainActivity.hideBottomPlayer_new(1);
        }
        else {
            Log.d("TAG", "AlbumonCreateView: 2");
            mainActivity.showBottomPlayer();
        }
        // The theme icons are applied before any branch below; later calls such as
        // setPlayingIconPause or setShuffleIcon may replace individual icons.
        if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")) {
            darkMode();
        } else {
            lightMode();
        }
        // Play the track snapped into view once the user stops scrolling the header
        binding.rvHeaderAlbum.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state after a fling or drag counts; the snapped item's adapter
                // position becomes the track to play.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(linearLayoutManager);
                    if (snapView != null && isCheck) {
                        isCheck = false;
                        int position = linearLayoutManager.getPosition(snapView);
                        Log.d("position", "onScrollStateChanged: " + position);
                        playSongOnScroll(position);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isCheck = true;
                }
            }
        });

        // With no player service there is nothing to take over, so fresh data is loaded.
        if (Model.getInstance().getJwMediaPlayerService() == null) {
            Log.e("SetData","1");
            setData();
            setListener();
        } else {

            // A reload or a service takeover is needed when no fragment is registered, when the
            // registered one shows another album id (per getAlbumId) or genre, or when the source
            // is a local playlist (7) or a shared link (8). Otherwise the registered fragment's
            // list is adopted below.
            if (Model.getInstance().getAlbumPlayingFragment() == null || !Model.getInstance().getAlbumPlayingFragment().getAlbumId().equalsIgnoreCase(String.valueOf(sectionId)) || !Model.getInstance().getAlbumPlayingFragment().getGenre().equalsIgnoreCase(genre) || conditions == 7 || conditions == 8 ) {
                // The service's list is taken over only when no fragment is registered, the
                // service has a list and a valid index, and its first track's album id equals
                // callActionId. For example, the service playing album 42 with nothing registered
                // and callActionId 42 adopts the list; any registered fragment forces setData.
                if (Model.getInstance().getJwMediaPlayerService().getAudioList() == null || Model.getInstance().getAlbumPlayingFragment() != null || Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == -1 ||
                        !Model.getInstance().getJwMediaPlayerService().getAudioList().get(0).getAlbum().getId().equals(callActionId)) {
                    Log.e("SetData","2");
                    setData();
                    setListener();
                } else {
                    Log.e("SetData","2.2");
                    isAlbumPlaying = true;
                    // The service's list is reused as the same object; the cast requires it to be
                    // an ArrayList, otherwise a ClassCastException is thrown.
                    audioPlayList = (ArrayList<Track>) Model.getInstance().getJwMediaPlayerService().getAudioList();
                    audioIndex = Model.getInstance().getJwMediaPlayerService().getCurrentIndex();
                    if (Model.getInstance().getPlayList_response() != null && Model.getInstance().getPlayList_response().getRelatedAlbums() != null)
                        relatedAlbumArraylist = Model.getInstance().getPlayList_response().getRelatedAlbums();
                    if (audioPlayList.size() > 1) {
                        binding.framelayoutImage.setVisibility(View.GONE);
                        binding.llHeader.setVisibility(View.VISIBLE);
                        binding.txtSongName.setText(audioPlayList.get(audioIndex).getName());
                        if (audioPlayList.get(audioIndex).getArtist() != null && audioPlayList.get(audioIndex).getArtist().size() > 0) {
                            binding.txtSingerName.setVisibility(View.VISIBLE);
                            binding.txtSingerName.setText(audioPlayList.get(audioIndex).getArtist().get(0).getName());
                        }
                    } else {
                        binding.framelayoutImage.setVisibility(View.VISIBLE);
                        binding.llHeader.setVisibility(View.GONE);
                    }
                    if (relatedAlbumArraylist != null && relatedAlbumArraylist.size() > 0)
                        binding.txtPlayingRelated.setVisibility(View.VISIBLE);
                    for (int i = 0; i < audioPlayList.size(); i++) {
                    }
                    setRelatedHeaderAlbumAdapter();
                    setRelatedAlbumAdapter();
                    // The adapter highlight and play icon follow the service's state: "PAUSED"
                    // shows the play icon and an idle highlight, any other state shows the pause
                    // icon.
                    if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                        updateAdapter(audioIndex, false);
                        setPlayingIconPause(true);
                    } else {
                        setPlayingIconPause(false);
                        updateAdapter(audioIndex, true);
                    }
                    setListener();
                    thumbnail = audioPlayList.get(audioIndex).getThumbnail().getMain();
                    setPlayListAlbumView();
                    // The seek bar is rebuilt from the service's current duration and buffer so
                    // the screen matches playback that started elsewhere.
                    setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
                    updateBufferSeekBar((long) Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
                    relatedAlbumId = String.valueOf(audioPlayList.get(0).getAlbum().getId());
                    Model.getInstance().setAlbumPlayingFragment(this);
                }
            } else {
                // The registered fragment shows this same album and genre: its list, index,
                // shuffle and repeat state are copied so playback continues without a restart.
                Log.e("SetData","2.1");
                isAlbumPlaying = true;
                audioPlayList = (ArrayList<Track>) Model.getInstance().getAlbumPlayingFragment().getAudioList();
                // Model's playlist response must already exist here; its tracks are replaced with
                // the adopted list.
                Model.getInstance().getPlayList_response().setTracks(audioPlayList);
                // The loop keeps the last index whose id equals mTrackId, and c stays 0 when
                // nothing matches. For example, mTrackId at index 3 makes audioIndex 3, while a
                // match at 0 or no match keeps the registered fragment's index and pushes it to
                // the service.
                int c = 0;
                for (int i = 0;i<audioPlayList.size();i++) {
                    if (String.valueOf(audioPlayList.get(i).getId()).equals(mTrackId)) {
                        c = i;
                    }
                }

                if (c == 0) {
                    audioIndex = Model.getInstance().getAlbumPlayingFragment().getAudioIndex();
                    Model.getInstance().getJwMediaPlayerService().setAudioIndex(audioIndex);
                } else {
                    audioIndex = c;
                }

                // Shuffle and repeat are inherited so the icons match what the service is already
                // doing.
                shuffleBit = Model.getInstance().getAlbumPlayingFragment().getShuffleBit();
                repeatBit = Model.getInstance().getAlbumPlayingFragment().getRepeatBit();
                setShuffleIcon(shuffleBit);
                setRepeatIcon(repeatBit);
                relatedAlbumArraylist = Model.getInstance().getAlbumPlayingFragment().getRelatedAlbumList();
                if (audioPlayList.size() > 1) {
                    binding.framelayoutImage.setVisibility(View.GONE);
                    binding.llHeader.setVisibility(View.VISIBLE);
                    binding.txtSongName.setText(audioPlayList.get(audioIndex).getName());
                    if (audioPlayList.get(audioIndex).getArtist() != null && audioPlayList.get(audioIndex).getArtist().size() > 0) {
                        binding.txtSingerName.setVisibility(View.VISIBLE);
                        binding.txtSingerName.setText(audioPlayList.get(audioIndex).getArtist().get(0).getName());
                    }
                } else {
                    binding.framelayoutImage.setVisibility(View.VISIBLE);
                    binding.llHeader.setVisibility(View.GONE);
                }
                if (relatedAlbumArraylist != null && relatedAlbumArraylist.size() > 0)
                    binding.txtPlayingRelated.setVisibility(View.VISIBLE);
                if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                    updateAdapter(audioIndex, false);
                    setPlayingIconPause(true);
                } else {
                    setPlayingIconPause(false);
                    updateAdapter(audioIndex, true);
                }
                setListener();
                // The two tests together mean audioIndex < size; an index at or past the end falls
                // back to the first track's thumbnail, and an empty list keeps the old one.
                if (audioIndex <= audioPlayList.size() && audioPlayList.size() != audioIndex) {
                    thumbnail = audioPlayList.get(audioIndex).getThumbnail().getMain();
                } else {
                    if (audioPlayList.size() > 0)
                        thumbnail = audioPlayList.get(0).getThumbnail().getMain();
                }
                setPlayListAlbumView();
                setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
                updateBufferSeekBar((long) Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
                setRelatedAlbumAdapter();
                setRelatedHeaderAlbumAdapter();
                // conditions 1 leaves the views as they are; 2, 5, 6 and 7 hide the related
                // albums; 4 is reset to 0; 0 and 8 switch playback to audioIndex when it differs
                // from the registered index.
                if (conditions == 1) {
                    // nothing to change for this condition
                } else if (conditions == 2 || conditions == 5||conditions == 6||conditions == 7) {
                    binding.txtPlayingRelated.setVisibility(View.GONE);
                    binding.rvRelatedAlbums.setVisibility(View.GONE);
                } else if (conditions == 4) {
                    conditions = 0;
                } else if (conditions == 0 || conditions ==8) {
                    // These calls reach the fragment that is still registered, which is replaced
                    // by this one only at the end of the branch. For example, registered index 2
                    // and a tap on the track at 5 reset the old fragment's seek bar to 0, seek the
                    // service to 0 and change the song to 5.
                    if (Model.getInstance().getAlbumPlayingFragment().getAudioIndex() != audioIndex) {
                        Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(audioIndex);
                        Model.getInstance().getAlbumPlayingFragment().setMaxSeekBar(0);
                        Model.getInstance().getAlbumPlayingFragment().updateBufferSeekBar(0);
                        Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(0);
                        mainActivity.circularMaxSeekbar(0);
                        Model.getInstance().getJwMediaPlayerService().changeSong(audioIndex);
                        Model.getInstance().getJwMediaPlayerService().upDateNotificationText();
                    }
                    if (audioPlayList.size() > 1) {
                        binding.framelayoutImage.setVisibility(View.GONE);
                        binding.llHeader.setVisibility(View.VISIBLE);
                        binding.txtSongName.setText(audioPlayList.get(audioIndex).getName());
                        if (audioPlayList.get(audioIndex).getArtist() != null && audioPlayList.get(audioIndex).getArtist().size() > 0) {
                            binding.txtSingerName.setVisibility(View.VISIBLE);
                            binding.txtSingerName.setText(audioPlayList.get(audioIndex).getArtist().get(0).getName());
                        }
                    } else {
                        binding.framelayoutImage.setVisibility(View.VISIBLE);
                        binding.llHeader.setVisibility(View.GONE);
                    }
                }
                Model.getInstance().setAlbumPlayingFragment(this);
            }
        }
        return view;
    }

    /**
     * Only runs when related albums are known. A vertical list is used with nested scrolling
     * turned off, so the list scrolls with the page instead of on its own.
     */
    private void setRelatedAlbumAdapter() {
        if (relatedAlbumArraylist != null) {
            // The cast requires the stored list to be an ArrayList.
            relatedAlbumPlayAdapter = new RelatedAlbumPlayAdapter(mainActivity, (ArrayList<RelatedAlbum>) relatedAlbumArraylist);
            binding.rvRelatedAlbums.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
            binding.rvRelatedAlbums.setAdapter(relatedAlbumPlayAdapter);
            binding.rvRelatedAlbums.setNestedScrollingEnabled(false);
        }
    }
    /**
     * Plays the track snapped into the header. If the service already holds the same playlist it
     * changes song or toggles pause; otherwise the list is handed to the activity to start from
     * position c.
     */
    private void playSongOnScroll(int c) {
        // A position past the end of the list, or a track with an empty URL, shows a toast and
        // changes nothing.
        if (c < audioPlayList.size() && !audioPlayList.get(c).getUrl().isEmpty()) {
            // "Same playlist" means a fragment is registered, the service exists, the two lists
            // have the same size, and checkSamePlayList matches the id of this list's first track.
            if (Model.getInstance().getAlbumPlayingFragment() != null && Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().getAudioList().size() == audioPlayList.size() && Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(String.valueOf(audioPlayList.get(0).getId()))) {
                // A new position resets both seek bars and the circular footer bar to 0 before
                // changeSong, so the previous track's progress never shows against the new one.
                if (c != row_index) {
                        Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(c);
                        Model.getInstance().getAlbumPlayingFragment().setMaxSeekBar(0);
                        Model.getInstance().getAlbumPlayingFragment().updateBufferSeekBar(0);
                        Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(0);
                        mainActivity.circularMaxSeekbar(0);
                        Model.getInstance().getJwMediaPlayerService().changeSong(c);
                        Model.getInstance().getJwMediaPlayerService().upDateNotificationText();
                    setSelected(c, true);
                } else {
                    // The already selected position toggles between pause and play, and the
                    // highlight follows the state the service reports afterwards.
                    mainActivity.pausePlaySong(c);
                    Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(c);
                    if (Model.getInstance().getJwMediaPlayerService() != null)
                        setSelected(c, "PLAYING".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState()));

                }
            } else {
                // The registered fragment is given this list so later callbacks index into the
                // same tracks the activity is about to play.
                if (Model.getInstance().getAlbumPlayingFragment() != null)
                    Model.getInstance().getAlbumPlayingFragment().updateAudioList(audioPlayList);
                mainActivity.populateList(c);
                if (Model.getInstance().getJwMediaPlayerService() != null)
                    Model.getInstance().getJwMediaPlayerService().setAudioIndex(c);
                setSelected(c, true);
            }
        } else {
            Toast.makeText(mainActivity, "content not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Id compared by onCreateView to decide whether the registered fragment shows the same
     * content: the track's sectionId for songs, callActionId for everything else.
     */
    public String getAlbumId() {
        if (sectionTypeName.equalsIgnoreCase("song")) {
            return String.valueOf(sectionId);
        } else
            return String.valueOf(callActionId);
    }

    /**
     * Resets the screen to the collapsed layout with the bottom view and mini player showing,
     * installs an empty track adapter with no highlight, and then starts the loader chosen by
     * conditions. When genre is "genre" only the layout and adapter change.
     */
    private void setData() {
        if(!"genre".equalsIgnoreCase(genre)) {
            setPlayListAlbumView();
        }
        binding.llBackground.setVisibility(View.GONE);
        binding.llBottomView.setVisibility(View.VISIBLE);
        binding.framelayoutImage.setVisibility(View.VISIBLE);
        binding.llHeader.setVisibility(View.GONE);
        mainActivity.showBottomPlayer();
        // The adapter starts with a null list and index -1; the loaders replace it through
        // updateAdapter once tracks arrive.
        albumPlayAdapter = new AlbumPlayAdapter(mainActivity, null, trackMenuItemListener, true, -1, trackPositionListener, onThumbnailListener, fromPlaylist, removePlaylistTrackListener);
        binding.rvPlaying.setLayoutManager(new LinearLayoutManager(mainActivity));
        binding.rvPlaying.setAdapter(albumPlayAdapter);
        if(!"genre".equals(genre)) {
            // Both section groups send the same condition values to the same loaders: 0 or 3
            // network, 2 history, 6 favourite tracks, 7 local playlist, 5 downloads, 8 shared
            // link, 10 artist.
            if (sectionTypeName != null && (sectionTypeName.equalsIgnoreCase("collect") || sectionTypeName.equalsIgnoreCase("collection"))) {
                if (conditions == 0 || conditions == 3) {
                    getPlayListTracks(sectionTypeName, callActionId);
                } else if (conditions == 2) {
                    populateListFromHistory();
                } else if (conditions == 6) {
                    populateListFromFavouriteTrack();
                } else if (conditions == 7) {
                    populateListFromPlayList();
                } else if (conditions == 5) {
                    populateListFromDB();
                } else if (conditions == 8) {
                    getPlayListFromLink();
                } else if (conditions == 10) {
                    populateListFromArtist();
                }
            } else {

                if (conditions == 0 || conditions == 3) {
                    getPlayListTracks(sectionTypeName, callActionId);
                } else if (conditions == 2) {
                    populateListFromHistory();
                } else if (conditions == 6) {
                    populateListFromFavouriteTrack();
                } else if (conditions == 7) {
                    populateListFromPlayList();
                } else if (conditions == 5) {
                    populateListFromDB();
                } else if (conditions == 8) {
                    getPlayListFromLink();
                } else if (conditions == 10) {
                    populateListFromArtist();
                }
            }
        }
    }


    /**
     * Fetches a shared playlist by callActionId with the "tokenType accessToken" header and the
     * current user id. It shows the tracks, then attaches to playback in one of three ways: join
     * the service if it already plays this album's name, sync to the service's index if the
     * service is active, or start playback at index 0.
     */
    private void getPlayListFromLink() {

        String userId = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);
        String authentication = AppSettings.sharedInstance(mainActivity).getString(
                AppSettings.TOKENTYPE)
                + " "
                + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);

        new AlbumPlayViewModel().getPlayListFromLink(
                authentication,
                userId,
                String.valueOf(callActionId)
        ).observe(getViewLifecycleOwner(), new Observer<PlayListFromLinkResponse>() {
            @Override
            public void onChanged(PlayListFromLinkResponse playListContentResponse) {
                // Only the tracks are copied into the new response, so Model's response carries no
                // like/share data or related albums for link playlists.
                PlayListContentResponse contentResponse = new PlayListContentResponse();
                contentResponse.setTracks(playListContentResponse.getResponse().getTracks());
                Model.getInstance().setPlayList_response(contentResponse);
                if(contentResponse.getTracks()!= null && contentResponse.getTracks().size() > 0){
                    Model.getInstance().setPlayList_response(contentResponse);
                    audioPlayList = (ArrayList<Track>) contentResponse.getTracks();
                    clickPlayAll(audioPlayList);
                    albumHeaderAdapter = new AlbumHeaderAdapter(mainActivity, 0, audioPlayList, relatedAlbumHeaderListener);
                    binding.rvHeaderAlbum.addOnScrollListener(new CenterScrolListener());
                    linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
                    binding.rvHeaderAlbum.setLayoutManager(linearLayoutManager);

                    binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);
                    try {
                        snapHelper.attachToRecyclerView(binding.rvHeaderAlbum);

                    } catch (Exception e) {
                        Log.e("Error", "" + e.getMessage());
                    }
                    setRelatedAlbumAdapter();
                    // The choice between header and single image is made before the branches
                    // below; at this point the bottom view is still visible from setData unless a
                    // track menu has expanded the player.
                    if(binding.llBottomView.getVisibility() == View.VISIBLE){
                        binding.llHeader.setVisibility(View.GONE);
                        binding.framelayoutImage.setVisibility(View.VISIBLE);

                    }else{
                        binding.llHeader.setVisibility(View.VISIBLE);
                        binding.framelayoutImage.setVisibility(View.GONE);
                        binding.txtSongName.setText(audioPlayList.get(audioIndex).getName());
                        if (audioPlayList.get(audioIndex).getArtist() != null && audioPlayList.get(audioIndex).getArtist().size() > 0) {
                            binding.txtSingerName.setVisibility(View.VISIBLE);
                            binding.txtSingerName.setText(((Artist__1) audioPlayList.get(audioIndex).getArtist().get(0)).getName());
                        }
                    }

                    // No fragment is registered, the service has a valid index, and its first
                    // track's album name equals this album's name: the screen expands to show the
                    // ongoing playback from index 0.
                    if(Model.getInstance().getAlbumPlayingFragment() == null
                            && Model.getInstance().getJwMediaPlayerService() != null
                            && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1
                            && Model.getInstance().getJwMediaPlayerService().getAudioList() != null
                            && ((Track) Model.getInstance().getJwMediaPlayerService().getAudioList().get(0)).getAlbum().getName().equalsIgnoreCase(name)){
                        mainActivity.hideBottomPlayer_new(1);
                        Log.d("TAG", "AlbumonCreateView: 5");
                        binding.llBackground.setVisibility(View.VISIBLE);
                        binding.llBottomView.setVisibility(View.GONE);
                        updateAdapter(0, true);
                        isAlbumPlaying = true;

                        setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());

                        updateBufferSeekBar(Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
                        Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                    }else if(Model.getInstance().getJwMediaPlayerService() != null && (Model.getInstance().getAlbumPlayingFragment() != null || Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1)){
                        audioPlayList = (ArrayList<Track>) contentResponse.getTracks();
                        isAlbumPlaying = true;

                        if(audioPlayList.size()>1){
                            binding.framelayoutImage.setVisibility(View.GONE);
                            binding.llHeader.setVisibility(View.VISIBLE);
                            binding.txtSongName.setText(audioPlayList.get(audioIndex).getName());
                            if (audioPlayList.get(audioIndex).getArtist() != null && audioPlayList.get(audioIndex).getArtist().size() > 0) {
                                binding.txtSingerName.setVisibility(View.VISIBLE);
                                binding.txtSingerName.setText(((Artist__1) audioPlayList.get(audioIndex).getArtist().get(0)).getName());
                            }
                        }else{
                            binding.framelayoutImage.setVisibility(View.VISIBLE);
                            binding.llHeader.setVisibility(View.GONE);

                        }
                        // For every index the registered fragment's index is copied again when the
                        // playlists match; the loop stops at the track whose id equals the
                        // service's current track id, after refreshing the labels and the expanded
                        // layout for that track.
                        for (int i = 0; i < audioPlayList.size(); i++) {

                            if (audioPlayList.size() > 0) {
                                if (Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(String.valueOf(audioPlayList.get(0).getId()))) {
                                    audioIndex = Model.getInstance().getAlbumPlayingFragment().getAudioIndex();
                                    Model.getInstance().getJwMediaPlayerService().setAudioIndex(audioIndex);
                                    updateAudioIndex(audioIndex);
                                }
                            }
                            if (Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(String.valueOf(audioPlayList.get(0).getId())) &&
                                    Model.getInstance().getJwMediaPlayerService().getCurrentTrackId().equalsIgnoreCase(String.valueOf(audioPlayList.get(i).getId()))) {
                                binding.txtSongName.setText(audioPlayList.get(i).getName());
                                if (audioPlayList.get(i).getArtist() != null && audioPlayList.get(i).getArtist().size() > 0) {
                                    binding.txtSingerName.setVisibility(View.VISIBLE);
                                    binding.txtSingerName.setText(((Artist__1) audioPlayList.get(i).getArtist().get(0)).getName());
                                }
                                updateAudioIndex(i);
                                if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                                    binding.llBackground.setVisibility(View.VISIBLE);
                                    binding.llBottomView.setVisibility(View.GONE);
                                    updateAdapter(i, false);
                                    setPlayingIconPause(true);
                                    setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
                                    updateBufferSeekBar(Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
                                    mainActivity.hideBottomPlayer_new(1);

                                } else {
                                    updateAdapter(i, true);
                                    binding.llBackground.setVisibility(View.VISIBLE);
                                    binding.llBottomView.setVisibility(View.GONE);
                                    setPlayingIconPause(false);
                                    setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
                                    updateBufferSeekBar(Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
                                    mainActivity.hideBottomPlayer_new(1);
                                }
                                break;
                            }
                        }
                        // After the loop the highlight follows the registered index for the same
                        // playlist, or -1 (no highlight) when the service plays something else.
                        if (Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(String.valueOf(audioPlayList.get(0).getId()))) {
                            audioIndex = Model.getInstance().getAlbumPlayingFragment().getAudioIndex();
                            Model.getInstance().getJwMediaPlayerService().setAudioIndex(audioIndex);
                            updateAdapter(audioIndex, false);
                        } else {
                            updateAdapter(-1, false);
                        }
                        Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                    }else {
                        // Nothing is playing: the activity starts this list at index 0 and this
                        // fragment registers as the player screen.
                        mainActivity.populateList(0);
                        mainActivity.hideBottomPlayer_new(1);
                        Log.d("TAG", "AlbumonCreateView: 6");
                        binding.llBackground.setVisibility(View.VISIBLE);
                        binding.llBottomView.setVisibility(View.GONE);
                        updateAdapter(0, true);
                        isAlbumPlaying = true;
                        Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                        if (audioPlayList != null && audioPlayList.size() > 1) {
                            binding.framelayoutImage.setVisibility(View.GONE);
                            binding.llHeader.setVisibility(View.VISIBLE);
                            binding.txtSongName.setText(audioPlayList.get(audioIndex).getName());
                            if (audioPlayList.get(audioIndex).getArtist() != null && audioPlayList.get(audioIndex).getArtist().size() > 0) {
                                binding.txtSingerName.setVisibility(View.VISIBLE);
                                binding.txtSingerName.setText(((Artist__1) audioPlayList.get(audioIndex).getArtist().get(0)).getName());
                            }
                        }
                    }
                    // Only an empty-string thumbnail is replaced, with the first track's image; a
                    // null or non-empty thumbnail keeps its value.
                    if (thumbnail != null && thumbnail.equalsIgnoreCase("")) {
                        thumbnail = contentResponse.getTracks().get(0).getThumbnail().getMain();
                        if (fromBottom) {
                            Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, BottomThumbnailImage);

                        } else {
                            Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnail);

                        }

                        Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbnail);
                        tempThumbnailImage = thumbnail;
                    }
                }
                if (relatedAlbumArraylist != null && relatedAlbumArraylist.size() > 0) {
                    binding.txtPlayingRelated.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Sends a save request for the playlist from the shared link: subscriber_id, the link's id and
     * source "app" in a JSON body with the auth header; the server's message is shown as a toast.
     */
    private void addPlaylistFromLink() {

        String userId = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);
        String authentication = AppSettings.sharedInstance(mainActivity).getString(
                AppSettings.TOKENTYPE)
                + " "
                + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);

        try {
            JSONObject finalObject = new JSONObject();
            finalObject.put("subscriber_id", userId);
            finalObject.put("id", callActionId);
            finalObject.put("source", "app");
            // The JSON object is written out and parsed again before the body is built; the text
            // sent is the same JSON.
            RequestBody addPlaylist = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    (new JSONObject(String.valueOf(finalObject))).toString()
            );

            new AlbumPlayViewModel().createPlayListFromLink(
                    authentication,
                    addPlaylist
            ).observe(getViewLifecycleOwner(), new Observer<CreatePlayListResponse>() {
                @Override
                public void onChanged(CreatePlayListResponse createPlayListResponse) {
                    Toast.makeText(mainActivity, "" + createPlayListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the queue from the downloads table read synchronously from the repository. It
     * converts each row to a Track, moves the tapped download to the front, and either joins the
     * current playback, starts new playback at index 0, or only lists the tracks. An empty table
     * shows the "no song found" toast.
     */
    private void populateListFromDB() {
        PlayListContentResponse playListContentResponse = new PlayListContentResponse();
        TrackLikeDBRepository trackLikeDBRepository = new TrackLikeDBRepository(mainActivity);
        List<Track> tracks = new ArrayList<>();

        //To get all data from download
        List<TrackDownloadDB> downloadTracks = trackLikeDBRepository.getDownloadTrackList();
        if (downloadTracks != null && downloadTracks.size() > 0) {


            for (TrackDownloadDB mArtist : downloadTracks) {
                //To convert db into modal class
                Track track = (Track) JsonHelpers.convertToModelClass(mArtist, Track.class);
                // Rows that fail to convert are skipped. The play button is rebound after each
                // added track, so its final listener uses the complete list.
                if (track != null) {
                    tracks.add(track);
                    clickPlayAll(tracks);
                }


            }


            if (tracks.size() > 0) {
                // Swap, not move: with 5 tracks and adapterSize 3, tracks 0 and 3 trade places so
                // the tapped download plays first; an adapterSize of 0 or at least the list size
                // keeps the order.
                if (adapterSize != 0 && adapterSize < tracks.size()) {
                    Track index = tracks.get(0);
                    tracks.set(0, tracks.get(adapterSize));
                    tracks.set(adapterSize, index);
                }
                playListContentResponse.setTracks(tracks);
                Model.getInstance().setPlayList_response(playListContentResponse);

                if (audioPlayList != null) {

                    audioPlayList = (ArrayList<Track>) playListContentResponse.getTracks();
                    relatedAlbumId = String.valueOf(audioPlayList.get(0).getId());

                }
                // This screen only takes over playback when no other fragment is registered. It
                // joins a service that already plays an album of the same name, starts playback
                // when the service index is -1, and otherwise lists the tracks with no highlight
                // (-1).
                if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService() != null) {
                    if (Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1 && Model.getInstance().getJwMediaPlayerService().getAudioList() != null
                            && Model.getInstance().getJwMediaPlayerService().getAudioList().get(0).getAlbum().getName().equalsIgnoreCase(name)) {
                        mainActivity.hideBottomPlayer_new(1);
                        Log.d("TAG", "AlbumonCreateView: 5");
                        binding.llBackground.setVisibility(View.VISIBLE);
                        binding.llBottomView.setVisibility(View.GONE);
                        updateAdapter(0, true);
                        isAlbumPlaying = true;
                        setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
                        updateBufferSeekBar((long) Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
                        Model.getInstance().setAlbumPlayingFragment(this);


                    } else if (Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == -1) {

                        mainActivity.populateList(0);
                        mainActivity.hideBottomPlayer_new(1);
                        Log.d("TAG", "AlbumonCreateView: 6");
                        binding.llBackground.setVisibility(View.VISIBLE);
                        binding.llBottomView.setVisibility(View.GONE);
                        updateAdapter(0, true);
                        isAlbumPlaying = true;

                        Model.getInstance().setAlbumPlayingFragment(this);


                        if (audioPlayList != null && audioPlayList.size() > 1) {
                            binding.framelayoutImage.setVisibility(View.GONE);
                            binding.llHeader.setVisibility(View.VISIBLE);
                            binding.txtSongName.setText(audioPlayList.get(audioIndex).getName());

                            if (audioPlayList.get(audioIndex).getArtist() != null && audioPlayList.get(audioIndex).getArtist().size() > 0) {
                                binding.txtSingerName.setVisibility(View.VISIBLE);
                                binding.txtSingerName.setText(audioPlayList.get(audioIndex).getArtist().get(0).getName());
                            }
                        }
                    } else {
                        updateAdapter(-1, true);
                    }

                } else {
                    updateAdapter(-1, true);
                }

                albumHeaderAdapter = new AlbumHeaderAdapter(mainActivity, 0, tracks, relatedAlbumHeaderListener);
                binding.rvHeaderAlbum.addOnScrollListener(new CenterScrolListener());

                linearLayoutManager = new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false);
                binding.rvHeaderAlbum.setLayoutManager(linearLayoutManager);
                binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);
                try {
                    snapHelper.attachToRecyclerView(binding.rvHeaderAlbum);
                } catch (Exception e) {
                    Log.e("Error", "" + e.getMessage());
                }
                setRelatedAlbumAdapter();
                if (binding.llBottomView.getVisibility() == View.VISIBLE) {
                    binding.llHeader.setVisibility(View.GONE);
                    binding.framelayoutImage.setVisibility(View.VISIBLE);

                } else {
                    binding.llHeader.setVisibility(View.VISIBLE);
                    binding.framelayoutImage.setVisibility(View.GONE);
                    binding.txtSongName.setText(audioPlayList.get(audioIndex).getName());

                    if (audioPlayList.get(audioIndex).getArtist() != null && audioPlayList.get(audioIndex).getArtist().size() > 0) {
                        binding.txtSingerName.setVisibility(View.VISIBLE);
                        binding.txtSingerName.setText(audioPlayList.get(audioIndex).getArtist().get(0).getName());
                    }
                }
                // Here only a non-empty thumbnail is replaced with the first track's image; the
                // share image and the large image are both reloaded.
                if (thumbnail != null && !thumbnail.equalsIgnoreCase("")) {
                    thumbnail = playListContentResponse.getTracks().get(0).getThumbnail().getMain();

                    Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbnail);

                    if (fromBottom) {
                        Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, BottomThumbnailImage);
                    } else {
                        Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnail);
                    }

                }

                // The artist and album labels are filled from the first track only when those
                // fields hold empty strings.
                if (artist != null && artist.equalsIgnoreCase("")) {
                    artist = playListContentResponse.getTracks().get(0).getArtist().get(0).getName();
                    binding.tvSingerName.setText("by " + artist);

                    Log.d("AlbumName", "AlbumPlayingFragmentArt: " + artist);

                }
                if (name != null && name.equalsIgnoreCase("")) {
                    name = playListContentResponse.getTracks().get(0).getAlbum().getName();
                    binding.tvSongName.setText(name);

                    Log.d("AlbumName", "AlbumPlayingFragment2: " + name);

                }


                // Downloads have no related albums, so that list and its label are hidden.
                binding.rvRelatedAlbums.setVisibility(View.GONE);
                binding.txtPlayingRelated.setVisibility(View.GONE);
            }
            if (relatedAlbumArraylist != null && relatedAlbumArraylist.size() > 0) {
                binding.txtPlayingRelated.setVisibility(View.VISIBLE);
            }


        } else {
            Toast.makeText(mainActivity,
                    mainActivity.getString(R.string.no_song_found), Toast.LENGTH_SHORT)
                    .show();
        }

    }

    /**
     * Builds the queue from the history table, moves the track with id mTrackId to the front, and
     * then joins the current playback, starts new playback at index 0, or expands only when the
     * service already plays this list. An empty history shows the "no song found" toast.
     */
    private void populateListFromHistory() {
        PlayListContentResponse playListContentResponse = new PlayListContentResponse();
        TrackLikeDBRepository trackLikeDBRepository = new TrackLikeDBRepository(mainActivity);
        List<Track> tracks = new ArrayList<>();

        //To get all tracks from history
        List<TrackHistoryDB> historyTracks = trackLikeDBRepository.getHistoryTrackUpdated();
        if (historyTracks != null && historyTracks.size() > 0) {


            for (TrackHistoryDB mArtist : historyTracks) {
                //To convert db into modal class
                Track track = (Track) JsonHelpers.convertToModelClass(mArtist, Track.class);

                if (track != null) {
                    tracks.add(track);
                    clickPlayAll(tracks);


                }


            }

            if (tracks.size() > 0) {
                playListContentResponse.setTracks(tracks);
                Model.getInstance().setPlayList_response(playListContentResponse);

                // Move the selected track to the front of the list
                for (int i = 0; i < playListContentResponse.getTracks().size(); i++) {
                    if (mTrackId.equalsIgnoreCase(String.valueOf(playListContentResponse.getTracks().get(i).getId()))) {
                        Collections.swap(playListContentResponse.getTracks(), i, 0);

                    }

                }

                if (audioPlayList != null) {

                    audioPlayList = (ArrayList<Track>) playListContentResponse.getTracks();
                    relatedAlbumId = String.valueOf(audioPlayList.get(0).getId());

                }
                // Case 1: nothing registered and the service plays an album of the same name, so
                // the screen joins that playback from index 0 with the service's duration and
                // buffer.
                if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService() != null
                        && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1
                        && Model.getInstance().getJwMediaPlayerService().getAudioList() != null && Model.getInstance().getJwMediaPlayerService().getAudioList().get(0).getAlbum().getName().equalsIgnoreCase(name)) {
                    Log.d("TAG", "AlbumonCreateView: 3");
                    mainActivity.hideBottomPlayer_new(1);
                    binding.llBackground.setVisibility(View.VISIBLE);
                    binding.llBottomView.setVisibility(View.GONE);
                    updateAdapter(0, true);
                    isAlbumPlaying = true;
                    setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
                    updateBufferSeekBar((long) Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
                    Model.getInstance().setAlbumPlayingFragment(this);

                } else if (Model.getInstance().getAlbumPlayingFragment() == null
                        && (Model.getInstance().getJwMediaPlayerService() == null || Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == -1)) {
                    mainActivity.populateList(0);
                    mainActivity.hideBottomPlayer_new(1);
                    Log.d("TAG", "AlbumonCreateView: 4");
                    binding.llBackground.setVisibility(View.VISIBLE);
                    binding.llBottomView.setVisibility(View.GONE);
                    updateAdapter(0, true);
                    isAlbumPlaying = true;
                    Model.getInstance().setAlbumPlayingFragment(this);

                } else {
                    // Otherwise the screen expands only when the service reports this list's first
                    // track id as its playlist; else it stays collapsed with the mini player. In
                    // both cases no row is highlighted.
                    if (Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(String.valueOf(tracks.get(0).getId()))) {
                        binding.llBackground.setVisibility(View.VISIBLE);
                        binding.llBottomView.setVisibility(View.GONE);
                        isAlbumPlaying = true;
                        setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
                        updateBufferSeekBar((long) Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
                        Model.getInstance().setAlbumPlayingFragment(this);
                        mainActivity.hideBottomPlayer_new(1);
                    } else {
                        binding.llBackground.setVisibility(View.GONE);
                        binding.llBottomView.setVisibility(View.VISIBLE);


                    }
                    updateAdapter(-1, true);
                }

                albumHeaderAdapter = new AlbumHeaderAdapter(mainActivity, 0, tracks, relatedAlbumHeaderListener);
                binding.rvHeaderAlbum.addOnScrollListener(new CenterScrolListener());

                linearLayoutManager = new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false);
                binding.rvHeaderAlbum.setLayoutManager(linearLayoutManager);
                binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);
                try {
                    snapHelper.attachToRecyclerView(binding.rvHeaderAlbum);
                } catch (Exception e) {
                    Log.e("Error", "" + e.getMessage());
                }
                setRelatedAlbumAdapter();
                // The header carousel replaces the single image only when the player layout is
                // expanded, that is when the bottom view was hidden by one of the cases above.
                if (binding.llBottomView.getVisibility() == View.VISIBLE) {
                    binding.llHeader.setVisibility(View.GONE);
                    binding.framelayoutImage.setVisibility(View.VISIBLE);
                } else {
                    binding.llHeader.setVisibility(View.VISIBLE);
                    binding.framelayoutImage.setVisibility(View.GONE);
                    binding.txtSongName.setText(audioPlayList.get(audioIndex).getName());

                    if (audioPlayList.get(audioIndex).getArtist() != null && audioPlayList.get(audioIndex).getArtist().size() > 0) {
                        binding.txtSingerName.setVisibility(View.VISIBLE);
                        binding.txtSingerName.setText(audioPlayList.get(audioIndex).getArtist().get(0).getName());
                    }
                }
                if (thumbnail != null && !thumbnail.equalsIgnoreCase("")) {
                    thumbnail = playListContentResponse.getTracks().get(0).getThumbnail().getMain();
                    Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbnail);

                    if (fromBottom) {
                        Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, BottomThumbnailImage);
                    } else {
                        Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnail);
                    }

                }

                if (artist != null && artist.equalsIgnoreCase("")) {
                    artist = playListContentResponse.getTracks().get(0).getArtist().get(0).getName();
                    binding.tvSingerName.setText("by " + artist);

                    Log.d("AlbumName", "AlbumPlayingFragmentArt: " + artist);

                }
                if (name != null && name.equalsIgnoreCase("")) {
                    name = playListContentResponse.getTracks().get(0).getAlbum().getName();
                    binding.tvSongName.setText(name);

                    Log.d("AlbumName", "AlbumPlayingFragment2: " + name);

                }
                binding.rvRelatedAlbums.setVisibility(View.GONE);
                binding.txtPlayingRelated.setVisibility(View.GONE);
            }


        } else {
            Toast.makeText(mainActivity,
                    mainActivity.getString(R.string.no_song_found), Toast.LENGTH_SHORT)
                    .show();
        }

    }


    /**
     * Builds the queue from the favourite-tracks table, moves mTrackId to the front, and always
     * plays from index 0. It reuses the service's queue when the same playlist is loaded and
     * otherwise registers this fragment and starts a new queue. The mini player is hidden before
     * the table is read.
     */
    private void populateListFromFavouriteTrack() {
        PlayListContentResponse response = new PlayListContentResponse();
        TrackLikeDBRepository dbRepository = new TrackLikeDBRepository(mainActivity);
        List<Track> albumList = new ArrayList<>();
        List<Track> relatedAlbumsList = new ArrayList<>();
        List<TrackFavouriteDB> trackFavouriteDBList;
        trackFavouriteDBList = dbRepository.getFavouriteTrackUpdated();
        mainActivity.hideBottomPlayer_new(1);
        if (trackFavouriteDBList != null && trackFavouriteDBList.size() > 0) {

            for (TrackFavouriteDB track : trackFavouriteDBList) {
                Track myModelClass = JsonHelpers.convertToModelClass(track, Track.class);
                if (myModelClass != null) {
                    albumList.add(myModelClass);
                    clickPlayAll(albumList);
                }
            }

            if (albumList.size() > 0) {

                response.setTracks(albumList);
                Model.getInstance().setPlayList_response(response);
                // move the chosen track to the front of the queue
                for (int h = 0; h < response.getTracks().size(); h++) {
                    if (mTrackId.equalsIgnoreCase(
                            String.valueOf(
                                    response.getTracks()
                                    .get(h)
                                    .getId()
                            )
                    )
                    ) {
                        Collections
                                .swap(
                                        response.getTracks(),
                                        h,
                                        0
                                );
                    }
                }
                if (audioPlayList != null) {
                    // Assigns audioPlayList and reads its first id in one expression; it runs only
                    // while audioPlayList is not null, which holds from its initializer unless a
                    // caller stored null.
                    relatedAlbumId = String.valueOf((audioPlayList = (ArrayList<Track>) response.getTracks()).get(0).getId());
                }
                // The same-playlist test used by the artist and song loaders: registered fragment
                // and service present, equal list sizes, and checkSamePlayList matching the first
                // track id.
                if (Model.getInstance().getAlbumPlayingFragment() != null &&
                        Model.getInstance().getJwMediaPlayerService() != null &&
                        Model.getInstance().getJwMediaPlayerService().getAudioList().size() ==
                                audioPlayList.size() &&
                        Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(
                                String.valueOf(audioPlayList.get(0).getId())
                        )
                ) {

                    // row_index is compared with index 0, the favourite track moved to the front;
                    // a different index switches song after resetting the seek bars, and an equal
                    // one toggles pause.
                    if(row_index != 0){
                        Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(0);
                        Model.getInstance().getAlbumPlayingFragment().setMaxSeekBar(0);
                        Model.getInstance().getAlbumPlayingFragment().updateBufferSeekBar(0);
                        Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(0);
                        mainActivity.circularMaxSeekbar(0);
                        Model.getInstance().getJwMediaPlayerService().changeSong(0);
                        Model.getInstance().getJwMediaPlayerService().upDateNotificationText();
                        setSelected(0,true);
                        updateAdapter(0,true);
                        binding.llBackground.setVisibility(View.VISIBLE);
                        binding.llBottomView.setVisibility(View.GONE);
                        isAlbumPlaying= true;
                        Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                    }
                    else{
                        mainActivity.pausePlaySong(0);
                        Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(0);
                        if(Model.getInstance().getJwMediaPlayerService() != null)
                        {
                            setSelected(0,"PLAYING".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState()));
                            updateAdapter(0,true);
                        }

                    }
                } else {

                    // Registering first makes the getter below return this fragment, so
                    // updateAudioList and updateAudioIndex update this instance before the
                    // activity starts playback at 0.
                    Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                    if (Model.getInstance().getAlbumPlayingFragment() != null){
                        Model.getInstance().getAlbumPlayingFragment().updateAudioList(audioPlayList);
                    }
                    mainActivity.populateList(0);
                    if(Model.getInstance().getJwMediaPlayerService() != null)
                    {
                        Model.getInstance().getJwMediaPlayerService().setAudioIndex(0);
                        Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(0);
                    }
                    setSelected(0,true);
                    updateAdapter(0,true);
                    binding.llBackground.setVisibility(View.VISIBLE);
                    binding.llBottomView.setVisibility(View.GONE);
                    isAlbumPlaying= true;
                }
                albumHeaderAdapter = new AlbumHeaderAdapter( mainActivity, 0, albumList,relatedAlbumHeaderListener);
                binding.rvHeaderAlbum.addOnScrollListener(new CenterScrolListener());
                linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
                binding.rvHeaderAlbum.setLayoutManager(linearLayoutManager);
                binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);
                try {
                    snapHelper.attachToRecyclerView(binding.rvHeaderAlbum);
                } catch (Exception e) {
                    Log.e("Error", "" + e.getMessage());
                }

                setRelatedAlbumAdapter();

                // The track list path above expands the player in every case, so the header
                // carousel is normally chosen here.
                if (binding.llBottomView.getVisibility() == View.VISIBLE) {
                    binding.llHeader.setVisibility(View.GONE);
                    binding.framelayoutImage.setVisibility(View.VISIBLE);
                } else {
                    binding.llHeader.setVisibility(View.VISIBLE);
                    binding.framelayoutImage.setVisibility(View.GONE);
                    binding.txtSongName.setText(audioPlayList.get(audioIndex).getName());
                    if ( audioPlayList.get(audioIndex).getArtist() != null
                            &&  audioPlayList.get(audioIndex).getArtist().size() > 0 ) {
                        binding.txtSingerName.setVisibility(View.VISIBLE);
                        binding.txtSingerName.setText( audioPlayList.get(audioIndex).getArtist().get(0).getName());
                    }
                }

                if (thumbnail != null && !thumbnail.equalsIgnoreCase("")) {
                    thumbnail = response.getTracks().get(0).getThumbnail().getMain();
                    Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbnail);
                    if ( fromBottom ) {
                        Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, BottomThumbnailImage);
                    }else{
                        Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnail);
                    }
                }
                if (artist != null && artist.equalsIgnoreCase("")) {
                    artist=response.getTracks().get(0).getArtist().get(0).getName();
                    binding.tvSingerName.setText("by " +artist);
                    Log.d("AlbumName", "AlbumPlayingFragmentArt: "+artist);
                }
                if (name != null && name.equalsIgnoreCase("")) {
                    name =response.getTracks().get(0).getAlbum().getName();
                    binding.tvSongName.setText(name);
                    Log.d("AlbumName", "AlbumPlayingFragment2: "+name);
                }
                binding.rvRelatedAlbums.setVisibility(View.GONE);
                binding.txtPlayingRelated.setVisibility(View.GONE);
            }
        }else{
            Toast.makeText(mainActivity,mainActivity.getString(R.string.no_song_found),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the queue from local playlist rows whose tag name equals tagName (case-sensitive),
     * moves the tapped row to the front by swapping with adapterSize, and attaches to playback
     * with the same three cases as the history loader.
     */
    private void populateListFromPlayList() {
        PlayListContentResponse response = new PlayListContentResponse();
        TrackLikeDBRepository dbRepository = new TrackLikeDBRepository(mainActivity);
        List<Track> albumList = new ArrayList<>();
        List<Track> relatedAlbumsList = new ArrayList<>();
        List<TrackPlayListDB> trackPlayListDBList;
        trackPlayListDBList = dbRepository.getPlaylistTrackUpdated();
        if (trackPlayListDBList != null && trackPlayListDBList.size() > 0) {
            for (TrackPlayListDB track : trackPlayListDBList) {
                Track myModelClass = JsonHelpers.convertToModelClass(track, Track.class);
                // Only rows of the playlist this screen was opened for are kept; the play button
                // is rebound as the list grows.
                if (myModelClass != null && myModelClass.getTagName().equals(tagName)) {
                    albumList.add(myModelClass);
                    clickPlayAll(albumList);
                }
            }
            if (albumList.size() > 0) {
                // swap the track at adapterSize with the first one
                if ((adapterSize!=0) && (adapterSize < albumList.size()))
                {
                    Track model = albumList.get(0);
                    albumList.set(0,albumList.get(adapterSize));
                    albumList.set(adapterSize,model);
                }

                response.setTracks(albumList);
                Model.getInstance().setPlayList_response(response);
                if (audioPlayList != null) {
                    relatedAlbumId = String.valueOf((audioPlayList = (ArrayList<Track>) response.getTracks()).get(0).getId());
                }
                // Joins the service's playback when no fragment is registered and the service's
                // first track belongs to an album with this name.
                if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService()!=null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() !=-1 && Model.getInstance().getJwMediaPlayerService().getAudioList() != null &&(Model.getInstance().getJwMediaPlayerService().getAudioList().get(0).getAlbum().getName().equalsIgnoreCase(name))) {
                    Log.d("TAG", "AlbumonCreateView: 3");
                    mainActivity.hideBottomPlayer_new(1);
                    binding.llBackground.setVisibility(View.VISIBLE);
                    binding.llBottomView.setVisibility(View.GONE);
                    updateAdapter(0,true);
                    isAlbumPlaying= true;
                    setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
                    updateBufferSeekBar((long) Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());

                    Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                }else if (Model.getInstance().getAlbumPlayingFragment() == null && (Model.getInstance().getJwMediaPlayerService() == null || Model.getInstance().getJwMediaPlayerService().getCurrentIndex() ==-1))
                {
                    mainActivity.populateList(0);
                    mainActivity.hideBottomPlayer_new(1);
                    Log.d("TAG", "AlbumonCreateView: 4");
                    binding.llBackground.setVisibility(View.VISIBLE);
                    binding.llBottomView.setVisibility(View.GONE);
                    updateAdapter(0,true);
                    isAlbumPlaying= true;
                    Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);

                } else {
                    // With a registered fragment or a service in another state, the screen expands
                    // only when the service's playlist id matches this list's first track.
                    if (Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(String.valueOf(albumList.get(0).getId())))
                    {
                        binding.llBackground.setVisibility(View.VISIBLE);
                        binding.llBottomView.setVisibility(View.GONE);
                        isAlbumPlaying=true;
                        setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
                        updateBufferSeekBar((long)Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
                        Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                        mainActivity.hideBottomPlayer_new(1);
                    }else{
                        binding.llBackground.setVisibility(View.GONE);
                        binding.llBottomView.setVisibility(View.VISIBLE);

                    }
                    updateAdapter(-1, true);

                }
                albumHeaderAdapter = new AlbumHeaderAdapter( mainActivity, 0, albumList, relatedAlbumHeaderListener );
                binding.rvHeaderAlbum.addOnScrollListener(new CenterScrolListener());
                linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
                binding.rvHeaderAlbum.setLayoutManager(linearLayoutManager);
                binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);
                try {
                    snapHelper.attachToRecyclerView(binding.rvHeaderAlbum);
                } catch (Exception e) {
                    Log.e("Error", "" + e.getMessage());
                }
                setRelatedAlbumAdapter();

                if (binding.llBottomView.getVisibility() == View.VISIBLE) {
                    binding.llHeader.setVisibility(View.GONE);
                    binding.framelayoutImage.setVisibility(View.VISIBLE);
                } else {

                    binding.llHeader.setVisibility(View.VISIBLE);
                    binding.framelayoutImage.setVisibility(View.GONE);
                    binding.txtSongName.setText(audioPlayList.get(audioIndex).getName());
                    if ( audioPlayList.get(audioIndex).getArtist() != null
                            &&  audioPlayList.get(audioIndex).getArtist().size() > 0 ) {
                        binding.txtSingerName.setVisibility(View.VISIBLE);
                        binding.txtSingerName.setText( audioPlayList.get(audioIndex).getArtist().get(0).getName());
                    }
                }

                if (thumbnail != null && !thumbnail.equalsIgnoreCase("")) {
                    thumbnail = response.getTracks().get(0).getThumbnail().getMain();
                    Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbnail);
                    if ( fromBottom ) {
                        Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, BottomThumbnailImage);
                    }else{
                        Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnail);
                    }
                }
                if (artist != null && artist.equalsIgnoreCase("")) {
                    artist=response.getTracks().get(0).getArtist().get(0).getName();
                    binding.tvSingerName.setText("by " +artist);
                    Log.d("AlbumName", "AlbumPlayingFragmentArt: "+artist);
                }
                if (name != null && name.equalsIgnoreCase("")) {
                    name =response.getTracks().get(0).getAlbum().getName();
                    binding.tvSongName.setText(name);
                    Log.d("AlbumName", "AlbumPlayingFragment2: "+name);
                }
                binding.rvRelatedAlbums.setVisibility(View.GONE);
                binding.txtPlayingRelated.setVisibility(View.GONE);
            }
        }else{
            Toast.makeText(mainActivity,mainActivity.getString(R.string.no_song_found),Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Fetches the section's content from the network and observes the result with the view
     * lifecycle. Song sections start or switch playback at the track whose id equals sectionId;
     * other sections show the tracks, add the server's like and share counts, and attach to
     * playback with the three cases used by the local loaders.
     */
    public void getPlayListTracks(final String sectionTypeName, int callActionId) {
        AlbumPlayViewModel viewModel = new AlbumPlayViewModel();
        viewModel.getPlayList(sectionTypeName, callActionId).observe(getViewLifecycleOwner(), new Observer<ContentDetailResponse>() {
            @Override
            public void onChanged(ContentDetailResponse contentDetailResponse) {
                if (sectionTypeName.equalsIgnoreCase("song")) {
                    mainActivity.hideBottomPlayer_new(1);
                    // The response is converted into the playlist model and stored in Model before
                    // the mTrackId track is swapped to the front.
                    PlayListContentResponse playListContentResponse = (PlayListContentResponse) JsonHelpers.convertToModelClass(contentDetailResponse.getResponse(), PlayListContentResponse.class);
                    Model.getInstance().setPlayList_response(playListContentResponse);
                    for (int i = 0; i < playListContentResponse.getTracks().size(); i++) {
                        if (mTrackId.equalsIgnoreCase(String.valueOf(playListContentResponse.getTracks().get(i).getId()))) {
                            Collections.swap(playListContentResponse.getTracks(), i, 0);
                        }
                    }
                    playListContentResponse.setTracks(playListContentResponse.getTracks());
                    Model.getInstance().setPlayList_response(playListContentResponse);


                    if (playListContentResponse != null && playListContentResponse.getTracks() != null && playListContentResponse.getTracks().size() > 0) {
                        Model.getInstance().setPlayList_response(playListContentResponse);
                        audioPlayList = (ArrayList<Track>) playListContentResponse.getTracks();
                        relatedAlbumArraylist = playListContentResponse.getRelatedAlbums();

                        // find the index of the track matching sectionId
                        int count = 0;
                        for (int i = 0; i < audioPlayList.size(); i++) {
                            if (audioPlayList.get(i).getId().equals(sectionId)) {
                                count = i;
                            }
                        }

                        // Same playlist already in the service: switch to count after resetting
                        // progress, or toggle pause when count equals row_index.
                        if (Model.getInstance().getAlbumPlayingFragment() != null && Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().getAudioList().size() == audioPlayList.size() &&
                                Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(String.valueOf(audioPlayList.get(0).getId()))) {
                            if (count != row_index) {
                                Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(count);
                                Model.getInstance().getAlbumPlayingFragment().setMaxSeekBar(0);
                                Model.getInstance().getAlbumPlayingFragment().updateBufferSeekBar(0);
                                Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(0.0f);
                                mainActivity.circularMaxSeekbar(0);
                                Model.getInstance().getJwMediaPlayerService().changeSong(count);
                                Model.getInstance().getJwMediaPlayerService().upDateNotificationText();
                                setSelected(count, true);
                                updateAdapter(count, true);
                                binding.llBackground.setVisibility(View.VISIBLE);
                                binding.llBottomView.setVisibility(View.GONE);
                                isAlbumPlaying = true;
                                Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                            } else {
                                mainActivity.pausePlaySong(count);
                                Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(count);
                                if (Model.getInstance().getJwMediaPlayerService() != null) {
                                    setSelected(count, "PLAYING".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState()));
                                    updateAdapter(count, true);
                                }
                            }

                        } else {
                            // A different or no playlist: this fragment registers, takes the list
                            // and index, and the activity starts playback at count.
                            Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                            if (Model.getInstance().getAlbumPlayingFragment() != null)
                                Model.getInstance().getAlbumPlayingFragment().updateAudioList(audioPlayList);
                            mainActivity.populateList(count);
                            if (Model.getInstance().getJwMediaPlayerService() != null) {
                                Model.getInstance().getJwMediaPlayerService().setAudioIndex(count);
                                Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(count);
                            }
                            setSelected(count, true);
                            updateAdapter(count, true);
                            binding.llBackground.setVisibility(View.VISIBLE);
                            binding.llBottomView.setVisibility(View.GONE);
                            isAlbumPlaying = true;
                        }
                        albumHeaderAdapter = new AlbumHeaderAdapter(mainActivity, 0, audioPlayList, relatedAlbumHeaderListener);
                        linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
                        binding.rvHeaderAlbum.setLayoutManager(linearLayoutManager);

                        binding.rvHeaderAlbum.addOnScrollListener(new CenterScrolListener());
                        binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);
                        // The carousel is scrolled to the started track so the snapped header item
                        // matches what plays.
                        binding.rvHeaderAlbum.smoothScrollToPosition(count);
                        try {
                            snapHelper.attachToRecyclerView(binding.rvHeaderAlbum);
                        } catch (Exception e) {
                            Log.e("Error", "" + e.getMessage());
                        }

                        setRelatedAlbumAdapter();
                        if (binding.llBottomView.getVisibility() == View.VISIBLE) {
                            binding.llHeader.setVisibility(View.GONE);
                            binding.framelayoutImage.setVisibility(View.VISIBLE);
                        } else {
                            binding.llHeader.setVisibility(View.VISIBLE);
                            binding.framelayoutImage.setVisibility(View.GONE);
                            binding.txtSongName.setText(audioPlayList.get(audioIndex).getName());
                            if (audioPlayList.get(audioIndex).getArtist() != null && audioPlayList.get(audioIndex).getArtist().size() > 0) {
                                binding.txtSingerName.setVisibility(View.VISIBLE);
                                binding.txtSingerName.setText(audioPlayList.get(audioIndex).getArtist().get(0).getName());
                            }
                        }

                    } else
                        Toast.makeText(mainActivity, "content not found", Toast.LENGTH_SHORT).show();
                    // Songs with no related albums hide the related label; the final check below
                    // shows it again when some exist.
                    if (relatedAlbumArraylist == null || relatedAlbumArraylist.isEmpty())
                        binding.txtPlayingRelated.setVisibility(View.GONE);
                } else {
                    PlayListContentResponse playListContentResponse = (PlayListContentResponse) JsonHelpers.convertToModelClass(contentDetailResponse.getResponse(), PlayListContentResponse.class);
                    for (int i = 0; i < playListContentResponse.getTracks().size(); i++) {
                        if (mTrackId.equalsIgnoreCase(String.valueOf(playListContentResponse.getTracks().get(i).getId()))) {
                            Collections.swap(playListContentResponse.getTracks(), i, 0);
                        }
                    }
                    playListContentResponse.setTracks(playListContentResponse.getTracks());
                    Model.getInstance().setPlayList_response(playListContentResponse);

                    if (playListContentResponse != null) {
                        if (playListContentResponse.getTracks() != null) {
                            if (playListContentResponse.getTracks().size() > 0) {
                                Model.getInstance().setPlayList_response(playListContentResponse);
                                audioPlayList = (ArrayList<Track>) playListContentResponse.getTracks();
                                relatedAlbumArraylist = playListContentResponse.getRelatedAlbums();


                                clickPlayAll(audioPlayList);
                                // Both counts are parsed with Integer.parseInt, so a missing or
                                // non-numeric value throws; each response adds to the running
                                // totals instead of replacing them.
                                likeCounter += Integer.parseInt(playListContentResponse.getData().getNoOfLikes());
                                binding.tvHeaderLike.setText("" + likeCounter);
                                shareCounter += Integer.parseInt(playListContentResponse.getData().getNoOfShares());
                                binding.tvHeaderMyShare.setText("" + shareCounter);


                                albumHeaderAdapter = new AlbumHeaderAdapter(mainActivity, 0, audioPlayList, relatedAlbumHeaderListener);
                                binding.rvHeaderAlbum.addOnScrollListener(new CenterScrolListener());
                                linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
                                binding.rvHeaderAlbum.setLayoutManager(linearLayoutManager);

                                binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);
                                try {
                                    snapHelper.attachToRecyclerView(binding.rvHeaderAlbum);
                                } catch (Exception e) {
                                    Log.e("Error", "" + e.getMessage());
                                }
                                setRelatedAlbumAdapter();
                                if (binding.llBottomView.getVisibility() == View.VISIBLE) {
                                    binding.llHeader.setVisibility(View.GONE);
                                    binding.framelayoutImage.setVisibility(View.VISIBLE);

                                } else {
                                    binding.llHeader.setVisibility(View.VISIBLE);
                                    binding.framelayoutImage.setVisibility(View.GONE);
                                    binding.txtSongName.setText(audioPlayList.get(audioIndex).getName());
                                    if (audioPlayList.get(audioIndex).getArtist() != null && audioPlayList.get(audioIndex).getArtist().size() > 0) {
                                        binding.txtSingerName.setVisibility(View.VISIBLE);
                                        binding.txtSingerName.setText(audioPlayList.get(audioIndex).getArtist().get(0).getName());
                                    }
                                }

                                // The same three cases as the local loaders: join the ongoing
                                // album of the same name, start at index 0 when the service has no
                                // current track, or list without a highlight.
                                if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1 &&
                                        Model.getInstance().getJwMediaPlayerService().getAudioList() != null &&
                                        Model.getInstance().getJwMediaPlayerService().getAudioList().get(0).getAlbum().getName().equalsIgnoreCase(name)) {

                                    mainActivity.hideBottomPlayer_new(1);
                                    Log.d("TAG", "AlbumonCreateView: 5");
                                    binding.llBackground.setVisibility(View.VISIBLE);
                                    binding.llBottomView.setVisibility(View.GONE);
                                    updateAdapter(0, true);
                                    isAlbumPlaying = true;
                                    setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
                                    updateBufferSeekBar((long) Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
                                    Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                                } else if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == -1) {
                                    mainActivity.populateList(0);
                                    mainActivity.hideBottomPlayer_new(1);
                                    Log.d("TAG", "AlbumonCreateView: 6");
                                    binding.llBackground.setVisibility(View.VISIBLE);
                                    binding.llBottomView.setVisibility(View.GONE);
                                    updateAdapter(0, true);
                                    isAlbumPlaying = true;
                                    Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);

                                    if (audioPlayList != null && audioPlayList.size() > 1) {
                                        binding.framelayoutImage.setVisibility(View.GONE);
                                        binding.llHeader.setVisibility(View.VISIBLE);
                                        binding.txtSongName.setText(audioPlayList.get(audioIndex).getName());
                                        if (audioPlayList.get(audioIndex).getArtist() != null && audioPlayList.get(audioIndex).getArtist().size() > 0) {
                                            binding.txtSingerName.setVisibility(View.VISIBLE);
                                            binding.txtSingerName.setText(audioPlayList.get(audioIndex).getArtist().get(0).getName());
                                        }
                                    }
                                } else {
                                    updateAdapter(-1, true);
                                }
                                // Only an empty-string thumbnail takes the first track's image
                                // here, the same rule as the shared-link loader.
                                if (thumbnail != null && thumbnail.equalsIgnoreCase("")) {
                                    thumbnail = playListContentResponse.getTracks().get(0).getThumbnail().getMain();
                                    if (fromBottom)
                                        Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, BottomThumbnailImage);
                                    else
                                        Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnail);

                                    Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbnail);
                                }
                            }
                        }
                    }
                }
                if (relatedAlbumArraylist != null && relatedAlbumArraylist.size() > 0)
                    binding.txtPlayingRelated.setVisibility(View.VISIBLE);
            }
        });
        // Error or status messages posted by the view model are shown as long toasts while this
        // view is alive.
        viewModel.getToast().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toast.makeText(mainActivity, "" + s, Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Plays the artist's track list already stored in Model's playlist response, which must be set
     * before this runs. It moves mTrackId to the front, finds the sectionId track to start from,
     * and switches or starts playback with the same rules as the song loader.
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

            // The start position is the last index whose id equals sectionId, or 0 when none
            // matches; the search runs after the mTrackId swap.
            int position = 0;

            for (int i = 0; i < audioPlayList.size(); i++) {
                if (audioPlayList.get(i).getId().equals(sectionId)) {
                    position = i;
                }
            }

            // Same playlist already loaded in the player: only switch or toggle the song
            if (Model.getInstance().getAlbumPlayingFragment() != null && Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().getAudioList().size() == audioPlayList.size() &&
                    Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(String.valueOf(audioPlayList.get(0).getId()))) {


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
                    mainActivity.pausePlaySong(position);
                    Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(position);
                    if (Model.getInstance().getJwMediaPlayerService() != null) {
                        setSelected(position, "PLAYING".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState()));
                        updateAdapter(position, true);
                    }

                }


            } else {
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
            try {
                snapHelper.attachToRecyclerView(binding.rvHeaderAlbum);
            } catch (Exception e) {
                Log.e("Error","" + e.getMessage());
            }
            setRelatedAlbumAdapter();
            // The carousel scroll comes after the adapter and snap helper are installed, so the
            // started track ends up centred.
            binding.rvHeaderAlbum.smoothScrollToPosition(position);

            if(binding.llBottomView.getVisibility() == View.VISIBLE){
                binding.llHeader.setVisibility(View.GONE);
                binding.framelayoutImage.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.llHeader.setVisibility(View.VISIBLE);
                binding.framelayoutImage.setVisibility(View.GONE);
                binding.txtSongName.setText(audioPlayList.get(audioIndex).getName());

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
     * Rebuilds the header carousel from the current audioPlayList and attaches the snap helper;
     * unlike the loaders it adds no CenterScrolListener.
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

        // Orientation 1 is RecyclerView.VERTICAL, without reversed layout.
        binding.rvPlaying.setLayoutManager(new LinearLayoutManager(mainActivity, 1, false));
    }


    /**
     * true means playback is paused, so the play icon is shown and the footer is told nothing
     * plays; false shows the pause icon. The drawable set follows the DARKMODE setting.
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
     * Replaces the track adapter instead of updating it, so the highlight index and playing flag
     * take effect at once. Loaders pass -1 when this screen does not own the current playback,
     * which leaves no row highlighted.
     */
    public void updateAdapter(int index, boolean isAlbumPlaying) {

        albumPlayAdapter = new AlbumPlayAdapter(mainActivity, audioPlayList, trackMenuItemListener, isAlbumPlaying, index, trackPositionListener, onThumbnailListener,
                fromPlaylist, removePlaylistTrackListener);
        binding.rvPlaying.setLayoutManager(new LinearLayoutManager(mainActivity));
        binding.rvPlaying.setAdapter(albumPlayAdapter);
        albumPlayAdapter.notifyDataSetChanged();
    }

    public void updateAudioIndex(int pos) {
        audioIndex = pos;
    }

    /**
     * currentPos is in the same milliseconds unit as the maximum set by setMaxSeekBar; the int
     * cast would overflow only past about 24 days.
     */
    public void updateSeekBar(long currentPos) {
        binding.myProgressBar.setVisibility(View.VISIBLE);
        binding.myProgressBar.setProgress((int) currentPos);
        String currentDurationLabel = Utility.milliSecondsToTimer(currentPos);
        binding.songCurrentDurationLabel.setText(currentDurationLabel);
    }


    /**
     * Sets the secondary (buffer) progress straight from the argument. oneUnit is the max divided
     * by 100 in integer arithmetic: a max of 200000 gives 2000, and an argument of 50 gives a
     * logged bufferValue of 100000.
     */
    public void updateBufferSeekBar(long percent) {
        int oneUnit = binding.myProgressBar.getMax() / 100;
        int bufferValue = (int) (oneUnit * percent);

        // Show the loader instead of the play/pause button while nothing is buffered
        if (Utility.milliSecondsToTimer(percent).equals("0:00")) {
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
     * The seek bar maximum is the track duration in milliseconds, the same unit updateSeekBar uses
     * for progress.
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
     * Stores the caller's list reference without copying, so later changes by either side are seen
     * by both.
     */
    public void updateAudioList(ArrayList<Track> audioPlayList) {
        this.audioPlayList = audioPlayList;
    }



    /**
     * One handler for the player controls and the bottom-sheet rows; setListener routes the clicks
     * here and also calls it directly for next and previous.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ivBackMain:
                mainActivity.onBackPressed();
                break;

            case R.id.llCallerTune:
                // An empty RBT code shows the "sorry no RBT" toast. Otherwise the stored profile
                // decides: canSubscribe 1 opens the caller-tune activation dialog, 0 opens
                // OopDialog, and null or other values do nothing.
                if (audioPlayList.get(positionOfSong).getRbtCodes().getTelenor().equalsIgnoreCase("")) {
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.sorry_no_rbt), Toast.LENGTH_SHORT).show();
                } else {
                    OtpResponseData data = new Gson().fromJson(AppSettings.sharedInstance(mainActivity).getString(AppSettings.USERPROFILEDATA), OtpResponseData.class);
                    if (data.getCanSubscribe() != null) {
                        if (data.getCanSubscribe() == 1) {
                            CallerTuneRbtActivateDialog.newInstance(MainActivity.getActivityInstance(), String.valueOf(audioPlayList.get(positionOfSong).getId()), audioPlayList.get(positionOfSong).getRbtCodes().getTelenor()).show(mainActivity.getSupportFragmentManager(), null);
                        } else if (data.getCanSubscribe() == 0) {
                            OopDialog.newInstance(MainActivity.getActivityInstance()).show(mainActivity.getSupportFragmentManager(), null);
                        }
                    }
                }

                break;

            case R.id.llAddPlayList:
                String subscribeStatus = AppSettings.sharedInstance(mainActivity).getString(AppSettings.SUBSCRIBESTATUS);
                String pNumber = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USERNUMBER);
                // Tracks opened from a shared link are saved through addPlaylistFromLink;
                // otherwise subscribed users get the folder dialog and everyone else the subscribe
                // dialog.
                if (AppSettings.sharedInstance(mainActivity).getBoolean("fromLink")) {
                    addPlaylistFromLink();
                    hideBottomSheet();
                } else if (subscribeStatus.equalsIgnoreCase("subscribed")) {
                    FoldersPlayListDialog.newInstance(MainActivity.getActivityInstance(), positionOfSong, sectionTypeName).
                            show(mainActivity.getSupportFragmentManager(), null);

                    hideBottomSheet();
                } else {
                    SubcribeNowDialog.newInstance(MainActivity.getActivityInstance(), pNumber, subscriberListener).show(mainActivity.getSupportFragmentManager(), null);
                }
                break;
            case R.id.llDownloadAlbum:
                this.subscribeStatus = AppSettings.sharedInstance(mainActivity).getString(AppSettings.SUBSCRIBESTATUS);
                String pNumber11 = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USERNUMBER);
                // Only subscribed users download: the server records the download and the activity
                // starts saving the track at positionOfSong.
                if (this.subscribeStatus.equalsIgnoreCase("subscribed")) {
                    sendDownload(Integer.parseInt(userId), "track", audioPlayList.get(positionOfSong).getId());
                    mainActivity.startDownloadSong(audioPlayList.get(positionOfSong));
                    hideBottomSheet();
                } else {
                    SubcribeNowDialog.newInstance(MainActivity.getActivityInstance(), pNumber11, subscriberListener).show(mainActivity.getSupportFragmentManager(), null);
                }
                break;

            case R.id.llLikeAlbum: {
                TrackLikeDBRepository trackFavDBRepository = new TrackLikeDBRepository(mainActivity);

                // A like requires album mode and a current label of exactly "Like Album";
                // everything else takes the dislike branch. For example, with 41 server likes a
                // like shows 1 + 41 = 42 and a dislike shows 0 + 41 = 41.
                if (albumLike.equalsIgnoreCase("album Like") && binding.tvlikeAlbum.getText().equals("Like Album")) {
                    likeCounter = 1;
                    binding.tvlikeAlbum.setText("DisLike Album");
                    // The current track's album id is used for non-song sections with a current
                    // track; songs and empty lists use callActionId together with the
                    // constructor's name and thumbnail.
                    if (audioPlayList.size() > 0 && audioIndex != -1 && !sectionTypeName.equalsIgnoreCase("song")) {
                        likeCall(Integer.parseInt(userId), sectionTypeName, audioPlayList.get(audioIndex).getAlbum().getId());

                        trackFavDBRepository.insertAlbumLike(String.valueOf(audioPlayList.get(audioIndex).getAlbum().getId()),
                                audioPlayList.get(audioIndex).getAlbum().getName(), sectionTypeName,
                                audioPlayList.get(audioIndex).getThumbnail().getMain(), sectionTypeName, userId);
                    } else {
                        likeCall(Integer.parseInt(userId), sectionTypeName, callActionId);
                        trackFavDBRepository.insertAlbumLike(String.valueOf(callActionId), name, sectionTypeName, thumbnail, sectionTypeName, userId);
                    }


                    hideBottomSheet();
                    if (Model.getInstance().getPlayList_response().getData() != null) {
                        Model.getInstance().getPlayList_response().getData().getNoOfLikes();
                        likeCounter += Integer.parseInt(Model.getInstance().getPlayList_response().getData().getNoOfLikes());
                        binding.tvHeaderLike.setText("" + likeCounter);
                    }
                } else {
                    likeCounter = 0;
                    binding.tvlikeAlbum.setText("Like Album");
                    if (audioPlayList.size() > 0 && audioIndex != -1 && !sectionTypeName.equalsIgnoreCase("song")) {
                        dislikeCall(Integer.parseInt(userId), sectionTypeName, audioPlayList.get(audioIndex).getAlbum().getId());
                        trackFavDBRepository.deleteAlbum(String.valueOf(audioPlayList.get(audioIndex).getAlbum().getId()));
                    } else {
                        dislikeCall(Integer.parseInt(userId), sectionTypeName, callActionId);
                        trackFavDBRepository.deleteAlbum(String.valueOf(callActionId));
                    }

                    hideBottomSheet();
                    binding.tvlikeAlbum.setText(mainActivity.getString(R.string.like_album));
                    if (Model.getInstance().getPlayList_response().getData() != null) {
                        Model.getInstance().getPlayList_response().getData().getNoOfLikes();
                        likeCounter += Integer.parseInt(Model.getInstance().getPlayList_response().getData().getNoOfLikes());
                        binding.tvHeaderLike.setText("" + likeCounter);
                    }
                }
            }
            break;
            case R.id.llShareAlbum:
                // A position at or past the list end stops with a toast before any link is built.
                if (positionOfSong >= audioPlayList.size() || audioPlayList == null) {
                    Toast.makeText(mainActivity, "No Song Found...!", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Album mode builds the link from the section type: songs use callActionId and the
                // name with spaces turned into hyphens, playlists use callActionId with spaces
                // encoded as %20, and other sections use the current track's album id and album
                // name.
                if (albumShare.equals("album share")) {
                    if (Model.getInstance().getPlayList_response() != null) {
                        String shareLink;
                        if (sectionTypeName.equalsIgnoreCase("song")) {
                            shareLink = "https://www.songs.example/" + "song"
                                    + "/" + callActionId + "/" + name.replace(" ", "-");
                        } else if (sectionTypeName.equalsIgnoreCase("playlist")) {
                            shareLink = "https://www.songs.example/" + sectionTypeName + "/" + callActionId +
                                    "/" + name.replace(" ", "%20");
                        } else {
                            shareLink = "https://www.songs.example/" + sectionTypeName + "/" +
                                    audioPlayList.get(audioIndex).getAlbum().getId() + "/" + audioPlayList.get(audioIndex).getAlbum().getName().replace(" ", "-");
                            if (Model.getInstance().getPlayList_response().getData() != null) {
                                // The share count is reset to 1 and the server count is added, so
                                // 7 shares display as 8; this happens only for the album-type
                                // branch.
                                shareCounter = 1;
                                shareCounter = shareCounter + Integer.parseInt(Model.getInstance().getPlayList_response().getData().getNoOfShares());
                                binding.tvHeaderMyShare.setText("" + shareCounter);
                            }
                        }

                        Log.e("AlbumHeader", shareLink);
                        if (sectionTypeName.equalsIgnoreCase("song")) {
                            shareViaDialog(shareLink, "song", String.valueOf(callActionId));
                        } else {
                            shareViaDialog(shareLink, sectionTypeName, String.valueOf(callActionId));
                        }
                        hideBottomSheet();
                    }


                } else {
                    if (Model.getInstance().getPlayList_response() != null) {
                        String share;
                        // In track mode a position at or past the list end would read the track
                        // from Model's response; the check above already stops such positions, so
                        // the link uses audioPlayList's track.
                        if (positionOfSong > audioPlayList.size() || positionOfSong > audioPlayList.size() || positionOfSong == audioPlayList.size() || positionOfSong == audioPlayList.size()) {
                            share = "https://www.songs.example/" + "track"
                                    + "/" + Model.getInstance().getPlayList_response().getTracks().get(positionOfSong).getId() + "/" + Model.getInstance().getPlayList_response().getTracks().get(positionOfSong).getName().replace(" ", "-");

                        } else {
                            share = "https://www.songs.example/" + "track"
                                    + "/" + audioPlayList.get(positionOfSong).getId() + "/" + audioPlayList.get(positionOfSong).getName().replace(" ", "-");
                        }

                        Log.e("Album", share);
                        shareViaDialog(share, "track",
                                String.valueOf(audioPlayList.get(positionOfSong).getId()));
                        Log.d("share2", "onClick: ");
                    }
                }
                hideBottomSheet();
                break;
            // Tapping the dimmed background closes the bottom sheet.
            case R.id.rlMainBg:

                hideBottomSheet();
                break;

            // Opens the sheet in album mode: the like label is refreshed from the favourites
            // table, the share image uses the current track or the fallback thumbnail, and
            // download, report and caller-tune rows are hidden.
            case R.id.ivmenu:

                albumLike = "album Like";
                albumShare = "album share";
                setLikeUnlikeAlbum();
                if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true"))
                {
                    binding.ivLikeAlbum.setImageDrawable(mainActivity.getDrawable(R.drawable.white_bottom_like));
                }
                else
                {
                    binding.ivLikeAlbum.setImageDrawable(mainActivity.getDrawable(R.drawable.bottom_like));
                }

                if (audioPlayList.size() > 0 && audioIndex != -1) {
                    Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, audioPlayList.get(audioIndex).getThumbnail().getMain());
                } else {
                    Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, tempThumbnailImage);
                }
                binding.tvDownloadAlbum.setVisibility(View.VISIBLE);
                binding.llCallerTune.setVisibility(View.GONE);
                binding.llReport.setVisibility(View.GONE);
                binding.llDownloadAlbum.setVisibility(View.GONE);
                binding.viewReport.setVisibility(View.GONE);


                // Add-to-playlist is offered only for content opened from a shared link; playlists
                // also hide the like row and share as a playlist.
                if (AppSettings.sharedInstance(mainActivity).getBoolean("fromLink")) {
                    binding.llAddPlayList.setVisibility(View.VISIBLE);
                } else {
                    binding.llAddPlayList.setVisibility(View.GONE);

                }
                if (sectionTypeName.equalsIgnoreCase("playlist")) {
                    binding.llLikeAlbum.setVisibility(View.GONE);
                    binding.tvShareAlbum.setText(mainActivity.getString(R.string.share_playlist));
                } else {
                    binding.llLikeAlbum.setVisibility(View.VISIBLE);
                    binding.tvShareAlbum.setText(mainActivity.getString(R.string.share_album));

                }


                openBottomSheet();

                break;
            case R.id.iv_next:
                // The click only installs a touch listener. Because it returns true for down and
                // up, the view's own click handling no longer runs, and the skip happens on
                // ACTION_DOWN.
                binding.ivNext.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                binding.ivNext.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.ic_player_next_press));
                                // With shuffle and repeat off, a single track or the last index
                                // goes to NextSongPlay instead of the service. For example, index
                                // 4 of 5 tracks with repeat 2 asks the service for the next song.
                                if (audioPlayList.size() == 1 && shuffleBit == 0 && repeatBit == 0) {
                                    NextSongPlay(false);
                                } else if (Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == audioPlayList.size() - 1 && shuffleBit == 0 && repeatBit == 0) {
                                    NextSongPlay(false);
                                } else {
                                    try {
                                        Model.getInstance().getJwMediaPlayerService().playNextSong();
                                        int currentPosition = Model.getInstance().getJwMediaPlayerService().getCurrentIndex();
                                        // The header follows the index the service reports after
                                        // skipping, so the snapped item shows the new track.
                                        binding.rvHeaderAlbum.smoothScrollToPosition(currentPosition);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                return true;
                            case MotionEvent.ACTION_UP:
                                if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true"))
                                {
                                    binding.ivNext.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_next));
                                }
                                else
                                 {
                                    binding.ivNext.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_next));
                                }
                                return true;
                        }
                        return false;
                    }
                });



                break;
            case R.id.iv_play_pause:
                // The play/pause button only sends the command to the service, chosen by the state
                // the service reports.
                if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                    Model.getInstance().getJwMediaPlayerService().playMediaPlayer();
                } else {
                    Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
                }
                break;
            case R.id.iv_previous:
                // Installed the same way as next: ACTION_DOWN steps back and ACTION_UP restores
                // the themed icon.
                binding.ivPrevious.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                binding.ivPrevious.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.ic_player_back_press));
                                if (audioPlayList.size() == 1 && shuffleBit == 0 && repeatBit == 0)

                                {
                                    PreviousSongPlay();
                                } else if ((audioIndex == 0 || Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == 0) && shuffleBit == 0 && repeatBit == 0) {
                                    PreviousSongPlay();
                                } else {
                                    Model.getInstance().getJwMediaPlayerService().playPreviousSong();
                                    int currentPosition = Model.getInstance().getJwMediaPlayerService().getCurrentIndex();
                                    binding.rvHeaderAlbum.smoothScrollToPosition(currentPosition);
                                }
                                return true;
                            case MotionEvent.ACTION_UP:

                                if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true"))
                                {
                                    binding.ivPrevious.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_back));

                                }
                                else
                                {
                                    binding.ivPrevious.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_back));

                                }
                                return true;
                        }
                        return false;
                    }
                });

                break;
            case R.id.iv_shuffle:
                // Toggles between 0 and 1 and sends the new value to the service, which must exist
                // here.
                if (shuffleBit == 0) {
                    shuffleBit = 1;
                    Toast.makeText(getActivityContext(), "Play music randomly (shuffle) ", Toast.LENGTH_LONG).show();
                    binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.ic_player_shuffle_press));

                } else {
                    shuffleBit = 0;
                    Toast.makeText(getActivityContext(), "Play music in order", Toast.LENGTH_LONG).show();
                    if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true"))
                    {
                        binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.white_ic_player_shuffle));
                    }
                    else
                    {
                        binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.ic_player_shuffle));
                    }

                }
                Model.getInstance().getJwMediaPlayerService().setShuffleBit(shuffleBit);
                break;
            case R.id.iv_repeat:
                // Cycles 0 → 1 → 2 → 0, with one icon for each state, and sends the value to the
                // service.
                if (repeatBit == 0) {
                    repeatBit = 1;
                    Toast.makeText(getActivityContext(), "loop the current song ", Toast.LENGTH_LONG).show();
                    binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.repeat_1));
                } else if (repeatBit == 1) {
                    repeatBit = 2;
                    Toast.makeText(getActivityContext(), "Play the list repeatedly ", Toast.LENGTH_LONG).show();
                    binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.repeat_press));
                } else {
                    repeatBit = 0;
                    Toast.makeText(getActivityContext(), "Stop playing music when the list ends ", Toast.LENGTH_LONG).show();
                    if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true"))
                    {
                        binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.white_repeat_unpress));
                    }
                    else
                    {
                        binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.repeat_unpress));
                    }

                }
                Model.getInstance().getJwMediaPlayerService().setRepeatBit(repeatBit);
                break;
        }
    }


    /**
     * Opens the share dialog with the link, the content type and the id, using the activity's
     * fragment manager.
     */
    private void shareViaDialog(String link, String shareBy, String track_id) {
        ShareViaDialog.newInstance(MainActivity.getActivityInstance(), link, shareBy, track_id).show(mainActivity.getSupportFragmentManager(), null);
    }

    /**
     * Posts a like with subscriber_id, content_type, content_id and source "app" and the auth
     * header. The response is observed with the activity as owner, so the toast can still appear
     * after this fragment's view is gone; success and failure both show the server's text.
     */
    public void likeCall(int userID, String type, int content_id) {
        try {
            JSONObject json = new JSONObject();
            json.put("subscriber_id", userID);
            json.put("content_type", type);
            json.put("content_id", content_id);
            json.put("source", "app");

            RequestBody androidNoteBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(String.valueOf(json))).toString());
            AlbumPlayViewModel viaDetailsViewModel = new AlbumPlayViewModel();
            String accessToken = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            viaDetailsViewModel.setLike(accessToken, androidNoteBody).observe(mainActivity, new Observer<LikeDisLikeResponse>() {
                @Override
                public void onChanged(LikeDisLikeResponse ViaDetailModel) {
                    if (ViaDetailModel != null && ViaDetailModel.getSuccess()) {
                        Toast.makeText(mainActivity, "" + ViaDetailModel.getResponse(), Toast.LENGTH_SHORT).show();
                    } else if (ViaDetailModel != null) {
                        Toast.makeText(mainActivity, "" + ViaDetailModel.getResponse(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request as likeCall without the "source" field, sent to the dislike endpoint and
     * observed with the activity as owner.
     */
    public void dislikeCall(int subscriberId, String contentType, int contentId) {
        try {
            JSONObject json = new JSONObject();
            json.put("subscriber_id", subscriberId);
            json.put("content_type", contentType);
            json.put("content_id", contentId);

            RequestBody dislikeRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(String.valueOf(json))).toString());
            AlbumPlayViewModel viaDetailsViewModel = new AlbumPlayViewModel();
            String accessToken = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            viaDetailsViewModel.setDisLike(accessToken, dislikeRequest).observe(mainActivity, new Observer<LikeDisLikeResponse>() {
                @Override
                public void onChanged(LikeDisLikeResponse ViaDetailModel) {
                    if (ViaDetailModel != null && ViaDetailModel.getSuccess()) {
                        Toast.makeText(mainActivity, "" + ViaDetailModel.getResponse(), Toast.LENGTH_SHORT).show();
                    } else if (ViaDetailModel != null) {
                        Toast.makeText(mainActivity, "" + ViaDetailModel.getResponse(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes every control and bottom-sheet row to onClick. It must run after onCreateView and is
     * called again by the paths that reuse existing playback.
     */
    private void setListener() {
        binding.ivRepeat.setOnClickListener(this);
        binding.ivShuffle.setOnClickListener(this);
        binding.ivPrevious.setOnClickListener(this);
        binding.ivPlayPause.setOnClickListener(this);
        binding.ivNext.setOnClickListener(this);
        binding.ivBackMain.setOnClickListener(this);
        binding.rlMainBg.setOnClickListener(this);
        binding.ivmenu.setOnClickListener(this);
        binding.llLikeAlbum.setOnClickListener(this);
        binding.ivShareMusic.setOnClickListener(this);
        binding.llAddPlayList.setOnClickListener(this);
        binding.llShareAlbum.setOnClickListener(this);
        binding.llDownloadAlbum.setOnClickListener(this);
        binding.llCallerTune.setOnClickListener(this);
        // Installs the touch handling of the next and previous buttons up front.
        onClick(binding.ivNext);
        onClick(binding.ivPrevious);
    }

    /**
     * Resets both time labels to "00:00", loads the album image, installs the seek listener and
     * hides the title bar. For a user drag the progress becomes a fraction of the maximum: 30000
     * of 120000 seeks the service to 0.25.
     */
    private void setPlayListAlbumView() {
        binding.songCurrentDurationLabel.setText("00:00");
        binding.songTotalDurationLabel.setText("00:00");
        if (fromBottom) {
            Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnail);
        } else {
            Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnail);
        }

        Log.d("AlbumName", "AlbumPlayingFragmentartAndName: " + name + " " + artist);


        binding.myProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; progress set by updateSeekBar calls back with fromUser
                // false and is ignored.
                if (fromUser) {
                    if (Model.getInstance().getJwMediaPlayerService() != null) {
                        float per = (float) progress / (float) seekBar.getMax();
                        Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(per);
                    }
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

    }

    /**
     * pos must be a valid index in audioPlayList. The labels show that track and the adapter is
     * rebuilt with it highlighted.
     */
    public void setSelected(int pos, boolean isAudioPlaying) {
        binding.txtSongName.setText(audioPlayList.get(pos).getName());
        if (audioPlayList.get(pos).getArtist() != null && audioPlayList.get(pos).getArtist().size() > 0) {
            binding.txtSingerName.setText(audioPlayList.get(pos).getArtist().get(0).getName());
        }

        updateAdapter(pos, isAudioPlaying);
    }

    public List<Track> getAudioList() {
        return audioPlayList;
    }

    public int getAudioIndex() {
        return audioIndex;
    }

    public String getGenre() {
        return genre;
    }

    public void setFromBottom(boolean fromBottom) {
        this.fromBottom = fromBottom;
    }

    public void setBottomThumbnailImage(String bottomThumbnailImage) {
        BottomThumbnailImage = bottomThumbnailImage;
    }

    public boolean isHeaderRelatedAlbumSwipe() {
        return isHeaderRelatedAlbumSwipe;
    }

    /**
     * Restores the registered fragment's list and index, scrolls the header to the related entry
     * that matches the current list, and shows the expanded player with the icon matching the
     * service state. Any exception is caught and printed, which can leave the views partly
     * updated.
     */
    public void returnToOrignalAlbum() {
        try {
        audioPlayList = (ArrayList<Track>) Model.getInstance().getAlbumPlayingFragment().getAudioList();
        audioIndex = Model.getInstance().getAlbumPlayingFragment().getAudioIndex();

        if (relatedAlbumArraylist != null && relatedAlbumArraylist.size() > 0) {
            // Genre screens match the first track's sub-genre name against related entry names;
            // other screens match its album id against related ids, and the last match wins the
            // scroll.
            if (genre.equalsIgnoreCase("genre")) {
                for (int j = 0; j < relatedAlbumArraylist.size(); j++) {
                    if (audioPlayList.size() > 0) {
                        if (audioPlayList.get(0).getSubGenre().getName().equalsIgnoreCase(relatedAlbumArraylist.get(j).getName())) {
                            binding.rvHeaderAlbum.scrollToPosition(j);
                        }
                    }
                }
            } else {
                for (int j = 0; j < relatedAlbumArraylist.size(); j++) {
                    if (audioPlayList.size() > 0) {
                        if (audioPlayList.get(0).getAlbum().getId() == (relatedAlbumArraylist.get(j).getId())) {
                            binding.rvHeaderAlbum.scrollToPosition(j);
                        }
                    }
                }
            }

        }
        isHeaderRelatedAlbumSwipe = false;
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getAlbumName() {
        Log.d("AlbumName", "AlbumPlayingFragmentNameret: " + name + " ");

        return name;
    }

    public void ScrolltoPosit(int pos) {
        binding.rvHeaderAlbum.scrollToPosition(pos);
    }

    /**
     * Private, but onCreateView reads it on the registered instance, which Java allows within the
     * same class.
     */
    private List<RelatedAlbum> getRelatedAlbumList() {
        return relatedAlbumArraylist;
    }


    /**
     * Labels the play button "Play All" or "Play" by list size and binds its click to that list.
     * The click logs the whole list to history, then switches or starts playback at index 0 and
     * expands the player. An empty or null list leaves the button unchanged.
     */
    private void clickPlayAll(List<Track> data) {
        if (data != null && !data.isEmpty()) {

            if (data.size() > 1) {
                binding.txtPlayAll.setText("Play All");

            } else {
                binding.txtPlayAll.setText("Play");

            }
            binding.tvplayAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.hideBottomPlayer_new(24);
                    JsonObject jsonObject = new JsonObject();
                    JsonArray jsonArray = new JsonArray();

                    // The request holds subscriber_id, source "app" and a content array with one
                    // track entry per item; the array is attached before it is filled, and because
                    // Gson stores the element itself, the entries added later are sent.
                    jsonObject.addProperty("subscriber_id", Integer.parseInt(userId));
                    jsonObject.addProperty("source", "app");
                    jsonObject.add("content", jsonArray);

                    for (int j = 0; j < data.size(); j++) {
                        JsonObject jsonObject1 = new JsonObject();

                        jsonObject1.addProperty("content_type", "track");
                        jsonObject1.addProperty("content_id", data.get(j).getId());
                        jsonArray.add(jsonObject1);

                    }
                    insertPlayAllHistory(jsonObject);

                    try {
                        // The same-playlist test used across this screen, applied to the bound
                        // list; any exception in the playback change is caught and printed.
                        if (Model.getInstance().getAlbumPlayingFragment() != null && Model.getInstance().getJwMediaPlayerService() != null &&
                                Model.getInstance().getJwMediaPlayerService().getAudioList().size() == (data.size()) &&
                                Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(String.valueOf(data.get(0).getId()))) {
                            if (0 != row_index) {
                                Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(0);
                                Model.getInstance().getAlbumPlayingFragment().setMaxSeekBar(0L);
                                Model.getInstance().getAlbumPlayingFragment().updateBufferSeekBar(0L);
                                Model.getInstance().getJwMediaPlayerService().seekMediaPlayer((float) 0L);
                                mainActivity.circularMaxSeekbar((int) 0);
                                Model.getInstance().getJwMediaPlayerService().changeSong(0);
                                Model.getInstance().getJwMediaPlayerService().upDateNotificationText();
                                setSelected(0, true);
                                updateAdapter(0, true);
                            } else {
                                mainActivity.pausePlaySong(0);
                                Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(0);
                                if (Model.getInstance().getJwMediaPlayerService() != null) {
                                    setSelected(0, "PLAYING".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState()));
                                    updateAdapter(0, true);
                                }

                            }

                        } else {
                            if (Model.getInstance().getAlbumPlayingFragment() != null) {
                                Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(0);
                                Model.getInstance().getAlbumPlayingFragment().updateAudioList((ArrayList<Track>) data);
                            }
                            mainActivity.populateList(0);
                            if (Model.getInstance().getJwMediaPlayerService() != null) {
                                Model.getInstance().getJwMediaPlayerService().setAudioIndex(0);
                            }
                            // Reuses the track-menu callback in playlist mode to expand the player
                            // and register this fragment, with the first track id.
                            trackMenuItemListener.menuItemClick(0, null, String.valueOf(data.get(0).getId()), true);
                            setSelected(0, true);
                            updateAdapter(0, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    public int getShuffleBit() {
        return shuffleBit;
    }

    public int getRepeatBit() {
        return repeatBit;
    }

    /**
     * 0 uses the themed "off" icon, 1 the repeat-one icon, and any other value the repeat-list
     * icon.
     */
    private void setRepeatIcon(int bit1) {
        if (bit1 == 0) {
            if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")) {
                binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.white_repeat_unpress));
            } else {
                binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_unpress));
            }
        } else if (bit1 == 1) {
            binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_1));
        } else {
            binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_press));
        }
    }

    private void setShuffleIcon(int shuffleBit) {
        if (shuffleBit == 0) {
            if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")) {
                binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.white_ic_player_shuffle));
            } else {
                binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_shuffle));
            }
        } else {
            binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_shuffle_press));
        }
    }

    /**
     * Raises Model's option-layout flag, shows the dimmed background and slides the sheet up.
     */
    private void openBottomSheet() {
        Model.getInstance().setOptionLayout(true);
        binding.rlMainBg.setVisibility(View.VISIBLE);
        binding.rlBottomSheet.setVisibility(View.VISIBLE);
        Animation animSlide = AnimationUtils.loadAnimation(mainActivity,
                R.anim.slide_in_up);
        binding.rlBottomSheet.startAnimation(animSlide);

    }

    /**
     * The background and sheet stay visible during the slide-down and are hidden, with Model's
     * flag cleared, only when the animation ends.
     */
    public void hideBottomSheet() {
        Animation animSlide = AnimationUtils.loadAnimation(mainActivity,
                R.anim.slide_down);

        binding.rlBottomSheet.startAnimation(animSlide);
        animSlide.setAnimationListener(new Animation.AnimationListener() {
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



    public String getCallAction() {
        return sectionTypeName;
    }

    /**
     * Rebuilds the adapter once per row whose id equals the downloaded track, highlighting
     * audioIndex when the service plays this list and no row otherwise.
     */
    public void showDownloadAnimation(Track downloadPlayList_track) {
        if (audioPlayList != null && audioPlayList.size() > 0) {
            for (int i = 0; i < audioPlayList.size(); i++) {

                if (String.valueOf(downloadPlayList_track.getId()).equalsIgnoreCase(String.valueOf(audioPlayList.get(i).getId()))) {
                    if (Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(String.valueOf(audioPlayList.get(0).getId()))) {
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
     * Opens the system chooser for a plain-text share containing the link.
     */
    private void shareTextUrl(String shareLink) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        share.putExtra(Intent.EXTRA_TEXT, shareLink);
        startActivity(Intent.createChooser(share, "Share link!"));
    }




    /**
     * Queues the play-all history request on the Retrofit client without blocking; only a
     * successful body shows a toast, and a transport failure shows its message.
     */
    public void insertPlayAllHistory(JsonObject requestParams){
        try{
            String token = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE)
                    +" " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            RetrofitClient.getInstance().getMyApi().insertHistory(token,requestParams).enqueue(new Callback<LikeDisLikeResponse>() {
                @Override
                public void onResponse(Call<LikeDisLikeResponse> call, Response<LikeDisLikeResponse> response) {
                    if (response.body()!=null){
                        if (response.body().getSuccess()){
                            Toast.makeText(mainActivity,""+response.body().getResponse(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                    Toast.makeText(mainActivity,""+t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void PreviousSongPlay() {

    }

    public void NextSongPlay(boolean isFromPlayerService) {

    }


    /**
     * Queues a request that records a download with subscriber, content type, id and source "app";
     * a toast appears on success or on a transport failure.
     */
    public void sendDownload(int subscriberID,String contentType,int contentID){
        try{
            JSONObject requestParams = new JSONObject();
            requestParams.put("subscriber_id", subscriberID);
            requestParams.put("content_type",contentType);
            requestParams.put("content_id",contentID);
            requestParams.put("source","app");

            final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create( JSON,(new JSONObject(String.valueOf(requestParams))).toString() );

            String token = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE)
                    +" " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            RetrofitClient.getInstance().getMyApi().sendDownload(token,body).enqueue(new Callback<LikeDisLikeResponse>() {
                @Override
                public void onResponse(Call<LikeDisLikeResponse> call, Response<LikeDisLikeResponse> response) {
                    if (response.body()!=null){
                        if (response.body().getSuccess()){
                            Toast.makeText(mainActivity,""+response.body().getResponse(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                    Toast.makeText(mainActivity,""+t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    public void setLikeUnlikeAlbum(){
        // The label is recomputed every time the observed favourites change while this fragment's
        // view lifecycle is active, not just once.
        trackAlbumsDBRepository.getAlbums().observe(getViewLifecycleOwner(), new Observer<List<AlbumsFavouriteDB>>() {
            @Override
            public void onChanged(List<AlbumsFavouriteDB> favouriteDBS) {
                // Only the first row's user id is checked. Each row then sets the label, and the
                // first row matching the current album (or callActionId for songs and empty lists)
                // sets "dislike" and returns. For example, ids [5, 9] with album 9 end as
                // "dislike" with likeCounter 1.
                if (favouriteDBS!=null && favouriteDBS.size()>0){
                    if (appSettings.getString(AppSettings.USER_ID).equalsIgnoreCase(favouriteDBS.get(0).getUserId())) {
                        for (int i = 0; i < favouriteDBS.size(); i++) {
                            if (audioPlayList.size()>0 && audioIndex != -1 && !sectionTypeName.equalsIgnoreCase("song")) {
                                if (favouriteDBS.get(i).getId().equals(audioPlayList.get(audioIndex).getAlbum().getId())) {
                                    binding.tvlikeAlbum.setText(mainActivity.getString(R.string.dis_like_album));
                                    likeCounter = 1;
                                    return;
                                } else {
                                    likeCounter = 0;
                                    binding.tvlikeAlbum.setText(mainActivity.getString(R.string.like_album));
                                }
                            } else {
                                if (favouriteDBS.get(i).getId() == callActionId) {
                                    binding.tvlikeAlbum.setText(mainActivity.getString(R.string.dis_like_album));
                                    likeCounter = 1;
                                    return;
                                } else {
                                    likeCounter = 0;
                                    binding.tvlikeAlbum.setText(mainActivity.getString(R.string.like_album));
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Queues the removal of one track from a playlist; success shows the server's text, an empty
     * or failed body shows the HTTP message, and a transport failure shows its message.
     */
    public void deletePlayListTrack(String subscriberID,int playListID,int trackID){
        try{
            JSONObject requestParams = new JSONObject();
            requestParams.put("subscriber_id", subscriberID);
            requestParams.put("playlist_id",playListID);
            requestParams.put("track_id",trackID);

            final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create( JSON,(new JSONObject(String.valueOf(requestParams))).toString() );

            String token = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE)
                    +" " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            RetrofitClient.getInstance().getMyApi().deletPlayListTrack(token,body).enqueue(new Callback<LikeDisLikeResponse>() {
                @Override
                public void onResponse(Call<LikeDisLikeResponse> call, Response<LikeDisLikeResponse> response) {
                    if (response.body()!=null && response.body().getSuccess()){
                        Toast.makeText(mainActivity,""+response.body().getResponse(),Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(mainActivity,""+ response.message(),Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                    Toast.makeText(mainActivity,""+t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }


    /**
     * Light theme icons and divider colours; it does not clear the white tint that darkMode puts
     * on the progress bar.
     */
    public void lightMode() {
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_back));
        binding.ivmenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.more_black));
        binding.ivShuffle.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_shuffle));
        binding.ivPrevious.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_back));
        binding.ivPlayPause.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_pause));
        binding.ivNext.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_next));
        binding.ivRepeat.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.repeat_unpress));
        binding.ivAlbumShare.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_share));
        binding.ivBottomShare.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_share));
        binding.ivBottomDownload.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_download));
        binding.ivBottomCallTune.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_ringtone));
        binding.ivBottomReport.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_report));
        binding.viewLike.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.viewShare.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.viewReport.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.viewDownload.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.viewAddPlayList.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.ivAddPlayList.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_add_to_playlist_black));
    }

    /**
     * Dark theme: tints the progress drawable white with SRC_ATOP and switches the icons to their
     * white versions and the dividers to gray.
     */
    public void darkMode() {
        binding.myProgressBar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.white), android.graphics.PorterDuff.Mode.SRC_ATOP);
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_back));
        binding.ivmenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.more_white));
        binding.ivShuffle.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_shuffle));
        binding.ivPrevious.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_back));
        binding.ivPlayPause.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_pause));
        binding.ivNext.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_next));
        binding.ivRepeat.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_repeat_unpress));
        binding.ivAlbumShare.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_share));
        binding.ivBottomShare.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_share));
        binding.ivBottomDownload.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_download));
        binding.ivBottomCallTune.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_ringtone));
        binding.ivBottomReport.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_report));
        binding.viewLike.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.viewShare.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.viewReport.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.viewDownload.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.viewAddPlayList.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.ivAddPlayList.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_add_to_playlist_white));
    }
}
