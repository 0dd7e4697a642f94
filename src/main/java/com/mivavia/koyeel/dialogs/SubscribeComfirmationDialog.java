/*
 * Asks the user to confirm a subscription and reports the answer to the onClickOk callback given
 * to newInstance. Only the confirm button reports, always with the literal text "Confirm", and
 * then closes. The cancel button and the close icon just dismiss, so the caller is not called back
 * on cancel.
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
import com.mivavia.koyeel.databinding.DialogSubConfirmationBinding;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.interfaces.onClickOk;

public class SubscribeComfirmationDialog extends DialogFragment implements View.OnClickListener {

    DialogSubConfirmationBinding binding;
    /**
     * Assigned only by newInstance; a dialog built through the empty constructor has no callback,
     * so create it through newInstance for confirm to report.
     */
    onClickOk onClickActivate;
    public BasePreferenceHelper preferenceHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);

    }

    public static SubscribeComfirmationDialog newInstance(onClickOk onClickOk) {
        SubscribeComfirmationDialog fragment = new SubscribeComfirmationDialog();
        fragment.onClickActivate = onClickOk;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_sub_confirmation, container, false);
        // Built from the hosting activity each time the view is created.
        preferenceHelper = new BasePreferenceHelper(getActivity());

        setListener();
        return binding.getRoot();
    }

    private void setListener() {
        // The layout must contain all three ids, since each is bound to this dialog's single click
        // handler.
        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnConfirm:
                // The callback runs first, so whatever it starts is already under way before this
                // dialog closes.
                onClickActivate.onClickConfirm("Confirm");
                dismiss();
                break;
            case R.id.ivCancel:
                dismiss();
                break;
        }
    }
}
