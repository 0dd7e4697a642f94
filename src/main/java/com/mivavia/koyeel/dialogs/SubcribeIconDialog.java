/*
 * Collects a phone number for subscribing to a track, checks it with the operator's
 * download-message service, and then opens a verification dialog or an error dialog. The
 * constructor turns a "92"-prefixed number into a local "0" form for display. onCreateView wires
 * listeners and fills the views from preferences. The subscribe button runs validate(), which
 * turns the number back into the "92" form. It then shows a confirmation dialog, and confirming it
 * calls getDownloadMessage(). The activity reference must be set, either through newInstance or
 * from the host in onCreateView, before any view work runs.
 */
package com.mivavia.koyeel.dialogs;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.adapter.VerificationDialogAdapter;
import com.mivavia.koyeel.databinding.FragmentSubcribeImageDialogBinding;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.helpers.CustomValidation;
import com.mivavia.koyeel.interfaces.onClickOk;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PlayList_Tracks;
import com.mivavia.koyeel.model.TelenorModel;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.webservice.WebApiRequest;

import java.util.ArrayList;

public class  SubcribeIconDialog  extends DialogFragment implements View.OnClickListener{
     FragmentSubcribeImageDialogBinding binding;
     MainActivityHome mainActivity;
     VerificationDialogAdapter verificationDialogAdapter;
     ArrayList<TelenorModel> telenor;
    private PlayList_Tracks playList_track;
    private String userId;
    private VerificationDialog verificationDialog;
    private OopDialog oopDialog;
    private String trackId;
    private String msisdn;
    SubscribeComfirmationDialog confirmationDialog;
    BasePreferenceHelper preferenceHelper;
    public SubcribeIconDialog()
    {

    }
    /**
     * Stores the track and user, and falls back to the track id "0000" when no track is given. A
     * null msisdn throws at startsWith, so callers must pass a number. Example: "923001234567" is
     * stored as "03001234567", so the edit text shows the local form.
     */
    public SubcribeIconDialog(PlayList_Tracks playList_track, String userId, String msisdn) {
        this.playList_track = playList_track;
        if(playList_track != null) {
            trackId = playList_track.getTrackId();
        }else
        {
            trackId = "0000";
        }
        this.userId = userId;
        this.msisdn = msisdn;
        if(msisdn.startsWith("92"))
        {
            Log.e("Value", ""+msisdn.substring(2));
            this.msisdn = "0"+ msisdn.substring(2);
        }
    }
    /**
     * The activity is set on the instance directly, so a dialog built with the no-argument
     * constructor has no activity until onCreateView takes it from the host.
     */
    public static SubcribeIconDialog newInstance(MainActivityHome mainActivity, PlayList_Tracks playList_track,
            String userId,
            String msisdn) {
       SubcribeIconDialog subcribeIconDialog = new SubcribeIconDialog(playList_track, userId, msisdn);
        subcribeIconDialog.mainActivity = mainActivity;
        return subcribeIconDialog;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a frameless style with the app's dialog theme; the back button and outside taps may
        // close it.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);
    }
    private void setListener() {
        binding.btnSubcribe.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        // Turns on error display for the number field so the validation in validate() can show its
        // messages there.
        binding.numberInputlayout.setErrorEnabled();
        binding.etNumber.addTextChangedListener(txtWatcher);
        binding.ivCam.setOnClickListener(this);

    }

    /**
     * Must run after binding is inflated and mainActivity is set, because every step reads from
     * one or the other.
     */
    private void setData() {
        // The dark-mode setting is stored as a string, so only the exact text "true" picks the
        // white cancel icon.
        if (mainActivity.preferenceHelper.getDarkMode().equals("true")) {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.white_cancel));
        }else{
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.black_cancel));

        }
        preferenceHelper = new BasePreferenceHelper(mainActivity);
        // Shows a stored user image if one exists: the preference holds Base64 text, which is
        // decoded with default flags into bytes and then into a bitmap. An empty preference leaves
        // the layout's default image in place.
        String image = preferenceHelper.getStringPrefrence("image_data");
        if(!image.equalsIgnoreCase(""))
        {
            byte[] decodedBytes = Base64.decode(image, 0);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            binding.civImgMyMusic.setImageBitmap(decodedByte);
        }
        // The code spinner always holds a single Telenor entry with the prefix "034", so the user
        // never chooses an operator.
        telenor = new ArrayList<>();
        telenor.add(new TelenorModel(mainActivity.getString(R.string.telenor), 0, "034"));
        verificationDialogAdapter = new VerificationDialogAdapter(mainActivity, telenor);
        binding.spCode.setAdapter(verificationDialogAdapter);

        // Prefills the field with the number already turned into its local "0" form by the
        // constructor.
        binding.etNumber.setText(msisdn);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subcribe_image_dialog, container, false);
        // Covers instances made by the no-argument constructor, for example when the system
        // recreates the fragment. The host must be a MainActivityHome, or the cast fails.
        if (mainActivity == null) {
            mainActivity = (MainActivityHome) getActivity();
        }
        setListener();
        setData();
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.ivCam:
                // The image picker opens only when both storage read and camera are already
                // granted. Otherwise the activity requests read, write and camera access with
                // request code 3, and the result goes to the activity, not to this dialog.
                if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                    mainActivity.changeImageFromMyMusic(true);
                }
                else
                {
                    ActivityCompat.requestPermissions(mainActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA}, 3);
                }

                break;
            case R.id.btnSubcribe:
                validate();
                break;

            case R.id.ivCancel:
                dismiss();
                break;

                default:
                    break;
        }

    }
    /**
     * Lets the activity push in the picked bitmap, then clears the shared Model flag that marks
     * the image request as coming from this dialog.
     */
    public void changeImage(Bitmap bitmap){
        binding.civImgMyMusic.setImageBitmap(bitmap);
        Model.getInstance().setImageChangeRequestFromDialog(false);
    }

    TextWatcher txtWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Any edit clears the errors on both input layouts, so a stale validation message
            // disappears as soon as the user types.
            binding.numberInputlayout.errorEnable(false);
            binding.spInputlayout.errorEnable(false);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
    /**
     * The parameters shadow the fields of the same names, so the callbacks below use the values
     * passed in, including the "92"-form number from validate(). Every callback path hides the
     * loader shown here.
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

                // The reply must be a JSON object with a MessageResponse string, compared without
                // case. "Success" moves on to verification with the same track, user and number.
                // Any other value shows the Telenor-only message.
                if (((JsonObject) response.getResponse()).get("MessageResponse").getAsString().equalsIgnoreCase("Success"))
                {

                    verificationDialog = VerificationDialog.newInstance(mainActivity, playList_track, userId, msisdn);
                    verificationDialog.show(mainActivity.getSupportFragmentManager(), null);
                }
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
     * The two checks run in order and stop at the first failure, which then shows its message on
     * the number field. The first passes the bounds "1" and "11" with the number error. The second
     * passes "8" and "11" with the minimum-length message.
     */
    private void validate() {
        if (!CustomValidation.validateLength(binding.etNumber, binding.numberInputlayout, mainActivity.getString(R.string.number_error), "1", "11")) {
            return;
        }
        if (!CustomValidation.validateLength(binding.etNumber, binding.numberInputlayout, mainActivity.getString(R.string.min_lenght) + " 7", "8", "11")) {
            return;
        }
        String number = binding.etNumber.getText().toString() + "";
        // Turns a local number back into the "92" form. replaceFirst changes only the leading
        // zero, so "03001234567" becomes "923001234567".
        if (!number.equalsIgnoreCase("") && number.startsWith("0")) {
            number = number.replaceFirst("0", "92");
        }
        Helper.hideKeyBoard(mainActivity, binding.btnSubcribe);
        final String finalNumber = number;


        // The callback is built before this dialog is dismissed below. It keeps working afterwards
        // because it reads trackId, userId and mainActivity from fields that stay set.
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
        // Closes the number dialog right away, so only the confirmation dialog stays on screen.
        dismiss();


    }
}
