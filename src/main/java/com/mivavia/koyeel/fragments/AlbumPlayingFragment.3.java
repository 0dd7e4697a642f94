package com.mivavia.koyeel.fragments;

import android.animation.LayoutTransition;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapter.AlbumPlayAdapter;
import com.mivavia.koyeel.adapter.RelatedAlbumPlayAdapter;
import com.mivavia.koyeel.database.TrackDownloadDB;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.databinding.FragmentAlbumPlayerBinding;
import com.mivavia.koyeel.helpers.JsonHelpers;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.interfaces.OnThumbnailListener;
import com.mivavia.koyeel.interfaces.RelatedAlbumHeaderListener;
import com.mivavia.koyeel.interfaces.TrackMenuItemListener;
import com.mivavia.koyeel.model.ArtistModel;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PlayList_Related_Album;
import com.mivavia.koyeel.model.PlayList_Response;
import com.mivavia.koyeel.model.PlayList_Tracks;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;
import java.util.List;

public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener, TrackMenuItemListener, OnThumbnailListener, RelatedAlbumHeaderListener {

    FragmentAlbumPlayerBinding binding;
    private Titlebar titlebar;
    private String name, thumbnailImage, artist, callAction, albumId, relatedAlbumId;
    private String BottomThumbnailImage;
    AlbumPlayAdapter albumPlayAdapter;
    RelatedAlbumPlayAdapter relatedAlbumPlayAdapter;
    private boolean fromBottom;
    private int conditions, shuffleBit, repeatBit;
    private int adapterSize;
    private boolean isCollapse;
    private boolean isAlbumPlaying;
    private List<PlayList_Tracks> audioList;
    private List<ArtistModel> relatedAlbumList;
    List<PlayList_Related_Album> relatedAlbumArraylist;

    private List<Integer> likeStatus;

    /**
     * Loads an interstitial from the ad unit in the string resource. When it is dismissed,
     * playback advances according to the shuffle and repeat bits.
     */
    public void loadAd() {
        AdRequest adRequest =
                new AdRequest.Builder().build();
        InterstitialAd.load(mainActivity, getString(R.string.interstitial_ad_api_test), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("interstitialAds", "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                if (audioList.size() == 1 && shuffleBit == 0 && repeatBit == 0){
                                    NextSongPlay(false);
                                }else if (Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == audioList.size() - 1 && shuffleBit == 0 && repeatBit == 0) {
                                    NextSongPlay(false);
                                }else{
                                    Model.getInstance().getJwMediaPlayerService().playNextSong();
                                }

                                // Loads a fresh interstitial straight away, because each loaded ad
                                // is shown only once.
                                loadAd();
                                Log.d("interstitialAds", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("interstitialAds", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("interstitialAds", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load is only logged. mInterstitialAd keeps its previous value,
                        // and loadAd is not retried from here.
                        Log.i("interstitialAds", loadAdError.getMessage());
                        // Handle the error
                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }

    private List<Integer> getLikeStatusList() {
        return likeStatus;

    }

    private List<ArtistModel> getRelatedAlbumList() {
        return relatedAlbumList;
    }

    private List<PlayList_Related_Album> getRelatedAlbumlist() {
        return relatedAlbumArraylist;
    }

    /**
     * Shows the header row in place of the image frame. The weights 6.4 + 2.0 + 1.6 fill the
     * weight sum of 10.
     */
    private void setPlayingIconHeight() {
        binding.llMainBgView.setWeightSum(10.0f);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0, 6.4f
        );
        binding.framelayoutImage.setLayoutParams(params);
        binding.framelayoutImage.setVisibility(View.GONE);
        binding.llHeader.setVisibility(View.VISIBLE);
        binding.llHeader.setLayoutParams(params);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 2.0f
        );
        binding.llLowerPadding.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 1.6f
        );
        binding.llUperPadding.setLayoutParams(params3);
    }

    DisplayMetrics displayMetrics;
    int height;
    String genre;


    private void setListener() {
        binding.ivBackMain.setOnClickListener(this);
        binding.rlLike.setOnClickListener(this);
        binding.rlShare.setOnClickListener(this);
        binding.llLikeAlbum.setOnClickListener(this);
        binding.llShareAlbum.setOnClickListener(this);
        binding.ivmenu.setOnClickListener(this);
        binding.llCallerTune.setOnClickListener(this);
        binding.llReport.setOnClickListener(this);
        binding.ivShuffle.setOnClickListener(this);
        binding.ivPrevious.setOnClickListener(this);
        binding.ivPlayPause.setOnClickListener(this);
        binding.ivNext.setOnClickListener(this);
        binding.ivShuffleFake.setOnClickListener(this);
        binding.ivRepeatFake.setOnClickListener(this);
        binding.ivPreviousFake.setOnClickListener(this);
        binding.ivPlayPauseFake.setOnClickListener(this);
        binding.ivNextFake.setOnClickListener(this);
        binding.ivRepeat.setOnClickListener(this);
        binding.rlDownload.setOnClickListener(this);
        binding.rlRBT.setOnClickListener(this);
        binding.llDownloadAlbum.setOnClickListener(this);
        binding.ivShareMusic.setOnClickListener(this);
        binding.rlMainBg.setOnClickListener(this);

    }

    /**
     * Sets up the header views and adapters, then loads the track list.
     */

    private void setData() {

        // Matches "genre" ignoring case, while the loading branch below uses exact equals.
        // Different casing can pick one layout here and the other loader there.
        if("genre".equalsIgnoreCase(genre)){
            setPlayListAlbumViewGenree();
        }else{
            setPlayListAlbumView();
        }

        // Animates changes to llBackground's children over 2 seconds.
        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setDuration(2000);
        binding.llBackground.setLayoutTransition(layoutTransition);
        binding.llBackground.setVisibility(View.GONE);
        binding.llBottomView.setVisibility(View.VISIBLE);
        binding.llLike.setVisibility(View.GONE);

        mainActivity.showBottomPlayer();
        // Sizes the header at half the screen height, for example 1000 px on a 2000 px screen.
        // displayMetrics must be set before setData runs.
        height = (int) (displayMetrics.heightPixels * 0.50);

        CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                height);
        binding.rlMainLayout.setLayoutParams(params);
        // Same 10-part split as setPlayingIconHeight, but here the image frame is visible and the
        // header is hidden.
        binding.llMainBgView.setWeightSum(10.0f);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0, 6.4f
        );

        binding.framelayoutImage.setVisibility(View.VISIBLE);
        binding.llHeader.setVisibility(View.GONE);
        binding.framelayoutImage.setLayoutParams(params1);
        binding.llHeader.setLayoutParams(params1);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 2.0f
        );
        binding.llLowerPadding.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 1.6f
        );
        binding.llUperPadding.setLayoutParams(params3);
        albumPlayAdapter = new AlbumPlayAdapter(mainActivity, adapterSize, null, this, preferenceHelper, -1, true, thumbnailImage, this, null, conditions);
        binding.rvPlaying.setLayoutManager(new LinearLayoutManager(mainActivity));
        binding.rvPlaying.setAdapter(albumPlayAdapter);

        // The related-albums header is requested only when an album id was given.
        if (albumId != null) {
            getRelatedHeaderPlayList(callAction, albumId, false, false, false);
        }


        // Starts empty. This adapter is kept for the related-albums list.
        relatedAlbumPlayAdapter = new RelatedAlbumPlayAdapter(mainActivity, 0, null, preferenceHelper, null);
        binding.rvPlayingRelated.setLayoutManager(new LinearLayoutManager(mainActivity));
        binding.rvPlayingRelated.setAdapter(relatedAlbumPlayAdapter);
        binding.rvPlayingRelated.setNestedScrollingEnabled(false);
        if("genre".equals(genre)){
            getGenreCall(callAction);
        }else{
            // Both branches route the same way. conditions 5 loads downloaded tracks from the
            // database, 0 or 3 uses getPlayListTracks, and any other value uses
            // getPlayListByTracks.
            if (callAction != null && (callAction.equalsIgnoreCase("collect") || callAction.equalsIgnoreCase("collection"))) {
                if (conditions != 0 && conditions != 3) {
                    if (conditions == 5) {
                        populateListFromDB();

                    } else {
                        getPlayListByTracks(callAction, null, albumId);
                    }
                } else {
                    getPlayListTracks(callAction, null, albumId);
                }
            } else {
                if (conditions != 0 && conditions != 3) {
                    if (conditions == 5) {
                        populateListFromDB();

                    } else {
                        getPlayListByTracks(callAction, null, albumId);
                    }
                } else {
                    getPlayListTracks(callAction, null, albumId);
                }
            }
        }
    }

    private void populateListFromDB() {
        // Builds the play list from downloaded tracks in the local database, publishes it to
        // Model, and picks which playing state to show.
        PlayList_Response playList_response = new PlayList_Response();

        TrackLikeDBRepository dbrepo = new TrackLikeDBRepository(mainActivity);

        List<PlayList_Tracks> resultList = new ArrayList<>();
        List<ArtistModel> resultListArtist = new ArrayList<>();

        List<TrackDownloadDB> trackDownloadDBList = dbrepo.getDownloadTrackList();
        if (trackDownloadDBList != null && trackDownloadDBList.size() > 0) {
            for (TrackDownloadDB item : trackDownloadDBList) {
                PlayList_Tracks one_data = JsonHelpers.convertToModelClass(item, PlayList_Tracks.class);
                if (one_data != null) {
                    resultList.add(one_data);
                }
            }
            if (resultList.size() > 0) {
                // Moves the tapped track (index adapterSize) to the front and the old first track
                // into its place, so playback starts with it. For example, adapterSize 3 turns
                // [A,B,C,D,E] into [D,B,C,A,E]. adapterSize must be below resultList.size(), or
                // get() throws IndexOutOfBoundsException. 0 leaves the order as stored.
                if (adapterSize != 0) {
                    PlayList_Tracks one_data = resultList.get(0);
                    PlayList_Tracks two_data = resultList.get(adapterSize);

                    resultList.set(0, two_data);
                    resultList.set(adapterSize, one_data);
                }
                playList_response.setTracks(resultList);
                Model.getInstance().setPlayList_response(playList_response);
                this.audioList = playList_response.getTracks();
                // Read after the swap, so it is the album of the track that will play first.
                relatedAlbumId = audioList.get(0).getAlbumId();
                // Reuses the session that is already playing instead of starting a new one. This
                // applies when no album fragment is registered, the service has a current track
                // (index not -1), and the service's first track has this album name, ignoring
                // case. The service's audio list must be non-empty for get(0) to work.
                if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService() != null &&
                        Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1 && Model.getInstance().getJwMediaPlayerService().getAudioList() != null
                && Model.getInstance().getJwMediaPlayerService().getAudioList().get(0).getAlbum().equalsIgnoreCase(name)) {
                    binding.llTopVisible.setVisibility(View.VISIBLE);
                    Log.d("TAG", "AlbumonCreateView: 3");
                    mainActivity.hideBottomPlayer_new(1);
                    binding.llBackground.setVisibility(View.VISIBLE);
                    binding.llBottomView.setVisibility(View.GONE);
                    updateAdapter(0, true);
                    isAlbumPlaying = true;
                    setMaxSeekBar(Model.getInstance().getJwMediaPlayerService().getDuration());
                    updateBufferSeekBar(Model.getInstance().getJwMediaPlayerService().getBufferSeekBarValue());
                    Model.getInstance().setAlbumPlayingFragment(this);
                }else if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == -1){
                    mainActivity.populateList(adapterSize);
                    binding.llTopVisible.setVisibility(View.VISIBLE);
                    mainActivity.hideBottomPlayer_new(1);
                    Log.d("TAG", "AlbumonCreateView: 4");
                    binding.llBackground.setVisibility(View.VISIBLE);
                    binding.llBottomView.setVisibility(View.GONE);
                    updateAdapter(0, true);
                    isAlbumPlaying = true;
                    Model.getInstance().setAlbumPlayingFragment(this);
                }else {
                    // Something else is playing or another album fragment is registered, so the
                    // list is only shown and playback is left alone.
                    updateAdapter(-1, true);
                }


                // Only an empty thumbnail is filled in from the first track. A null thumbnail
                // fails the null check and is left unchanged.
                if (thumbnailImage != null && thumbnailImage.equalsIgnoreCase("")) {
                    thumbnailImage = playList_response.getTracks().get(0).getAlbumThumbImage();


                    Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbnailImage);
                    if (fromBottom) {
                        Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, BottomThumbnailImage);
                    } else {
                        Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnailImage);
                    }

                }

                // As with the thumbnail, only an empty artist is replaced; null is skipped.
                if (artist != null && artist.equalsIgnoreCase("")) {

                    artist = playList_response.getTracks().get(0).getArtist();
                    binding.tvSingerName.setText("by " + artist);
                    Log.d("AlbumName", "AlbumPlayingFragmentArt: " + artist);
                }
                // Only an empty name is replaced; null is skipped.
                if (name != null && name.equalsIgnoreCase("")) {
                    name = playList_response.getTracks().get(0).getAlbum();
                    binding.tvSongName.setText(name);
                    Log.d("AlbumName", "AlbumPlayingFragment2: " + name);
                }

                // Downloaded tracks can come from many albums, so the related-albums section is
                // hidden for this list.
                binding.rvPlayingRelated.setVisibility(View.GONE);
                binding.txtPlayingRelated.setVisibility(View.GONE);

            }

            hideLoader();
        } else {
            Toast.makeText(mainActivity, mainActivity.getString(R.string.no_song_found), Toast.LENGTH_SHORT).show();
            mainActivity.onBackPressed();
        }
    }

    /**
     * Exchanges the items at x and y; x equal to y leaves the list unchanged. Both indices must be
     * in range.
     */
    void swap(int x, int y, List<PlayList_Tracks> myList) {
        PlayList_Tracks tmp = myList.get(x);
        myList
                .set(x, myList.get(y));
        myList
                .set(y, tmp);
    }

    private InterstitialAd mInterstitialAd;


    private void setPlayListAlbumView() {
        Log.d("thumbnailView", "setPlayListAlbumView: " + thumbnailImage + " " + BottomThumbnailImage);
        binding.songCurrentDurationLabel.setText("00:00");
        binding.songTotalDurationLabel.setText("00:00");

        if (fromBottom) {
            Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnailImage);
            Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbnailImage);
        } else {
            Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnailImage);

            Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbnailImage);
        }

        binding.tvSingerName.setText(mainActivity.getString(R.string.by) + artist);
        binding.tvSongName.setText(name);
        Log.d("AlbumName", "AlbumPlayingFragmentartAndName: " + name + " " + artist);
        binding.myProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // b is the fromUser flag, so only drags seek. Progress set from code does not feed
                // back into the player.
                if (b && Model.getInstance().getJwMediaPlayerService() != null) {
                    // Converts progress into a 0..1 fraction of the track. For example, progress
                    // 30 with max 120 gives 0.25.
                    float value = (float) progress / seekBar.getMax();
                    Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.myProgressBarFake.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // The collapsed-toolbar seek bar seeks only while the app bar is fully collapsed.
                if (isCollapse && b && Model.getInstance().getJwMediaPlayerService() != null) {
                    float value = (float) progress / seekBar.getMax();
                    Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(value);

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
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // 0 when fully expanded and 1 when fully collapsed. For example, offset -150 with
                // a scroll range of 300 gives 0.5, so the header shows at alpha 0.5.
                float percentage = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();

                // The like row fades only while this album is playing, because setData hides
                // llLike until then.
                if (isAlbumPlaying) {
                    binding.llLike.setAlpha(1f - percentage);
                }


                binding.framelayoutImage.setAlpha(1f - percentage);
                binding.llHeader.setAlpha(1f - percentage);
                binding.ivMainAlbumImage.setVisibility(View.VISIBLE);

                // True only when the offset equals the whole scroll range, i.e. fully collapsed.
                isCollapse = (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0);
            }
        });

        // Doubles the bar's height and clears its padding; the collapsed-toolbar bar gets the same
        // below.
        binding.myProgressBar.setScaleY(2f);
        binding.myProgressBar.setPadding(0, 0, 0, 0);

        binding.myProgressBarFake.setScaleY(2f);
        binding.myProgressBarFake.setPadding(0, 0, 0, 0);
    }

    /**
     * Genre variant. It sets only the share image and not ivAlbum, and it does not fade the like
     * row on scroll.
     */
    private void setPlayListAlbumViewGenree() {
        Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, thumbnailImage);
        binding.songCurrentDurationLabel.setText("00:00");
        binding.songTotalDurationLabel.setText("00:00");

        binding.tvSingerName.setText("by " + artist);
        binding.tvSongName.setText(name);
        Log.d("AlbumName", "AlbumPlayingFragmentartAndName: " + name + " " + artist);
        binding.myProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (b && Model.getInstance().getJwMediaPlayerService() != null) {
                    float value = (float) progress / seekBar.getMax();
                    Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.myProgressBarFake.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (isCollapse && b && Model.getInstance().getJwMediaPlayerService() != null) {
                    float value = (float) progress / seekBar.getMax();
                    Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(value);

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
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                float percentage = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();

                binding.framelayoutImage.setAlpha(1f - percentage);
                binding.llHeader.setAlpha(1f - percentage);
                binding.ivMainAlbumImage.setVisibility(View.VISIBLE);

                isCollapse = (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0);
            }
        });

        binding.myProgressBar.setScaleY(2f);
        binding.myProgressBar.setPadding(0, 0, 0, 0);

        binding.myProgressBarFake.setScaleY(2f);
        binding.myProgressBarFake.setPadding(0, 0, 0, 0);
    }


    /**
     * Stores the bar and hides it at once, so titlebar must be non-null.
     */
    @Override
    public void setTitlebar(Titlebar titlebar) {
        this.titlebar = titlebar;
        titlebar.hideTitlebar(mainActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.checkRadioButton(-1);
        mainActivity.expendToolBar();
        // Reapplies the icons from the stored bits each time the fragment comes back to the
        // foreground.
        setShuffleIcon(shuffleBit);
        setRepeatIcon(repeatBit);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
