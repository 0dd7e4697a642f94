/*
 * Shows a small progress dialog built in code rather than from a layout: a horizontal row holding
 * a spinner and the change_language message. newInstance creates the dialog and keeps the given
 * activity in a field. onCreateView builds a fresh row each time the dialog's view is created.
 */
package com.mivavia.koyeel.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;

/**
 * Shown while the chosen language is sent to the server; LanguageFragment dismisses it once the
 * server accepts the change.
 */
public class LanguageChangeDialog extends DialogFragment {

    private MainActivityHome mainActivity;

    public static LanguageChangeDialog newInstance(MainActivityHome mainActivity) {
        LanguageChangeDialog dialog = new LanguageChangeDialog();
        dialog.mainActivity = mainActivity;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // One dp16 dimension, converted to pixels, serves as the outer padding and as the gap left
        // of the message.
        int padding = getResources().getDimensionPixelSize(R.dimen.dp16);
        layout.setPadding(padding, padding, padding, padding);
        // The ProgressBar uses the default style, so it shows an indeterminate spinner.
        layout.addView(new ProgressBar(inflater.getContext()));
        TextView message = new TextView(inflater.getContext());
        message.setText(R.string.change_language);
        message.setPadding(padding, 0, 0, 0);
        layout.addView(message);
        return layout;
    }
}
