/*
 * Fetches home content, the user's profile and the subscription status through the shared Retrofit
 * API, and hands each result back as LiveData. Each request method builds a fresh MutableLiveData,
 * enqueues the call and returns at once, so the holder starts empty and is filled later from the
 * callback. Failure messages from every request go to one toast LiveData owned by this instance.
 * Only the home-content request writes the loading flag, so a caller must read both through the
 * getters of the same repository that issued the request.
 */
package com.mivavia.koyeel.fragments.home;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels.VerifyOtpResponse;
import com.mivavia.koyeel.models.homeContentModels.HomeContentResponse;
import com.mivavia.koyeel.models.homeContentModels.HomeContentResponseData;
import com.mivavia.koyeel.network.RetrofitClient;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeRepository {
    private final String TAG = this.getClass().getSimpleName();
    /**
     * One toast holder per repository: every request's failure message lands here, so a later
     * failure overwrites an earlier one.
     */
    private MutableLiveData<String> toastMessageObserver = new MutableLiveData<>();
    /**
     * Only the home-content callbacks write this flag; the profile and subscription requests leave
     * it untouched.
     */
    MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    /**
     * Returns before the network call finishes; observers see a value only after a successful
     * response with a body, and nothing at all on failure.
     */
    public MutableLiveData<List<HomeContentResponseData>> requestHomeContent(RequestBody body) {
        MutableLiveData<List<HomeContentResponseData>> dataSet = new MutableLiveData<>();

        Call<HomeContentResponse> call = RetrofitClient.getInstance().getMyApi().getHomeContent(body);
        call.enqueue(new Callback<HomeContentResponse>() {
            @Override
            public void onResponse(Call<HomeContentResponse> call, Response<HomeContentResponse> response) {
                Log.e(TAG, "getCurrencyList response=" + response.body());
                if (response.isSuccessful() && response.body() != null) {
                    Log.e(TAG, "requestHolidays response.size=" + response.body());

                    dataSet.setValue(response.body().getResponse());
                }
                // Runs after both a success and a failed HTTP status, so the flag becomes true
                // whether or not dataSet got a value.
                isLoading.setValue(true);
            }

            @Override
            public void onFailure(Call<HomeContentResponse> call, Throwable t) {
                Log.e(TAG, "getProdList onFailure" + call.toString());
                isLoading.setValue(true);
                // A throwable with no message becomes the text "null" through the string
                // concatenation.
                toastMessageObserver.setValue("" + t.getMessage());
            }
        });
        return dataSet;
    }

    /**
     * Same pattern as requestHomeContent, but it holds the whole response body and never touches
     * isLoading.
     */
    public MutableLiveData<VerifyOtpResponse> requestMyProfile(String api_token, String user_id) {
        MutableLiveData<VerifyOtpResponse> dataSet = new MutableLiveData<>();

        Call<VerifyOtpResponse> call = RetrofitClient.getInstance().getMyApi().setMyprofile(api_token,user_id);
        call.enqueue(new Callback<VerifyOtpResponse>() {
            @Override
            public void onResponse(Call<VerifyOtpResponse> call, Response<VerifyOtpResponse> response) {
                Log.e(TAG, "getMyProfile" + response.body());
                if (response.isSuccessful() && response.body() != null) {
                    Log.e(TAG, "requestMyProfile" + response.body());

                    dataSet.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<VerifyOtpResponse> call, Throwable t) {
                Log.e(TAG, "getProdList onFailure" + call.toString());
                toastMessageObserver.setValue("" + t.getMessage());
            }
        });
        return dataSet;
    }


    /**
     * Same flow as requestMyProfile, sent through a different API method; both deliver a
     * VerifyOtpResponse.
     */
    public MutableLiveData<VerifyOtpResponse> requestSubscribeStatus(String api_token, String user_id) {
        MutableLiveData<VerifyOtpResponse> dataSet = new MutableLiveData<>();

        Call<VerifyOtpResponse> call = RetrofitClient.getInstance().getMyApi().setSubscribeStatus(api_token,user_id);
        call.enqueue(new Callback<VerifyOtpResponse>() {
            @Override
            public void onResponse(Call<VerifyOtpResponse> call, Response<VerifyOtpResponse> response) {
                Log.e(TAG, "getMyProfile" + response.body());
                if (response.isSuccessful() && response.body() != null) {
                    Log.e(TAG, "requestMyProfile" + response.body());

                    dataSet.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<VerifyOtpResponse> call, Throwable t) {
                Log.e(TAG, "getProdList onFailure" + call.toString());
                toastMessageObserver.setValue("" + t.getMessage());
            }
        });
        return dataSet;
    }



    public MutableLiveData<String> getToastObserver() {
        return toastMessageObserver;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

}
