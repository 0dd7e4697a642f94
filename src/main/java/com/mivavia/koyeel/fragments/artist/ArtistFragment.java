/*
 * Builds the artist screen: a header, a list of top tracks, a grid of related albums and one
 * bottom sheet that serves both artist actions and per-track actions. onCreateView must set up
 * binding, the like repository and userId before getArtistData and setLikeUnlikeAartist run,
 * because both use them. getArtistData observes ArtistViewModel and fills audioPlayList and the
 * playlist held in the Model singleton. The adapter callbacks record positionOfSong, and the sheet
 * actions in onClick later read it. The artistShare marker decides whether Share builds an artist
 * link or a track link. Liking writes to the server through AlbumPlayViewModel and also to
 * TrackLikeDBRepository.
 */
package com.mivavia.koyeel.fragments.artist;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.mivavia.koyeel.MainActivity;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels.OtpResponseData;
import com.mivavia.koyeel.adapters.ArtistCollectionAdapter;
import com.mivavia.koyeel.adapters.TopTrackAdapter;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.databinding.FragmentArtistBinding;
import com.mivavia.koyeel.dialogs.playListDialogs.FoldersPlayListDialog;
import com.mivavia.koyeel.dialogs.playListDialogs.ShareViaDialog;
import com.mivavia.koyeel.dialogs.subscriberDialogs.CallerTuneRbtActivateDialog;
import com.mivavia.koyeel.dialogs.subscriberDialogs.OopDialog;
import com.mivavia.koyeel.dialogs.subscriberDialogs.SubcribeNowDialog;
import com.mivavia.koyeel.fragments.albumplayingFragment.AlbumPlayViewModel;
import com.mivavia.koyeel.fragments.albumplayingFragment.AlbumPlayingFragment;
import com.mivavia.koyeel.interfaces.OnThumbnailListener;
import com.mivavia.koyeel.interfaces.PlaySongClickListener;
import com.mivavia.koyeel.interfaces.SubscriberListener;
import com.mivavia.koyeel.interfaces.TrackMenuItemListener;
import com.mivavia.koyeel.models.Model;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.PlayListContentResponse;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.utils.BaseFragment;
import com.mivavia.koyeel.utils.Helper;
import com.mivavia.koyeel.utils.Titlebar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick handles every view that setListener registers, and it branches on the view id.
 */
public class ArtistFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView. Every method that touches views relies on it, so none of them may
     * run before the view is created.
     */
    FragmentArtistBinding binding;
    AppSettings appSettings;
    /**
     * Replaced with a new adapter each time the track list is rebuilt: after loading, on See more
     * and in updateAdapter.
     */
    TopTrackAdapter topTrackAdapter;
    ArtistCollectionAdapter collectionAdapter;
    /**
     * Local store of liked artists. The heart click creates a new instance before it uses the
     * store.
     */
    TrackLikeDBRepository trackLikeDBRepository;
    int artistId;
    String thumbnailImage, name, sectionTypeName;
    int resId = R.anim.layout_animation;
    /**
     * Read once in onCreateView. The like-sheet row parses it with Integer.parseInt, so it must
     * hold numeric text.
     */
    String userId = "";
    /**
     * Either empty or "artist share". The ivmenu click sets it and menuItemClick clears it. The
     * share row checks it to pick the kind of link.
     */
    String artistShare = "";


    /**
     * The framework uses this no-argument form when it re-creates the fragment. The four fields
     * are then filled in onCreate from the saved state.
     */
    public ArtistFragment() {
    }

    /**
     * These values are kept in fields and saved with the instance state. An instance made with
     * the empty constructor has artistId 0 and null name, thumbnail and section until restored.
     */
    public ArtistFragment(int artistId, String thumbnailImage, String name, String sectionTypeName) {
        this.artistId = artistId;
        this.thumbnailImage = thumbnailImage;
        this.name = name;
        this.sectionTypeName = sectionTypeName;
    }


    /**
     * Restores the four constructor values. The keys must match the ones written in
     * onSaveInstanceState, or the fields stay at 0 or null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            artistId = savedInstanceState.getInt("artistId");
            thumbnailImage = savedInstanceState.getString("thumbnailImage");
            name = savedInstanceState.getString("name");
            sectionTypeName = savedInstanceState.getString("sectionTypeName");
        }
    }

    /**
     * Saves the four values that only the constructor supplies, so a re-created instance shows the
     * same artist.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("artistId", artistId);
        outState.putString("thumbnailImage", thumbnailImage);
        outState.putString("name", name);
        outState.putString("sectionTypeName", sectionTypeName);
    }

    /**
     * Hides the shared title bar because this layout has its own back button, ivBackMain.
     */
    @Override
    public void setTitlebar(Titlebar titlebar) {
        titlebar.hideTitlebar(mainActivity);
    }

    /**
     * The order matters. The repository and settings are created before getArtistData and
     * setLikeUnlikeAartist use them, and the theme icons are applied after binding is inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentArtistBinding.inflate(inflater, container, false);
        trackLikeDBRepository = new TrackLikeDBRepository(mainActivity);
        appSettings = AppSettings.sharedInstance(mainActivity);
        userId = appSettings.getString(AppSettings.USER_ID);
        getArtistData();
        setListener();
        setLikeUnlikeAartist();
        // The theme flag is stored as text. Only exactly "true" selects dark mode, and any other
        // value selects light mode.
        if ((AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE)).equals("true")){
            darkMode();
        }
        else {
            lightMode();
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The heart's like state is not stored in a field. It is read back by comparing the
            // current image's bitmap with the unchecked drawable's bitmap through Bitmap.sameAs.
            // Both drawables must be BitmapDrawable for the casts to succeed.
            case R.id.ivHeart:
                trackLikeDBRepository = new TrackLikeDBRepository(mainActivity);
                String currentUserId = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);
                Drawable uncheck1 = binding.ivHeart.getDrawable();
                Bitmap likeUncheck1 = ((BitmapDrawable) uncheck1).getBitmap();
                Drawable uncheckkk1 = mainActivity.getResources().getDrawable(R.drawable.heart_uncheck);
                Bitmap likeUncheckk1 = ((BitmapDrawable) uncheckkk1).getBitmap();
                // The heart is currently unchecked, so this click likes the artist
                if (likeUncheck1.sameAs(likeUncheckk1)) {
                    binding.ivHeart.setImageResource(R.drawable.heart_check);
                    // The server request and the local row change together. The local row is what
                    // setLikeUnlikeAartist reads to label the sheet's like entry on later visits.
                    likeCall(Integer.parseInt(currentUserId), "artist", artistId);
                    trackLikeDBRepository.insertArtistLike(String.valueOf(artistId),
                            name, sectionTypeName, thumbnailImage, sectionTypeName, currentUserId);
                }
                else {
                    binding.ivHeart.setImageResource(R.drawable.heart_uncheck);
                    dislikeCall(Integer.parseInt(currentUserId), "artist", artistId);
                    trackLikeDBRepository.deleteArtist(String.valueOf(artistId));
                }

                break;

            // rlMainBg is the dimmed backdrop behind the sheet, so tapping outside the sheet
            // dismisses it.
            case R.id.rlMainBg:
                hideBottomSheet();
                break;


            // Sets up the sheet for the artist itself. It hides the track-only rows (download,
            // caller tune, report, add to playlist), shows the like row and puts the artist
            // thumbnail in the sheet header.
            case R.id.ivmenu:
                // This marker makes the share entry build an artist link instead of a track link.
                // menuItemClick clears it when a track menu is opened.
                artistShare = "artist share";
                if ((AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE)).equals("true")) {
                    binding.ivLikeAlbum.setImageDrawable(mainActivity.getDrawable(R.drawable.white_bottom_like));
                }
                else {
                    binding.ivLikeAlbum.setImageDrawable(mainActivity.getDrawable(R.drawable.bottom_like));

                }
                Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer2,
                        binding.ivShareMusic, thumbnailImage);
                binding.tvDownloadAlbum.setVisibility(View.GONE);
                binding.llCallerTune.setVisibility(View.GONE);
                binding.llReport.setVisibility(View.GONE);
                binding.llDownloadAlbum.setVisibility(View.GONE);
                binding.viewReport.setVisibility(View.GONE);
                binding.llAddPlayList.setVisibility(View.GONE);
                binding.llLikeAlbum.setVisibility(View.VISIBLE);
                binding.tvShareAlbum.setText("Share Artist");
                openBottomSheet();
                break;

            // The branch depends on artistShare. It is "artist share" after the artist menu and
            // empty after a track menu.
            case R.id.llShareAlbum:
                if (artistShare.equals("artist share")) {
                    // Only proceeds once getArtistData has stored the playlist in Model. Before
                    // the data loads, tapping Share in the artist branch neither shares nor closes
                    // the sheet.
                    if (Model.getInstance().getPlayList_response() != null) {
                        // Spaces in the name become hyphens. For example, id 42 and name "Blue
                        // Sky" give a path ending in 42/Blue-Sky.
                        String sharelink = "https://www.musicapp.example/artist/" + artistId + "/" + name.replace(" ", "-");
                        shareViaDialog(sharelink, "artist", String.valueOf(artistId));
                        hideBottomSheet();
                    }
                }
                else {
                    if (Model.getInstance().getPlayList_response() != null) {
                        String sharelink;
                        // The four checks reduce to positionOfSong >= audioPlayList.size(). In
                        // that case the track comes from the playlist in Model, otherwise from
                        // audioPlayList. For example, with 5 tracks a position of 5 takes the
                        // Model branch and a position of 4 reads audioPlayList. After loading,
                        // both lists hold the same tracks.
                        if (positionOfSong > audioPlayList.size() || positionOfSong > audioPlayList.size()
                                || positionOfSong == audioPlayList.size() || positionOfSong == audioPlayList.size()) {
                            sharelink = "https://www.musicapp.example/track/" + Model.getInstance().getPlayList_response()
                                    .getTracks().get(positionOfSong).getId() + "/"
                                    + Model.getInstance().getPlayList_response()
                                    .getTracks().get(positionOfSong).getName().replace(" ", "-");
                        } else {
                            sharelink = "https://www.musicapp.example/track/" + audioPlayList.get(positionOfSong).getId() + "/" + audioPlayList.get(positionOfSong).getName().replace(" ", "-");
                        }
                        Log.e("Album", sharelink);
                        shareViaDialog(sharelink, "track", String.valueOf(audioPlayList.get(positionOfSong).getId()));
                        Log.d("share2", "onClick: ");
                    }
                    hideBottomSheet();
                }
                break;

            // Here the like state is read from the row's label, "Like Artist" or "DisLike Artist",
            // not from the heart image. This row uses the userId captured at view creation, while
            // the heart reads the id again on each click.
            case R.id.llLikeAlbum:
                TrackLikeDBRepository trackLikeDBRepository_ = new TrackLikeDBRepository(mainActivity);
                if (binding.tvlikeAlbum.getText().equals("Like Artist")) {
                    binding.tvlikeAlbum.setText("DisLike Artist");
                    likeCall(Integer.parseInt(userId), "artist", artistId);
                    trackLikeDBRepository_.insertArtistLike(String.valueOf(artistId),
                            name, sectionTypeName, thumbnailImage, sectionTypeName, userId);
                    hideBottomSheet();
                } else {
                    binding.tvlikeAlbum.setText("Like Artist");
                    dislikeCall(Integer.parseInt(userId), "artist", artistId);
                    trackLikeDBRepository_.deleteArtist(String.valueOf(artistId));
                    hideBottomSheet();
                    binding.tvlikeAlbum.setText("Like Artist");
                }
                break;

            // Adding to a playlist requires the stored subscribe status to equal "subscribed",
            // ignoring case. Otherwise the subscribe dialog opens, the sheet stays open, and the
            // dialog's answer lands in subscribeStatus through subscriberListener.
            case R.id.llAddPlayList:
                String status = AppSettings.sharedInstance(mainActivity).getString(AppSettings.SUBSCRIBESTATUS);
                String msisdn = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USERNUMBER);
                if (status.equalsIgnoreCase("subscribed")) {
                    FoldersPlayListDialog.newInstance(MainActivity.getActivityInstance(), positionOfSong, sectionTypeName).show(mainActivity.getSupportFragmentManager(), null);
                    hideBottomSheet();
                } else {
                    SubcribeNowDialog.newInstance(MainActivity.getActivityInstance(),
                            msisdn, subscriberListener).show(mainActivity.getSupportFragmentManager(), null);
                }
                break;

            // A track with an empty RBT code only gets a toast. Otherwise the stored profile JSON
            // is parsed with Gson. A canSubscribe of 1 opens the activation dialog with the track
            // id and code, 0 opens OopDialog, and null or any other value does nothing.
            case R.id.llCallerTune:
                if (audioPlayList.get(positionOfSong).getRbtCodes().getTelenor().equalsIgnoreCase("")) {
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.sorry_no_rbt), Toast.LENGTH_SHORT).show();
                } else {
                    Gson gson = new Gson();
                    String json = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USERPROFILEDATA);
                    OtpResponseData otpResponseData = gson.fromJson(json, OtpResponseData.class);
                    if (otpResponseData.getCanSubscribe() != null) {
                        if (otpResponseData.getCanSubscribe() == 1) {
                            CallerTuneRbtActivateDialog.newInstance(MainActivity.getActivityInstance(),
                                    String.valueOf(audioPlayList.get(positionOfSong).getId()),
                                    audioPlayList.get(positionOfSong).getRbtCodes().getTelenor())
                                    .show(mainActivity.getSupportFragmentManager(), null);
                        } else if (otpResponseData.getCanSubscribe() == 0) {
                            OopDialog.newInstance(MainActivity.getActivityInstance()).show(mainActivity.getSupportFragmentManager(), null);

                        }
                    }
                }
                break;


            // Rebuilds the track list with showMore set to true and hides the link. getArtistData
            // shows the link only when there are more than five tracks.
            case R.id.txt_seeMore:
                showMore = true;
                topTrackAdapter = new TopTrackAdapter(mainActivity,
                        audioPlayList, artistId, thumbnailImage, name,
                        sectionTypeName,
                        trackMenuItemListener, thumbnailListener,showMore,playSongClickListener);
                binding.rvTopTrack.setLayoutManager(new LinearLayoutManager(mainActivity));
                binding.rvTopTrack.setAdapter(topTrackAdapter);
                binding.txtSeeMore.setVisibility(View.GONE);
                break;

            case R.id.ivBackMain:
                mainActivity.onBackPressed();
                break;
        }
    }

    /**
     * Offers the link as plain text through the system chooser. FLAG_ACTIVITY_NEW_DOCUMENT lets
     * the receiving activity open as its own document task.
     */
    private void shareTextUrl(String sharelink) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        share.putExtra(Intent.EXTRA_TEXT, sharelink);
        startActivity(Intent.createChooser(share, "Share link!"));
    }

    /**
     * Hands the link, together with the content type and id, to ShareViaDialog, which performs the
     * actual sharing.
     */
    private void shareViaDialog(String sharelink, String content_type, String content_id) {
        ShareViaDialog.newInstance(MainActivity.getActivityInstance(), sharelink,
                content_type, content_id).show(mainActivity.getSupportFragmentManager(), null);
    }

    /**
     * Sends a JSON body with subscriber_id, content_type, content_id and source "app". The auth
     * value is the stored token type, a space, then the access token. The observer is bound to the
     * activity rather than the fragment view. The server's message is toasted on success and on
     * failure, and a null response shows nothing.
     */
    public void likeCall(int subscriber_id, String content_type, int content_id) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("subscriber_id", subscriber_id);
            jsonObject.put("content_type", content_type);
            jsonObject.put("content_id", content_id);
            jsonObject.put("source", "app");
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(mediaType, new JSONObject(String.valueOf(jsonObject)).toString());

            // A new view model is created for each call, so each like request has its own
            // observable result.
            AlbumPlayViewModel albumPlayViewModel = new AlbumPlayViewModel();
            albumPlayViewModel.setLike(AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE)
                            + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN),
                    body).observe(mainActivity, likeDisLikeResponse -> {
                if (likeDisLikeResponse != null && likeDisLikeResponse.getSuccess()) {
                    Toast.makeText(mainActivity, "" + likeDisLikeResponse.getResponse(), Toast.LENGTH_SHORT).show();
                } else if (likeDisLikeResponse != null) {
                    Toast.makeText(mainActivity, "" + likeDisLikeResponse.getResponse(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like likeCall, except the body has no "source" field and the request goes through
     * setDisLike.
     */
    public void dislikeCall(int subscriber_id, String content_type, int content_id) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("subscriber_id", subscriber_id);
            jsonObject.put("content_type", content_type);
            jsonObject.put("content_id", content_id);
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(mediaType, new JSONObject(String.valueOf(jsonObject)).toString());
            String auth = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE)
                    + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            AlbumPlayViewModel albumPlayViewModel = new AlbumPlayViewModel();
            albumPlayViewModel.setDisLike(auth, body)
                    .observe(mainActivity, likeDisLikeResponse -> {
                        if (likeDisLikeResponse != null && likeDisLikeResponse.getSuccess()) {
                            Toast.makeText(mainActivity, "" + likeDisLikeResponse.getResponse(), Toast.LENGTH_SHORT).show();
                        } else if (likeDisLikeResponse != null) {
                            Toast.makeText(mainActivity, "" + likeDisLikeResponse.getResponse(), Toast.LENGTH_SHORT).show();
                        }

                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every clickable view in the header and the sheet is routed to this fragment's onClick.
     */
    private void setListener() {
        binding.ivHeart.setOnClickListener(this);
        binding.rlMainBg.setOnClickListener(this);
        binding.llLikeAlbum.setOnClickListener(this);
        binding.ivShareMusic.setOnClickListener(this);
        binding.llAddPlayList.setOnClickListener(this);
        binding.llShareAlbum.setOnClickListener(this);
        binding.ivmenu.setOnClickListener(this);
        binding.llShareAlbum.setOnClickListener(this);
        binding.llCallerTune.setOnClickListener(this);
        binding.ivBackMain.setOnClickListener(this);
        binding.txtSeeMore.setOnClickListener(this);

    }


    /**
     * The header image and name appear at once from the constructor values, and the rest fills in
     * when the response arrives. The loading dialog opened here is closed by the isLoading
     * observer below.
     */
    public void getArtistData() {
        Helper.showDialog();
        Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivHeaderImage, thumbnailImage);
        binding.tvSingerName.setText(name);
        // Hidden before the request so that the link appears only if the loaded list is long
        // enough.
        binding.txtSeeMore.setVisibility(View.GONE);
        ArtistViewModel artistViewModel = new ArtistViewModel();
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        artistViewModel.getPlayList(sectionTypeName, artistId).observe(getViewLifecycleOwner(), artistResponse -> {

            binding.tvLikeCount.setText(artistResponse.getResponse().getRelatedAlbums().size() + " " + mainActivity.getString(R.string.albums));
            binding.tvNoOfTrack.setText(artistResponse.getResponse().getTracks().size() + " " + mainActivity.getString(R.string.songs));
            // An empty thumbnail from the caller is replaced by the artist's main thumbnail from
            // the response. Both the header image and the sheet image are then loaded again.
            if (thumbnailImage.equalsIgnoreCase("")) {
                thumbnailImage = artistResponse.getResponse().getData().getThumbnail().getMain();
                Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer2,
                        binding.ivShareMusic, thumbnailImage);
                Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivHeaderImage, thumbnailImage);
            }
            // The play button appears only when there are tracks. It reads "Play All" for two or
            // more tracks and "Play" for exactly one.
            if (artistResponse.getResponse().getTracks().size() > 0) {
                binding.txtSongs.setVisibility(View.VISIBLE);
                binding.cvPlayAll.setVisibility(View.VISIBLE);
                if (artistResponse.getResponse().getTracks().size() > 1) {
                    binding.tvPlayAll.setText("Play All");
                } else {
                    binding.tvPlayAll.setText("Play");
                }
                binding.cvPlayAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the player screen starting from the first track, passing that
                        // track's id, main thumbnail and name.
                        Helper.loadFragment(new AlbumPlayingFragment(
                                0, 10, artistResponse.getResponse().getTracks().get(0).getId(), "track",
                                artistResponse.getResponse().getTracks().get(0)
                                        .getThumbnail().getMain(),
                                String.valueOf(artistResponse.getResponse().getTracks().get(0).getId()),
                                artistResponse.getResponse().getTracks().get(0).getName(), "",
                                artistResponse.getResponse().getTracks().get(0).getId()));
                    }
                });

            }

            if (artistResponse.getResponse().getRelatedAlbums().size() > 0) {
                binding.txtAlbums.setVisibility(View.VISIBLE);
            }
            // Wraps the artist's tracks in a PlayListContentResponse stored in the Model
            // singleton. This replaces any playlist stored earlier. The share and track-menu
            // handlers fall back to it when positionOfSong is past audioPlayList.
            PlayListContentResponse contentResponse = new PlayListContentResponse();
            contentResponse.setTracks(artistResponse.getResponse().getTracks());
            Model.getInstance().setPlayList_response(contentResponse);

            // Uses the same list object the response holds, so audioPlayList and the adapter share
            // one list.
            audioPlayList = artistResponse.getResponse().getTracks();

            if (artistResponse.getResponse().getData().getDescription() != null) {
                binding.tvDescription.setVisibility(View.VISIBLE);
                binding.tvDescription.setText("" + artistResponse.getResponse().getData().getDescription());
            }
            // For example, 6 tracks show See more, while 5 keep it hidden as set before the
            // request.
            if (audioPlayList.size() > 5) {
                binding.txtSeeMore.setVisibility(View.VISIBLE);
            }
            // Reset so that a fresh load always starts with the collapsed list.
            showMore = false;
            topTrackAdapter = new TopTrackAdapter(mainActivity,
                    artistResponse.getResponse().getTracks(), artistId, thumbnailImage, name,
                    sectionTypeName, trackMenuItemListener, thumbnailListener,showMore,playSongClickListener);
            binding.rvTopTrack.setLayoutManager(new LinearLayoutManager(mainActivity));
            binding.rvTopTrack.setAdapter(topTrackAdapter);
            // Related albums fill a three-column vertical grid. The raw cast needs the response's
            // list to really be an ArrayList at runtime.
            collectionAdapter = new ArtistCollectionAdapter(mainActivity, (ArrayList)
                    artistResponse.getResponse()
                            .getRelatedAlbums(), artistId, thumbnailImage, name, sectionTypeName);
            binding.rvCollection.setLayoutManager(new GridLayoutManager(mainActivity, 3, GridLayoutManager.VERTICAL, false));
            binding.rvCollection.setAdapter(collectionAdapter);

        });
        artistViewModel.getToast().observe(getViewLifecycleOwner(), msg -> {
            Toast.makeText(mainActivity, "" + msg, Toast.LENGTH_LONG).show();
        });
        // Any emitted value, true or false, closes the dialog opened at the start of
        // getArtistData.
        artistViewModel.getIsLoading().observe(getViewLifecycleOwner(), loading -> {
            Helper.cancelDialog();
        });
    }

    /**
     * Observes all liked-artist rows with the activity as owner. The rows are checked only when
     * the first row's user id equals the current user. It only ever sets the "DisLike Artist"
     * text. "Like Artist" comes from the onClick branch or from the view's initial text.
     */
    public void setLikeUnlikeAartist() {
        trackLikeDBRepository.getArtist()
                .observe(mainActivity, artistFavouriteDBS -> {
                    if (artistFavouriteDBS != null && artistFavouriteDBS.size() > 0) {
                        String user_id = appSettings.getString(AppSettings.USER_ID);
                        if (user_id.equalsIgnoreCase(artistFavouriteDBS.get(0).getUserId())) {
                            for (int i = 0; i < artistFavouriteDBS.size(); i++) {
                                if (artistFavouriteDBS.get(i).getId() == artistId) {
                                    binding.tvlikeAlbum.setText("DisLike Artist");
                                    break;
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Sets the shared optionLayout flag in Model to true. hideBottomSheet clears it only after its
     * slide-down animation ends.
     */
    private void openBottomSheet() {
        Model.getInstance().setOptionLayout(true);
        binding.rlMainBg.setVisibility(View.VISIBLE);
        binding.rlBottomSheet.setVisibility(View.VISIBLE);

        Animation anim = AnimationUtils.loadAnimation(mainActivity, R.anim.slide_in_up);
        binding.rlBottomSheet.startAnimation(anim);
    }

    /**
     * Passed to every TopTrackAdapter built here. false means the collapsed list and true means
     * the list expanded by See more.
     */
    boolean showMore =false;

    /**
     * The backdrop and sheet are hidden in onAnimationEnd, so the sheet stays visible while it
     * slides down. The Model flag clears at the same moment.
     */
    public void hideBottomSheet() {
        Animation anim = AnimationUtils.loadAnimation(mainActivity, R.anim.slide_down);
        binding.rlBottomSheet.startAnimation(anim);

        anim.setAnimationListener(new Animation.AnimationListener() {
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
     * Applies the light icons and divider colours. darkMode sets the same views, so calling either
     * one fully switches the sheet's look.
     */
    public void lightMode()
    {
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_back));
        binding.ivBottomShare.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_share));
        binding.ivBottomDownload.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_download));
        binding.ivBottomCallTune.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_ringtone));
        binding.ivBottomReport.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_report));
        binding.ivmenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.more_black));
        binding.viewLike.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.viewShare.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.viewReport.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.viewDownload.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.viewAddPlayList.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.ivAddPlayList.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_add_to_playlist_black));

    }

    /**
     * The dark counterpart of lightMode: white icons and gray dividers for the same views.
     */
    public void darkMode()
    {
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_back));
        binding.ivBottomShare.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_share));
        binding.ivBottomDownload.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_download));
        binding.ivBottomCallTune.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_ringtone));
        binding.ivBottomReport.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_report));
        binding.ivmenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.more_white));
        binding.viewLike.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.viewShare.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.viewReport.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.viewDownload.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.viewAddPlayList.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.ivAddPlayList.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_add_to_playlist_white));


    }

    /**
     * Index of the track whose menu was last opened. The share, add-to-playlist and caller-tune
     * actions read it, and it starts at 0 before any menu is opened.
     */
    private int positionOfSong = 0;
    /**
     * Empty until the artist response arrives. After that it refers to the response's own track
     * list.
     */
    public List<Track> audioPlayList = new ArrayList<>();
    /**
     * Holds whatever status the subscribe dialog reports back through subscriberListener.
     */
    public String subscribeStatus = "";
    /**
     * Called by TopTrackAdapter for a track's menu. It always records the position, but it sets up
     * and opens the sheet only for non-playlist clicks.
     */
    TrackMenuItemListener trackMenuItemListener = new TrackMenuItemListener() {
        @Override
        public void menuItemClick(int pos, String userId, String trackId, boolean isPlayListClick) {
            positionOfSong = pos;
            if (!isPlayListClick) {
                // Clears the artist marker so the share row builds a track link for this position.
                artistShare = "";
                openBottomSheet();
                binding.llLikeAlbum.setVisibility(View.GONE);
                binding.llReport.setVisibility(View.GONE);
                binding.llShareAlbum.setVisibility(View.VISIBLE);
                binding.llDownloadAlbum.setVisibility(View.GONE);
                binding.viewShare.setVisibility(View.GONE);
                binding.tvShareAlbum.setText("Share Song");
                // Add-to-playlist is hidden when the section name is "playlist", ignoring case.
                if (sectionTypeName.equalsIgnoreCase("playlist")) {
                    binding.llAddPlayList.setVisibility(View.GONE);
                } else {
                    binding.llAddPlayList.setVisibility(View.VISIBLE);
                }
                // Equivalent to pos < audioPlayList.size(). The caller-tune row is shown only when
                // the track's RBT code is non-null and non-empty.
                if (pos <= audioPlayList.size() && pos != audioPlayList.size()) {
                    Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer2,
                            binding.ivShareMusic, audioPlayList.get(pos).getThumbnail().getMain());
                    if((audioPlayList.get(pos).getRbtCodes().getTelenor() != null)
                            && !audioPlayList.get(pos).getRbtCodes().getTelenor().isEmpty())
                    {
                        binding.llCallerTune.setVisibility(View.VISIBLE);
                    }
                    else {
                        binding.llCallerTune.setVisibility(View.GONE);
                    }
                } else {
                    // A position past audioPlayList takes the thumbnail from the playlist stored
                    // in Model instead.
                    if (Model.getInstance().getPlayList_response() != null) {
                        Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer2,
                                binding.ivShareMusic, Model.getInstance().getPlayList_response().
                                        getTracks().get(pos).getThumbnail().getMain());
                    }
                }
            }

        }
    };
    /**
     * Thumbnail callbacks from the adapter are accepted but trigger nothing on this screen.
     */
    OnThumbnailListener thumbnailListener = new OnThumbnailListener() {
        @Override
        public void setThumbnailClick(String thumbnail, boolean fromMenu) {


        }
    };

    /**
     * Receives the subscribe dialog's result and only stores it in subscribeStatus.
     */
    SubscriberListener subscriberListener = new SubscriberListener() {
        @Override
        public void checkSubscribeStatus(String subscriberCheck) {
            subscribeStatus = subscriberCheck;
        }
    };

    /**
     * Rebuilds the track list when the downloading track appears in audioPlayList, comparing ids
     * as strings. The loop does not stop at a match, so if the same id occurs twice the list is
     * rebuilt twice.
     */
    public void showDownloadAnimation(Track currentDownloadingTrack) {
        if (audioPlayList != null) {
            if (audioPlayList.size() > 0) {
                for (int i = 0; i < audioPlayList.size(); i++) {
                    if (String.valueOf(currentDownloadingTrack.getId()).equalsIgnoreCase(String.valueOf(audioPlayList.get(i).getId()))) {
                        updateAdapter();
                    }
                }
            }
        }
    }

    /**
     * Resets the player before playback: it stores the action, sets the reset flag, zeroes both
     * seekbar values, shows the bottom player and seeks the running service to 0. Then, if there
     * are tracks, it clears the album fragment reference and has the activity populate its list
     * from pos.
     */
    PlaySongClickListener playSongClickListener =new PlaySongClickListener() {
        @Override
        public void playSongOnClick(int pos, String genre, String callAction, String id) {
            Model.getInstance().setHomeClickPlayAction(callAction);
            Model.getInstance().setResetPlayer(true);
            mainActivity.circularSeekbar(0);
            mainActivity.circularMaxSeekbar(0);
            mainActivity.showBottomPlayer();
            if(Model.getInstance().getJwMediaPlayerService()!=null)
            {
                Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(0.0F);

            }
            if(audioPlayList!=null && audioPlayList.size()>0) {
                Model.getInstance().setAlbumPlayingFragment(null);
                mainActivity.populateList(pos);
                mainActivity.setBottomPlayer(true);

            }

        }
    };


    /**
     * Builds a fresh adapter over the current list with the current showMore value, so the rows
     * redraw without collapsing an expanded list.
     */
    public void updateAdapter() {
        topTrackAdapter = new TopTrackAdapter(mainActivity,
                audioPlayList, artistId, thumbnailImage, name,
                sectionTypeName,
                trackMenuItemListener, thumbnailListener,showMore,playSongClickListener);
        binding.rvTopTrack.setLayoutManager(new LinearLayoutManager(mainActivity));
        binding.rvTopTrack.setAdapter(topTrackAdapter);
    }


}
