/*
 * Shows the phone number a subscription will charge in a read-only field, and starts the charge
 * only after a second confirmation dialog. Tapping subscribe runs validate, which opens
 * SubscribeComfirmationDialog with a callback and closes this dialog at once. When that callback
 * receives text matching the confirm string resource, ignoring case, it passes the user, track,
 * number and the confirmation dialog to the activity's callChargeApi.
 */
package com.mivavia.koyeel.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.databinding.FragmentSubcribeForTelenorBinding;
import com.mivavia.koyeel.interfaces.onClickOk;
import com.mivavia.koyeel.model.PlayList_Tracks;

public class SubcribeNowForTelenor extends DialogFragment implements View.OnClickListener, onClickOk {

    FragmentSubcribeForTelenorBinding binding;
    MainActivityHome mainActivity;
    private PlayList_Tracks playList_track;
    /**
     * number is both shown in the field and passed to the charge call; userId goes only to the
     * charge call.
     */
    private String number, userId;
    /**
     * Kept in a field so the anonymous callback in validate can pass this same confirmation dialog
     * instance to callChargeApi.
     */
    private SubscribeComfirmationDialog confirmationDialog;

    /**
     * Used when the system recreates the fragment; track, number and user then stay null, since no
     * arguments bundle is written.
     */
    public SubcribeNowForTelenor() {
    }

    public SubcribeNowForTelenor(PlayList_Tracks playList_track, String number, String userId) {
        this.playList_track = playList_track;
        this.userId = userId;
        this.number = number;
    }

    /**
     * mainActivity is assigned here and not by either constructor; a dialog the system rebuilds
     * takes it from its activity in onCreateView. setData and validate dereference it, so create
     * this dialog through newInstance.
     */
    public static SubcribeNowForTelenor newInstance(MainActivityHome mainActivity, PlayList_Tracks playList_track, String userId, String number) {
        SubcribeNowForTelenor fragment = new SubcribeNowForTelenor(playList_track, number, userId);
        fragment.mainActivity = mainActivity;
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);
    }

    private void setListener() {
        binding.btnSubcribe.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subcribe_for_telenor, container, false);
        // Falls back to the hosting activity when newInstance did not set it, as after recreation;
        // the cast requires the host to be MainActivityHome.
        if (mainActivity == null) {
            mainActivity = (MainActivityHome) getActivity();
        }
        setListener();
        setData();
        return binding.getRoot();
    }

    private void setData() {

        // Dark mode is stored as a string, so only the exact value "true" picks the white close
        // icon; any other value gives the black one.
        if (mainActivity.preferenceHelper.getDarkMode().equals("true")) {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.white_cancel));
        } else {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.black_cancel));
        }

        binding.txtNumber.setEnabled(false);
        // The field is disabled so the number cannot be edited; concatenation with an empty string
        // makes a null number show as the text null.
        binding.txtNumber.setText("" + number);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnSubcribe:
                validate();
                break;

            case R.id.ivCancel:
                dismiss();
                break;
        }
    }

    /**
     * The confirmation is shown through the activity's fragment manager, so it stays up after this
     * dialog dismisses itself on the next step.
     */
    private void validate() {
        confirmationDialog = SubscribeComfirmationDialog.newInstance(new onClickOk() {
            @Override
            public void onClickConfirm(String pin) {

                // The confirmation dialog delivers "Confirm", so the charge runs only if the
                // confirm resource text equals it ignoring case; any other text dismisses this
                // dialog.
                if (pin.equalsIgnoreCase(mainActivity.getResources().getString(R.string.confirm))) {
                    mainActivity.callChargeApi(userId, playList_track, number, confirmationDialog);
                } else {
                    dismiss();
                }
            }
        });
        confirmationDialog.show(mainActivity.getSupportFragmentManager(), null);
        dismiss();
    }

    /**
     * Same check as the inner callback in validate, but a match reopens the confirmation step
     * through validate instead of charging directly.
     */
    @Override
    public void onClickConfirm(String subscribe) {

        if (subscribe.equalsIgnoreCase(getResources().getString(R.string.confirm))) {
            validate();
        } else {
            dismiss();
        }
    }
}
