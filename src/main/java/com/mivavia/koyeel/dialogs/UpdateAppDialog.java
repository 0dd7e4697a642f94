/*
 * Shows the app update layout and reports a confirm tap to the onClickOk callback passed to
 * newInstance. It follows the same flow as the subscription confirmation, with its own layout.
 * Confirm sends the literal "Confirm" and then closes, while cancel and the close icon only
 * dismiss without calling back.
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
import com.mivavia.koyeel.databinding.DialogAppUpdateBinding;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.interfaces.onClickOk;

public class UpdateAppDialog extends DialogFragment implements View.OnClickListener {

    DialogAppUpdateBinding binding;
    /**
     * Only newInstance assigns this, so create the dialog through it for the confirm button to
     * report.
     */
    onClickOk onClickActivate;
    public BasePreferenceHelper preferenceHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);

    }

    public static UpdateAppDialog newInstance(onClickOk OnClickOk) {
        UpdateAppDialog fragment = new UpdateAppDialog();
        fragment.onClickActivate = OnClickOk;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_update, container, false);
        // Built from the hosting activity each time the view is created.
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
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnConfirm:
                // The caller always receives the same fixed string, so it tells confirm from
                // cancel only by being called at all.
                onClickActivate.onClickConfirm("Confirm");
                dismiss();
                break;
            case R.id.ivCancel:
                dismiss();
                break;
        }
    }
}
