/*
 * Lists the user's playlist folders from a FolderModel list, showing each folder's tag, song count
 * and thumbnail. When the network is available, the options icon opens PlayListMenuDialog with
 * this adapter's removeWebFolderListener. On removal, that listener deletes the folder's tracks
 * from the local database, drops the folder from the list, saves the list as JSON to
 * SharedPreferences and tells the caller through RemoveFolderListener. Tapping a row opens
 * AlbumPlayingFragment in playlist mode. The context must be a LifecycleOwner, since
 * removeFolderItems casts it to one.
 */
package com.mivavia.koyeel.adapters;

import static com.mivavia.koyeel.fragments.BaseFragment.mainActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.database.TrackPlayListDB;
import com.mivavia.koyeel.dialogs.playListDialogs.PlayListMenuDialog;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.interfaces.RemoveFolderListener;
import com.mivavia.koyeel.interfaces.RemoveWebFolderListener;
import com.mivavia.koyeel.models.playlistModels.FolderModel;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.helpers.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class FolderListAdapter extends RecyclerView.Adapter<FolderListAdapter.Holder> {

    LayoutInflater inflater;
    Context context;
    ArrayList<String> folderlist = new ArrayList<>();
    /**
     * Assigned from the constructor, so this is the caller's list; removals here change it, and
     * saveData writes it out.
     */
    ArrayList<FolderModel> dummylist = new ArrayList<>();

    RemoveFolderListener removeFolderListener;

    public FolderListAdapter(Context context, ArrayList<FolderModel> dummylist,RemoveFolderListener removeFolderListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dummylist=dummylist;
        this.removeFolderListener=removeFolderListener;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        if (folderlist != null) {
            holder.tv_Name.setText("" + dummylist.get(i).getFolderTag());
            // A count of 3 shows as "3 songs".
            holder.tv_Desc.setText(dummylist.get(i).getCountSongs() + " songs");
            Helper.setImagehGlide(mainActivity, holder.iv_icon, dummylist.get(i).getThumbnail());
            holder.ivOptionMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkUtils.isNetworkAvailable(mainActivity)) {


                        // Passes the folder tag, folder id as a string, position i, the removal
                        // listener, song count and thumbnail to the dialog.
                        PlayListMenuDialog.newInstance(mainActivity, dummylist.get(i).getFolderTag(), String.valueOf(dummylist.get(i).getFolderId()), i, removeWebFolderListener,dummylist.get(i).getCountSongs(),dummylist.get(i).getThumbnail()).
                                show(mainActivity.getSupportFragmentManager(), null);

                    }else{
                        Toast.makeText(mainActivity, "Connection Error!", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetworkUtils.isNetworkAvailable(mainActivity)) {

                        // The "Empty" toast appears only when the adapter holds no folders at all,
                        // not when this folder has no songs.
                        if (dummylist.size() > 0) {

                            // The "fromLink" setting is saved as false before the playlist
                            // fragment opens.
                            AppSettings.sharedInstance(mainActivity).saveBoolean("fromLink", false);


                            // Opens the player in "playlist" mode with the folder id and tag; the
                            // other text arguments are empty and the numbers zero.
                            Helper.loadFragment(new AlbumPlayingFragment(0, "", "playlist", String.valueOf(dummylist.get(i).getFolderId()), dummylist.get(i).getFolderTag(), "", "", 0, ""));
                        } else {
                            Toast.makeText(mainActivity, "Empty", Toast.LENGTH_SHORT).show();
                        }
                    } else
                    {
                        Toast.makeText(mainActivity, "Connection Error!", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Set in onCreateViewHolder; the bind code still calls AppSettings.sharedInstance directly.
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

    /**
     * The tag is read before remove(position), because after removal that index points at the next
     * folder. The list is then saved, the view refreshed and the caller told, in that order.
     */
    RemoveWebFolderListener removeWebFolderListener = new RemoveWebFolderListener() {
        @Override
        public void removeFolder(int position) {

            removeFolderItems(dummylist.get(position).getFolderTag());

            dummylist.remove(position);
            saveData();
            notifyDataSetChanged();

            removeFolderListener.removeFolder();

        }
    };

    /**
     * Deletes, by id, every stored playlist track whose tag name equals tagName. The deletes
     * happen when the LiveData delivers, not before this method returns.
     */
    public void removeFolderItems(String tagName) {
        TrackLikeDBRepository noteRepository = new TrackLikeDBRepository(context);
        // The observer removes itself on the first list the LiveData delivers, so it runs only once.
        final LiveData<List<TrackPlayListDB>> playlistTracks = noteRepository.getPlaylistTrack();
        playlistTracks.observe((LifecycleOwner) context, new Observer<List<TrackPlayListDB>>() {
            @Override
            public void onChanged(List<TrackPlayListDB> trackPlayListDBS) {
                playlistTracks.removeObserver(this);
                // A null or empty list deletes nothing.
                if (trackPlayListDBS != null && trackPlayListDBS.size() > 0) {
                    for (int i = 0; i < trackPlayListDBS.size(); i++) {
                        if (trackPlayListDBS.get(i).getTagName().equals(tagName)) {
                            noteRepository.deletePlaylistTrack(String.valueOf(trackPlayListDBS.get(i).getId()));
                        }
                    }
                }
            }
        });
    }


    /**
     * Serialises the whole folder list to JSON under key "folders" in the "shared preferences"
     * file. commit writes synchronously. An exception is only printed, and the in-memory list
     * keeps its change.
     */
    private void saveData() {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("shared preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Gson gson = new Gson();
            String json = gson.toJson(dummylist);
            editor.putString("folders", json);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
