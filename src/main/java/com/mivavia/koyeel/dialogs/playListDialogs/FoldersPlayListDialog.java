/*
 * Shows the saved playlist folders in a two-column vertical grid. The folders are read from the
 * private "shared preferences" file, where they are stored as a Gson JSON list under the key
 * "folders", and are handed to ShowFolderListAdapter together with pos and callAction. The adapter
 * also receives this dialog as its FolderDismissListener, so it can close the dialog through
 * doDismiss. All inputs are set as plain fields by newInstance.
 */
package com.mivavia.koyeel.dialogs.playListDialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapters.ShowFolderListAdapter;
import com.mivavia.koyeel.interfaces.FolderDismissListener;
import com.mivavia.koyeel.models.playlistModels.FolderModel;
import com.mivavia.koyeel.utils.AppSettings;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class FoldersPlayListDialog extends DialogFragment implements FolderDismissListener {
    ArrayList<FolderModel> folderlist = new ArrayList<>();
    MainActivityHome mainActivity;
    ImageView ivCancel;
    ShowFolderListAdapter showFolderListAdapter;
    GridLayoutManager gridLayoutManager;
    RecyclerView recyFolders;
    /**
     * pos and callAction are not read here; they are only passed through to the adapter.
     */
    int pos;
    String callAction;

    public static FoldersPlayListDialog newInstance(MainActivityHome mainActivity, int pos, String callAction) {
        FoldersPlayListDialog foldersPlayListDialog = new FoldersPlayListDialog();
        foldersPlayListDialog.mainActivity = mainActivity;
        foldersPlayListDialog.pos = pos;
        foldersPlayListDialog.callAction = callAction;
        return foldersPlayListDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.show_playlist_folders, container, false);
        initialize(view);
        // Dark mode counts as on only when the stored setting equals exactly "true"; any other
        // value gives the black cancel icon.
        if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")) {
            ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.white_cancel));
        } else {
            ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.black_cancel));
        }
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // setLayout runs before setInList so the grid manager is already on the RecyclerView when
        // the adapter is attached.
        setLayout();
        setInList();
        return view;
    }

    private void initialize(View view) {
        ivCancel = view.findViewById(R.id.ivCancel);
        recyFolders = view.findViewById(R.id.recyFolders);
    }

    private void setLayout() {
        gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        recyFolders.setLayoutManager(gridLayoutManager);
    }

    /**
     * Each call rereads the preferences and attaches a new adapter, so calling it again refreshes
     * the grid from the stored data.
     */
    public void setInList() {
        loadData();
        showFolderListAdapter = new ShowFolderListAdapter(getContext(), folderlist, pos, callAction, this);
        recyFolders.setAdapter(showFolderListAdapter);
        showFolderListAdapter.notifyDataSetChanged();
    }

    private void loadData() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("shared preferences", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // A missing key yields null; Gson.fromJson returns null for null input, and the check
        // below turns that into an empty list.
        String json = sharedPreferences.getString("folders", null);
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds FolderModel
        // items instead of generic maps.
        Type type = new TypeToken<ArrayList<FolderModel>>() {
        }.getType();
        folderlist = gson.fromJson(json, type);
        if (folderlist == null) {
            folderlist = new ArrayList<>();
        }
    }

    /**
     * Called by the adapter through FolderDismissListener to close the picker.
     */
    @Override
    public void doDismiss() {
        dismiss();
    }
}
