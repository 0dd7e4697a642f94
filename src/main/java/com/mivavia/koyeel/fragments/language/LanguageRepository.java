/*
 * Fetches the language list through the shared Retrofit API on each call and returns a LiveData
 * that fills only on success. Each call gets its own result holder. Error text from any call goes
 * to the one toast holder kept by this instance.
 */
package com.mivavia.koyeel.fragments.language;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.mivavia.koyeel.models.languagesModel.LanguagesModel;
import com.mivavia.koyeel.models.languagesModel.LanguagesResponse;
import com.mivavia.koyeel.network.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LanguageRepository {
    private final String TAG = this.getClass().getSimpleName();
    private MutableLiveData<String> toastMessageObserver = new MutableLiveData<>();

    public MutableLiveData<List<LanguagesResponse>> requestLanguages() {
        MutableLiveData<List<LanguagesResponse>> dataSet = new MutableLiveData<>();

        Call<LanguagesModel> call = RetrofitClient.getInstance().getMyApi().getLanguages();
        call.enqueue(new Callback<LanguagesModel>() {
            @Override
            public void onResponse(Call<LanguagesModel> call, Response<LanguagesModel> response) {
                Log.e(TAG, "getCurrencyList response=" + response);
                // A successful status with no body also takes the else branch; a 404, for
                // instance, produces "404 " followed by the server's reason text.
                if (response.isSuccessful() && response.body() != null) {
                    Log.e(TAG, "requestHolidays response.size=" + response.body());

                    dataSet.setValue(response.body().getResponse());
                } else {
                    toastMessageObserver.setValue(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<LanguagesModel> call, Throwable t) {
                Log.e(TAG, "getProdList onFailure" + call.toString());
                // Network or parse failures land here, and the result holder stays empty in that
                // case.
                toastMessageObserver.setValue("" + t.getMessage());
            }
        });
        return dataSet;
    }
    public MutableLiveData<String> getToastObserver() {
        return toastMessageObserver;
    }

}
