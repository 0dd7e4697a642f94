/*
 * Hosts the app's main screen: one fragment container whose screens are swapped by footer tabs, a
 * slide-in drawer and parsed deep links, plus a mini player bar that mirrors the bound player
 * service. onCreate applies the saved theme, builds an ExoPlayer, then starts and binds the player
 * service. On connection the service receives that player and is published through the Model
 * singleton, which most methods here read. Subscription and download flows chain web requests into
 * dialogs, then storage permission checks, then the download service. Log-upload work, in-app
 * update checks, pausing for phone calls and profile image picking run alongside.
 */
package com.mivavia.koyeel.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.constants.AppConstants;
import com.mivavia.koyeel.databinding.ActivityMainHomeBinding;
import com.mivavia.koyeel.demo.AudioVideoAdsActivity;
import com.mivavia.koyeel.dialogs.ComingSoonDialog;
import com.mivavia.koyeel.dialogs.ConfirmationDialog;
import com.mivavia.koyeel.dialogs.CongratulationDialog;
import com.mivavia.koyeel.dialogs.OopDialog;
import com.mivavia.koyeel.dialogs.SubcribeIconDialog;
import com.mivavia.koyeel.dialogs.SubcribeIconForTelenor;
import com.mivavia.koyeel.dialogs.SubcribeNowDialog;
import com.mivavia.koyeel.dialogs.SubcribeNowForTelenor;
import com.mivavia.koyeel.dialogs.SubscribeComfirmationDialog;
import com.mivavia.koyeel.dialogs.VerificationDialog;
import com.mivavia.koyeel.fragments.AboutUsFragment;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.fragments.ArtistFragment;
import com.mivavia.koyeel.fragments.CallerTuneFragment;
import com.mivavia.koyeel.fragments.CallerTuneSeeAllFragment;
import com.mivavia.koyeel.fragments.Dmca;
import com.mivavia.koyeel.fragments.DownlaodsFragment;
import com.mivavia.koyeel.fragments.HomeFragment;
import com.mivavia.koyeel.fragments.LanguageFragment;
import com.mivavia.koyeel.fragments.MyMusicFragment;
import com.mivavia.koyeel.fragments.NavFragment;
import com.mivavia.koyeel.fragments.NotificationFragment;
import com.mivavia.koyeel.fragments.PrivacyPolicy;
import com.mivavia.koyeel.fragments.RBT1Fragment;
import com.mivavia.koyeel.fragments.RBT2Fragment;
import com.mivavia.koyeel.fragments.RBT3Fragment;
import com.mivavia.koyeel.fragments.RadioChanelFragment;
import com.mivavia.koyeel.fragments.SearchFragment;
import com.mivavia.koyeel.fragments.SeeAllFragment;
import com.mivavia.koyeel.fragments.TermCondition;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.helpers.DialogFactory;
import com.mivavia.koyeel.helpers.ForceUpdateChecker;
import com.mivavia.koyeel.helpers.JsonHelpers;
import com.mivavia.koyeel.helpers.NetworkUtils;
import com.mivavia.koyeel.helpers.SharedPref;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.interfaces.onClickActivate;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.App_Info_Response;
import com.mivavia.koyeel.model.DataModel;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PlayList_Tracks;
import com.mivavia.koyeel.model.PremiumUser;
import com.mivavia.koyeel.services.JWMediaPlayerService;
import com.mivavia.koyeel.services.MultiDownloadService;
import com.mivavia.koyeel.services.userlogs.UserLogsWorker;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.util.Loader;
import com.mivavia.koyeel.util.Utility;
import com.mivavia.koyeel.webservice.WebApiRequest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for every footer and drawer view, as the onClickActivate target that
 * restyles the drawer's subscribe label, and as the listener ForceUpdateChecker calls when an
 * update is required. The static instance and the isMainActivityHome flag let other classes reach
 * it only while it exists or is in the foreground.
 */
public class MainActivityHome extends BaseActivity implements View.OnClickListener, onClickActivate, ForceUpdateChecker.OnUpdateNeededListener {
    /**
     * Log tag used by the player, bottom-bar, deep-link and WorkManager logs alike; it does not
     * name a player state.
     */
    private static final String TAG = "PlayerState";
    /**
     * checkForHomeClick records where the last navigation came from: "home" for tab and drawer
     * taps, "music" when the player screen was opened or kept by back or a bar tap. forPlayerCheck
     * holds "from" only between a launch carrying the FromLink extra and the next onResume.
     */
    public String checkForHomeClick = "", forPlayerCheck = "";
    /**
     * Created in onCreate before any fragment is added; getBasePrefrenceHelper creates it on
     * demand if something asks earlier.
     */
    public BasePreferenceHelper preferenceHelper;
    /**
     * Raw FromLink extra from the launching intent; onResume treats a non-null value as a one-time
     * request to reset playback state, then sets it back to null.
     */
    public String sessionId;
    SharedPref sharedPref;
    ComingSoonDialog comingSoonDialog;
    /**
     * Data binding for the main layout; it is null until setContentView in onCreate, so no view
     * method here may be called before that point.
     */
    ActivityMainHomeBinding binding;
    /**
     * Argument given to HomeFragment by checkInternet when the Model already holds a response;
     * otherwise an empty string is passed.
     */
    String home = "home";
    private CongratulationDialog congratulationDialog;
    /**
     * Set false by the number lookup's error and no-network callbacks; getNumber returns it as it
     * stands when the request is sent.
     */
    private boolean isDownloadNumberAvailable;
    /**
     * True from showNavigation until hideNavigation starts the close animation; onBackPressed
     * reads it to close the drawer instead of navigating.
     */
    boolean isCheckNav = false;
    private SubcribeIconForTelenor subcribeIconForTelenor;
    private SubcribeNowDialog subcribeNowDialog;
    private SubcribeNowForTelenor subcribeNowForTelenor;
    private SubcribeIconDialog subcribeIconDialog;
    /**
     * Number sent to the lookup request; getNumber stores null here when it is given an empty
     * string.
     */
    private String premium_number;
    /**
     * Built once in onCreate and handed to the player service when the binding connects; onDestroy
     * checks it before sending the stop action.
     */
    private SimpleExoPlayer exoPlayer;
    /**
     * Assigned near the end of onCreate and cleared in onDestroy, so it is null before the first
     * create completes and after destruction.
     */
    private static MainActivityHome instance;
    private OopDialog oopDialog;
    /**
     * Album tracks remembered across the storage permission request with code 2, so
     * onRequestPermissionsResult can resume the same download.
     */
    private List<PlayList_Tracks> list_downloadPlayList_track;
    private TelephonyManager telephonyManager;
    private PhoneStateListener callStateListener;
    /**
     * Single track remembered across the storage permission request with code 1 for the same
     * reason.
     */
    private PlayList_Tracks downloadPlayList_track;
    /**
     * Target of setMyMusicText; the subscribe tap registers this activity here before any
     * subscription dialog can call back.
     */
    private onClickActivate onClickActivate;
    /**
     * Request code matching update-flow results to the RC_APP_UPDATE branch of onActivityResult.
     */
    private static final int RC_APP_UPDATE = 999;
    private AppUpdateManager mAppUpdateManager;
    private InstallStateUpdatedListener installStateUpdatedListener;
    /**
     * Fetched once in onCreate; each onStart adds another success listener to this same task
     * through inAppUpdate.
     */
    private Task<AppUpdateInfo> appUpdateInfoTask;
    /**
     * Set to IMMEDIATE on every onStart before inAppUpdate and the onResume check read it.
     */
    private int inAppUpdateType;
    /**
     * True after onCreate completes and during resume, false after onPause and onDestroy; other
     * classes read it to know whether the home screen is in front.
     */
    public static boolean isMainActivityHome;
    private Loader loader;
    private AdView mAdView;
    /**
     * Last bitmap built from the image chooser result, before it is passed to MyMusicFragment.
     */
    private Bitmap myBitmap;
    /**
     * Uri the last chooser bitmap was loaded from, used for the EXIF rotation check.
     */
    private Uri picUri;
    /**
     * Camera output Uri for the pending chooser. getCaptureImageOutputUri assigns it only while it
     * is null, and the image result clears it after use, so each chooser round gets one file.
     */
    private Uri saveImageURI;

    /**
     * Returns the live activity or null; dialogs and static helpers use it, so callers must handle
     * null after onDestroy.
     */
    public static MainActivityHome getActivityInstance() {
        return instance;
    }

    /**
     * Sends a Google Analytics event whose category is eventAction and whose action and label are
     * both eventLable. The tracker is reached through instance's application, so the event is
     * silently dropped whenever no activity instance is set.
     */
    private static void eventTriggerGA(String eventAction, String eventLable) {

        if (instance != null) {
            AnalyticApplication application = (AnalyticApplication) instance.getApplication();
            Tracker mTracker = application.getDefaultTracker();
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(eventAction)
                    .setAction(eventLable)
                    .setLabel(eventLable)
                    .build());
        }
    }

    /**
     * Assigned in onCreate; fireBaseEventger dereferences it without a check, so it may only be
     * called after an onCreate has run.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Logs key as the Firebase event name with one string parameter key=value, then mirrors the
     * pair to Google Analytics. Example: ("search","tapped") yields a Firebase event "search" with
     * search=tapped, and a GA hit with category "search" and action and label "tapped".
     */
    public static void fireBaseEventger(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        mFirebaseAnalytics.logEvent(key, bundle);
        eventTriggerGA(key, value);
    }

    /**
     * Reads the EXIF orientation of the image behind selectedImage and returns img turned upright,
     * or img itself when no rotation applies. The image is read a second time from the Uri, so the
     * Uri must still be readable after the bitmap was decoded.
     */
    private static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImage) throws IOException {

        // The stream is closed in the finally block even when the EXIF parser throws; an
        // IOException still propagates to the caller, whose catch logs it.
        InputStream input = context.getContentResolver().openInputStream(selectedImage);
        ExifInterface ei;
        try {
            // From API 23 the EXIF data is read from the opened stream, which also works for
            // content Uris; below that the Uri's path string goes to the file-based constructor.
            if (Build.VERSION.SDK_INT >= 23)
                ei = new ExifInterface(input);
            else {
                ei = new ExifInterface(selectedImage.getPath());
            }
        } finally {
            if (input != null)
                input.close();
        }
        // A missing orientation tag reads as ORIENTATION_NORMAL, so such images come back
        // unchanged.
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        Bitmap rotatedBitmap = null;
        // Only the three plain rotations are undone. Mirrored and transposed orientations fall
        // into the default case and keep the bitmap as decoded. Example: a photo tagged ROTATE_180
        // is rotated by 180 degrees, giving a new bitmap of the same size.
        switch (orientation) {

            case ExifInterface.ORIENTATION_ROTATE_90:
                rotatedBitmap = TransformationUtils.rotateImage(img, 90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                rotatedBitmap = TransformationUtils.rotateImage(img, 180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                rotatedBitmap = TransformationUtils.rotateImage(img, 270);
                break;

            case ExifInterface.ORIENTATION_NORMAL:
            default:
                rotatedBitmap = img;
        }

        return rotatedBitmap;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Runs every time the screen becomes visible. It retries loading app info only while the Model
     * still lacks it, then checks the store for an immediate update.
     */
    @Override
    protected void onStart() {
        super.onStart();

        if (Model.getInstance().getApp_info_response() == null)
            getAppInfoUpdated();

        // Must be set before inAppUpdate, which passes it both to isUpdateTypeAllowed and to
        // startUpdateFlowForResult.
        inAppUpdateType = AppUpdateType.IMMEDIATE;
        inAppUpdate();
    }

    /**
     * Setup order matters here. The theme is applied before setContentView so the inflated layout
     * uses it. The binding must exist before initializePlayer, which attaches the player to
     * binding.playerView. The player must exist before the service connects, since
     * onServiceConnected hands it over. The first screen is then picked from the share link,
     * network state and saved language.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedPref = new SharedPref(this);
        loader = new Loader();
        // May call back onUpdateNeeded with a store URL, which shows a dialog the user cannot
        // dismiss.
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check();
        mAppUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateInfoTask = mAppUpdateManager.getAppUpdateInfo();
        // Shows the install snackbar once an update finishes downloading; the listener is
        // unregistered in onDestroy.
        installStateUpdatedListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            }
        };
        mAppUpdateManager.registerListener(installStateUpdatedListener);

        // Reads the same stored flag the dark-mode switch writes, so the theme chosen last time is
        // applied before any view is inflated.
        if (sharedPref.loadNightModeState())
            setTheme(R.style.DarkTheme);
        else
            setTheme(R.style.LightTheme);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_home);

        // Synced before the checked-change listener is attached further down, so restoring the
        // state neither shows the toast nor re-applies the theme.
        if (sharedPref.loadNightModeState())
            binding.btnNavSwitch.setChecked(true);

        // Must be set before fireBaseEventger runs a few steps later for the first-run language
        // event.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initializePlayer();
        preferenceHelper = new BasePreferenceHelper(this);
        // Started before binding so the service keeps running after onDestroy unbinds; the
        // explicit stop goes through a separate start with the stop action.
        Intent playerService = new Intent(MainActivityHome.this, JWMediaPlayerService.class);
        startService(playerService);
        // mBound is still false on a fresh create; it turns true only in onServiceConnected.
        if (!mBound) {
            bindService(playerService, mConnection, Context.BIND_AUTO_CREATE);
        }

        // After every back stack change, hides every fragment and then shows the one now in
        // main_container, calling its onResume by hand because hide and show do not drive the
        // fragment lifecycle. When the top fragment is not one of the listed types, the
        // transaction is never committed, so nothing is hidden.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getSupportFragmentManager() != null) {
                    FragmentManager sm = getSupportFragmentManager();
                    Fragment lastFrag = sm.findFragmentById(R.id.main_container);
                    final FragmentTransaction ft = sm.beginTransaction();
                    if (lastFrag != null) {
                        for (int i = 0; i < sm.getFragments().size(); i++) {
                            ft.hide(sm.getFragments().get(i));
                        }
                        // Every branch does the same three steps; a new screen type needs its own
                        // branch here, or popping back to it leaves the earlier hidden state in
                        // place.
                        if (lastFrag instanceof AboutUsFragment) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        } else if (lastFrag instanceof AlbumPlayingFragment) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        } else if (lastFrag instanceof ArtistFragment) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        } else if (lastFrag instanceof CallerTuneFragment) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        } else if (lastFrag instanceof CallerTuneSeeAllFragment) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        } else if (lastFrag instanceof Dmca) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        } else if (lastFrag instanceof DownlaodsFragment) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        } else if (lastFrag instanceof HomeFragment) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        } else if (lastFrag instanceof LanguageFragment) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        } else if (lastFrag instanceof MyMusicFragment) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        } else if (lastFrag instanceof NavFragment) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        } else if (lastFrag instanceof NotificationFragment) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        } else if (lastFrag instanceof PrivacyPolicy) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        } else if (lastFrag instanceof RadioChanelFragment) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        } else if (lastFrag instanceof RBT1Fragment) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        } else if (lastFrag instanceof RBT2Fragment) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        } else if (lastFrag instanceof RBT3Fragment) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        } else if (lastFrag instanceof SearchFragment) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        } else if (lastFrag instanceof SeeAllFragment) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        } else if (lastFrag instanceof TermCondition) {
                            lastFrag.onResume();
                            ft.show(lastFrag);
                            ft.commit();
                        }
                    }
                }
            }
        });

        // Registers the phone-state listener before any playback starts, so a call arriving at any
        // later point can pause the player.
        phoneCallListener();
        Intent intent = getIntent();
        if (intent != null) {
            // A "fromShare" extra carries a share link that takes priority over the normal first
            // screen.
            link = intent.getStringExtra("fromShare");
        }

        // First screen choice: a share link is parsed by openFromLink; offline, My Music opens;
        // online with no saved language, the language picker opens; otherwise Home.
        if (link != null && !link.equalsIgnoreCase("")) {
            openFromLink();
        } else {
            if (!NetworkUtils.isNetworkAvailable(MainActivityHome.this)) {
                addMusicFragment(false);
            } else {
                // An empty saved language means none has been chosen yet, so the picker is shown
                // instead of Home.
                if (preferenceHelper.getLanguage().equals("")) {
                    if (Model.getInstance().getApp_info_response() == null)
                        getAppInfoUpdated();
                    Helper.logChecking_eventEvent(MainActivityHome.this, AppConstants.EVENT_CHANGE_LANGUAE);
                    fireBaseEventger(AppConstants.EVENT_CHANGE_LANGUAE, AppConstants.EVENT_CHANGE_LANGUAE_DESC);
                    addFragment(new LanguageFragment(getString(R.string.language_selection)), true, true, LanguageFragment.class.getSimpleName());
                } else {
                    addFragment(new HomeFragment(), true, true, HomeFragment.class.getSimpleName());
                }
            }
        }

        // Wires all footer and drawer views to onClick only after the first screen is added.
        setListener();

        // Saves the choice in two stores: preferenceHelper's "true"/"false" string, read by
        // setSelectedColor, and sharedPref's flag, read by the next onCreate. setTheme on a
        // running activity affects only views inflated afterwards, so setDarkModeState rebuilds
        // the current Home or My Music view.
        binding.btnNavSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Helper.showToast(MainActivityHome.this, "Your Setting has been changed...");
                if (isChecked) {
                    preferenceHelper.putDarkMode("true");
                    setTheme(R.style.DarkTheme);
                    setDarkModeState();
                    sharedPref.setNightModeState(true);
                } else {
                    preferenceHelper.putDarkMode("false");
                    setTheme(R.style.LightTheme);
                    setDarkModeState();
                    sharedPref.setNightModeState(false);
                }
                // setTheme leaves the window's background as it was, so the window is given the new theme's
                TypedArray window = obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
                getWindow().setBackgroundDrawable(window.getDrawable(0));
                window.recycle();
            }
        });

        // Set only here, at the end of onCreate; on a fresh launch instance is still null when the
        // first-run language event fires earlier, so that event reaches Firebase but not Google
        // Analytics.
        isMainActivityHome = true;
        instance = this;
        binding.getRoot();
        Intent intentExtras = getIntent();
        // Reads the FromLink extra, whose "/"-separated parts give the item type at index 3 and
        // its id at index 4. Example: "p/q/r/album/42" splits into five parts and calls
        // getFromLink("42", "album"); a value with four parts or fewer loads nothing.
        String sess_id = intentExtras.getStringExtra("FromLink");
        sessionId = sess_id;
        if (sessionId != null) {
            forPlayerCheck = "from";
            String splitString[] = sess_id.split("/");
            // A non-empty FromLink lets showBottomPlayer and one hideBottomPlayer_new(6) call show
            // the bar before any track index is set.
            FromLink = "get";
            if (splitString.length > 4)
                getFromLink(splitString[4], splitString[3]);
        }

        // Reads the saved premium user's number only for a debug log; it stays empty when nothing
        // is saved.
        String premiumNumber = "";
        if (preferenceHelper.getPremiumNumber(preferenceHelper) != null) {
            if (!preferenceHelper.getPremiumNumber(preferenceHelper).equals("")) {
                premiumNumber = preferenceHelper.getPremiumNumber(preferenceHelper).getMsisdn();
            }
        }
        Log.d("premiumNumberChk", premiumNumber);

        // Queues a log upload on every create; the request is not unique, so each create adds one
        // more run.
        oneTimeSendingLogs();
    }

    /**
     * Schedules UserLogsWorker as unique periodic work named TAG_SEND_LOG, every 24 hours with a
     * 300000 ms (5 minute) flex window, only while a network is connected. REPLACE cancels any
     * existing schedule of that name and restarts the period.
     */
    private void setPeriodicallySendingLogs() {
        WorkManager mWorkManager = WorkManager.getInstance(this);
        Constraints constraints = new Constraints.Builder()
                .setRequiresCharging(false)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        PeriodicWorkRequest cron = new PeriodicWorkRequest.Builder(
                UserLogsWorker.class, 24, TimeUnit.HOURS, 300000, TimeUnit.MILLISECONDS)
                .addTag(TAG_SEND_LOG)
                .setConstraints(constraints)
                .build();
        mWorkManager.enqueueUniquePeriodicWork(TAG_SEND_LOG, ExistingPeriodicWorkPolicy.REPLACE, cron);
        // The observer is tied to this activity's lifecycle, so state changes are logged only
        // while the activity is started.
        mWorkManager.getWorkInfoByIdLiveData(cron.getId())
                .observe(MainActivityHome.this, new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo workInfo) {
                        Log.d(TAG, "onWorkmanagerChanged: " + workInfo.getState().name());
                    }
                });
    }

    /**
     * Sets the first-time log flag and queues one run of UserLogsWorker that waits only for a
     * connected network.
     */
    private void oneTimeSendingLogs() {
        preferenceHelper.setBooleanPrefrence("First_time_user_Logs", true);
        Calendar currentDate = Calendar.getInstance();

        Calendar dueDate = Calendar.getInstance();
        dueDate.set(Calendar.HOUR_OF_DAY, 5);
        dueDate.set(Calendar.MINUTE, 0);
        dueDate.set(Calendar.SECOND, 0);
        if (dueDate.before(currentDate)) {
            dueDate.add(Calendar.HOUR_OF_DAY, 24);
        }
        Constraints constraints = new Constraints.Builder()
                .setRequiresCharging(false)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        long diff = dueDate.getTimeInMillis() - currentDate.getTimeInMillis(); //result in millis

        // Shares the TAG_SEND_LOG tag with the periodic request, so cancelling work by that tag
        // cancels both kinds.
        OneTimeWorkRequest cron = new OneTimeWorkRequest.Builder(UserLogsWorker.class)
                .setConstraints(constraints)
                .addTag(TAG_SEND_LOG)
                .build();
        WorkManager.getInstance(this).enqueue(cron);
    }

    /**
     * Each branch ignores a tap that comes within 1000 ms of the last accepted one. mLastClickTime
     * is shared by every button, so a tap anywhere blocks all others for a second. Example: Home
     * accepted at 5000 ms, Search at 5600 ms is ignored, Search at 6100 ms is accepted.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rbHome:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                checkForHomeClick = "home";
                mLastClickTime = SystemClock.elapsedRealtime();
                // With an album screen in the Model, the bar is refreshed from the service's
                // current track; otherwise it is filled from index 0 of the service's list. While
                // the service reports "PLAYING", the bar is then forced visible.
                if (Model.getInstance().getAlbumPlayingFragment() != null)
                    setBottomPlayer(true);
                else
                    setBottomPlayer(0);

                if (Model.getInstance().getJwMediaPlayerService() != null
                        && Model.getInstance().getJwMediaPlayerService().getPlayerState().equals("PLAYING"))
                    showBottomPlayerUpdated();

                // Online, this may first load user data or app info; offline it only marks the
                // Downloads tab and shows a toast, and Home is still added below.
                checkInternet();
                hideNavigation();
                addFragment(new HomeFragment(), true, true, HomeFragment.class.getSimpleName());
                break;

            // Here the "home" marker is set before the debounce check, so even an ignored tap
            // updates it.
            case R.id.rbDownloads:
                checkForHomeClick = "home";
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Tagged "DownloadFragment" rather than by class name, and added without the
                // animation flag.
                addFragment(new DownlaodsFragment(), true, false, "DownloadFragment");
                break;

            // The radio tab only shows a coming-soon dialog; the current screen stays.
            case R.id.rbRadio:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                checkForHomeClick = "home";
                mLastClickTime = SystemClock.elapsedRealtime();
                hideNavigation();
                comingSoonDialog = ComingSoonDialog.newInstance(this, getResources().getString(R.string.radio), "Coming Soon..!");
                comingSoonDialog.show(getSupportFragmentManager(), null);
                break;

            // Same bottom-player refresh as the Home tab, then the search event is logged and
            // Search is added without animation.
            case R.id.rbSearch:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                checkForHomeClick = "home";
                if (Model.getInstance().getAlbumPlayingFragment() != null)
                    setBottomPlayer(true);
                else
                    setBottomPlayer(0);

                if (Model.getInstance().getJwMediaPlayerService() != null
                        && Model.getInstance().getJwMediaPlayerService().getPlayerState().equals("PLAYING"))
                    showBottomPlayerUpdated();

                mLastClickTime = SystemClock.elapsedRealtime();
                hideNavigation();
                Helper.logChecking_eventEvent(MainActivityHome.this, AppConstants.EVENT_NAME_SEARCH_BUTTON);
                fireBaseEventger(AppConstants.EVENT_NAME_SEARCH_BUTTON, AppConstants.EVENT_NAME_SEARCH_BUTTON_DESC);
                addFragment(new SearchFragment(), true, false, SearchFragment.class.getSimpleName());
                break;

            // Leaves checkForHomeClick unchanged, unlike the other footer tabs.
            case R.id.rbMusic:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                hideNavigation();
                if (Model.getInstance().getAlbumPlayingFragment() != null)
                    setBottomPlayer(true);
                else
                    setBottomPlayer(0);

                if (Model.getInstance().getJwMediaPlayerService() != null
                        && Model.getInstance().getJwMediaPlayerService().getPlayerState().equals("PLAYING"))
                    showBottomPlayerUpdated();
                addMusicFragment(false);
                break;

            // The footer's circular progress opens the player screen. With no album screen in the
            // Model but a current track in the service, a new one is built from the first track of
            // the service's list. With an album screen and a current track, it either returns from
            // a related-album swipe or re-adds that screen. Otherwise the user is asked to pick a
            // song.
            case R.id.pgb_progress:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                checkForHomeClick = "music";
                mLastClickTime = SystemClock.elapsedRealtime();
                hideNavigation();
                if (Model.getInstance().getJwMediaPlayerService() != null) {
                    if (Model.getInstance().getAlbumPlayingFragment() == null
                            && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1) {
                        // Uses the first track of the list, not the one at the current index, to
                        // name and fill the new player screen.
                        PlayList_Tracks playList_track = Model.getInstance().getJwMediaPlayerService().getAudioList().get(0);
                        if (playList_track != null)
                            addAlbumPlayingFragment(new AlbumPlayingFragment(0, playList_track.getGenre(), Model.getInstance().getHomeClickPlayAction(),
                                            playList_track.getAlbumId(), playList_track.getAlbum(), playList_track.getArtist(),
                                            playList_track.getThumbnailImage(), 0, ""), true, true,
                                    playList_track.getAlbum());
                    } else {
                        if (Model.getInstance().getAlbumPlayingFragment() != null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1) {

                            // While the header shows a swiped-to related album, returning to the
                            // original album replaces re-adding the fragment.
                            if (Model.getInstance().getAlbumPlayingFragment().isHeaderRelatedAlbumSwipe()) {
                                Model.getInstance().getAlbumPlayingFragment().returnToOrignalAlbum();
                            } else
                                addAlbumPlayingFragment(Model.getInstance().getAlbumPlayingFragment(), true, true, Model.getInstance().getAlbumPlayingFragment().getAlbumName());

                        } else
                            Toast.makeText(MainActivityHome.this, "Select a song first...!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MainActivityHome.this, "Select a song first...!", Toast.LENGTH_SHORT).show();
                }
                break;

            // The drawer's subscribe label. When it reads "Subscribe", a known non-premium user
            // whose lookup succeeded goes straight to the icon dialog with their number, and
            // anyone else goes through getNumber with the saved number or an empty one. Any other
            // label opens the unsubscribe confirmation.
            case R.id.tvActive:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                checkForHomeClick = "home";
                hideNavigation();
                mLastClickTime = SystemClock.elapsedRealtime();
                // Registers this activity so a later setMyMusicText from a subscription dialog
                // restyles this drawer label.
                setInterfaceOfMyMusic(MainActivityHome.this);

                // Compared with the literal "Subscribe", so the R.string.subcribe text set by
                // showNavigation must match it exactly for this branch to run.
                if (binding.tvActive.getText().equals("Subscribe")) {
                    if (Model.getInstance().getPremiumUser() != null &&
                            Model.getInstance().getPremiumUser().getResponse().equalsIgnoreCase("success")
                            && Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("0")) {
                        SubcribeIconForTelenor
                                .newInstance(MainActivityHome.this, null
                                        , preferenceHelper.getUserData().getData().getUserId(), Model.getInstance().getPremiumUser().getMsisdn())
                                .show(getSupportFragmentManager(), null);
                    } else {
                        // An empty saved number makes getNumber send a null number, leaving the
                        // server to look one up.
                        if (preferenceHelper != null && !preferenceHelper.getNumber().equals(""))
                            getNumber(null, preferenceHelper.getNumber());
                        else
                            getNumber(null, "");
                    }
                } else {
                    ConfirmationDialog.
                            newInstance(MainActivityHome.this, preferenceHelper.getUserData().getData().getUserId(), MainActivityHome.this).
                            show(getSupportFragmentManager(), null);
                }

                break;

            // Highlights drawer item 1, which the language entry shares, then opens the demo ads
            // screen as a separate activity.
            case R.id.tvDemoVideoAudio:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // setSelectedColor indexes: 1 language and demo, 2 caller tune, 3 notifications, 4
                // about, 5 terms, 6 privacy, 7 DMCA, 8 search.
                setSelectedColor(1);
                hideNavigation();
                startActivity(new Intent(MainActivityHome.this, AudioVideoAdsActivity.class));
                break;

            case R.id.tvNavNotification:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                setSelectedColor(3);
                hideNavigation();
                addFragment(new NotificationFragment(), true, true, "Notification");
                break;

            case R.id.tvNavCallerTune:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                setSelectedColor(2);
                hideNavigation();
                addFragment(new CallerTuneFragment(), true, true, "CallerTune");
                break;

            case R.id.tvNavLanguage:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                setSelectedColor(1);
                hideNavigation();
                // The Model flag is set here but not on the first-run path in onCreate, which lets
                // the two ways into the language screen be told apart.
                Model.getInstance().setIschangeLanguage(true);
                Helper.logChecking_eventEvent(MainActivityHome.this, AppConstants.EVENT_CHANGE_LANGUAE);
                fireBaseEventger(AppConstants.EVENT_CHANGE_LANGUAE, AppConstants.EVENT_CHANGE_LANGUAE_DESC);
                addFragment(new LanguageFragment(getResources().getString(R.string.change_language)), true, true, LanguageFragment.class.getSimpleName());
                break;

            case R.id.tvNavAboutUs:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                setSelectedColor(4);
                hideNavigation();
                addFragment(new AboutUsFragment(), true, true, "AboutUs");
                break;

            case R.id.tvNavTermCondition:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                setSelectedColor(5);
                hideNavigation();
                addFragment(new TermCondition(), true, true, "TermConditionFragment");
                break;

            case R.id.tvNavPrivacyPolicy:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                setSelectedColor(6);
                hideNavigation();
                addFragment(new PrivacyPolicy(), true, true, "PrivacyPolicyFragment");
                break;

            case R.id.tvNavDMCA:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                setSelectedColor(7);
                hideNavigation();
                addFragment(new Dmca(), true, true, "Dmca");
                break;

            case R.id.tvNavSearch:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                setSelectedColor(8);
                hideNavigation();
                Helper.logChecking_eventEvent(MainActivityHome.this, AppConstants.EVENT_NAME_SEARCH_BUTTON);
                fireBaseEventger(AppConstants.EVENT_NAME_SEARCH_BUTTON, AppConstants.EVENT_NAME_SEARCH_BUTTON_DESC);
                addFragment(new SearchFragment(), true, false, SearchFragment.class.getSimpleName());
                break;

            // The area beside the open drawer just closes it.
            case R.id.llNavRight:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                hideNavigation();
                break;

            case R.id.ivCancel:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                hideNavigation();
                break;

            // Opens the page in its app when installed, otherwise in a browser.
            case R.id.ivFacebook:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openFBPage();
                break;


            case R.id.ivTwitter:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openTwitterPage();
                break;
        }
    }

    /**
     * Teardown runs in a set order: stop update and call listeners, tell the service to leave the
     * foreground, unbind, clear the static flags, then reset the service's index and played list
     * and stop playback. Clearing the Model's album screen keeps a later activity instance from
     * reusing a fragment that belonged to this one.
     */
    @Override
    protected void onDestroy() {

        mAppUpdateManager.unregisterListener(installStateUpdatedListener);
        if (telephonyManager != null && callStateListener != null)
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);

        // The stop request is delivered as a STOPFOREGROUND_ACTION intent through startService,
        // the way a started service receives actions.
        if (exoPlayer != null) {
            Intent playerService = new Intent(MainActivityHome.this, JWMediaPlayerService.class);
            playerService.setAction(AppConstants.STOPFOREGROUND_ACTION);
            startService(playerService);
        }
        // Unbinds only after a successful connection; unbinding without a binding would throw.
        if (mBound && mConnection != null)
            unbindService(mConnection);
        isMainActivityHome = false;
        // Cleared here so static helpers such as eventTriggerGA stop reaching a destroyed
        // activity.
        instance = null;

        if (Model.getInstance().getJwMediaPlayerService() != null) {
            if (Model.getInstance().getJwMediaPlayerService() != null) {
                Model.getInstance().getJwMediaPlayerService().setAudioIndex(-1);
                Model.getInstance().getJwMediaPlayerService().resetPlayedIndex();
                Model.getInstance().getJwMediaPlayerService().stopMediaPlayer2();
            }
        }
        Model.getInstance().setAlbumPlayingFragment(null);

        super.onDestroy();
    }

    /**
     * After a launch with the FromLink extra, the first resume resets the service's index, played
     * list and playback and drops the Model's album screen, then clears sessionId so this runs
     * only once. The update checks below run on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (sessionId != null) {
            if (Model.getInstance().getJwMediaPlayerService() != null) {
                if (Model.getInstance().getJwMediaPlayerService() != null) {
                    Model.getInstance().getJwMediaPlayerService().setAudioIndex(-1);
                    Model.getInstance().getJwMediaPlayerService().resetPlayedIndex();
                    Model.getInstance().getJwMediaPlayerService().stopMediaPlayer2();
                }
            }
            Model.getInstance().setAlbumPlayingFragment(null);
            sessionId = null;
            forPlayerCheck = "";
        }

        ForceUpdateChecker.with(this).onUpdateNeeded(this).check();

        try {
            // Brings back an immediate update the user left while it was in progress, so returning
            // to the app cannot bypass it.
            mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(
                    appUpdateInfo -> {
                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                            try {
                                mAppUpdateManager.startUpdateFlowForResult(
                                        appUpdateInfo,
                                        inAppUpdateType,
                                        this,
                                        RC_APP_UPDATE);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                        }
                    });
            // A download finished while the app was away shows the install prompt again.
            mAppUpdateManager
                    .getAppUpdateInfo()
                    .addOnSuccessListener(
                            appUpdateInfo -> {
                                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                                    popupSnackbarForCompleteUpdate();
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onResume();
        isMainActivityHome = true;
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause so the flag is already false while the pause runs.
        isMainActivityHome = false;
        super.onPause();
    }

    /**
     * Back handling in priority order: hide the keyboard; close an open drawer; close the player's
     * options sheet; undo a related-album swipe; pop the back stack if it holds more than one
     * entry; otherwise ask to quit. Example: Home then Search gives two entries and pops back to
     * Home; with Home alone, the quit dialog appears.
     */
    @Override
    public void onBackPressed() {
        Helper.hideSoftKeyboard(MainActivityHome.this);
        if (isCheckNav) {
            hideNavigation();
            return;
        }
        Fragment fragment = null;
        // The options flag lives in the Model and is cleared here together with hiding the sheet,
        // so the next back press goes on to normal navigation.
        if (Model.getInstance().isOptionLayout()) {
            fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
            if (fragment instanceof AlbumPlayingFragment) {
                checkForHomeClick = "music";
                AlbumPlayingFragment albumPlayingFragment = (AlbumPlayingFragment) fragment;
                albumPlayingFragment.hideBottomSheet();
                Model.getInstance().setOptionLayout(false);
                return;
            }
        }

        // A swipe to a related album is undone before any pop, so back first returns to the album
        // the user opened.
        if (Model.getInstance().getAlbumPlayingFragment() != null && Model.getInstance().getAlbumPlayingFragment().isHeaderRelatedAlbumSwipe()) {
            Model.getInstance().getAlbumPlayingFragment().returnToOrignalAlbum();
            checkForHomeClick = "music";
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            closeApp();
        }
        // Runs after a pop or the quit dialog, restoring the drawer and the bottom bar to match
        // the new top screen.
        hideNavigation();
        if (Model.getInstance().getAlbumPlayingFragment() != null)
            setBottomPlayer(true);
        else
            setBottomPlayer(0);
    }

    /**
     * "Unsubscribe" (any case) shows userType as the drawer's number text in the subscribed style.
     * Anything else shows the subscribe style with a greeting: the saved MSISDN when present,
     * otherwise the guest string.
     */
    @Override
    public void activateSetText(String activate, String userType) {

        if (activate.equalsIgnoreCase("Unsubscribe")) {
            binding.tvActive.setText(activate);
            binding.tvNumber.setText(userType);
            binding.tvActive.setTextColor(getResources().getColor(R.color.color_dialog_blue));
            binding.tvActive.setBackground(getResources().getDrawable(R.drawable.pink_outline));
        } else {
            binding.tvActive.setText(activate);
            binding.tvNumber.setText((preferenceHelper == null || preferenceHelper.getStringPrefrence("MSISDN").equals("")) ? getResources().getString(R.string.hi_guest) : "Hi, " + preferenceHelper.getStringPrefrence("MSISDN"));
            binding.tvActive.setTextColor(getResources().getColor(R.color.white));
            binding.tvActive.setBackground(getResources().getDrawable(R.drawable.rounded_corner_blue));
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap; its only button opens the update
     * URL, so the screen stays blocked until the app is updated.
     */
    @Override
    public void onUpdateNeeded(final String updateUrl) {
        AlertDialog dialog = new AlertDialog.Builder(MainActivityHome.this)
                .setTitle("New version available")
                .setMessage("Please, update app to new version to continue reposting.")
                .setPositiveButton("Update",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                redirectStore(updateUrl);
                            }
                        }).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * NEW_TASK starts the store or browser in its own task, separate from this activity's.
     */
    private void redirectStore(String updateUrl) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Runs when the activity already exists and receives a new intent. A data Uri is treated as a
     * deep link. Extras without "fromNotification" bring up the current player screen; intents
     * with no extras, or with that key, change nothing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("onNewIntent", "MainActivityHome");
        // Cleared first so a link from an earlier intent is not parsed again.
        link = "";
        Uri data = intent.getData();
        if (data != null) {
            link = data.toString();
            openFromLink();
        } else {
            if (intent.getExtras() != null && !intent.getExtras().containsKey("fromNotification"))
                showCurrentPlayingScreen();
        }
    }

    /**
     * Code 1 resumes a single-track download, 2 an album download, 3 opens the image chooser. Only
     * the first result is read, so for the two storage permissions the decision rests on the read
     * permission. A cancelled request arrives with empty results and is handled as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startDownloadService(downloadPlayList_track);
                } else
                    Toast.makeText(this, "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();
                break;

            case 2:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startDownloadAlbumService(list_downloadPlayList_track);
                } else
                    Toast.makeText(this, "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();
                break;

            case 3:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(getPickImageChooserIntent(), 200);
                } else
                    Toast.makeText(this, "Permission denied....!", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Receives the image chooser result (request 200) and the in-app update result
     * (RC_APP_UPDATE). The image branches run for request 200 with RESULT_OK. They return only after handing a
     * bitmap to MyMusicFragment while that fragment is on top; otherwise control falls through to
     * the update check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200 && resultCode == RESULT_OK) {

            // A camera that wrote to EXTRA_OUTPUT usually returns no data, so the image is read
            // from the file Uri saved when the chooser was built.
            if (data == null) {
                //Camera
                Uri imageUri = saveImageURI;
                picUri = imageUri;
                // Cleared so the next chooser creates a new output file Uri instead of reusing
                // this one.
                saveImageURI = null;

                try {
                    // Decodes the full-size image, undoes its EXIF rotation, then scales it to fit
                    // 100 pixels on its longer side; a 4000x3000 photo becomes 100x75.
                    myBitmap = MediaStore.Images.Media
                            .getBitmap(getContentResolver(), picUri);
                    if (picUri != null && picUri.getPath() != null) {
                        myBitmap = rotateImageIfRequired(MainActivityHome.this, myBitmap, picUri);
                    }
                    myBitmap = getResizedBitmap(myBitmap, 100);

                    if (myBitmap != null) {
                        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
                        if (fragment instanceof MyMusicFragment) {
                            ((MyMusicFragment) fragment).setUserImage(myBitmap);
                            return;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                //FileBrowser
                Uri imageUri = data.getData();
                // Some camera apps return an empty intent instead of none; that case is handled
                // like the camera path above.
                if (imageUri == null) {
                    //Camera
                    imageUri = saveImageURI;
                    picUri = imageUri;
                    saveImageURI = null;

                    try {
                        myBitmap = MediaStore.Images.Media
                                .getBitmap(getContentResolver(), picUri);
                        if (picUri != null && picUri.getPath() != null) {
                            myBitmap = rotateImageIfRequired(MainActivityHome.this, myBitmap, picUri);
                        }
                        myBitmap = getResizedBitmap(myBitmap, 100);

                        if (myBitmap != null) {
                            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
                            if (fragment instanceof MyMusicFragment) {
                                ((MyMusicFragment) fragment).setUserImage(myBitmap);
                                return;
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Decides by the intent's action: a capture action yields a camera output Uri,
                    // anything else the picked content Uri.
                    imageUri = getPickImageResultUri(data);
                    if (imageUri != null) {
                        picUri = getPickImageResultUri(data);
                        saveImageURI = null;

                        try {
                            myBitmap = MediaStore.Images.Media
                                    .getBitmap(getContentResolver(), picUri);
                            if (picUri != null && picUri.getPath() != null) {
                                myBitmap = rotateImageIfRequired(MainActivityHome.this, myBitmap, picUri);
                            }
                            myBitmap = getResizedBitmap(myBitmap, 100);

                            if (myBitmap != null) {
                                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
                                if (fragment instanceof MyMusicFragment) {
                                    ((MyMusicFragment) fragment).setUserImage(myBitmap);
                                    return;
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // With no Uri at all, a small preview bitmap in the "data" extra is used
                        // as is, without rotation or resizing.
                        if (data != null) {
                            Bundle extras = data.getExtras();
                            if (extras != null) {
                                myBitmap = (Bitmap) extras.get("data");
                                if (myBitmap != null) {
                                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
                                    if (fragment instanceof MyMusicFragment) {
                                        ((MyMusicFragment) fragment).setUserImage(myBitmap);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached for update results and for image results that were not handed to
        // MyMusicFragment.
        if (requestCode == RC_APP_UPDATE) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, "App download starts...", Toast.LENGTH_LONG).show();
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "App download canceled.", Toast.LENGTH_LONG).show();
            } else if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                Toast.makeText(this, "App download failed.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Set to "get" by a FromLink launch and cleared by the first hideBottomPlayer_new(6) call,
     * which then shows the bar.
     */
    private String FromLink = "";
    /**
     * Raised while the charge request runs and lowered in each of its callbacks.
     */
    private boolean isLoader = true;
    /**
     * Used both as the unique work name and as the tag of the log-upload requests.
     */
    private static final String TAG_SEND_LOG = "tag.send.log";

    /**
     * Loads a shared track or album by id and opens it in the player screen. Type "track" queries
     * the track endpoint; any other type fetches the album's JSON file. Each call gets its own
     * Volley queue, stopped once its one request answers. Offline, a dialog offers to retry with
     * the same arguments.
     */
    private void getFromLink(String id, String Type) {
        showllLoader();
        if (NetworkUtils.isNetworkAvailable(MainActivityHome.this)) {
            RequestQueue queue = Volley.newRequestQueue(MainActivityHome.this);
            String url;
            if (Type.equalsIgnoreCase("track"))
                url = "https://api.musicapp.example/musicapp/?request=get-tracks-react-tracks&id=" + id;
            else
                url = "https://api.musicapp.example/app_files/album/" + id + ".json";

            Log.d(TAG, "getFromLink: " + url);
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                    url,
                    null,
                    response -> {
                        hidellLoader();
                        queue.stop();
                        try {
                            // The "Response" object must hold both "Tracks" and "RelatedAlbums"
                            // arrays; a missing array throws JSONException, which is only logged,
                            // with the loader already hidden.
                            JSONObject object = response.getJSONObject("Response");
                            if (object.length() > 0) {
                                JSONArray Tracks = object.getJSONArray("Tracks");
                                JSONArray RelatedAlbum = object.getJSONArray("RelatedAlbums");
                                // Stores the first track's id, the request URL and the reference
                                // "DeepLink" under the deeplink_* keys before the player screen is
                                // built.
                                preferenceHelper.setStringPrefrence("deeplink_track_id", Tracks.getJSONObject(0).getString("TrackId"));
                                preferenceHelper.setStringPrefrence("deeplink_track_url", url);
                                preferenceHelper.setStringPrefrence("deeplink_track_reference", "DeepLink");
                                // A track link opens its album with count 1, call action "album"
                                // and the first track's name as the album name, starting at that
                                // track's id.
                                if (Type.equalsIgnoreCase("track")) {
                                    AlbumPlayingFragment albumPlayingFragment;
                                    preferenceHelper.setStringPrefrence("deeplink_track_call_action", "album");
                                    preferenceHelper.setStringPrefrence("deeplink_track_name", Tracks.getJSONObject(0).getString("Name"));
                                    albumPlayingFragment = new AlbumPlayingFragment(1, Tracks.getJSONObject(0).getString("Genre"),
                                            "album", Tracks.getJSONObject(0).getString("AlbumId"), Tracks.getJSONObject(0).getString("Name"),
                                            Tracks.getJSONObject(0).getString("Artist"), Tracks.getJSONObject(0).getString("AlbumThumbImage"), 0, Tracks.getJSONObject(0).getString("TrackId"));
                                    albumPlayingFragment.setIsLink("from_link");
                                    addAlbumPlayingFragment(albumPlayingFragment, true, true, Tracks.getJSONObject(0).getString("Name"));
                                } else {
                                    // Any other type opens the first related album with its
                                    // TracksCount, or 0 when absent; genre is filled only for type
                                    // "album", and playback starts at the first track's id.
                                    AlbumPlayingFragment albumPlayingFragment;
                                    preferenceHelper.setStringPrefrence("deeplink_track_call_action", RelatedAlbum.getJSONObject(0).getString("CallAction"));
                                    preferenceHelper.setStringPrefrence("deeplink_track_name", RelatedAlbum.getJSONObject(0).getString("Name"));
                                    albumPlayingFragment = new AlbumPlayingFragment(RelatedAlbum.getJSONObject(0).has("TracksCount") ? Integer.parseInt(RelatedAlbum.getJSONObject(0).getString("TracksCount")) : 0,
                                            Type.equalsIgnoreCase("album") ? RelatedAlbum.getJSONObject(0).getString("Genre") : "", RelatedAlbum.getJSONObject(0).getString("CallAction"),
                                            RelatedAlbum.getJSONObject(0).getString("Id"), RelatedAlbum.getJSONObject(0).getString("Name"),
                                            RelatedAlbum.getJSONObject(0).getString("Artist"), RelatedAlbum.getJSONObject(0).getString("ThumbnailImage"), 0, Tracks.getJSONObject(0).getString("TrackId"));
                                    albumPlayingFragment.setIsLink("from_link");
                                    addAlbumPlayingFragment(albumPlayingFragment, true, true, RelatedAlbum.getJSONObject(0).getString("Name"));
                                }
                                // Shows the bar at once, before the player screen has started any
                                // track.
                                setBottomPlayer(true);
                            }
                        } catch (JSONException je) {
                            je.printStackTrace();
                        }
                    },
                    error -> {
                        // On failure, the loader is hidden and the error only logged; no screen is
                        // opened.
                        hidellLoader();
                        queue.stop();
                        error.printStackTrace();
                    }
            );

            queue.add(jsonObjReq);
        } else {
            hidellLoader();
            // No dialog is shown for an activity that is finishing, since its window may already
            // be gone.
            if (!isFinishing())
                DialogFactory.createSimpleDialog(MainActivityHome.this, (dialog, which) -> {
                    getFromLink(id, Type);
                }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
        }
    }

    /**
     * Sets visibility first, then fills the bar. With no album screen, content comes from the
     * track at the service's current index; with one, from the service's current track. Either way
     * the close, bar and play/pause listeners are rebound to that track. Without a service or a
     * current index, or when the album branch finds no album screen, the bar is hidden.
     */
    public void setBottomPlayer(boolean isPlaying) {
        JWMediaPlayerService jwMediaPlayerService = new JWMediaPlayerService();
        Log.d(TAG, "setBottomPlayer: " + isPlaying);

        // false never makes the bar visible: a visible bar stays visible, and any other state
        // becomes GONE.
        if (isPlaying) {
            binding.llBottomPlayer.setVisibility(View.VISIBLE);
        } else if (binding.llBottomPlayer.getVisibility() == View.VISIBLE) {
            binding.llBottomPlayer.setVisibility(View.VISIBLE);
        } else
            binding.llBottomPlayer.setVisibility(View.GONE);

        if (Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1) {

            if (Model.getInstance().getAlbumPlayingFragment() == null) {
                // The current index must lie inside the service's audio list.
                PlayList_Tracks playList_track = Model.getInstance().getJwMediaPlayerService().getAudioList().get(Model.getInstance().getJwMediaPlayerService().getCurrentIndex());
                if (playList_track != null) {
                    Log.d(TAG, "setBottomPlayer: In third if....");
                    binding.btmSongName.setText(playList_track.getName());
                    binding.btmSingerName.setText(playList_track.getArtist());

                    Helper.setImagehGlide(getApplicationContext(), binding.btmPlayerimg, playList_track.getThumbnailImage());

                    // The close button pauses unless already paused, stops the player and hides
                    // the bar; hideBottomPlayer_new(1) always hides, since only 6 can show it.
                    binding.b.setOnClickListener(v -> {
                        if (!"PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState()))
                            Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
                        Model.getInstance().getJwMediaPlayerService().stopMediaPlayer2();
                        hideBottomPlayer_new(1);
                    });

                    // Tapping the bar opens the player: it reuses the Model's album screen, or
                    // returns from its related-album swipe, or builds a new one from this track;
                    // either way it is marked as opened from the bar with the bar's thumbnail.
                    binding.llBottomPlayer.setOnClickListener(v -> {
                        checkForHomeClick = "music";
                        if (Model.getInstance().getAlbumPlayingFragment() != null) {
                            Model.getInstance().getAlbumPlayingFragment().setFromBottom(true);
                            Model.getInstance().getAlbumPlayingFragment().setBottomThumbnailImage(playList_track.getThumbnailImage());

                            if (Model.getInstance().getAlbumPlayingFragment().isHeaderRelatedAlbumSwipe()) {
                                Model.getInstance().getAlbumPlayingFragment().returnToOrignalAlbum();
                            } else
                                addAlbumPlayingFragment(Model.getInstance().getAlbumPlayingFragment(), true, true, Model.getInstance().getAlbumPlayingFragment().getAlbumName());
                        } else {

                            AlbumPlayingFragment albumPlayingFragment = new AlbumPlayingFragment(0,
                                    playList_track.getGenre(), Model.getInstance().getHomeClickPlayAction(), playList_track.getAlbumId(), playList_track.getAlbum(),
                                    playList_track.getArtist(), playList_track.getThumbnailImage(), 0, "");
                            albumPlayingFragment.setFromBottom(true);
                            albumPlayingFragment.setBottomThumbnailImage(playList_track.getThumbnailImage());
                            addAlbumPlayingFragment(albumPlayingFragment, true, true, playList_track.getAlbum());
                        }
                    });

                    // The icon shows the action available: play while paused, pause otherwise.
                    if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                        binding.btmPlaying.setImageDrawable(ContextCompat.getDrawable(MainActivityHome.this, R.drawable.ic_play));
                    } else {
                        binding.btmPlaying.setImageDrawable(ContextCompat.getDrawable(MainActivityHome.this, R.drawable.ic_pause));
                    }

                    // Toggles on the service's state read at tap time, then swaps the icon to
                    // match.
                    binding.btmPlaying.setOnClickListener(v -> {
                        if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                            Model.getInstance().getJwMediaPlayerService().playMediaPlayer();
                            binding.btmPlaying.setImageDrawable(ContextCompat.getDrawable(MainActivityHome.this, R.drawable.ic_pause));
                        } else {
                            Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
                            binding.btmPlaying.setImageDrawable(ContextCompat.getDrawable(MainActivityHome.this, R.drawable.ic_play));
                        }
                    });
                }
            } else {

                if (Model.getInstance().getAlbumPlayingFragment() != null) {
                    // Here the service's own current track is used rather than a list lookup.
                    PlayList_Tracks playList_track = Model.getInstance().getJwMediaPlayerService().getCurrentPlayList_track();
                    if (playList_track != null) {
                        Log.d(TAG, "setBottomPlayer: In fifth if...");
                        binding.btmSongName.setText(playList_track.getName());
                        binding.btmSingerName.setText(playList_track.getArtist());

                        Helper.setImagehGlide(getApplicationContext(), binding.btmPlayerimg, playList_track.getThumbnailImage());

                        if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                            binding.btmPlaying.setImageDrawable(ContextCompat.getDrawable(MainActivityHome.this, R.drawable.ic_play));
                        } else {
                            binding.btmPlaying.setImageDrawable(ContextCompat.getDrawable(MainActivityHome.this, R.drawable.ic_pause));
                        }
                        binding.b.setOnClickListener(v -> {
                            if (!"PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState()))
                                Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
                            Model.getInstance().getJwMediaPlayerService().stopMediaPlayer2();
                            hideBottomPlayer_new(1);
                        });
                        binding.btmPlaying.setOnClickListener(v -> {
                            if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                                Model.getInstance().getJwMediaPlayerService().playMediaPlayer();
                                binding.btmPlaying.setImageDrawable(ContextCompat.getDrawable(MainActivityHome.this, R.drawable.ic_pause));
                            } else {
                                Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
                                binding.btmPlaying.setImageDrawable(ContextCompat.getDrawable(MainActivityHome.this, R.drawable.ic_play));
                            }
                        });
                        // Unlike the bar listener in the branch above, this one leaves
                        // checkForHomeClick unchanged.
                        binding.llBottomPlayer.setOnClickListener(v -> {
                            if (Model.getInstance().getAlbumPlayingFragment() != null) {
                                Model.getInstance().getAlbumPlayingFragment().setFromBottom(true);
                                Model.getInstance().getAlbumPlayingFragment().setBottomThumbnailImage(playList_track.getThumbnailImage());

                                if (Model.getInstance().getAlbumPlayingFragment().isHeaderRelatedAlbumSwipe()) {
                                    Model.getInstance().getAlbumPlayingFragment().returnToOrignalAlbum();
                                } else
                                    addAlbumPlayingFragment(Model.getInstance().getAlbumPlayingFragment(), true, true, Model.getInstance().getAlbumPlayingFragment().getAlbumName());

                                // Scrolls the player list to the service's current index so the
                                // playing row is visible.
                                if (Model.getInstance().getJwMediaPlayerService() != null)
                                    Model.getInstance().getAlbumPlayingFragment().ScrolltoPosit(Model.getInstance().getJwMediaPlayerService().getCurrentIndex());

                            } else {

                                AlbumPlayingFragment albumPlayingFragment = new AlbumPlayingFragment(0,
                                        playList_track.getGenre(), Model.getInstance().getHomeClickPlayAction(), playList_track.getAlbumId(), playList_track.getAlbum(),
                                        playList_track.getArtist(), playList_track.getThumbnailImage(), 0, "");
                                albumPlayingFragment.setFromBottom(true);
                                albumPlayingFragment.setBottomThumbnailImage(playList_track.getThumbnailImage());
                                addAlbumPlayingFragment(albumPlayingFragment, true, true, playList_track.getAlbum());
                            }
                        });
                    }
                } else
                    binding.llBottomPlayer.setVisibility(View.GONE);
            }
        } else {
            binding.llBottomPlayer.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the bar from the track at position in the service's audio list and rebinds its buttons
     * without changing visibility; position must lie inside the list, and the callers here pass 0.
     * With no service or no list the bar is hidden.
     */
    public void setBottomPlayer(int position) {
        if (Model.getInstance().getJwMediaPlayerService() != null) {
            if (Model.getInstance().getJwMediaPlayerService().getAudioList() != null) {

                PlayList_Tracks playList_track = Model.getInstance().getJwMediaPlayerService().getAudioList().get(position);
                JWMediaPlayerService jwMediaPlayerService = new JWMediaPlayerService();

                binding.btmSongName.setText(playList_track.getName());
                binding.btmSingerName.setText(playList_track.getArtist());

                Helper.setImagehGlide(getApplicationContext(), binding.btmPlayerimg, playList_track.getThumbnailImage());
                binding.b.setOnClickListener(v -> {
                    if (!"PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState()))
                        Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
                    Model.getInstance().getJwMediaPlayerService().stopMediaPlayer2();
                    hideBottomPlayer_new(1);
                });

                // Stores "music" so other screens see the player as the last navigation target.
                binding.llBottomPlayer.setOnClickListener(v -> {
                    checkForHomeClick = "music";

                    if (Model.getInstance().getAlbumPlayingFragment() != null) {
                        Model.getInstance().getAlbumPlayingFragment().setFromBottom(true);
                        Model.getInstance().getAlbumPlayingFragment().setBottomThumbnailImage(playList_track.getThumbnailImage());

                        if (Model.getInstance().getAlbumPlayingFragment().isHeaderRelatedAlbumSwipe()) {
                            Log.d(TAG, "setBottomPlayer: first");
                            Model.getInstance().getAlbumPlayingFragment().returnToOrignalAlbum();
                        } else {
                            addAlbumPlayingFragment(Model.getInstance().getAlbumPlayingFragment(), true, true, Model.getInstance().getAlbumPlayingFragment().getAlbumName());
                        }
                    } else {

                        AlbumPlayingFragment albumPlayingFragment = new AlbumPlayingFragment(0,
                                playList_track.getGenre(), Model.getInstance().getHomeClickPlayAction(), playList_track.getAlbumId(), playList_track.getAlbum(),
                                playList_track.getArtist(), playList_track.getThumbnailImage(), 0, "");
                        albumPlayingFragment.setFromBottom(true);
                        albumPlayingFragment.setBottomThumbnailImage(playList_track.getThumbnailImage());
                        addAlbumPlayingFragment(albumPlayingFragment, true, true, playList_track.getAlbum());
                    }
                });
                if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                    binding.btmPlaying.setImageDrawable(ContextCompat.getDrawable(MainActivityHome.this, R.drawable.ic_play));
                } else {
                    binding.btmPlaying.setImageDrawable(ContextCompat.getDrawable(MainActivityHome.this, R.drawable.ic_pause));
                }
                binding.btmPlaying.setOnClickListener(v -> {

                    if ("PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                        Model.getInstance().getJwMediaPlayerService().playMediaPlayer();
                        binding.btmPlaying.setImageDrawable(ContextCompat.getDrawable(MainActivityHome.this, R.drawable.ic_pause));
                    } else {
                        Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
                        binding.btmPlaying.setImageDrawable(ContextCompat.getDrawable(MainActivityHome.this, R.drawable.ic_play));
                    }
                });
            } else
                binding.llBottomPlayer.setVisibility(View.GONE);
        } else
            binding.llBottomPlayer.setVisibility(View.GONE);
    }

    /**
     * The snackbar stays until acted on; Install calls completeUpdate, which installs the
     * downloaded update and restarts the app.
     */
    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinator), "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", view -> {
            if (mAppUpdateManager != null) {
                mAppUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.red));
        snackbar.show();
    }

    /**
     * Rebuilds the ExoPlayer playlist from the Model's playlist response, then resets the
     * service's played indexes, sets its index, refills its list and rebuilds its notification.
     * Precondition: the service is bound and the Model has a playlist response. Finally the bottom
     * loader gives way to the music loader.
     */
    public void populateList(int index) {
        Log.e("ExoplayerBefore", "" + Helper.getCurrentTime());
        initializeSong();
        Model.getInstance().getJwMediaPlayerService().resetPlayedIndex();
        Model.getInstance().getJwMediaPlayerService().setAudioIndex(index);
        Model.getInstance().getJwMediaPlayerService().fillPlayList();
        Model.getInstance().getJwMediaPlayerService().buildNotification();
        hideBottomLoader();
        setFooterPlayingIcon(true);
    }

    /**
     * Same as populateList but builds from the service's existing audio list, or the Model's
     * tracks when that is null, and leaves the service's list as it is.
     */
    public void populateListUpdated(int index) {
        Log.e("ExoplayerBefore", "" + Helper.getCurrentTime());
        initializeSong(Model.getInstance().getJwMediaPlayerService().getAudioList());
        Model.getInstance().getJwMediaPlayerService().resetPlayedIndex();
        Model.getInstance().getJwMediaPlayerService().setAudioIndex(index);
        Model.getInstance().getJwMediaPlayerService().buildNotification();
        hideBottomLoader();
        setFooterPlayingIcon(true);
    }

    /**
     * Truncates toward zero; 12345.9 becomes 12345. The unit must match what circularMaxSeekbar
     * was given.
     */
    public void circularSeekbar(double position) {
        binding.pgbProgress.setProgress((int) position);
    }

    /**
     * Sets the progress maximum, truncated to int the same way.
     */
    public void circularMaxSeekbar(double duration) {
        binding.pgbProgress.setMax((int) duration);
    }

    /**
     * Creates the helper on demand so callers that run before onCreate assigns it still get one.
     */
    public BasePreferenceHelper getBasePrefrenceHelper() {
        if (preferenceHelper == null)
            preferenceHelper = new BasePreferenceHelper(this);
        return preferenceHelper;
    }

    /**
     * Full-screen loader shown while web requests run.
     */
    public void showllLoader() {
        binding.llLoader.setVisibility(View.VISIBLE);
    }

    public void hidellLoader() {
        binding.llLoader.setVisibility(View.GONE);
    }

    /**
     * Every listed view routes to onClick; btnSwipeUp and btnNavSwitch have no case there, so
     * their clicks do nothing and the switch acts through its checked-change listener.
     */
    private void setListener() {
        binding.rbSearch.setOnClickListener(this);
        binding.rbDownloads.setOnClickListener(this);
        binding.rbHome.setOnClickListener(this);
        binding.pgbProgress.setOnClickListener(this);
        binding.rbMusic.setOnClickListener(this);
        binding.rbRadio.setOnClickListener(this);
        binding.llNavRight.setOnClickListener(this);
        binding.btnSwipeUp.setOnClickListener(this);
        binding.tvNavLanguage.setOnClickListener(this);
        binding.tvDemoVideoAudio.setOnClickListener(this);
        binding.tvNavAboutUs.setOnClickListener(this);
        binding.tvNavNotification.setOnClickListener(this);
        binding.tvNavCallerTune.setOnClickListener(this);
        binding.btnNavSwitch.setOnClickListener(this);
        binding.tvNavDMCA.setOnClickListener(this);
        binding.tvNavPrivacyPolicy.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.tvNavSearch.setOnClickListener(this);
        binding.tvNavTermCondition.setOnClickListener(this);
        binding.tvActive.setOnClickListener(this);
        binding.ivFacebook.setOnClickListener(this);
        binding.ivTwitter.setOnClickListener(this);
    }

    /**
     * getPackageInfo throws when the app is absent, so the catch falls back to the web page; it
     * also catches a failure of the first startActivity.
     */
    private void openTwitterPage() {
        try {
            this.getPackageManager().getPackageInfo("com.twitter.android", 0);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=0000000000")));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleMusic")));
        }
    }

    /**
     * Same probe-then-fallback pattern for the other page.
     */
    private void openFBPage() {
        try {
            this.getPackageManager().getPackageInfo("com.facebook.katana", 0); //checks if FB is even installed.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + "ExampleMusic")));
        } catch (Exception e) {
            Log.e(TAG, "Application not intalled.");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/" + "ExampleMusic")));
        }
    }

    /**
     * Returns the in-app page Uri when the app is installed, otherwise the web address, without
     * starting anything.
     */
    public String getFacebookPageURL(Context mcontext) {
        try {
            mcontext.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return "fb://page/" + "ExampleMusic";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "https://www.facebook.com/ExampleMusic";
        }
    }

    public void addMusicFragment(boolean isAnimate) {
        addFragment(new MyMusicFragment(), true, isAnimate, MyMusicFragment.class.getSimpleName());
    }

    public boolean isNavigationBarIsOpen() {
        return isCheckNav;
    }

    /**
     * Opens the drawer with a slide-in and fills its header. A premium user ("1") with a non-empty
     * number gets the number and the Unsubscribe style; everyone else gets a greeting from the
     * saved MSISDN, or the guest text, and the Subscribe label.
     */
    public void showNavigation() {

        // Set before the animation so a back press during the slide already closes the drawer.
        isCheckNav = true;
        binding.llNavBackground.setVisibility(View.VISIBLE);
        binding.llNavigation.setVisibility(View.VISIBLE);

        Animation leftSlide = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        binding.llNavigation.startAnimation(leftSlide);

        // The Model's premium user comes from getNumber or a charge; while it is null the guest or
        // saved-number greeting is shown.
        if (Model.getInstance().getPremiumUser() != null) {
            if (!Model.getInstance().getPremiumUser().getMsisdn().equalsIgnoreCase("") && Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("1")) {
                binding.tvNumber.setText("Hi, " + Model.getInstance().getPremiumUser().getMsisdn());
                binding.tvActive.setText(getResources().getString(R.string.unsubscribe));
                binding.tvActive.setTextColor(getResources().getColor(R.color.color_dialog_blue));
                binding.tvActive.setBackground(getResources().getDrawable(R.drawable.pink_outline));
            } else {
                binding.tvNumber.setText((preferenceHelper == null || preferenceHelper.getStringPrefrence("MSISDN").equals("")) ? getResources().getString(R.string.hi_guest) : "Hi, " + preferenceHelper.getStringPrefrence("MSISDN"));
                binding.tvActive.setText(getResources().getString(R.string.subcribe));
                binding.tvActive.setTextColor(getResources().getColor(R.color.white));
                binding.tvActive.setBackground(getResources().getDrawable(R.drawable.rounded_corner_blue));
            }
        } else {
            binding.tvActive.setTextColor(getResources().getColor(R.color.white));
            binding.tvActive.setBackground(getResources().getDrawable(R.drawable.rounded_corner_blue));
            binding.tvNumber.setText((preferenceHelper == null || preferenceHelper.getStringPrefrence("MSISDN").equals("")) ? getResources().getString(R.string.hi_guest) : "Hi, " + preferenceHelper.getStringPrefrence("MSISDN"));
            binding.tvActive.setText(getResources().getString(R.string.subcribe));
        }
    }

    /**
     * Expands the app bar with animation so the title bar comes back into view.
     */
    public void expendToolBar() {
        binding.appBarLayout.setExpanded(true, true);
    }

    /**
     * Does nothing when the drawer is closed. The drawer views are hidden only at animation end,
     * but isCheckNav drops at once, so repeated calls during the slide do not restart it.
     */
    public void hideNavigation() {
        if (isCheckNav) {
            Animation leftSlide = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
            binding.llNavigation.startAnimation(leftSlide);

            leftSlide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.llNavigation.setVisibility(View.GONE);
                    binding.llNavBackground.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            isCheckNav = false;
        }
    }

    /**
     * Online, loads whatever is missing before Home: no user data starts getData, whose success
     * loads app info and adds Home; no app info starts getAppInfo; otherwise Home is added
     * directly. Offline, the Downloads tab is only marked, since setChecked does not call onClick,
     * and a toast is shown.
     */
    public void checkInternet() {
        if (NetworkUtils.isNetworkAvailable(MainActivityHome.this)) {
            if (preferenceHelper.getUserData() == null) {
                getData(Helper.getMacAddr());
            } else {
                if (Model.getInstance().getApp_info_response() == null) {
                    getAppInfo();
                } else {
                    if (Model.getInstance().getResponse() != null)
                        addFragment(new HomeFragment(home), true, false, HomeFragment.class.getSimpleName());
                    else
                        addFragment(new HomeFragment(""), true, false, HomeFragment.class.getSimpleName());
                }
            }
        } else {
            binding.rbDownloads.setChecked(true);
            Toast.makeText(MainActivityHome.this, "Network connection failed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Footer codes: 0 Home, 1 Radio, 2 Search, 3 My Music, -1 clears all; any other value changes
     * nothing, and Downloads has no code.
     */
    public void checkRadioButton(int footerState) {

        switch (footerState) {
            case 0:
                binding.rbHome.setChecked(true);
                break;
            case 1:
                binding.rbRadio.setChecked(true);
                break;
            case 2:
                binding.rbSearch.setChecked(true);
                break;
            case 3:
                binding.rbMusic.setChecked(true);
                break;
            case -1:
                binding.rgMain.clearCheck();
                break;
        }
    }

    /**
     * Swaps the bottom loader for the music loader once a track is ready.
     */
    public void hideBottomLoader() {
        binding.bottomLoader.setVisibility(View.GONE);
        binding.llMusicLoader.setVisibility(View.VISIBLE);
    }

    public void showBottomLoader() {
        binding.bottomLoader.setVisibility(View.VISIBLE);
        binding.llMusicLoader.setVisibility(View.GONE);
    }

    /**
     * Confirming moves the whole task to the background instead of finishing the activity, so the
     * activity and the player service stay alive.
     */
    public void closeApp() {
        DialogFactory.createQuitDialog(this, (dialogInterface, i) -> moveTaskToBack(true)
                , R.string.are_you_sure_exit).show();
    }

    /**
     * Hides only the footer tabs; hideFooter also hides the separator view.
     */
    public void hideBottomBar() {
        binding.rgMain.setVisibility(View.GONE);
    }

    public void showBottomBar() {
        binding.rgMain.setVisibility(View.VISIBLE);
    }

    /**
     * Only i == 6 with a pending link shows the bar, and that clears the link, so a second call
     * with 6 hides it. Every other value hides the bar.
     */
    public void hideBottomPlayer_new(int i) {

        if (!FromLink.equalsIgnoreCase("") && i == 6) {
            setBottomPlayer(true);
            binding.llBottomPlayer.setVisibility(View.VISIBLE);
            FromLink = "";
        } else {
            binding.llBottomPlayer.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the bar outright, without the pending-link case.
     */
    public void HideBottomPlay() {
        Log.d(TAG, "HideBottomPlay: hide");
        binding.llBottomPlayer.setVisibility(View.GONE);
    }

    /**
     * Shows the bar when the service exists and has a current track or a link is pending. Example:
     * index -1 with FromLink "" leaves it as is; index -1 with FromLink "get" shows it.
     */
    public void showBottomPlayer() {

        if (!(Model.getInstance().getJwMediaPlayerService() == null || (Model.getInstance().getJwMediaPlayerService().getCurrentIndex() == -1 && FromLink.equalsIgnoreCase("")))) {
            Log.d(TAG, "showBottomPlayer: visible current index " + Model.getInstance().getJwMediaPlayerService().getCurrentIndex());
            binding.llBottomPlayer.setVisibility(View.VISIBLE);
            setBottomPlayer(true);

        }
    }

    /**
     * Shows the bar without refreshing its content.
     */
    public void showBottomPlayerUpdated() {
        binding.llBottomPlayer.setVisibility(View.VISIBLE);
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Decides from the activity's own player: it counts as playing when not ended or idle and set
     * to play when ready. Playing pauses through the service; any other state starts playback.
     */
    public void pausePlaySong(int index) {
        if (exoPlayer != null && exoPlayer.getPlaybackState() != Player.STATE_ENDED
                && exoPlayer.getPlaybackState() != Player.STATE_IDLE && exoPlayer.getPlayWhenReady()) {
            Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
        } else {
            Model.getInstance().getJwMediaPlayerService().playMediaPlayer();
        }
    }

    /**
     * Opens the player screen with the bottom-up transition, using album as its label.
     */
    public void addAlbumPlayingFragment(AlbumPlayingFragment albumPlayingFragment, boolean isAddToBackStack, boolean isAnimation, String album) {
        addDownUpFragment(albumPlayingFragment, isAddToBackStack, isAnimation, album);
    }

    /**
     * The library and profile screens open their next screen through this, on the back stack.
     */
    public void loadFragment(Fragment fragment) {
        addFragment(fragment, true, true, fragment.getClass().getSimpleName());
    }

    public Titlebar getTitlebar() {
        return binding.title;
    }

    private long mLastClickTime = 0;
    private String link;

    /**
     * Slides the title bar up and hides it and its separator only when the animation ends.
     */
    public void hidingTtileBar() {
        Animation hideToolbar = AnimationUtils.loadAnimation(this, R.anim.slide_out_up);
        binding.title.startAnimation(hideToolbar);

        hideToolbar.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.title.setVisibility(View.GONE);
                binding.viewHeaderSeprator.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Drops any attached animation, then shows the title bar and separator at once.
     */
    public void showingTitleBar() {
        binding.title.setAnimation(null);
        binding.title.setVisibility(View.VISIBLE);
        binding.viewHeaderSeprator.setVisibility(View.VISIBLE);
    }

    /**
     * One player serves the whole activity; it goes to the service later, so it must be built
     * before the binding connects.
     */
    private void initializePlayer() {
        exoPlayer = new SimpleExoPlayer.Builder(this).build();
        binding.playerView.showController();
        binding.playerView.setPlayer(exoPlayer);
    }

    /**
     * Builds one concatenated source in list order, so player item i is track i. Local tracks
     * (original URL containing the local files marker) play from their file path. Remote URLs
     * ending ".mp3" play as progressive media; any other extension plays as HLS. Example:
     * "x/song.mp3" is progressive, "x/index.m3u8" is HLS.
     */
    private void initializeSong(List<PlayList_Tracks> audioList) {
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        Uri uri;
        // A null list falls back to the Model's playlist tracks.
        if (audioList == null) {
            audioList = Model.getInstance().getPlayList_response().getTracks();
        }
        for (PlayList_Tracks obj : audioList) {
            if (obj.getOrgTrackUrl().contains("files/Koyal_")) {
                uri = Uri.fromFile(new File(obj.getOrgTrackUrl()));
                ProgressiveMediaSource audioSource = new ProgressiveMediaSource.Factory(
                        new DefaultDataSourceFactory(this, "exoplayer-codelab")).
                        createMediaSource(MediaItem.fromUri(uri));
                concatenatingMediaSource.addMediaSource(audioSource);
            } else {
                // The extension is taken from the last '.', including the dot, so only an exact
                // ".mp3" ending counts as progressive.
                String aud = obj.getTrackUrl().substring(obj.getTrackUrl().lastIndexOf("."));
                if (aud.equals(".mp3")) {
                    ProgressiveMediaSource audioSource = new ProgressiveMediaSource.Factory(
                            new DefaultDataSourceFactory(this, "exoplayer-codelab")).
                            createMediaSource(MediaItem.fromUri(obj.getTrackUrl()));
                    concatenatingMediaSource.addMediaSource(audioSource);
                } else {

                    HlsMediaSource mediaSource = new HlsMediaSource.Factory(
                            new DefaultDataSourceFactory(this, "exoplayer-codelab")).
                            createMediaSource(MediaItem.fromUri(obj.getTrackUrl()));
                    concatenatingMediaSource.addMediaSource(mediaSource);
                }
            }
        }
        // Preparing replaces whatever the player held, and playback starts as soon as the first
        // item is ready.
        exoPlayer.prepare(concatenatingMediaSource);
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Same build from the Model's playlist response only, which must be non-null.
     */
    private void initializeSong() {
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        Uri uri;
        for (PlayList_Tracks obj : Model.getInstance().getPlayList_response().getTracks()) {

            if (obj.getOrgTrackUrl().contains("files/Koyal_")) {
                uri = Uri.fromFile(new File(obj.getOrgTrackUrl()));
                ProgressiveMediaSource audioSource = new ProgressiveMediaSource.Factory(
                        new DefaultDataSourceFactory(this, "exoplayer-codelab")).
                        createMediaSource(MediaItem.fromUri(uri));
                concatenatingMediaSource.addMediaSource(audioSource);
            } else {
                String aud = obj.getTrackUrl().substring(obj.getTrackUrl().lastIndexOf("."));
                if (aud.equals(".mp3")) {
                    ProgressiveMediaSource audioSource = new ProgressiveMediaSource.Factory(
                            new DefaultDataSourceFactory(this, "exoplayer-codelab")).
                            createMediaSource(MediaItem.fromUri(obj.getTrackUrl()));
                    concatenatingMediaSource.addMediaSource(audioSource);
                } else {
                    HlsMediaSource mediaSource = new HlsMediaSource.Factory(
                            new DefaultDataSourceFactory(this, "exoplayer-codelab")).
                            createMediaSource(MediaItem.fromUri(obj.getTrackUrl()));
                    concatenatingMediaSource.addMediaSource(mediaSource);
                }
            }
        }
        exoPlayer.prepare(concatenatingMediaSource);
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Brings up the player screen for the current track. If the player is already on top, it opens
     * a new one only when the Model has none, undoes a related-album swipe when both show the same
     * album, and re-adds the Model's screen when they differ. From any other screen it opens a new
     * player or re-adds the Model's.
     */
    private void showCurrentPlayingScreen() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (fragment != null && fragment instanceof AlbumPlayingFragment) {
            if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService() != null
                    && Model.getInstance().getJwMediaPlayerService().getAudioList() != null
                    && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1) {
                // A new screen is named after the first track of the service's list, not the
                // current one.
                PlayList_Tracks playList_track = Model.getInstance().getJwMediaPlayerService().getAudioList().get(0);
                if (playList_track != null)
                    addAlbumPlayingFragment(new AlbumPlayingFragment(0, playList_track.getGenre(), "",
                                    playList_track.getAlbumId(), playList_track.getAlbum(), playList_track.getArtist(),
                                    playList_track.getThumbnailImage(), 0, ""), true, true,
                            playList_track.getAlbum());
            } else {
                if (Model.getInstance().getAlbumPlayingFragment() != null && Model.getInstance().getJwMediaPlayerService() != null
                        && Model.getInstance().getJwMediaPlayerService().getAudioList() != null) {
                    // Compares the first track's album id of the service's list with that of the
                    // player screen on top to tell whether they show the same album.
                    if (Model.getInstance().getJwMediaPlayerService().getAudioList().get(0).getAlbumId()
                            .equalsIgnoreCase(((AlbumPlayingFragment) fragment).getAudioList().get(0).getAlbumId())) {
                        if (Model.getInstance().getAlbumPlayingFragment().isHeaderRelatedAlbumSwipe()) {
                            Model.getInstance().getAlbumPlayingFragment().returnToOrignalAlbum();
                        }
                    } else {
                        addAlbumPlayingFragment(Model.getInstance().getAlbumPlayingFragment(), true, true, Model.getInstance().getAlbumPlayingFragment().getAlbumName());
                    }
                }
            }
        } else {
            // Without a current index and with no Model player screen, neither branch runs and
            // nothing opens.
            if (Model.getInstance().getAlbumPlayingFragment() == null && Model.getInstance().getJwMediaPlayerService() != null && Model.getInstance().getJwMediaPlayerService().getAudioList() != null && Model.getInstance().getJwMediaPlayerService().getCurrentIndex() != -1) {
                PlayList_Tracks playList_track = Model.getInstance().getJwMediaPlayerService().getAudioList().get(0);
                if (playList_track != null)
                    addAlbumPlayingFragment(new AlbumPlayingFragment(0, playList_track.getGenre(), "",
                                    playList_track.getAlbumId(), playList_track.getAlbum(), playList_track.getArtist(),
                                    playList_track.getThumbnailImage(), 0, ""), true, true,
                            playList_track.getAlbum());
            } else if (Model.getInstance().getAlbumPlayingFragment() != null) {
                if (Model.getInstance().getAlbumPlayingFragment() != null && Model.getInstance().getAlbumPlayingFragment().isHeaderRelatedAlbumSwipe()) {
                    Model.getInstance().getAlbumPlayingFragment().returnToOrignalAlbum();
                }
                addAlbumPlayingFragment(Model.getInstance().getAlbumPlayingFragment(), true, true, Model.getInstance().getAlbumPlayingFragment().getAlbumName());
            }
        }

    }

    /**
     * Parses link and opens its screen. Tests run in order, so the first match wins: share URL,
     * msisdnv, album, collection, track download, track, callertune, artist, then a generic form.
     * Most branches reassign link to the parsed tail.
     */
    public void openFromLink() {

        if (link != null && !link.equalsIgnoreCase("")) {
            if (link.contains("index.php/share/?")) {
                // Values are read by position after "albumId", not by key. Example:
                // "albumId=12&a=album&b=7&c=true" gives album 12, call action "album", track 7 and
                // favourite true, so the constructor gets 3 and "7"; the label is the
                // second-to-last pair, "b=7". With three or fewer pairs, 0 and no track id are
                // used.
                if (link.contains("albumId")) {
                    String sub = link.substring(link.indexOf("albumId"));
                    link = sub;
                    String[] splitData = sub.split("&");
                    String val[] = splitData[0].split("=");
                    String albumID = val[1];
                    val = splitData[1].split("=");
                    String callAction = val[1];
                    if (splitData.length > 3) {
                        val = splitData[2].split("=");
                        String tackId = val[1];
                        val = splitData[3].split("=");
                        boolean isFavourite = Boolean.parseBoolean(val[1]);
                        if (isFavourite) {
                            addAlbumPlayingFragment(new AlbumPlayingFragment(0, "", callAction, albumID,
                                    "", "", "", 3, tackId), true, true, splitData[splitData.length - 2]);
                        } else
                            addAlbumPlayingFragment(new AlbumPlayingFragment(0, "", callAction, albumID,
                                    "", "", "", 0, ""), true, true, splitData[splitData.length - 2]);
                    } else
                        addAlbumPlayingFragment(new AlbumPlayingFragment(0, "", callAction, albumID,
                                "", "", "", 0, ""), true, true, splitData[splitData.length - 2]);
                } else if (link.contains("artistId")) {
                    // Only the artistId value is used; any other parameters are ignored.
                    String sub = link.substring(link.indexOf("artistId"));
                    link = sub;
                    String[] splitData = sub.split("&");
                    String val[] = splitData[0].split("=");
                    String artistId = val[1];
                    addFragment(new ArtistFragment(artistId, "", ""), true, true, ArtistFragment.class.getSimpleName());
                    Helper.hideSoftKeyboard(this);
                }
            } else if (link.contains("msisdnv")) {
                // Same first-screen choice onCreate makes when there is no link.
                if (preferenceHelper.getLanguage().equals("")) {
                    Helper.logChecking_eventEvent(MainActivityHome.this, AppConstants.EVENT_CHANGE_LANGUAE);
                    fireBaseEventger(AppConstants.EVENT_CHANGE_LANGUAE, AppConstants.EVENT_CHANGE_LANGUAE_DESC);
                    addFragment(new LanguageFragment(getString(R.string.language_selection)), true, true, LanguageFragment.class.getSimpleName());
                } else {
                    addFragment(new HomeFragment(), true, true, HomeFragment.class.getSimpleName());
                }
            } else if (!link.contains("track_") && link.contains("album")) {
                // Parts after "album" are call action, id and slug. Example:
                // "x/album/55/new-songs" gives call action "album", id "55" and a name made by
                // Utility.capitalize from "new-songs"; the label keeps the raw slug.
                String sub = link.substring(link.indexOf("album"));
                link = sub;
                String[] splits = sub.split("/");
                if (splits.length > 2) {
                    AlbumPlayingFragment albumPlayingFragment;
                    if (splits[2].contains("-")) {
                        albumPlayingFragment = new AlbumPlayingFragment(0, "", splits[0], splits[1],
                                Utility.capitalize(splits[2], "-", " "), "", "", 0, "");
                    } else
                        albumPlayingFragment = new AlbumPlayingFragment(0, "", splits[0], splits[1],
                                splits[2], "", "", 0, "");
                    addAlbumPlayingFragment(albumPlayingFragment, true, true, splits[2]);
                }

            } else if (!link.contains("track_") && link.contains("collect")){
                // Rewriting "collection" to "collect" first lets both spellings parse the same
                // way, with "collect" as the call action.
                link = link.replace("collection","collect");
                String sub = link.substring(link.indexOf("collect"));
                link = sub;
                String[] splits = sub.split("/");
                if (splits.length > 2) {
                    AlbumPlayingFragment albumPlayingFragment;
                    if (splits[2].contains("-")) {
                        albumPlayingFragment = new AlbumPlayingFragment(0, "", splits[0], splits[1],
                                Utility.capitalize(splits[2], "-", " "), "", "", 0, "");
                    } else
                        albumPlayingFragment = new AlbumPlayingFragment(0, "", splits[0], splits[1],
                                splits[2], "", "", 0, "");
                    addAlbumPlayingFragment(albumPlayingFragment, true, true, splits[2]);
                }

            } else if (link.contains("track") && link.contains("download=true")) {
                // Every "track" is removed, leaving a leading "/". Example:
                // "x/track/77/my-song?download=true" becomes "/77/my-song?download=true", giving
                // id 77 and a slug that keeps the query; the constructor gets 4.
                String sub = link.substring(link.indexOf("track"));
                link = sub;
                String s = link.replace("track", "");
                link = s;
                String[] splits = s.split("/");
                if (splits.length > 2) {
                    AlbumPlayingFragment albumPlayingFragment;
                    if (splits[2].contains("-")) {
                        albumPlayingFragment = new AlbumPlayingFragment(0, "", "album", splits[1],
                                Utility.capitalize(splits[2], "-", " "), "", "", 4, "");
                    } else
                        albumPlayingFragment = new AlbumPlayingFragment(0, "", "album", splits[1],
                                splits[2], "", "", 4, "");
                    addAlbumPlayingFragment(albumPlayingFragment, true, true, splits[2]);
                }
            } else if (link.contains("track")) {
                // Parsed like the download form, with 1 passed instead of 4.
                String sub = link.substring(link.indexOf("track"));
                link = sub;
                String s = link.replace("track", "");
                link = s;
                String[] splits = s.split("/");
                if (splits.length > 2) {
                    AlbumPlayingFragment albumPlayingFragment;
                    if (splits[2].contains("-")) {
                        albumPlayingFragment = new AlbumPlayingFragment(0, "", "album", splits[1],
                                Utility.capitalize(splits[2], "-", " "), "", "", 1, "");
                    } else
                        albumPlayingFragment = new AlbumPlayingFragment(0, "", "album", splits[1],
                                splits[2], "", "", 1, "");
                    addAlbumPlayingFragment(albumPlayingFragment, true, true, splits[2]);
                }
            } else if (link.contains("callertune")) {
                // Parts after "callertune" give id and slug; the constructor gets 2 and call
                // action "album".
                String sub = link.substring(link.indexOf("callertune"));
                link = sub;
                String[] splits = sub.split("/");
                if (splits.length > 2) {
                    AlbumPlayingFragment albumPlayingFragment;
                    if (splits[2].contains("-")) {
                        albumPlayingFragment = new AlbumPlayingFragment(0, "", "album", splits[1],
                                Utility.capitalize(splits[2], "-", " "), "", "", 2, "");
                    } else
                        albumPlayingFragment = new AlbumPlayingFragment(0, "", "album", splits[1],
                                splits[2], "", "", 2, "");
                    addAlbumPlayingFragment(albumPlayingFragment, true, true, splits[2]);
                }
            } else if (link.contains("artist")) {
                // Parts after "artist" give id and name; a hyphenated name goes through
                // Utility.capitalize first.
                String sub = link.substring(link.indexOf("artist"));
                link = sub;
                String[] splits = sub.split("/");
                if (splits.length > 2) {
                    if (splits[2].contains("-")) {
                        addFragment(new ArtistFragment(splits[1], "", Utility.capitalize(splits[2], "-", " ")), true, true, ArtistFragment.class.getSimpleName());
                    } else
                        addFragment(new ArtistFragment(splits[1], "", splits[2]), true, true, ArtistFragment.class.getSimpleName());
                    Helper.hideSoftKeyboard(this);
                }
            } else {
                // The fallback splits the whole link: part 3 is the call action and part 2 the
                // label, with genre "genre". Example: "a/b/c/d" gives call action "d" and label
                // "c".
                String[] splits = link.split("/");
                if (splits.length > 3)
                    addAlbumPlayingFragment(new AlbumPlayingFragment(0, "genre", splits[3], "", "",
                            "", "", 0, ""), true, true, splits[2]);
            }
        }
    }

    public void checkUserState() {
    }

    /**
     * Registers the device by the MAC address from Helper, stores the returned user data, then
     * loads app info, which adds Home. Both failure dialogs retry this same call.
     */
    public void getData(String macAddress) {
        Log.d(TAG, "getMacData: " + macAddress);
        WebApiRequest.getInstance(MainActivityHome.this,
                false).GetData(macAddress, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {

                DataModel responseObject = JsonHelpers.convertToModelClass(response.getResponse(),
                        DataModel.class);
                preferenceHelper.putUserData(responseObject);
                getAppInfo();
            }

            @Override
            public void onError() {
                Log.e("Search", "Error");
                if (!isFinishing())
                    DialogFactory.createSimpleDialog(MainActivityHome.this, (dialog, which) -> {
                        getData(Helper.getMacAddr());
                    }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
            }

            @Override
            public void onNoNetwork() {
                if (!isFinishing())
                    DialogFactory.createSimpleDialog(MainActivityHome.this, (dialog, which) -> {
                        getData(Helper.getMacAddr());
                    }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
            }
        });
    }

    /**
     * Stores the parsed app info when present and adds Home even when parsing gave null. An error
     * offers a retry of this call, while no network offers to restart from getData.
     */
    public void getAppInfo() {
        binding.llLoader.setVisibility(View.VISIBLE);
        WebApiRequest.getInstance(MainActivityHome.this,
                false).GetApp_Info(new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                App_Info_Response responseObject = JsonHelpers.convertToModelClass(response.getResponse(),
                        App_Info_Response.class);
                if (responseObject != null) {
                    Model.getInstance().setApp_info_response(responseObject);
                }
                // Added without animation as the first screen after loading.
                addFragment(new HomeFragment(""), true, false, HomeFragment.class.getSimpleName());
                binding.llLoader.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                Log.e("App_Info_Response", "Error");
                binding.llLoader.setVisibility(View.GONE);
                if (!isFinishing())
                    DialogFactory.createSimpleDialog(MainActivityHome.this, (dialog, which) -> {
                        getAppInfo();
                    }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
            }

            @Override
            public void onNoNetwork() {
                if (!isFinishing())
                    DialogFactory.createSimpleDialog(MainActivityHome.this, (dialog, which) -> {
                        getData(Helper.getMacAddr());
                    }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
            }
        });
    }

    /**
     * Same fetch as getAppInfo but adds no screen, so onStart and onCreate can refresh app info
     * without disturbing navigation. Errors only hide the loader.
     */
    public void getAppInfoUpdated() {
        binding.llLoader.setVisibility(View.VISIBLE);
        WebApiRequest.getInstance(MainActivityHome.this,
                false).GetApp_Info(new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                App_Info_Response responseObject = JsonHelpers.convertToModelClass(response.getResponse(),
                        App_Info_Response.class);
                if (responseObject != null) {
                    Model.getInstance().setApp_info_response(responseObject);
                }
                binding.llLoader.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                Log.e("App_Info_Response", "Error");
                binding.llLoader.setVisibility(View.GONE);
            }

            @Override
            public void onNoNetwork() {
                binding.llLoader.setVisibility(View.GONE);
                if (!isFinishing())
                    DialogFactory.createSimpleDialog(MainActivityHome.this, (dialog, which) -> {
                        getData(Helper.getMacAddr());
                    }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
            }
        });
    }

    ////////////////////////////////////////////////// SERVICE PART ///////////////////////////////////////////////////////////
    private boolean mBound = false;
    private JWMediaPlayerService mService;

    /**
     * Defines callbacks for service binding, passed to bindService()
     */
    private final ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Bound to the player service: get its instance and hand it the player
            JWMediaPlayerService.LocalBinder binder = (JWMediaPlayerService.LocalBinder) service;
            mService = binder.getService();
            mBound = true;
            // Hands over the activity's player, then publishes the service in the Model; until
            // this runs, every getJwMediaPlayerService check here sees null and skips or hides the
            // player UI.
            mService.setPlayer(exoPlayer);
            Model.getInstance().setJwMediaPlayerService(mService);
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Only the local reference and the flag are cleared; the Model keeps its reference.
            mService = null;
            mBound = false;
        }
    };

    //////////////////////////////////////////////////// Download Part///////////////////////////////////////////////////////////
    public void startDownloadAnimation(PlayList_Tracks playList_track) {
        // Only a player screen on top can show the download animation; otherwise the call does
        // nothing.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (fragment != null && fragment instanceof AlbumPlayingFragment) {
            ((AlbumPlayingFragment) fragment).showDownloadAnimation(playList_track);
        }
    }

    /**
     * Stores the track, then either reports that a download is already running, leaving this track
     * unqueued, or saves it through Helper and starts the download service. From API 26 it must be
     * started as a foreground service.
     */
    public void startDownloadService(PlayList_Tracks playList_track) {
        this.downloadPlayList_track = playList_track;
        if (Helper.isMyServiceRunning(getApplicationContext(), MultiDownloadService.class)) {
            // Already a service running
            comingSoonDialog = ComingSoonDialog.newInstance(this, "Downloading", "Already in progress");
            comingSoonDialog.show(getSupportFragmentManager(), null);
        } else {
            Intent downloadservice = new Intent(MainActivityHome.this, MultiDownloadService.class);
            Helper.addDownloadTrack(getApplicationContext(), downloadPlayList_track);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(downloadservice);
            } else {
                startService(downloadservice);
            }
        }
    }

    /**
     * From API 23 both storage permissions are checked; if any is missing they are requested with
     * code 1, and the permission result resumes with the stored track.
     */
    public void startDownloadSong(PlayList_Tracks playList_track) {
        this.downloadPlayList_track = playList_track;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!hasPermissions(permissions)) {
                ActivityCompat.requestPermissions(this, permissions, 1);
            } else {
                startDownloadService(downloadPlayList_track);
            }
        } else
            startDownloadService(downloadPlayList_track);
    }

    /**
     * If the download service is running, the tracks are appended to its queue through the Model;
     * if the Model has no reference yet, the user is asked to retry. Otherwise the list is saved
     * through Helper and the service is started.
     */
    public void startDownloadAlbumService(List<PlayList_Tracks> list_playList_track) {
        this.list_downloadPlayList_track = list_playList_track;
        if (Helper.isMyServiceRunning(getApplicationContext(), MultiDownloadService.class)) {
            // Already a service running
            if (Model.getInstance().getMultiDownloadService() != null) {
                Model.getInstance().getMultiDownloadService().addPlayList(list_downloadPlayList_track);
                Toast.makeText(this, "Song has been added to dowloading queue", Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(this, "Try Again Later...!", Toast.LENGTH_SHORT).show();
        } else {
            Intent downloadservice = new Intent(MainActivityHome.this, MultiDownloadService.class);
            Helper.addDownloadList(getApplicationContext(), list_downloadPlayList_track);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(downloadservice);
            } else {
                startService(downloadservice);
            }
        }
    }

    /**
     * Same permission gate as the single-track path, with request code 2.
     */
    public void startDownloadAlbumSong(List<PlayList_Tracks> list_playList_track) {
        this.list_downloadPlayList_track = list_playList_track;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!hasPermissions(permissions)) {
                ActivityCompat.requestPermissions(this, permissions, 2);
            } else {
                startDownloadAlbumService(list_downloadPlayList_track);
            }
        } else
            startDownloadAlbumService(list_downloadPlayList_track);
    }

    /**
     * Returns true below API 23, where permissions are granted at install, and for a null array;
     * otherwise true only when every listed permission is granted.
     */
    public boolean hasPermissions(String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Parses a link delivered by a push notification as if it came from an intent.
     */
    public void notifyFromOneSignal(String link) {
        this.link = link;
        openFromLink();
    }

    /**
     * Pauses on ringing or an answered call unless already paused, and records that the call did
     * it. When the line goes idle, it resumes only if that record is set and the player is not
     * playing. Example: playing, call rings, paused and flagged; hang up, flag cleared, playback
     * resumes. Music paused by the user before the call stays paused.
     */
    public void phoneCallListener() {
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        callStateListener = new PhoneStateListener() {
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        //when Idle i.e no call
                        try {
                            Log.e("calling", "==========7");
                            // Exceptions in each state are swallowed so one failure does not stop
                            // later call-state handling.
                            if (Model.getInstance().isSongPauseByCall() && Model.getInstance().getJwMediaPlayerService() != null)
                                if (!"PLAYING".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                                    Model.getInstance().setSongPauseByCall(false);
                                    Model.getInstance().getJwMediaPlayerService().playMediaPlayer();
                                }
                        } catch (Exception ex) {
                        }
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        //when Off hook i.e in call
                        try {
                            Log.e("calling", "==========4");
                            if (Model.getInstance().getJwMediaPlayerService() != null)
                                if (!"PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                                    Model.getInstance().setSongPauseByCall(true);
                                    Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
                                }
                        } catch (Exception ex) {
                        }
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        //when Ringing
                        try {
                            Log.e("calling", "==========1");
                            if (Model.getInstance().getJwMediaPlayerService() != null)
                                if (!"PAUSED".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                                    Model.getInstance().setSongPauseByCall(true);
                                    Model.getInstance().getJwMediaPlayerService().pauseMediaPlayer();
                                }

                        } catch (Exception ex) {
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        // Listening stops in onDestroy with LISTEN_NONE.
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Asks the server to send a verification message to msisdn; a null track id is sent as "0000".
     * "Success" opens the verification dialog for this track, user and number; any other reply
     * opens a dialog telling the user this subscription is not available to them. Failures only
     * hide the loader.
     */
    public void getDownloadMessage(PlayList_Tracks playList_track, String downloadTrackId, String msisdn, String userId) {
        showllLoader();
        if (downloadTrackId == null)
            downloadTrackId = "0000";
        WebApiRequest.getInstance(MainActivityHome.this, false)
                .getDownloadMessage(downloadTrackId, msisdn, userId, new WebApiRequest.APIRequestDataCallBack() {
                    @Override
                    public void onSuccess(Api_Response response) {
                        hidellLoader();
                        JsonObject object = (JsonObject) response.getResponse();
                        // The reply must contain "MessageResponse"; a missing key fails on the
                        // null element.
                        String messageResponse = object.get("MessageResponse").getAsString();
                        if (messageResponse.equalsIgnoreCase("Success"))
                            VerificationDialog.newInstance(getActivityInstance(), playList_track, userId, msisdn).show(getSupportFragmentManager(), null);
                        else {
                            oopDialog = OopDialog.newInstance(getActivityInstance(), "This Subscription is only available for Telenor Customers");
                            oopDialog.show(getSupportFragmentManager(), null);
                        }
                    }

                    @Override
                    public void onError() {
                        Log.e("get_number", "Error");
                        hidellLoader();
                    }

                    @Override
                    public void onNoNetwork() {
                        hidellLoader();
                    }
                });
    }

    /**
     * Requires a premium user in the Model. A number that differs from that user's while the user
     * is not premium goes to SMS verification. Otherwise the charge API is called with the track's
     * album and track ids, or "0000" without a track. The stored premium user keeps msisdn as
     * passed, not the rewritten form sent to the server.
     */
    public void callChargeApi(String userId, PlayList_Tracks playList_track, String msisdn, SubscribeComfirmationDialog subscribeComfirmationDialog) {
        String number = msisdn;
        String trackId = "0000";
        String album_id = "0000";
        if (!number.equalsIgnoreCase(Model.getInstance().getPremiumUser().getMsisdn()) && !Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("1")) {
            // A leading 0 is replaced by 92: "0123" becomes "92123".
            if (number.startsWith("0")) {
                number = "92" + number.substring(1);
            }
            subscribeComfirmationDialog.dismiss();
            getDownloadMessage(playList_track, null, number, userId);
        } else {
            if (number.startsWith("0")) {
                number = "92" + number.substring(1);
            }
            if (playList_track != null) {
                trackId = playList_track.getTrackId();
                album_id = playList_track.getAlbumId();
            }
            if (number.startsWith("0"))
                number = "92" + number.substring(1);

            SubscribeComfirmationDialog finalSubscribeComfirmationDialog = subscribeComfirmationDialog;
            String finalNumber = number;
            isLoader = true;
            binding.llLoader.setVisibility(View.VISIBLE);
            WebApiRequest.getInstance(MainActivityHome.this, false)
                    .chargeDownloadAPI(userId, album_id, trackId, "download", finalNumber, new WebApiRequest.APIRequestDataCallBack() {
                        @Override
                        public void onSuccess(Api_Response response) {
                            // Each callback first dismisses the confirmation dialog and hides the
                            // loader.
                            finalSubscribeComfirmationDialog.dismiss();
                            binding.llLoader.setVisibility(View.GONE);
                            isLoader = false;
                            String r = ((JsonObject) response.getResponse()).get("response").getAsString();
                            String counter = ((JsonObject) response.getResponse()).get("counter").getAsString();
                            // "charged" records a premium user ("1") with the server's counter in
                            // the Model and in the "MyPremiumUserObject" JSON preference. With a
                            // track it then starts the download; without one it switches the My
                            // Music label to Unsubscribe.
                            if (r.equalsIgnoreCase("charged")) {
                                PremiumUser premiumUser = new PremiumUser();
                                premiumUser.setMsisdn(msisdn);
                                premiumUser.setPremium("1");
                                premiumUser.setCounter(counter);
                                premiumUser.setResponse("success");
                                Model.getInstance().setPremiumUser(premiumUser);
                                Helper.logChecking_eventEvent(MainActivityHome.this, AppConstants.EVENT_NAME_SUBSCRIBE_USER);
                                fireBaseEventger(AppConstants.EVENT_NAME_SUBSCRIBE_USER, AppConstants.EVENT_NAME_SUBSCRIBE_USER_DESC);
                                congratulationDialog = CongratulationDialog.newInstance(MainActivityHome.this);
                                congratulationDialog.show(getSupportFragmentManager(), null);
                                Gson gson = new Gson();
                                String history = gson.toJson(premiumUser);
                                preferenceHelper.setStringPrefrence("MyPremiumUserObject", history);
                                if (playList_track != null)
                                    startDownloadSong(playList_track);
                                else
                                    setMyMusicText(msisdn);
                            } else {
                                // Any other reply records a non-premium user with counter "0" and
                                // shows the insufficient-balance dialog.
                                PremiumUser premiumUser = new PremiumUser();
                                premiumUser.setMsisdn(msisdn);
                                premiumUser.setPremium("0");
                                premiumUser.setCounter("0");
                                premiumUser.setResponse("success");
                                Model.getInstance().setPremiumUser(premiumUser);
                                oopDialog = OopDialog.newInstance(MainActivityHome.this, "You have insufficient balance");
                                oopDialog.show(getSupportFragmentManager(), null);
                                Gson gson = new Gson();
                                String history = gson.toJson(premiumUser);
                                preferenceHelper.setStringPrefrence("MyPremiumUserObject", history);
                            }
                        }

                        @Override
                        public void onError() {
                            Log.e("get_number", "Error");
                            binding.llLoader.setVisibility(View.GONE);
                            finalSubscribeComfirmationDialog.dismiss();
                            isLoader = false;
                            if (!isFinishing())
                                DialogFactory.createSimpleDialog(MainActivityHome.this, (dialog, which) -> {
                                    // Both failure dialogs restart from getData rather than
                                    // repeating the charge.
                                    getData(Helper.getMacAddr());
                                }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                        }

                        @Override
                        public void onNoNetwork() {
                            finalSubscribeComfirmationDialog.dismiss();
                            binding.llLoader.setVisibility(View.GONE);
                            isLoader = false;
                            if (!isFinishing())
                                DialogFactory.createSimpleDialog(MainActivityHome.this, (dialog, which) -> {
                                    getData(Helper.getMacAddr());
                                }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                        }
                    });
        }
    }

    /**
     * Looks up the user's number, stores the reply as the Model's premium user and in preferences,
     * then opens the subscription dialog. A returned number picks one of the two dialogs fed with
     * it; otherwise the saved number or none picks the rest. A null track opens an icon dialog, a
     * track a subscribe-now dialog. Failures offer a retry with the same arguments.
     */
    public boolean getNumber(PlayList_Tracks play_list_track, String premium_nuber) {
        binding.llLoader.setVisibility(View.VISIBLE);
        // An empty argument is sent as null so the server finds the number itself.
        if (!premium_nuber.equalsIgnoreCase("")) {
            premium_number = premium_nuber;
        } else
            premium_number = null;
        WebApiRequest.getInstance(MainActivityHome.this,
                false).getNumber(premium_number, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                PremiumUser premiumUserResponse = JsonHelpers.convertToModelClass(response.getResponse(),
                        PremiumUser.class);
                Model.getInstance().setPremiumUser(premiumUserResponse);
                Gson gson = new Gson();
                String history = gson.toJson(premiumUserResponse);
                preferenceHelper.setStringPrefrence("MyPremiumUserObject", history);
                // The reply must carry a non-null msisdn; an empty one falls through to the
                // saved-number dialogs.
                if (!premiumUserResponse.getMsisdn().equalsIgnoreCase("")) {
                    if (play_list_track == null) {
                        subcribeIconForTelenor = SubcribeIconForTelenor
                                .newInstance(MainActivityHome.this, null
                                        , preferenceHelper.getUserData().getData().getUserId(), Model.getInstance().getPremiumUser().getMsisdn());
                        subcribeIconForTelenor.show(getSupportFragmentManager(), null);
                    } else {
                        subcribeNowForTelenor = SubcribeNowForTelenor
                                .newInstance(MainActivityHome.this, play_list_track,
                                        preferenceHelper.getUserData().getData().getUserId(), Model.getInstance().getPremiumUser().getMsisdn());
                        subcribeNowForTelenor.show(getSupportFragmentManager(), null);
                    }
                } else {
                    if (preferenceHelper != null && !preferenceHelper.getNumber().equals("")) {
                        if (play_list_track == null) {
                            subcribeIconDialog = SubcribeIconDialog
                                    .newInstance(MainActivityHome.this, play_list_track
                                            , preferenceHelper.getUserData().getData().getUserId(), preferenceHelper.getNumber());
                            subcribeIconDialog.show(getSupportFragmentManager(), null);
                        } else {
                            subcribeNowForTelenor = SubcribeNowForTelenor
                                    .newInstance(MainActivityHome.this, play_list_track,
                                            preferenceHelper.getUserData().getData().getUserId(), preferenceHelper.getNumber());
                            subcribeNowForTelenor.show(getSupportFragmentManager(), null);
                        }
                    } else {
                        if (play_list_track == null) {
                            subcribeIconDialog = SubcribeIconDialog
                                    .newInstance(MainActivityHome.this, play_list_track
                                            , preferenceHelper.getUserData().getData().getUserId(), "");
                            subcribeIconDialog.show(getSupportFragmentManager(), null);
                        } else {
                            subcribeNowDialog = SubcribeNowDialog
                                    .newInstance(MainActivityHome.this, play_list_track,
                                            preferenceHelper.getUserData().getData().getUserId());
                            subcribeNowDialog.show(getSupportFragmentManager(), null);
                        }
                    }
                }
                binding.llLoader.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                Log.e("get_number", "Error");
                isDownloadNumberAvailable = false;
                binding.llLoader.setVisibility(View.GONE);
                if (!isFinishing())
                    DialogFactory.createSimpleDialog(MainActivityHome.this, (dialog, which) -> {
                        getNumber(play_list_track, premium_nuber);
                    }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
            }

            @Override
            public void onNoNetwork() {
                isDownloadNumberAvailable = false;
                binding.llLoader.setVisibility(View.GONE);
                if (!isFinishing())
                    DialogFactory.createSimpleDialog(MainActivityHome.this, (dialog, which) -> {
                        getNumber(play_list_track, premium_nuber);
                    }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
            }
        });
        // The value is read before the request completes; the callbacks can change it only
        // afterwards.
        return isDownloadNumberAvailable;
    }

    public BasePreferenceHelper getSharedPrefence() {
        return preferenceHelper;
    }

    /**
     * Returns whatever setInterfaceOfMyMusic stored last, possibly null.
     */
    public onClickActivate getInterfaceOfMyMusic() {
        return onClickActivate;
    }

    public void setInterfaceOfMyMusic(onClickActivate onClickActivate) {
        this.onClickActivate = onClickActivate;
    }

    /**
     * Requires a target set by setInterfaceOfMyMusic; the label becomes Unsubscribe with number
     * shown beside it.
     */
    public void setMyMusicText(String number) {
        getInterfaceOfMyMusic().activateSetText(getResources().getString(R.string.unsubscribe), number);
    }

    /**
     * true shows the bottom_play drawable on the footer progress, false shows ic_pause.
     */
    public void setFooterPlayingIcon(boolean isPlaying) {
        if (isPlaying)
            binding.pgbProgress.setAttributeResourceId(R.drawable.bottom_play);
        else
            binding.pgbProgress.setAttributeResourceId(R.drawable.ic_pause);
    }

    /**
     * Clears the old camera Uri so the chooser makes a new output file, records in the Model
     * whether a dialog asked, and opens the chooser as request 200.
     */
    public void changeImageFromMyMusic(boolean isFromDialog) {
        saveImageURI = null;
        Model.getInstance().setImageChangeRequestFromDialog(isFromDialog);
        startActivityForResult(getPickImageChooserIntent(), 200);
    }

    /**
     * Create a chooser intent to select the source to get image from.<br/>
     * The source can be camera's (ACTION_IMAGE_CAPTURE) or gallery's (ACTION_GET_CONTENT).<br/>
     * All possible sources are added to the intent chooser.
     */
    public Intent getPickImageChooserIntent() {

        // Also stores this Uri in saveImageURI, where the camera result is read back when the
        // intent returns no data.
        Uri outputFileUri = getCaptureImageOutputUri();

        List<Intent> allIntents = new ArrayList<>();
        PackageManager packageManager = getPackageManager();

        // collect all camera intents
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        // One explicit intent per camera app, each told to write to the same output file.
        if (listCam != null && listCam.size() > 0) {
            for (int i = 0; i < listCam.size(); i++) {
                Intent intent = new Intent(captureIntent);
                intent.setComponent(new ComponentName(listCam.get(i).activityInfo.packageName, listCam.get(i).activityInfo.name));
                intent.setPackage(listCam.get(i).activityInfo.packageName);
                if (outputFileUri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                }
                allIntents.add(intent);
            }
        }

        // collect all gallery intents
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        // Gallery intents get no output Uri, since the picked item's own Uri comes back in the
        // result.
        galleryIntent.setType("image/*");
        List<ResolveInfo> listGallery = packageManager.queryIntentActivities(galleryIntent, 0);
        if (listGallery != null && listGallery.size() > 0) {
            for (int i = 0; i < listGallery.size(); i++) {
                Intent intent = new Intent(galleryIntent);
                intent.setComponent(new ComponentName(listGallery.get(i).activityInfo.packageName, listGallery.get(i).activityInfo.name));
                intent.setPackage(listGallery.get(i).activityInfo.packageName);
                allIntents.add(intent);
            }
        }

        // With no camera or gallery handler found, a chooser over the generic gallery intent is
        // returned.
        if (allIntents.isEmpty())
            return Intent.createChooser(galleryIntent, "Select source");
        // the main intent is the last in the list, unless this activity is among them
        Intent mainIntent = allIntents.get(allIntents.size() - 1);
        if (allIntents.size() > 0) {
            for (int i = 0; i < allIntents.size(); i++) {
                if (allIntents.get(i).getComponent().getClassName().equals("com.mivavia.koyeel.activities.MainActivityHome")) {
                    mainIntent = allIntents.get(i);
                    break;
                }
            }
        }
        // Removed so the chooser does not list it twice, once as its main target and again among
        // the initial intents.
        allIntents.remove(mainIntent);

        // Create a chooser from the main  intent
        Intent chooserIntent = Intent.createChooser(mainIntent, "Select source");

        // Add all other intents
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));

        return chooserIntent;
    }

    /**
     * Get URI to image received from capture by camera.
     *
     * @return URI of image from camera
     */
    private Uri getCaptureImageOutputUri() {
        // A file that cannot be created leaves the Uri null, so camera intents are built without
        // an output target. The authority must match the FileProvider declared for the app.
        Uri outputFileUri = null;
        File getImage = null;
        try {
            getImage = createImageFile();
        } catch (IOException ex) {
        }
        if (getImage != null) {
            outputFileUri = FileProvider.getUriForFile(MainActivityHome.this, "com.mivavia.koyeel.fileprovider", getImage);
        }
        // Only the first Uri after a reset is kept, so the result handler reads the file the
        // camera intents were given.
        if (saveImageURI == null)
            saveImageURI = outputFileUri;
        return outputFileUri;
    }

    /**
     * Creates an empty .jpg in the app's external Pictures folder, named "JPEG_" plus a
     * yyyyMMdd_HHmmss stamp and "_" followed by random digits from createTempFile, so names never
     * collide. Returns null when the folder is missing and cannot be created.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            if (storageDir.mkdirs()) {
                File image = File.createTempFile(
                        imageFileName, /* prefix */
                        ".jpg", /* suffix */
                        storageDir /* directory */
                );
                return image;
            }
        } else {
            File image = File.createTempFile(
                    imageFileName, /* prefix */
                    ".jpg", /* suffix */
                    storageDir /* directory */
            );
            return image;
        }
        return null;
    }

    /**
     * Adds a listener to the task fetched in onCreate. When an update is available and the chosen
     * type is allowed, the update flow starts with RC_APP_UPDATE; a failure to send the flow's
     * intent is ignored.
     */
    private void inAppUpdate() {
        try {
            appUpdateInfoTask.addOnSuccessListener(
                    new OnSuccessListener<AppUpdateInfo>() {
                        @Override
                        public void onSuccess(AppUpdateInfo appUpdateInfo) {
                            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                                    && appUpdateInfo.isUpdateTypeAllowed(inAppUpdateType)) {
                                try {
                                    mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, inAppUpdateType, MainActivityHome.this, RC_APP_UPDATE);
                                } catch (IntentSender.SendIntentException e) {

                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales to fit a maxSize square while keeping the aspect ratio, enlarging small images too.
     * Example with maxSize 100: 4000x3000 gives ratio 1.33, so 100x75; 3000x4000 gives ratio 0.75,
     * so 75x100; 50x40 becomes 100x80.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float scale = ((float) width) / height;
        // Landscape sets the width to maxSize; portrait and square set the height.
        if (scale > 1) {
            height = (int) (maxSize / scale);
            width = maxSize;
        } else {
            width = (int) (maxSize * scale);
            height = maxSize;
        }

        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * A null intent or a capture action counts as a camera result and yields the camera output
     * Uri; anything else returns the intent's data Uri.
     */
    public Uri getPickImageResultUri(Intent data) {
        boolean isCamera = true;
        if (data != null) {
            String action = data.getAction();
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        return isCamera ? getCaptureImageOutputUri() : data.getData();
    }

    /**
     * Case 0 resets the drawer icons and texts to the theme's default: white in dark mode, gray
     * otherwise. Cases 1 to 8 colour one entry with more_color and the others with the default;
     * the mapping is listed in onClick. Dark mode is read from preferenceHelper's string "true".
     */
    public void setSelectedColor(int position) {
        switch (position) {
            case 0:
                if (preferenceHelper.getDarkMode().equals("true")) {
                    binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.white_cancel));
                    binding.ivChangeLangugae.setImageDrawable(getResources().getDrawable(R.drawable.white_change_language));
                    binding.ivDemoVideoAudio.setImageDrawable(getResources().getDrawable(R.drawable.white_ic_player_next));
                    binding.ivNotification.setImageDrawable(getResources().getDrawable(R.drawable.white_notification));
                    binding.ivAboutUs.setImageDrawable(getResources().getDrawable(R.drawable.white_about));
                    binding.ivTermCondition.setImageDrawable(getResources().getDrawable(R.drawable.white_term_condition));
                    binding.ivPrivacy.setImageDrawable(getResources().getDrawable(R.drawable.white_privacy_policy));
                    binding.ivDMCA.setImageDrawable(getResources().getDrawable(R.drawable.white_dmca));
                    binding.tvNumber.setTextColor(getResources().getColor(R.color.color_white));
                    binding.btnNavSwitch.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvFollowUs.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavLanguage.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavCallerTune.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavNotification.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavAboutUs.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavTermCondition.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavPrivacyPolicy.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavDMCA.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavSearch.setTextColor(getResources().getColor(R.color.color_white));
                } else {
                    binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.black_cancel));
                    binding.ivChangeLangugae.setImageDrawable(getResources().getDrawable(R.drawable.change_language));
                    binding.ivDemoVideoAudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_player_next));
                    binding.ivNotification.setImageDrawable(getResources().getDrawable(R.drawable.notification));
                    binding.ivAboutUs.setImageDrawable(getResources().getDrawable(R.drawable.about));
                    binding.ivTermCondition.setImageDrawable(getResources().getDrawable(R.drawable.term_condition));
                    binding.ivPrivacy.setImageDrawable(getResources().getDrawable(R.drawable.privacy_policy));
                    binding.ivDMCA.setImageDrawable(getResources().getDrawable(R.drawable.dmca));
                    binding.tvNumber.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.btnNavSwitch.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvFollowUs.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavLanguage.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvDemoVideoAudio.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavCallerTune.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavNotification.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavAboutUs.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavTermCondition.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavPrivacyPolicy.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavDMCA.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavSearch.setTextColor(getResources().getColor(R.color.color_gray));
                }
                break;

            // Item 1 highlights both the language and the demo entries.
            case 1:
                if (preferenceHelper.getDarkMode().equals("true")) {
                    binding.tvNavLanguage.setTextColor(getResources().getColor(R.color.more_color));
                    binding.tvDemoVideoAudio.setTextColor(getResources().getColor(R.color.more_color));
                    binding.tvNavCallerTune.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavNotification.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavAboutUs.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavTermCondition.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavPrivacyPolicy.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavDMCA.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavSearch.setTextColor(getResources().getColor(R.color.color_white));
                } else {
                    binding.tvNavLanguage.setTextColor(getResources().getColor(R.color.more_color));
                    binding.tvDemoVideoAudio.setTextColor(getResources().getColor(R.color.more_color));
                    binding.tvNavCallerTune.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavNotification.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavAboutUs.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavTermCondition.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavPrivacyPolicy.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavDMCA.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavSearch.setTextColor(getResources().getColor(R.color.color_gray));
                }
                break;

            case 2:
                if (preferenceHelper.getDarkMode().equals("true")) {
                    binding.tvNavLanguage.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvDemoVideoAudio.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavCallerTune.setTextColor(getResources().getColor(R.color.more_color));
                    binding.tvNavNotification.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavAboutUs.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavTermCondition.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavPrivacyPolicy.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavDMCA.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavSearch.setTextColor(getResources().getColor(R.color.color_white));
                } else {
                    binding.tvNavLanguage.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvDemoVideoAudio.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavCallerTune.setTextColor(getResources().getColor(R.color.more_color));
                    binding.tvNavNotification.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavAboutUs.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavTermCondition.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavPrivacyPolicy.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavDMCA.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavSearch.setTextColor(getResources().getColor(R.color.color_gray));
                }
                break;

            case 3:
                if (preferenceHelper.getDarkMode().equals("true")) {
                    binding.tvNavLanguage.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvDemoVideoAudio.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavCallerTune.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavNotification.setTextColor(getResources().getColor(R.color.more_color));
                    binding.tvNavAboutUs.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavTermCondition.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavPrivacyPolicy.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavDMCA.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavSearch.setTextColor(getResources().getColor(R.color.color_white));
                } else {
                    binding.tvNavLanguage.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvDemoVideoAudio.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavCallerTune.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavNotification.setTextColor(getResources().getColor(R.color.more_color));
                    binding.tvNavAboutUs.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavTermCondition.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavPrivacyPolicy.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavDMCA.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavSearch.setTextColor(getResources().getColor(R.color.color_gray));
                }
                break;

            case 4:
                if (preferenceHelper.getDarkMode().equals("true")) {
                    binding.tvNavLanguage.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvDemoVideoAudio.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavCallerTune.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavNotification.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavAboutUs.setTextColor(getResources().getColor(R.color.more_color));
                    binding.tvNavTermCondition.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavPrivacyPolicy.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavDMCA.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavSearch.setTextColor(getResources().getColor(R.color.color_white));
                } else {
                    binding.tvNavLanguage.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvDemoVideoAudio.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavCallerTune.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavNotification.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavAboutUs.setTextColor(getResources().getColor(R.color.more_color));
                    binding.tvNavTermCondition.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavPrivacyPolicy.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavDMCA.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavSearch.setTextColor(getResources().getColor(R.color.color_gray));
                }
                break;

            case 5:
                if (preferenceHelper.getDarkMode().equals("true")) {
                    binding.tvNavLanguage.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvDemoVideoAudio.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavCallerTune.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavNotification.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavAboutUs.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavTermCondition.setTextColor(getResources().getColor(R.color.more_color));
                    binding.tvNavPrivacyPolicy.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavDMCA.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavSearch.setTextColor(getResources().getColor(R.color.color_white));
                } else {
                    binding.tvNavLanguage.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvDemoVideoAudio.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavCallerTune.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavNotification.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavAboutUs.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavTermCondition.setTextColor(getResources().getColor(R.color.more_color));
                    binding.tvNavPrivacyPolicy.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavDMCA.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavSearch.setTextColor(getResources().getColor(R.color.color_gray));
                }
                break;

            case 6:
                if (preferenceHelper.getDarkMode().equals("true")) {
                    binding.tvNavLanguage.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvDemoVideoAudio.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavCallerTune.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavNotification.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavAboutUs.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavTermCondition.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavPrivacyPolicy.setTextColor(getResources().getColor(R.color.more_color));
                    binding.tvNavDMCA.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavSearch.setTextColor(getResources().getColor(R.color.color_white));
                } else {
                    binding.tvNavLanguage.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvDemoVideoAudio.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavCallerTune.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavNotification.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavAboutUs.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavTermCondition.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavPrivacyPolicy.setTextColor(getResources().getColor(R.color.more_color));
                    binding.tvNavDMCA.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavSearch.setTextColor(getResources().getColor(R.color.color_gray));
                }
                break;

            case 7:
                if (preferenceHelper.getDarkMode().equals("true")) {
                    binding.tvNavLanguage.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvDemoVideoAudio.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavCallerTune.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavNotification.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavAboutUs.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavTermCondition.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavPrivacyPolicy.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavDMCA.setTextColor(getResources().getColor(R.color.more_color));
                    binding.tvNavSearch.setTextColor(getResources().getColor(R.color.color_white));
                } else {
                    binding.tvNavLanguage.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvDemoVideoAudio.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavCallerTune.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavNotification.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavAboutUs.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavTermCondition.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavPrivacyPolicy.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavDMCA.setTextColor(getResources().getColor(R.color.more_color));
                    binding.tvNavSearch.setTextColor(getResources().getColor(R.color.color_gray));
                }
                break;

            // The search case leaves the demo entry's colour unchanged.
            case 8:
                if (preferenceHelper.getDarkMode().equals("true")) {
                    binding.tvNavLanguage.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavCallerTune.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavNotification.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavAboutUs.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavTermCondition.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavPrivacyPolicy.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavDMCA.setTextColor(getResources().getColor(R.color.color_white));
                    binding.tvNavSearch.setTextColor(getResources().getColor(R.color.more_color));
                } else {
                    binding.tvNavLanguage.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavCallerTune.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavNotification.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavAboutUs.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavTermCondition.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavPrivacyPolicy.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavDMCA.setTextColor(getResources().getColor(R.color.color_gray));
                    binding.tvNavSearch.setTextColor(getResources().getColor(R.color.more_color));
                }
                break;
        }
    }

    public SubcribeIconDialog getSubscribeIconDialog() {
        return subcribeIconDialog;
    }

    /**
     * Syncs the footer with the screen on top: Home 0, Search 2, My Music 3, anything else clears
     * the footer; Radio is never selected here.
     */
    public void setCurrentFooterState() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (fragment instanceof HomeFragment) {
            checkRadioButton(0);
        } else if (fragment instanceof SearchFragment) {
            checkRadioButton(2);
        } else if (fragment instanceof MyMusicFragment) {
            checkRadioButton(3);
        } else
            checkRadioButton(-1);
    }

    /**
     * Detaching and then reattaching rebuilds the fragment's view with the theme
     * just set. Only Home and My Music are refreshed.
     */
    public void setDarkModeState() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (fragment instanceof HomeFragment) {
            // Found by its class-name tag, so this works only when Home was added under
            // HomeFragment's simple name, as every addFragment call here does.
            Fragment fragment1 = getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (fragment1 != null)
                ft.detach(fragment1);
            // since Fragment 1.3 a detach and an attach in one transaction cancel out: the attach gets its own
            ft.commitNow();
            ft = getSupportFragmentManager().beginTransaction();
            if (fragment1 != null)
                ft.attach(fragment1);
            ft.commit();
        } else if (fragment instanceof MyMusicFragment) {
            // Same detach-then-attach rebuild for My Music, found by its class-name tag.
            Fragment fragment1 = getSupportFragmentManager().findFragmentByTag(MyMusicFragment.class.getSimpleName());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (fragment1 != null)
                ft.detach(fragment1);
            // since Fragment 1.3 a detach and an attach in one transaction cancel out: the attach gets its own
            ft.commitNow();
            ft = getSupportFragmentManager().beginTransaction();
            if (fragment1 != null)
                ft.attach(fragment1);
            ft.commit();
        }
    }

    /**
     * Hides the footer tabs together with the view below them.
     */
    public void hideFooter() {
        binding.rgMain.setVisibility(View.GONE);
        binding.viewBottom.setVisibility(View.GONE);
    }

    public void showFooter() {
        binding.rgMain.setVisibility(View.VISIBLE);
        binding.viewBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Each argument is a colour resource id, resolved here, not a colour value.
     */
    public void changeNavigationColor(int nav, int main, int appbar, int seprator) {
        binding.llNavigation.setBackgroundColor(getResources().getColor(nav));
        binding.rgMain.setBackgroundColor(getResources().getColor(main));
        binding.appBarLayout.setBackgroundColor(getResources().getColor(appbar));
        binding.viewHeaderSeprator.setBackgroundColor(getResources().getColor(seprator));
    }

    /**
     * Any value other than -1 in "download_count_additional" goes straight to the download;
     * otherwise a per-download charge runs first. A successful charge stores 1 there, which this
     * check then treats as paid.
     */
    public void showDialogText(String userId, PlayList_Tracks playList_track, String msisdn) {
        if (preferenceHelper.getIntegerPrefrence("download_count_additional") != -1) {
            startDownloadSong(playList_track);
        } else {
            callChargePerDownloadApi(userId, playList_track, msisdn);
        }
    }

    /**
     * Charges for one track, passing its album and track ids and "1". "charged" stores 1 under
     * "download_count_additional" and starts the permission-checked download; any other reply
     * shows the insufficient-balance dialog. Failures only hide the loader.
     */
    public void callChargePerDownloadApi(String userId, PlayList_Tracks playList_track, String msisdn) {
        binding.llLoader.setVisibility(View.VISIBLE);
        WebApiRequest.getInstance(MainActivityHome.this, false)
                .chargePerDownload(userId, playList_track.getAlbumId(), playList_track.getTrackId(), msisdn, "1", new WebApiRequest.APIRequestDataCallBack() {
                    @Override
                    public void onSuccess(Api_Response response) {
                        binding.llLoader.setVisibility(View.GONE);
                        if (((JsonObject) response.getResponse()).get("response").getAsString().equalsIgnoreCase("charged")) {
                            preferenceHelper.setIntegerPrefrence("download_count_additional", 1);
                            startDownloadSong(playList_track);
                        } else {
                            oopDialog = OopDialog.newInstance(MainActivityHome.this, "You have insufficient balance");
                            oopDialog.show(getSupportFragmentManager(), null);
                        }
                    }

                    @Override
                    public void onError() {
                        Log.e("get_number", "Error");
                        binding.llLoader.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNoNetwork() {
                        binding.llLoader.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Shows a dialog with the given title and message, kept in the same field the Radio tab uses.
     */
    public void showComingSoonDialog(String title, String message) {
        comingSoonDialog = ComingSoonDialog.newInstance(this, title, message);
        comingSoonDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Returns a View visibility constant such as VISIBLE or GONE.
     */
    public int getvisibilityOfBottomPlayer() {
        return binding.llBottomPlayer.getVisibility();
    }
}
