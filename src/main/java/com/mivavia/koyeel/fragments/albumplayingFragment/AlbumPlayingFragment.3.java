package com.mivavia.koyeel.fragments.albumplayingFragment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.SnapHelper;
import com.mivavia.koyeel.adapters.AlbumHeaderAdapter;
import com.mivavia.koyeel.databinding.FragmentAblumPlayingBinding;
import com.mivavia.koyeel.interfaces.RelatedAlbumHeaderListener;
import com.mivavia.koyeel.models.Model;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Artist__1;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.PlayListContentResponse;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.RelatedAlbum;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;
import com.mivavia.koyeel.models.playlistModels.CreatePlayListResponse;
import com.mivavia.koyeel.models.playlistModels.PlayListFromLink.PlayListFromLinkResponse;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.utils.BaseFragment;
import com.mivavia.koyeel.utils.CenterScrolListener;
import com.mivavia.koyeel.utils.Helper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for an album or playlist opened from a link. It loads the tracks by callActionId, fills
 * the header carousel and registers itself in the shared Model as the album screen.
 */
public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener {
 FragmentAblumPlayingBinding binding;
 String thumbnail;
 private String name;
 List<RelatedAlbum> relatedAlbumArraylist;
    AlbumHeaderAdapter albumHeaderAdapter;
 public ArrayList<Track> audioPlayList = new ArrayList<>();
 private int audioIndex;
    LinearLayoutManager linearLayoutManager;
    int callActionId;
    private boolean isAlbumPlaying = false;
    private boolean fromBottom = false;
    /**
     * One snap helper per fragment instance, attached to the header carousel so a fling settles
     * with one item centred.
     */
    final SnapHelper snapHelper = new LinearSnapHelper();
    private String BottomThumbnailImage = "";
    String tempThumbnailImage;

    /**
     * Callbacks from the header carousel do nothing on this screen.
     */
    RelatedAlbumHeaderListener relatedAlbumHeaderListener = new RelatedAlbumHeaderListener() {
        @Override
        public void setRelatedHeaderList(String id) {

        }
    };

    /**
     * Loads the linked playlist and picks one of three set-ups, depending on what the shared
     * player service is already doing.
     */
    private void getPlayListFromLink() {

        String userId = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);
        // The header value is the token type and the access token joined by one space.
        String authentication = AppSettings.sharedInstance(mainActivity).getString(
                AppSettings.TOKENTYPE)
                + " "
                + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);

        // Observed with getViewLifecycleOwner(), so updates stop once the view is destroyed.
        // Calling this while the fragment has no view throws IllegalStateException.
        new AlbumPlayViewModel().getPlayListFromLink(
                authentication,
                userId,
                String.valueOf(callActionId)
        ).observe(getViewLifecycleOwner(), new Observer<PlayListFromLinkResponse>() {
            @Override
            public void onChanged(PlayListFromLinkResponse playListContentResponse) {
                PlayListContentResponse contentResponse = new PlayListContentResponse();
                contentResponse.setTracks(playListContentResponse.getResponse().getTracks());
                // The wrapped response goes to the shared Model even when its track list is null
                // or empty.
                Model.getInstance().setPlayList_response(contentResponse);
                // Everything below needs at least one track, because it reads index 0 and
                // audioIndex.
                if(contentResponse.getTracks()!= null && contentResponse.getTracks().size() > 0){
                    Model.getInstance().setPlayList_response(contentResponse);
                    // The cast requires the response list to be an ArrayList at runtime.
                    audioPlayList = (ArrayList<Track>) contentResponse.getTracks();
                    clickPlayAll(audioPlayList);
                    albumHeaderAdapter = new AlbumHeaderAdapter(mainActivity, 0, audioPlayList, relatedAlbumHeaderListener);
                    binding.rvHeaderAlbum.addOnScrollListener(new CenterScrolListener());
                    linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
                    binding.rvHeaderAlbum.setLayoutManager(linearLayoutManager);

                    binding.rvHeaderAlbum.setAdapter(albumHeaderAdapter);
                    // attachToRecyclerView throws IllegalStateException if the RecyclerView
                    // already has another OnFlingListener. Catching it lets the rest of the set-up
                    // run.
                    try {
                        snapHelper.attachToRecyclerView(binding.rvHeaderAlbum);

                    } catch (Exception e) {
                        Log.e("Error", "" + e.getMessage());
                    }
                    setRelatedAlbumAdapter();
                    // While the bottom view is visible, the large image replaces the header
                    // carousel.
                    if(binding.llBottomView.getVisibility() == View.VISIBLE){
                        binding.llHeader.setVisibility(View.GONE);
                        binding.framelayoutImage.setVisibility(View.VISIBLE);

                    }else{
                        binding.llHeader.setVisibility(View.VISIBLE);
                        binding.framelayoutImage.setVisibility(View.GONE);
                        // audioIndex keeps its earlier value and must be a valid position in the
                        // new list.
                        binding.txtSongName.setText(audioPlayList.get(audioIndex).getName());
                        if (audioPlayList.get(audioIndex).getArtist() != null && audioPlayList.get(audioIndex).getArtist().size() > 0) {
                            binding.txtSingerName.setVisibility(View.VISIBLE);
                            binding.txtSingerName.setText(((Artist__1) audioPlayList.get(audioIndex).getArtist().get(0)).getName());
                        }
                    }

                    // Same album already loaded in the service and no album screen registered:
                    // take over the running playback instead of restarting it. This reads the
                    // service's first track, so its list must not be empty.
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
                    }else if(Model.getInstance().getAlbumPlayingFragment() != null || Model.getInstance().getJwMediaPlayerService() == null || Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1){
                        audioPlayList = (ArrayList<Track>) contentResponse.getTracks();
                        isAlbumPlaying = true;

                        // With more than one track the carousel header is shown. A single track
                        // gets the large image.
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
                        // Finds the track the service is playing, but only when the service's
                        // playlist id equals the id of this list's first track.
                        for (int i = 0; i < audioPlayList.size(); i++) {

                            if (audioPlayList.size() > 0) {
                                if (Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(String.valueOf(audioPlayList.get(0).getId()))) {
                                    // The index is taken from the registered album screen and
                                    // pushed to the service, so both agree.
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
                                // The state string is compared case-insensitively. Paused playback
                                // gets the pause icon and a non-playing highlight.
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
                                // Only the first matching track is used.
                                break;
                            }
                        }
                        // -1 is passed when the service is on a different playlist.
                        if (Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(String.valueOf(audioPlayList.get(0).getId()))) {
                            audioIndex = Model.getInstance().getAlbumPlayingFragment().getAudioIndex();
                            Model.getInstance().getJwMediaPlayerService().setAudioIndex(audioIndex);
                            updateAdapter(audioIndex, false);
                        } else {
                            updateAdapter(-1, false);
                        }
                        Model.getInstance().setAlbumPlayingFragment(AlbumPlayingFragment.this);
                    }else {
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
                    // Runs only when thumbnail is an empty string, not null. The first track's
                    // main image then fills it.
                    if (thumbnail != null && thumbnail.equalsIgnoreCase("")) {
                        thumbnail = contentResponse.getTracks().get(0).getThumbnail().getMain();
                        // When opened from the bottom player, the album image uses
                        // BottomThumbnailImage, but the share image still uses the track
                        // thumbnail.
                        if (fromBottom) {
                            Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, BottomThumbnailImage);

                        } else {
                            Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnail);

                        }

                        Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbnail);
                        tempThumbnailImage = thumbnail;
                    }
                }
                // Checked even when no tracks arrived.
                if (relatedAlbumArraylist != null && relatedAlbumArraylist.size() > 0) {
                    binding.txtPlayingRelated.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Saves the linked playlist for this subscriber and reports the server's message in a toast.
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
            // Serialising, reparsing and serialising again gives a body with the same fields as
            // finalObject. It is sent as UTF-8 JSON.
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
                    // Concatenating with "" turns a null message into the text "null" instead of
                    // throwing.
                    Toast.makeText(mainActivity, "" + createPlayListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
