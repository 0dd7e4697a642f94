/*
 * Issues album, playlist, like and dislike network calls through the shared Retrofit client and
 * hands each result back as LiveData. Every request method builds a fresh MutableLiveData, queues
 * the call asynchronously and returns the still-empty holder at once. The callback fills that
 * holder later, but only when the response is successful and has a non-null body. All five request
 * methods share two holders of this instance: the toast message, set from the throwable on a
 * network failure, and the loading flag, set to true whenever any call finishes, either way.
 */
package com.mivavia.koyeel.fragments.albumplayingFragment;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.ContentDetailResponse;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.models.playlistModels.CreatePlayListResponse;
import com.mivavia.koyeel.models.playlistModels.PlayListFromLink.PlayListFromLinkResponse;
import com.mivavia.koyeel.network.RetrofitClient;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlbumPlayRepository {


    /**
     * Log tag taken from the runtime class's simple name.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Shared by every request of this instance, so a failure in one call overwrites the message
     * left by an earlier one and observers see only the latest.
     */
    private MutableLiveData<String> toastMessageObserver = new MutableLiveData<>();

    /**
     * Only ever set to true in this class, once any call returns a response or fails.
     */
    MutableLiveData<Boolean> isLoading = new MutableLiveData<>();


    public MutableLiveData<ContentDetailResponse> requestPlayList(String action, int album_id) {
        MutableLiveData<ContentDetailResponse> mutableLiveData = new MutableLiveData<>();
        // Building the call sends nothing; the request goes out only when enqueue runs below.
        Call<ContentDetailResponse> call = RetrofitClient.getInstance().getMyApi().getContentDetail(action,album_id);
        // enqueue performs the request off the main thread, and on Android Retrofit delivers these
        // callbacks on the main thread, which setValue requires.
        call.enqueue(new Callback<ContentDetailResponse>() {
            @Override
            public void onResponse(Call<ContentDetailResponse> call, Response<ContentDetailResponse> response) {
                Log.e(TAG, "getCurrencyList response=" + response);
                isLoading.setValue(true);
                // A non-2xx status or an empty body leaves the returned holder without a value and
                // posts no toast, so observers are never notified for that case.
                if (response.isSuccessful() && response.body() != null) {
                    Log.e(TAG, "requestHolidays response.size=" + response.body().getResponse());
                    mutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<ContentDetailResponse> call, Throwable t) {
                isLoading.setValue(true);
                Log.e(TAG, "getProdList onFailure" + call.toString());
                // Appending an empty string turns a null message into the text "null" instead of
                // passing null to the toast observers.
                toastMessageObserver.setValue(t.getMessage()+"");
            }
        });
        // Returned before any response arrives, so it holds no value yet; callers must observe it.
        return mutableLiveData;
    }

    public MutableLiveData<PlayListFromLinkResponse> requestPlayListFromLink(String token, String userId,String action_id) {
        MutableLiveData<PlayListFromLinkResponse> mutableLiveData = new MutableLiveData<>();
        // Same flow as requestPlayList, with the token, user id and action id passed through
        // unchanged.
        Call<PlayListFromLinkResponse> call = RetrofitClient.getInstance().getMyApi().getplayListFromLink(token, userId,action_id);
        call.enqueue(new Callback<PlayListFromLinkResponse>() {
            @Override
            public void onResponse(Call<PlayListFromLinkResponse> call, Response<PlayListFromLinkResponse> response) {
                Log.e(TAG, "getCurrencyList response=" + response);
                isLoading.setValue(true);
                if (response.isSuccessful() && response.body() != null) {
                    Log.e(TAG, "requestHolidays response.size=" + response.body().getResponse());
                    mutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<PlayListFromLinkResponse> call, Throwable t) {
                isLoading.setValue(true);
                Log.e(TAG, "getProdList onFailure" + call.toString());
                toastMessageObserver.setValue(t.getMessage()+"");
            }
        });
        return mutableLiveData;
    }


    public MutableLiveData<CreatePlayListResponse> createPlayListFromLink(String token, RequestBody body) {
        MutableLiveData<CreatePlayListResponse> mutableLiveData = new MutableLiveData<>();
        // The request body is built by the caller and forwarded as is, along with the token.
        Call<CreatePlayListResponse> call = RetrofitClient.getInstance().getMyApi().createPlayListFromLink(token, body);
        call.enqueue(new Callback<CreatePlayListResponse>() {
            @Override
            public void onResponse(Call<CreatePlayListResponse> call, Response<CreatePlayListResponse> response) {
                Log.e(TAG, "getCurrencyList response=" + response);
                isLoading.setValue(true);
                if (response.isSuccessful() && response.body() != null) {
                    Log.e(TAG, "requestHolidays response.size=" + response.body().getResponse());
                    mutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<CreatePlayListResponse> call, Throwable t) {
                isLoading.setValue(true);
                Log.e(TAG, "getProdList onFailure" + call.toString());
                toastMessageObserver.setValue(t.getMessage()+"");
            }
        });
        return mutableLiveData;
    }


    public MutableLiveData<LikeDisLikeResponse> requestLike(String token, RequestBody body) {
        MutableLiveData<LikeDisLikeResponse> mutableLiveData = new MutableLiveData<>();
        // Result goes only into this call's own holder; the toast and loading holders are the
        // shared ones.
        Call<LikeDisLikeResponse> call = RetrofitClient.getInstance().getMyApi().likeTrack(token, body);
        call.enqueue(new Callback<LikeDisLikeResponse>() {
            @Override
            public void onResponse(Call<LikeDisLikeResponse> call, Response<LikeDisLikeResponse> response) {
                Log.e(TAG, "getCurrencyList response=" + response);
                isLoading.setValue(true);
                if (response.isSuccessful() && response.body() != null) {
                    Log.e(TAG, "requestHolidays response.size=" + response.body().getResponse());
                    mutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                isLoading.setValue(true);
                Log.e(TAG, "getProdList onFailure" + call.toString());
                toastMessageObserver.setValue(t.getMessage()+"");
            }
        });
        return mutableLiveData;
    }


    public MutableLiveData<LikeDisLikeResponse> requestDislike(String token, RequestBody body) {
        MutableLiveData<LikeDisLikeResponse> mutableLiveData = new MutableLiveData<>();
        // Shares the LikeDisLikeResponse type with requestLike but uses its own call and its own
        // holder, so like and dislike results never land in the same LiveData.
        Call<LikeDisLikeResponse> call = RetrofitClient.getInstance().getMyApi().DislikeTrack(token, body);
        call.enqueue(new Callback<LikeDisLikeResponse>() {
            @Override
            public void onResponse(Call<LikeDisLikeResponse> call, Response<LikeDisLikeResponse> response) {
                Log.e(TAG, "getCurrencyList response=" + response);
                isLoading.setValue(true);
                if (response.isSuccessful() && response.body() != null) {
                    Log.e(TAG, "requestHolidays response.size=" + response.body().getResponse());
                    mutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                isLoading.setValue(true);
                Log.e(TAG, "getProdList onFailure" + call.toString());
                toastMessageObserver.setValue(t.getMessage()+"");
            }
        });
        return mutableLiveData;
    }


    /**
     * Hands out the shared holder itself, so one observer receives failure messages from all
     * requests of this instance.
     */
    public MutableLiveData<String> getToastObserver() {
        return toastMessageObserver;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

}
