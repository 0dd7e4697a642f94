/*
 * Reads three values from the shared FirebaseRemoteConfig instance as they stand when check runs,
 * with no fetch of its own. The installed version name, with letters and hyphens removed, is
 * compared as text, and any difference, older or newer, passes the store URL to the listener.
 * Builder collects the context and listener; Builder.check builds and runs in one call.
 */
package com.mivavia.koyeel.helpers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Compares the app's version name with the version named in remote config. The keys and their
 * defaults are set by SplashActivityV2; an update is asked for only while "force_update_required"
 * is true and the two versions differ.
 */
public class ForceUpdateChecker {

    private static final String TAG = ForceUpdateChecker.class.getSimpleName();

    /**
     * When this reads false, check stays silent whatever the versions are.
     */
    public static final String KEY_UPDATE_REQUIRED = "force_update_required";
    /**
     * Version name the remote config expects the installed app to have.
     */
    public static final String KEY_CURRENT_VERSION = "force_update_current_version";
    public static final String KEY_UPDATE_URL = "force_update_store_url";

    private final Context context;
    private final OnUpdateNeededListener onUpdateNeededListener;

    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String updateUrl);
    }

    public static Builder with(@NonNull Context context) {
        return new Builder(context);
    }

    public ForceUpdateChecker(@NonNull Context context, OnUpdateNeededListener onUpdateNeededListener) {
        this.context = context;
        this.onUpdateNeededListener = onUpdateNeededListener;
    }

    public void check() {
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        if (remoteConfig.getBoolean(KEY_UPDATE_REQUIRED)) {
            String currentVersion = remoteConfig.getString(KEY_CURRENT_VERSION);
            String appVersion = getAppVersion(context);
            String updateUrl = remoteConfig.getString(KEY_UPDATE_URL);

            // TextUtils.equals counts two nulls as equal; with no listener set the prompt is
            // skipped.
            if (!TextUtils.equals(currentVersion, appVersion) && onUpdateNeededListener != null) {
                onUpdateNeededListener.onUpdateNeeded(updateUrl);
            }
        }
    }

    private String getAppVersion(Context context) {
        String result = "";
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0)
                    .versionName;
            if (versionName != null) {
                // Example: "1.2.3-beta" becomes "1.2.3"; digits and dots remain, so the remote
                // value must be written in that same form to match.
                result = versionName.replaceAll("[a-zA-Z]|-", "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.getMessage() + "");
        }
        return result;
    }

    public static class Builder {

        private final Context context;
        private OnUpdateNeededListener onUpdateNeededListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
            this.onUpdateNeededListener = onUpdateNeededListener;
            return this;
        }

        public ForceUpdateChecker build() {
            return new ForceUpdateChecker(context, onUpdateNeededListener);
        }

        /**
         * The checker is returned so a caller can keep it after the check.
         */
        public ForceUpdateChecker check() {
            ForceUpdateChecker forceUpdateChecker = build();
            forceUpdateChecker.check();
            return forceUpdateChecker;
        }
    }
}
