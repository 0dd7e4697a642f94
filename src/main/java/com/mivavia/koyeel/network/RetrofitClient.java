package com.mivavia.koyeel.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service for ApiInterface once, with a Gson converter, and hands the same
 * instance to every caller through getInstance().getMyApi().
 */
public class RetrofitClient {

    /**
     * The first commit does not name this API's base URL. The host is the backend host that this
     * generation's own code calls (services/MultiDownloadService posts add-download to
     * api.music-app.example/musicapp/), and the one whose www name carries its playlist share links
     * (dialogs/playListDialogs/PlayListMenuDialog), whose ids getplayListFromLink resolves through
     * this API. "musicapp/" is the path the backend has under each of its names
     * (AppConstants.BASE_URL); ApiInterface's paths are relative to it.
     */
    private static final String BASE_URL = "https://api.music-app.example/musicapp/";

    private static RetrofitClient instance;
    private final ApiInterface myApi;

    private RetrofitClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                // answers are handed to the callers on the main thread, as Retrofit does on a device
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        myApi = retrofit.create(ApiInterface.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public ApiInterface getMyApi() {
        return myApi;
    }
}
