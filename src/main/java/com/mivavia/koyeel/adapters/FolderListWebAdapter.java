/*
 * Shows the same folder rows as FolderListAdapter, using a MainActivityHome passed in for
 * settings, image loading and the dialog's fragment manager. The options icon opens
 * PlayListMenuDialog with no network check. Its removal listener only drops the folder from the
 * shared list and refreshes the view. Tapping a row opens AlbumPlayingFragment in playlist mode
 * only when that folder has songs, otherwise it toasts "Empty List".
 */
package com.mivavia.koyeel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.dialogs.playListDialogs.PlayListMenuDialog;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.interfaces.RemoveWebFolderListener;
import com.mivavia.koyeel.models.playlistModels.FolderModel;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

public class FolderListWebAdapter extends RecyclerView.Adapter<FolderListWebAdapter.Holder> {

    LayoutInflater inflater;
    MainActivityHome mainActivity;
    ArrayList<String> folderlist = new ArrayList<>();
    /**
     * Assigned from the constructor, so removals here also change the caller's list.
     */
    ArrayList<FolderModel> dummylist = new ArrayList<>();

    public FolderListWebAdapter(MainActivityHome context, ArrayList<FolderModel> dummylist) {
        this.mainActivity = context;
        inflater = LayoutInflater.from(context);
        this.dummylist=dummylist;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        if (folderlist != null) {
            holder.tv_Name.setText("" + dummylist.get(i).getFolderTag());
            // A count of 0 shows as "0 songs".
            holder.tv_Desc.setText(dummylist.get(i).getCountSongs() + " songs");
            Helper.setImagehGlide(mainActivity, holder.iv_icon, dummylist.get(i).getThumbnail());
            holder.ivOptionMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The position i passed here is the index this adapter's removal listener
                    // drops when it is called with it.
                    PlayListMenuDialog.newInstance(mainActivity, dummylist.get(i).getFolderTag(), String.valueOf(dummylist.get(i).getFolderId()), i, removeWebFolderListener,dummylist.get(i).getCountSongs(),dummylist.get(i).getThumbnail()).
                            show(mainActivity.getSupportFragmentManager(), null);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks this folder's own song count: 0 shows the toast, while 1 or more
                    // clears "fromLink" and opens the playlist.
                    if (dummylist.get(i).getCountSongs() > 0) {


                        AppSettings.sharedInstance(mainActivity).saveBoolean("fromLink", false);


                        Helper.loadFragment(new AlbumPlayingFragment(0, "", "playlist", String.valueOf(dummylist.get(i).getFolderId()), dummylist.get(i).getFolderTag(), "", "", 0, ""));
                    } else {
                        Toast.makeText(mainActivity, "Empty List", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Set in onCreateViewHolder, though the click code calls AppSettings.sharedInstance directly.
     */
    AppSettings appSettings;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.custom_playlist_folders, viewGroup, false);
        appSettings = AppSettings.sharedInstance(mainActivity);
        return new Holder(view);
    }



    @Override
    public int getItemCount() {
        return dummylist.size();
    }


    /**
     * Caches the row's view lookups; the delete, share and folder-name fields are declared but not
     * looked up here.
     */
    public class Holder extends RecyclerView.ViewHolder {

        TextView tv_Name, tv_Desc;
        ImageView iv_icon, ivOptionMenu, ivDelete, ivShare;
        TextView tvFolderName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_Name = itemView.findViewById(R.id.tv_Name);
            tv_Desc = itemView.findViewById(R.id.tv_Desc);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            ivOptionMenu = itemView.findViewById(R.id.ivOptionMenu);

        }
    }

    RemoveWebFolderListener removeWebFolderListener = new RemoveWebFolderListener() {
        @Override
        public void removeFolder(int position) {
            // notifyDataSetChanged rebinds the rows, so the positions captured by the remaining
            // rows' listeners shift down after the removal.
            dummylist.remove(position);
            notifyDataSetChanged();
        }
    };

}
