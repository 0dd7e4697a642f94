/*
 * Shows track-history entries received as Track models in a RecyclerView, each row with name,
 * first artist, thumbnail and a delete icon. Binding chooses the delete icon from the dark-mode
 * setting and attaches a delete handler and a row-tap handler. Both handlers read the holder's
 * current adapter position at click time and ignore the click when it has none. Deleting calls
 * deleteHistory for the server, removes the local record through TrackLikeDBRepository and removes
 * the entry from the adapter's list before refreshing. A row tap opens AlbumPlayingFragment with
 * no connectivity check.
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
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackHistoryWebAdapter extends RecyclerView.Adapter<TrackHistoryWebAdapter.Holder> {
    /**
     * The constructor swaps this empty list for the caller's list reference, so both the adapter
     * and the caller see the same removals.
     */
    ArrayList<Track> tracksHistory = new ArrayList<>();
    Context context;
    LayoutInflater inflater;

    /**
     * One inflater from ctx serves every row; ctx is otherwise used only for thumbnails.
     */
    public TrackHistoryWebAdapter(Context ctx, ArrayList<Track> mytrackHistory) {
        this.context = ctx;
        inflater = LayoutInflater.from(ctx);
        this.tracksHistory = mytrackHistory;
    }

    @Override
    public TrackHistoryWebAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, since RecyclerView adds it to parent itself.
        View view = inflater.inflate(R.layout.custom_history, parent, false);
        TrackHistoryWebAdapter.Holder holder = new TrackHistoryWebAdapter.Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TrackHistoryWebAdapter.Holder holder, final int position) {

        // Any stored value other than the exact string "true" gives the black icon. Setting it on
        // each bind keeps recycled rows in step with the current mode.
        if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")) {

            holder.ivRemove.setImageDrawable(mainActivity.getResources()
                    .getDrawable(R.drawable.ic_baseline_delete_white));
        } else {

            holder.ivRemove.setImageDrawable(mainActivity.getResources()
                    .getDrawable(R.drawable.ic_baseline_delete_black));
        }

        // Binding is skipped for a position at or past the list size, leaving that row's views and
        // listeners unset.
        if (tracksHistory != null && position < tracksHistory.size()) {
            holder.tv_name_track.setText(tracksHistory.get(position).getName());

            // Only the first artist's name is shown. A null or empty artist list clears the artist
            // text.
            if (tracksHistory.get(position).getArtist() != null && tracksHistory.get(position).getArtist().size() > 0)
            {
                holder.tv_desc_track.setText(tracksHistory.get(position).getArtist().get(0).getName());
            } else {
                holder.tv_desc_track.setText("");
            }

            // Glide loading is delegated with the adapter's context and the main thumbnail URL.
            setImagehGlide(context, holder.iv_icon, tracksHistory.get(position).getThumbnail().getMain());

            holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not at bind time, so a row that
                    // has moved since binding still removes its own entry. NO_POSITION, for
                    // example while the row is being removed, ends the click with no effect.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;

                    String userId = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);
                    // The stored user id must parse as an int; otherwise NumberFormatException is
                    // thrown before anything is deleted.
                    deleteHistory
                            (
                                    Integer.parseInt(userId), "track", tracksHistory.get(position).getId()
                            );

                    TrackLikeDBRepository trackLikeDBRepository = new TrackLikeDBRepository(mainActivity);
                    // The local store is keyed by the id's string form, so id 42 deletes record
                    // "42".
                    trackLikeDBRepository.deleteHistoryTrack(String.valueOf(tracksHistory.get(position).getId()));
                    // remove(Object) drops the first entry equal to this track.
                    tracksHistory.remove(tracksHistory.get(position));
                    // The removal notice is followed by a change notice at the same index and a
                    // full refresh that rebinds all visible rows.
                    notifyItemRemoved(position);
                    notifyItemChanged(position);
                    notifyDataSetChanged();
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current adapter position is looked up again, so the fragment receives
                    // the row's present index and track.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;

                    // Unlike TrackHistoryAdapter, the last argument carries the track id as
                    // well.
                    loadFragment(new AlbumPlayingFragment((position), "", "track", String.valueOf(tracksHistory.get(position).getId()), tracksHistory.get(position).getName(), "", tracksHistory.get(position).getThumbnail().getMain(), 0, String.valueOf(tracksHistory.get(position).getId())));
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // getItemCount reads the shared list directly, so the size drops as soon as an entry is
        // removed.
        return tracksHistory.size();
    }

    /**
     * Caches the name, artist, icon and remove views of one custom_history row.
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
     * Sends a JSON body such as {"subscriber_id":7,"content_type":"track","content_id":42} with
     * the stored authorization value. Results surface only as toasts, and the caller is not
     * notified.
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
            // Re-parsing postData's text produces an equal object, so the body holds the same
            // three fields.
            JSONObject data = new JSONObject(String.valueOf(postData));
            RequestBody requestBody = RequestBody.create(MEDIA_TYPE, data.toString());
            // Token type and access token are joined with a single space to form the header value.
            String token = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);

            RetrofitClient.getInstance().getMyApi().deletHistory
                    (
                            token,
                            requestBody
                    ).enqueue(new Callback<LikeDisLikeResponse>() {
                @Override
                public void onResponse(Call<LikeDisLikeResponse> call, Response<LikeDisLikeResponse> response) {
                    // A null body or a false success flag shows the HTTP status message instead of
                    // the server's response text.
                    if (response.body() != null && response.body().getSuccess())
                    {
                        Toast.makeText(mainActivity, "" + response.body().getResponse(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mainActivity, "" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                    // Failures such as no connection show the throwable's message, or "null" when
                    // it has none.
                    Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });


        } catch (JSONException e) {
            // A JSON error is only printed, and the request is never enqueued.
            e.printStackTrace();
        }
    }
}
