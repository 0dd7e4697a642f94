package com.mivavia.koyeel.fragments;

import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.databinding.FragmentAlbumPlayerBinding;
import com.mivavia.koyeel.dialogs.ReportUsDialog;
import com.mivavia.koyeel.dialogs.SubcribeNowForTelenor;
import com.mivavia.koyeel.interfaces.OnThumbnailListener;
import com.mivavia.koyeel.interfaces.RelatedAlbumHeaderListener;
import com.mivavia.koyeel.interfaces.TrackMenuItemListener;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PlayList_Tracks;
import com.mivavia.koyeel.util.Helper;
import java.util.List;

/*
 * This fragment controls  play/pause, Previous Track, Next Track, Repeat, Shuffle,
 * Download Track,Share, thumbnails of a particular track which is running.
 */
public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener, TrackMenuItemListener, OnThumbnailListener, RelatedAlbumHeaderListener {



    /**
     * Repeat mode, cycled 0 -> 1 -> 2 -> 0 by the repeat buttons. Per the toasts, 0 stops at the
     * end of the list, 1 loops the current song and 2 repeats the whole list. Every change is
     * pushed to the player service.
     */
    private int repeatBit;
    /**
     * Shuffle flag: 0 plays in order, 1 plays randomly. It is toggled by the shuffle buttons and
     * pushed to the player service.
     */
    private int shuffleBit;

    private String tempAlbumId;
    private String tempAlbumType;
    private String callAction;

    private String thumbnailImage;
    private String tempThumbnailImage;

    /**
     * When false, the "_fake" play, previous, next, shuffle and repeat buttons ignore clicks.
     */
    private boolean isCollapse;
    private List<PlayList_Tracks> audioList;

    /**
     * Shared by every debounced case, so a tap on one debounced control also blocks taps on any
     * other for one second.
     */
    private long mLastClickTime;

    private SubcribeNowForTelenor subcribeNowForTelenor;

    private int audioIndex;
    private int pos;
    int position;


    /**
     * Set to "album Like" by the menu button. Any other value makes the like row act on the track
     * given by mUserId and mTrackId.
     */
    String albumLike;
    /**
     * Set to "album share" by the menu button and compared case-sensitively. Any other value makes
     * the share row share a track link.
     */
    String albumShare;

    String mTrackId;
    String mUserId;


    ReportUsDialog reportUsDialog;


    FragmentAlbumPlayerBinding binding;


    /**
     * Routes clicks by view id. Several cases do not act on the click itself; they install a touch
     * listener whose ACTION_DOWN does the work.
     */
    @Override
    public void onClick(View view) {
        String tempUrl;
        switch (view.getId()) {


            case R.id.rlShare:
                // Debounce: with mLastClickTime at 5000 ms, a tap at 5600 is dropped (600 < 1000)
                // and one at 6000 is accepted. elapsedRealtime is monotonic, so changing the wall
                // clock does not affect it.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The first click only installs this listener, and sharing happens on ACTION_DOWN
                // of later touches. The listener returns true for DOWN and UP, so the view's own
                // click handling no longer runs for it.
                binding.rlShare.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                binding.ivShare.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.item_share));
                                if (Model.getInstance().getPlayList_response() != null) {
                                    // Spaces in the name become hyphens, so "Blue Sky" becomes
                                    // "Blue-Sky". The track id comes from the service's current
                                    // index, while the name comes from position.
                                    String url = "https://www.streaming.example/track/" + audioList.get(Model.getInstance().getJwMediaPlayerService().getCurrentIndex()).getTrackId() + "/" + audioList.get(position).getName().replace(" ", "-");
                                    Log.e("Album", url);
                                    shareTextUrl(url);
                                }
                                return true;
                            case MotionEvent.ACTION_UP:
                                binding.ivShare.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.album_share_uncheck));
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                break;

            case R.id.llLikeAlbum:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Case-insensitive check of the mode string set by the menu button.
                if (albumLike.equalsIgnoreCase("album Like")) {
                    albumLike(preferenceHelper.getUserData().getData().getUserId(), tempAlbumId, tempAlbumType);

                    hideBottomSheet();
                } else {
                    trackLike(mUserId, mTrackId);

                    hideBottomSheet();
                }

                break;

            case R.id.llShareAlbum:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();
                if (albumShare.equals("album share")) {
                    if (Model.getInstance().getPlayList_response() != null) {
                        // "collect" and "collection" both map to the /collection/ path. Any other
                        // action is used as the path segment as it stands, so "album" gives
                        // /album/<albumId>/<album-name>. The album id is read at pos and the album
                        // name from the first item.
                        if (!callAction.equalsIgnoreCase("collect") && !callAction.equalsIgnoreCase("collection")) {
                            tempUrl = "https://www.streaming.example/" + callAction + "/" + audioList.get(pos).getAlbumId() + "/" + audioList.get(0).getAlbum().replace(" ", "-");
                        } else {
                            tempUrl = "https://www.streaming.example/collection/" + audioList.get(pos).getAlbumId() + "/" + audioList.get(0).getAlbum().replace(" ", "-");
                        }
                        Log.e("AlbumHeader", tempUrl);
                        shareTextUrl(tempUrl);
                        hideBottomSheet();
                    }
                } else {
                    if (Model.getInstance().getPlayList_response() != null) {
                        // This reduces to pos < size and position < size. With 5 items, pos 4
                        // builds the link from audioList and pos 5 falls back to the tracks of the
                        // stored playlist response.
                        if (pos <= audioList.size() && position <= audioList.size() && pos != audioList.size() && position != audioList.size()) {
                            tempUrl = "https://www.streaming.example/track/" + audioList.get(pos).getTrackId() + "/" + audioList.get(pos).getName().replace(" ", "-");
                        } else {
                            tempUrl = "https://www.streaming.example/track/" + Model.getInstance().getPlayList_response().getTracks().get(pos).getTrackId() + "/" + Model.getInstance().getPlayList_response().getTracks().get(pos).getName().replace(" ", "-");
                        }
                        Log.e("Album", tempUrl);
                        shareTextUrl(tempUrl);
                    }
                    hideBottomSheet();
                }

                break;


            case R.id.llReport:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();
                // The sheet is closed before any dialog opens, even when no dialog follows.
                hideBottomSheet();
                // Used when there is no list: the bare track prefix with no id or name.
                String id = "https://www.streaming.example/track/";
                if (Model.getInstance().getPlayList_response() != null) {
                    if (audioList != null) {
                        id = "https://www.streaming.example/track/" + audioList.get(pos).getTrackId() + "/" + audioList.get(position).getName().replace(" ", "-");
                    } else {
                        id = "https://www.streaming.example/track/";
                    }

                    // The dialog is shown only when a playlist response exists.
                    reportUsDialog = ReportUsDialog.newInstance(mainActivity, id);
                    reportUsDialog.show(mainActivity.getSupportFragmentManager(), null);
                }
                break;

            case R.id.llCallerTune:
                // Not debounced, unlike the other sheet rows.
                if (anyTelecoAvailableForRBT(audioList.get(pos))) {
                    mainActivity.addFragment(new RBT1Fragment(audioList.get(pos), thumbnailImage), true, true, "RBT1Fragment");
                } else {
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.sorry_no_rbt), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.llDownloadAlbum:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();
                // Order matters: the limit check must come before the plain premium branch, or a
                // premium user past the limit would reach the download. With download_limit 10,
                // counter "10" shows the limit dialog and counter "9" (10 <= 9 is false) starts
                // the download. A non-numeric counter makes Integer.parseInt throw
                // NumberFormatException.
                if (preferenceHelper != null
                        && Model.getInstance().getPremiumUser() != null
                        && Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("1")
                        && preferenceHelper.getIntegerPrefrence("download_limit") <= Integer.parseInt(Model.getInstance().getPremiumUser().getCounter())) {

                    // The limit dialog and the subscription paths use the first item, while the
                    // download itself uses the item at pos.
                    mainActivity.showDialogText(preferenceHelper.getUserData().getData().getUserId(), audioList.get(0), Model.getInstance().getPremiumUser().getMsisdn());

                } else if (Model.getInstance().getPremiumUser() != null
                        && Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("1")
                ) {
                    mainActivity.startDownloadSong(audioList.get(pos));
                } else if (Model.getInstance().getPremiumUser() != null
                        && Model.getInstance().getPremiumUser().getResponse().equalsIgnoreCase("success") && Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("0")) {
                    // A successful response with premium "0" offers a subscription using the
                    // msisdn from the premium-user record.
                    subcribeNowForTelenor = SubcribeNowForTelenor.newInstance(mainActivity, audioList.get(0), preferenceHelper.getUserData().getData().getUserId(), Model.getInstance().getPremiumUser().getMsisdn());

                    subcribeNowForTelenor.show(mainActivity.getSupportFragmentManager(), null);
                } else if (preferenceHelper != null && !preferenceHelper.getNumber().equals("")) {
                    subcribeNowForTelenor = SubcribeNowForTelenor.newInstance(mainActivity, audioList.get(0), preferenceHelper.getUserData().getData().getUserId(), preferenceHelper.getNumber());
                    subcribeNowForTelenor.show(mainActivity.getSupportFragmentManager(), null);

                } else if (Model.getInstance().getPremiumUser() != null && Model.getInstance().getPremiumUser().getMsisdn().equalsIgnoreCase("") || Model.getInstance().getPremiumUser() == null) {
                    mainActivity.getNumber(audioList.get(0), "");
                }

                hideBottomSheet();

                break;
            case R.id.rlDownload:
                // Same install-on-click pattern as share. The chain below mirrors the album
                // download chain but acts on the service's current track.
                binding.rlDownload.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                binding.ivDownload.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.item_download));
                                if (Model.getInstance().getJwMediaPlayerService() != null) {
                                    if (preferenceHelper != null && Model.getInstance().getPremiumUser() != null
                                            && Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("1")
                                            && preferenceHelper.getIntegerPrefrence("download_limit") <= Integer.parseInt(Model.getInstance().getPremiumUser().getCounter())) {
                                        mainActivity.showDialogText(preferenceHelper.getUserData().getData().getUserId(), Model.getInstance().getJwMediaPlayerService().getAudioList().get(Model.getInstance().getJwMediaPlayerService().getCurrentIndex()), Model.getInstance().getPremiumUser().getMsisdn());

                                    } else if (Model.getInstance().getPremiumUser() != null
                                            && Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("1")) {
                                        mainActivity.startDownloadSong(Model.getInstance().getJwMediaPlayerService().getAudioList().get(Model.getInstance().getJwMediaPlayerService().getCurrentIndex()));

                                    } else if (Model.getInstance().getPremiumUser() != null
                                            && Model.getInstance().getPremiumUser().getResponse().equalsIgnoreCase("success") && Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("0")) {
                                        subcribeNowForTelenor = SubcribeNowForTelenor.newInstance(mainActivity, Model.getInstance().getJwMediaPlayerService().getAudioList().get(Model.getInstance().getJwMediaPlayerService().getCurrentIndex()), preferenceHelper.getUserData().getData().getUserId(), Model.getInstance().getPremiumUser().getMsisdn());

                                        subcribeNowForTelenor.show(mainActivity.getSupportFragmentManager(), null);
                                    } else if (preferenceHelper != null && !preferenceHelper.getNumber().equals("")) {
                                        subcribeNowForTelenor = SubcribeNowForTelenor.newInstance(mainActivity, Model.getInstance().getJwMediaPlayerService().getAudioList().get(Model.getInstance().getJwMediaPlayerService().getCurrentIndex()), preferenceHelper.getUserData().getData().getUserId(), preferenceHelper.getNumber());
                                        subcribeNowForTelenor.show(mainActivity.getSupportFragmentManager(), null);

                                    } else if (Model.getInstance().getPremiumUser() != null && Model.getInstance().getPremiumUser().getMsisdn().equalsIgnoreCase("") || Model.getInstance().getPremiumUser() == null) {
                                        mainActivity.getNumber(Model.getInstance().getJwMediaPlayerService().getAudioList().get(Model.getInstance().getJwMediaPlayerService().getCurrentIndex()), "");
                                    }

                                } else {
                                    // Without a player service there is no current track to
                                    // resolve.
                                    Toast.makeText(mainActivity, "Unable to download", Toast.LENGTH_SHORT).show();
                                }

                                return true;
                            case MotionEvent.ACTION_UP:
                                binding.ivDownload.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.album_down_uncheck));
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                break;

            case R.id.rlMainBg:
                hideBottomSheet();
                break;

            case R.id.rlLike:
                // Likes whatever the service is playing, not an entry of audioList.
                trackLike(preferenceHelper.getUserData().getData().getUserId(), Model.getInstance().getJwMediaPlayerService().getCurrentTrackId());

                hideBottomSheet();
                break;

            case R.id.rlRBT:
                // Same install-on-click pattern. On ACTION_DOWN it opens RBT1Fragment for the
                // service's current track when anyTelecoAvailableForRBT accepts it; otherwise it
                // shows a toast.
                binding.rlRBT.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                binding.ivRBT.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.item_bell));
                                if (anyTelecoAvailableForRBT(Model.getInstance().getJwMediaPlayerService().getCurrentPlayList_track())) {
                                    mainActivity.addFragment(new RBT1Fragment(Model.getInstance().getJwMediaPlayerService().getCurrentPlayList_track(), thumbnailImage), true, true, "RBT1Fragment");
                                } else {
                                    Toast.makeText(mainActivity, mainActivity.getString(R.string.sorry_no_rbt), Toast.LENGTH_SHORT).show();
                                }


                                return true;
                            case MotionEvent.ACTION_UP:
                                binding.ivRBT.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.album_bell_uncheck));
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                break;

            case R.id.ivBackMain:
                mainActivity.onBackPressed();
                break;

            case R.id.iv_shuffle_fake:
                // Collapsed-player twin of iv_shuffle: the same toggle, without a toast.
                if (isCollapse) {
                    Helper.logChecking_eventEvent(mainActivity, "ShuffleSongEvent");
                    MainActivityHome.fireBaseEventger("ShuffleSongEvent", "Shuffle Button Clicked");
                    // The "off" icon depends on the dark-mode preference, stored as the string
                    // "true".
                    if (shuffleBit == 0) {
                        shuffleBit = 1;
                        binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_shuffle_press));
                    } else {
                        shuffleBit = 0;
                        if (preferenceHelper.getDarkMode().equals("true")) {
                            binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.white_ic_player_shuffle));
                        } else {
                            binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_shuffle));
                        }
                    }
                    // Keeps the service in step with the fragment so that playback order follows
                    // the icon.
                    Model.getInstance().getJwMediaPlayerService().setShuffleBit(shuffleBit);

                }
                break;

            case R.id.iv_shuffle:
                Helper.logChecking_eventEvent(mainActivity, "ShuffleSongEvent");
                MainActivityHome.fireBaseEventger("ShuffleSongEvent", "Shuffle Button Clicked");

                if (shuffleBit == 0) {
                    shuffleBit = 1;
                    Toast.makeText(getActivityContext(), "Play music randomly (shuffle) ", Toast.LENGTH_LONG).show();
                    binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_shuffle_press));
                } else {
                    shuffleBit = 0;
                    Toast.makeText(getActivityContext(), "Play music in order", Toast.LENGTH_LONG).show();
                    if (preferenceHelper.getDarkMode().equals("true")) {
                        binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.white_ic_player_shuffle));
                    } else {
                        binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_shuffle));
                    }
                }
                Model.getInstance().getJwMediaPlayerService().setShuffleBit(shuffleBit);
                break;

            case R.id.iv_repeat_fake:
                // Collapsed-player twin of iv_repeat: the same cycle, without a toast.
                if (isCollapse) {

                    Helper.logChecking_eventEvent(mainActivity, "RepeatSongEvent");
                    MainActivityHome.fireBaseEventger("RepeatSongEvent", "Repeat Button Clicked");
                    if (repeatBit == 0) {
                        repeatBit = 1;
                        binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_1));
                    } else if (repeatBit == 1) {
                        repeatBit = 2;
                        binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_press));
                    } else {
                        repeatBit = 0;
                        if (preferenceHelper.getDarkMode().equals("true")) {
                            binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.white_repeat_unpress));
                        } else {

                            binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_unpress));
                        }

                    }
                    Model.getInstance().getJwMediaPlayerService().setRepeatBit(repeatBit);

                }
                break;

            case R.id.iv_repeat:
                Helper.logChecking_eventEvent(mainActivity, "RepeatSongEvent");
                MainActivityHome.fireBaseEventger("RepeatSongEvent", "Repeat Button Clicked");

                // Cycle 0 -> 1 -> 2 -> 0. Any value other than 0 or 1 resets to 0.
                if (repeatBit == 0) {
                    repeatBit = 1;
                    Toast.makeText(getActivityContext(), "loop the current song ", Toast.LENGTH_LONG).show();
                    binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_1));
                } else if (repeatBit == 1) {
                    repeatBit = 2;
                    Toast.makeText(getActivityContext(), "Play the list repeatedly ", Toast.LENGTH_LONG).show();
                    binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_press));
                } else {
                    repeatBit = 0;
                    Toast.makeText(getActivityContext(), "Stop playing music when the list ends ", Toast.LENGTH_LONG).show();
                    if (preferenceHelper.getDarkMode().equals("true")) {
                        binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.white_repeat_unpress));
                    } else {

                        binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_unpress));
                    }

                }
                Model.getInstance().getJwMediaPlayerService().setRepeatBit(repeatBit);
                break;

            case R.id.iv_play_pause:

                // Only a "PAUSED" state, in any case, resumes playback. Every other state pauses,
                // including null, since "PAUSED".equalsIgnoreCase(null) is false.
                if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                    Model.getInstance().getJwMediaPlayerService().playMediaPlayer();

                } else {
                    Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
                }
                break;
            case R.id.iv_play_pause_fake:
                if (isCollapse) {
                    if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                        Model.getInstance().getJwMediaPlayerService().playMediaPlayer();

                    } else {
                        Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
                    }
                }
                break;

            case R.id.iv_previous_fake:
                if (isCollapse) {
                    Model.getInstance().getJwMediaPlayerService().playPreviousSong();
                }
                break;

            case R.id.iv_previous:


                binding.ivPrevious.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                binding.ivPrevious.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_back_press));
                                // Without shuffle or repeat, a single-track list or index 0
                                // (either the local audioIndex or the service's index) is handled
                                // by PreviousSongPlay here. With shuffle or repeat on, the service
                                // always handles it.
                                if (audioList.size() == 1 && shuffleBit == 0 && repeatBit == 0) {
                                    PreviousSongPlay();
                                } else if ((audioIndex == 0 || Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == 0) && shuffleBit == 0 && repeatBit == 0) {
                                    PreviousSongPlay();
                                } else {
                                    Model.getInstance().getJwMediaPlayerService().playPreviousSong();
                                }
                                return true;
                            case MotionEvent.ACTION_UP:
                                binding.ivPrevious.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_back));
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                break;

            case R.id.iv_next_fake:
                if (isCollapse) {
                    Model.getInstance().getJwMediaPlayerService().playNextSong();
                }
                break;


            case R.id.iv_next:
                binding.ivNext.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                binding.ivNext.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_next_press));
                                // Without shuffle or repeat, the last index goes to
                                // NextSongPlay(false). With 5 tracks, index 4 does so and index 3
                                // goes to playNextSong.
                                if (audioList.size() == 1 && shuffleBit == 0 && repeatBit == 0) {
                                    NextSongPlay(false);
                                } else if (Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == audioList.size() - 1 && shuffleBit == 0 && repeatBit == 0) {
                                    NextSongPlay(false);
                                } else {
                                    Model.getInstance().getJwMediaPlayerService().playNextSong();
                                }


                                return true;
                            case MotionEvent.ACTION_UP:
                                binding.ivNext.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_next));
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                break;

            case R.id.ivmenu:


                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Switches the shared bottom sheet into album mode. The like and share rows read
                // these strings to decide what they act on.
                albumLike = "album Like";
                albumShare = "album share";


                Helper.setImagehGlide(mainActivity,binding.shimmerViewContainer,binding.ivShareMusic, tempThumbnailImage);
                TrackLikeDBRepository trackLikeDBRepository = new TrackLikeDBRepository(mainActivity);
                int likeStatus = trackLikeDBRepository.getLikeStatus(tempAlbumId, tempAlbumType);
                // Any positive count from the local like table counts as liked. Only the label
                // differs; both branches set the same icon.
                if (likeStatus > 0) {
                    binding.tvlikeAlbum.setText(mainActivity.getString(R.string.liked_album));
                    if (preferenceHelper.getDarkMode().equals("true")) {
                        binding.ivLikeAlbum.setImageDrawable(mainActivity.getDrawable(R.drawable.white_bottom_like));
                    } else {
                        binding.ivLikeAlbum.setImageDrawable(mainActivity.getDrawable(R.drawable.bottom_like));
                    }

                } else {
                    binding.tvlikeAlbum.setText(mainActivity.getString(R.string.like_album));
                    if (preferenceHelper.getDarkMode().equals("true")) {
                        binding.ivLikeAlbum.setImageDrawable(mainActivity.getDrawable(R.drawable.white_bottom_like));
                    } else {
                        binding.ivLikeAlbum.setImageDrawable(mainActivity.getDrawable(R.drawable.bottom_like));
                    }

                }
                binding.tvDownloadAlbum.setText(mainActivity.getString(R.string.download_album));
                binding.tvDownloadAlbum.setVisibility(View.VISIBLE);
                binding.tvShareAlbum.setText(mainActivity.getString(R.string.share_album));
                binding.llLikeAlbum.setVisibility(View.VISIBLE);
                // Track-only rows are hidden in album mode.
                binding.llCallerTune.setVisibility(View.GONE);
                binding.llReport.setVisibility(View.GONE);
                binding.llDownloadAlbum.setVisibility(View.GONE);
                binding.viewReport.setVisibility(View.GONE);

                openBottomSheet();




                break;
        }
    }



}
