/*
 * Asks the user to confirm, then sends a delete-charged request for the current premium user's
 * msisdn and the userId given to newInstance, while the host activity's loader is shown. If the
 * "Success" value is "true", the shared Model gets a reset premium user, two unsubscribe events
 * are logged, the onClickActivate callback gets new text and a result dialog is shown. Cancel and
 * the close icon only dismiss. The activity, userId and callback are kept in plain fields set by
 * newInstance.
 */
package com.mivavia.koyeel.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.constants.AppConstants;
import com.mivavia.koyeel.databinding.FragmentConfirmationDialogBinding;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.helpers.DialogFactory;
import com.mivavia.koyeel.interfaces.onClickActivate;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PremiumUser;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.webservice.WebApiRequest;

public class ConfirmationDialog extends DialogFragment implements View.OnClickListener {
    FragmentConfirmationDialogBinding binding;
    public BasePreferenceHelper preferenceHelper;
    /**
     * Set by newInstance. When it is null, onCreateView falls back to the host activity before
     * setData reads its preferences.
     */
    MainActivityHome mainActivity;
    String userId;
    onClickActivate onClickActivate;

    public static ConfirmationDialog newInstance(MainActivityHome activityHome, String userId, onClickActivate onClickActivate) {
        ConfirmationDialog confirmationDialog = new ConfirmationDialog();
        confirmationDialog.userId = userId;
        confirmationDialog.mainActivity = activityHome;
        confirmationDialog.onClickActivate = onClickActivate;
        return confirmationDialog;
    }

    private void setData() {
        // Only the exact string "true" picks the white icon, so any other value, "True" included,
        // gives the black one.
        if (mainActivity.preferenceHelper.getDarkMode().equals("true")) {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.white_cancel));
        } else {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.black_cancel));
        }
    }


    private void setListener() {
        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirmation_dialog, container, false);
        if (mainActivity == null) {
            mainActivity = (MainActivityHome) getActivity();
        }
        // This helper supplies the "ErrorMessage" text that the no-network retry dialog shows.
        preferenceHelper = new BasePreferenceHelper(getActivity());
        setListener();
        setData();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCancel:
                dismiss();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnConfirm:
                // The msisdn is read from the shared Model at click time, so it belongs to
                // whichever premium user is current at that moment.
                getDeleteChargedDownload(Model.getInstance().getPremiumUser().getMsisdn(), userId);
                break;
        }
    }

    public void getDeleteChargedDownload(String msisdn, String userId) {
        mainActivity.showllLoader();
        WebApiRequest.getInstance(mainActivity, false).getDeleteCharged(msisdn, userId, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                mainActivity.hidellLoader();
                // Expects a JSON object with a "Success" field, compared without regard to case,
                // so "TRUE" also counts.
                JsonObject jsonObject = (JsonObject) response.getResponse();
                String successList = jsonObject.get("Success").getAsString();
                if (successList.equalsIgnoreCase("true")) {
                    // The replacement user has an empty msisdn, premium "0" and counter "0", and
                    // it replaces the subscribed user for every later reader of Model.
                    PremiumUser premiumUser1 = new PremiumUser();
                    premiumUser1.setMsisdn("");
                    premiumUser1.setResponse("error");
                    premiumUser1.setPremium("0");
                    premiumUser1.setCounter("0");
                    Model.getInstance().setPremiumUser(premiumUser1);
                    Helper.logChecking_eventEvent(mainActivity, AppConstants.EVENT_NAME_UN_SUBSCRIBE_USER);
                    MainActivityHome.fireBaseEventger(AppConstants.EVENT_NAME_UN_SUBSCRIBE_USER, AppConstants.EVENT_NAME_UN_SUBSCRIBE_USER_DESC);
                    onClickActivate.activateSetText(mainActivity.getResources().getString(R.string.subcribe), "Guest");
                    // The result dialog needs this fragment's resources, so it is skipped once the
                    // fragment is detached. The callback above still runs either way.
                    if (isAdded()) {
                        mainActivity.showComingSoonDialog(getResources().getString(R.string.subcribe), getResources().getString(R.string.subscription_deactivation_success));
                    }
                }
                // Reached on every success callback, so a "Success" value other than "true" closes
                // the dialog with no message.
                dismiss();
            }

            @Override
            public void onError() {
                Log.e("get_number", "Error");
                // An error only logs and hides the loader. The dialog stays open, so confirm can
                // be pressed again.
                mainActivity.hidellLoader();
            }

            @Override
            public void onNoNetwork() {
                // Skipped while the activity is finishing. The retry button calls this method
                // again with the same msisdn and userId, which shows the loader anew.
                if (!mainActivity.isFinishing())
                    DialogFactory.createSimpleDialog(mainActivity, (DialogInterface dialog, int which) -> getDeleteChargedDownload(msisdn, userId), preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                mainActivity.hidellLoader();
            }
        });
    }
}
