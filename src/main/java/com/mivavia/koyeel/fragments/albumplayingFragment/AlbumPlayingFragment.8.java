package com.mivavia.koyeel.fragments.albumplayingFragment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.mivavia.koyeel.MainActivity;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels.OtpResponseData;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.databinding.FragmentAblumPlayingBinding;
import com.mivavia.koyeel.dialogs.playListDialogs.FoldersPlayListDialog;
import com.mivavia.koyeel.dialogs.subscriberDialogs.CallerTuneRbtActivateDialog;
import com.mivavia.koyeel.dialogs.subscriberDialogs.OopDialog;
import com.mivavia.koyeel.dialogs.subscriberDialogs.SubcribeNowDialog;
import com.mivavia.koyeel.interfaces.SubscriberListener;
import com.mivavia.koyeel.models.Model;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.utils.BaseFragment;
import com.mivavia.koyeel.utils.Helper;

import java.util.ArrayList;

/**
 * Player screen for an album, playlist or song list. It routes clicks from the player controls and
 * the bottom-sheet menu to the player service, the like database and share links.
 */
public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener {

    private int audioIndex;

    FragmentAblumPlayingBinding binding;

    String userId;
    private String name;
    private int positionOfSong = 0;
    String albumLike = "";
    String albumShare = "";

    /**
     * Ordered tracks shown on this screen. positionOfSong and audioIndex both index into it, and
     * audioIndex -1 marks no current track.
     */
    public ArrayList<Track> audioPlayList = new ArrayList<>();

    /**
     * 0 means off for both. repeatBit also takes 1 (loop current song) and 2 (repeat list).
     */
    private int repeatBit = 0;
    private int shuffleBit = 0;

    int likeCounter = 0;
    int shareCounter = 0;
    String thumbnail;
    String tempThumbnailImage;

    int callActionId;
    String sectionTypeName;
    public String subscribeStatus;

    /**
     * The subscribe dialog reports its result here, updating the field rather than the stored
     * setting.
     */
    SubscriberListener subscriberListener = new SubscriberListener() {
        @Override
        public void checkSubscribeStatus(String subscriberCheck) {
            subscribeStatus = subscriberCheck;
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ivBackMain:
                mainActivity.onBackPressed();
                break;

            case R.id.llCallerTune:
                // An empty Telenor RBT code means no caller tune exists for this track, so the
                // profile is not read at all.
                if (audioPlayList.get(positionOfSong).getRbtCodes().getTelenor().equalsIgnoreCase("")) {
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.sorry_no_rbt), Toast.LENGTH_SHORT).show();
                } else {
                    OtpResponseData data = new Gson().fromJson(AppSettings.sharedInstance(mainActivity).getString(AppSettings.USERPROFILEDATA), OtpResponseData.class);
                    // A null canSubscribe, or any value other than 0 or 1, opens no dialog.
                    if (data.getCanSubscribe() != null) {
                        if (data.getCanSubscribe() == 1) {
                            CallerTuneRbtActivateDialog.newInstance(MainActivity.getActivityInstance(), String.valueOf(audioPlayList.get(positionOfSong).getId()), audioPlayList.get(positionOfSong).getRbtCodes().getTelenor()).show(mainActivity.getSupportFragmentManager(), null);
                        } else if (data.getCanSubscribe() == 0) {
                            OopDialog.newInstance(MainActivity.getActivityInstance()).show(mainActivity.getSupportFragmentManager(), null);
                        }
                    }
                }

                break;

            case R.id.llAddPlayList:
                // This local variable shadows the field. The branch reads the stored setting, not
                // the value the subscriber listener last wrote.
                String subscribeStatus = AppSettings.sharedInstance(mainActivity).getString(AppSettings.SUBSCRIBESTATUS);
                String pNumber = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USERNUMBER);
                // A session opened from a link adds to the playlist without any subscription
                // check.
                if (AppSettings.sharedInstance(mainActivity).getBoolean("fromLink")) {
                    addPlaylistFromLink();
                    hideBottomSheet();
                } else if (subscribeStatus.equalsIgnoreCase("subscribed")) {
                    FoldersPlayListDialog.newInstance(MainActivity.getActivityInstance(), positionOfSong, sectionTypeName).
                            show(mainActivity.getSupportFragmentManager(), null);

                    hideBottomSheet();
                } else {
                    SubcribeNowDialog.newInstance(MainActivity.getActivityInstance(), pNumber, subscriberListener).show(mainActivity.getSupportFragmentManager(), null);
                }
                break;
            case R.id.llDownloadAlbum:
                // Unlike the playlist branch, this assigns the field, overwriting any status the
                // listener delivered.
                this.subscribeStatus = AppSettings.sharedInstance(mainActivity).getString(AppSettings.SUBSCRIBESTATUS);
                String pNumber11 = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USERNUMBER);
                if (this.subscribeStatus.equalsIgnoreCase("subscribed")) {
                    // userId must hold a decimal integer. Integer.parseInt throws otherwise.
                    sendDownload(Integer.parseInt(userId), "track", audioPlayList.get(positionOfSong).getId());
                    mainActivity.startDownloadSong(audioPlayList.get(positionOfSong));
                    hideBottomSheet();
                } else {
                    SubcribeNowDialog.newInstance(MainActivity.getActivityInstance(), pNumber11, subscriberListener).show(mainActivity.getSupportFragmentManager(), null);
                }
                break;

            case R.id.llLikeAlbum: {
                TrackLikeDBRepository trackFavDBRepository = new TrackLikeDBRepository(mainActivity);

                // The like path runs only after the menu has set albumLike and while the label
                // reads exactly "Like Album". Any other label text takes the dislike path.
                if (albumLike.equalsIgnoreCase("album Like") && binding.tvlikeAlbum.getText().equals("Like Album")) {
                    likeCounter = 1;
                    binding.tvlikeAlbum.setText("DisLike Album");
                    // The album id comes from the track at audioIndex when the list has one and
                    // the section is not "song". Otherwise callActionId, name and thumbnail
                    // identify the liked item.
                    if (audioPlayList.size() > 0 && audioIndex != -1 && !sectionTypeName.equalsIgnoreCase("song")) {
                        likeCall(Integer.parseInt(userId), sectionTypeName, audioPlayList.get(audioIndex).getAlbum().getId());

                        trackFavDBRepository.insertAlbumLike(String.valueOf(audioPlayList.get(audioIndex).getAlbum().getId()),
                                audioPlayList.get(audioIndex).getAlbum().getName(), sectionTypeName,
                                audioPlayList.get(audioIndex).getThumbnail().getMain(), sectionTypeName, userId);
                    } else {
                        likeCall(Integer.parseInt(userId), sectionTypeName, callActionId);
                        trackFavDBRepository.insertAlbumLike(String.valueOf(callActionId), name, sectionTypeName, thumbnail, sectionTypeName, userId);
                    }


                    hideBottomSheet();
                    if (Model.getInstance().getPlayList_response().getData() != null) {
                        Model.getInstance().getPlayList_response().getData().getNoOfLikes();
                        // The header shows the server count plus 1 after a like. For example,
                        // noOfLikes "12" shows 13. A non-numeric count throws
                        // NumberFormatException.
                        likeCounter += Integer.parseInt(Model.getInstance().getPlayList_response().getData().getNoOfLikes());
                        binding.tvHeaderLike.setText("" + likeCounter);
                    }
                } else {
                    likeCounter = 0;
                    binding.tvlikeAlbum.setText("Like Album");
                    if (audioPlayList.size() > 0 && audioIndex != -1 && !sectionTypeName.equalsIgnoreCase("song")) {
                        dislikeCall(Integer.parseInt(userId), sectionTypeName, audioPlayList.get(audioIndex).getAlbum().getId());
                        trackFavDBRepository.deleteAlbum(String.valueOf(audioPlayList.get(audioIndex).getAlbum().getId()));
                    } else {
                        dislikeCall(Integer.parseInt(userId), sectionTypeName, callActionId);
                        trackFavDBRepository.deleteAlbum(String.valueOf(callActionId));
                    }

                    hideBottomSheet();
                    binding.tvlikeAlbum.setText(mainActivity.getString(R.string.like_album));
                    if (Model.getInstance().getPlayList_response().getData() != null) {
                        Model.getInstance().getPlayList_response().getData().getNoOfLikes();
                        // likeCounter was reset to 0, so after a dislike the header shows the
                        // server count itself, e.g. "12" shows 12.
                        likeCounter += Integer.parseInt(Model.getInstance().getPlayList_response().getData().getNoOfLikes());
                        binding.tvHeaderLike.setText("" + likeCounter);
                    }
                }
            }
            break;
            case R.id.llShareAlbum:
                // positionOfSong must index into audioPlayList. Otherwise a toast is shown and the
                // share is abandoned before the sheet is hidden.
                if (positionOfSong >= audioPlayList.size() || audioPlayList == null) {
                    Toast.makeText(mainActivity, "No Song Found...!", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The menu sets albumShare to "album share". Without it, the current track is
                // shared.
                if (albumShare.equals("album share")) {
                    if (Model.getInstance().getPlayList_response() != null) {
                        String shareLink;
                        // Spaces in song names become hyphens, but in playlist names they become
                        // "%20". For example, "My Mix" gives ".../My-Mix" for a song and
                        // ".../My%20Mix" for a playlist.
                        if (sectionTypeName.equalsIgnoreCase("song")) {
                            shareLink = "https://www.songs.example/" + "song"
                                    + "/" + callActionId + "/" + name.replace(" ", "-");
                        } else if (sectionTypeName.equalsIgnoreCase("playlist")) {
                            shareLink = "https://www.songs.example/" + sectionTypeName + "/" + callActionId +
                                    "/" + name.replace(" ", "%20");
                        } else {
                            shareLink = "https://www.songs.example/" + sectionTypeName + "/" +
                                    audioPlayList.get(audioIndex).getAlbum().getId() + "/" + audioPlayList.get(audioIndex).getAlbum().getName().replace(" ", "-");
                            // The share count (1 + server noOfShares) is updated only for sections
                            // other than song and playlist.
                            shareCounter = 1;
                            shareCounter = shareCounter + Integer.parseInt(Model.getInstance().getPlayList_response().getData().getNoOfShares());
                            binding.tvHeaderMyShare.setText("" + shareCounter);
                        }

                        Log.e("AlbumHeader", shareLink);
                        if (sectionTypeName.equalsIgnoreCase("song")) {
                            shareViaDialog(shareLink, "song", String.valueOf(callActionId));
                        } else {
                            // The id passed here is callActionId even for album sections, whose
                            // link uses the album id from audioIndex.
                            shareViaDialog(shareLink, sectionTypeName, String.valueOf(callActionId));
                        }
                        hideBottomSheet();
                    }


                } else {
                    if (Model.getInstance().getPlayList_response() != null) {
                        String share;
                        if (positionOfSong > audioPlayList.size() || positionOfSong > audioPlayList.size() || positionOfSong == audioPlayList.size() || positionOfSong == audioPlayList.size()) {
                            share = "https://www.songs.example/" + "track"
                                    + "/" + Model.getInstance().getPlayList_response().getTracks().get(positionOfSong).getId() + "/" + Model.getInstance().getPlayList_response().getTracks().get(positionOfSong).getName().replace(" ", "-");

                        } else {
                            share = "https://www.songs.example/" + "track"
                                    + "/" + audioPlayList.get(positionOfSong).getId() + "/" + audioPlayList.get(positionOfSong).getName().replace(" ", "-");
                        }

                        Log.e("Album", share);
                        shareViaDialog(share, "track",
                                String.valueOf(audioPlayList.get(positionOfSong).getId()));
                        Log.d("share2", "onClick: ");
                    }
                }
                hideBottomSheet();
                break;
            case R.id.rlMainBg:

                hideBottomSheet();
                break;

            case R.id.ivmenu:

                // These markers route later like and share taps to the whole-item paths instead of
                // the current track.
                albumLike = "album Like";
                albumShare = "album share";
                setLikeUnlikeAlbum();
                // The dark mode setting is stored as the string "true". Any other value selects
                // the light drawables.
                if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true"))
                {
                    binding.ivLikeAlbum.setImageDrawable(mainActivity.getDrawable(R.drawable.white_bottom_like));
                }
                else
                {
                    binding.ivLikeAlbum.setImageDrawable(mainActivity.getDrawable(R.drawable.bottom_like));
                }

                // Without a current track, the menu falls back to tempThumbnailImage for its
                // artwork.
                if (audioPlayList.size() > 0 && audioIndex != -1) {
                    Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, audioPlayList.get(audioIndex).getThumbnail().getMain());
                } else {
                    Helper.setImagehGlide(mainActivity, binding.shimmerViewContainer, binding.ivShareMusic, tempThumbnailImage);
                }
                // The menu always hides the caller tune, report and download rows. Only the
                // add-to-playlist and like rows vary below.
                binding.tvDownloadAlbum.setVisibility(View.VISIBLE);
                binding.llCallerTune.setVisibility(View.GONE);
                binding.llReport.setVisibility(View.GONE);
                binding.llDownloadAlbum.setVisibility(View.GONE);
                binding.viewReport.setVisibility(View.GONE);


                // Add-to-playlist is offered only for sessions opened from a link, matching the
                // branch that skips the subscription check.
                if (AppSettings.sharedInstance(mainActivity).getBoolean("fromLink")) {
                    binding.llAddPlayList.setVisibility(View.VISIBLE);
                } else {
                    binding.llAddPlayList.setVisibility(View.GONE);

                }
                // Playlists cannot be liked from this menu, so the like row is hidden and the
                // share label changes.
                if (sectionTypeName.equalsIgnoreCase("playlist")) {
                    binding.llLikeAlbum.setVisibility(View.GONE);
                    binding.tvShareAlbum.setText(mainActivity.getString(R.string.share_playlist));
                } else {
                    binding.llLikeAlbum.setVisibility(View.VISIBLE);
                    binding.tvShareAlbum.setText(mainActivity.getString(R.string.share_album));

                }


                openBottomSheet();

                break;
            case R.id.iv_next:
                // Clicking this button does not skip a track. It only installs a touch listener,
                // and the skip runs on ACTION_DOWN of later touches. onTouch returns true for DOWN
                // and UP, so those touches are consumed and this click branch is not reached again
                // for them.
                binding.ivNext.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                binding.ivNext.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.ic_player_next_press));
                                // With shuffle and repeat off, a one-track list or the last index
                                // reported by the service goes to NextSongPlay(false) instead of
                                // advancing inside the service.
                                if (audioPlayList.size() == 1 && shuffleBit == 0 && repeatBit == 0) {
                                    NextSongPlay(false);
                                } else if (Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == audioPlayList.size() - 1 && shuffleBit == 0 && repeatBit == 0) {
                                    NextSongPlay(false);
                                } else {
                                    // Any exception from advancing is printed and swallowed, so
                                    // the touch is still consumed and ACTION_UP can restore the
                                    // icon.
                                    try {
                                        Model.getInstance().getJwMediaPlayerService().playNextSong();
                                        int currentPosition = Model.getInstance().getJwMediaPlayerService().getCurrentIndex();
                                        // The header list follows the index the service reports
                                        // after the move, not positionOfSong or audioIndex.
                                        binding.rvHeaderAlbum.smoothScrollToPosition(currentPosition);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                return true;
                            case MotionEvent.ACTION_UP:
                                if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true"))
                                {
                                    binding.ivNext.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_next));
                                }
                                else
                                 {
                                    binding.ivNext.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_next));
                                }
                                return true;
                        }
                        return false;
                    }
                });



                break;
            case R.id.iv_play_pause:
                // Only a state equal to "PAUSED" (case-insensitive) resumes playback. Any other
                // state, including unknown ones, pauses.
                if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                    Model.getInstance().getJwMediaPlayerService().playMediaPlayer();
                } else {
                    Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
                }
                break;
            case R.id.iv_previous:
                binding.ivPrevious.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                binding.ivPrevious.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.ic_player_back_press));
                                if (audioPlayList.size() == 1 && shuffleBit == 0 && repeatBit == 0)

                                {
                                    PreviousSongPlay();
                                } else if ((audioIndex == 0 || Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == 0) && shuffleBit == 0 && repeatBit == 0) {
                                    PreviousSongPlay();
                                } else {
                                    Model.getInstance().getJwMediaPlayerService().playPreviousSong();
                                    int currentPosition = Model.getInstance().getJwMediaPlayerService().getCurrentIndex();
                                    binding.rvHeaderAlbum.smoothScrollToPosition(currentPosition);
                                }
                                return true;
                            case MotionEvent.ACTION_UP:

                                if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true"))
                                {
                                    binding.ivPrevious.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_back));

                                }
                                else
                                {
                                    binding.ivPrevious.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_back));

                                }
                                return true;
                        }
                        return false;
                    }
                });

                break;
            case R.id.iv_shuffle:
                // shuffleBit only toggles between 0 and 1 and is mirrored to the player service
                // after every change.
                if (shuffleBit == 0) {
                    shuffleBit = 1;
                    Toast.makeText(getActivityContext(), "Play music randomly (shuffle) ", Toast.LENGTH_LONG).show();
                    binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.ic_player_shuffle_press));

                } else {
                    shuffleBit = 0;
                    Toast.makeText(getActivityContext(), "Play music in order", Toast.LENGTH_LONG).show();
                    if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true"))
                    {
                        binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.white_ic_player_shuffle));
                    }
                    else
                    {
                        binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.ic_player_shuffle));
                    }

                }
                Model.getInstance().getJwMediaPlayerService().setShuffleBit(shuffleBit);
                break;
            // repeatBit cycles 0 → 1 → 2 → 0: stop when the list ends, loop the current song,
            // repeat the whole list. Each new value is pushed to the player service below.
            case R.id.iv_repeat:
                if (repeatBit == 0) {
                    repeatBit = 1;
                    Toast.makeText(getActivityContext(), "loop the current song ", Toast.LENGTH_LONG).show();
                    binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.repeat_1));
                } else if (repeatBit == 1) {
                    repeatBit = 2;
                    Toast.makeText(getActivityContext(), "Play the list repeatedly ", Toast.LENGTH_LONG).show();
                    binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.repeat_press));
                } else {
                    repeatBit = 0;
                    Toast.makeText(getActivityContext(), "Stop playing music when the list ends ", Toast.LENGTH_LONG).show();
                    if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true"))
                    {
                        binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.white_repeat_unpress));
                    }
                    else
                    {
                        binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity,R.drawable.repeat_unpress));
                    }

                }
                Model.getInstance().getJwMediaPlayerService().setRepeatBit(repeatBit);
                break;
        }
    }

}
