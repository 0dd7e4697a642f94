package com.mivavia.koyeel.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.model.PlayList_Tracks;

import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class Helper {

    private static final String DOWNLOAD_PREFERENCES = "koyeel_download_list";
    private static final String KEY_DOWNLOAD_LIST = "download_list";

    /**
     * The version dialog opened by showVersionMessage, until closeDailog dismisses it.
     */
    private static Dialog versionDialog;

    /**
     * The loader opened by showDialog, until cancelDialog closes it.
     */
    private static Loader loader;

    /**
     * Loads the url into the image, showing the placeholder until it arrives or when it fails. The
     * shimmer, when given, is stopped and hidden once the load ends either way.
     */
    public static void setImageWithGlide(Context context, final ShimmerFrameLayout shimmerFrameLayout, ImageView imageView, int placeholder, String url) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .listener(shimmerListener(shimmerFrameLayout))
                .into(imageView);
    }

    public static void setImagehGlide(Context context, final ShimmerFrameLayout shimmerFrameLayout, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .listener(shimmerListener(shimmerFrameLayout))
                .into(imageView);
    }

    public static void setImagehGlide(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    public static void setImagehGlideCircle(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    private static RequestListener<Drawable> shimmerListener(final ShimmerFrameLayout shimmerFrameLayout) {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                hideShimmer(shimmerFrameLayout);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                hideShimmer(shimmerFrameLayout);
                return false;
            }
        };
    }

    private static void hideShimmer(ShimmerFrameLayout shimmerFrameLayout) {
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.hideShimmer();
        }
    }

    /**
     * The wlan0 hardware address as "AA:BB:CC:DD:EE:FF", or "" when the device does not expose it.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res = new StringBuilder();
                for (byte b : macBytes) {
                    res.append(String.format("%02X:", b));
                }
                if (res.length() > 0) {
                    res.deleteCharAt(res.length() - 1);
                }
                return res.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Logs one analytics event "Checking_event" whose "event_name" is the given name.
     */
    public static void logChecking_eventEvent(Context context, String eventName) {
        Bundle params = new Bundle();
        params.putString("event_name", eventName);
        FirebaseAnalytics.getInstance(context).logEvent("Checking_event", params);
    }

    /**
     * The tracks waiting for MultiDownloadService, kept as JSON so the service finds them when it
     * starts. Adding appends to what is still waiting.
     */
    public static void addDownloadTrack(Context context, PlayList_Tracks playList_track) {
        List<PlayList_Tracks> list = getdownLoadPlayList(context);
        list.add(playList_track);
        setDownloadList(context, list);
    }

    public static void addDownloadList(Context context, List<PlayList_Tracks> playList_tracks) {
        List<PlayList_Tracks> list = getdownLoadPlayList(context);
        list.addAll(playList_tracks);
        setDownloadList(context, list);
    }

    public static void setDownloadList(Context context, List<PlayList_Tracks> playList_tracks) {
        getDownloadPreferences(context).edit()
                .putString(KEY_DOWNLOAD_LIST, new Gson().toJson(playList_tracks))
                .apply();
    }

    /**
     * Never null: an empty list when nothing waits.
     */
    public static List<PlayList_Tracks> getdownLoadPlayList(Context context) {
        String json = getDownloadPreferences(context).getString(KEY_DOWNLOAD_LIST, "");
        List<PlayList_Tracks> list = json.equals("") ? null
                : new Gson().<List<PlayList_Tracks>>fromJson(json, new TypeToken<ArrayList<PlayList_Tracks>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private static SharedPreferences getDownloadPreferences(Context context) {
        return context.getSharedPreferences(DOWNLOAD_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * True when a HEAD request to the url answers 200. It waits for the answer, up to its two
     * 15 s timeouts, so callers run it off the main thread.
     */
    public static boolean linkExists(final String url) {
        final AtomicBoolean exists = new AtomicBoolean(false);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("HEAD");
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    exists.set(connection.getResponseCode() == HttpURLConnection.HTTP_OK);
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return exists.get();
    }

    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True while the process of that name runs in the foreground.
     */
    public static boolean isActivityForeground(Context context, String processName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.processName.equals(processName)) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * Opens this app's page in the Play Store app, or on the web when the store app is missing.
     */
    public static void openPlayStore(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the heading and message in a dialog the user cannot dismiss, and returns its view; the
     * caller wires the view's R.id.ok and closes it with closeDailog.
     */
    public static View showVersionMessage(Activity activity, String message, String heading) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_version_message, null);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(heading);
        ((TextView) view.findViewById(R.id.tvDescription)).setText(message);
        versionDialog = new Dialog(activity);
        versionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        versionDialog.setContentView(view);
        versionDialog.setCancelable(false);
        versionDialog.show();
        return view;
    }

    public static void closeDailog() {
        if (versionDialog != null) {
            if (versionDialog.isShowing()) {
                versionDialog.dismiss();
            }
            versionDialog = null;
        }
    }

    /**
     * The wall-clock time with milliseconds, for timing logs.
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("HH:mm:ss.SSS", Locale.ENGLISH).format(new Date());
    }

    public static void hideKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard from whichever view of the activity has the focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Puts a loader the user cannot dismiss over the main screen while a request runs; a loader
     * still open is closed first.
     */
    public static void showDialog() {
        cancelDialog();
        loader = new Loader();
        loader.show(MainActivityHome.getActivityInstance().getSupportFragmentManager(), null);
    }

    public static void cancelDialog() {
        if (loader != null) {
            loader.dismissAllowingStateLoss();
            loader = null;
        }
    }

    /**
     * Opens the fragment on the main screen, on top of the current one.
     */
    public static void loadFragment(Fragment fragment) {
        MainActivityHome.getActivityInstance().loadFragment(fragment);
    }
}
