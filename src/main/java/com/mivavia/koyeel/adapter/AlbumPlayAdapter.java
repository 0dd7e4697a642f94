/*
 * Shows the tracks of an album or playlist in a RecyclerView and sends row taps to playback,
 * download, like and menu handlers. Each bind reads the shared Model instance for the player
 * service, the album playing fragment, the download service and the premium user, and styles the
 * row at row_index as the current track. Tapping a row calls setSelected, which stores the new
 * index and play state, writes a user history log and rebinds every row so the highlight moves.
 * Likes are held in a list of 0/1 values that runs parallel to tracks, by position.
 */
package com.mivavia.koyeel.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.AnalyticApplication;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.dialogs.CongratulationDialog;
import com.mivavia.koyeel.dialogs.OopDialog;
import com.mivavia.koyeel.dialogs.SubcribeNowForTelenor;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.interfaces.OnAdReward;
import com.mivavia.koyeel.interfaces.OnThumbnailListener;
import com.mivavia.koyeel.interfaces.TrackMenuItemListener;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PlayList_Tracks;
import com.mivavia.koyeel.services.userlogs.database.sqlqueries.UserLogHistorySQL;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.util.Utils;

import java.util.List;

/**
 * Also receives ad reward results and starts the track's download when the reward was granted.
 */
public class AlbumPlayAdapter extends RecyclerView.Adapter<AlbumPlayAdapter.Holder> implements OnAdReward {

    /**
     * The tag is the simple name of AnalyticApplication, not of this adapter, so these log lines
     * appear under that name.
     */
    private final String TAG = AnalyticApplication.class.getSimpleName();

    /**
     * Set by the full constructor but never read here; getItemCount uses tracks instead.
     */
    private int adapterSize;
    private List<PlayList_Tracks> tracks;
    LayoutInflater inflater;
    /**
     * True when the highlighted row's track is playing, which decides whether that row shows the
     * pause icon or the play icon.
     */
    private boolean isAudioPlaying = false;
    MainActivityHome mainActivity;
    /**
     * Reloaded on each bind from the multi-download service when that service exists, and used to
     * mark rows whose track is in it.
     */
    private List<PlayList_Tracks> downloadArrayList;
    BasePreferenceHelper preferenceHelper;
    /**
     * row_index is the highlighted position, and -1 highlights nothing. A condition of 5 hides
     * each row's download area.
     */
    int row_index = -1, condition = -1;
    /**
     * Cover image used for any track that has no thumbnail of its own.
     */
    private String albumURL = "";
    public TrackMenuItemListener menuItemListener;
    public OnThumbnailListener thumbnailListener;
    /**
     * Holds 1 for liked and 0 for not liked, indexed like tracks; the heart click flips the entry
     * in place.
     */
    private List<Integer> likeStatus;
    private CongratulationDialog congratulationDialog;
    private OopDialog oopDialog;
    private SubcribeNowForTelenor subcribeNowForTelenor;

    /**
     * Main constructor for a track list; it keeps the caller's lists as given, so like toggles
     * made here change the list the caller passed in.
     */
    public AlbumPlayAdapter(MainActivityHome mainActivity, int adapterSize, List<PlayList_Tracks> tracks,
                            TrackMenuItemListener menuItemListener,
                            BasePreferenceHelper preferenceHelper, int row_index,
                            boolean isAudioPlaying, String albumURL,
                            OnThumbnailListener thumbnailListener,List<Integer> likeStatus,int condition) {
        this.mainActivity = mainActivity;
        this.adapterSize = adapterSize;
        this.tracks = tracks;
        this.menuItemListener = menuItemListener;
        this.preferenceHelper = preferenceHelper;
        inflater = LayoutInflater.from(mainActivity);
        this.row_index = row_index;
        this.isAudioPlaying = isAudioPlaying;
        this.albumURL = albumURL;
        this.thumbnailListener = thumbnailListener;
        this.likeStatus=likeStatus;
        this.condition=condition;
    }



    /**
     * With this constructor tracks stays null, so the list shows five rows that onBindViewHolder
     * leaves unfilled.
     */
    public AlbumPlayAdapter(MainActivityHome mainActivity, BasePreferenceHelper preferenceHelper) {
        this.mainActivity = mainActivity;
        this.preferenceHelper = preferenceHelper;
    }

    /**
     * Leaves every field unset; inflation then falls back to the parent's context, and binding
     * does nothing while tracks is null.
     */
    public AlbumPlayAdapter() {

    }

    public boolean isAudioPlaying() {
        return isAudioPlaying;
    }

    public void setAudioPlaying(boolean audioPlaying) {
        isAudioPlaying = audioPlaying;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is null unless the main constructor ran, so the parent's context is used
        // instead.
        View v = (inflater != null ? inflater : LayoutInflater.from(parent.getContext())).inflate(R.layout.item_play, parent, false);
        Holder holder = new Holder(v);
        return holder;
    }

    /**
     * Fills one row from tracks and attaches its click and touch handlers; the handlers use the
     * position passed to this bind.
     */
    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        if (tracks != null) {

            // Only hides the download area; nothing here shows it again, so a row keeps whatever
            // state it was last given.
            if(condition == 5){
                holder.llDownloadColor.setVisibility(View.GONE);
            }

            if(tracks.size()>0)
            {
                // Hearts are set only when the like list has one entry for each track, so a
                // position can't run past its end.
                if(likeStatus!=null && likeStatus.size()>0
                        && likeStatus.size()==tracks.size())
                {
                    // equals(1) compares with a boxed Integer, so an entry of 1 shows a filled
                    // heart and any other value an empty one.
                    if(likeStatus.get(position).equals(1))
                    {
                        holder.ivHeart.setImageResource(R.drawable.heart_check);
                    }else
                    {
                        holder.ivHeart.setImageResource(R.drawable.heart_uncheck);
                    }
                }
            }


            holder.tv_track.setText(tracks.get(position).getName());
            holder.tv_artist.setText(tracks.get(position).getArtist());

            // Falls back to the album cover when the track has no thumbnail.
            if (tracks.get(position).getThumbnailImage() != null) {
                Helper.setImageWithGlide(mainActivity, holder.shimmerFrameLayout, holder.iv_icon, R.drawable.black, tracks.get(position).getThumbnailImage());
            } else {
                Helper.setImageWithGlide(mainActivity, holder.shimmerFrameLayout, holder.iv_icon, R.drawable.black, albumURL);
            }

            // Resets the icon first, because a recycled row may still show the animation from the
            // track it held before.
            holder.ivDownload.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_download_inactive));

            if (Model.getInstance().getMultiDownloadService() != null) {
                downloadArrayList = Model.getInstance().getMultiDownloadService().getDownloadArrayList();
            }

            // Every entry whose track ID matches this row, ignoring case, loads the download
            // animation into the icon, with no disk caching.
            if (downloadArrayList != null) {
                for (int i = 0; i < downloadArrayList.size(); i++) {

                    if (downloadArrayList.get(i).getTrackId().equalsIgnoreCase(tracks.get(position).getTrackId())) {
                        Glide.with(mainActivity).load(R.drawable.download_ani)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.ivDownload);
                    }
                }
            }

            // The highlighted row gets pink text, a bold title and a visible play/pause icon; the
            // other rows take colours from the theme.
            if (row_index == position) {
                // Not playing shows the play icon, so the user can resume; playing shows the pause
                // icon.
                if (!isAudioPlaying) {
                    holder.ivPause.setVisibility(View.VISIBLE);
                    holder.ivMenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_options_pink));
                    holder.ivPause.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_play));
                    holder.tv_track.setTextColor(ContextCompat.getColor(mainActivity, R.color.color_progress_pink));
                    holder.tv_track.setTypeface(null, Typeface.BOLD);
                    holder.tv_artist.setTextColor(ContextCompat.getColor(mainActivity, R.color.color_progress_pink));
                } else {
                    holder.ivPause.setVisibility(View.VISIBLE);
                    holder.ivMenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_options_pink));
                    holder.ivPause.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_pause));
                    holder.tv_track.setTextColor(ContextCompat.getColor(mainActivity, R.color.color_progress_pink));
                    holder.tv_track.setTypeface(null, Typeface.BOLD);
                    holder.tv_artist.setTextColor(ContextCompat.getColor(mainActivity, R.color.color_progress_pink));
                }

            } else {

                //Get bgColor from attrs.xml
                TypedValue typedValue1 = new TypedValue();
                // Reads the colours from the current theme's attributes, so unselected rows follow
                // the active theme.
                mainActivity.getTheme().resolveAttribute(R.attr.bgColor, typedValue1, true);
                final int bgColor = typedValue1.data;

                //Get textColor from attr.xml
                TypedValue typedValue2 = new TypedValue();
                mainActivity.getTheme().resolveAttribute(R.attr.textColor, typedValue2, true);
                final int textColor = typedValue2.data;

                //Get grayColor from attrs.xml
                TypedValue typedValue3 = new TypedValue();
                mainActivity.getTheme().resolveAttribute(R.attr.grayColor, typedValue3, true);
                final int grayColor = typedValue3.data;

                // Resets the bold type and hides the play/pause icon that a recycled row may still
                // carry from being the highlighted row.
                holder.tv_track.setTypeface(null, Typeface.NORMAL);
                holder.ivPause.setVisibility(View.GONE);
                holder.llItem.setBackgroundColor(bgColor);
                holder.llDownloadColor.setBackgroundColor(bgColor);
                holder.ivMenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_options));
                holder.tv_track.setTextColor(textColor);
                holder.tv_artist.setTextColor(grayColor);
            }

            //When Click on Menu (3 Dots Bars)
            holder.ivMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Passes the track's album thumbnail to the thumbnail listener before the menu
                    // opens, then sends the position, the user ID and the track ID to the menu
                    // listener.
                    thumbnailListener.setThumbnailClick(tracks.get(position).getAlbumThumbImage(), true);
                    menuItemListener.menuItemClick(position, preferenceHelper.getUserData().getData().getUserId(), tracks.get(position).getTrackId(), false);
                }
            });

            //When Download Button Clicked
            holder.ivDownload.setOnTouchListener(new View.OnTouchListener() {
                // Handles the raw touch so the icon can show a pressed state; returning true on
                // DOWN is what makes the view receive the later UP and MOVE events.
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        // Finger down: shows the filled download icon as pressed feedback.
                        case MotionEvent.ACTION_DOWN:
                            // PRESSED
                            holder.ivDownload.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_download_fill));
                            return true; // if you want to handle the touch event
                        // Finger up: puts the inactive icon back after 150 ms, then picks the
                        // download path from the premium user state and the saved preferences.
                        case MotionEvent.ACTION_UP:
                            // RELEASED
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //image change
                                    holder.ivDownload.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_download_inactive));
                                }
                            }, 150);

                            if (preferenceHelper != null && Model.getInstance().getPremiumUser() != null &&
                                    Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("1")
                                    && preferenceHelper.getIntegerPrefrence("download_limit") <= Integer.parseInt(Model.getInstance().getPremiumUser().getCounter())) {
                                // A premium user whose download counter is at or above the saved
                                // download_limit gets a dialog instead of a download; for example,
                                // a limit of 10 and a counter of "10" show the dialog, while a
                                // counter of "9" falls through to the download branch.
                                mainActivity.showDialogText(preferenceHelper.getUserData().getData().getUserId(), tracks.get(position), Model.getInstance().getPremiumUser().getMsisdn());
                            } else if (Model.getInstance().getPremiumUser() != null &&
                                    Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("1")) {

                                // A premium user under the limit starts the download at once.
                                mainActivity.startDownloadSong(tracks.get(position));
                            } else if (Model.getInstance().getPremiumUser() != null &&
                                    Model.getInstance().getPremiumUser().getResponse().equalsIgnoreCase("success") &&
                                    Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("0")) {
                                // A non-premium user whose response was "success" is shown the
                                // subscribe dialog with the MSISDN from the premium user record.
                                subcribeNowForTelenor = SubcribeNowForTelenor.newInstance(mainActivity, tracks.get(position), preferenceHelper.getUserData().getData().getUserId(), Model.getInstance().getPremiumUser().getMsisdn());
                                subcribeNowForTelenor.show(mainActivity.getSupportFragmentManager(), null);

                            } else if (preferenceHelper != null && !preferenceHelper.getNumber().equals("")) {

                                // With no usable premium record, a phone number saved in
                                // preferences is used for the subscribe dialog instead.
                                subcribeNowForTelenor = SubcribeNowForTelenor.newInstance(mainActivity, tracks.get(position), preferenceHelper.getUserData().getData().getUserId(), preferenceHelper.getNumber());
                                subcribeNowForTelenor.show(mainActivity.getSupportFragmentManager(), null);


                            } else if (Model.getInstance().getPremiumUser() != null && Model.getInstance().getPremiumUser().getMsisdn().equalsIgnoreCase("")
                                    || Model.getInstance().getPremiumUser() == null) {
                                // With no premium user, or with an empty MSISDN, the activity is
                                // asked to get a number for this track.
                                mainActivity.getNumber(tracks.get(position), "");
                            } else {
                                // Every remaining case takes the same number request.
                                mainActivity.getNumber(tracks.get(position), "");
                            }
                            return true; // if you want to handle the touch event
                        // A drag also restores the inactive icon after 150 ms, so the pressed look
                        // clears even when no UP arrives over the view.
                        case MotionEvent.ACTION_MOVE:
                            // MOVED
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //image change
                                    holder.ivDownload.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_download_inactive));
                                }
                            }, 150);
                            return true; // if you want to handle the touch event

                    }
                    // Any other action, such as a cancel, is not consumed.
                    return false;
                }
            });

            //When Heart Click
            holder.ivHeart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Returns early when the like list is missing or too short for this position.
                    if(likeStatus == null || position >= likeStatus.size())
                    {
                        return;
                    }
                    // Flips the stored value and the icon together, so a later rebind shows the
                    // same state.
                    if(likeStatus.get(position).equals(1))
                    {
                        likeStatus.set(position,0);
                        holder.ivHeart.setImageResource(R.drawable.heart_uncheck);
                    }
                    else
                    {
                        likeStatus.set(position,1);
                        holder.ivHeart.setImageResource(R.drawable.heart_check);
                    }
                    // Reports the toggle through the menu listener, with "like" in the argument
                    // that the menu click fills with the user ID.
                    menuItemListener.menuItemClick(position, "like", tracks.get(position).getTrackId(), false);
                }
            });

            //When Click on any Song to Play
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("TimeClick", Helper.getCurrentTime()+"");
                    // The number passed to hideBottomPlayer_new has no meaning that this adapter
                    // shows.
                    mainActivity.hideBottomPlayer_new(24);
                    // Treats the list as already loaded in the player when the player's list has
                    // as many items as tracks and checkSamePlayList matches the first track's ID,
                    // ignoring case.
                    if (Model.getInstance().getAlbumPlayingFragment() != null &&
                            Model.getInstance().getJwMediaPlayerService() != null &&
                            Model.getInstance().getJwMediaPlayerService().getAudioList().size() == tracks.size() &&
                            Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(tracks.get(0).getTrackId())) {
                        Log.e("TimeClick2", Helper.getCurrentTime()+"");

                        // Tapping another row of the loaded list resets the seek bars and the
                        // position to zero before changeSong, so the new track does not show the
                        // old progress.
                        if (position != row_index) {
                            Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(position);
                            Model.getInstance().getAlbumPlayingFragment().setMaxSeekBar(0L);
                            Model.getInstance().getAlbumPlayingFragment().updateBufferSeekBar(0.0);
                            Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(0.0F);
                            mainActivity.circularMaxSeekbar(0.0);
                            Model.getInstance().getJwMediaPlayerService().changeSong(position);
                            Model.getInstance().getJwMediaPlayerService().upDateNotificationText();
                            // Highlights the new row as playing; setSelected also logs the play
                            // and rebinds all rows.
                            setSelected(position, true);
                            Log.e("TimeClick3", Helper.getCurrentTime()+"");
                            thumbnailListener.setThumbnailClick(tracks.get(position).getAlbumThumbImage(), false);
                        } else {
                            Log.e("TimeClick4", Helper.getCurrentTime()+"");
                            // Tapping the highlighted row toggles pause or play, then reads the
                            // player state so the icon shows "PLAYING" or not.
                            mainActivity.pausePlaySong(position);
                            Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(position);
                            if (Model.getInstance().getJwMediaPlayerService() != null) {
                                Log.e("TimeClick5", Helper.getCurrentTime()+"");
                                setSelected(position, "PLAYING".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState()));
                            }
                        }

                    } else {

                        // For a list the player does not hold yet, hands the tracks and like
                        // states to the fragment, when there is one, before playback starts.
                        if (Model.getInstance().getAlbumPlayingFragment() != null) {
                            Model.getInstance().getAlbumPlayingFragment().updateAudioList(tracks);
                            Model.getInstance().getAlbumPlayingFragment().updateLikeStatus(likeStatus);
                        }
                        thumbnailListener.setThumbnailClick(tracks.get(position).getAlbumThumbImage(), false);
                        Log.e("TimeClick6", Helper.getCurrentTime()+"");
                        // Builds the play queue from the tapped position, and sets the service
                        // index to the same position when the service exists.
                        mainActivity.populateList(position);
                        if (Model.getInstance().getJwMediaPlayerService() != null) {
                            Model.getInstance().getJwMediaPlayerService().setAudioIndex(position);
                        }

                        // Reports the new list to the menu listener, using the first track's ID
                        // and true as the last flag, with no user ID.
                        menuItemListener.menuItemClick(position, null, tracks.get(0).getTrackId(), true);
                        setSelected(position, true);
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Without tracks the count is 5, and bound rows are left unfilled because onBindViewHolder
        // skips them.
        if(tracks!=null)
        {
            return tracks.size();
        }
        return 5;
    }

    /**
     * Stores the highlighted position and play state, logs the track, then calls
     * notifyDataSetChanged so every row is restyled, not just the old and new rows.
     */
    public void setSelected(int pos, boolean isAudioPlaying) {
        this.isAudioPlaying = isAudioPlaying;
        row_index = pos;
        UserLogs(pos);
        notifyDataSetChanged();
    }

    @Override
    public void onAdRewarded(boolean rewardStatus, PlayList_Tracks playList_tracks) {
        // Only a granted reward starts the download; a refused one does nothing.
        if(rewardStatus){
            mainActivity.startDownloadSong(playList_tracks);
        }
    }

    /**
     * Looks up each row view once, so binds don't repeat the findViewById calls.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private final ShimmerFrameLayout shimmerFrameLayout;
        private final ImageView ivMenu;
        private final ImageView ivPause;
        TextView tv_track, tv_artist;
        private final ImageView iv_icon;
        private final ImageView ivDownload;
        private final ImageView ivHeart;
        private final LinearLayout llItem;
        private final LinearLayout llDownloadColor;

        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout= itemView.findViewById(R.id.shimmerFrameLayout);

            ivMenu = (ImageView) itemView.findViewById(R.id.ivMenu);
            ivPause = (ImageView) itemView.findViewById(R.id.ivPause);
            tv_track = (TextView) itemView.findViewById(R.id.tv_track);
            tv_artist = (TextView) itemView.findViewById(R.id.tv_artist);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            ivDownload = (ImageView) itemView.findViewById(R.id.ivDownload);
            ivHeart  = (ImageView) itemView.findViewById(R.id.ivHeart);
            llItem = (LinearLayout) itemView.findViewById(R.id.llItem);
            llDownloadColor = (LinearLayout) itemView.findViewById(R.id.llDownloadColor);
        }
    }

    @SuppressLint("LongLogTag")
    private void UserLogs(int pos) {
        Log.d(TAG, "UserLogs: chk from AlbumPlayAdapter ");
        long i;
        // Opens the log helper with the activity, or with the application instance when the
        // activity is null.
        UserLogHistorySQL userLogUtils = new UserLogHistorySQL(mainActivity == null ? AnalyticApplication.getInstance() : mainActivity);
        // With tracks present it logs the track at pos under the reference "Home"; pos must be a
        // valid index into tracks.
        if (tracks != null) {
            i = userLogUtils.insertUserHistoryLog(tracks.get(pos).getTrackId(), tracks.get(pos).getName(), tracks.get(pos).getCallAction(), "Home", tracks.get(pos).getTrackUrl(), Utils.getDateTime());
        } else {
            // Without tracks it logs the deep link track saved in preferences, with its stored
            // reference.
            i = userLogUtils.insertUserHistoryLog(preferenceHelper.getStringPrefrence("deeplink_track_id"), preferenceHelper.getStringPrefrence("deeplink_track_name"), preferenceHelper.getStringPrefrence("deeplink_track_call_action"), preferenceHelper.getStringPrefrence("deeplink_track_reference"), preferenceHelper.getStringPrefrence("deeplink_track_url"), Utils.getDateTime());
        }
        // The insert result is only written to the log as success when greater than zero; a
        // failure does not stop the selection.
        if (i > 0) {
            Log.d(TAG, "UserLogs: Successfully Enter in the Database");
        } else {
            Log.d(TAG, "UserLogs: Something wrong! Please try again");
        }
    }

}
