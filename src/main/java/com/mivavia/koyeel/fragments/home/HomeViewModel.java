/*
 * Exposes the home repository's requests to the UI as LiveData, and issues each request at most
 * once per ViewModel instance. Each getter stores the first LiveData it receives and hands that
 * same object back on later calls. The toast and loading getters return the repository's own
 * shared holders, so failures from any request appear on one toast stream.
 */
package com.mivavia.koyeel.fragments.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels.VerifyOtpResponse;
import com.mivavia.koyeel.models.homeContentModels.HomeContentResponseData;
import com.mivavia.koyeel.model.Home_Response;

import java.util.List;

import okhttp3.RequestBody;

public class HomeViewModel extends ViewModel {
    private MutableLiveData<Home_Response> mutableLiveData;
    /**
     * Created with the ViewModel, so one repository and its toast and loading holders serve every
     * request made here.
     */
    HomeRepository homeRepository = new HomeRepository();
    private MutableLiveData<List<HomeContentResponseData>> mutableLiveDataContent;
    private MutableLiveData<VerifyOtpResponse> mutableLiveDataMyProfile;
    private MutableLiveData<VerifyOtpResponse> mutableLiveDataSubscriberStatus;
    private MutableLiveData<String> mutableLiveToast;
    private MutableLiveData<Boolean> mutableLiveLoading;

    /**
     * Only the first call's body is sent; later calls ignore their argument and return the cached
     * LiveData without a new request.
     */
    public LiveData<List<HomeContentResponseData>> getHomeContent(RequestBody body) {
        if (mutableLiveDataContent == null) {
            mutableLiveDataContent = homeRepository.requestHomeContent(body);
        }
        return mutableLiveDataContent;
    }

    /**
     * The arguments count only on the first call; after that the result is cached as in
     * getHomeContent.
     */
    public LiveData<VerifyOtpResponse> getMyProfile(String api_token,String user_id) {
        if (mutableLiveDataMyProfile == null) {
            mutableLiveDataMyProfile = homeRepository.requestMyProfile(api_token,user_id);
        }
        return mutableLiveDataMyProfile;
    }

    public LiveData<VerifyOtpResponse> getSubscriberStatus(String api_token,String user_id) {
        if (mutableLiveDataSubscriberStatus == null) {
            mutableLiveDataSubscriberStatus = homeRepository.requestSubscribeStatus(api_token,user_id);
        }
        return mutableLiveDataSubscriberStatus;
    }

    public LiveData<String> getToast() {
        if (mutableLiveToast == null) {
            mutableLiveToast = homeRepository.getToastObserver();
        }
        return mutableLiveToast;
    }

    public LiveData<Boolean> getIsLoading() {
        if (mutableLiveLoading == null) {
            mutableLiveLoading = homeRepository.getIsLoading();
        }
        return mutableLiveLoading;
    }
}
