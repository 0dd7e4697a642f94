/*
 * Sets up app-wide services when the process starts: OneSignal push with a handler that passes a
 * tapped notification's launch URL to the home screen, Fresco image loading, and MultiDex. A
 * static reference to the running instance lets other code reach it. getDefaultTracker builds a
 * Google Analytics tracker on request.
 */
package com.mivavia.koyeel.activities;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.mivavia.koyeel.R;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class AnalyticApplication extends Application {

    private static final String TAG = AnalyticApplication.class.getSimpleName();
    /**
     * Set in onCreate; getInstance returns null until then.
     */
    private static AnalyticApplication mInstance;
    private Tracker mTracker;
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    public static synchronized AnalyticApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mInstance = this;

        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);
        OneSignal.setNotificationOpenedHandler(new ExampleNotificationOpenedHandler());
        // Fresco must be initialised before any of its views is inflated, so it runs at
        // application start.
        Fresco.initialize(this);
    }

    private class ExampleNotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {

        @Override
        public void notificationOpened(OSNotificationOpenedResult result) {

            // Get custom datas from notification
            Log.e("OneSignalExample", "customkey set with value: " + result.toJSONObject().toString());
            // The URL is passed on only while a home activity instance exists; otherwise the tap
            // is only logged. optString yields an empty string when the notification has no
            // launchURL.
            if(MainActivityHome.getActivityInstance() != null){
                JSONObject data = result.toJSONObject();
                if(data != null){
                    JSONObject notificationData = data.optJSONObject("notification");
                    if(notificationData != null){
                        String launchURL = notificationData.optString("launchURL") ;
                        Log.e("onesignal", launchURL+"====");
                        MainActivityHome.getActivityInstance().notifyFromOneSignal(launchURL);
                    }
                }
            }

        }
    }

    /**
     * Each call builds a fresh tracker from the XML config and replaces the stored one; if any
     * step throws, the previous tracker is returned, which is null on the first call. The dispatch
     * period is in seconds, so queued hits go out every 30 minutes, and dispatchLocalHits sends
     * what is already queued.
     */
    synchronized public Tracker getDefaultTracker() {
        try {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            analytics.setLocalDispatchPeriod(1800);

            mTracker = analytics.newTracker(R.xml.global_tracker);
            GoogleAnalytics.getInstance(this).dispatchLocalHits();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mTracker;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before any class in them is loaded.
        MultiDex.install(this);
    }
}
