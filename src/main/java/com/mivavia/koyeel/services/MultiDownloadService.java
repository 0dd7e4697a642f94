/*
 * Downloads a persisted queue of tracks one at a time with the Fetch library and reports each
 * track's progress in a notification. onStartCommand loads the list through Helper, and
 * checkArrayList checks the head's URL on a worker thread, then calls initNotification and
 * downloadMP3, which build the notification and enqueue a Fetch request. DownloadListener
 * callbacks drive the rest: onCompleted records and drops the finished head and calls
 * checkArrayList again, and onError goes through onErrorFound. arrayList, fetch, request, mBuilder
 * and songFile are shared state rewritten for each track, and the list is written back with
 * Helper.setDownloadList after each head removal, so the next onStartCommand reloads only what
 * remains.
 */
package com.mivavia.koyeel.services;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.firebase.perf.metrics.Trace;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.constants.AppConstants;
import com.mivavia.koyeel.database.DownloadSongDB;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.helpers.NetworkUtils;
import com.mivavia.koyeel.interfaces.IResult;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PlayList_Tracks;
import com.mivavia.koyeel.reciever.NotificationBroadcast;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.utils.RequestAPI;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;

import java.io.File;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Foreground service that downloads the persisted download list one track at a time. Index 0 is
 * always the track in progress, and it is removed once that track is finished, fails, or its link
 * is found dead.
 */
public class MultiDownloadService extends Service {
    /**
     * onCreate and initNotification both register a channel under this one id, so the foreground
     * notification and the progress notification share a channel.
     */
    private final String CHANNEL_ID = "channel_02";
    /**
     * startForeground and every progress, completion and failure notice use this id, so each
     * notify replaces the one shown before.
     */
    public static final int DOWNLOAD_NOTIFICATION_ID = 5001;
    /**
     * Actions of the broadcasts sent by the notification's cancel and restart buttons, which
     * NotificationBroadcast receives.
     */
    public static final String CANCEL_SONG = "cancel_song";
    public static final String RESTART_SONG = "restart_song";
    private int position = 0;

    private int downloadCounter = 0;
    /**
     * Rebuilt for each track in downloadMP3 and torn down by closeFetch before the next track or
     * on teardown.
     */
    private Fetch fetch;
    private FetchConfiguration fetchConfiguration;
    /**
     * Kept so the retry timer in onQueued can resume the current request by its id.
     */
    private Request request;
    /**
     * Reloaded from storage on every start command and shared with callers through
     * getDownloadArrayList and the add methods.
     */
    private List<PlayList_Tracks> arrayList;
    private boolean isOnAdded;
    /**
     * Set once Fetch reports a start or progress for the current track. onQueued schedules a retry
     * only while it is true, that is, when a request returns to the queue after it has already
     * run.
     */
    private boolean isDownloadStarted = false;

    private DownloadListener downloadListener;
    /**
     * Milliseconds the retry timer in onQueued waits before checking the network.
     */
    private int delayRetry = 5000;
    /**
     * Created per track by initNotification; every later notice edits and rebuilds this same
     * builder.
     */
    private NotificationCompat.Builder mBuilder;

    public static NotificationManager mNotifyManager;
    private RemoteViews tray;
    private String songName;
    private String filePath;
    private String songFile;

    /**
     * Guards onCompleted so a repeated completion callback for one track is ignored; onStarted and
     * onErrorFound clear it.
     */
    private boolean isOnComplete;

    private Trace downloadTrace;
    private BasePreferenceHelper preferenceHelper;

    /**
     * Both PendingIntents use request code 0, but their intents differ in action, so the system
     * keeps them as two separate broadcasts.
     */
    public void setListeners(RemoteViews view) {
        Intent restart = new Intent(this, NotificationBroadcast.class);
        restart.setAction(RESTART_SONG);

        PendingIntent promptIntent = PendingIntent.getBroadcast(this, 0, restart, 0);
        view.setOnClickPendingIntent(R.id.restart, promptIntent);

        Intent cancel = new Intent(this, NotificationBroadcast.class);
        cancel.setAction(CANCEL_SONG);

        PendingIntent promptIntent2 = PendingIntent.getBroadcast(this, 0, cancel, 0);
        view.setOnClickPendingIntent(R.id.cancel, promptIntent2);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Every start command replaces arrayList with the persisted list and begins again at its head,
     * and it publishes this instance through Model so the add methods can reach it. START_STICKY
     * asks the system to recreate the service if it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        preferenceHelper = new BasePreferenceHelper(this);
        arrayList = Helper.getdownLoadPlayList(getApplicationContext());
        checkArrayList();
        Model.getInstance().setDownloadButtonClicked(false);
        Model.getInstance().setMultiDownloadService(this);
        return START_STICKY;
    }

    private void checkArrayList() {
        // The head track needs a non-blank URL. A dead link drops the head and checks the next
        // one. An empty list is persisted and the service stops.
        if (arrayList != null && arrayList.size() >= 1 && arrayList.get(0).getOrgTrackUrl() != null && arrayList.get(0).getOrgTrackUrl().trim().length() >= 1) {
            // The link is checked on a worker thread and its answer handled on the main thread,
            // so a slow host does not freeze the screens.
            final String url = arrayList.get(0).getOrgTrackUrl().trim();
            new Thread(() -> {
                final boolean exists = Helper.linkExists(url);
                new Handler(Looper.getMainLooper()).post(() -> {
                    // A dead head is dropped in memory only. The list is persisted only when it
                    // becomes empty, or later when another path removes a head.
                    if (!exists) {
                        Toast.makeText(MultiDownloadService.this, "Unable to Download " + arrayList.get(0).getName(), Toast.LENGTH_SHORT).show();
                        if (arrayList != null && arrayList.size() > 0) {
                            arrayList.remove(0);
                        }

                        // Each pass removes one item, so the recursion ends. For example, [A dead,
                        // B live] drops A, checks B on a new thread, and starts B.
                        if (arrayList.size() > 0)
                            checkArrayList();
                        else {
                            Helper.setDownloadList(getApplicationContext(), arrayList);
                            stopForeground(true);
                            stopSelf();
                        }
                    } else {
                        // initNotification must come before downloadMP3, because the listener
                        // callbacks that downloadMP3 registers write to mBuilder and
                        // mNotifyManager.
                        Log.e("downloadLstSize", arrayList.size() + "");
                        songName = arrayList.get(0).getName();
                        initNotification();
                        downloadMP3(songName);
                        if (MainActivityHome.getActivityInstance() != null) {
                            MainActivityHome.getActivityInstance().startDownloadAnimation(arrayList.get(0));
                        }
                        Toast.makeText(MultiDownloadService.this, "Downloading Starts...", Toast.LENGTH_SHORT).show();
                    }
                });
            }).start();
        } else {
            // A head with a null or blank URL is dropped and the list persisted, and the service
            // stops here even if more tracks remain after it.
            if (arrayList != null && arrayList.size() > 0) {
                arrayList.remove(0);
                Helper.setDownloadList(getApplicationContext(), arrayList);
            }
            Toast.makeText(this, "Cannot Download Song this time. Try later!!", Toast.LENGTH_SHORT).show();
            stopForeground(true);
            stopSelf();
        }
    }

    /**
     * Runs once per track. It reads arrayList.get(0), so the caller must first make sure the list
     * is non-empty, as checkArrayList does.
     */
    private void initNotification() {
        tray = new RemoteViews(getPackageName(), R.layout.download_error_layout);
        setListeners(tray);
        mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Music File Downloading", NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            mNotifyManager.createNotificationChannel(channel);
        }
        // On API 26+ the channel's low importance governs how the notice is shown, and
        // PRIORITY_MAX applies only on older releases.
        mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        mBuilder.setContentTitle("Downloading\n" + songName).setContentText("Download in progress 0%").setPriority(NotificationCompat.PRIORITY_MAX).setAutoCancel(false).setChannelId(CHANNEL_ID).setOngoing(true).
                setContentIntent(PendingIntent.getActivity(this, 0, new Intent(), 0)).setSmallIcon(R.drawable.progress_animation).setColor(getResources().getColor(R.color.red));


        tray.setTextViewText(R.id.album_name, "Album: " + arrayList.get(0).getAlbum());
        tray.setTextViewText(R.id.song_name, "Song: " + songName);

    }

    /**
     * The listener is removed first, so the cancel and remove events that follow do not reach
     * DownloadListener. The isClosed check lets onErrorFound, onCompleted and onDestroy all call
     * this without closing twice.
     */
    private void closeFetch() {
        if (fetch != null && !fetch.isClosed()) {
            fetch.removeListener(downloadListener);
            fetch.cancelAll();
            fetch.removeAll();
            fetch.close();
        }
    }

    /**
     * The failed head is removed and the list persisted. While the list is non-empty, the next
     * track is attempted through checkArrayList.
     */
    private void onErrorFound() {
        // Cleared so that a later track's completion is not ignored by the guard in onCompleted.
        isOnComplete = false;
        closeFetch();
        if (arrayList != null && arrayList.size() > 0) {
            arrayList.remove(0);
            Helper.setDownloadList(getApplicationContext(), arrayList);
        }
        if (arrayList != null && arrayList.size() > 0) {
            Toast.makeText(this, "Downloading Failed.", Toast.LENGTH_LONG).show();
            MainActivityHome.getActivityInstance();
            checkArrayList();
        } else {
            Helper.setDownloadList(getApplicationContext(), arrayList);
            Toast.makeText(this, "Downloading Failed.", Toast.LENGTH_LONG).show();

            MainActivityHome.getActivityInstance();
            // stopForeground(false) keeps the notification on screen, so the failure text posted
            // below replaces the progress notice instead of vanishing with it.
            stopForeground(false);
            stopSelf();
            Intent i = new Intent(getApplicationContext(), MultiDownloadService.class);
            stopService(i);
            Model.getInstance().setMultiDownloadService(null);

            // mBuilder is set by initNotification, which always runs before Fetch can report an
            // error for the track.
            mBuilder.setContentText("Unable to download");
            mBuilder.setContentTitle("Downloading Failed.");
            mBuilder.setAutoCancel(true);
            mBuilder.setOngoing(false);
            mBuilder.setSmallIcon(R.drawable.notification_download);
            mBuilder.setProgress(0, 0, false);
            mNotifyManager.notify(DOWNLOAD_NOTIFICATION_ID, mBuilder.build());
        }
    }

    /**
     * Called from onCompleted after songName has moved to the next track. It resets the bar to 0
     * of 100 under the same id.
     */
    public void upDateNotificationText() {
        tray.setTextViewText(R.id.album_name, "Album: " + arrayList.get(0).getAlbum());
        tray.setTextViewText(R.id.song_name, "Song: " + arrayList.get(0).getName());
        mBuilder.setContentText("Download in progress 0%");
        mBuilder.setContentTitle("Downloading\n" + songName);
        mBuilder.setProgress(100, 0, false);
        mNotifyManager.notify(DOWNLOAD_NOTIFICATION_ID, mBuilder.build());
    }


    private void downloadMP3(String name) {
        DownloadSongDB.getInstance().openDB(this);
        DownloadSongDB.getInstance().getDBSize();
        // Spaces become dashes in the file name, for example "My Song" gives "Koyal_My-Song.mp3".
        songFile = "Koyal_" + name + ".mp3";

        if (songFile.contains(" ")) {
            songFile = songFile.replace(" ", "-");
        }

        DownloadSongDB.getInstance().closeDownloadSongDB();

            filePath = getApplicationContext().getFilesDir() + "/";

        Log.e(" download path3  ", songFile);
        // getParent of the files directory plus the file name gives the files directory without
        // its trailing slash, so songFile becomes an absolute path such as
        // <filesDir>/Koyal_My-Song.mp3.
        String test = new File(filePath + songFile).getParent();
        songFile = test + "/" + songFile;

        String url = arrayList.get(0).getOrgTrackUrl();
        // Only spaces are encoded, for example "a b.mp3" becomes "a%20b.mp3", and every other
        // character is left as it is.
        url = url.replaceAll(" ", "%20");
        final OkHttpClient client = new OkHttpClient.Builder()
                .build();

        // One download at a time, an automatic retry when the network returns, and OkHttp as the
        // transport.
        fetchConfiguration = new FetchConfiguration.Builder(this)
                .setDownloadConcurrentLimit(1)
                .enableRetryOnNetworkGain(true)
                .setHttpDownloader(new OkHttpDownloader(client))
                .build();
        // A new Fetch instance is built from this configuration for each track, and closeFetch
        // closes the previous one first.
        fetch = Fetch.Impl.getInstance(fetchConfiguration);

        request = new Request(url, songFile);
        request.setPriority(Priority.HIGH);
        // NetworkType.ALL lets the request run on any connection type, not only on unmetered ones.
        request.setNetworkType(NetworkType.ALL);

        fetch.enqueue(request, null, null);

        // The listener is attached after enqueue, and the same object is later detached by
        // closeFetch.
        downloadListener = new DownloadListener();
        fetch.addListener(downloadListener);
    }

    @Override
    public void onDestroy() {
        // Stops any running transfer and clears the Model reference, so other components no longer
        // reach this instance.
        closeFetch();
        Model.getInstance().setMultiDownloadService(null);
        super.onDestroy();
    }

    /**
     * On API 26+ the service enters the foreground at once with DOWNLOAD_NOTIFICATION_ID, so later
     * progress updates replace this welcome notification.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Below API 26 the method does nothing beyond super, and the service is not put in the
        // foreground here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = CHANNEL_ID;
            String channelName = getString(R.string.app_name);
            NotificationChannel notificationChannel = new
                    NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName,
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);

            Notification notification = new Notification.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID)
                    .setChannelId(NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.klogo)
                    .setContentTitle("Welcome to Koyal")
                    .setContentText("Enjoy!! Downloading nice songs.")
                    .build();
            // The ongoing flag keeps the user from swiping away this foreground notice.
            notification.flags = Notification.FLAG_ONGOING_EVENT;

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);

            startForeground(DOWNLOAD_NOTIFICATION_ID, notification);

        }

    }

    /**
     * Only onQueued, onCompleted, onProgress, onStarted and onError change state. The other
     * callbacks only log.
     */
    private class DownloadListener implements FetchListener {
        public DownloadListener() {

        }

        public void onQueued(@NonNull Download download, boolean b) {
            if (isDownloadStarted) {
                // Retry after a short delay if the network is back, otherwise give up on this download
                new CountDownTimer(delayRetry, 10000) {

                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        // request still holds the current track's request, so resume targets it.
                        // Without a network the list is persisted, and onErrorFound then drops the
                        // head and persists again.
                        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                            fetch.resume(request.getId());
                        } else {
                            isDownloadStarted = false;
                            Helper.setDownloadList(getApplicationContext(), arrayList);
                            onErrorFound();
                        }
                    }

                }.start();
            }
            Log.e(" onQueued ", "onQueued===================. " + download.getError() + " == ");
        }

        public void onWaitingNetwork(@NonNull Download download) {

            Log.e(" onWaitingNetwork ", "onWaitingNetwork===================.");
        }

        public void onCompleted(@NonNull Download download) {
            // Checked and set at once, so a second completion event for the same track falls
            // through to the log line in the else branch.
            if (!isOnComplete) {
                isOnComplete = true;
                Log.e(" onCompleted ", "onCompleted===================.");
                MainActivityHome.getActivityInstance();
                Model.getInstance().setDownloadButtonClicked(false);
                isDownloadStarted = false;
                // This branch runs when more tracks remain after the finished one. The finished
                // head is recorded and removed, and songName then names the next track, which is
                // downloaded next.
                if (arrayList != null && arrayList.size() > 1) {
                    // The stored URL is replaced by the local file path before the track is saved
                    // to the repository with status "Downloaded" under the current user's id.
                    arrayList.get(0).setOrgTrackUrl(songFile);
                    new TrackLikeDBRepository(getApplicationContext()).insertDownloadTrack(arrayList.get(0), "Downloaded", preferenceHelper.getUserData().getData().getUserId());
                    // The name is read before the head is removed, because after the removal index
                    // 0 is the next track.
                    String downloadMessage = arrayList.get(0).getName();
                    arrayList.remove(0);
                    if (MainActivityHome.getActivityInstance() != null) {
                        MainActivityHome.getActivityInstance().startDownloadAnimation(arrayList.get(0));
                    }
                    songName = arrayList.get(0).getName();
                    upDateNotificationText();
                    // The old Fetch is closed before checkArrayList, which builds a new one
                    // through downloadMP3.
                    closeFetch();
                    preferenceHelper.getIntegerPrefrence("download_count");
                    Helper.setDownloadList(getApplicationContext(), arrayList);

                    // Registers the file with the system Downloads app, using the track name as
                    // both title and description. As below, a failure here is swallowed, so the
                    // next track still starts.
                    try {
                        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        // Registers the file as scannable by the media scanner, with mime type
                        // audio/mpeg and the byte total Fetch reported, and with the system's own
                        // notification turned off.
                        downloadManager.addCompletedDownload(downloadMessage, downloadMessage, true, "audio/mpeg",
                                songFile, download.getTotal(), false);
                    } catch (Exception e) {

                    }

                    Intent i_notification = new Intent(getApplicationContext(), NotificationBroadcast.class);
                    i_notification.setAction("ebad_multi_download");
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, i_notification, PendingIntent.FLAG_UPDATE_CURRENT);
                    // This completion notice stays up until initNotification, reached through
                    // checkArrayList, builds a new builder and the next track's progress replaces
                    // it under the same id.
                    mBuilder.setContentTitle("Download completed.").setSmallIcon(R.drawable.notification_download).setContentIntent(pendingIntent).setAutoCancel(true).setContentText(downloadMessage + ".");
                    mBuilder.setOngoing(false).setProgress(0, 0, false);
                    mNotifyManager.notify(DOWNLOAD_NOTIFICATION_ID, mBuilder.build());
                    checkArrayList();
                } else {
                    // Reached when at most one track was in the list, that is, the last one has
                    // just finished.
                    preferenceHelper.setIntegerPrefrence("download_count_additional", -1);

                    if (arrayList != null && arrayList.size() > 0) {
                        if (MainActivityHome.getActivityInstance() != null) {
                            MainActivityHome.getActivityInstance().startDownloadAnimation(arrayList.get(0));
                        }
                        TrackLikeDBRepository repository = new TrackLikeDBRepository(getApplicationContext());
                        arrayList.get(0).setOrgTrackUrl(songFile);
                        repository.insertDownloadTrack(arrayList.get(0), "Downloaded", preferenceHelper.getUserData().getData().getUserId());

                        arrayList.remove(0);
                    }

                    Helper.setDownloadList(getApplicationContext(), arrayList);
                    closeFetch();
                    try {
                        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        // songName is not reassigned in this branch, so it still names the
                        // finished track.
                        downloadManager.addCompletedDownload(songName, songName, true, "audio/mpeg",
                                songFile, download.getTotal(), false);
                    } catch (Exception e) {

                    }
                    // The service stops, and the completion notice is posted afterwards under the
                    // same id. stopForeground(false) keeps it on screen.
                    stopForeground(false);
                    stopSelf();
                    Intent i = new Intent(getApplicationContext(), MultiDownloadService.class);
                    stopService(i);
                    Model.getInstance().setMultiDownloadService(null);
                    Intent i_notification = new Intent(getApplicationContext(), NotificationBroadcast.class);
                    i_notification.setAction("ebad_multi_download");
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, i_notification, PendingIntent.FLAG_UPDATE_CURRENT);
                    mBuilder.setContentTitle("Download completed.").setSmallIcon(R.drawable.notification_download).setContentIntent(pendingIntent).setAutoCancel(true).setContentText(songName + ".");
                    mBuilder.setOngoing(false).setProgress(0, 0, false);
                    mNotifyManager.notify(DOWNLOAD_NOTIFICATION_ID, mBuilder.build());
                }
            }else
                Log.e(" onCompleted ", "onCompletedtriggerd===================.");
        }

        public void onProgress(@NonNull Download download, long eta, long downloadedBytesPerSecond) {
            isDownloadStarted = true;
            // Percent from 0 to 100, used as the bar position on a scale of 100.
            int x = download.getProgress();
            mBuilder.setProgress(100, x, false);
            mBuilder.setContentText("Download in progress " + x + "%");
            mNotifyManager.notify(DOWNLOAD_NOTIFICATION_ID, mBuilder.build());

        }

        public void onStarted(@NonNull Download download, @NonNull List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {
            isDownloadStarted = true;
            // Cleared at each start, so the completion guard accepts exactly one onCompleted per
            // track.
            isOnComplete = false ;
            try {
                downloadTrace.start();
            } catch (Exception e) {
                Log.e(" onStarted ", "" + e.getMessage());
            }
            Log.e(" onStarted ", "onStarted===================.");
        }

        public void onPaused(@NonNull Download download) {
            Log.e(" onPaused ", "onPaused===================.");
        }

        public void onResumed(@NonNull Download download) {
            Log.e(" onResumed ", "onResumed===================.");
        }

        public void onCancelled(@NonNull Download download) {
            Log.e(" onCancelled ", "onCancelled===================.");
        }

        public void onRemoved(@NonNull Download download) {
            Log.e(" onRemoved ", "onRemoved===================.");
        }

        public void onDeleted(@NonNull Download download) {
            Log.e(" onDeleted ", "onDeleted===================.");
        }

        public void onAdded(@NonNull Download download) {
            Log.e(" onAdded ", "onAdded===================.");
        }

        /**
         * Teardown and the move to the next track happen before the log line.
         */
        public void onError(@NonNull Download download, @NonNull com.tonyodev.fetch2.Error error, @Nullable Throwable throwable) {
            onErrorFound();
            Log.e("Error ", "Error while download Mp3 " + download.getError());

        }

        public void onDownloadBlockUpdated(@NonNull Download download, @NonNull DownloadBlock downloadBlock, int totalBlocks) {

            Log.e("onDownloadBlockUpdated ", "onDownloadBlockUpdated===================.");

        }
    }

    /**
     * Appends to the tail, so the track in progress is not affected. Before the first start
     * command arrayList is null and the track is ignored.
     */
    public void addPlayListItem(PlayList_Tracks playList_tracks) {
        if (arrayList != null) {
            arrayList.add(playList_tracks);
        }
    }

    /**
     * Same as addPlayListItem, for a whole batch kept in order.
     */
    public void addPlayList(List<PlayList_Tracks> playList_tracks_list) {
        if (arrayList != null) {
            arrayList.addAll(playList_tracks_list);
        }
    }

    /**
     * Returns the live list itself, not a copy, so a caller's edits change the queue this service
     * works from.
     */
    public List<PlayList_Tracks> getDownloadArrayList() {
        if (arrayList != null) {
            return arrayList;
        }
        return null;
    }

    /**
     * A stored value of -1 is treated as unset and becomes 1. Any other value is incremented, for
     * example 4 becomes 5.
     */
    public void increaseDownloadLimitSP() {
        int downloadCount = preferenceHelper.getIntegerPrefrence("download_count");
        if (downloadCount != -1) {
            downloadCount = downloadCount + 1;
        } else
            downloadCount = 1;
        preferenceHelper.setIntegerPrefrence("download_count", downloadCount);
    }


    private class OnRequestDownloadCount implements IResult {


        /**
         * The request is built from the user id in AppConstants and the head track's id and is
         * sent through RequestAPI at once. It needs a non-empty arrayList, and its result
         * callbacks do nothing.
         */
        OnRequestDownloadCount() {
            String requestUrl = "https://api.music-app.example/musicapp/?request=add-download&userId=" + AppConstants.USER_ID + "&trackId=" + arrayList.get(0).getTrackId();
            Log.e("AppInfo ", requestUrl);
            new RequestAPI(this, getApplicationContext(), requestUrl);
        }


        @Override
        public void notifySuccess(String requestType) {

        }

        @Override
        public void notifyError(String requestType) {

        }
    }
}
