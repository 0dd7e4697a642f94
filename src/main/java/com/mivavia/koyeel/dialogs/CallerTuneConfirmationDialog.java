/*
 * Runs the first step of setting a caller tune: it shows the charge text, pre-fills the user's
 * number and chooses the request from what the user submits. A subscribe tap is debounced and the
 * number is checked for length. If the number is unchanged, codeRbt sends the set request with
 * "verified" as the code. If it was edited, verifyRbt asks the server to send a code and then
 * opens CallerTuneVerificationDialog. Numbers are shown and typed in the local "0" form and
 * converted to the "92" form before each request. Every request callback hides the activity
 * loader.
 */
package com.mivavia.koyeel.dialogs;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.databinding.FragmentCallerTuneSubcribeNowDialogBinding;
import com.mivavia.koyeel.helpers.CustomValidation;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.webservice.WebApiRequest;

public class CallerTuneConfirmationDialog extends DialogFragment implements View.OnClickListener {

    private FragmentCallerTuneSubcribeNowDialogBinding binding;
    private MainActivityHome mainActivity;
    /**
     * On entry this holds the "92" form. setData rewrites it to the "0" form, and onClick compares
     * the typed text against that rewritten value.
     */
    private String savedNumber;
    private ComingSoonDialog comingSoonDialog;
    private String rbtCode;
    private CallerTuneVerificationDialog callerTuneVerificationDialog;
    /**
     * Uptime in milliseconds of the last subscribe tap that passed the debounce. Starting at 0
     * lets the first tap through.
     */
    private long mLastClickTime = 0;

    public CallerTuneConfirmationDialog() {
    }

    /**
     * Sets the fields directly and also copies the number and code into the arguments, so onCreate
     * can restore them after the fragment is recreated. The activity is not in the bundle, so
     * onCreate falls back to the host activity for it.
     */
    public static CallerTuneConfirmationDialog newInstance(MainActivityHome mainActivity, String savedNumber, String rbtCode) {
        CallerTuneConfirmationDialog dialog = new CallerTuneConfirmationDialog();
        dialog.savedNumber = savedNumber;
        dialog.mainActivity = mainActivity;
        dialog.rbtCode = rbtCode;
        Bundle args = new Bundle();
        args.putString("savedNumber", savedNumber);
        args.putString("rbtCode", rbtCode);
        dialog.setArguments(args);
        return dialog;
    }

    private void setData() {
        binding.txtDesc.setText("Now you can set caller tune for just Rs 1.5+T/Day and content charges of Rs 3+T/track");
        // Example: "923001234567" becomes "03001234567". Numbers without a leading "92" are shown
        // unchanged.
        if (savedNumber.startsWith("92")){
            savedNumber = "0" + savedNumber.substring(2);
        }
        binding.etNumber.setText(savedNumber);
        // Dark mode is stored as a string, and only an exact "true" picks the white icon. Any
        // other value picks the black one.
        if(mainActivity.preferenceHelper.getDarkMode().equals("true"))
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.white_cancel));
        else
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.black_cancel));
    }

    private void setListener() {
        binding.numberInputlayout.setErrorEnabled();
        binding.ivCancel.setOnClickListener(this);
        binding.btnSubcribe.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);
        // Arguments replace the values set by newInstance. They are the only source of these
        // values after recreation.
        if (getArguments() != null) {
            savedNumber = getArguments().getString("savedNumber");
            rbtCode = getArguments().getString("rbtCode");
        }
        // The activity is filled in only when it is still null and the host is a MainActivityHome.
        if (mainActivity == null && getActivity() instanceof MainActivityHome) {
            mainActivity = (MainActivityHome) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setListener and setData need the inflated binding, so they must run after inflate.
        // setData also reads mainActivity, which onCreate has set by this point.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_caller_tune_subcribe_now_dialog, container, false);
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
            case R.id.btnSubcribe:
                // Avoid double click
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The minimum and maximum are both "11", so exactly eleven characters pass, as in
                // "03001234567".
                boolean verify = CustomValidation.validateLength(binding.etNumber, binding.numberInputlayout, getResources().getString(R.string.number_is_not_valid), "11", "11");
                if (!verify)
                    return;
                Helper.hideKeyBoard(mainActivity, binding.etNumber);
                // If the text still matches the pre-filled number, the code step is skipped and
                // codeRbt runs with the literal code "verified". An edited number goes through
                // verifyRbt and the PIN dialog instead.
                if (binding.etNumber.getText().toString().equalsIgnoreCase(savedNumber)) {
                    String msisdn = savedNumber;
                    // Reverses setData's conversion. For example, "03001234567" is sent as
                    // "923001234567".
                    if (msisdn.startsWith("0")){
                        msisdn = "92" + msisdn.substring(1);
                    }
                    codeRbt(msisdn, rbtCode, mainActivity.preferenceHelper.getUserData().getData().getUserId(), "verified");
                } else {
                    String number = binding.etNumber.getText().toString();
                    if (number.startsWith("0")){
                        number = "92" + number.substring(1);
                    }
                    verifyRbt(number, mainActivity.preferenceHelper.getUserData().getData().getUserId(), rbtCode);
                }
        }
    }

    /**
     * Shows the loader and sends the set-tune request. On a "true" Success it closes this dialog
     * and opens the congratulation dialog. Otherwise it shows a toast.
     */
    public void codeRbt(final String msisdn, String rbtCode, String userId, String verifyCode) {
        mainActivity.showllLoader();
        WebApiRequest.getInstance(mainActivity, false).SetRBT(msisdn, rbtCode, "999999", userId, "Telenor", verifyCode, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                // The Success field is read as a string. Only an exact "true" counts as success,
                // and any other value falls through to the toast.
                if (((JsonObject) response.getResponse()).get("Success").getAsString() != null) {
                    if (((JsonObject) response.getResponse()).get("Success").getAsString().equals("true")) {
                        dismiss();
                        comingSoonDialog = ComingSoonDialog.newInstance(mainActivity, "Congratulation", mainActivity.getString(R.string.caller_tune_successful));
                        comingSoonDialog.show(mainActivity.getSupportFragmentManager(), null);
                    } else {
                        Toast.makeText(mainActivity, "Request unsuccessful", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(mainActivity, "Request unsuccessful", Toast.LENGTH_LONG).show();
                }
                // The loader is hidden after both branches. The error and no-network callbacks
                // hide it too.
                mainActivity.hidellLoader();
            }

            @Override
            public void onError() {
                Log.e("CallerTune", "Error");
                mainActivity.hidellLoader();
            }

            @Override
            public void onNoNetwork() {
                mainActivity.hidellLoader();
            }
        });
    }


    /**
     * Asks the server to send a code to msisdn. On a "true" Success it replaces this dialog with
     * the PIN dialog. Otherwise it reports the number as invalid.
     */
    public void verifyRbt(final String msisdn, final String userId, final String rbtCode) {
        mainActivity.showllLoader();
        WebApiRequest.getInstance(mainActivity, false).CodeRBT("999999", msisdn, userId, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                if (((JsonObject) response.getResponse()).get("Success").getAsString().equals("true")) {
                    dismiss();
                    // Passes msisdn in its "92" form, plus userId and rbtCode, so the PIN dialog
                    // can send the same set request with the entered code.
                    callerTuneVerificationDialog = CallerTuneVerificationDialog.newInstance(mainActivity, userId, msisdn, rbtCode);
                    callerTuneVerificationDialog.show(mainActivity.getSupportFragmentManager(), null);
                } else {
                    Toast.makeText(mainActivity, "number is not valid", Toast.LENGTH_LONG).show();
                }
                mainActivity.hidellLoader();
            }

            @Override
            public void onError() {
                mainActivity.hidellLoader();
                Log.e("Search", "Error");
            }

            @Override
            public void onNoNetwork() {
                mainActivity.hidellLoader();
            }
        });
    }
}
