/*
 * Shows the user's downloaded tracks from a list of TrackDownloadDB rows. Each row has a delete
 * icon tinted for the dark-mode setting, and tapping a row opens AlbumPlayingFragment in download
 * mode at that index. Delete first asks for confirmation through DialogFactory. It then removes
 * the track from the local database, sends a delete request to the server with Retrofit, and drops
 * the row from the list. Settings, resources, toasts and dialogs all use the static
 * BaseFragment.mainActivity, which must be set before this adapter is bound.
 */
package com.mivavia.koyeel.adapters;

import static com.mivavia.koyeel.fragments.BaseFragment.mainActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.database.TrackDownloadDB;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.helpers.DialogFactory;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.Holder> {
    Context context;
    LayoutInflater inflater;
    /**
     * The initial empty list is replaced by the constructor argument. getItemCount does not check
     * for null, so a null argument makes it throw.
     */
    ArrayList<TrackDownloadDB> tracksHistory=new ArrayList<>();


    public DownloadsAdapter(Context context, ArrayList<TrackDownloadDB> tracksHistory) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.tracksHistory = tracksHistory;

    }

    @NonNull
    @Override
    public DownloadsAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.custom_downloads, parent, false);
        return new DownloadsAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadsAdapter.Holder holder, final int position) {


        // Only the exact string "true" selects the white delete icon; any other stored value gives
        // the black one.
        if (AppSettings.sharedInstance(mainActivity)
                .getString(AppSettings.DARKMODE)
                .equals("true")) {

            holder.ivRemove.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_baseline_delete_white));
        } else {
            holder.ivRemove.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_baseline_delete_black));
        }
        if (tracksHistory!=null){
            // Skips binding for any position past the end of the list, so an outdated position
            // cannot cause an index error.
            if (position < tracksHistory.size()) {
                holder.tv_name_track.setText(tracksHistory.get(position).getName());
                holder.tv_desc_track.setText(tracksHistory.get(position).getArtistName());
                Helper.setImagehGlide(context, holder.iv_icon, tracksHistory.get(position).getThumbnail().getMain());

                // Captures the bind-time position. deleteItem later reads and removes the item at
                // that index.
                holder.ivRemove.setOnClickListener(view -> deleteItem(position));

                holder.itemView.setOnClickListener(view -> {

                    // Passes the row position with the fixed strings "album" and "download", plus
                    // the track name, artist name and main thumbnail.
                    Helper.loadFragment(new AlbumPlayingFragment(position, "", "album", "download", tracksHistory.get(position).getName(), tracksHistory.get(position).getArtistName(), tracksHistory.get(position).getThumbnail().getMain(), 5, ""));
                });
            }


        }
    }

    @Override
    public int getItemCount() {

        return tracksHistory.size();
    }
    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_name_track, tv_desc_track;
        private final ImageView iv_icon, ivDownload, ivRemove;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_name_track = itemView.findViewById(R.id.tv_track);
            tv_desc_track = itemView.findViewById(R.id.tv_artist);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            ivDownload = itemView.findViewById(R.id.ivDownload);
            ivRemove = itemView.findViewById(R.id.ivRemove);
        }
    }

    /**
     * Builds a JSON body with subscriber_id, content_type and content_id. It sends the body with
     * an Authorization value made of the stored token type and access token joined by one space.
     * The outcome is only shown as a toast, and nothing is retried or rolled back locally.
     */
    public void deleteDownload(int subscriber_id, String content_type, int content_id) {


            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("subscriber_id", subscriber_id);
                jsonObject.put("content_type", content_type);
                jsonObject.put("content_id", content_id);

                String body = String.valueOf(jsonObject);


                // The JSON text is sent with a UTF-8 JSON media type.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(body).toString());
                String accessToken = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);

                Call<LikeDisLikeResponse> call = RetrofitClient.getInstance().getMyApi().deleteDownload(accessToken, requestBody);
                call.enqueue(new Callback<LikeDisLikeResponse>() {
                    @Override
                    public void onResponse(Call<LikeDisLikeResponse> call, Response<LikeDisLikeResponse> response) {
                        LikeDisLikeResponse res = response.body();
                        // Success needs both a parsed body and its success flag. Otherwise the
                        // toast shows the HTTP status message, for example on a 4xx response whose
                        // body did not parse.
                        if (res != null && res.getSuccess()) {

                            Toast.makeText(mainActivity,"" + res.getResponse(),Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mainActivity,"" + response.message(),Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                        // Network or conversion errors reach this callback, and only their message
                        // is shown.
                        Toast.makeText(mainActivity,"" + t.getMessage(),Toast.LENGTH_SHORT).show();


                    }
                });

            } catch (JSONException e) {
                // A JSONException can come only from building the body. The error is printed and
                // no request is sent.
                e.printStackTrace();
            }



    }

    /**
     * Nothing is deleted until the user confirms the dialog; dismissing it leaves both the list
     * and the database unchanged.
     */
    public void deleteItem(final  int position) {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The user id is stored as a string and parsed below. A non-numeric value throws
                // after the local database row is already gone but before the list row is removed.
                String subscriber_id = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);

                TrackLikeDBRepository trackLikeDBRepository = new TrackLikeDBRepository(mainActivity);
                // Local deletion runs before the server call and does not wait for it. The track
                // disappears locally even if the request fails.
                trackLikeDBRepository.deleteDownloadedTracks(String.valueOf(tracksHistory.get(position).getId()));
                deleteDownload(Integer.parseInt(subscriber_id),"track",tracksHistory.get(position).getId());
                // Removal comes after both deletes because they read the id from the item at this
                // position.
                tracksHistory.remove(position);
                DownloadsAdapter.this.notifyItemRemoved(position);
                DownloadsAdapter.this.notifyItemChanged(position);
                // The full rebind refreshes the position captured by every row's listeners.
                // Without it, rows below the removed one would keep their old, shifted indices.
                DownloadsAdapter.this.notifyDataSetChanged();
            }
        };
        DialogFactory.createQuitDialog(mainActivity, onClickListener,
                R.string.are_you_sure_delete).show();
    }
}
