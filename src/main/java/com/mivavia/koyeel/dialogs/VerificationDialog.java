/*
 * Collects a PIN for a charge, sends it to the server with the number, user, album and track ids,
 * and acts on the reply. The verify button is debounced and runs validate, which checks the PIN
 * length, closes this dialog and calls verifyDownloadOTP. A reply with Success false opens a fresh
 * copy of this dialog for another try. A response of charged marks the user premium, stores that,
 * shows a congratulation and starts the track download or updates the My Music text. Any other
 * response stores a non-premium user and reports insufficient balance.
 */
package com.mivavia.koyeel.dialogs;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.constants.AppConstants;
import com.mivavia.koyeel.databinding.FragmentVerificationDialogBinding;
import com.mivavia.koyeel.helpers.CustomValidation;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PlayList_Tracks;
import com.mivavia.koyeel.model.PremiumUser;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.webservice.WebApiRequest;

public class VerificationDialog extends DialogFragment implements View.OnClickListener {

    FragmentVerificationDialogBinding binding;
    MainActivityHome mainActivity;
    private PlayList_Tracks playList_track;
    /**
     * albumId and trackId are derived once in the constructor and sent with every verification
     * request.
     */
    private String msisdn, userId, trackId, albumId;
    private CongratulationDialog congratulationDialog;
    /**
     * Holds the retry copy opened when the server rejects the PIN.
     */
    private VerificationDialog verificationDialog;
    private OopDialog oopDialog;
    /**
     * Clears the PIN error on every text change, so a message from a failed length check goes away
     * as soon as the user edits.
     */
    TextWatcher txtWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            binding.pinInputlayout.errorEnable(false);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Used on recreation; every field stays null, so trackId and albumId are not set either.
     */
    public VerificationDialog() {
    }

    public VerificationDialog(PlayList_Tracks playList_track, String userId, String msisdn) {
        this.playList_track = playList_track;
        // With no track, both ids are sent as "0000", and a successful charge later updates the My
        // Music text instead of downloading.
        if (playList_track == null) {
            trackId = "0000";
            albumId = "0000";
        } else {
            trackId = playList_track.getTrackId();
            albumId = this.playList_track.getAlbumId();
        }
        this.userId = userId;
        this.msisdn = msisdn;
    }

    public static VerificationDialog newInstance(MainActivityHome mainActivity, PlayList_Tracks playList_track, String userId, String number) {
        VerificationDialog fragment = new VerificationDialog(playList_track, userId, number);
        fragment.mainActivity = mainActivity;
        return fragment;
    }

    private void setData() {
        binding.pinInputlayout.setErrorEnabled();
        binding.pinView.addTextChangedListener(txtWatcher);

        // Only the exact string "true" selects the white close icon; anything else gives the black
        // one.
        if (mainActivity.preferenceHelper.getDarkMode().equals("true")) {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.white_cancel));
        } else {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.black_cancel));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);
    }

    private void setListener() {
        binding.btnVerify.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verification_dialog, container, false);
        if (mainActivity == null) {
            mainActivity = (MainActivityHome) getActivity();
        }
        setListener();
        setData();
        return binding.getRoot();
    }

    private void validate() {

        // CustomValidation receives the bounds "1" and "4" as strings; on failure validate returns
        // here and the dialog stays open for correction.
        if (!CustomValidation.validateLength(binding.pinView, binding.pinInputlayout, getString(R.string.pin_error), "1", "4")) {
            return;
        }

        // The dialog closes before the request, so the PIN is read from the binding afterwards and
        // every result is handled through mainActivity rather than through this fragment.
        Helper.hideKeyBoard(mainActivity, binding.btnVerify);
        dismiss();
        verifyDownloadOTP(msisdn, albumId, trackId, userId, binding.pinView.getText().toString());
    }

    /**
     * Empty and without a call to super, so no dialog state is put into outState here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {


    }


    private long mLastClickTime = 0;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnVerify:
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                // Only accepted taps move the timestamp: taps at 5000, 5600 and 6100 ms are 600
                // and 1100 ms after 5000, so the second is dropped and the third runs.
                mLastClickTime = SystemClock.elapsedRealtime();
                validate();
                break;

            case R.id.ivCancel:
                dismiss();
                break;
        }
    }

    public void verifyDownloadOTP(String msisdn, String albumid, String trackid, String userid, String pin) {

        // Each of the three callbacks hides the loader again.
        mainActivity.showllLoader();
        WebApiRequest.getInstance(mainActivity, false).setDownload(msisdn, albumid, trackid, userid, pin, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                mainActivity.hidellLoader();
                // All three fields are read as strings from the JSON reply before branching;
                // counter is copied into the stored PremiumUser in both charge outcomes.
                String counter = ((JsonObject) response.getResponse()).get("counter").getAsString();
                String response_success = ((JsonObject) response.getResponse()).get("response").getAsString();
                String Success = ((JsonObject) response.getResponse()).get("Success").getAsString();

                // A false Success means the PIN was rejected; this dialog is already dismissed, so
                // a new instance with the same track, user and number is shown for another
                // attempt.
                if (Success.equalsIgnoreCase("false")) {
                    Toast.makeText(mainActivity, "Verfication code is invalid", Toast.LENGTH_SHORT).show();
                    verificationDialog = VerificationDialog.newInstance(mainActivity, playList_track, userid, msisdn);
                    verificationDialog.show(mainActivity.getSupportFragmentManager(), null);
                } else {

                    // Any response other than charged, compared ignoring case, falls to the
                    // non-premium branch.
                    if (response_success.equalsIgnoreCase("charged")) {
                        dismiss();
                        PremiumUser premiumUser = new PremiumUser();
                        premiumUser.setMsisdn(msisdn);
                        premiumUser.setPremium("1");
                        premiumUser.setResponse("success");
                        premiumUser.setCounter(counter);
                        // Premium state goes both to the Model singleton for the running app and,
                        // as Gson JSON under MyPremiumUserObject, to shared preferences.
                        Model.getInstance().setPremiumUser(premiumUser);

                        Helper.logChecking_eventEvent(mainActivity, AppConstants.EVENT_NAME_SUBSCRIBE_USER);
                        MainActivityHome.fireBaseEventger(AppConstants.EVENT_NAME_SUBSCRIBE_USER, AppConstants.EVENT_NAME_SUBSCRIBE_USER_DESC);
                        congratulationDialog = CongratulationDialog.newInstance(mainActivity);
                        congratulationDialog.show(mainActivity.getSupportFragmentManager(), null);
                        String json = new Gson().toJson(premiumUser);
                        mainActivity.getSharedPrefence().setStringPrefrence("MyPremiumUserObject", json);
                        // Without a track nothing is downloaded; only the My Music text is set
                        // from the number.
                        if (playList_track != null) {
                            mainActivity.startDownloadSong(playList_track);
                        } else {
                            mainActivity.setMyMusicText(msisdn);
                        }
                    } else {  // If got response as not charged as insufficent balance
                        dismiss();
                        // Stored with premium "0" but response "success", replacing any earlier
                        // MyPremiumUserObject value.
                        PremiumUser premiumUser = new PremiumUser();
                        premiumUser.setMsisdn(msisdn);
                        premiumUser.setPremium("0");
                        premiumUser.setCounter(counter);
                        premiumUser.setResponse("success");
                        Model.getInstance().setPremiumUser(premiumUser);
                        oopDialog = OopDialog.newInstance(mainActivity, "You have insufficient balance");
                        oopDialog.show(mainActivity.getSupportFragmentManager(), null);

                        String json = new Gson().toJson(premiumUser);
                        mainActivity.getSharedPrefence().setStringPrefrence("MyPremiumUserObject", json);

                    }
                }
            }

            @Override
            public void onError() {
                // Errors only log and hide the loader; no retry dialog opens, and since this
                // dialog was dismissed the user has to start the flow again.
                Log.e("get_number", "Error");
                mainActivity.hidellLoader();
            }

            @Override
            public void onNoNetwork() {
                // Same as onError, but without the log line.
                mainActivity.hidellLoader();
            }
        });

    }
}
