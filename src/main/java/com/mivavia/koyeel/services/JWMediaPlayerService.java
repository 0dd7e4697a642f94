/*
 * Runs audio playback as an Android service around an ExoPlayer instance that callers hand over
 * through setPlayer, and keeps a custom media notification in step with it. The current track is
 * the static audioIndex into the static audioList, and the same number is used as the player's
 * window index, so the list and the player's playlist must share one order. Player callbacks push
 * seek-bar values and play or pause icons to the album playing fragment held by Model, or to
 * MainActivityHome when no fragment is set. Notification buttons send actions back to
 * onStartCommand, which dispatches them in handleIntent. The repeat and shuffle fields decide
 * where the next and previous steps seek. Track starts and pauses are reported to the backend
 * through Retrofit, and history is written both locally and remotely.
 */
package com.mivavia.koyeel.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.constants.AppConstants;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.fragments.BaseFragment;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PlayList_Tracks;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.reciever.NotificationBroadcast;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.utils.AppSettings;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * Bound and started service that is its own audio-focus, player and analytics listener, so once
 * setPlayer registers it every ExoPlayer event reaches the callbacks below.
 */
public class JWMediaPlayerService extends Service implements AudioManager.OnAudioFocusChangeListener, Player.Listener, AnalyticsListener {
    /**
     * Refreshed from MainActivityHome.getActivityInstance() at each entry point that uses it.
     * Every use below checks it for null first.
     */
    static MainActivityHome mainActivityHome = MainActivityHome.getActivityInstance();
    // Notification ID cannot be 0.
    private static final int NOTIFICATION_ID = 101;
    private static final String LOG_TAG = "ForegroundService";
    /**
     * Every notification here names "channel_01", either through this field or as the same
     * literal, so they all share one channel.
     */
    private final String CHANNEL_ID = "channel_01";
    /**
     * Null until setPlayer runs; play, pause, seek and change methods read it directly, so
     * setPlayer must come before them.
     */
    private SimpleExoPlayer mPlayerView;

    /**
     * Static so the static updateNotification can edit it; it is replaced by onCreate,
     * buildNotification and testBuildNotification, and only buildNotification attaches the
     * RemoteViews that the text and icon updates write into.
     */
    private static Notification notification;
    /**
     * Static and shared by every instance; audioIndex indexes it and is also passed to seekTo as a
     * window index, so its order must match the player's playlist.
     */
    private static List<PlayList_Tracks> audioList;
    public static RemoteViews contentView;
    public static RemoteViews contentView_small;
    /**
     * -1 means no current track; changeSong, setAudioIndex, stopMediaPlayer and the next/previous
     * logic move it.
     */
    private static int audioIndex = -1;
    private int notificationAction;
    /**
     * Assigned when a notification is built and read by the static updateNotification; before the
     * first build it is null, and the notify calls that use it then end in their catch blocks.
     */
    public static NotificationManager notificationManager;
    private AudioManager audioManager;

    /**
     * Action of the broadcast that the notification's cancel button sends to
     * NotificationBroadcast.
     */
    public static final String NOTIFY_DELETE = "com.tutorialsface.audioplayer.delete";

    /**
     * Handed to bound clients by onBind; they call LocalBinder.getService to reach this instance.
     */
    private final IBinder mBinder = new LocalBinder();
    /**
     * Kept in a field because Picasso holds its Target weakly, so a target held only by a local
     * could be collected before the artwork arrives.
     */
    private Target mTarget;

    /**
     * Created in setPlayer on the player's application looper; it reruns m_handlerTask every 1000
     * ms until onDestroy clears it.
     */
    Handler m_handler;
    Runnable m_handlerTask;
    private final int BIT_REPEAT_ZERO = 0;
    private final int BIT_REPEAT_ONE = 1;
    private final int BIT_REPEAT_TWO = 2;
    private final int BIT_SHUFFLE_ZERO = 0;
    private final int BIT_SHUFFLE_ONE = 1;
    private final String TAG = "JWMediaPlayerService";
    /**
     * Indexes already drawn in the current shuffle round; it grows in
     * playNextWithRepeatShffleCondition and is emptied by resetPlayedIndex.
     */
    private final List<Integer> playedIndex = new ArrayList<Integer>();
    int tempPos = 0;
    private int historyIndex = -1; // index already written to history while it stays current
    private int repeatBit = 0; // 0 for repeate click, one for single ,2 for repeat on
    private int shuffleBit = 0;//0 for shuffle off,1 for shuffle on


    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Reacts to each playback state: buffering pushes the buffered position, ready sets the
     * seek-bar maximum, icons and history, and ended either hands over to the fragment or restarts
     * the list from index 0.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.e("EXOPlayer", "onPlayerStateChanged");
        // Re-read on every callback because the static value was captured when the class loaded
        // and may no longer be the current activity.
        mainActivityHome = MainActivityHome.getActivityInstance();
        switch (playbackState) {
            case Player.STATE_IDLE:
                Log.e("EXOPlayer", "STATE_IDLE");
                break;
            case Player.STATE_BUFFERING:
                Log.e("EXOPlayer", "STATE_BUFFERING");
                if (Model.getInstance().getAlbumPlayingFragment() != null && null != mPlayerView) {
                    Model.getInstance().getAlbumPlayingFragment().updateBufferSeekBar(mPlayerView.getBufferedPosition());
                }
                break;
            case Player.STATE_READY:
                Log.e("EXOPlayer", "STATE_READY");
                // Clears the reset flag that onTimelineChanged, onTracksChanged and
                // onSeekProcessed check before they drive the activity's circular seek bar.
                Model.getInstance().setResetPlayer(false);
                if (Model.getInstance().getAlbumPlayingFragment() != null && null != mPlayerView) {
                    Model.getInstance().getAlbumPlayingFragment().setMaxSeekBar(mPlayerView.getDuration());
                }
                // Both checks read the player again instead of trusting the playbackState
                // argument, so icons change only while the player is ready and set to play.
                if (null != Model.getInstance().getAlbumPlayingFragment() && mPlayerView.getPlayWhenReady() && mPlayerView.getPlaybackState() == Player.STATE_READY) {
                    Model.getInstance().getAlbumPlayingFragment().setPlayingIconPause(false);
                }
                if (null != mainActivityHome && mPlayerView.getPlayWhenReady() && mPlayerView.getPlaybackState() == Player.STATE_READY) {
                    mainActivityHome.setFooterPlayingIcon(true);
                    if (null != Model.getInstance().getAlbumPlayingFragment()) {
                        TrackLikeDBRepository trackLikeDBRepository = new TrackLikeDBRepository(mainActivityHome);
                        // Subscriber id comes from saved user data through
                        // BaseFragment.mainActivity and is reused for the local and the remote
                        // history record.
                        String subscriber_id = new BasePreferenceHelper(BaseFragment.mainActivity).getUserData().getData().getUserId();
                        // Requires a real index (not -1, below the list size) that differs from
                        // historyIndex; changeSong, setAudioIndex and a completed track reset
                        // historyIndex to -1. Example: track 3 starts, history is written and
                        // historyIndex becomes 3; a pause and resume keeps it at 3, so nothing is
                        // written twice.
                        if (audioIndex != -1 && audioIndex != historyIndex && audioList.size() != audioIndex && (audioIndex < audioList.size())) {
                            Log.d("TAG", "onPlayerStateChanged: " + audioList.get(audioIndex).getTrackUrl());
                            historyIndex = audioIndex;
                            // This runs on every change that leaves the player READY with
                            // playWhenReady set, but a track already written while it stays
                            // current is skipped.
                            trackLikeDBRepository.insertTrackHistory(audioList.get(audioIndex), Model.getInstance().getAlbumPlayingFragment().getCallAction(), subscriber_id);
                            // Request body has the shape {subscriber_id, source "app", content:
                            // [{content_type "track", content_id}]}, with both ids converted to
                            // integers.
                            JsonObject jsonObject = new JsonObject();
                            JsonArray jsonArray = new JsonArray();
                            jsonObject.addProperty("subscriber_id", Integer.parseInt(subscriber_id));
                            jsonObject.addProperty("source", "app");
                            jsonObject.add("content", jsonArray);
                            JsonObject jsonObject1 = new JsonObject();
                            jsonObject1.addProperty("content_type", "track");
                            jsonObject1.addProperty("content_id", Integer.parseInt(audioList.get(audioIndex).getTrackId()));
                            jsonArray.add(jsonObject1);
                            insertHistory(jsonObject);
                        }
                        // Runs on every ready-and-playing event while a fragment is set, whether
                        // or not a history row was just inserted.
                        trackLikeDBRepository.deleteTrackHistoryExtra();
                    }
                }
                break;
            case Player.STATE_ENDED:
                Log.e("EXOPlayer", "STATE_ENDED");
                // With repeat and shuffle both off, the end of the player's playlist is handled
                // here: the fragment decides what comes next when it exists; otherwise the service
                // restarts the list itself.
                if (repeatBit == 0 && shuffleBit == 0) {
                    if (null != Model.getInstance().getAlbumPlayingFragment()) {
                        Model.getInstance().getAlbumPlayingFragment().NextSongPlay(true);
                    } else {
                        // Pauses only if still playing, then stopMediaPlayer sets audioIndex to -1
                        // before it is set to 0 again.
                        if (!"PAUSED".equalsIgnoreCase(getPlayerState())) {
                            pauseMediaPlayer();
                        }
                        stopMediaPlayer();
                        // audioList and audioIndex are static, so setting them through Model's
                        // service reference changes the same fields this instance reads.
                        Model.getInstance().getJwMediaPlayerService().setAudioList(audioList);
                        Model.getInstance().getJwMediaPlayerService().setAudioIndex(0);
                        if (null != mainActivityHome) mainActivityHome.populateListUpdated(0);
                        // Seeks to window 0 and sets playWhenReady; playMediaPlayer reports a play
                        // event only when a fragment is set, which is never true on this branch.
                        changeSong(0);
                        upDateNotificationText(0, Model.getInstance().getJwMediaPlayerService().getAudioList());
                        playMediaPlayer();
                        if (null != mainActivityHome) mainActivityHome.setBottomPlayer(true);
                        tempPos++;
                    }
                } else {
                    // Any other repeat or shuffle setting chooses the next track through the
                    // shared next-track logic.
                    playNextWithRepeatShffleCondition();

                }
                break;
            default:
                break;
        }


    }

    /**
     * Keeps the position display in step: the fragment's seek bar when one is set, otherwise the
     * activity's circular seek bar unless Model's reset flag is up.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Log.e("EXOPlayer", "onTimelineChanged");
        mainActivityHome = MainActivityHome.getActivityInstance();
        if (Model.getInstance().getAlbumPlayingFragment() != null && null != mPlayerView) {
            Model.getInstance().getAlbumPlayingFragment().updateSeekBar(mPlayerView.getCurrentPosition());
        } else if (null != mainActivityHome && null != mPlayerView && !Model.getInstance().isResetPlayer()) {
            mainActivityHome.circularSeekbar((int) mPlayerView.getCurrentPosition());
        }

    }

    /**
     * Sends the duration as the seek-bar maximum; the activity's circular bar takes an int, which
     * holds milliseconds up to about 24.8 days.
     */
    public void onTracksChanged(Tracks tracks) {
        Log.e("EXOPlayer", "onTracksChanged");
        mainActivityHome = MainActivityHome.getActivityInstance();
        if (Model.getInstance().getAlbumPlayingFragment() != null && null != mPlayerView) {
            Model.getInstance().getAlbumPlayingFragment().setMaxSeekBar(mPlayerView.getDuration());
        } else if (null != mainActivityHome && null != mPlayerView && !Model.getInstance().isResetPlayer()) {
            mainActivityHome.circularMaxSeekbar((int) mPlayerView.getDuration());
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Log.e("EXOPlayer", "onPositionDiscontinuity");
        mainActivityHome = MainActivityHome.getActivityInstance();
        Log.e("EXOPlayer", "" + reason);
        // Reason 0 is ExoPlayer's automatic move into the next playlist item, logged here as a
        // completed track.
        if (reason == 0) {
            Log.e("EXOPlayer", "TrackCompleted");
            // Re-arms the history check so the next STATE_READY records the new track.
            historyIndex = -1;
            Log.e("EXOPlayer", "STATE_ENDED");
            if (Model.getInstance().getAlbumPlayingFragment() != null) {
                Model.getInstance().getAlbumPlayingFragment().updateSeekBar(0);
                Model.getInstance().getAlbumPlayingFragment().updateBufferSeekBar(0);
            }
            if (mainActivityHome != null && null != mPlayerView) {
                mainActivityHome.circularSeekbar(0);
            }
            // The player has already moved on, but audioIndex still names the finished track.
            // Example with repeat and shuffle off: after track 2 of 5 ends the player is at window
            // 3, and this call seeks to 2 + 1 = 3 and sets audioIndex to 3, bringing both back in
            // line.
            playNextWithRepeatShffleCondition();
        } else if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            // Seek jumps only refresh the progress display through the no-argument
            // onSeekProcessed.
            onSeekProcessed();
        }
    }

    /**
     * Only logs; nothing here retries or moves to another track when playback fails.
     */
    public void onPlayerError(PlaybackException error) {
        Log.e("EXOPlayer", "onPlayerError    " + error.getMessage());
    }

    /**
     * Called directly from onPositionDiscontinuity after a seek; it shows the new position on the
     * fragment or the activity by the same rules as onTimelineChanged.
     */
    public void onSeekProcessed() {
        Log.e("EXOPlayer", "onSeekProcessed");
        mainActivityHome = MainActivityHome.getActivityInstance();
        if (Model.getInstance().getAlbumPlayingFragment() != null && null != mPlayerView) {
            Model.getInstance().getAlbumPlayingFragment().updateSeekBar(mPlayerView.getCurrentPosition());
        } else if (null != mainActivityHome && null != mPlayerView && !Model.getInstance().isResetPlayer()) {
            mainActivityHome.circularSeekbar((int) mPlayerView.getCurrentPosition());
        }
    }

    /**
     * Called once a second by m_handlerTask; it pushes position and buffered position to the
     * fragment only, and every player read falls back to 0 or STATE_IDLE when no player is set.
     */
    private void updateProgressBar() {
        try {
            if (Model.getInstance().getAlbumPlayingFragment() != null) {
                long duration = mPlayerView == null ? 0 : mPlayerView.getDuration();
                long position = mPlayerView == null ? 0 : mPlayerView.getCurrentPosition();
                if (Model.getInstance().getAlbumPlayingFragment() != null && null != mPlayerView) {
                    Model.getInstance().getAlbumPlayingFragment().updateSeekBar(position);
                }

                long bufferedPosition = mPlayerView == null ? 0 : mPlayerView.getBufferedPosition();
                if (Model.getInstance().getAlbumPlayingFragment() != null) {
                    Model.getInstance().getAlbumPlayingFragment().updateBufferSeekBar(bufferedPosition);
                }

                int playbackState = mPlayerView == null ? Player.STATE_IDLE : mPlayerView.getPlaybackState();
                if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
                    long delayMs;
                    if (mPlayerView.getPlayWhenReady() && playbackState == Player.STATE_READY) {
                        // Time left to the next whole second of playback, pushed out one more
                        // second when under 200 ms. Example: position 12850 gives 150, which
                        // becomes 1150; position 12300 gives 700.
                        delayMs = 1000 - (position % 1000);
                        if (delayMs < 200) {
                            delayMs += 1000;
                        }
                    } else {
                        delayMs = 1000;
                    }

                }
            }
        } catch (Exception ex) {
            // Swallowing the exception here lets m_handlerTask reach its postDelayed call, so the
            // once-a-second loop keeps running.
            Log.e("UpdateProgressError", "" + ex.getMessage());
        }
    }


    /**
     * Analytics overload taking an EventTime; it only logs, and the display update lives in the
     * no-argument version.
     */
    public void onSeekProcessed(EventTime eventTime) {
        Log.e("EXOPlayer", "onSeekProcessedEvent");
    }


    /**
     * getService returns the running service to clients bound through onBind.
     */
    public class LocalBinder extends Binder {
        public JWMediaPlayerService getService() {
            return JWMediaPlayerService.this;
        }
    }


    /**
     * Seeks the player to window position and starts it; position is also stored as audioIndex, so
     * it must index audioList too. Resetting historyIndex lets the next STATE_READY record this
     * track.
     */
    public void changeSong(int position) {
        Log.d(TAG, "changeSong: " + position);
        mPlayerView.seekTo(position, -1L);
        mPlayerView.setPlayWhenReady(true);
        audioIndex = position;
        historyIndex = -1;
        if (null != Model.getInstance().getAlbumPlayingFragment()) {
            Model.getInstance().getAlbumPlayingFragment().setPlayingIconPause(false);
        }
        updateNotification(this, false);
    }

    /**
     * Also resets historyIndex, so the track at the new index is recorded again when it becomes
     * ready.
     */
    public void setAudioIndex(int index) {
        audioIndex = index;
        historyIndex = -1;
    }

    /**
     * Buffered position in milliseconds, widened to double.
     */
    public double getBufferSeekBarValue() {
        return mPlayerView.getBufferedPosition();
    }


    /**
     * Zeroes the visible progress before advancing; the notification gets the pause icon for a
     * playing track, and the next-track logic then rewrites its text for the new track.
     */
    public void playNextSong() {
        mainActivityHome = MainActivityHome.getActivityInstance();
        if (Model.getInstance().getAlbumPlayingFragment() != null) {
            Model.getInstance().getAlbumPlayingFragment().updateSeekBar(0);
            Model.getInstance().getAlbumPlayingFragment().updateBufferSeekBar(0);
            Model.getInstance().getAlbumPlayingFragment().setPlayingIconPause(false);
        } else if (null != mainActivityHome && null != mPlayerView) {
            mainActivityHome.circularSeekbar(0);
        }
        updateNotification(this, false);
        playNextWithRepeatShffleCondition();
    }

    /**
     * Same reset as playNextSong before stepping back; any exception from the step is discarded.
     */
    public void playPreviousSong() {
        mainActivityHome = MainActivityHome.getActivityInstance();
        try {
            if (Model.getInstance().getAlbumPlayingFragment() != null) {
                Model.getInstance().getAlbumPlayingFragment().updateSeekBar(0);
                Model.getInstance().getAlbumPlayingFragment().updateBufferSeekBar(0);
                Model.getInstance().getAlbumPlayingFragment().setPlayingIconPause(false);
            } else if (null != mainActivityHome && null != mPlayerView) {
                mainActivityHome.circularSeekbar(0);
            }
            updateNotification(this, false);
            playPreviousWithRepeatShffleCondition();
        } catch (Exception e) {
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);

            // Reopens this service with no action; onStartCommand ignores intents without an
            // action.
            Intent notificationIntent = new Intent(this, JWMediaPlayerService.class);
            PendingIntent pendingIntent = PendingIntent.getService(this, 0,
                    notificationIntent, 0);
            NotificationChannel channel = new NotificationChannel("channel_01", name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
            notification = new Notification.Builder(getApplicationContext(), "channel_01")
                    .setChannelId(CHANNEL_ID)
                    .setSmallIcon(R.drawable.klogo)
                    .setContentTitle("Welcome to Koyal")
                    .setContentText("Start your journey with listening favourite songs!!")
                    .setContentIntent(pendingIntent)
                    .build();

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            // Uses NOTIFICATION_ID, so later notify and startForeground calls with it replace this
            // placeholder.
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    /**
     * Each start request asks for audio focus again; when focus is denied stopSelf is called, but
     * the method carries on and still handles the intent.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (!requestAudioFocus())
            stopSelf();
        // START_STICKY restarts can deliver a null intent, hence the check.
        if (intent != null) {

            if (intent.getAction() != null) {
                handleIntent(intent);
            }
        }
        // Replaced on every start and runs on the main thread that calls onStartCommand; a message
        // to it pauses playback if needed and removes the notification and foreground state
        // without stopping the service.
        AppConstants.KILL_SERVICE = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    if (!"PAUSED".equalsIgnoreCase(getPlayerState())) {
                        pauseMediaPlayer();
                    }

                    notificationManager.cancel(NOTIFICATION_ID);
                    stopForeground(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

        // Asks the system to recreate the service after it is killed.
        return START_STICKY;

    }

    /**
     * Dispatches on the action string; next, pause and previous come from the buttons wired in
     * setListeners, and play from the testBuildNotification actions.
     */
    private void handleIntent(Intent intent) {

        if (intent.getAction().equals(AppConstants.STARTFOREGROUND_ACTION)) {

            Log.i(LOG_TAG, "Received Start Foreground Intent ");

            // Create Notification
            Notification notification = testBuildNotification();

            // Start foreground service.
            startForeground(NOTIFICATION_ID, notification);

        } else if (intent.getAction().equals("no_action")) {

            // Rebuilds the full custom notification, which needs audioList loaded and audioIndex
            // in range.
            buildNotification();

        } else if (intent.getAction().equals("com.mivavia.newkoyal.next")) {

            // With repeat and shuffle off, a single-track list or the last track is handed to the
            // fragment's NextSongPlay(false); every other case advances here. Example: 5 tracks
            // with audioIndex 4 go to the fragment, while audioIndex 2 calls playNextSong.
            if (null != Model.getInstance().getAlbumPlayingFragment()) {
                if (audioList.size() == 1 && shuffleBit == 0 && repeatBit == 0) {
                    Model.getInstance().getAlbumPlayingFragment().NextSongPlay(false);
                } else if (audioIndex == (audioList.size() - 1) && shuffleBit == 0 && repeatBit == 0) {
                    Model.getInstance().getAlbumPlayingFragment().NextSongPlay(false);
                } else {
                    playNextSong();
                }

            } else {
                playNextSong();
            }

        } else if (intent.getAction().equals("com.mivavia.newkoyal.play")) {
            mPlayerView.setPlayWhenReady(true);
            Log.i(LOG_TAG, "Clicked Play");

        } else if (intent.getAction().equals("com.mivavia.newkoyal.pause")) {
            // The notification's play/pause button sends this one action, so it toggles on the
            // current state.
            if ("PAUSED".equalsIgnoreCase(getPlayerState())) {
                playMediaPlayer();
            } else {
                pauseMediaPlayer();
            }

        } else if (intent.getAction().equals("com.mivavia.newkoyal.previous")) {
            // Mirrors the next action: a single track or the first track with repeat and shuffle
            // off goes to the fragment's PreviousSongPlay.
            if (null != Model.getInstance().getAlbumPlayingFragment()) {
                try {
                    if (audioList.size() == 1 && shuffleBit == 0 && repeatBit == 0) {
                        Model.getInstance().getAlbumPlayingFragment().PreviousSongPlay();
                    } else if (audioIndex == 0 && shuffleBit == 0 && repeatBit == 0) {
                        Model.getInstance().getAlbumPlayingFragment().PreviousSongPlay();
                    } else {
                        // Reached through Model's service reference; the shared index and list are
                        // static, so the step acts on the same state.
                        Model.getInstance().getJwMediaPlayerService().playPreviousSong();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                playPreviousSong();
            }
        } else if (intent.getAction().equals(AppConstants.STOPFOREGROUND_ACTION)) {
            Log.i(LOG_TAG, "Received Stop Foreground Intent");
            // The released player cannot be reused, so a new one must come through setPlayer
            // before playback can resume.
            if (mPlayerView != null) {
                mPlayerView.stop();
                mPlayerView.release();
            }
            stopForeground(true);
            stopSelf();
        }
    }

    /**
     * Builds the custom media notification for audioList.get(audioIndex), so a loaded list and an
     * in-range index are required. It goes foreground with a bundled image first and then loads
     * the track's artwork asynchronously to repost.
     */
    public Notification buildNotification() {
        // Bundled image shown until Picasso delivers the track's artwork.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.test);
        notificationAction = android.R.drawable.ic_media_pause;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        contentView = new RemoteViews(getPackageName(), R.layout.custom_notification);
        // Plain inflated copy of the layout, used only so Picasso's callbacks have an ImageView to
        // write into.
        View root = View.inflate(getApplicationContext(), R.layout.custom_notification, null);
        ImageView imageIcon = root.findViewById(R.id.image);

        contentView_small = new RemoteViews(getPackageName(), R.layout.custom_notification_small);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            NotificationChannel channel = new NotificationChannel("channel_01", name, NotificationManager.IMPORTANCE_MIN);
            channel.enableLights(false);
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);
        }
        // Content intent carries an extra but no action, so the tap reaches onStartCommand without
        // triggering handleIntent.
        Intent notificationIntent = new Intent(this, JWMediaPlayerService.class);
        notificationIntent.putExtra("fromNotification", "clicked");
        PendingIntent pendingIntent = PendingIntent.getService(this, 0,
                notificationIntent, 0);

        notification = new NotificationCompat.Builder(getApplicationContext(), "channel_01")
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(false)
                .setLargeIcon(bitmap)
                .setAutoCancel(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContent(contentView_small)
                .setChannelId("channel_01")
                .setSmallIcon(R.drawable.klogo)
                .setContentIntent(pendingIntent)
                .setContentTitle(audioList.get(audioIndex).getName())
                .build();

        // Wires the buttons on both views, then attaches the views to the Notification fields that
        // updateNotification and upDateNotificationText edit later.
        setListeners(contentView);
        setListeners(contentView_small);
        notification.bigContentView = contentView;
        notification.contentView = contentView_small;
        contentView.setBitmap(R.id.image, "setImageBitmap", bitmap);
        contentView_small.setBitmap(R.id.image, "setImageBitmap", bitmap);
        notification.bigContentView.setTextViewText(R.id.trackname, audioList.get(audioIndex).getName());
        notification.bigContentView.setTextViewText(R.id.title, audioList.get(audioIndex).getAlbum());
        notification.contentView.setTextViewText(R.id.trackname, audioList.get(audioIndex).getName());
        notification.contentView.setTextViewText(R.id.title, audioList.get(audioIndex).getAlbum());
        notification.contentView.setViewVisibility(R.id.cancel, View.VISIBLE);
        notification.bigContentView.setViewVisibility(R.id.cancel, View.VISIBLE);
        // OR-ed in after build, so the posted notification is ongoing even though the builder was
        // given setOngoing(false).
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        startForeground(NOTIFICATION_ID, notification);

        /*Getting Big image from url using picasso library*/
        mTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                imageIcon.setImageBitmap(bitmap);
                contentView.setBitmap(R.id.image, "setImageBitmap", bitmap);
                contentView_small.setBitmap(R.id.image, "setImageBitmap", bitmap);
                if (notification != null && notificationManager != null) {
                    notificationManager.notify(NOTIFICATION_ID, notification);
                }

                // Posts again only when isNotificationVisible finds its PendingIntent.
                if (isNotificationVisible()) {
                    notificationManager.notify(NOTIFICATION_ID, notification);

                }

            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // On failure only the inflated view changes, so the notification keeps the bundled
                // image.
                imageIcon.setImageDrawable(errorDrawable);
                Log.e("Failed ", "Bitmap failed    " + e.getMessage());
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                imageIcon.setImageDrawable(placeHolderDrawable);
            }
        };

        String path = audioList.get(audioIndex).getThumbnailImage();
        // Null or empty paths keep the bundled image; paths containing "http" (https too) load as
        // URLs and anything else as a local file.
        if (path != null && !path.equalsIgnoreCase("")) {

            if (path.contains("http")) {
                // Both caches are bypassed, so every build fetches the artwork again.
                Picasso.get().load(path).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).
                        placeholder(R.drawable.koyal).
                        error(R.drawable.koyal).into(mTarget);
            } else {
                File file = new File(path);
                Picasso.get().load(file).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).
                        placeholder(R.drawable.koyal).
                        error(R.drawable.koyal).into(mTarget);

            }
        }


        return notification;
    }

    /**
     * True only if a PendingIntent for MainActivityHome with request code NOTIFICATION_ID already
     * exists. FLAG_NO_CREATE makes this a lookup that creates nothing.
     */
    private boolean isNotificationVisible() {
        Intent notificationIntent = new Intent(getApplicationContext(), MainActivityHome.class);
        PendingIntent test = PendingIntent.getActivity(getApplicationContext(), NOTIFICATION_ID, notificationIntent, PendingIntent.FLAG_NO_CREATE);
        return test != null;
    }

    /**
     * All PendingIntents here share request code 0 but differ in action, so the system keeps them
     * apart; extras do not count when it matches PendingIntents.
     */
    public void setListeners(RemoteViews view) {
        Intent previous = new Intent(this, JWMediaPlayerService.class);
        previous.setAction("com.mivavia.newkoyal.previous");
        PendingIntent pendingIntent_previous = PendingIntent.getService(this, 0,
                previous, 0);
        view.setOnClickPendingIntent(R.id.previous, pendingIntent_previous);

        Intent next = new Intent(this, JWMediaPlayerService.class);
        next.setAction("com.mivavia.newkoyal.next");
        PendingIntent pendingIntent_next = PendingIntent.getService(this, 0,
                next, 0);
        view.setOnClickPendingIntent(R.id.next, pendingIntent_next);

        Intent play = new Intent(this, JWMediaPlayerService.class);
        play.setAction("com.mivavia.newkoyal.pause");
        PendingIntent pendingIntent_play = PendingIntent.getService(this, 0,
                play, 0);
        view.setOnClickPendingIntent(R.id.palyandpause, pendingIntent_play);


        // Cancel sends a broadcast to NotificationBroadcast instead of a service call.
        Intent delete = new Intent(this, NotificationBroadcast.class);
        delete.setAction(NOTIFY_DELETE);
        PendingIntent pendingIntent_delete = PendingIntent.getBroadcast(getApplicationContext(), 0,
                delete, 0);
        view.setOnClickPendingIntent(R.id.cancel, pendingIntent_delete);


        Intent notificationIntent = new Intent(this, MainActivityHome.class);
        notificationIntent.putExtra("notification_click", "PlayList");
        notificationIntent.setAction("notification_click");
        // CLEAR_TOP with SINGLE_TOP delivers the tap to an existing MainActivityHome through
        // onNewIntent instead of stacking a new copy.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this.getApplicationContext());
        stackBuilder.addParentStack(MainActivityHome.class);
        stackBuilder.addNextIntent(notificationIntent);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, 0);
        view.setOnClickPendingIntent(R.id.song_info_layout, pendingIntent);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(LOG_TAG, "In onDestroy");
        if (mPlayerView != null) {
            mPlayerView.stop();
            mPlayerView.release();
        }
        if (m_handler != null) {
            // A null token removes every pending post of m_handlerTask, which ends the
            // once-a-second loop.
            m_handler.removeCallbacksAndMessages(null);
        }
        // audioManager is set only by requestAudioFocus, so this guards abandoning focus that was
        // never requested.
        if (audioManager != null) {
            removeAudioFocus();
        }
    }

    /**
     * Must run before the playback methods; registers this object for player and analytics events
     * and starts the progress loop on the player's application looper.
     */
    public void setPlayer(SimpleExoPlayer mPlayerView) {
        this.mPlayerView = mPlayerView;
        Log.e("PLAYER Thread", "" + this.mPlayerView.getApplicationLooper());
        this.mPlayerView.addListener(this);
        this.mPlayerView.addAnalyticsListener(this);

        m_handler = new Handler(mPlayerView.getApplicationLooper());
        m_handlerTask = new Runnable() {
            @Override
            public void run() {

                updateProgressBar();

                // Reposts itself every 1000 ms; the catch in updateProgressBar keeps an exception
                // from breaking the chain.
                m_handler.postDelayed(m_handlerTask, 1000);
            }
        };
        // First run happens at once on the calling thread; later runs come from the handler.
        m_handlerTask.run();


    }

    /**
     * Requests lasting focus on the music stream and stores audioManager, which onDestroy checks
     * before abandoning focus.
     */
    private boolean requestAudioFocus() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            //Focus gained
            return true;
        }
        //Could not gain focus
        return false;
    }


    // Not important for general audio service, required for class
    @Override
    public void onAudioFocusChange(int i) {
    }

    /**
     * Standard-style notification for the STARTFOREGROUND action, with a 128 by 128 large icon and
     * three action buttons; Play sends the play action and Next sends the next action to this
     * service.
     */
    private Notification testBuildNotification() {

        Intent notificationIntent = new Intent(this, JWMediaPlayerService.class);

        PendingIntent pendingIntent = PendingIntent.getService(this, 0,
                notificationIntent, 0);

        Intent playIntent = new Intent(this, JWMediaPlayerService.class);
        playIntent.setAction("com.mivavia.newkoyal.play");
        PendingIntent playPendingIntent = PendingIntent.getService(this, 0,
                playIntent, 0);

        Intent nextIntent = new Intent(this, JWMediaPlayerService.class);
        nextIntent.setAction("com.mivavia.newkoyal.next");
        PendingIntent nextPendingIntent = PendingIntent.getService(this, 0,
                nextIntent, 0);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.test);


        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            NotificationChannel channel = new NotificationChannel("channel_01", name, NotificationManager.IMPORTANCE_MIN);
            channel.enableLights(false);
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);
        }

        notification = new NotificationCompat.Builder(this, "channel_01")
                .setChannelId("channel_01")
                .setContentTitle("Music Player")
                .setTicker("Music Player")
                .setContentText("My Music")
                .setSmallIcon(R.drawable.test)
                .setLargeIcon(Bitmap.createScaledBitmap(bitmap, 128, 128, false))
                .setOngoing(true)
                .addAction(android.R.drawable.ic_media_previous,
                        "Previous", pendingIntent)
                .addAction(android.R.drawable.ic_media_play, "Play",
                        playPendingIntent)
                .addAction(android.R.drawable.ic_media_next, "Next",
                        nextPendingIntent).build();

        return notification;
    }


    // Abandon audio focus
    private boolean removeAudioFocus() {
        // True only when the system reports the release as granted.
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.abandonAudioFocus(this);
    }


    /**
     * Writes the current track's name and album into both views and reposts; a missing view, an
     * index of -1 or a null manager ends in the catch.
     */
    public void upDateNotificationText() {
        try {

            notification.bigContentView.setTextViewText(R.id.trackname, audioList.get(audioIndex).getName());
            notification.bigContentView.setTextViewText(R.id.title, audioList.get(audioIndex).getAlbum());
            notification.contentView.setTextViewText(R.id.trackname, audioList.get(audioIndex).getName());

            notification.contentView.setTextViewText(R.id.title, audioList.get(audioIndex).getAlbum());
            notificationManager.notify(NOTIFICATION_ID, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same update for position pos of a caller's list; an empty list skips it and an out-of-range
     * pos ends in the catch.
     */
    public void upDateNotificationText(int pos, List<PlayList_Tracks> subList) {
        try {
            if (subList.size() > 0) {
                notification.bigContentView.setTextViewText(R.id.trackname, subList.get(pos).getName());
                notification.bigContentView.setTextViewText(R.id.title, subList.get(pos).getAlbum());
                notification.contentView.setTextViewText(R.id.trackname, subList.get(pos).getName());

                notification.contentView.setTextViewText(R.id.title, subList.get(pos).getAlbum());
                notificationManager.notify(NOTIFICATION_ID, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * level is a fraction of the duration: 0.25 on a 200000 ms track seeks to 50000 ms.
     * playWhenReady is set back to match the state from before the seek, so a paused track stays
     * paused.
     */
    public void seekMediaPlayer(float level) {
        if (mPlayerView != null) {
            if ("PAUSED".equalsIgnoreCase(getPlayerState())) {
                long seekTo = (long) (level * mPlayerView.getDuration());
                mPlayerView.seekTo(seekTo);
                mPlayerView.setPlayWhenReady(false);
            } else {

                long seekTo = (long) (level * mPlayerView.getDuration());
                mPlayerView.seekTo(seekTo);
                mPlayerView.setPlayWhenReady(true);
            }
        }

    }


    /**
     * Uniform pick in 0..size-1; for 5 tracks nextInt(5) returns 0 to 4, and an empty list makes
     * nextInt(0) throw IllegalArgumentException.
     */
    private int getRandomIndex() {

        int min = 0;
        int max = audioList.size() - 1;
        Random r = new Random();
        int randomNum = r.nextInt((max - min) + 1) + min;
        return randomNum;
    }

    /**
     * Clears the drawn set only in shuffle-on, repeat-off mode, the one mode that uses it.
     */
    public void resetPlayedIndex() {
        if (shuffleBit == BIT_SHUFFLE_ONE && repeatBit == BIT_REPEAT_ZERO) {
            playedIndex.clear();
        }
    }

    /**
     * Picks and seeks to the next window by the shuffle and repeat pair, then refreshes
     * notification text, footer and fragment; exceptions are printed and dropped.
     */
    public void playNextWithRepeatShffleCondition() {
        mainActivityHome = MainActivityHome.getActivityInstance();
        String subscriber_id = new BasePreferenceHelper(BaseFragment.mainActivity).getUserData().getData().getUserId();
        try {
            Log.e("Song", "currentWindow= " + mPlayerView.getCurrentWindowIndex() + "    totalListSize=" + (audioList.size() - 1));
            int currentIndex = audioIndex;
            // Repeat and shuffle off: steps one forward and takes audioIndex back from the player
            // after the seek; on the last track the player is paused instead.
            if (shuffleBit == BIT_SHUFFLE_ZERO && repeatBit == BIT_REPEAT_ZERO) {
                if (currentIndex < audioList.size() - 1) {
                    try {
                        mPlayerView.seekTo(audioIndex + 1, -1L);
                        audioIndex = mPlayerView.getCurrentWindowIndex();
                        upDateNotificationText();
                        if (null != mainActivityHome) mainActivityHome.setBottomPlayer(false);
                        if (null != Model.getInstance().getAlbumPlayingFragment()) {

                            Model.getInstance().getAlbumPlayingFragment().updateAdapter(audioIndex, true);
                            Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(audioIndex);
                            sendContentListen(Integer.parseInt(subscriber_id), "track", audioList.get(audioIndex).getTrackId(),
                                    audioList.get(audioIndex).getName(), "play");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    pauseMediaPlayer();
                }

            }
            // The block above is a plain if, and each branch of this chain needs a different pair,
            // so at most one branch acts per call.
            if (shuffleBit == BIT_SHUFFLE_ONE && repeatBit == BIT_REPEAT_ZERO) {
                // pick an index not played yet in this shuffle round
                if (playedIndex.size() != audioList.size()) {
                    int value;
                    // Draws until an unused index comes up; with 1 of 10 left this takes about 10
                    // draws on average. Example: 4 tracks, drawn [2, 0, 3], draws repeat until 1.
                    do {
                        value = getRandomIndex();
                    } while (playedIndex.contains(value));
                    audioIndex = value;
                    playedIndex.add(audioIndex);
                } else {
                    pauseMediaPlayer();
                }
                mPlayerView.seekTo(audioIndex, -1L);
                upDateNotificationText();
                if (null != mainActivityHome) mainActivityHome.setBottomPlayer(false);
                if (null != Model.getInstance().getAlbumPlayingFragment()) {

                    Model.getInstance().getAlbumPlayingFragment().updateAdapter(audioIndex, true);
                    Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(audioIndex);
                }
            } else if (shuffleBit == BIT_SHUFFLE_ZERO && repeatBit == BIT_REPEAT_ONE) {
                // Repeat one: seeks back to the start of the same track and leaves text and
                // fragment as they are.
                audioIndex = currentIndex;
                mPlayerView.seekTo(audioIndex, -1L);
            } else if (shuffleBit == BIT_SHUFFLE_ZERO && repeatBit == BIT_REPEAT_TWO) {
                // Repeat all wraps from the last index to 0. Example: 5 tracks, index 4 goes to 0
                // and index 2 goes to 3.
                audioIndex = (currentIndex == audioList.size() - 1) ? 0 : currentIndex + 1;
                mPlayerView.seekTo(audioIndex, -1L);
                upDateNotificationText();
                if (null != mainActivityHome) mainActivityHome.setBottomPlayer(false);
                if (null != Model.getInstance().getAlbumPlayingFragment()) {
                    Model.getInstance().getAlbumPlayingFragment().updateAdapter(audioIndex, true);
                    Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(audioIndex);
                }
            } else if (shuffleBit == BIT_SHUFFLE_ONE && repeatBit == BIT_REPEAT_ONE) {
                audioIndex = currentIndex;
                mPlayerView.seekTo(audioIndex, -1L);
                upDateNotificationText();
                if (null != mainActivityHome) mainActivityHome.setBottomPlayer(false);
                if (null != Model.getInstance().getAlbumPlayingFragment()) {

                    Model.getInstance().getAlbumPlayingFragment().updateAdapter(audioIndex, true);
                    Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(audioIndex);
                }
            } else if (shuffleBit == BIT_SHUFFLE_ONE && repeatBit == BIT_REPEAT_TWO) {
                // Shuffle with repeat all goes from the last index to 0; from any other index it
                // picks at random, which can be the current track again.
                audioIndex = (currentIndex == audioList.size() - 1) ? 0 : getRandomIndex();
                mPlayerView.seekTo(audioIndex, -1L);
                upDateNotificationText();
                if (null != mainActivityHome) mainActivityHome.setBottomPlayer(false);
                if (null != Model.getInstance().getAlbumPlayingFragment()) {

                    Model.getInstance().getAlbumPlayingFragment().updateAdapter(audioIndex, true);
                    Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(audioIndex);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps back by the repeat setting only; shuffle is not considered here.
     */
    public void playPreviousWithRepeatShffleCondition() {
        String subscriber_id = new BasePreferenceHelper(BaseFragment.mainActivity).getUserData().getData().getUserId();
        try {
            int currentIndex = audioIndex;

            // Repeat off on the first track resumes playback and restarts track 0.
            if (repeatBit == BIT_REPEAT_ZERO && currentIndex == 0) {
                playMediaPlayer();
                mPlayerView.seekTo(currentIndex, -1L);
            } else if (repeatBit == BIT_REPEAT_ONE) {
                mPlayerView.seekTo(currentIndex, -1L);
            } else {
                // Wraps from the first track to the last. Example: 5 tracks, index 0 goes to 4 and
                // index 1 goes to 0.
                if (currentIndex == 0) {
                    audioIndex = audioList.size() - 1;
                } else if (currentIndex == 1) {
                    audioIndex = 0;
                } else {
                    // For index 2 or more the player's window is preferred: audioIndex becomes
                    // that window minus 1, or audioIndex minus 1 when the player reports window 0;
                    // an audioIndex of -1 goes to 0.
                    if (audioIndex == -1) {
                        audioIndex = 0;
                    } else if (mPlayerView.getCurrentWindowIndex() == 0) {
                        audioIndex = audioIndex - 1;
                    } else audioIndex = mPlayerView.getCurrentWindowIndex() - 1;
                }
                mPlayerView.seekTo(audioIndex, -1L);
                upDateNotificationText();
                if (null != Model.getInstance().getAlbumPlayingFragment()) {
                    Model.getInstance().getAlbumPlayingFragment().updateAdapter(audioIndex, true);
                    Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(audioIndex);
                    sendContentListen(Integer.parseInt(subscriber_id), "track", audioList.get(audioIndex).getTrackId(),
                            audioList.get(audioIndex).getName(), "play");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resumes playback; with a fragment set it also highlights the track and reports a play event,
     * and the notification shows the pause icon.
     */
    public void playMediaPlayer() {
        String subscriber_id = new BasePreferenceHelper(BaseFragment.mainActivity).getUserData().getData().getUserId();
        try {
            mPlayerView.setPlayWhenReady(true);
            if (null != Model.getInstance().getAlbumPlayingFragment()) {
                Model.getInstance().getAlbumPlayingFragment().setPlayingIconPause(false);
                Model.getInstance().getAlbumPlayingFragment().updateAdapter(audioIndex, true);
                sendContentListen(Integer.parseInt(subscriber_id), "track", audioList.get(audioIndex).getTrackId(),
                        audioList.get(audioIndex).getName(), "play");
            }
            updateNotification(this, false);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * position only picks the adapter row to highlight; the player is not moved.
     */
    public void playMediaPlayer(int position) {

        mPlayerView.setPlayWhenReady(true);
        if (null != Model.getInstance().getAlbumPlayingFragment()) {
            Model.getInstance().getAlbumPlayingFragment().setPlayingIconPause(false);
            Model.getInstance().getAlbumPlayingFragment().updateAdapter(position, true);
        }
        updateNotification(this, false);
    }

    /**
     * Only clears the current index through Model; the player keeps its state.
     */
    public void stopMediaPlayer() {
        if (null != Model.getInstance().getJwMediaPlayerService()) {
            Model.getInstance().getJwMediaPlayerService().setAudioIndex(-1);
        }

    }

    public void stopMediaPlayer2() {
        // Rewinds within the current window, clears the index and removes the notification and
        // foreground state while the service keeps running.
        if (mPlayerView != null)
            mPlayerView.seekTo(0);
        if (null != Model.getInstance().getJwMediaPlayerService()) {
            Model.getInstance().getJwMediaPlayerService().setAudioIndex(-1);
        }

        if (null != notificationManager) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
        stopForeground(true);
    }


    /**
     * Updates fragment, footer and notification before the player stops, so getPlayerState still
     * reads PLAYING until the last step; the pause event is sent only for a valid index.
     */
    public void pauseMediaPlayer() {
        mainActivityHome = MainActivityHome.getActivityInstance();
        String subscriber_id = new BasePreferenceHelper(BaseFragment.mainActivity).getUserData().getData().getUserId();
        if (null != Model.getInstance().getAlbumPlayingFragment()) {
            Model.getInstance().getAlbumPlayingFragment().setPlayingIconPause(true);
            Model.getInstance().getAlbumPlayingFragment().updateAdapter(audioIndex, false);
            if (audioIndex != -1 && audioIndex < audioList.size()) {
                sendContentListen(Integer.parseInt(subscriber_id), "track", audioList.get(audioIndex).getTrackId(),
                        audioList.get(audioIndex).getName(), "pause");
            }
        }
        if (null != mainActivityHome) {
            mainActivityHome.setFooterPlayingIcon(false);
        }
        updateNotification(this, true);
        mPlayerView.setPlayWhenReady(false);

    }

    /**
     * Expected values are 0, 1 or 2 as in the BIT_REPEAT constants; other values match no branch
     * in the next-track logic and fall to the step-back branch in the previous-track logic.
     */
    public void setRepeatBit(int value) {
        repeatBit = value;
    }

    public void setShuffleBit(int value) {
        shuffleBit = value;
    }

    /**
     * Static so it can be called without an instance; wasSongPause true shows the play icon and
     * false the pause icon, on both views.
     */
    public static void updateNotification(Context context, boolean wasSongPause) {
        try {


            // When this check passes, the views are written without null checks, so a notification
            // without views ends in the catch.
            if (Helper.isActivityForeground(context, "com.mivavia.newkoyal")) {
                notification.bigContentView.setViewVisibility(R.id.cancel, View.VISIBLE);
                notification.contentView.setViewVisibility(R.id.cancel, View.VISIBLE);
                if (wasSongPause) {
                    notification.bigContentView.setImageViewResource(R.id.palyandpause, android.R.drawable.ic_media_play);
                    notification.contentView.setImageViewResource(R.id.palyandpause, android.R.drawable.ic_media_play);
                } else {
                    notification.bigContentView.setImageViewResource(R.id.palyandpause, android.R.drawable.ic_media_pause);
                    notification.contentView.setImageViewResource(R.id.palyandpause, android.R.drawable.ic_media_pause);
                }
            } else {
                if (wasSongPause) {
                    if (notification != null && notification.bigContentView != null) {
                        notification.bigContentView.setViewVisibility(R.id.cancel, View.VISIBLE);
                        notification.bigContentView.setImageViewResource(R.id.palyandpause, android.R.drawable.ic_media_play);

                        notification.contentView.setViewVisibility(R.id.cancel, View.VISIBLE);
                        notification.contentView.setImageViewResource(R.id.palyandpause, android.R.drawable.ic_media_play);
                    }
                } else {
                    if (notification != null && notification.bigContentView != null) {
                        notification.bigContentView.setViewVisibility(R.id.cancel, View.VISIBLE);
                        notification.bigContentView.setImageViewResource(R.id.palyandpause, android.R.drawable.ic_media_pause);

                        notification.contentView.setViewVisibility(R.id.cancel, View.VISIBLE);
                        notification.contentView.setImageViewResource(R.id.palyandpause, android.R.drawable.ic_media_pause);
                    }
                }
            }

            // notify sends the RemoteViews, bitmaps included, to the system process; the catch
            // logs a fixed message whatever the failure.
            notificationManager.notify(NOTIFICATION_ID, notification);

        } catch (Exception e) {
            Log.e("error ", "usually error here .TransactionTooLargeException: ");
        }
    }

    /**
     * Returns "" when there is no current track.
     */
    public String getCurrentTrackId() {
        if (audioIndex != -1 && audioIndex < audioList.size()) {
            return String.valueOf(audioList.get(audioIndex).getTrackId());

        } else {
            return "";
        }
    }

    /**
     * Callers must ensure a current track; with audioIndex -1 the get call throws.
     */
    public String getCurrentTrackName() {
        return String.valueOf(audioList.get(audioIndex).getName());

    }

    /**
     * Returns the first track's id, or "" when no list is loaded or it is empty.
     */
    public String checkSamePlayList() {
        if (null != audioList && audioList.size() > 0) {
            return String.valueOf(audioList.get(0).getTrackId());
        }
        return "";
    }

    public long getDuration() {
        return mPlayerView.getDuration();
    }

    public long getLongDuration() {
        return mPlayerView.getDuration();
    }

    /**
     * PAUSED covers no player, ended, idle or playWhenReady false, so a buffering player with
     * playWhenReady true counts as PLAYING.
     */
    public String getPlayerState() {
        if (mPlayerView != null) {

            if (mPlayerView == null || mPlayerView.getPlaybackState() == Player.STATE_ENDED || mPlayerView.getPlaybackState() == Player.STATE_IDLE || !mPlayerView.getPlayWhenReady()) {
                return "PAUSED";
            } else {
                return "PLAYING";
            }
        } else {
            return "PAUSED";
        }
    }

    public int getCurrentIndex() {
        return audioIndex;
    }

    /**
     * Returns null when audioIndex is -1 or past the end of the list.
     */
    public PlayList_Tracks getCurrentPlayList_track() {
        if (audioIndex != -1 && audioIndex < audioList.size()) {
            return audioList.get(audioIndex);
        } else {
            return null;
        }

    }


    /**
     * Wraps the response's tracks in a new ArrayList, so adding or removing items in one list does
     * not change the other; the track objects are shared. If the response or its tracks are null,
     * audioList keeps its old value.
     */
    public void fillPlayList() {
        if (null != Model.getInstance().getPlayList_response() && null != Model.getInstance().getPlayList_response().getTracks()) {
            audioList = new ArrayList<>(Model.getInstance().getPlayList_response().getTracks());
        }
    }


    public List<PlayList_Tracks> getAudioList() {
        return audioList;
    }

    /**
     * Keeps the caller's list itself, so later changes by the caller show up here.
     */
    public void setAudioList(List<PlayList_Tracks> audioList) {
        JWMediaPlayerService.audioList = audioList;
    }

    /**
     * Sends the history body with an authorization value made of the token type, one space and the
     * access token; the call is asynchronous, and its result appears only as a toast on
     * BaseFragment.mainActivity.
     */
    public void insertHistory(final JsonObject jsonObject) {
        try {
            final String type = AppSettings.sharedInstance(BaseFragment.mainActivity).getString(AppSettings.TOKENTYPE);
            final String val = AppSettings.sharedInstance(BaseFragment.mainActivity).getString(AppSettings.ACCESSTOKEN);
            String finalVal = type + " " + val;
            RetrofitClient.getInstance().getMyApi().insertHistory(finalVal, jsonObject)
                    .enqueue(new Callback<LikeDisLikeResponse>() {
                        @Override
                        public void onResponse(Call<LikeDisLikeResponse> call, Response<LikeDisLikeResponse> response) {

                            if (null != response.body()) {
                                if (response.body().getSuccess()) {
                                    Toast.makeText(BaseFragment.mainActivity, "" + response.body().getResponse(), Toast.LENGTH_SHORT).show();

                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                            Toast.makeText(BaseFragment.mainActivity, t.getMessage() + "", Toast.LENGTH_SHORT).show();

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts one listen event with a trigger of "play" or "pause" from the callers here; contentId
     * must be numeric, since parseInt throws NumberFormatException, which the JSONException catch
     * does not cover.
     */
    public void sendContentListen(int subscriberId, String contentType, String contentId, String contentName, String trigger) {

        // Create JSONObject Here
        JSONObject jsonObject = new JSONObject();
        try {
            // Add key/value pairs
            jsonObject.put("subscriber_id", subscriberId);
            jsonObject.put("content_type", contentType);
            jsonObject.put("content_id", Integer.parseInt(contentId));
            jsonObject.put("content_name", contentName);
            jsonObject.put("trigger", trigger);
            jsonObject.put("listen_from", "App");

            Log.d("ContentListen", subscriberId + " " + contentType + " " + contentId + " " + contentName + " " + trigger
            );

            // Serialising, parsing and serialising again gives the same text as
            // jsonObject.toString(), sent as a UTF-8 JSON body.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new JSONObject(String.valueOf(jsonObject)).toString());
            // Authorization value is built as in insertHistory, and the response is shown the same
            // way through a toast.
            String type = AppSettings.sharedInstance(BaseFragment.mainActivity).getString(AppSettings.TOKENTYPE);
            String val = AppSettings.sharedInstance(BaseFragment.mainActivity).getString(AppSettings.ACCESSTOKEN);
            String finalVal = type + " " + val;
            RetrofitClient.getInstance().getMyApi().sendContentListenLog(finalVal, body)
                    .enqueue(new Callback<LikeDisLikeResponse>() {
                        @Override
                        public void onResponse(Call<LikeDisLikeResponse> call, Response<LikeDisLikeResponse> response) {

                            if (null != response.body()) {
                                if (response.body().getSuccess()) {
                                    Toast.makeText(BaseFragment.mainActivity, "" + response.body().getResponse(), Toast.LENGTH_SHORT).show();

                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                            Toast.makeText(BaseFragment.mainActivity, t.getMessage() + "", Toast.LENGTH_SHORT).show();

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
