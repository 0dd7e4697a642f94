/*
 * Runs the launch screen and, once its motion animation completes, routes the user onward through
 * a chain of server calls. The chain starts from a deep link, from stored user and premium data,
 * or, when no user record exists yet, from the install referrer. getData registers the device,
 * getNumber looks up premium status, getAppInfo loads server messages and version flags, and
 * initialize or askForUpdate ends the chain. Each step starts the next from its own callbacks, so
 * the order is set by those callbacks and not by onCreate. Alongside the chain, onCreate stores
 * device identifiers, starts an IP geolocation lookup and, when a number is saved, a subscription
 * check; all of these write into shared preferences through BasePreferenceHelper.
 */
package com.mivavia.koyeel.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.helpers.DialogFactory;
import com.mivavia.koyeel.helpers.JsonHelpers;
import com.mivavia.koyeel.helpers.NetworkUtils;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.App_Info_Response;
import com.mivavia.koyeel.model.DataModel;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PremiumUser;
import com.mivavia.koyeel.services.userlogs.activities.UserProfileActivity;
import com.mivavia.koyeel.util.AppSignatureHashHelper;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.webservice.WebApiRequest;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher activity that finishes itself in four cases: when it starts the next screen, when it is
 * not the task root, when the user leaves for the store, or when the Play services dialog is
 * dismissed.
 */
public class SplashActivityV2 extends Activity {

    /**
     * Log tag shared by most log lines here; several other calls use their own tags.
     */
    private static final String TAG = "ContentValues";

    /**
     * Set in onCreate and cleared in onDestroy. eventTriggerGA checks it for null, so Analytics
     * hits are dropped while no splash instance is alive.
     */
    private static SplashActivityV2 instance;

    /**
     * Static analytics handle assigned in onCreate. fireBaseEventger uses it without a null check,
     * so it must not be called before some instance has run onCreate.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Play services error dialog, built once by checkPlayServices and reused on later calls.
     */
    private Dialog errorDialog;
    InstallReferrerClient referrerClient;
    /**
     * Data URI of the launching intent, read once in onCreate. When it is non-null the deep-link
     * path is taken, and getAppInfo shows no retry dialogs.
     */
    private Uri appLinkData;
    /**
     * Filled by openFromLink and handed to the home screen as the fromShare extra.
     */
    private String link;
    /**
     * Share target extracted by comingFromDownloadShare; null means the launch is not a download
     * share.
     */
    private String downloadShareLink;
    /**
     * Number sent to the premium lookup; getNumber stores null here in place of an empty number.
     */
    private String premium_number;
    LinearLayout swipeRefreshLayout;
    TextView textView;
    BasePreferenceHelper preferenceHelper;
    private String songName;
    private String filePath;
    private String songFile;
    /**
     * Base track link. fetchReferralValues appends the referral parts to it, and getData later
     * reads back the text after the download marker.
     */
    private String downloadLink ="https://www.music-app.example/track/";
    /**
     * Becomes true only when fetchReferralValues finds at least three referral parts.
     */
    private boolean isDownloadAllow = false;
    /**
     * Referrer id taken from the first referral part; empty until a referral is parsed.
     */
    private String referrerNumber="";
    /**
     * Static, so the queue outlives any single splash instance and is created only once by
     * getSharedRequestQueue.
     */
    private static RequestQueue sharedRequestQueue;
    /**
     * Limits getUserInformation to one retry after a failed request.
     */
    private boolean ipInformationRetried;

    /**
     * Logs one Firebase event that uses the name both as event name and as bundle key, then
     * mirrors it to Analytics. For example, name Splash and value Splash Screen log event Splash
     * with the bundle {Splash: Splash Screen}.
     */
    public static void fireBaseEventger(String name, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(name, value);
        mFirebaseAnalytics.logEvent(name, bundle);
        eventTriggerGA(name, value);
    }

    /**
     * Sends an Analytics event whose category is the action and whose action and label are both
     * the label. The application object must be an AnalyticApplication, or the cast throws.
     */
    private static void eventTriggerGA(String action, String label) {
        if (instance != null) {
            ((AnalyticApplication) instance.getApplication()).getDefaultTracker().
                    send(new HitBuilders.EventBuilder().setCategory(action).setAction(label).
                            setLabel(label).build());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference keeps the Analytics helper from using a destroyed
        // activity.
        instance = null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Requests a 32-bit RGBA surface for the window once it is attached.
        window.setFormat(PixelFormat.RGBA_8888);
    }

    /**
     * Decodes an asset into a bitmap. Any exception is caught and only printed, so the method
     * returns null when the asset cannot be opened or decoded.
     */
    public Bitmap getBitmapFromAssets(String fileName) {
        AssetManager am = getAssets();
        InputStream is = null;
        Bitmap bitMap = null;

        try {
            is = am.open(fileName);
            bitMap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitMap;
    }


    /**
     * Records device details and starts the background lookups before anything is shown, then
     * leaves all routing to the end of the splash animation.
     */
    @SuppressLint("HardwareIds")
    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // Captured first so the transition listener and later callbacks can tell a deep-link
        // launch apart.
        appLinkData = getIntent().getData();

        preferenceHelper=new BasePreferenceHelper(this);
        preferenceHelper.setBooleanPrefrence("First_Home_visit_Log",true);

        TelephonyManager telephonyManager=
                (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
        String androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Stores the MAC address and Android ID under fixed keys. getData later reads the MAC
        // again from Helper, not from this key.
        preferenceHelper.setStringPrefrence("UserMacAddress",Helper.getMacAddr());
        preferenceHelper.setStringPrefrence("UserAndroidId",androidId);
        // Starts the IP lookup now so its replies can reach preferences while the animation plays.
        getUserIp();

        // Only a non-empty saved MSISDN triggers the subscription check, whose reply updates the
        // subscribe preference.
        if(!preferenceHelper.getStringPrefrence("MSISDN").equals("")){
            uploadToServer(preferenceHelper.getStringPrefrence("MSISDN"),SplashActivityV2.this);
        }


        /**
         * Setup remote config defaults and fetch the config.
         */
        final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();


        // Defaults that apply until a fetched config is activated.
        final Map<String, Object> defaultConfig = new HashMap<>();
        defaultConfig.put("force_update_required", false);
        defaultConfig.put("force_update_current_version", "2.1.8");
        defaultConfig.put("force_update_store_url", "https://play.google.com/store/apps/details?id=com.mivavia.koyeel");
        firebaseRemoteConfig.setDefaultsAsync(defaultConfig);
        // fetch(60) accepts a cached config up to 60 seconds old. On success, fetchAndActivate is
        // called, which fetches again and then activates the values.
        firebaseRemoteConfig.fetch(60).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    Log.d(TAG, "remote config is fetched.");
                    firebaseRemoteConfig.fetchAndActivate();
                }
            }
        });



        // Portrait is forced only below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Helper.logChecking_eventEvent(SplashActivityV2.this, "Splash Screen");
        // The instance and the analytics handle are set here, before the transition listener below
        // can fire and call fireBaseEventger.
        instance = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        // When this activity is not the task root, it finishes at once without inflating the
        // layout, so none of the routing chain runs.
        if (!isTaskRoot()) {
            finish();
        } else {


        setContentView(R.layout.splash_layout);


        // Routing waits for this layout's transition to complete.
        final MotionLayout motionLayout = findViewById(R.id.koyal_motion_layout);


        motionLayout.addTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {
                // get(0) needs at least one signature hash; an empty list throws here.
                AppSignatureHashHelper appSignatureHashHelper = new AppSignatureHashHelper(SplashActivityV2.this);
                Log.i(TAG, "HashKey: "+appSignatureHashHelper.getAppSignatures().get(0));
                fireBaseEventger("Splash", "Splash Screen");
                Helper.logChecking_eventEvent(SplashActivityV2.this, "Splash");
                // Screen diagonal in inches from pixel size and physical dpi. For 1080 by 1920
                // pixels at 480 dpi on both axes, the width is 2.25 in, the height 4.0 in, and the
                // diagonal sqrt(5.0625 + 16) ≈ 4.59 in. The value is only logged.
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int width = dm.widthPixels;
                int height = dm.heightPixels;
                double wi = (double) width / (double) dm.xdpi;
                double hi = (double) height / (double) dm.ydpi;
                double x = Math.pow(wi, 2);
                double y = Math.pow(hi, 2);
                double screenInches = Math.sqrt(x + y);
                Log.e("width", "" + width);
                Log.e("height", "" + height);
                Log.e("inches", "" + screenInches);
                TextView powered = findViewById(R.id.txt_powered);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int screenHeight = displayMetrics.heightPixels;
                int screenWidth = displayMetrics.widthPixels;
                // Resource strings are stored as the dialog messages first; getAppInfo replaces
                // them with server text once it succeeds.
                preferenceHelper.setStringPrefrence("ErrorMessage",getResources().getString(R.string.hard_code_error));
                preferenceHelper.setStringPrefrence("InternetMessage",getResources().getString(R.string.hard_code_network));

                // A deep link skips the referral and premium steps and goes straight to the home
                // screen, with the URI as the FromLink extra.
                if (appLinkData != null) {
                    Log.d("DeepLink",appLinkData.toString());
                            Intent intent = new Intent(SplashActivityV2.this,MainActivityHome.class);
                            intent.putExtra("FromLink",appLinkData.toString());
                            startActIFNetAvailable(intent);

                } else {
                    /**
                     * In this method we are checking that user is downloading and sharing or not
                     */
                    comingFromDownloadShare();
                    /**
                     * In this code we are checking user record in db or not
                     */

                    if(preferenceHelper.getUserData()!=null){
                        // When a download-share number was found, it is looked up directly.
                        if(downloadShareLink!=null){
                            getNumber(premium_number);
                        }
                        else{
                            Gson gson=new Gson();
                            String myPremiumUserObject=preferenceHelper.getStringPrefrence("MyPremiumUserObject");
                            if(!myPremiumUserObject.equalsIgnoreCase("")) {
                                PremiumUser premiumUser = gson.fromJson(myPremiumUserObject, PremiumUser.class);

                                    // A download_count of -1 means no count is pending. Any other
                                    // value is sent to the server first, and updateDownloadLimit
                                    // then continues to getNumber.
                                    int downloadCount = preferenceHelper.getIntegerPrefrence("download_count");
                                    if(downloadCount!=-1){
                                        updateDownloadLimit(String.valueOf(downloadCount),premiumUser.getMsisdn());
                                    }
                                    else{
                                        getNumber(premiumUser.getMsisdn());
                                    }

                                // Writes the count just read back unchanged; the success handler
                                // of updateDownloadLimit is what resets it to -1.
                                preferenceHelper.setIntegerPrefrence("download_count",downloadCount);
                            }
                            else{
                                // Without a stored premium user, the lookup runs with an empty
                                // number, which getNumber turns into null.
                                getNumber("");
                            }

                        }

                    }else{
                        /**
                         * In this code we are basically using for referred id
                         */
                        referrerClient = InstallReferrerClient.newBuilder(SplashActivityV2.this).build();
                        // The referrer connection is asynchronous; routing continues only in
                        // onInstallReferrerSetupFinished.
                        referrerClient.startConnection(new InstallReferrerStateListener() {
                            @Override
                            public void onInstallReferrerSetupFinished(int responseCode) {
                                Log.e("installReferer",""+responseCode);

                                switch (responseCode) {
                                    case InstallReferrerClient.InstallReferrerResponse.OK:
                                        Log.e("installReferer","ok");
                                        try {
                                            ReferrerDetails response = referrerClient.getInstallReferrer();
                                            String referrerUrl = response.getInstallReferrer();
                                            // Only a non-null referrer string is parsed; the other
                                            // response codes just log and fall through to getData.
                                            if(referrerUrl!=null) {
                                                fetchReferralValues(referrerUrl);
                                            }
                                        } catch (RemoteException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                                        Log.e("installReferer","not support");
                                        break;
                                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                                        Log.e("installReferer","unavailable ");
                                        break;
                                    default:
                                        Log.e("installReferer","default code ");
                                }
                                // getData runs for every setup result, so a missing referrer only
                                // means isDownloadAllow stays false.
                                getData(Helper.getMacAddr());
                                referrerClient.endConnection();
                            }

                            @Override
                            public void onInstallReferrerServiceDisconnected() {
                                // A disconnect only logs; it does not start getData.
                                Log.e("installReferer","disconnected");
                            }
                        });


                    }


                }

            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {

            }
        });
 }
    }


    /**
     * Opens the given intent and finishes the splash when the network is available. Without
     * network it shows a dialog whose button dismisses it and retries with the same intent, so the
     * prompt repeats until the network returns.
     */
    private void startActIFNetAvailable(final Intent intent){
        if (NetworkUtils.isNetworkAvailable(SplashActivityV2.this)) {
            Log.d(TAG, "startActIFNetAvailable: available");
            if (preferenceHelper.getUserData() == null) {
                // a first run: the user record is created first (getData), which then opens the link
                getData(Helper.getMacAddr());
                return;
            }
            // Reached only once a user record exists, so a first-run link has already passed
            // through getData.
            startActivity(intent);
            finish();
        } else {
            Log.d(TAG, "startActIFNetAvailable: not available");
            // No dialog is shown on an activity that is already finishing.
            if (!isFinishing()) {

                DialogFactory.createSimpleDialog(SplashActivityV2.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActIFNetAvailable(intent);


                    }
                }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
            }
        }
    }

    /**
     * Extracts the text after the last download=true/ marker in the intent data. For data ending
     * in song/download=true/42, lastIndexOf keeps download=true/42, the replace leaves 42, and
     * both downloadShareLink and premium_number become 42. Data without the marker sets
     * downloadShareLink to null, and a missing intent or URI leaves both fields untouched.
     */
    private void comingFromDownloadShare(){
        final Intent intent = getIntent();
        if (intent != null) {
            final Uri intentData = intent.getData();
            if (intentData != null) {
                downloadShareLink=intentData.toString();
                String shareLink1 = null;
                if(downloadShareLink.contains("download=true/")) {
                    downloadShareLink = downloadShareLink.substring(downloadShareLink.lastIndexOf("download=true/"));
                    shareLink1=downloadShareLink.replace("download=true/", "");
                    downloadShareLink=shareLink1;
                    premium_number=shareLink1;
                }
                else {
                    downloadShareLink=null;
                }
            }
        }
    }

    /**
     * Parses the install referrer string by position, not by key. Example:
     * utm_source%3D7%26utm_medium%3Dab%26utm_term%3Dsong is cut at utm_source, decoded to
     * utm_source=7&utm_medium=ab&utm_term=song, and split into the values 7, ab and song.
     * downloadLink then gets ab/song/download=true/7 appended, and referrerNumber becomes 7.
     */
    private void fetchReferralValues(String referal_link){

        // This local songName hides the field of the same name, so the field is not changed here.
        String utm_initials = null,referrer_id=null,songName=null;

        if(referal_link!=null){
            if(referal_link.contains("utm_source")){
                // Text before utm_source is dropped; a referrer without utm_source leaves every
                // field unchanged.
                referal_link = referal_link.substring(referal_link.indexOf("utm_source"));

                // Only the encoded = and & are decoded; other percent escapes stay as they are.
                if (referal_link.contains("%3D")){
                    referal_link = referal_link.replace("%3D", "=");
                }

                if (referal_link.contains("%26")){
                    referal_link = referal_link.replace("%26", "&");
                }

                String[] referal_ids = referal_link.split("&");
                // Fewer than three parts leave isDownloadAllow false. Each of the first three
                // parts needs an =, or the [1] index throws.
                if(referal_ids.length>2){

                    referrer_id = referal_ids[0].split("=")[1];
                    utm_initials = referal_ids[1].split("=")[1];
                    songName = referal_ids[2].split("=")[1];
                    isDownloadAllow=true;
                    // Appends to the field itself, so each successful parse adds another suffix to
                    // the same base link.
                    downloadLink +=""+utm_initials+"/"+songName+"/"+"download=true/"+referrer_id;
                    referrerNumber=referrer_id;

                }



            }
        }



    }


    /**
     * This method is basically using for getting app information,info like force update,
     * opengate.
     * to check for updates
     */
    public void getAppInfo() {

        // The server reply drives the final step. The stored messages and download_limit are
        // updated first, then the version fields choose between askForUpdate and initialize.
        WebApiRequest.getInstance(SplashActivityV2.this, false).GetApp_Info(
                new WebApiRequest.APIRequestDataCallBack() {

                    @Override
                    public void onSuccess(Api_Response api_response) {
                        App_Info_Response app_info_response = (App_Info_Response) JsonHelpers
                                .convertToModelClass(api_response.getResponse(),
                                        App_Info_Response.class);

                        if (app_info_response != null) {
                            Model.getInstance().setApp_info_response(app_info_response);
                            preferenceHelper.setStringPrefrence("ErrorMessage",app_info_response.getErrorGeneral());
                            preferenceHelper.setStringPrefrence("InternetMessage",app_info_response.getErrorInternet());
                            // download_limit must be numeric, since Integer.parseInt throws
                            // NumberFormatException otherwise; the same holds for both version
                            // fields below.
                            preferenceHelper.setIntegerPrefrence("download_limit",Integer.parseInt(app_info_response.getDownload_limit()));
                        } else {
                            // An unparseable reply is handled like a server error, and the return
                            // keeps the version check from reading a null object.
                            onError();
                            return;
                        }
                        int currentVersion =
                                Integer.parseInt(app_info_response.getCurrentVersion());
                        int lastVersion = Integer.parseInt(app_info_response.getLastVersion());
                        String updateNeeded = app_info_response.getUpdateNeeded();
                        // When updateNeeded is true in any case, a non-zero currentVersion asks
                        // for an update only above 54, so 55 asks and 54 proceeds. A zero
                        // currentVersion falls back to lastVersion, where 54 or more asks. Any
                        // other updateNeeded value goes straight to initialize.
                        if(updateNeeded.equalsIgnoreCase("true")){
                            if (currentVersion != 0){
                                if (currentVersion > 54) {
                                    askForUpdate();
                                }
                                else {
                                    initialize();
                                }
                            }else {
                                if (lastVersion >= 54) {
                                    askForUpdate();
                                }
                                else {
                                    initialize();
                                }
                            }
                        }
                        else {
                            initialize();
                        }
                    }

                    @Override
                    public void onError() {
                        // show error message

                        Log.e("App_Info_Response","Error");
                        // On a deep-link launch, no dialog is shown and nothing further is started
                        // from here.
                        if(appLinkData==null) {

                            if (isFinishing()) {

                            } else {
                                // The dialog button runs getAppInfo again from the start.
                                DialogFactory.createSimpleDialog(SplashActivityV2.this, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        getAppInfo();
                                    }
                                }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                            }
                        }
                    }

                    @Override
                    public void onNoNetwork() {
                        // show no network message
                        if(appLinkData==null) {

                            if (isFinishing()) {

                            } else {
                                // Same retry as for errors, with the network message in place of
                                // the error message.
                                DialogFactory.createSimpleDialog(SplashActivityV2.this, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        getAppInfo();
                                    }
                                }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
                            }
                        }
                    }

                });
    }

    /**
     * Chooses the next screen and finishes the splash with a slide animation. A non-empty number
     * from preferenceHelper.getNumber leads to the home screen, carrying the fromShare link when
     * openFromLink finds one. Otherwise an empty MSISDN preference leads to the profile screen,
     * and a stored MSISDN leads to home.
     */
    public void initialize() {


        if (preferenceHelper.getNumber() != null
                &&
                !preferenceHelper.getNumber().equalsIgnoreCase("")) {
            // Shows the stored number in a long toast before leaving.
            Toast.makeText(SplashActivityV2.this, preferenceHelper.getNumber()+"", Toast.LENGTH_LONG).show();

            Intent upgradeIntent = new Intent(getApplicationContext(), MainActivityHome.class);
            if (openFromLink()) {
                upgradeIntent.putExtra("fromShare", link);
            }
            startActivity(upgradeIntent);
        } else {

                if(preferenceHelper.getStringPrefrence("MSISDN").equals("")) {
                    Log.d(TAG, "initialize: No MSISDN");
                    startActivity(new Intent(SplashActivityV2.this, UserProfileActivity.class));
                }else{
                    Log.d(TAG, "initialize: Yes MSISDN");
                    startActivity(new Intent(SplashActivityV2.this, MainActivityHome.class));
                }


        }
        // The transition is set right after startActivity so that it applies to that start; finish
        // then removes the splash from the back stack.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    /**
     * Returns true only when Play services report SUCCESS. For a user-resolvable error, it shows
     * one non-cancelable dialog, built once and reused, whose dismissal ends the activity. Other
     * errors just return false.
     */
    private boolean checkPlayServices() {
        boolean flag = true;
        // google play service is mandatory
        // check
        // if the device version is old, google play service
        // will handle that and give message to user
        // accordingly
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                if (errorDialog == null) {
                    errorDialog = googleAPI.getErrorDialog(this, result,
                            2404);
                    errorDialog.setCancelable(false);
                }
                if (!errorDialog.isShowing()) {
                    errorDialog.show();
                }
                // The dismiss listener is set again on each call, replacing the earlier one.
                errorDialog
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                exitApp();
                            }
                        });
            }
            flag = false;
        }
        return flag;
    }

    /**
     * this function will be used for exiting application
     */
    public void exitApp() {
        // Finishes only this activity.
        finish();
    }

    /*
     * THIS CODE IS FOR CHECK SUBSECRIPTION METHOD
     */
    private void uploadToServer(final String Msisdn, Context context){
        // Uses its own preference helper built from the passed context and a new request queue on
        // each call, not the shared one.
        final BasePreferenceHelper preferenceHelper=new BasePreferenceHelper(context);
        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("msisdn",Msisdn);

            RequestQueue requestQueue = Volley.newRequestQueue(context);
            Log.d(TAG, "uploadToServer: "+jsonObject.toString());
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                    (Request.Method.POST, "https://api.music-app.example/musicapp/checksubscriber.php", jsonObject, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            if(response!=null){
                                try {
                                    JSONObject jsonObject=response.getJSONObject("Response");
                                    // Maps a response of true to Subscribe and false to
                                    // Unsubscribe, and keeps any other text as it is. A missing
                                    // response key stores an empty string, and a missing Response
                                    // object lands in the catch, which also stores an empty
                                    // string.
                                    preferenceHelper.setStringPrefrence("subscribe",jsonObject.has("response") ?
                                            jsonObject.getString("response").equals("true")?"Subscribe":
                                             jsonObject.getString("response")
                                                    .equals("false")?"Unsubscribe":jsonObject.getString("response")
                                            : "");
                                } catch (JSONException e) {
                                    preferenceHelper.setStringPrefrence("subscribe", "");
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            Log.d(TAG, "onErrorResponse: "+error.getMessage() +" "+error.getLocalizedMessage());
                            // A network or server failure also leaves subscribe empty.
                            preferenceHelper.setStringPrefrence("subscribe", "");



                        }
                    });

            requestQueue.add(jsonObjectRequest);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Lazily creates one static queue from the application context, so getUserIp and
     * getUserInformation reuse it and it holds no reference to an activity.
     */
    private RequestQueue getSharedRequestQueue() {
        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return sharedRequestQueue;
    }

    /**
     * First geolocation call, made for the device's own public address. On status success it
     * stores country, regionName and the returned IP as query, then passes that IP to
     * getUserInformation for a second lookup that also fills city. A failure only logs and leaves
     * the earlier preferences as they were.
     */
    public void getUserIp(){
        RequestQueue requestQueue = getSharedRequestQueue();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.GET, "http://ip-api.com/json/?fields=status,message,country,countryCode,region,regionName,zip,lat,lon,timezone,isp,org,as,query", null, new Response.Listener<JSONObject>() {
                    @SuppressLint("HardwareIds")
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            if(response!=null){
                                if(response.has("status")) {
                                    if (response.getString("status").equalsIgnoreCase("success")) {
                                        preferenceHelper.setStringPrefrence("country",
                                                response.has("country") ? response.getString("country") : "");
                                        preferenceHelper.setStringPrefrence("regionName",
                                                response.has("regionName") ? response.getString("regionName") : "");
                                        // City is blanked because the field list in this request
                                        // does not ask for city.
                                        preferenceHelper.setStringPrefrence("city", "");
                                        preferenceHelper.setStringPrefrence("query",
                                                response.has("query") ? response.getString("query") : "");

                                        // A missing query passes an empty string, which
                                        // getUserInformation ignores, ending the lookups.
                                        getUserInformation(response.has("query") ?
                                                response.getString("query") : "");

                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Log.d(TAG, "onErrorResponse: "+error.toString());



                    }
                });

        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Second lookup by explicit IP. Any outcome other than status success blanks country,
     * regionName and city, but still stores the IP as query.
     */
    private void getUserInformation(final String ip){
         if(!ip.equals("")){
             RequestQueue requestQueue = getSharedRequestQueue();
             JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                     (Request.Method.GET, "http://ip-api.com/json/"+ip, null, new Response.Listener<JSONObject>() {
                         @SuppressLint("HardwareIds")
                         @Override
                         public void onResponse(JSONObject response) {

                             try {
                                 if(response!=null){
                                     if(response.has("status")){
                                         if(response.getString("status").equalsIgnoreCase("success")){
                                             preferenceHelper.setStringPrefrence("country",
                                                     response.has("country")?response.getString("country"):"");
                                             preferenceHelper.setStringPrefrence("regionName",
                                                     response.has("regionName")?response.getString("regionName"):"");
                                             preferenceHelper.setStringPrefrence("city",
                                                     response.has("city")?response.getString("city"):"");
                                             preferenceHelper.setStringPrefrence("query",ip);
                                         }
                                         else{
                                             preferenceHelper.setStringPrefrence("country",
                                                     "");
                                             preferenceHelper.setStringPrefrence("regionName",
                                                    "");
                                             preferenceHelper.setStringPrefrence("city",
                                                     "");
                                             preferenceHelper.setStringPrefrence("query",ip);
                                         }
                                     }
                                     else{
                                         preferenceHelper.setStringPrefrence("country",
                                                 "");
                                         preferenceHelper.setStringPrefrence("regionName",
                                                 "");
                                         preferenceHelper.setStringPrefrence("city",
                                                 "");
                                         preferenceHelper.setStringPrefrence("query",ip);
                                     }

                                 }
                             } catch (JSONException e) {
                                 e.printStackTrace();
                                 preferenceHelper.setStringPrefrence("country",
                                         "");
                                 preferenceHelper.setStringPrefrence("regionName",
                                         "");
                                 preferenceHelper.setStringPrefrence("city",
                                         "");
                                 preferenceHelper.setStringPrefrence("query",ip);
                             }

                         }
                     }, new Response.ErrorListener() {
                         @Override
                         public void onErrorResponse(VolleyError error) {

                             Log.d(TAG, "onErrorResponse: "+error.toString());

                                 preferenceHelper.setStringPrefrence("country",
                                         "");
                                 preferenceHelper.setStringPrefrence("regionName",
                                         "");
                                 preferenceHelper.setStringPrefrence("city",
                                         "");
                                 preferenceHelper.setStringPrefrence("query",ip);
                                 // A failed lookup is tried once more; if that fails too, the
                                 // blanks above stay.
                                 if (!ipInformationRetried) {
                                     // The flag belongs to this activity instance, so the retry
                                     // happens at most once per instance even when the retried
                                     // request fails again.
                                     ipInformationRetried = true;
                                     getUserInformation(ip);
                                 }

                         }
                     });
             requestQueue.add(jsonObjectRequest);
         }

    }
    /**
     * Sends the MAC to the server and stores the returned user record, which later user-data
     * checks rely on. Then a deep link goes back through startActIFNetAvailable, a parsed referral
     * passes the number after download=true/ in downloadLink to getNumber, and otherwise getNumber
     * gets the stored premium user's number or an empty one.
     */
    public void getData(String macAddress) {
        // Validate user by making API call on server
        WebApiRequest.getInstance(SplashActivityV2.this, false).GetData(macAddress,
                new WebApiRequest.APIRequestDataCallBack() {

                    @Override
                    public void onSuccess(Api_Response api_response) {
                        DataModel dataModel= (DataModel) JsonHelpers
                                .convertToModelClass(api_response.getResponse(),
                                        DataModel.class);
                        // Stored before branching, so startActIFNetAvailable finds user data when
                        // the deep link comes back through it.
                        preferenceHelper.putUserData(dataModel);
                        if (appLinkData != null) {
                            startActIFNetAvailable(new Intent(SplashActivityV2.this, MainActivityHome.class).putExtra("FromLink", appLinkData.toString()));
                            return;
                        }
                        /*
                         * Check does user is coming from downloadLink
                         */
                        String shareLink1 = null;
                        // With the referral example, downloadLink ends in download=true/7, so the
                        // substring and replace leave 7 for getNumber.
                        if(isDownloadAllow){
                            if(downloadLink.contains("download=true/")) {
                                shareLink1 = downloadLink.substring(downloadLink.indexOf("download=true/"));
                                Log.e("shareLink2",shareLink1);
                                shareLink1=shareLink1.replace("download=true/", "");
                                Log.e("shareLink3",shareLink1);
                                getNumber(shareLink1);
                            }
                            else {
                                getNumber("");
                            }
                        }else{
                            Gson gson=new Gson();
                            String myPremiumUserObject=preferenceHelper.getStringPrefrence("MyPremiumUserObject");
                            if(!myPremiumUserObject.equalsIgnoreCase("")) {
                                PremiumUser premiumUser = gson.fromJson(myPremiumUserObject, PremiumUser.class);
                                getNumber(premiumUser.getMsisdn());
                            }
                            else{
                                getNumber("");
                            }
                        }

                    }

                    @Override
                    public void onError() {
                        // show error message
                        Log.e("getMac","Error");

                            if (isFinishing()) {

                            } else {
                                DialogFactory.createSimpleDialog(SplashActivityV2.this, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Retries read the MAC again from Helper rather than
                                        // reusing the argument.
                                        getData(Helper.getMacAddr());

                                    }
                                }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                            }
                    }

                    @Override
                    public void onNoNetwork() {
                        // show no network message

                            if (isFinishing()) {

                            } else {
                                DialogFactory.createSimpleDialog(SplashActivityV2.this, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        getData(Helper.getMacAddr());
                                    }
                                }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
                            }
                    }

                });
    }

    /**
     * Looks up premium status for a number, sending an empty string as null. Only a reply whose
     * premium is 1 is kept, both in Model and as JSON under MyPremiumUserObject. Success, error
     * and no-network all continue to getAppInfo, so this step never stops the chain.
     */
    public  void getNumber(final String msisdn){
        if(!msisdn.equalsIgnoreCase("")){
            premium_number=msisdn;
        }else{
            premium_number=null;
        }
        WebApiRequest.getInstance(SplashActivityV2.this, false).getNumber(premium_number,
                new WebApiRequest.APIRequestDataCallBack() {

                    @Override
                    public void onSuccess(Api_Response api_response) {
                        PremiumUser premiumUser= (PremiumUser) JsonHelpers
                                .convertToModelClass(api_response.getResponse(),
                                        PremiumUser.class);
                        // A non-premium reply leaves any previously stored premium object in
                        // place.
                        if (premiumUser.getPremium().equalsIgnoreCase("1")) {
                            Model.getInstance().setPremiumUser(premiumUser);
                            Gson gson = new Gson();
                            String json = gson.toJson(premiumUser);
                            preferenceHelper.setStringPrefrence("MyPremiumUserObject", json);
                        }
                        getAppInfo();

                    }

                    @Override
                    public void onError() {
                        // show error message
                        Log.e("get_number","Error");
                        getAppInfo();

                    }

                    @Override
                    public void onNoNetwork() {

                        getAppInfo();
                    }

                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs; the activity's intent is not replaced, so getIntent keeps returning the
        // launch intent.
        Log.e("onNewIntent","Splash");
    }

    /**
     * Returns true with link set to the intent data when there is one, or to downloadLink when a
     * referral was parsed. In every other case it returns false and leaves link unchanged.
     */
    private boolean openFromLink() {
        Intent intent = getIntent();
        if (intent != null) {
            final Uri intentData = intent.getData();
            if (intentData != null) {
                link = intentData.toString();
                return true;
            }
            else{
                if(isDownloadAllow) {
                    link=downloadLink;
                    return true;
                }
            }
        }
        else{
            if(isDownloadAllow) {
                link=downloadLink;
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the version dialog with the heading and message from the app-info model. Its OK button
     * closes the dialog, opens the store page and finishes the splash, so initialize is not
     * reached on this path.
     */
    private void askForUpdate() {
       View view= Helper.showVersionMessage(SplashActivityV2.this,Model.getInstance()
                .getAppInfo().getErrorMsgVersion(),Model.getInstance().getAppInfo()
                .getErrorMsgVersionHeading());
       TextView okBtn=view.findViewById(R.id.ok);
       okBtn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               Helper.closeDailog();
               Helper.openPlayStore(SplashActivityV2.this);
               SplashActivityV2.this.finish();

           }
       });
    }

    /**
     * Sends the pending download count for a number. Only success resets download_count to -1, so
     * a failed send keeps the count for the next launch. Every outcome then continues to getNumber
     * with the same number.
     */
    public  void updateDownloadLimit(String counter, final String msisdn){

        WebApiRequest.getInstance(SplashActivityV2.this, false).getUpdateDownload(counter,msisdn,
                new WebApiRequest.APIRequestDataCallBack() {

                    @Override
                    public void onSuccess(Api_Response api_response) {
                        preferenceHelper.setIntegerPrefrence("download_count",-1);
                        getNumber(msisdn);

                    }

                    @Override
                    public void onError() {
                        // show error message
                        Log.e("get_update_download","Error");
                        getNumber(msisdn);

                    }

                    @Override
                    public void onNoNetwork() {
                        getNumber(msisdn);
                    }

                });
    }
}
