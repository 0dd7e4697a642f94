package com.mivavia.koyeel.fragments.albumplayingFragment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.SnapHelper;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapters.AlbumHeaderAdapter;
import com.mivavia.koyeel.database.TrackFavouriteDB;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.database.TrackPlayListDB;
import com.mivavia.koyeel.databinding.FragmentAblumPlayingBinding;
import com.mivavia.koyeel.interfaces.RelatedAlbumHeaderListener;
import com.mivavia.koyeel.models.Model;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Artist__1;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.PlayListContentResponse;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;
import com.mivavia.koyeel.utils.BaseFragment;
import com.mivavia.koyeel.utils.CenterScrolListener;
import com.mivavia.koyeel.utils.Helper;
import com.mivavia.koyeel.utils.JsonHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Screen for one album or track queue built from local favourite or playlist rows. It shares
 * playback with the media player service through the Model singleton and registers itself there
 * once it drives playback.
 */
public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener{


    private boolean isAlbumPlaying=false;
    FragmentAblumPlayingBinding binding;
    AlbumHeaderAdapter albumHeaderAdapter;
    private String tagName;
    String thumbnail;
    private String artist;
    private String name;
    LinearLayoutManager linearLayoutManager;
    /**
     * Highlighted header row; -1 means none. Row 0 chooses between restarting the queue and
     * handing off to pausePlaySong.
     */
    int row_index = -1;
    public ArrayList<Track> audioPlayList = new ArrayList<>();
    private int audioIndex;
    private boolean fromBottom = false;
    String mTrackId;
    private String relatedAlbumId;
    final SnapHelper snapHelper = new LinearSnapHelper();
    private String BottomThumbnailImage="";
    /**
     * Position of the track to move to the front of the playlist queue. A value of 0 leaves the
     * order as loaded.
     */
    private int adapterSize;
    RelatedAlbumHeaderListener relatedAlbumHeaderListener = new RelatedAlbumHeaderListener() {
        @Override
        public void setRelatedHeaderList(String id) {

        }
    };

    /**
     * Builds the queue from favourite tracks, puts mTrackId first, and either reuses the service's
     * matching queue or loads this one into the player from track 0.
     */
    private void populateListFromFavouriteTrack() {
        PlayListContentResponse response = new PlayListContentResponse();
        TrackLikeDBRepository dbRepository = new TrackLikeDBRepository(mainActivity);
        List<Track> albumList = new ArrayList<>();
        List<Track> relatedAlbumsList = new ArrayList<>();
        List<TrackFavouriteDB> trackFavouriteDBList;
        trackFavouriteDBList = dbRepository.getFavouriteTrackUpdated();
        // The bottom player is hidden before the database result is checked, so it stays hidden
        // even when the empty-list toast is shown.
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
                        // Swaps rather than moves, so the old first track takes the chosen track's
                        // slot. Example: [A, B, C] with mTrackId = C becomes [C, B, A]. If no id
                        // matches, the order is unchanged.
                        Collections
                                .swap(
                                        response.getTracks(),
                                        h,
                                        0
                                );
                    }
                }
                if (audioPlayList != null) {
                    // Assigns audioPlayList inside the expression, so relatedAlbumId is the first
                    // id after the reorder.
                    relatedAlbumId = String.valueOf((audioPlayList = (ArrayList<Track>) response.getTracks()).get(0).getId());
                }
                // Counts as the queue already in the player when the service's list has the same
                // size and its checkSamePlayList value equals this queue's first id. In that case
                // the service is not repopulated.
                if (Model.getInstance().getAlbumPlayingFragment() != null &&
                        Model.getInstance().getJwMediaPlayerService() != null &&
                        Model.getInstance().getJwMediaPlayerService().getAudioList().size() ==
                                audioPlayList.size() &&
                        Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(
                                String.valueOf(audioPlayList.get(0).getId())
                        )
                ) {

                    // Not on row 0 yet: reset both seek bars and the circular bar, seek to 0,
                    // switch the service to track 0 and refresh the notification, so every view
                    // shows the start of the track.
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
                        // Row 0 is already selected, so the request goes to pausePlaySong. The row
                        // is then marked as playing only if the service reports "PLAYING",
                        // compared without regard to case.
                        mainActivity.pausePlaySong(0);
                        Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(0);
                        if(Model.getInstance().getJwMediaPlayerService() != null)
                        {
                            setSelected(0,"PLAYING".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState()));
                            updateAdapter(0,true);
                        }

                    }
                } else {

                    // Registered before the next line, which reaches this fragment through Model.
                    // Reversing the two would skip updateAudioList on a first open.
                    Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                    if (Model.getInstance().getAlbumPlayingFragment() != null){
                        Model.getInstance().getAlbumPlayingFragment().updateAudioList(audioPlayList);
                    }
                    // The activity's list is filled before the service index is set to 0, so that
                    // index points into the new list.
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
                // The header carousel shows albumList at adapter position 0. It scrolls
                // horizontally and snaps one item to the centre.
                albumHeaderAdapter = new AlbumHeaderAdapter( mainActivity, 0, albumList,relatedAlbumHeaderListener);
                binding.rvHeaderAlbum.addOnScrollListener(new CenterScrolListener());
                linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
                binding.rvHeaderAlbum.setLayoutManager(linearLayoutManager);
                binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);
                // attachToRecyclerView returns early for the same view. It throws
                // IllegalStateException if the view already has another fling listener, and that
                // case is only logged here.
                try {
                    snapHelper.attachToRecyclerView(binding.rvHeaderAlbum);
                } catch (Exception e) {
                    Log.e("Error", "" + e.getMessage());
                }

                setRelatedAlbumAdapter();

                // Which layout shows depends on the visibility set by the branches above. The full
                // header needs audioIndex to be a valid position in audioPlayList.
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
                // Related albums are never shown for queues built from local favourites or
                // playlists.
                binding.rvRelatedAlbums.setVisibility(View.GONE);
                binding.txtPlayingRelated.setVisibility(View.GONE);
            }
        }else{
            Toast.makeText(mainActivity,mainActivity.getString(R.string.no_song_found),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the queue from playlist rows whose tag name equals tagName. It then attaches to
     * playback already in progress, starts fresh playback, or leaves the player alone, checked in
     * that order.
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
                // No fragment is registered, the service has a current track, and its first
                // track's album name equals name (ignoring case). That means this album is already
                // playing, so the seek bars are restored from the service instead of restarting.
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
                }else if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() ==-1)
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
                    // Another fragment is registered or other music is playing. The full player is
                    // shown only when the service already holds this queue, identified by its
                    // first track id. Otherwise only the bottom view appears and playback is left
                    // alone.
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
                    // Both sub-cases leave no header row highlighted.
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


}
