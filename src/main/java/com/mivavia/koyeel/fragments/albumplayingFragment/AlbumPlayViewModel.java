/*
 * Gives the UI the repository's album, playlist, like and dislike requests and keeps each result
 * LiveData across configuration changes. Each request getter starts its network call only on its
 * first invocation and stores the returned holder. Later calls return that same holder and ignore
 * their new arguments, so one instance makes at most one request of each kind. The toast and
 * loading getters pass through the repository's shared holders.
 */
package com.mivavia.koyeel.fragments.albumplayingFragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.ContentDetailResponse;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.models.playlistModels.CreatePlayListResponse;
import com.mivavia.koyeel.models.playlistModels.PlayListFromLink.PlayListFromLinkResponse;

import okhttp3.RequestBody;

public class AlbumPlayViewModel extends ViewModel {


    /**
     * One repository per ViewModel, so the toast and loading holders are shared by every request
     * made through this instance.
     */
    AlbumPlayRepository albumPlayRepository = new AlbumPlayRepository();

    private MutableLiveData<ContentDetailResponse> mutableLiveData;
    private MutableLiveData<PlayListFromLinkResponse> mutableLiveDataFromLink;
    private MutableLiveData<CreatePlayListResponse> mutableLiveCreateFromLink;
    private MutableLiveData<LikeDisLikeResponse> mutableLiveDataLike;
    private MutableLiveData<LikeDisLikeResponse> mutableLiveDataDisLike;
    private MutableLiveData<String> mutableLiveToast;
    private MutableLiveData<Boolean> mutableLiveLoading;

    public LiveData<ContentDetailResponse> getPlayList(String action, int album_id) {
        // Example: getPlayList for album 5 and then album 9 sends only the album-5 request; the
        // second call returns the album-5 holder.
        if (mutableLiveData == null) {
            mutableLiveData = albumPlayRepository.requestPlayList(action,album_id);
        }
        return mutableLiveData;
    }

    public LiveData<PlayListFromLinkResponse> getPlayListFromLink(String token, String userId,String action_id) {
        if (mutableLiveDataFromLink == null) {
            mutableLiveDataFromLink = albumPlayRepository.requestPlayListFromLink(token, userId,action_id);
        }
        return mutableLiveDataFromLink;
    }

    public LiveData<CreatePlayListResponse> createPlayListFromLink(String token, RequestBody body) {
        if (mutableLiveCreateFromLink == null) {
            mutableLiveCreateFromLink = albumPlayRepository.createPlayListFromLink(token, body);
        }
        return mutableLiveCreateFromLink;
    }


    public LiveData<LikeDisLikeResponse> setLike(String token, RequestBody body) {
        // Only the first setLike on this instance reaches the network; later calls get back the
        // holder carrying the first response, whatever body they pass.
        if (mutableLiveDataLike == null) {
            mutableLiveDataLike = albumPlayRepository.requestLike(token, body);
        }
        return mutableLiveDataLike;
    }


    public LiveData<LikeDisLikeResponse> setDisLike(String token, RequestBody body) {
        // Cached separately from the like holder, so a dislike still sends its own first request
        // even after a like.
        if (mutableLiveDataDisLike == null) {
            mutableLiveDataDisLike = albumPlayRepository.requestDislike(token, body);
        }
        return mutableLiveDataDisLike;
    }


    public LiveData<String> getToast() {
        // Wraps the repository's shared holder, which receives failure messages from every request
        // above, not from a single one.
        if (mutableLiveToast == null) {
            mutableLiveToast = albumPlayRepository.getToastObserver();
        }
        return mutableLiveToast;
    }

    public LiveData<Boolean> getIsLoading() {
        // Turns true after the first call from this ViewModel completes or fails, and no code here
        // resets it.
        if (mutableLiveLoading == null) {
            mutableLiveLoading = albumPlayRepository.getIsLoading();
        }
        return mutableLiveLoading;
    }


}
