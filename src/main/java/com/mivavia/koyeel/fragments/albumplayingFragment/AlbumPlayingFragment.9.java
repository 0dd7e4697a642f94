package com.mivavia.koyeel.fragments.albumplayingFragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivavia.koyeel.MainActivity;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.FragmentAblumPlayingBinding;
import com.mivavia.koyeel.dialogs.playListDialogs.ShareViaDialog;
import com.mivavia.koyeel.models.Model;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.RelatedAlbum;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.utils.BaseFragment;
import com.mivavia.koyeel.utils.Helper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener {
    FragmentAblumPlayingBinding binding;
    private boolean fromBottom = false;
    String thumbnail;
    private String BottomThumbnailImage = "";
    private String artist;
    private String name;
    private int shuffleBit = 0;
    private int repeatBit = 0;
    String userId;
    private int audioIndex;
    String genre;
    int row_index = -1;
    public ArrayList<Track> audioPlayList = new ArrayList<>();

    private void shareViaDialog(String link, String shareBy, String track_id) {
        ShareViaDialog.newInstance(MainActivity.getActivityInstance(), link, shareBy, track_id).show(mainActivity.getSupportFragmentManager(), null);
    }

    public void likeCall(int userID, String type, int content_id) {
        try {
            JSONObject json = new JSONObject();
            json.put("subscriber_id", userID);
            json.put("content_type", type);
            json.put("content_id", content_id);
            json.put("source", "app");

            // Sends the JSON text as a UTF-8 application/json body.
            RequestBody androidNoteBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(String.valueOf(json))).toString());
            AlbumPlayViewModel viaDetailsViewModel = new AlbumPlayViewModel();
            // The authorization value is the stored token type, a space, then the stored access
            // token.
            String accessToken = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            // Each call builds a new view model and observes it for the activity's lifetime. A
            // null response shows nothing. Success and failure both show the server's response
            // text.
            viaDetailsViewModel.setLike(accessToken, androidNoteBody).observe(mainActivity, new Observer<LikeDisLikeResponse>() {
                @Override
                public void onChanged(LikeDisLikeResponse ViaDetailModel) {
                    if (ViaDetailModel != null && ViaDetailModel.getSuccess()) {
                        Toast.makeText(mainActivity, "" + ViaDetailModel.getResponse(), Toast.LENGTH_SHORT).show();
                    } else if (ViaDetailModel != null) {
                        Toast.makeText(mainActivity, "" + ViaDetailModel.getResponse(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void dislikeCall(int subscriberId, String contentType, int contentId) {
        try {
            JSONObject json = new JSONObject();
            json.put("subscriber_id", subscriberId);
            json.put("content_type", contentType);
            json.put("content_id", contentId);

            RequestBody dislikeRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(String.valueOf(json))).toString());
            AlbumPlayViewModel viaDetailsViewModel = new AlbumPlayViewModel();
            String accessToken = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            viaDetailsViewModel.setDisLike(accessToken, dislikeRequest).observe(mainActivity, new Observer<LikeDisLikeResponse>() {
                @Override
                public void onChanged(LikeDisLikeResponse ViaDetailModel) {
                    if (ViaDetailModel != null && ViaDetailModel.getSuccess()) {
                        Toast.makeText(mainActivity, "" + ViaDetailModel.getResponse(), Toast.LENGTH_SHORT).show();
                    } else if (ViaDetailModel != null) {
                        Toast.makeText(mainActivity, "" + ViaDetailModel.getResponse(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        binding.ivRepeat.setOnClickListener(this);
        binding.ivShuffle.setOnClickListener(this);
        binding.ivPrevious.setOnClickListener(this);
        binding.ivPlayPause.setOnClickListener(this);
        binding.ivNext.setOnClickListener(this);
        binding.ivBackMain.setOnClickListener(this);
        binding.rlMainBg.setOnClickListener(this);
        binding.ivmenu.setOnClickListener(this);
        binding.llLikeAlbum.setOnClickListener(this);
        binding.ivShareMusic.setOnClickListener(this);
        binding.llAddPlayList.setOnClickListener(this);
        binding.llShareAlbum.setOnClickListener(this);
        binding.llDownloadAlbum.setOnClickListener(this);
        binding.llCallerTune.setOnClickListener(this);
    }

    private void setPlayListAlbumView() {
        // Both times start at zero until the player reports real durations.
        binding.songCurrentDurationLabel.setText("00:00");
        binding.songTotalDurationLabel.setText("00:00");
        if (fromBottom) {
            Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnail);
        } else {
            Helper.setImagehGlide(mainActivity, binding.shimmerIvAlbum, binding.ivAlbum, thumbnail);
        }

        Log.d("AlbumName", "AlbumPlayingFragmentartAndName: " + name + " " + artist);


        // The listener is set again each time the view is populated, and it replaces any earlier
        // one.
        binding.myProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (Model.getInstance().getJwMediaPlayerService() != null) {
                        // Turns the thumb position into a fraction from 0 to 1 for the player
                        // service; for example, progress 30 with max 120 seeks to 0.25. Only drags
                        // by the user seek, so the player's own progress updates never loop back
                        // into a seek.
                        float per = (float) progress / (float) seekBar.getMax();
                        Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(per);
                    }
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

    }

    /**
     * pos must be a valid index into audioPlayList. With no artists, the singer label keeps its
     * earlier text.
     */
    public void setSelected(int pos, boolean isAudioPlaying) {
        binding.txtSongName.setText(audioPlayList.get(pos).getName());
        if (audioPlayList.get(pos).getArtist() != null && audioPlayList.get(pos).getArtist().size() > 0) {
            binding.txtSingerName.setText(audioPlayList.get(pos).getArtist().get(0).getName());
        }

        updateAdapter(pos, isAudioPlaying);
    }

    public List<Track> getAudioList() {
        return audioPlayList;
    }

    public int getAudioIndex() {
        return audioIndex;
    }

    public String getGenre() {
        return genre;
    }

    public void setFromBottom(boolean fromBottom) {
        this.fromBottom = fromBottom;
    }

    public void setBottomThumbnailImage(String bottomThumbnailImage) {
        BottomThumbnailImage = bottomThumbnailImage;
    }

    public boolean isHeaderRelatedAlbumSwipe() {
        return isHeaderRelatedAlbumSwipe;
    }

    private boolean isHeaderRelatedAlbumSwipe = false;

    public void returnToOrignalAlbum() {
        try {
        // Reads the list and index back from the fragment that Model holds. The cast works only
        // while getAudioList returns an ArrayList.
        audioPlayList = (ArrayList<Track>) Model.getInstance().getAlbumPlayingFragment().getAudioList();
        audioIndex = Model.getInstance().getAlbumPlayingFragment().getAudioIndex();

        if (relatedAlbumArraylist != null && relatedAlbumArraylist.size() > 0) {
            // The literal "genre" matches header items by the first track's sub-genre name. Any
            // other value matches them by album id. The loop never breaks, so the last matching
            // position is where the header ends up.
            if (genre.equalsIgnoreCase("genre")) {
                for (int j = 0; j < relatedAlbumArraylist.size(); j++) {
                    // An empty list skips every match, and the header stays where it was.
                    if (audioPlayList.size() > 0) {
                        if (audioPlayList.get(0).getSubGenre().getName().equalsIgnoreCase(relatedAlbumArraylist.get(j).getName())) {
                            binding.rvHeaderAlbum.scrollToPosition(j);
                        }
                    }
                }
            } else {
                for (int j = 0; j < relatedAlbumArraylist.size(); j++) {
                    if (audioPlayList.size() > 0) {
                        if (audioPlayList.get(0).getAlbum().getId() == (relatedAlbumArraylist.get(j).getId())) {
                            binding.rvHeaderAlbum.scrollToPosition(j);
                        }
                    }
                }
            }

        }
        isHeaderRelatedAlbumSwipe = false;
            Log.d("AlbumName", "AlbumPlayingFragmentNameartAndNameOrg: " + name + " " + artist);
            isHeaderRelatedAlbumSwipe = false;


        // A PAUSED state shows the pause-state icon and the row as not playing. Every other state,
        // including an unknown one, counts as playing.
        if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
            updateAdapter(audioIndex, false);
            setPlayingIconPause(true);
        } else {
            setPlayingIconPause(false);
            updateAdapter(audioIndex, true);
        }
        binding.llBackground.setVisibility(View.VISIBLE);
        binding.llBottomView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getAlbumName() {
        Log.d("AlbumName", "AlbumPlayingFragmentNameret: " + name + " ");

        return name;
    }

    List<RelatedAlbum> relatedAlbumArraylist;

    public void ScrolltoPosit(int pos) {
        binding.rvHeaderAlbum.scrollToPosition(pos);
    }

    private List<RelatedAlbum> getRelatedAlbumList() {
        return relatedAlbumArraylist;
    }


    private void clickPlayAll(List<Track> data) {
        // A null or empty list leaves the button without a listener. Exactly one track labels it
        // "Play", and more than one labels it "Play All".
        if (data != null && !data.isEmpty()) {

            if (data.size() > 1) {
                binding.txtPlayAll.setText("Play All");

            } else {
                binding.txtPlayAll.setText("Play");

            }
            binding.tvplayAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.hideBottomPlayer_new(24);
                    JsonObject jsonObject = new JsonObject();
                    JsonArray jsonArray = new JsonArray();

                    // userId must hold a decimal integer. This parse runs outside the try below,
                    // so a null or non-numeric value throws out of the click handler.
                    jsonObject.addProperty("subscriber_id", Integer.parseInt(userId));
                    jsonObject.addProperty("source", "app");
                    jsonObject.add("content", jsonArray);

                    // Adds one history entry per track, in list order, all with content type
                    // "track".
                    for (int j = 0; j < data.size(); j++) {
                        JsonObject jsonObject1 = new JsonObject();

                        jsonObject1.addProperty("content_type", "track");
                        jsonObject1.addProperty("content_id", data.get(j).getId());
                        jsonArray.add(jsonObject1);

                    }
                    insertPlayAllHistory(jsonObject);

                    try {
                        // The list counts as already loaded in the player only when the sizes
                        // match and the service reports the first track's id. Otherwise the whole
                        // list is handed over below.
                        if (Model.getInstance().getAlbumPlayingFragment() != null && Model.getInstance().getJwMediaPlayerService() != null &&
                                Model.getInstance().getJwMediaPlayerService().getAudioList().size() == (data.size()) &&
                                Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(String.valueOf(data.get(0).getId()))) {
                            // row_index 0 means the first track is already the highlighted row, so
                            // Play only toggles pause and play. Any other value restarts the list
                            // from track 0.
                            if (0 != row_index) {
                                // Resets both seek bars, the position and the notification before
                                // switching, so nothing from the old track shows on track 0.
                                Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(0);
                                Model.getInstance().getAlbumPlayingFragment().setMaxSeekBar(0L);
                                Model.getInstance().getAlbumPlayingFragment().updateBufferSeekBar(0L);
                                Model.getInstance().getJwMediaPlayerService().seekMediaPlayer((float) 0L);
                                mainActivity.circularMaxSeekbar((int) 0);
                                Model.getInstance().getJwMediaPlayerService().changeSong(0);
                                Model.getInstance().getJwMediaPlayerService().upDateNotificationText();
                                setSelected(0, true);
                                updateAdapter(0, true);
                            } else {
                                mainActivity.pausePlaySong(0);
                                Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(0);
                                if (Model.getInstance().getJwMediaPlayerService() != null) {
                                    setSelected(0, "PLAYING".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState()));
                                    updateAdapter(0, true);
                                }

                            }

                        } else {
                            // Loads the new list and sets index 0 in both the fragment and the
                            // service before playback starts through the menu listener with the
                            // first track's id.
                            Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(0);
                            if (Model.getInstance().getAlbumPlayingFragment() != null) {
                                Model.getInstance().getAlbumPlayingFragment().updateAudioList((ArrayList<Track>) data);
                            }
                            mainActivity.populateList(0);
                            if (Model.getInstance().getJwMediaPlayerService() != null) {
                                Model.getInstance().getJwMediaPlayerService().setAudioIndex(0);
                            }
                            trackMenuItemListener.menuItemClick(0, null, String.valueOf(data.get(0).getId()), true);
                            setSelected(0, true);
                            updateAdapter(0, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    public int getShuffleBit() {
        return shuffleBit;
    }

    public int getRepeatBit() {
        return repeatBit;
    }

    /**
     * Repeat bit 0 means off and has a dark-mode icon, 1 shows the single-track icon, and any
     * other value shows the pressed icon.
     */
    private void setRepeatIcon(int bit1) {
        if (bit1 == 0) {
            if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")) {
                binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.white_repeat_unpress));
            } else {
                binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_unpress));
            }
        } else if (bit1 == 1) {
            binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_1));
        } else {
            binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_press));
        }
    }

    /**
     * Shuffle bit 0 means off and has a dark-mode icon. Any nonzero value shows the pressed icon.
     */
    private void setShuffleIcon(int shuffleBit) {
        if (shuffleBit == 0) {
            if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")) {
                binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.white_ic_player_shuffle));
            } else {
                binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_shuffle));
            }
        } else {
            binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_shuffle_press));
        }
    }

    private void openBottomSheet() {
        // The option-layout flag stays true until the slide-down in hideBottomSheet finishes.
        Model.getInstance().setOptionLayout(true);
        binding.rlMainBg.setVisibility(View.VISIBLE);
        binding.rlBottomSheet.setVisibility(View.VISIBLE);
        Animation animSlide = AnimationUtils.loadAnimation(mainActivity,
                R.anim.slide_in_up);
        binding.rlBottomSheet.startAnimation(animSlide);

    }

    public void hideBottomSheet() {
        Animation animSlide = AnimationUtils.loadAnimation(mainActivity,
                R.anim.slide_down);

        binding.rlBottomSheet.startAnimation(animSlide);
        // The listener is attached just after the start call. The animation only runs on later
        // frames, so onAnimationEnd still fires, and the views are hidden only once the slide has
        // ended.
        animSlide.setAnimationListener(new Animation.AnimationListener() {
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

    String sectionTypeName;



    public String getCallAction() {
        return sectionTypeName;
    }

    /**
     * Acts only when the downloaded track's id is in this list. If the player holds this list, the
     * current row is redrawn with its play state. Otherwise -1 clears the highlight.
     */
    public void showDownloadAnimation(Track downloadPlayList_track) {
        if (audioPlayList != null && audioPlayList.size() > 0) {
            for (int i = 0; i < audioPlayList.size(); i++) {

                if (String.valueOf(downloadPlayList_track.getId()).equalsIgnoreCase(String.valueOf(audioPlayList.get(i).getId()))) {
                    if (Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(String.valueOf(audioPlayList.get(0).getId()))) {
                        if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                            updateAdapter(audioIndex, false);
                            setPlayingIconPause(true);
                        } else {
                            setPlayingIconPause(false);
                            updateAdapter(audioIndex, true);
                        }
                    } else {
                        updateAdapter(-1, false);
                    }
                }

            }
        }
    }

    private void shareTextUrl(String shareLink) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        share.putExtra(Intent.EXTRA_TEXT, shareLink);
        startActivity(Intent.createChooser(share, "Share link!"));
    }

}
