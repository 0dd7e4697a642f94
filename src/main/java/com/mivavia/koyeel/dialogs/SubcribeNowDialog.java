/*
 * Asks the user to type a phone number for subscribing to a track, and checks it with the
 * download-message service. Opening a verification dialog or a Telenor-only error depends on the
 * reply. It works like the image variant but uses its own layout, with no stored image and no
 * prefilled number. The flow runs from the subscribe button to validate(), which checks the length
 * and turns a leading "0" into "92". It then shows a confirmation dialog, and confirming it calls
 * getDownloadMessage() while this dialog is already dismissed.
 */
package com.mivavia.koyeel.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.adapter.VerificationDialogAdapter;
import com.mivavia.koyeel.databinding.FragmentSubcribeNowDialogBinding;
import com.mivavia.koyeel.helpers.CustomValidation;
import com.mivavia.koyeel.interfaces.onClickOk;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.PlayList_Tracks;
import com.mivavia.koyeel.model.TelenorModel;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.webservice.WebApiRequest;

import java.util.ArrayList;

public class SubcribeNowDialog extends DialogFragment implements View.OnClickListener, onClickOk {
    FragmentSubcribeNowDialogBinding binding;
     MainActivityHome mainActivity;
     VerificationDialogAdapter verificationDialogAdapter;
     ArrayList<TelenorModel> telenor;
    private PlayList_Tracks playList_track;
    private String userId;
    private VerificationDialog verificationDialog;
    private OopDialog oopDialog;
    private String trackId;
    private SubscribeComfirmationDialog confirmationDialog;
    public SubcribeNowDialog()
    {

    }
    /**
     * A null track stores "0000" as the track id, so later requests always get a non-null value
     * from this path.
     */
    public SubcribeNowDialog(PlayList_Tracks playList_record, String userId)
    {
            this.playList_track = playList_record;
            if(playList_record != null) {
                trackId = playList_record.getTrackId();
            }else
            {
                trackId = "0000";
            }
            this.userId = userId;
    }
    /**
     * Sets the activity on the new instance; otherwise onCreateView takes it from the host.
     */
    public static SubcribeNowDialog newInstance(MainActivityHome mainActivity, PlayList_Tracks playList_record, String userId)
    {
        SubcribeNowDialog subcribeNowDialog = new SubcribeNowDialog(playList_record, userId);
        subcribeNowDialog.mainActivity = mainActivity;
        return subcribeNowDialog;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);
    }
    private void setListener() {
        binding.btnSubcribe.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        // Enables error display before the text watcher is added, so validate() can show messages
        // on the number field.
        binding.numberInputlayout.setErrorEnabled();
        binding.etNumber.addTextChangedListener(txtWatcher);

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subcribe_now_dialog, container, false);
        if (mainActivity == null) {
            mainActivity = (MainActivityHome) getActivity();
        }
        setListener();
        setData();
        return binding.getRoot();
    }

    private void setData() {
        // Only the exact preference text "true" selects the white cancel icon for the dark theme.
        if (mainActivity.preferenceHelper.getDarkMode().equals("true")) {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.white_cancel));
        }else{
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.black_cancel));

        }
        // The spinner offers just one Telenor entry with prefix "034", so the operator is fixed.
        telenor = new ArrayList<>();
        telenor.add(new TelenorModel(mainActivity.getString(R.string.telenor), 0, "034"));
        verificationDialogAdapter = new VerificationDialogAdapter(mainActivity, telenor);
        binding.spCode.setAdapter(verificationDialogAdapter);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnSubcribe:
                validate();
                break;

            case R.id.ivCancel:
                dismiss();
                break;
        }
    }
    TextWatcher txtWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Typing clears the errors on both the number and spinner layouts, so a failed check's
            // message goes away on the next edit.
            binding.numberInputlayout.errorEnable(false);
            binding.spInputlayout.errorEnable(false);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * The parameters hide the fields of the same names, so the reply handling uses the "92"-form
     * number passed from validate(). Each of the three callbacks hides the loader shown on entry.
     */
    public void getDownloadMessage(String trackId, String msisdn, String userId) {
        mainActivity.showllLoader();
        if(trackId == null)
        {
            trackId = "0000";
        }

        WebApiRequest.getInstance(mainActivity, false).getDownloadMessage(trackId, msisdn, userId, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                mainActivity.hidellLoader();
                // Success is decided by the MessageResponse string of the JSON reply, compared
                // without case. On success the same track, user and number go to the verification
                // dialog.
                if (((JsonObject) response.getResponse()).get("MessageResponse").getAsString().equalsIgnoreCase("Success")) {

                    verificationDialog = VerificationDialog.newInstance(mainActivity, playList_track, userId, msisdn);
                    verificationDialog.show(mainActivity.getSupportFragmentManager(), null);}
                else{

                    oopDialog = OopDialog.newInstance(mainActivity, "This Subscription is only available for Telenor Customers");
                    oopDialog.show(mainActivity.getSupportFragmentManager(), null);
                }

            }

            @Override
            public void onError() {
                Log.e("get_number", "Error");
                mainActivity.hidellLoader();
            }


            @Override
            public void onNoNetwork() {
                mainActivity.hidellLoader();

            }
        });
    }

    /**
     * The checks run one after another and stop at the first failure. The bound pair "1"/"11" goes
     * with the number error and "8"/"11" with the minimum-length message.
     */
    private void validate() {
        if (!CustomValidation.validateLength(binding.etNumber, binding.numberInputlayout, getString(R.string.number_error), "1", "11")) {
            return;
        }
        if (!CustomValidation.validateLength(binding.etNumber, binding.numberInputlayout, getString(R.string.min_lenght) + " 7", "8", "11")) {
            return;
        }
        String number = binding.etNumber.getText().toString() + "";
        // Only the first zero is replaced, and it is the leading one, so "03001234567" becomes
        // "923001234567". Numbers without a leading zero are sent as typed.
        if (!number.equalsIgnoreCase("") && number.startsWith("0")) {
            number = number.replaceFirst("0", "92");
        }
        Helper.hideKeyBoard(mainActivity, binding.btnSubcribe);
        final String finalNumber = number;
        // The callback reads fields that stay set after this dialog closes, so confirming still
        // starts the request for the stored track and user.
        confirmationDialog =  SubscribeComfirmationDialog.newInstance(new onClickOk() {
            @Override
            public void onClickConfirm(String subscribe) {

                if (subscribe.equalsIgnoreCase(mainActivity.getResources().getString(R.string.confirm)))
                {
                    getDownloadMessage(trackId, finalNumber, userId);
                    confirmationDialog.dismiss();
                }
                else
                {
                    dismiss();
                }
            }
        });
        confirmationDialog.show(mainActivity.getSupportFragmentManager(), null);
        // This dialog closes at once, so only the confirmation dialog stays visible while the user
        // decides.
        dismiss();


    }

    /**
     * Implements the shared confirm interface for this dialog itself: the confirm string runs the
     * whole validate() flow again, and any other string closes the dialog.
     */
    @Override
    public void onClickConfirm(String subscribe) {

        if (subscribe.equalsIgnoreCase(getResources().getString(R.string.confirm)))
        {

            validate();

        }
        else
        {
            dismiss();
        }
    }

}
