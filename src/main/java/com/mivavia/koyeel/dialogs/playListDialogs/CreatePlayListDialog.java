/*
 * Shows a small dialog where the user types a playlist folder name and hands it to an
 * AddFolderListener. The listener comes from the constructor, or, when the dialog was built with
 * the no-argument constructor, from the target fragment that newInstance registers. Create passes
 * non-empty text to the listener, clears the field and closes the dialog; Cancel only closes it.
 */
package com.mivavia.koyeel.dialogs.playListDialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.interfaces.AddFolderListener;

public class CreatePlayListDialog extends DialogFragment {
    MainActivityHome mainActivity;
    TextView tvCancel, tvCreate;
    EditText etCreate;
    AddFolderListener addFolderListener;

    public CreatePlayListDialog(AddFolderListener addFolderListener) {
        this.addFolderListener = addFolderListener;
    }

    /**
     * The no-argument constructor leaves addFolderListener and mainActivity null. A dialog the
     * system rebuilds this way takes its listener back from its target fragment in onCreateView.
     */
    public CreatePlayListDialog() {

    }

    /**
     * The listener is registered as target fragment only when it is a Fragment, so only then can
     * onCreateView recover it after the no-argument constructor was used.
     */
    public static CreatePlayListDialog newInstance(MainActivityHome mainActivity, AddFolderListener addFolderListener) {
        CreatePlayListDialog createPlayListDialog = new CreatePlayListDialog(addFolderListener);
        createPlayListDialog.mainActivity = mainActivity;
        if (addFolderListener instanceof Fragment) {
            createPlayListDialog.setTargetFragment((Fragment) addFolderListener, 0);
        }
        return createPlayListDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the standard dialog frame so the layout and DialogTheme alone
        // decide the look.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_playlist, container, false);
        // getTargetFragment returns null when no target was set, leaving the listener null, and
        // the cast throws ClassCastException if the target does not implement AddFolderListener.
        if (addFolderListener == null) {
            addFolderListener = (AddFolderListener) getTargetFragment();
        }
        initialize(view);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String folderName = etCreate.getText().toString();
                // Only the exact empty string is rejected; the text is not trimmed, so a name of
                // only spaces such as "  " reaches the listener unchanged.
                if (!folderName.isEmpty()) {
                    addFolderListener.addFolder(folderName);
                    // The field is cleared before dismiss so the entered name is not left in the
                    // view once the folder has been handed over.
                    etCreate.setText("");
                    dismiss();
                } else
                    Toast.makeText(getActivity(), "please enter folder name", Toast.LENGTH_SHORT).show();

            }
        });
        return view;
    }

    private void initialize(View view) {
        tvCancel = view.findViewById(R.id.tvCancel);
        etCreate = view.findViewById(R.id.etCreate);
        tvCreate = view.findViewById(R.id.tvCreate);
    }
}
