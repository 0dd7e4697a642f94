/*
 * Builds the user's music screen: a profile picture restored from a Base64 JPEG kept in
 * preferences, a subscription button whose label follows premium state, recently played and
 * downloaded tracks observed from local LiveData, and artist, liked-album and history rows filled
 * from a server call. onCreateView sets navigation colors, then setData installs placeholder
 * adapters and starts myMusic, whose success callback caches the response in the Model singleton
 * and rebuilds each adapter from it. Taps on liked or history items return through
 * playSongOnClick, which fetches a playlist and hands it to the activity. The button label is
 * shared state: setData and activateSetText write it and onClick reads it.
 */
package com.mivavia.koyeel.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapter.DoubleAdapter;
import com.mivavia.koyeel.adapter.DownloadedTrackAdapter;
import com.mivavia.koyeel.adapter.MyMusicAdapter;
import com.mivavia.koyeel.adapter.RecentPlayedAdapter;
import com.mivavia.koyeel.adapter.SingularAdapter;
import com.mivavia.koyeel.database.TrackDownloadDB;
import com.mivavia.koyeel.database.TrackHistoryDB;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.databinding.FragmentMyMusicBinding;
import com.mivavia.koyeel.dialogs.ConfirmationDialog;
import com.mivavia.koyeel.dialogs.SubcribeIconForTelenor;
import com.mivavia.koyeel.helpers.DialogFactory;
import com.mivavia.koyeel.helpers.JsonHelpers;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.interfaces.PlaySongClickListener;
import com.mivavia.koyeel.interfaces.onClickActivate;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.MyMusicWrapper;
import com.mivavia.koyeel.model.PlayList_Response;
import com.mivavia.koyeel.webservice.WebApiRequest;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class MyMusicFragment extends BaseFragment implements View.OnClickListener, PlaySongClickListener, onClickActivate {

    /**
     * Set in onCreateView; every method that touches a view relies on it, so none of them may run
     * before the view is inflated.
     */
    FragmentMyMusicBinding binding;
    MyMusicAdapter myMusicAdapter;
    SingularAdapter singularAdapter;
    DoubleAdapter doubleAdapter;
    ArrayList<String> colors;
    private SubcribeIconForTelenor subcribeNowForTelenor;
    private ConfirmationDialog confirmationDialog;
    /**
     * Passed to SingularAdapter as its tag argument for the liked row.
     */
    String tag = "like";
    boolean activate = false;
    String callAction = "";
    String id = "";

    private Titlebar titlebar;
    RecentPlayedAdapter recentPlayedAdapter;
    /**
     * Set only by the history observer when it emits a non-empty list; the See more handler reuses
     * it to rebuild the adapter.
     */
    private List<TrackHistoryDB> historyDBList;
    /**
     * Set only by the downloads observer when it emits a non-empty list; the download See more
     * handler reuses it.
     */
    private List<TrackDownloadDB> downloadDBList;
    private DownloadedTrackAdapter downloadedTrackAdapter;
    /**
     * Holds the elapsedRealtime, in milliseconds, of the last accepted tap on the activate card.
     * Example: a tap at 5000 is stored, one at 5600 gives 600 and is dropped, one at 6200 gives
     * 1200 and is handled.
     */
    private long mLastClickTime = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated unattached (false) because the fragment returns the root and the
        // framework attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_music, container, false);
        // An empty dark-mode preference leaves the navigation colors as they are; "false" selects
        // white for all four, any other stored value selects the dark set.
        if (!preferenceHelper.getDarkMode().equals("")) {
            if (preferenceHelper.getDarkMode().equals("false")) {
                mainActivity.changeNavigationColor(R.color.white, R.color.white, R.color.white, R.color.white);
            } else {
                mainActivity.changeNavigationColor(R.color.dark_gray, R.color.black, R.color.black, R.color.color_gray);
            }
        }
        setData();
        setListener();
        return binding.getRoot();
    }


    /**
     * Fills the screen in order: stored picture, premium state from Model, two local LiveData
     * lists, placeholder adapters, and finally the network request that replaces those adapters.
     */
    private void setData() {
        binding.shimmerFrameLayout.setVisibility(View.GONE);
        // setUserImage writes this key as Base64 of JPEG bytes; an empty value means no picture
        // was saved, so the layout's default image stays.
        String img_data = preferenceHelper.getStringPrefrence("image_data");
        if (!img_data.equalsIgnoreCase("")) {
            byte[] encodeByte = Base64.decode(img_data, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            binding.civImgMyMusic.setImageBitmap(bitmap);
        }

        // A missing premium user or any premium value other than "1" shows Activate and Guest; "1"
        // shows Deactivate and the msisdn. onClick compares this label text, so changing these
        // strings changes which branch a tap takes.
        if (Model.getInstance().getPremiumUser() != null && Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("1")) {
            binding.tvActive.setVisibility(View.VISIBLE);
            binding.tvActive.setText("Deactivate");
            binding.userType.setText(Model.getInstance().getPremiumUser().getMsisdn());
        } else {
            binding.tvActive.setVisibility(View.VISIBLE);
            binding.tvActive.setText("Activate");
            binding.userType.setText("Guest");
        }
        binding.tvRecentPlayed.setVisibility(View.GONE);
        binding.txtSeeMore.setVisibility(View.GONE);
        TrackLikeDBRepository trackLikeDBRepository = new TrackLikeDBRepository(mainActivity);
        // Both observers act only on non-empty lists; an empty emission leaves the previous
        // adapter, header and link visibility untouched.
        LiveData<List<TrackHistoryDB>> listLiveData = trackLikeDBRepository.getHistoryTrack();
        // The observers use the fragment's view lifecycle, so they are removed when its view is
        // destroyed.
        listLiveData.observe(getViewLifecycleOwner(), new Observer<List<TrackHistoryDB>>() {

            @Override
            public void onChanged(List<TrackHistoryDB> trackHistoryDB) {
                if (trackHistoryDB != null && trackHistoryDB.size() > 0) {
                    historyDBList = trackHistoryDB;
                    binding.tvRecentPlayed.setText("Recently Played");
                    binding.tvRecentPlayed.setVisibility(View.VISIBLE);
                    recentPlayedAdapter = new RecentPlayedAdapter(mainActivity, historyDBList, false);
                    binding.rvRecentPlayed.setLayoutManager(new LinearLayoutManager(mainActivity));
                    binding.rvRecentPlayed.setAdapter(recentPlayedAdapter);
                    binding.rvRecentPlayed.setNestedScrollingEnabled(false);
                    // The link appears only above five entries: six history rows show See more,
                    // five do not. The adapter is built here with its last flag false, and the See
                    // more handler rebuilds it with true.
                    if (trackHistoryDB.size() > 5) {
                        binding.txtSeeMore.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        binding.tvDownloadTrack.setVisibility(View.GONE);
        binding.txtSeeMoreDownload.setVisibility(View.GONE);
        LiveData<List<TrackDownloadDB>> listLiveDataDownLoads = trackLikeDBRepository.getDownloadTrack();
        listLiveDataDownLoads.observe(getViewLifecycleOwner(), new Observer<List<TrackDownloadDB>>() {
            @Override
            public void onChanged(List<TrackDownloadDB> trackDownloadDB) {
                if (trackDownloadDB != null && trackDownloadDB.size() > 0) {
                    downloadDBList = trackDownloadDB;
                    binding.tvDownloadTrack.setText("Downloaded Tracks");
                    binding.tvDownloadTrack.setVisibility(View.VISIBLE);
                    downloadedTrackAdapter = new DownloadedTrackAdapter(mainActivity, downloadDBList, false);
                    binding.rvDownloadTrack.setLayoutManager(new LinearLayoutManager(mainActivity));
                    binding.rvDownloadTrack.setAdapter(downloadedTrackAdapter);
                    binding.rvDownloadTrack.setNestedScrollingEnabled(false);
                    if (trackDownloadDB.size() > 5) {
                        binding.txtSeeMoreDownload.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        // The three rows start with adapters over null lists so each RecyclerView has an adapter
        // before the response arrives; myMusic's success replaces all three.
        myMusicAdapter = new MyMusicAdapter(mainActivity, null);
        binding.rvMusic.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
        binding.rvMusic.setAdapter(myMusicAdapter);
        binding.rvMusic.setNestedScrollingEnabled(false);
        singularAdapter = new SingularAdapter(mainActivity, null, tag,this,binding.rvLiked);
        binding.rvLiked.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
        binding.rvLiked.setAdapter(singularAdapter);
        binding.rvLiked.setNestedScrollingEnabled(false);
        doubleAdapter = new DoubleAdapter(mainActivity, null,this);
        // A span count of 2 with horizontal orientation lays history out as two rows scrolling
        // sideways.
        binding.rvHistory.setLayoutManager(new GridLayoutManager(mainActivity, 2, RecyclerView.HORIZONTAL, false));
        binding.rvHistory.setAdapter(doubleAdapter);
        binding.rvHistory.setNestedScrollingEnabled(false);

        // Sends the stored user id, or "1" when the helper or its user data is missing; the cursor
        // passed from here is always 0.
        if (preferenceHelper != null) {
            if (preferenceHelper.getUserData() != null) {
                myMusic(preferenceHelper.getUserData().getData().getUserId(), 0);
            } else {
                myMusic("1", 0);
            }
        } else {
            myMusic("1", 0);
        }

    }

    @Override
    public void setTitlebar(Titlebar titleBar) {
        this.titlebar = titleBar;
        titleBar.showTextTitlebar(mainActivity, getString(R.string.my_music));
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.showingTitleBar();
        mainActivity.checkRadioButton(3);
        mainActivity.setSelectedColor(0);
        mainActivity.expendToolBar();
    }

    /**
     * All four views share this fragment as listener; onClick tells them apart by view id.
     */
    private void setListener() {
        binding.cvActivate.setOnClickListener(this);
        binding.civImgMyMusic.setOnClickListener(this);
        binding.txtSeeMore.setOnClickListener(this);
        binding.txtSeeMoreDownload.setOnClickListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the activity loader and requests the user's music for the given cursor; each of the
     * three callbacks hides that loader, so it never stays up after a reply.
     */
    public void myMusic(String userId, int cursor) {
        mainActivity.showllLoader();
        WebApiRequest.getInstance(mainActivity, false).MyMusic(userId, cursor, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response api_response) {
                // The parsed wrapper is stored in the Model singleton first and every later read
                // goes back through Model, so this screen and any other reader of Model see the
                // same response.
                MyMusicWrapper myMusicWrapper = JsonHelpers.convertToModelClass(api_response.getResponse(), MyMusicWrapper.class);
                Model.getInstance().setMyMusicWrapper(myMusicWrapper);
                boolean hasHistory = Model.getInstance().getMyMusicWrapper().getHasHistory();
                if (!hasHistory) {
                    binding.rvHistory.setVisibility(View.GONE);
                } else {
                    binding.llHistory.setVisibility(View.VISIBLE);

                }

                // A null hasArtist flag leaves the header text from the layout; false selects the
                // suggested-artists string and true the liked-artists string.
                if (Model.getInstance().getMyMusicWrapper().getHasArtist() != null) {
                    if (!Model.getInstance().getMyMusicWrapper().getHasArtist()) {
                        binding.tvArtist.setText(mainActivity.getString(R.string.suggested_artist));
                    } else {
                        binding.tvArtist.setText(mainActivity.getString(R.string.liked_artists));
                    }
                }

                // Same rule as artists: null leaves the text, false selects suggested albums, true
                // liked albums.
                if (Model.getInstance().getMyMusicWrapper().getHasLiked() != null) {
                    if (!Model.getInstance().getMyMusicWrapper().getHasLiked()) {
                        binding.tvLiked.setText(mainActivity.getString(R.string.suggested_albums));
                    } else {
                        binding.tvLiked.setText(mainActivity.getString(R.string.liked_albums));
                    }
                }


                // An empty artist list hides only the header; the adapter below is still rebuilt,
                // with the empty list.
                if (Model.getInstance().getMyMusicWrapper().getArtists().size() == 0) {
                    binding.tvArtist.setVisibility(View.GONE);
                } else {
                    binding.tvArtist.setVisibility(View.VISIBLE);
                }

                myMusicAdapter = new MyMusicAdapter(mainActivity, Model.getInstance().getMyMusicWrapper().getArtists());
                binding.rvMusic.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
                binding.rvMusic.setAdapter(myMusicAdapter);

                if (Model.getInstance().getMyMusicWrapper().getLiked().size() == 0) {
                    binding.tvLiked.setVisibility(View.GONE);
                } else {
                    binding.tvLiked.setVisibility(View.VISIBLE);
                }

                singularAdapter = new SingularAdapter(mainActivity, Model.getInstance().getMyMusicWrapper().getLiked(), tag,MyMusicFragment.this,binding.rvLiked);
                binding.rvLiked.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
                binding.rvLiked.setAdapter(singularAdapter);

                // With no history entries the "no song yet" text replaces the grid; otherwise the
                // grid shows and the text hides.
                if (Model.getInstance().getMyMusicWrapper().getHistory().size() == 0) {
                    binding.tvNoSongYet.setVisibility(View.VISIBLE);
                    binding.rvHistory.setVisibility(View.GONE);
                } else {
                    binding.tvNoSongYet.setVisibility(View.GONE);
                    binding.rvHistory.setVisibility(View.VISIBLE);
                }

                doubleAdapter = new DoubleAdapter(mainActivity, Model.getInstance().getMyMusicWrapper().getHistory(), MyMusicFragment.this);
                binding.rvHistory.setLayoutManager(new GridLayoutManager(mainActivity, 2, RecyclerView.HORIZONTAL, false));
                binding.rvHistory.setAdapter(doubleAdapter);
                // The loader is hidden only after all three adapters are set, so the rows appear
                // together.
                mainActivity.hidellLoader();
            }

            @Override
            public void onError() {
                Log.e("Search", "Error");
                mainActivity.hidellLoader();
                // The dialog is shown only while the activity is not finishing; its button calls
                // myMusic again with the same user id and cursor 0.
                if (!mainActivity.isFinishing()) {
                    DialogFactory.createSimpleDialog(mainActivity, (dialogInterface, i) -> {
                        myMusic(userId, 0);
                    }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                }
            }

            @Override
            public void onNoNetwork() {
                mainActivity.hidellLoader();
                showOfflineView();
            }
        });
    }

    /**
     * Hides the three rows and the history container and shows the no-history text in their place.
     */
    private void showOfflineView() {
        binding.rvHistory.setVisibility(View.GONE);
        binding.rvLiked.setVisibility(View.GONE);
        binding.rvMusic.setVisibility(View.GONE);
        binding.llHistory.setVisibility(View.GONE);
        binding.tvNoHistory.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.civ_imgMyMusic:
                // The image chooser opens only when both storage read and camera are already
                // granted; otherwise three permissions, including storage write, are requested
                // from the activity, whose permission callback receives the result, and nothing
                // opens from this tap.
                if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    mainActivity.changeImageFromMyMusic(false);
                } else {
                    String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    ActivityCompat.requestPermissions(mainActivity, PERMISSIONS, 3);
                }
                break;

            case R.id.cvActivate:
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The button label doubles as the subscription state: setData and activateSetText
                // write it, and this branch reads it. "Activate" (setData) and "Subscribe" (after
                // deactivating) both offer subscribing.
                if (binding.tvActive.getText().equals("Activate") || binding.tvActive.getText().equals(getString(R.string.subcribe))) {
                    // Registers this fragment with the activity as its onClickActivate listener
                    // before either subscription path starts.
                    mainActivity.setInterfaceOfMyMusic(this);
                    // The subscribe dialog is used only when a premium record exists with response
                    // "success" and premium "0"; it needs the stored user id and msisdn. Every
                    // other case goes to number entry, prefilled with the stored number when one
                    // is saved, else with an empty string.
                    if (Model.getInstance().getPremiumUser() != null && Model.getInstance().getPremiumUser().getResponse().equalsIgnoreCase("success") && Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("0")) {
                        subcribeNowForTelenor = SubcribeIconForTelenor.newInstance(mainActivity, null,
                                preferenceHelper.getUserData().getData().getUserId(), Model.getInstance().getPremiumUser().getMsisdn());

                        subcribeNowForTelenor.show(mainActivity.getSupportFragmentManager(), null);
                    } else {
                        if (preferenceHelper != null && !preferenceHelper.getNumber().equals("")) {
                            mainActivity.getNumber(null, preferenceHelper.getNumber());
                        } else {
                            mainActivity.getNumber(null, "");
                        }
                    }

                } else {
                    // Reaching this branch means the label offers no subscribing, so the user is
                    // asked to confirm deactivation.
                    confirmationDialog = ConfirmationDialog.newInstance(mainActivity, preferenceHelper.getUserData().getData().getUserId(), this);
                    confirmationDialog.show(mainActivity.getSupportFragmentManager(), null);
                }


                break;
            case R.id.txt_seeMore:
                // Rebuilds the recent list over the same stored rows with the flag set to true,
                // then hides the link so it cannot be tapped again. The link only becomes visible
                // after the observer stored more than five rows.
                recentPlayedAdapter = new RecentPlayedAdapter(mainActivity, historyDBList, true);
                binding.rvRecentPlayed.setLayoutManager(new LinearLayoutManager(mainActivity));
                binding.rvRecentPlayed.setAdapter(recentPlayedAdapter);
                binding.txtSeeMore.setVisibility(View.GONE);

                break;
            case R.id.txt_seeMore_download:
                // Same expansion as the recent list, applied to downloaded tracks.
                downloadedTrackAdapter = new DownloadedTrackAdapter(mainActivity, downloadDBList, true);
                binding.rvDownloadTrack.setLayoutManager(new LinearLayoutManager(mainActivity));
                binding.rvDownloadTrack.setAdapter(downloadedTrackAdapter);
                binding.txtSeeMoreDownload.setVisibility(View.GONE);

                break;
        }
    }


    /**
     * Toggles the fragment's own frame loader, which is separate from the activity loader that
     * myMusic uses.
     */
    private void hideLoader() {
        binding.frameLoader.setVisibility(View.GONE);
    }

    private void showLoader() {
        binding.frameLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void playSongOnClick(int position, String tag, String callAction, String id) {
        Model.getInstance().setHomeClickPlayAction(callAction);
        Model.getInstance().setResetPlayer(true);
        mainActivity.circularSeekbar(0.0);
        mainActivity.circularMaxSeekbar(0.0);
        getPlayListTracks(callAction, preferenceHelper.getUserData() != null ? preferenceHelper.getUserData().getData().getUserId() : null, id);
    }

    /**
     * On success the parsed response replaces the playlist in Model even when it is null or has no
     * tracks, but populateList(0) runs only when at least one track came back.
     */
    public void getPlayListTracks(String keyType, String cursor, String playListID) {
        WebApiRequest.getInstance(mainActivity, false).GetPlayListCall(keyType, cursor, playListID, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response api_response) {
                PlayList_Response playList_response = JsonHelpers.convertToModelClass(api_response.getResponse(), PlayList_Response.class);
                Model.getInstance().setPlayList_response(playList_response);
                if (playList_response != null && playList_response.getTracks() != null && playList_response.getTracks().size() > 0) {
                    Model.getInstance().setPlayList_response(playList_response);
                    mainActivity.populateList(0);
                }
            }

            @Override
            public void onError() {

                Log.e("PlayListTracks", "Error");
                // The retry branch chosen here depends on the keyType the caller passed in.
                if (keyType == null) {
                    if (!mainActivity.isFinishing()) {
                        DialogFactory.createSimpleDialog(mainActivity, (dialogInterface, i) -> {
                            getPlayListTracks(null, null, playListID);
                        }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                    }
                } else {
                    // Retries drop the cursor (which carried the user id) and keep the key type.
                    if (!keyType.equalsIgnoreCase("collect") && !keyType.equalsIgnoreCase("collection")) {
                        if (!mainActivity.isFinishing()) {
                            DialogFactory.createSimpleDialog(mainActivity, (dialogInterface, i) -> {
                                getPlayListTracks(keyType, null, playListID);
                            }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                        }
                    } else {
                        if (!mainActivity.isFinishing()) {
                            DialogFactory.createSimpleDialog(mainActivity, (dialogInterface, i) -> {
                                getPlayListTracks(keyType, null, playListID);
                            }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                        }
                    }
                }
            }

            @Override
            public void onNoNetwork() {

                if (keyType == null) {
                    if (!mainActivity.isFinishing()) {
                        DialogFactory.createSimpleDialog(mainActivity, (dialogInterface, i) -> {
                            getPlayListTracks(null, null, playListID);
                        }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
                    }
                } else {
                    if (!keyType.equalsIgnoreCase("collect") && !keyType.equalsIgnoreCase("collection")) {
                        if (!mainActivity.isFinishing()) {
                            DialogFactory.createSimpleDialog(mainActivity, (dialogInterface, i) -> {
                                getPlayListTracks(keyType, null, playListID);
                            }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
                        }
                    } else {
                        if (!mainActivity.isFinishing()) {
                            DialogFactory.createSimpleDialog(mainActivity, (dialogInterface, i) -> {
                                getPlayListTracks(keyType, null, playListID);
                            }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void activateSetText(String status, String type) {
        binding.tvActive.setText(status);
        binding.userType.setText(type);

    }

    /**
     * When Model marks the change as coming from the subscribe dialog, that dialog's image is
     * updated as well. The bitmap is then shown, compressed to JPEG at quality 100, Base64-encoded
     * with DEFAULT flags and saved under image_data, which setData decodes the next time the view
     * is created.
     */
    public void setUserImage(Bitmap bitmap) {
        if (Model.getInstance().isImageChangeRequestFromDialog()) {
            mainActivity.getSubscribeIconDialog().changeImage(bitmap);
        }
        binding.civImgMyMusic.setImageBitmap(bitmap);
        binding.shimmerFrameLayout.setVisibility(View.GONE);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);

        preferenceHelper.setStringPrefrence("image_data", encodedImage);
    }

}
