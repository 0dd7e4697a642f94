/*
 * Shows a confirm/cancel prompt. On confirm it only reports the choice to the onClickOk callback
 * given to newInstance, leaving the action and any dismissal to that callback. The cancel button
 * and close icon dismiss it directly.
 */
package com.mivavia.koyeel.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.DialogSubConfirmationBinding;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.interfaces.onClickOk;

public class DeleteComfirmationDialog extends DialogFragment implements View.OnClickListener {
    DialogSubConfirmationBinding binding;
    /**
     * Set only by newInstance and not saved in fragment arguments. Confirm calls it.
     */
    onClickOk onClickActivate;
    public BasePreferenceHelper preferenceHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frame is dropped so the layout draws its own, and cancelable lets back press and
        // outside taps close it.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);
    }

    public static DeleteComfirmationDialog newInstance(onClickOk onClickActivate) {
        DeleteComfirmationDialog activateDialog = new DeleteComfirmationDialog();
        activateDialog.onClickActivate = onClickActivate;
        return activateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_sub_confirmation, container, false);
        preferenceHelper = new BasePreferenceHelper(getActivity());
        setListener();
        return binding.getRoot();
    }

    private void setListener() {
        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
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
                // Passes the fixed string "Confirm" and does not dismiss, so the dialog stays open
                // until the callback or the user closes it.
                onClickActivate.onClickConfirm("Confirm");
                break;
        }
    }
}
