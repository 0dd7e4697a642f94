/*
 * Lists the user's playlist folders and, when one is tapped, adds a track to that folder in the
 * local database and on the server. The track is not passed in. The adapter reads it from Model's
 * current playlist response at index pos and forwards callAction unchanged to the local insert.
 * After the insert it builds a JSON request and hands it to insertPlayList, which posts it with
 * Retrofit. It then asks FolderDismissListener to close the picker without waiting for the server
 * reply.
 */
package com.mivavia.koyeel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.interfaces.FolderDismissListener;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.models.playlistModels.FolderModel;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowFolderListAdapter extends RecyclerView.Adapter<ShowFolderListAdapter.Holder> {
    LayoutInflater inflater;
    ArrayList<FolderModel> folderlist = new ArrayList<>();
    /**
     * Index of the track in Model.getInstance().getPlayList_response().getTracks() that a tap will
     * add.
     */
    int pos;
    Context context;
    String callAction;
    FolderDismissListener folderDismissListener;

    public ShowFolderListAdapter(Context context, ArrayList<FolderModel> folderlist, int pos, String callAction, FolderDismissListener folderDismissListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.folderlist = folderlist;
        this.pos = pos;
        this.callAction = callAction;
        this.folderDismissListener = folderDismissListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.custom_show_folders, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int i) {
        if (folderlist != null) {
            // Concatenating with an empty string turns a null tag into the text "null" instead of
            // throwing.
            holder.tvFolderName.setText("" + folderlist.get(i).getFolderTag());
            Helper.setImagehGlide(context, holder.iv_icon, folderlist.get(i).getThumbnail());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (i < folderlist.size() && folderlist != null) {
                    TrackLikeDBRepository tracklistDb = new TrackLikeDBRepository(context);
                    // If pos is no longer inside the current track list, the tap does nothing:
                    // there is no insert, no request and no dismiss.
                    if (pos < Model.getInstance().getPlayList_response().getTracks().size()) {
                        // The local insert and the "Successfully Added" toast happen before the
                        // server request and do not depend on its result.
                        tracklistDb.insertPlaylist(Model.getInstance().getPlayList_response().getTracks().get(pos), callAction, folderlist.get(i).getFolderTag());
                        Toast.makeText(context, "Successfully Added", Toast.LENGTH_SHORT).show();

                        String subscriberId = AppSettings.sharedInstance(context).getString(AppSettings.USER_ID);

                        JsonObject requestObject = new JsonObject();
                        JsonArray jsonArray = new JsonArray();
                        // The stored user id must be a decimal integer string. Otherwise
                        // Integer.parseInt throws NumberFormatException here in the click handler,
                        // outside the try in insertPlayList.
                        requestObject.addProperty("subscriber_id", Integer.parseInt(subscriberId));
                        requestObject.addProperty("source", "app");
                        // The array is attached before it is filled. JsonObject keeps the same
                        // JsonArray instance, so the entry added later still appears in the
                        // request.
                        requestObject.add("content", jsonArray);

                        JsonObject trackslist = new JsonObject();
                        trackslist.addProperty("playlist_id", folderlist.get(i).getFolderId());
                        // The track id is parsed from its string form. For example, folder id 7
                        // and track id "105" give a content of [{"playlist_id":7,"track_id":105}]
                        // next to subscriber_id and "source":"app".
                        trackslist.addProperty("track_id", Integer.valueOf(Model.getInstance().getPlayList_response().getTracks().get(pos).getTrackId()));
                        jsonArray.add(trackslist);

                        insertPlayList(requestObject);
                        // Dismissal follows right after the call is enqueued, so the server's
                        // toast may appear after the picker has closed.
                        folderDismissListener.doDismiss();
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return folderlist.size();
    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView tvFolderName;
        ImageView iv_icon;


        public Holder(@NonNull View itemView) {
            super(itemView);
            tvFolderName = itemView.findViewById(R.id.tvFolderName);
            iv_icon = itemView.findViewById(R.id.iv_icon);

        }
    }


    /**
     * Sends the request with an authorization value built from the stored token type, a space and
     * the access token. A toast shows the server's response text only when a body exists and
     * reports success. A failed call toasts the exception message, and a body without success
     * shows nothing.
     */
    public  void insertPlayList(JsonObject jsonObject) {
        try {
            String auth = AppSettings.sharedInstance(context).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(context).getString(AppSettings.ACCESSTOKEN);
            RetrofitClient.getInstance().getMyApi().addPlayListTrack(auth, jsonObject).enqueue(new Callback<LikeDisLikeResponse>() {
                @Override
                public void onResponse(Call<LikeDisLikeResponse> call, Response<LikeDisLikeResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getSuccess()) {
                            Toast.makeText(context, "" + response.body().getResponse(), Toast.LENGTH_SHORT).show();
                        }
                    }

                }

                @Override
                public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                    Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or enqueueing the call are printed and swallowed,
            // so the caller never sees them.
            e.printStackTrace();
        }
    }
}
