package com.mivavia.koyeel.webservice;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mivavia.koyeel.constants.AppConstants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service for the musicapp backend once, on AppConstants.BASE_URL with a Gson
 * converter, and hands the same instance to every caller.
 */
public class WebServiceFactory {

    private static webservice service;

    public static webservice getInstance(Activity activity) {
        if (service == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppConstants.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    // answers are handed to the callers on the main thread, as Retrofit does on a device
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            service = retrofit.create(webservice.class);
        }
        return service;
    }
}
