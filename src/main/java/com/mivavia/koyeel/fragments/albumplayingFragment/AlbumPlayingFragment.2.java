package com.mivavia.koyeel.fragments.albumplayingFragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import com.mivavia.koyeel.adapters.AlbumPlayAdapter;
import com.mivavia.koyeel.adapters.RelatedAlbumPlayAdapter;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.databinding.FragmentAblumPlayingBinding;
import com.mivavia.koyeel.models.Model;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.RelatedAlbum;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.utils.BaseFragment;
import com.mivavia.koyeel.utils.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for the album or playlist being played. It either loads a fresh track list through
 * setData, or takes over the list, index and state already held by the player service or by the
 * AlbumPlayingFragment registered in Model.
 */
public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener {
    private Titlebar titlebar;
    /**
     * -1 matches no branch in setData, so no track list is loaded unless a caller sets conditions.
     */
    private int conditions = -1;
    LinearLayoutManager linearLayoutManager;
    public ArrayList<Track> audioPlayList = new ArrayList<>();
    private int audioIndex;
    FragmentAblumPlayingBinding binding;
    AlbumPlayAdapter albumPlayAdapter;
    List<RelatedAlbum> relatedAlbumArraylist;
    String userId;
    TrackLikeDBRepository trackAlbumsDBRepository;
    String thumbnail;
    String mTrackId;
    private boolean isAlbumPlaying = false;
    RelatedAlbumPlayAdapter relatedAlbumPlayAdapter;
    int row_index = -1;

    AppSettings appSettings;
    final SnapHelper snapHelper = new LinearSnapHelper();
    boolean isCheck = true;
    private int repeatBit = 0;
    private int shuffleBit = 0;
    private boolean fromPlaylist=false;
    private String relatedAlbumId;
    String sectionTypeName;
    int callActionId;
    String genre;
    int sectionId;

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


        trackAlbumsDBRepository = new TrackLikeDBRepository(mainActivity);
        appSettings = AppSettings.sharedInstance(mainActivity);
        userId = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);
        initLayout();

        // The background layer is shown first, so the bottom player is hidden while content loads.
        // setData hides it again and shows the bottom player.
        binding.llBackground.setVisibility(View.VISIBLE);
        if (binding.llBackground.getVisibility()==View.VISIBLE) {
            Log.d("TAG", "AlbumonCreateView: 1");
            mainActivity.hideBottomPlayer_new(1);
        }
        else {
            Log.d("TAG", "AlbumonCreateView: 2");
            mainActivity.showBottomPlayer();
        }
        // DARKMODE is stored as the string "true".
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
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(linearLayoutManager);
                    if (snapView != null && isCheck) {
                        // isCheck is cleared before playing, so further IDLE events without a new
                        // drag do not replay the track. Only a user drag sets it again.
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

        // With no player service, nothing is playing yet, so the list is always loaded fresh.
        if (Model.getInstance().getJwMediaPlayerService() == null) {
            Log.e("SetData","1");
            setData();
            setListener();
        } else {

            // Start over when no fragment is registered, when the registered one belongs to
            // another album id or genre, or when conditions is 7 or 8.
            if (Model.getInstance().getAlbumPlayingFragment() == null || !Model.getInstance().getAlbumPlayingFragment().getAlbumId().equalsIgnoreCase(String.valueOf(sectionId)) || !Model.getInstance().getAlbumPlayingFragment().getGenre().equalsIgnoreCase(genre) || conditions == 7 || conditions == 8 ) {
                // Reload when the service has no list, a fragment is already registered, nothing
                // is current (-1), or the first queued track belongs to a different album than
                // callActionId. So the reuse branch below is reached only when no fragment is
                // registered.
                if (Model.getInstance().getJwMediaPlayerService().getAudioList() == null || Model.getInstance().getAlbumPlayingFragment() != null || Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == -1 ||
                        !Model.getInstance().getJwMediaPlayerService().getAudioList().get(0).getAlbum().getId().equals(callActionId)) {
                    Log.e("SetData","2");
                    setData();
                    setListener();
                } else {
                    Log.e("SetData","2.2");
                    isAlbumPlaying = true;
                    // The cast requires the service's list to be an ArrayList; any other List type
                    // throws ClassCastException here.
                    audioPlayList = (ArrayList<Track>) Model.getInstance().getJwMediaPlayerService().getAudioList();
                    audioIndex = Model.getInstance().getJwMediaPlayerService().getCurrentIndex();
                    if (Model.getInstance().getPlayList_response() != null && Model.getInstance().getPlayList_response().getRelatedAlbums() != null)
                        relatedAlbumArraylist = Model.getInstance().getPlayList_response().getRelatedAlbums();
                    // The swipeable header appears only for more than one track. A single track
                    // shows the static image frame instead.
                    if (audioPlayList.size() > 1) {
                        binding.framelayoutImage.setVisibility(View.GONE);
                        binding.llHeader.setVisibility(View.VISIBLE);
                        // audioIndex is used unchecked here. The condition above excludes a
                        // current index of -1.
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
                    // The highlight and play/pause icon mirror the service's state, so reopening
                    // the screen does not change playback.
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
                    setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
                    updateBufferSeekBar((long) Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
                    relatedAlbumId = String.valueOf(audioPlayList.get(0).getAlbum().getId());
                    // Registered so the next opening of this screen can compare against it and
                    // reuse its list.
                    Model.getInstance().setAlbumPlayingFragment(this);
                }
            } else {
                Log.e("SetData","2.1");
                isAlbumPlaying = true;
                audioPlayList = (ArrayList<Track>) Model.getInstance().getAlbumPlayingFragment().getAudioList();
                // getPlayList_response must be non-null on this path; its tracks are replaced with
                // the reused list.
                Model.getInstance().getPlayList_response().setTracks(audioPlayList);
                // The last matching track wins. If mTrackId matches index 0 or no track, c stays 0
                // and the previous fragment's index is reused. For example, with tracks [A, B, C]:
                // mTrackId C gives 2, while A or an absent id gives the stored index.
                int c = 0;
                for (int i = 0;i<audioPlayList.size();i++) {
                    if (audioPlayList.get(i).getId().equals(mTrackId)) {
                        c = i;
                    }
                }

                if (c == 0) {
                    audioIndex = Model.getInstance().getAlbumPlayingFragment().getAudioIndex();
                    Model.getInstance().getJwMediaPlayerService().setAudioIndex(audioIndex);
                } else {
                    audioIndex = c;
                }

                // Shuffle and repeat settings carry over from the previous fragment.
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
                // This is the same as audioIndex < size. An out-of-range index falls back to the
                // first track's thumbnail. An empty list leaves thumbnail unchanged.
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
                // After taking over the list: 1 leaves the view as is, 2, 5, 6 and 7 hide the
                // related-albums section, 4 is reset to 0, and 0 or 8 switch playback to
                // audioIndex when it differs from the playing one.
                if (conditions == 1) {
                    // nothing to change for this condition
                } else if (conditions == 2 || conditions == 5||conditions == 6||conditions == 7) {
                    binding.txtPlayingRelated.setVisibility(View.GONE);
                    binding.rvRelatedAlbums.setVisibility(View.GONE);
                } else if (conditions == 4) {
                    conditions = 0;
                } else if (conditions == 0 || conditions ==8) {
                    // This compares against the previously registered fragment. It must run before
                    // setAlbumPlayingFragment(this) below, because after that call Model returns
                    // this fragment and the indexes would always match.
                    if (Model.getInstance().getAlbumPlayingFragment().getAudioIndex() != audioIndex) {
                        // Seek bars and player position are reset to zero before changeSong, so
                        // the old track's position is not carried into the new one. The
                        // notification text is refreshed last, after the song has changed.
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
     * With a null list no adapter is set. Nested scrolling is off so the list scrolls with its
     * parent.
     */
    private void setRelatedAlbumAdapter() {
        if (relatedAlbumArraylist != null) {
            relatedAlbumPlayAdapter = new RelatedAlbumPlayAdapter(mainActivity, (ArrayList<RelatedAlbum>) relatedAlbumArraylist);
            binding.rvRelatedAlbums.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
            binding.rvRelatedAlbums.setAdapter(relatedAlbumPlayAdapter);
            binding.rvRelatedAlbums.setNestedScrollingEnabled(false);
        }
    }
    /**
     * Plays position c from the header carousel. Positions past the list, or tracks with an empty
     * URL, only show a toast.
     */
    private void playSongOnScroll(int c) {
        if (c < audioPlayList.size() && !audioPlayList.get(c).getUrl().isEmpty()) {
            // The service counts as already playing this list when a fragment is registered, the
            // list sizes match, and checkSamePlayList equals the first track's id. Otherwise the
            // list is handed to the player anew, starting at c.
            if (Model.getInstance().getAlbumPlayingFragment() != null && Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().getAudioList().size() == audioPlayList.size() && Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(String.valueOf(audioPlayList.get(0).getId()))) {
                // row_index starts at -1, so it never equals a valid position until a row is
                // selected. Scrolling back onto the selected row toggles pause/play instead of
                // restarting it.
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
                    mainActivity.pausePlaySong(c);
                    Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(c);
                    if (Model.getInstance().getJwMediaPlayerService() != null)
                        setSelected(c, "PLAYING".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState()));

                }
            } else {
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
     * "song" sections are identified by sectionId, all others by callActionId. sectionTypeName
     * must be non-null.
     */
    public String getAlbumId() {
        if (sectionTypeName.equalsIgnoreCase("song")) {
            return String.valueOf(sectionId);
        } else
            return String.valueOf(callActionId);
    }

    /**
     * Fresh load: shows the list layout, creates an empty track adapter, then fetches tracks
     * according to conditions.
     */
    private void setData() {
        // Genre screens skip the playlist album view.
        if(!"genre".equalsIgnoreCase(genre)) {
            setPlayListAlbumView();
        }
        binding.llBackground.setVisibility(View.GONE);
        binding.llBottomView.setVisibility(View.VISIBLE);
        binding.framelayoutImage.setVisibility(View.VISIBLE);
        binding.llHeader.setVisibility(View.GONE);
        mainActivity.showBottomPlayer();
        // Created before any tracks are loaded.
        albumPlayAdapter = new AlbumPlayAdapter(mainActivity, null, trackMenuItemListener, true, -1, trackPositionListener, onThumbnailListener, fromPlaylist, removePlaylistTrackListener);
        binding.rvPlaying.setLayoutManager(new LinearLayoutManager(mainActivity));
        binding.rvPlaying.setAdapter(albumPlayAdapter);
        if(!"genre".equals(genre)) {
            // Both branches dispatch the same way. Values without a branch, such as -1, 1, 4 or 9,
            // load nothing.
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

}
