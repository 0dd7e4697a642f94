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
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.ContentDetailResponse;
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
    private boolean isAlbumPlaying = false;
    private int audioIndex;
    /**
     * -1 matches no list position, so until it is changed the comparison with count always takes
     * the track-change path.
     */
    int row_index = -1;

    public ArrayList<Track> audioPlayList = new ArrayList<>();
    List<RelatedAlbum> relatedAlbumArraylist;
    AlbumHeaderAdapter albumHeaderAdapter;

    LinearLayoutManager linearLayoutManager;
    private boolean fromBottom = false;
    /**
     * One instance is kept for the fragment, so attaching it again to the same RecyclerView on a
     * later response returns without error.
     */
    final SnapHelper snapHelper = new LinearSnapHelper();
    private String BottomThumbnailImage = "";
    int likeCounter = 0;
    int shareCounter = 0;
    RelatedAlbumHeaderListener relatedAlbumHeaderListener = new RelatedAlbumHeaderListener() {
        @Override
        public void setRelatedHeaderList(String albumId) {}
    };
    String thumbnail;
    String mTrackId;
    private String name;
    int sectionId;

    public void getPlayListTracks(final String sectionTypeName, int callActionId) {
        AlbumPlayViewModel viewModel = new AlbumPlayViewModel();
        // Both observers use the view lifecycle, so this must be called while the fragment has a
        // view. getViewLifecycleOwner throws IllegalStateException otherwise. Each call creates a
        // new view model and new observers.
        viewModel.getPlayList(sectionTypeName, callActionId).observe(getViewLifecycleOwner(), new Observer<ContentDetailResponse>() {
            @Override
            public void onChanged(ContentDetailResponse contentDetailResponse) {
                if (sectionTypeName.equalsIgnoreCase("song")) {
                    mainActivity.hideBottomPlayer_new(1);
                    PlayListContentResponse playListContentResponse = (PlayListContentResponse) JsonHelpers.convertToModelClass(contentDetailResponse.getResponse(), PlayListContentResponse.class);
                    Model.getInstance().setPlayList_response(playListContentResponse);
                    for (int i = 0; i < playListContentResponse.getTracks().size(); i++) {
                        // Moves every track whose id matches mTrackId to position 0 by swapping,
                        // not rotating. With tracks [A, B, C] and mTrackId equal to C's id, the
                        // list becomes [C, B, A]. mTrackId must be set before this runs, since
                        // equalsIgnoreCase is called on it.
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
                        // If several tracks match, the last one wins. With no match, count stays
                        // 0, which is the track moved to the front above.
                        for (int i = 0; i < audioPlayList.size(); i++) {
                            if (audioPlayList.get(i).getId().equals(sectionId)) {
                                count = i;
                            }
                        }

                        // The service counts as already holding this playlist only when its list
                        // has the same size and checkSamePlayList matches the id of the first
                        // track. That first track is the one just swapped to the front.
                        if (Model.getInstance().getAlbumPlayingFragment() != null && Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().getAudioList().size() == audioPlayList.size() &&
                                Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(String.valueOf(audioPlayList.get(0).getId()))) {
                            // A different track position switches songs and resets the progress to
                            // zero. The same position only toggles play or pause through
                            // pausePlaySong.
                            if (count != row_index) {
                                Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(count);
                                Model.getInstance().getAlbumPlayingFragment().setMaxSeekBar(0);
                                Model.getInstance().getAlbumPlayingFragment().updateBufferSeekBar(0);
                                // The seek bars and the player position go back to zero before
                                // changeSong, so the new track does not start from the previous
                                // track's position.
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
                                    // The highlight follows the player's real state, shown as
                                    // selected only while the state is "PLAYING".
                                    setSelected(count, "PLAYING".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState()));
                                    updateAdapter(count, true);
                                }
                            }

                        } else {
                            // The fragment is registered before updateAudioList, so that call and
                            // the index updates reach this instance.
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
                        binding.rvHeaderAlbum.smoothScrollToPosition(count);
                        try {
                            // attachToRecyclerView throws IllegalStateException when a different
                            // fling listener is already set on the view. Catching it lets the
                            // related-album setup and the header visibility below still run.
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
                            // audioIndex is the field, not count, so it must already be inside the
                            // bounds of the new list.
                            binding.txtSongName.setText(audioPlayList.get(audioIndex).getName());
                            if (audioPlayList.get(audioIndex).getArtist() != null && audioPlayList.get(audioIndex).getArtist().size() > 0) {
                                binding.txtSingerName.setVisibility(View.VISIBLE);
                                binding.txtSingerName.setText(audioPlayList.get(audioIndex).getArtist().get(0).getName());
                            }
                        }

                    } else
                        Toast.makeText(mainActivity, "content not found", Toast.LENGTH_SHORT).show();
                    // This reads the list from the latest non-empty response, so an empty response
                    // leaves the earlier related albums in place.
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


                                // Playback is started from the whole list before the counters and
                                // header adapter are built.
                                clickPlayAll(audioPlayList);
                                // Adds to the current count instead of replacing it: with
                                // likeCounter at 3 and "12" from the server, 15 is shown. parseInt
                                // throws NumberFormatException on a null or non-numeric value.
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

                                // Reattaches to a player that is already running this album. It
                                // needs no registered fragment, a current index other than -1, and
                                // the album name of the service's first track matching name,
                                // ignoring case. The service list must be non-empty here, because
                                // get(0) is read.
                                if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1 &&
                                        Model.getInstance().getJwMediaPlayerService().getAudioList() != null &&
                                        Model.getInstance().getJwMediaPlayerService().getAudioList().get(0).getAlbum().getName().equalsIgnoreCase(name)) {

                                    mainActivity.hideBottomPlayer_new(1);
                                    Log.d("TAG", "AlbumonCreateView: 5");
                                    binding.llBackground.setVisibility(View.VISIBLE);
                                    binding.llBottomView.setVisibility(View.GONE);
                                    updateAdapter(0, true);
                                    isAlbumPlaying = true;
                                    // Restores the seek bar maximum and buffer from the running
                                    // service, so progress continues without resetting.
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

                                    // The header with song and artist is shown only when there is
                                    // more than one track.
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
                                    // -1 selects no row, because the player belongs to another
                                    // list or fragment.
                                    updateAdapter(-1, true);
                                }
                                // Art loads only when thumbnail is exactly "", not when it is
                                // null. The first track's image is used, which after the swap is
                                // the mTrackId track.
                                if (thumbnail != null && thumbnail.equalsIgnoreCase("")) {
                                    thumbnail = playListContentResponse.getTracks().get(0).getThumbnail().getMain();
                                    // When opened from the bottom player, the album art uses
                                    // BottomThumbnailImage, while the share image still uses the
                                    // track thumbnail.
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
                // Runs for both branches. It shows the related section whenever related albums
                // exist, undoing the hiding done above.
                if (relatedAlbumArraylist != null && relatedAlbumArraylist.size() > 0)
                    binding.txtPlayingRelated.setVisibility(View.VISIBLE);
            }
        });
        // Shows any message posted by the view model, such as a request error.
        viewModel.getToast().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toast.makeText(mainActivity, "" + s, Toast.LENGTH_LONG).show();
            }
        });
    }
}
