package com.mivavia.koyeel.fragments.albumplayingFragment;

import android.util.Log;
import android.view.View;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapters.AlbumHeaderAdapter;
import com.mivavia.koyeel.database.TrackDownloadDB;
import com.mivavia.koyeel.database.TrackHistoryDB;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.databinding.FragmentAblumPlayingBinding;
import com.mivavia.koyeel.interfaces.RelatedAlbumHeaderListener;
import com.mivavia.koyeel.models.Model;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.PlayListContentResponse;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.RelatedAlbum;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;
import com.mivavia.koyeel.utils.BaseFragment;
import com.mivavia.koyeel.utils.CenterScrolListener;
import com.mivavia.koyeel.utils.Helper;
import com.mivavia.koyeel.utils.JsonHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener {

    FragmentAblumPlayingBinding binding;
    private String artist, name;
    private int audioIndex;
    private String relatedAlbumId;
    List<RelatedAlbum> relatedAlbumArraylist;

    private boolean isAlbumPlaying = false;
    public ArrayList<Track> audioPlayList = new ArrayList<>();
    private boolean fromBottom = false;

    AlbumHeaderAdapter albumHeaderAdapter;
    LinearLayoutManager linearLayoutManager;
    final SnapHelper snapHelper = new LinearSnapHelper();
    private String BottomThumbnailImage = "";

    String mTrackId;

    // Header items in the downloaded/history lists do not switch albums
    RelatedAlbumHeaderListener relatedAlbumHeaderListener = new RelatedAlbumHeaderListener() {
        @Override
        public void setRelatedHeaderList(String Id) {
        }
    };
    private int adapterSize;
    String thumbnail;

    /**
     * Builds a playlist from the downloaded tracks, puts the track at adapterSize first, then
     * either joins the current playback or starts it and fills the header carousel. An empty or
     * null download list only shows a toast and changes no views.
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
                if (track != null) {
                    tracks.add(track);
                    // Called once for each converted track with the list built so far, so only the
                    // last call receives the complete list.
                    clickPlayAll(tracks);
                }


            }


            if (tracks.size() > 0) {
                // Swaps only when adapterSize is a valid non-zero index. For example, adapterSize
                // 3 with 5 tracks swaps tracks 0 and 3, while adapterSize 5 with 5 tracks or
                // adapterSize 0 leaves the order unchanged.
                if (adapterSize != 0 && adapterSize < tracks.size()) {
                    Track index = tracks.get(0);
                    tracks.set(0, tracks.get(adapterSize));
                    tracks.set(adapterSize, index);
                }
                playListContentResponse.setTracks(tracks);
                // The shared Model receives the playlist before any of the player calls below run.
                Model.getInstance().setPlayList_response(playListContentResponse);

                if (audioPlayList != null) {

                    audioPlayList = (ArrayList<Track>) playListContentResponse.getTracks();
                    // After the reordering above, index 0 holds the front track, so its id becomes
                    // relatedAlbumId.
                    relatedAlbumId = String.valueOf(audioPlayList.get(0).getId());

                }
                // No fragment is registered yet and a player service exists. The player is joined
                // only when it has a current track and its first track's album name matches name.
                // In that case the seek bar is synced from the service and this fragment registers
                // itself in the Model.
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


                        // audioIndex must be a valid index into audioPlayList. Only the first
                        // artist's name is shown.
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

                // Header position 0 matches the reordered track list. The no-op listener keeps
                // header taps from switching albums.
                albumHeaderAdapter = new AlbumHeaderAdapter(mainActivity, 0, tracks, relatedAlbumHeaderListener);
                // Each call adds one more scroll listener to the same RecyclerView, and none are
                // removed here.
                binding.rvHeaderAlbum.addOnScrollListener(new CenterScrolListener());

                linearLayoutManager = new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false);
                binding.rvHeaderAlbum.setLayoutManager(linearLayoutManager);
                binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);
                // SnapHelper throws IllegalStateException when the RecyclerView already has a
                // different fling listener. That error is only logged, and the list is still
                // shown.
                try {
                    snapHelper.attachToRecyclerView(binding.rvHeaderAlbum);
                } catch (Exception e) {
                    Log.e("Error", "" + e.getMessage());
                }
                setRelatedAlbumAdapter();
                // A visible bottom view means this list is not the one playing, so the artwork
                // frame replaces the track header. Otherwise the header shows the track at
                // audioIndex.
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
                // Artwork is reloaded only when thumbnail is already non-empty, and the new value
                // comes from the front track. With fromBottom set, the album image uses
                // BottomThumbnailImage instead.
                if (thumbnail != null && !thumbnail.equalsIgnoreCase("")) {
                    thumbnail = playListContentResponse.getTracks().get(0).getThumbnail().getMain();

                    Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbnail);

                    if (fromBottom) {
                        Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, BottomThumbnailImage);
                    } else {
                        Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnail);
                    }

                }

                // The artist is filled in only when it is an empty string, and a null value skips
                // this block. The front track must have at least one artist.
                if (artist != null && artist.equalsIgnoreCase("")) {
                    artist = playListContentResponse.getTracks().get(0).getArtist().get(0).getName();
                    binding.tvSingerName.setText("by " + artist);

                    Log.d("AlbumName", "AlbumPlayingFragmentArt: " + artist);

                }
                // The album name is filled in only when it is an empty string, and a null value
                // skips this block. The front track must have an album.
                if (name != null && name.equalsIgnoreCase("")) {
                    name = playListContentResponse.getTracks().get(0).getAlbum().getName();
                    binding.tvSongName.setText(name);

                    Log.d("AlbumName", "AlbumPlayingFragment2: " + name);

                }


                // Related albums are hidden for a local download list.
                binding.rvRelatedAlbums.setVisibility(View.GONE);
                binding.txtPlayingRelated.setVisibility(View.GONE);
            }
            // This runs after the hide above, so a non-empty related list shows the label again
            // while the list stays hidden.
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
     * Builds a playlist from the play history, moves the track whose id equals mTrackId to the
     * front, then joins, starts or leaves the current playback. An empty or null history only
     * shows a toast.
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
                    // Called once for each converted track with the list built so far, so only the
                    // last call receives the complete list.
                    clickPlayAll(tracks);


                }


            }

            if (tracks.size() > 0) {
                playListContentResponse.setTracks(tracks);
                Model.getInstance().setPlayList_response(playListContentResponse);

                // Move the selected track to the front of the list
                for (int i = 0; i < playListContentResponse.getTracks().size(); i++) {
                    // mTrackId must be set before this runs, since a null value throws here. Every
                    // match is swapped to index 0, so with duplicate ids the last match ends up
                    // first. For example, matches at 2 and 4 go swap(2,0) then swap(4,0), which
                    // moves the first match back to 4.
                    if (mTrackId.equalsIgnoreCase(String.valueOf(playListContentResponse.getTracks().get(i).getId()))) {
                        Collections.swap(playListContentResponse.getTracks(), i, 0);

                    }

                }

                if (audioPlayList != null) {

                    audioPlayList = (ArrayList<Track>) playListContentResponse.getTracks();
                    // After the swap loop, index 0 holds the selected track, so its id becomes
                    // relatedAlbumId.
                    relatedAlbumId = String.valueOf(audioPlayList.get(0).getId());

                }
                // This joins the running playback only when no fragment is registered, a track is
                // current, and the service's first album name matches name.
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
                        && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == -1) {
                    mainActivity.populateList(0);
                    mainActivity.hideBottomPlayer_new(1);
                    Log.d("TAG", "AlbumonCreateView: 4");
                    binding.llBackground.setVisibility(View.VISIBLE);
                    binding.llBottomView.setVisibility(View.GONE);
                    updateAdapter(0, true);
                    isAlbumPlaying = true;
                    Model.getInstance().setAlbumPlayingFragment(this);

                } else {
                    // The service's playlist is compared against the id of the front track. A
                    // match shows the full player synced to the service, and anything else shows
                    // only the bottom view.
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
                // A visible bottom view means this list is not the one playing, so the artwork
                // frame replaces the track header. Otherwise the header shows the track at
                // audioIndex.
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
                // Related albums stay hidden for the history list.
                binding.rvRelatedAlbums.setVisibility(View.GONE);
                binding.txtPlayingRelated.setVisibility(View.GONE);
            }


        } else {
            Toast.makeText(mainActivity,
                    mainActivity.getString(R.string.no_song_found), Toast.LENGTH_SHORT)
                    .show();
        }

    }

}
