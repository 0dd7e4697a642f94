/*
 * Holds one ArtistRepository and caches each LiveData it hands out, so later calls on the same
 * ViewModel return the same objects without starting new requests.
 */
package com.mivavia.koyeel.fragments.artist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mivavia.koyeel.models.artistModels.ArtistResponse;

public class ArtistViewModel extends ViewModel {

    ArtistRepository artistRepository;
    private MutableLiveData<ArtistResponse> mutableLiveData;
    private MutableLiveData<String> mutableLiveToast;
    private MutableLiveData<Boolean> mutableLiveLoading;

    public ArtistViewModel() {
        artistRepository = new ArtistRepository();
    }

     /**
      * Only the first call starts a request; later calls return that first LiveData whatever
      * arguments they pass. For example, getPlayList("a", 5) followed by getPlayList("a", 7) still
      * yields artist 5's data.
      */
     public LiveData<ArtistResponse> getPlayList(String callAction, int artistId) {
        if (mutableLiveData == null) {
            mutableLiveData = artistRepository.requestArtistList(callAction, artistId);
        }
        return mutableLiveData;
    }
    /**
     * The toast and loading LiveData are the repository's own instances, so caching them here only
     * saves a lookup; every caller observes the same objects.
     */
    public LiveData<String> getToast() {
        if (mutableLiveToast == null) {
            mutableLiveToast = artistRepository.getToastObserver();
        }
        return mutableLiveToast;
    }

    public LiveData<Boolean> getIsLoading() {
        if (mutableLiveLoading == null) {
            mutableLiveLoading = artistRepository.getIsLoading();
        }
        return mutableLiveLoading;
    }




}
