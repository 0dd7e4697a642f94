/*
 * Asks the user to confirm cancelling the subscription for a given number and, on confirm, posts
 * the request to the backend. newInstance stores the activity and number. onCreateView sets up
 * preferences, listeners and the dark-mode close icon. The confirm button calls deleteSubscribe,
 * which sends subscriber id and number with the stored token. On success the returned subscriber
 * data and status are written back to AppSettings and the dialog closes; otherwise a toast appears
 * and it stays open.
 */
package com.mivavia.koyeel.dialogs.subscriberDialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.mivavia.koyeel.MainActivity;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.FragmentConfirmationDialogBinding;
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

public class ConfirmationDialog extends DialogFragment implements View.OnClickListener {
    FragmentConfirmationDialogBinding binding;
    MainActivity mainActivity;
    /**
     * Assigned in onCreateView, so onClick and the network callback both depend on the view having
     * been created first.
     */
    public AppSettings preferenceHelper;
    /**
     * The number to unsubscribe comes from the caller, not from settings.
     */
    String  number;

    public static ConfirmationDialog newInstance(MainActivity mainActivity, String number) {
        ConfirmationDialog confirmationDialog = new ConfirmationDialog();
        confirmationDialog.mainActivity = mainActivity;
        confirmationDialog.number = number;
        return confirmationDialog;
    }

    private void setListener() {
        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Data binding inflates the layout by id; the binding is kept in a field so the listeners
        // and icon code can reach its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirmation_dialog, container, false);
        preferenceHelper = AppSettings.sharedInstance(mainActivity);
        setListener();
        if ( AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")){
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.white_cancel));
        }
        else {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.black_cancel));
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {

            // Both cancel controls only close the dialog; confirm is the one choice that makes a
            // network call.
            switch (view.getId()) {
                case R.id.btnCancel:
                    dismiss();
                    break;
                case R.id.ivCancel:
                    dismiss();
                    break;
                case R.id.btnConfirm:
                    // The subscriber id is read from stored USER_ID at tap time.
                    deleteSubscribe(preferenceHelper.getString(AppSettings.USER_ID), number);
                    break;
            }
    }
    public void deleteSubscribe(String subscriber_id, String msisdn) {
        // Progress is shown here and hidden on every exit: response, failure and JSON error.
        Helper.showDialog();
        try {
            JSONObject jsonObjectMain = new JSONObject();
            jsonObjectMain.put("subscriber_id", subscriber_id);
            jsonObjectMain.put("msisdn", msisdn);
            // The body is the two fields as UTF-8 JSON text.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(String.valueOf(jsonObjectMain)).toString());
            // Authorization value is token type plus a space plus access token.
            String token = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            Call call = RetrofitClient.getInstance().getMyApi().deleteSubscribe(token, requestBody);
            call.enqueue(new Callback<SubscribeResponse>() {
                @Override
                public void onResponse(@NonNull Call<SubscribeResponse> call, @NonNull Response<SubscribeResponse> response) {
                    Helper.cancelDialog();
                    // Success needs a non-null body whose success flag is true.
                    if (response.body() != null && response.body().getSuccess()) {
                        // The response object is turned back into JSON so it can be stored as a
                        // string; its status is also saved under its own key.
                        String subscriberResponse = new Gson().toJson(response.body().getResponse());
                        preferenceHelper.saveString(AppSettings.USERSUBSCRIBERDATA, subscriberResponse);
                        preferenceHelper.saveString(AppSettings.SUBSCRIBESTATUS, response.body().getResponse().getStatus());
                        dismiss();
                    } else {
                        // On an HTTP error the reason phrase is toasted and the dialog stays open
                        // so confirm can be pressed again.
                        Toast.makeText(mainActivity, "" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                }


                @Override
                public void onFailure(@NonNull Call<SubscribeResponse> call, @NonNull Throwable t) {
                    // On failure only progress and a toast happen; the dialog stays up.
                    Helper.cancelDialog();
                    Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // A JSON building error hides progress so the spinner does not stay on screen.
            Helper.cancelDialog();
            e.printStackTrace();
        }
    }
}
