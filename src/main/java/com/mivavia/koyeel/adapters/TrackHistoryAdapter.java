/*
 * Shows locally stored track-history entries in a RecyclerView, each row with the track name,
 * artist name, thumbnail and a delete icon. Binding picks the delete icon from the dark-mode
 * setting and attaches two click handlers per row. The delete handler calls deleteHistory for the
 * server, removes the local record through TrackLikeDBRepository, then drops the entry from the
 * list held by the adapter and refreshes the rows. A row tap opens AlbumPlayingFragment when the
 * network is available and otherwise shows a toast. Settings, resources and toasts go through the
 * static mainActivity; the stored context is used only for image loading.
 */
package com.mivavia.koyeel.adapters;

import static com.mivavia.koyeel.fragments.BaseFragment.mainActivity;
import static com.mivavia.koyeel.util.Helper.loadFragment;
import static com.mivavia.koyeel.util.Helper.setImagehGlide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.database.TrackHistoryDB;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.helpers.NetworkUtils;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackHistoryAdapter extends RecyclerView.Adapter<TrackHistoryAdapter.Holder> {
    /**
     * The constructor replaces this empty list with the caller's list reference, so removals made
     * by the delete handler change the caller's list object too.
     */
    ArrayList<TrackHistoryDB> tracksHistory = new ArrayList<>();
    Context context;
    LayoutInflater inflater;

    /**
     * The inflater is built once from ctx and reused for every row.
     */
    public TrackHistoryAdapter(Context ctx, ArrayList<TrackHistoryDB> mytrackHistory) {
        this.context = ctx;
        inflater = LayoutInflater.from(ctx);
        this.tracksHistory = mytrackHistory;
    }

    @Override
    public TrackHistoryAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout parameters.
        View view = inflater.inflate(R.layout.custom_history, parent, false);
        TrackHistoryAdapter.Holder holder = new TrackHistoryAdapter.Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TrackHistoryAdapter.Holder holder, final int position) {

        // Only the exact stored string "true" selects the white icon; any other value selects the
        // black one. The icon is set on every bind, so a recycled row never keeps the other mode's
        // icon.
        if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")) {

            holder.ivRemove.setImageDrawable(mainActivity.getResources()
                    .getDrawable(R.drawable.ic_baseline_delete_white));
        } else {

            holder.ivRemove.setImageDrawable(mainActivity.getResources()
                    .getDrawable(R.drawable.ic_baseline_delete_black));
        }

        String userId = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);

        // A position past the end of the list skips binding entirely, so no text, image or
        // listeners are set for that row.
        if (tracksHistory != null && position < tracksHistory.size()) {
            holder.tv_name_track.setText(tracksHistory.get(position).getName());

            holder.tv_desc_track.setText(tracksHistory.get(position).getArtistName());
            // The thumbnail URL is the main entry of the track's thumbnail, loaded with the
            // adapter's context.
            setImagehGlide(context, holder.iv_icon, tracksHistory.get(position).getThumbnail().getMain());

            holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The user id is read again at click time and parsed as an int; a non-numeric
                    // value makes parseInt throw NumberFormatException.
                    String userId = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);
                    // The server request is only enqueued here; the local delete and list removal
                    // below run without waiting for its result.
                    deleteHistory
                            (
                                    Integer.parseInt(userId), "track", tracksHistory.get(position).getId()
                            );

                    TrackLikeDBRepository trackLikeDBRepository = new TrackLikeDBRepository(mainActivity);
                    // The local record is addressed by the id in string form, for example id 42
                    // becomes "42".
                    trackLikeDBRepository.deleteHistoryTrack(String.valueOf(tracksHistory.get(position).getId()));
                    // Removal is by object, so the first list entry equal to this track is the one
                    // removed.
                    tracksHistory.remove(tracksHistory.get(position));
                    // After the removal and change notices, notifyDataSetChanged rebinds every
                    // visible row, which also gives each row listeners holding its new position.
                    notifyItemRemoved(position);
                    notifyItemChanged(position);
                    notifyDataSetChanged();
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only opening the player is gated on connectivity; deleting works without it.
                    if (NetworkUtils.isNetworkAvailable(mainActivity))
                    {
                    // The row position is passed, and the track is opened by its id. The last
                    // argument is empty here, while the web adapter passes the id there too.
                    loadFragment(new AlbumPlayingFragment((position), "", "track", String.valueOf(tracksHistory.get(position).getId()), tracksHistory.get(position).getName(), "", tracksHistory.get(position).getThumbnail().getMain(), 0, ""));
                    }else
                    {
                        Toast.makeText(mainActivity, "No Internet Connection...", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so it drops as soon as the delete handler
        // removes an entry.
        return tracksHistory.size();
    }

    /**
     * Holds the four views of a custom_history row, looked up once when the holder is created.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_name_track,tv_desc_track;
        private final ImageView iv_icon, ivRemove;

        public Holder(View itemView) {
            super(itemView);
            tv_name_track = (TextView) itemView.findViewById(R.id.tv_track);
            tv_desc_track = (TextView) itemView.findViewById(R.id.tv_artist);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            ivRemove = (ImageView) itemView.findViewById(R.id.ivRemove);

        }
    }

    /**
     * Builds the body {"subscriber_id", "content_type", "content_id"}, for example 7, "track", 42,
     * and posts it with the stored auth header. The outcome is shown only as a toast; nothing is
     * returned to the caller.
     */
    public void deleteHistory
            (
                    int subscriber_id,
                    String content_type,
                    int content_id
            )
    {

        try
        {
            JSONObject postData = new JSONObject();

            postData.put("subscriber_id", subscriber_id);
            postData.put("content_type", content_type);
            postData.put("content_id", content_id);


            final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
            // Parsing postData's string form again yields an object with the same three keys, so
            // the body text carries the same values.
            JSONObject data = new JSONObject(String.valueOf(postData));
            RequestBody requestBody = RequestBody.create(MEDIA_TYPE, data.toString());
            // The header value is the token type and access token joined by one space, for example
            // type "T" and token "X" give "T X".
            String token = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);

            // enqueue runs the call asynchronously; on Android, Retrofit delivers the callbacks on
            // the main thread, which allows the toasts below.
            RetrofitClient.getInstance().getMyApi().deletHistory
                    (
                            token,
                            requestBody
                    ).enqueue(new Callback<LikeDisLikeResponse>() {
                @Override
                public void onResponse(Call<LikeDisLikeResponse> call, Response<LikeDisLikeResponse> response) {
                    // A missing body, such as from an error status, or success false falls to the
                    // else branch, which shows the HTTP status message.
                    if (response.body() != null && response.body().getSuccess())
                    {
                        Toast.makeText(mainActivity, "" + response.body().getResponse(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mainActivity, "" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                    // Transport or conversion failures show the throwable's message; the "" +
                    // turns a null message into the text "null".
                    Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });


        } catch (JSONException e) {
            // On JSONException the stack trace is printed and no request is sent.
            e.printStackTrace();
        }
    }
}
