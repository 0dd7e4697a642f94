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

/**
 * Fragment for the album playing screen.
 */
public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener {
    public String subscribeStatus;
    private int conditions = -1;
    List<RelatedAlbum> relatedAlbumArraylist;
    FragmentAblumPlayingBinding binding;
    String tempThumbnailImage;
    CenterZoomLayoutManager centerZoomLayoutManager;

    public ArrayList<Track> audioPlayList = new ArrayList<>();
    private Titlebar titlebar;
    LinearLayoutManager linearLayoutManager;
    private int positionOfSong = 0;

    private boolean isAlbumPlaying = false;
    String albumLike = "";
    String albumShare = "";
    private String relatedAlbumId;
    private String tempAlbumType;
    int row_index = -1;
    String mUserId;
    private boolean isAudioPlaying = false;
    private boolean fromBottom = false;
    AppSettings appSettings;
    private String tagName;
    final SnapHelper snapHelper = new LinearSnapHelper();
    boolean isCheck = true;
    private String topMenuClickImage = "";
    private String BottomThumbnailImage = "";
    private String artist;
    private boolean isHeaderRelatedAlbumSwipe = false;
    private int repeatBit = 0;
    private int shuffleBit = 0;
    int likeCounter = 0;
    int shareCounter = 0;
    AlbumPlayAdapter albumPlayAdapter;
    AlbumHeaderAdapter albumHeaderAdapter;
    RelatedAlbumPlayAdapter relatedAlbumPlayAdapter;
    String scrollPlayTrackId;
    private boolean fromPlaylist = false;
    TrackLikeDBRepository trackAlbumsDBRepository;
    String userId;
    int callActionId;
    int sectionId;
    private int adapterSize;
    String sectionTypeName;
    private int audioIndex;
    String mTrackId;
    private int pos;
    private String album_id;
    String thumbnail;
    private String name;
    String genre;


    /**
     * sectionTypeName must be non-null; it is compared without regard to case. The thumbnail seeds
     * topMenuClickImage, thumbnail and tempThumbnailImage. The genre also becomes tagName.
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
        // Any case of "playlist" counts, for example "PlayList".
        if (sectionTypeName.equalsIgnoreCase("playlist")) {
            fromPlaylist = true;
        }
    }

    /**
     * A playlist click switches to the full player for the chosen track. Any other click fills and
     * opens the song bottom sheet.
     */
    TrackMenuItemListener trackMenuItemListener = new TrackMenuItemListener() {
        @Override
        public void menuItemClick(int pos, String userId, String trackId, boolean isPlayListClick) {
            positionOfSong = pos;
            if (isPlayListClick) {
                binding.llBackground.setVisibility(View.VISIBLE);
                binding.llBottomView.setVisibility(View.GONE);
                isAlbumPlaying = true;
                // Model keeps a reference to this fragment so other code can update its audio
                // index.
                Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                scrollPlayTrackId = trackId;
                mTrackId = trackId;
                // The header carousel appears only when the list holds more than one track. The
                // title uses audioIndex, not pos.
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
                // These labels mark the sheet as acting on a single song rather than the album.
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
                // "Add to playlist" is hidden when the screen already shows a playlist.
                if (sectionTypeName.equalsIgnoreCase("playlist")) {
                    binding.llAddPlayList.setVisibility(View.GONE);
                } else {
                    binding.llAddPlayList.setVisibility(View.VISIBLE);
                }
                // This is the same as pos < audioPlayList.size(). Otherwise the share image comes
                // from the track at pos in Model's playlist response, but only when one is set.
                if (pos <= audioPlayList.size() && pos != audioPlayList.size()) {
                    Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, audioPlayList.get(pos).getThumbnail().getMain());
                    // The caller-tune row appears only when that code is non-null and non-empty.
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
                trackAlbumsDBRepository.getDownloadTrack().observe(mainActivity, new Observer<List<TrackDownloadDB>>() {
                    @Override
                    public void onChanged(List<TrackDownloadDB> trackDownloadDBS) {
                        if (trackDownloadDBS != null && trackDownloadDBS.size() > 0) {
                            // This local mUserId hides the field. Only the first row's user id is
                            // compared, and that decides the check for every row.
                            String mUserId = appSettings.getString(AppSettings.USER_ID);
                            if (mUserId.equalsIgnoreCase(trackDownloadDBS.get(0).getUserId())) {
                                for (int i = 0; i < trackDownloadDBS.size(); i++) {
                                    // pos here is the menuItemClick parameter captured by the
                                    // observer, not the field pos.
                                    if (trackDownloadDBS.get(i).getId().equals(audioPlayList.get(pos).getId())) {
                                        // This observer only ever switches the icon to filled; it
                                        // never resets it.
                                        binding.ivBottomDownload.setImageResource(R.drawable.ic_download_fill);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
                openBottomSheet();
            }
        }
    };

    RelatedAlbumHeaderListener relatedAlbumHeaderListener = new RelatedAlbumHeaderListener() {
        @Override
        public void setRelatedHeaderList(String related_album) {
        }
    };
    /**
     * The callActionId parameter is a track index, not the field. It scrolls the header and sets
     * the title and artist from that track.
     */
    TrackPositionListener trackPositionListener = new TrackPositionListener() {
        @Override
        public void trackPosition(int callActionId) {
            binding.rvHeaderAlbum.smoothScrollToPosition(callActionId);
            binding.txtSongName.setText(audioPlayList.get(callActionId).getName());

            // The artist line changes only when the track has at least one artist; otherwise it
            // keeps its previous text and visibility.
            if (audioPlayList.get(callActionId).getArtist() != null && audioPlayList.get(callActionId).getArtist().size() > 0) {
                binding.txtSingerName.setVisibility(View.VISIBLE);
                binding.txtSingerName.setText(audioPlayList.get(callActionId).getArtist().get(0).getName());
            }

        }
    };
    /**
     * When fromBottom is set, the large album image always shows BottomThumbnailImage, whatever
     * check is. The share-sheet image always takes the new thumbnail.
     */
    OnThumbnailListener onThumbnailListener = new OnThumbnailListener() {
        @Override
        public void setThumbnailClick(String thumbNail, boolean check) {
            // When check is true and fromBottom is false, the large album image is left unchanged.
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
            // The last thumbnail passed in is remembered for the top menu.
            topMenuClickImage = thumbNail;
        }
    };
    /**
     * The latest status reported by the listener is copied into the public subscribeStatus field.
     */
    SubscriberListener subscriberListener = new SubscriberListener() {
        @Override
        public void checkSubscribeStatus(String subscribeStatus) {
            AlbumPlayingFragment.this.subscribeStatus = subscribeStatus;
        }
    };
    RemovePlaylistTrackListener removePlaylistTrackListener = new RemovePlaylistTrackListener() {
        // The callActionId parameter is the row index in audioPlayList, not the field of the same
        // name. The field (AlbumPlayingFragment.this.callActionId) is what deletePlayListTrack
        // receives.
        @Override
        public void trackPosition(int callActionId) {
            String currentSongID;
            // The id is read before the row is removed below, so the index must still point at the
            // tapped track here.
            deletePlayListTrack(userId, AlbumPlayingFragment.this.callActionId, audioPlayList.get(callActionId).getId());

            // Removing the track that is playing restarts the playlist from its first track
            if (audioPlayList != null && audioPlayList.size() > 0 && Model.getInstance().getJwMediaPlayerService().getCurrentTrackId().equalsIgnoreCase(String.valueOf(audioPlayList.get(callActionId).getId()))) {

                audioPlayList.remove(callActionId);
                albumPlayAdapter.notifyDataSetChanged();
                albumHeaderAdapter.notifyDataSetChanged();

                if (audioPlayList.size() > 0) {
                    // The player's list is replaced and restarted at index 0. The adapter is told
                    // to keep a paused player paused rather than showing it as playing.
                    Model.getInstance().getPlayList_response().setTracks(audioPlayList);
                    mainActivity.populateList(0);
                    // This goes through the fragment registered in Model, which menuItemClick sets
                    // to this instance.
                    Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(0);
                    if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                        updateAdapter(0, false);
                    } else {
                        updateAdapter(0, true);
                    }
                }
                currentSongID = "";

            } else {
                // The playing track's id is kept so it can be found again after the list shifts.
                // For example, if index 3 is playing and index 1 is removed, the loop below finds
                // it at index 2 and calls updateAudioIndex(2).
                currentSongID = Model.getInstance().getJwMediaPlayerService().getCurrentTrackId();
                audioPlayList.remove(callActionId);
                albumPlayAdapter.notifyDataSetChanged();
                albumHeaderAdapter.notifyDataSetChanged();

                Model.getInstance().getPlayList_response().setTracks(audioPlayList);
            }
            // More than one track left shows the header carousel; exactly one shows the single
            // image; none shows the no-track state.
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

}
