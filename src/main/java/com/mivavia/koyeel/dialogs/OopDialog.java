/*
 * Shows a message dialog with the given text in tvShow. The OK button and the close icon both
 * dismiss it, and the close icon follows the host activity's dark-mode preference.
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
import com.mivavia.koyeel.databinding.FragmentOopDialogBinding;

public class OopDialog extends DialogFragment implements View.OnClickListener {
    FragmentOopDialogBinding binding;
    MainActivityHome activityHome;
    private String text;

    /**
     * Fragments need a public no-argument constructor so the framework can rebuild them.
     * newInstance uses the one-argument constructor instead.
     */
    public OopDialog() {
    }

    public OopDialog(String text){
        this.text=text;
    }



    /**
     * activityHome must be set here because setData reads its preferenceHelper during
     * onCreateView.
     */
    public static OopDialog newInstance(MainActivityHome activityHome, String text){
        OopDialog oopDialog=new OopDialog(text);
        oopDialog.activityHome=activityHome;
        return oopDialog;
    }

    private void setListener() {
        binding.btnOk.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_oop_dialog, container, false);
        // The text is applied once, at view creation. A null text leaves the TextView empty.
        binding.tvShow.setText(text);
        setListener();
        setData();
        return binding.getRoot();
    }

    private void setData() {
        // Only the exact string "true" gives the white icon; every other value gives the black
        // one.
        if (activityHome.preferenceHelper.getDarkMode().equals("true")) {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.white_cancel));
        } else {
            binding.ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.black_cancel));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOk:
                dismiss();
                break;
            case R.id.ivCancel:
                dismiss();
                break;
        }
    }
}
