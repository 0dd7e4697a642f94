/*
 * Asks the user to confirm a subscription for a number that is already known, and hands the charge
 * to the activity. It reuses the image-dialog layout but wires only the subscribe and cancel
 * buttons. The given number is shown in local "0" form. The subscribe button runs validate(),
 * which closes this dialog, opens a confirmation dialog, and on confirm passes the user, track,
 * edited number and confirmation dialog to mainActivity.callChargeApi.
 */
package com.mivavia.koyeel.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.databinding.FragmentSubcribeImageDialogBinding;
import com.mivavia.koyeel.interfaces.onClickOk;
import com.mivavia.koyeel.model.PlayList_Tracks;
import com.mivavia.koyeel.util.Loader;

public class SubcribeIconForTelenor extends DialogFragment implements onClickOk, View.OnClickListener {
    FragmentSubcribeImageDialogBinding binding;
     MainActivityHome mainActivity;
    private Loader loader;
    private boolean isLoader = true;
    private PlayList_Tracks playList_track;
    private String userId;
    private String number;
    private SubscribeComfirmationDialog confirmationDialog;
    public SubcribeIconForTelenor()
    {

    }
    /**
     * The parameter order here is track, number, user, while newInstance takes user before number.
     * newInstance swaps them back, so both routes store the same values.
     */
    public SubcribeIconForTelenor(PlayList_Tracks playList_Tracks, String number, String userId)
    {
            this.playList_track = playList_Tracks;
            this.userId = userId;
            this.number = number;
    }
    public static SubcribeIconForTelenor newInstance(MainActivityHome mainActivity, PlayList_Tracks playList_Tracks, String userId, String number)
    {
        SubcribeIconForTelenor subcribeNowDialog = new SubcribeIconForTelenor(playList_Tracks, number, userId);
        subcribeNowDialog.mainActivity = mainActivity;
        return subcribeNowDialog;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        // A Loader is created on every onCreate.
        loader = new Loader();
        setCancelable(true);
    }
    private void setListener() {
        binding.btnSubcribe.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subcribe_image_dialog, container, false);
        // Without newInstance the activity field is empty, so it is taken from the host, which
        // must be a MainActivityHome.
        if (mainActivity == null) {
            mainActivity = (MainActivityHome) getActivity();
        }
        setListener();
        setData();

        return binding.getRoot();
    }

    private void setData() {
        if (mainActivity.preferenceHelper.getDarkMode().equals("true")) {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.white_cancel));
        }else{
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.black_cancel));

        }
        // Converts "92"-prefixed numbers for display, for example "923451234567" to "03451234567".
        // A null number skips this step.
        if(number != null && number.startsWith("92"))
        {
            number = "0" + number.substring(2, number.length());
        }
        binding.etNumber.setText(number+"");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                dismiss();
                break;
            case R.id.btnSubcribe:
                validate();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
        }
    }

    /**
     * Lets this dialog itself act as a confirmation listener: confirming runs validate() again,
     * and any other answer closes it.
     */
    @Override
    public void onClickConfirm(String subscribe) {
        if (subscribe.equalsIgnoreCase(getResources().getString(R.string.confirm))) {
            validate();
        } else {
            dismiss();
        }
    }

    private void validate() {
        // Unlike the other subscribe dialogs, the typed number is taken as it is: no length check
        // and no "0" to "92" conversion.
        number = binding.etNumber.getText().toString();
        dismiss();
        confirmationDialog =  SubscribeComfirmationDialog.newInstance(new onClickOk() {
            @Override
            public void onClickConfirm(String subscribe) {

                if (subscribe.equalsIgnoreCase(mainActivity.getResources().getString(R.string.confirm)))
                {
                    // The confirmation dialog is passed along, so the activity receives that
                    // instance together with the charge data.
                    mainActivity.callChargeApi(userId, playList_track, number, confirmationDialog);
                }
                else
                {
                    dismiss();
                }
            }
        });
        confirmationDialog.show(mainActivity.getSupportFragmentManager(), null);
    }

}
