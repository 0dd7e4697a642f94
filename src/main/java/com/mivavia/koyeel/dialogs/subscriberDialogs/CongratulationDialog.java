/*
 * Shows a success message whose text depends on fromType, either "rbt" or "subscriber".
 * newInstance keeps fromType both in a field and in the fragment arguments. onCreate restores the
 * field and the host activity when they are missing, as after recreation. show is overridden to
 * add the dialog in a transaction that allows state loss. Both the done and close controls just
 * dismiss it.
 */
package com.mivavia.koyeel.dialogs.subscriberDialogs;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivavia.koyeel.MainActivity;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.FragmentCongratulationDialogBinding;
import com.mivavia.koyeel.utils.AppSettings;

public class CongratulationDialog extends DialogFragment implements View.OnClickListener {
    FragmentCongratulationDialogBinding binding;
    MainActivity mainActivity;
    String fromType;

    public static CongratulationDialog newInstance(MainActivity mainActivity, String fromType) {
        CongratulationDialog congratulationDialog = new CongratulationDialog();
        congratulationDialog.mainActivity = mainActivity;
        congratulationDialog.fromType = fromType;
        // Putting fromType into arguments lets it survive recreation, where fields set by
        // newInstance are lost.
        Bundle args = new Bundle();
        args.putString("fromType", fromType);
        congratulationDialog.setArguments(args);
        return congratulationDialog;
    }

    private void setListener() {
        binding.btnDone.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be a MainActivity.
        if (mainActivity == null) {
            mainActivity = (MainActivity) getActivity();
        }
        // The field takes priority; arguments are read only when the field is null.
        if (fromType == null && getArguments() != null) {
            fromType = getArguments().getString("fromType");
        }
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_congratulation_dialog, container, false);
        // Only a stored "true" selects the white close icon.
        if ( AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")){
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.white_cancel));
        }
        else {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.black_cancel));
        }

        // The match ignores case, so "RBT" also counts; any other value leaves the layout's own
        // text in place.
        if (fromType.equalsIgnoreCase("rbt")) {

            binding.tvCongDesc.setText("Caller Tune has been set");

        } else if (fromType.equalsIgnoreCase("subscriber")) {

            binding.tvCongDesc.setText("You Have Successfully Subcribed to tunes.example \n \n Now you can download Unlimited songs");
        }
        setListener();
        return binding.getRoot();
    }
    // Commits allowing state loss so showing after the state is saved does not crash.
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            // The exception is logged and swallowed, so in that case the dialog simply does not
            // appear.
            Log.d("ABSDIALOGFRAG", "Exception", e);
        }
    }
    @Override
    public void onClick(View view) {
        // Both controls only close the dialog; it triggers no other action.
        switch (view.getId()) {
            case R.id.ivCancel:
                dismiss();
                break;

            case R.id.btnDone:
                dismiss();
                break;
        }
    }
}
