/*
 * A plain notice dialog with an OK button and a close icon, both of which just dismiss it. The
 * only setup is the dark-mode choice of close icon, which reads AppSettings through the activity
 * passed to newInstance.
 */
package com.mivavia.koyeel.dialogs.subscriberDialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.mivavia.koyeel.MainActivity;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.FragmentOopDialogBinding;
import com.mivavia.koyeel.utils.AppSettings;

public class OopDialog extends DialogFragment implements View.OnClickListener {
    FragmentOopDialogBinding binding;
    /**
     * Used only as the context for reading AppSettings in onCreateView.
     */
    MainActivity activityHome;

    public static OopDialog newInstance(MainActivity mainActivity) {
        OopDialog oopDialog = new OopDialog();
        oopDialog.activityHome = mainActivity;
        return oopDialog;
    }


    private void setListener() {
        binding.btnOk.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        // Cancelable, so the back key can also close it.
        setCancelable(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_oop_dialog, container, false);
        setListener();
        // The exact stored string "true" picks the white icon; any other value picks the black
        // one.
        if ( AppSettings.sharedInstance(activityHome).getString(AppSettings.DARKMODE).equals("true")){
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.white_cancel));
        }
        else {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.black_cancel));
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Neither control does more than dismiss the dialog.
        switch (view.getId()) {
            case R.id.ivCancel:
                dismiss();
                break;

            case R.id.btnOk:
                dismiss();
                break;
        }
    }
}
