/*
 * Shows a dialog whose Done button and close icon both just dismiss it, and whose close icon
 * follows the dark-mode preference read from the host activity.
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
import com.mivavia.koyeel.databinding.FragmentCongratulationDialogBinding;

public class CongratulationDialog extends DialogFragment implements View.OnClickListener {
    FragmentCongratulationDialogBinding binding;
    MainActivityHome mainActivity;

    /**
     * mainActivity is set here, or taken from the activity when the system rebuilds the dialog,
     * before the view is created, because setData reads its preference helper.
     */
    public static CongratulationDialog newInstance(MainActivityHome activityHome) {
        CongratulationDialog congratulationDialog = new CongratulationDialog();
        congratulationDialog.mainActivity = activityHome;
        return congratulationDialog;
    }


    private void setListener() {
        binding.btnDone.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the platform frame, so only the layout's own background shows,
        // styled by DialogTheme. Being cancelable lets back press and outside taps close it as
        // well.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_congratulation_dialog, container, false);
        if (mainActivity == null) {
            mainActivity = (MainActivityHome) getActivity();
        }

        setListener();
        // Both calls need binding, which exists only after the inflate above.
        setData();
        return binding.getRoot();
    }

    private void setData() {

        // Only the exact string "true" selects the white icon. Any other stored value, or other
        // letter case, gives the black one.
        if (mainActivity.preferenceHelper.getDarkMode().equals("true")) {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.white_cancel));
        } else {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.black_cancel));
        }
    }

    @Override
    public void onClick(View v) {
        // Ids not listed fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.btnDone:
                dismiss();
                break;
            case R.id.ivCancel:
                dismiss();
                break;
        }
    }
}
