/*
 * Confirms setting a caller tune for one track and, on confirmation, asks the backend to set it
 * for the signed-in number. newInstance stores the activity, track id and code in fields.
 * onCreateView reads the user's number from AppSettings, shows it, picks the close icon for dark
 * mode and wires the clicks. Pressing activate first checks the subscribe flag in the stored
 * profile. Only then does requestRbtCode post subscriber id, number, track id and code as JSON
 * with the stored token. The reply either closes the dialog or shows a toast.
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
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels.OtpResponseData;
import com.mivavia.koyeel.databinding.FragmentRbtActivateDialogBinding;
import com.mivavia.koyeel.dialogs.CongratulationDialog;
import com.mivavia.koyeel.dialogs.OopDialog;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.util.Helper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallerTuneRbtActivateDialog extends DialogFragment implements View.OnClickListener {
    FragmentRbtActivateDialogBinding binding;
    /**
     * Set only by newInstance and never put into arguments, so a fragment that the system
     * recreates has both as null.
     */
    String trackId, code;
    /**
     * Starts empty and is replaced in onCreateView with the stored number, which onClick later
     * sends as msisdn.
     */
    String userNumber = "";
    MainActivityHome mainActivity;
    AppSettings appSettings;

    /**
     * Assigns fields directly on a new instance; the caller still has to show it through a
     * FragmentManager.
     */
    public static CallerTuneRbtActivateDialog newInstance(MainActivityHome mainActivity, String trackId, String code) {
        CallerTuneRbtActivateDialog callerTuneRbtActivateDialog = new CallerTuneRbtActivateDialog();
        callerTuneRbtActivateDialog.mainActivity = mainActivity;
        callerTuneRbtActivateDialog.trackId = trackId;
        callerTuneRbtActivateDialog.code = code;
        return callerTuneRbtActivateDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame of its own, so the look comes entirely from DialogTheme; cancelable lets the
        // back key close it.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);
    }

    private void setListener() {
        binding.btnActivate.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRbtActivateDialogBinding.inflate(inflater, container, false);
        // Falls back to the host activity when the field was lost, for example after recreation;
        // the cast requires the host to be a MainActivityHome.
        if (mainActivity == null) {
            mainActivity = (MainActivityHome) getActivity();
        }
        appSettings = AppSettings.sharedInstance(mainActivity);
        userNumber = appSettings.getString(AppSettings.USERNUMBER);
        binding.tvNumber.setText(userNumber);
        // Dark mode is stored as a string, and only the exact value "true" selects the white icon;
        // anything else gets the black one.
        if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")) {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.white_cancel));
        } else {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.black_cancel));

        }

        // Listeners are attached only after the binding exists, because setListener reads its
        // views.
        setListener();
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                dismiss();
                break;

            case R.id.btnActivate:
                // The profile JSON is parsed again on each tap, so the most recently saved
                // subscribe flag decides the outcome.
                String subscriberId = appSettings.getString(AppSettings.USER_ID);
                OtpResponseData otpResponseData = new Gson().fromJson(appSettings.getString(AppSettings.USERPROFILEDATA), OtpResponseData.class);
                // A flag of 1 sends the request and 0 shows a notice and closes; null or any other
                // number does nothing and leaves the dialog open.
                if (otpResponseData.getCanSubscribe() != null) {
                    if (otpResponseData.getCanSubscribe() == 1) {
                        requestRbtCode(subscriberId, userNumber, trackId, code);
                    } else if (otpResponseData.getCanSubscribe() == 0) {
                        OopDialog.newInstance(MainActivityHome.getActivityInstance(), "This Subscription is only available for Telenor Customers").show(mainActivity.getSupportFragmentManager(), null);
                        dismiss();
                    }
                }
                break;
        }
    }

    public void requestRbtCode(String subscriber_id, String msisdn, String track_id, String code) {
        // Progress is shown before the body is built; both callbacks hide it again.
        Helper.showDialog();
        try {
            JSONObject jsonObjectMain = new JSONObject();
            jsonObjectMain.put("subscriber_id", subscriber_id);
            jsonObjectMain.put("msisdn", msisdn);
            jsonObjectMain.put("track_id", track_id);
            jsonObjectMain.put("code", code);
            jsonObjectMain.put("source", "app");

            // The body is the JSON text of the five fields, including the fixed source "app", sent
            // as UTF-8 JSON.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(String.valueOf(jsonObjectMain)).toString());
            // Authorization value is the token type and access token joined by one space, e.g.
            // type "Bearer" and token "x1" give "Bearer x1".
            String token = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            Call call = RetrofitClient.getInstance().getMyApi().rbtRequest(token, requestBody);
            // Runs asynchronously; Retrofit on Android delivers these callbacks on the main
            // thread, so they can touch views and dialogs.
            call.enqueue(new Callback<LikeDisLikeResponse>() {
                @Override
                public void onResponse(@NonNull Call<LikeDisLikeResponse> call, @NonNull Response<LikeDisLikeResponse> response) {
                    Helper.cancelDialog();
                    // Success needs both a parsed body and its success flag; only then is the
                    // congratulation dialog shown and this one closed.
                    if (response.body() != null && response.body().getSuccess()) {
                        CongratulationDialog.newInstance(MainActivityHome.getActivityInstance()).show(mainActivity.getSupportFragmentManager(), null);
                        dismiss();
                    } else if (response.code() == 404) {
                        Helper.cancelDialog();
                        Toast.makeText(mainActivity, "Not Found!", Toast.LENGTH_SHORT).show();
                        dismiss();
                    } else {
                        Toast.makeText(mainActivity, "" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                }


                @Override
                public void onFailure(@NonNull Call<LikeDisLikeResponse> call, @NonNull Throwable t) {
                    // A network or conversion failure toasts the exception message, hides progress
                    // and closes the dialog.
                    Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    Helper.cancelDialog();
                    dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
