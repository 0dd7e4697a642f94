/*
 * Runs the second step of setting a caller tune for a number that has just been sent a code. The
 * user types a PIN, validate checks its length, and codeRbt sends the set request with that PIN as
 * the code. On success the number is saved to preferences and the congratulation dialog opens. A
 * wrong code shows a toast and leaves this dialog open. The user ID, number and tune code are held
 * only in fields set by newInstance.
 */
package com.mivavia.koyeel.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.mivavia.koyeel.databinding.FragmentVerificationDialogBinding;
import com.mivavia.koyeel.helpers.CustomValidation;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.webservice.WebApiRequest;

public class CallerTuneVerificationDialog extends DialogFragment implements View.OnClickListener {

    FragmentVerificationDialogBinding binding;
    MainActivityHome mainActivity;
    private ComingSoonDialog comingSoonDialog;
    private String rbtCode;
    private String userId;
    /**
     * Expected in the "92" form, as verifyRbt in the confirmation dialog passes it.
     */
    private String msisdn;


    public CallerTuneVerificationDialog() {
    }

    /**
     * Stores the three request values. newInstance assigns them again and adds the activity.
     */
    public CallerTuneVerificationDialog(String userId, String msisdn, String rbtCode) {
        this.rbtCode = rbtCode;
        this.userId = userId;
        this.msisdn = msisdn;
    }

    /**
     * No arguments bundle is written, so these values exist only in the fields of this instance.
     */
    public static CallerTuneVerificationDialog newInstance(MainActivityHome mainActivity, String userId, String msisdn, String rbtCode) {
        CallerTuneVerificationDialog dialog = new CallerTuneVerificationDialog(userId, msisdn, rbtCode);
        dialog.mainActivity = mainActivity;
        dialog.userId = userId;
        dialog.msisdn = msisdn;
        dialog.rbtCode = rbtCode;

        return dialog;
    }

    /**
     * Turns on error display for the PIN field and attaches the watcher that clears that error.
     */
    private void setData() {
        binding.pinInputlayout.setErrorEnabled();
        binding.pinView.addTextChangedListener(txtWatcher);
        if(mainActivity.preferenceHelper.getDarkMode().equals("true"))
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.white_cancel));
        else
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.black_cancel));
    }

    TextWatcher txtWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit to the PIN clears the error, so a message from an earlier failed validation
            // disappears once the user types.
            binding.pinInputlayout.errorEnable(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);
    }

    private void setListener() {
        binding.btnVerify.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Falls back to the host activity when newInstance did not supply one. The cast assumes
        // the host is a MainActivityHome.
        if (mainActivity == null)
            mainActivity = (MainActivityHome) getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verification_dialog, container, false);
        setListener();
        setData();

        return binding.getRoot();
    }

    private void validate() {
        // The PIN length bounds are "1" and "4". A failed check returns without sending anything.
        boolean verify = CustomValidation.validateLength(binding.pinView, binding.pinInputlayout, getString(R.string.pin_error), "1", "4");
        if (!verify)
            return;
        Helper.hideKeyBoard(mainActivity, binding.btnVerify);
        // Concatenating with "" turns the field's Editable into its plain string for the request.
        codeRbt(msisdn, rbtCode, userId, "" + binding.pinView.getText());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnVerify:
                validate();
                break;
            case R.id.ivCancel:
                dismiss();
                break;
        }
    }


    /**
     * Sends the same set request as the confirmation dialog, but with the typed PIN as the code.
     * Every callback path hides the loader.
     */
    public void codeRbt(final String msisdn, String rbtCode, String userId, String verifyCode) {
        mainActivity.showllLoader();
        WebApiRequest.getInstance(mainActivity, false).SetRBT(msisdn, rbtCode, "999999", userId, "Telenor", verifyCode, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                if (((JsonObject) response.getResponse()).get("Success").getAsString().equals("true")) {
                    dismiss();
                    // The number is saved only after the server accepts the code, before the
                    // congratulation dialog is shown.
                    mainActivity.preferenceHelper.putNumber(msisdn);
                    comingSoonDialog = ComingSoonDialog.newInstance(mainActivity, "Congratulation", mainActivity.getString(R.string.caller_tune_successful));
                    comingSoonDialog.show(mainActivity.getSupportFragmentManager(), null);
                }
                else {
                    // Any Success value other than "true" is treated as a wrong code. The dialog
                    // stays open so the user can try again.
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.invalid_code), Toast.LENGTH_LONG).show();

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
