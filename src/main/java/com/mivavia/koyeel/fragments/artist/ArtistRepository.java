/*
 * Fetches one artist's details asynchronously through the shared Retrofit client and reports the
 * outcome through LiveData. Each request gets its own result LiveData, which is filled only on a
 * successful reply with a body. The toast-message and loading LiveData belong to the repository
 * instance and are shared by all of its requests.
 */
package com.mivavia.koyeel.fragments.artist;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.mivavia.koyeel.models.artistModels.ArtistResponse;
import com.mivavia.koyeel.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArtistRepository {

    private final String TAG = getClass().getSimpleName();
    private MutableLiveData<String> toastMessageObserver = new MutableLiveData<>();
    MutableLiveData<Boolean> isLoading =new MutableLiveData<>();

    /**
     * Returns at once with an empty LiveData that the enqueued callback fills later. On an
     * unsuccessful status or a null body it is never set, and a transport failure reaches
     * observers only through the toast LiveData.
     */
    public MutableLiveData<ArtistResponse> requestArtistList(String contentType, int artistId) {
        MutableLiveData mutableLiveData = new MutableLiveData();
        Call<ArtistResponse> call = RetrofitClient
                .getInstance()
                .getMyApi()
                .getArtistDetail(contentType,artistId);
        call.enqueue(new Callback<ArtistResponse>() {

            @Override
            public void onResponse(Call<ArtistResponse> call, Response<ArtistResponse> response) {
                Log.e(TAG, "getCurrencyList response=" + response);
                // Set to true once the call completes, whether or not the reply is usable; nothing
                // in this class sets it back to false.
                isLoading.setValue(true);
                if (response.isSuccessful() && response.body() != null) {
                    Log.e(TAG, "requestHolidays response.size=" + response.body());
                    mutableLiveData.setValue(response.body());
                }

            }
            @Override
            public void onFailure(Call<ArtistResponse> call, Throwable t) {
                isLoading.setValue(true);
                Log.e(TAG, "getProdList onFailure" + call.toString());
                // The empty-string prefix makes a null exception message arrive as the text "null"
                // rather than as null.
                toastMessageObserver.setValue("" + t.getMessage());
            }
        });
        return mutableLiveData;
    }


    public MutableLiveData<String> getToastObserver(){
        return toastMessageObserver;
    }
    public MutableLiveData<Boolean> getIsLoading(){
        return isLoading;
    }
}
