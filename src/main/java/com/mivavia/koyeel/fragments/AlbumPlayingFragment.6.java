package com.mivavia.koyeel.fragments;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.databinding.FragmentAlbumPlayerBinding;
import com.mivavia.koyeel.helpers.DialogFactory;
import com.mivavia.koyeel.helpers.JsonHelpers;
import com.mivavia.koyeel.interfaces.OnThumbnailListener;
import com.mivavia.koyeel.interfaces.RelatedAlbumHeaderListener;
import com.mivavia.koyeel.interfaces.TrackMenuItemListener;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.ArtistModel;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PlayList_Response;
import com.mivavia.koyeel.model.PlayList_Tracks;
import com.mivavia.koyeel.model.RelatedAlbumPlayList;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.webservice.WebApiRequest;
import java.util.List;

public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener, TrackMenuItemListener, OnThumbnailListener, RelatedAlbumHeaderListener {
    FragmentAlbumPlayerBinding binding;
    private String relatedAlbumId;

    private int conditions;

    private List<PlayList_Tracks> audioList;

    private List<ArtistModel> relatedAlbumList;
    private String callAction;
    String mTrackId;
    private String albumId;
    private String thumbnailImage;
    private String name;
    private String artist;

    private boolean isAlbumPlaying;


    private String BottomThumbnailImage;
    private boolean fromBottom;
    private boolean isRbtAutoOpen;

    private List<Integer> likeStatus;

    /**
     * Precondition: audioList is non-empty; get(playListPosition) throws otherwise. The only
     * caller shown runs after a size > 0 check. Condition 3 looks up the track id and condition 2
     * the album id.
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

        // When no operator offers ringback for the track, only a toast is shown.
        if (anyTelecoAvailableForRBT(trackModel)) {
            RBT1Fragment rbt1Fragment = new RBT1Fragment(trackModel, thumbnailImage);
            mainActivity.addFragment(rbt1Fragment, true, true, "RBT1Fragment");
        } else {

            Toast.makeText(mainActivity, mainActivity.getString(R.string.sorry_no_rbt), Toast.LENGTH_SHORT).show();
        }

    }

    public void getPlayListByTracks(String action, String userId, String id) {
        showLoader();
        WebApiRequest.getInstance(mainActivity, false).GetPlayListTrackCall("track", preferenceHelper.getUserData().getData().getUserId(), id, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response result) {

                PlayList_Response playList_Response = (PlayList_Response) JsonHelpers.convertToModelClass(result.getResponse(), PlayList_Response.class);
                Model.getInstance().setPlayList_response(playList_Response);
                if (playList_Response != null && playList_Response.getTracks() != null && playList_Response.getTracks().size() > 0) {
                    Model.getInstance().setPlayList_response(playList_Response);
                    audioList = playList_Response.getTracks();

                    // Rebuilt so that likeStatus holds one entry per track, in the same order as
                    // audioList. Row i's like state is read at index i.
                    likeStatus.clear();
                    for (int i = 0; i < audioList.size(); i++) {
                        TrackLikeDBRepository trackDBHelper = new TrackLikeDBRepository(mainActivity);
                        int like = trackDBHelper.getLikeStatus(audioList.get(i).getTrackId(), "track");
                        likeStatus.add(like);
                    }
                    // The related-albums request below depends on this, so the related list always
                    // comes from the first track's album.
                    relatedAlbumId = audioList.get(0).getAlbumId();

                    // Attach to playback already running for this album: no album screen is
                    // registered, the player has a current track, and its first track's album name
                    // matches this one (ignoring case). The seek bar then takes its duration and
                    // buffer values from the service.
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
                        // Once registered, later loads see a non-null album screen and take the
                        // last branch.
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
                    // Only an empty string is filled from the first track; a null field stays null
                    // and is not shown.
                    if (thumbnailImage != null && thumbnailImage.equalsIgnoreCase("")) {
                        thumbnailImage = playList_Response.getTracks().get(0).getAlbumThumbImage();
                        Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbnailImage);
                        // When opened from the bottom player, the large album art uses the bottom
                        // player's image, while the share image still uses the album thumbnail.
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

                    // Chained after the track list because the related request needs
                    // relatedAlbumId from it.
                    getRelatedPlayListTracks(relatedAlbumId, callAction);

                    // The flag makes condition 2 open the ringback screen only once per fragment,
                    // even if the list is fetched again after a retry.
                    if (conditions == 2) {
                        if (!isRbtAutoOpen) {
                            isRbtAutoOpen = true;
                            openRBT();
                        }
                    } else if (conditions == 4) {
                        // Condition 4 starts a download of the first track only.
                        mainActivity.startDownloadSong(audioList.get(0));
                    }

                } else {
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.no_song_found), Toast.LENGTH_SHORT).show();
                    mainActivity.onBackPressed();
                }
                hideLoader();

            }

            @Override
            public void onError() {
                Log.e("PlayListTracks", "Error");
                if (callAction == null) {
                    // A dialog on a finishing activity can fail with a window token error, so none
                    // is shown then. Confirming the dialog repeats the same request with the same
                    // arguments.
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

    public void getRelatedPlayListTracks(String id, String action) {
        // only the "collect" action is passed on to the server
        if (!("collect".equalsIgnoreCase(action))) {
            action = null;
        }
        // When no user data is stored, the user id "1" is sent.
        WebApiRequest.getInstance(mainActivity, false).GetRelatedPlayListCall(id, action, preferenceHelper != null && preferenceHelper.getUserData() != null ? preferenceHelper.getUserData().getData().getUserId() : "1", new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response result) {

                RelatedAlbumPlayList playList_Response = (RelatedAlbumPlayList) JsonHelpers.convertToModelClass(result.getResponse(), RelatedAlbumPlayList.class);
                // An empty or unparsable reply leaves the previous related list and its adapter as
                // they were.
                if (playList_Response != null && playList_Response.getRelatedtracks() != null && playList_Response.getRelatedtracks().size() > 0) {

                    relatedAlbumList = playList_Response.getRelatedtracks();
                    Model.getInstance().setRelatedAlbumPlayList(playList_Response);

                    setRelatedAlbumAdapter();
                }
            }

            @Override
            public void onError() {
                Log.e("PlayListTracks", "Error");
                if (!mainActivity.isFinishing()) {
                    // The retry reads relatedAlbumId and callAction from the fields again, so the
                    // action is re-filtered to "collect" or null.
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

}
