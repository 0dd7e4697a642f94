/*
 * Hands the language repository's list and toast holders to the UI; the list is requested at most
 * once per instance, and the same LiveData is returned after that.
 */
package com.mivavia.koyeel.fragments.language;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mivavia.koyeel.models.languagesModel.LanguagesResponse;

import java.util.List;

public class LanguageViewModel extends ViewModel {
    LanguageRepository languageRepository = new LanguageRepository();
    private MutableLiveData<List<LanguagesResponse>> mutableLiveData;
    private MutableLiveData<String> mutableLiveToast;


    public LiveData<List<LanguagesResponse>> getLanguages() {
        if (mutableLiveData == null) {
            mutableLiveData = languageRepository.requestLanguages();
        }
        return mutableLiveData;
    }
    public LiveData<String> getToast() {
        // Returns the repository's own toast holder, so messages from requestLanguages show here.
        if (mutableLiveToast == null) {
            mutableLiveToast = languageRepository.getToastObserver();
        }
        return mutableLiveToast;
    }
}
