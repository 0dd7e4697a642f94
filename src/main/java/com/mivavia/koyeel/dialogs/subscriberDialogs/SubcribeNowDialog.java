/*
 * Offers a subscription for a given number and, when the user is allowed, posts it to the backend.
 * newInstance stores the activity, number and a SubscriberListener. Tapping subscribe checks the
 * stored profile's subscribe flag. Then setSubscribe sends subscriber id and number with the
 * stored token. On success it shows the congratulation dialog, saves the new status and subscriber
 * data, tells the listener and closes; on error a toast is shown and the dialog stays open.
 */
package com.mivavia.koyeel.dialogs.subscriberDialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.mivavia.koyeel.MainActivity;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels.OtpResponseData;
import com.mivavia.koyeel.databinding.FragmentSubcribeNowDialogBinding;
import com.mivavia.koyeel.interfaces.SubscriberListener;
import com.mivavia.koyeel.models.subscriberModels.SubscribeResponse;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.utils.Helper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubcribeNowDialog extends DialogFragment implements View.OnClickListener {

    FragmentSubcribeNowDialogBinding binding;

    MainActivity mainActivity;
    String number;
    AppSettings appSettings;
    /**
     * Told the new subscribe status after a successful reply; it must be non-null when that
     * happens.
     */
    SubscriberListener subscriberListener;

    public static SubcribeNowDialog newInstance(MainActivity mainActivity, String number, SubscriberListener subscriberListener) {
        SubcribeNowDialog subcribeNowDialog = new SubcribeNowDialog();
        subcribeNowDialog.mainActivity = mainActivity;
        subcribeNowDialog.number = number;
        subcribeNowDialog.subscriberListener = subscriberListener;
        return subcribeNowDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);
    }

    private void setListener() {
        binding.btnSubcribe.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSubcribeNowDialogBinding.inflate(inflater, container, false);
        // Kept in a field so onClick and the callback reuse the same settings object.
        appSettings = AppSettings.sharedInstance(mainActivity);
        // The number shown is the one passed to newInstance.
        binding.tvNumber.setText(number);

        if ( AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")){
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.white_cancel));
        }
        else {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.black_cancel));
        }
        setListener();
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                dismiss();
                break;

            case R.id.btnSubcribe:
                String subscriberId = appSettings.getString(AppSettings.USER_ID);
                // The profile is parsed again on each tap so the latest stored flag is used.
                OtpResponseData otpResponseData = new Gson().fromJson(appSettings.getString(AppSettings.USERPROFILEDATA), OtpResponseData.class);
                // A flag of 1 subscribes and 0 shows the notice dialog and closes; null or any
                // other number leaves the dialog open with no feedback.
                if (otpResponseData.getCanSubscribe() != null) {
                    if (otpResponseData.getCanSubscribe() == 1) {
                        setSubscribe(subscriberId, number);
                    } else if (otpResponseData.getCanSubscribe() == 0) {
                        OopDialog.newInstance(MainActivity.getActivityInstance()).show(mainActivity.getSupportFragmentManager(), null);
                        dismiss();
                    }
                }
                break;
        }
    }
    public void setSubscribe(String subscriber_id, String msisdn) {
        // Progress is hidden again in the response, failure and JSON-error paths.
        Helper.showDialog();
        try {
            JSONObject jsonObjectMain = new JSONObject();
            jsonObjectMain.put("subscriber_id", subscriber_id);
            jsonObjectMain.put("msisdn", msisdn);
            // Body is the subscriber id and number as UTF-8 JSON text.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(String.valueOf(jsonObjectMain)).toString());
            // Token type and access token joined by one space, e.g. "Bearer" and "x1" give "Bearer
            // x1".
            String token = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            Call call = RetrofitClient.getInstance().getMyApi().setSubscribe(token, requestBody);
            // Asynchronous; Retrofit on Android runs these callbacks on the main thread.
            call.enqueue(new Callback<SubscribeResponse>() {
                @Override
                public void onResponse(@NonNull Call<SubscribeResponse> call, @NonNull Response<SubscribeResponse> response) {
                    Helper.cancelDialog();
                    // Success needs a non-null body with its success flag set.
                    if (response.body() != null && response.body().getSuccess()) {
                        // The answer may come after the app went to the background, when the
                        // state is saved; a plain show or dismiss would then throw.
                        mainActivity.getSupportFragmentManager().beginTransaction().add(CongratulationDialog.newInstance(MainActivity.getActivityInstance(), "subscriber"), null).commitAllowingStateLoss();
                        String subscriberResponse = new Gson().toJson(response.body().getResponse());
                        // The status is saved before the listener is told, so the settings already
                        // hold it when checkSubscribeStatus runs.
                        appSettings.saveString(AppSettings.SUBSCRIBESTATUS,response.body().getResponse().getStatus());
                        subscriberListener.checkSubscribeStatus(response.body().getResponse().getStatus());
                        // The full subscriber data is stored as a JSON string made from the
                        // response object.
                        appSettings.saveString(AppSettings.USERSUBSCRIBERDATA, subscriberResponse);
                        dismissAllowingStateLoss();
                    } else {
                        // On an HTTP error the reason phrase is toasted and the dialog stays open
                        // for another try.
                        Toast.makeText(mainActivity, "" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                }


                @Override
                public void onFailure(@NonNull Call<SubscribeResponse> call, @NonNull Throwable t) {
                    // On failure a toast shows the exception message and progress is hidden; the
                    // dialog remains open.
                    Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    Helper.cancelDialog();
                }
            });
        } catch (JSONException e) {
            // A JSON building error hides the progress spinner so it is not left showing.
            Helper.cancelDialog();
            e.printStackTrace();
        }
    }
}
