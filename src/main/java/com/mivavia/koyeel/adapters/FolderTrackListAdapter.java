/*
 * Shows a playlist's stored tracks as rows and lets the user remove a track or open it for
 * playback. Only items whose tag name equals tagName are filled in. A remove tap sends a JSON
 * delete request through deletePlayListTrack, deletes the local row through TrackLikeDBRepository,
 * then drops the item from the shared list and refreshes the RecyclerView. A row tap opens
 * AlbumPlayingFragment only while NetworkUtils reports a connection. Settings such as dark mode,
 * user id, token type and access token are read from AppSettings on BaseFragment.mainActivity at
 * the moment they are needed.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.database.TrackPlayListDB;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.fragments.BaseFragment;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.helpers.NetworkUtils;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FolderTrackListAdapter extends RecyclerView.Adapter<FolderTrackListAdapter.Holder> {

    LayoutInflater inflater;
    Context context;
    /**
     * The constructor replaces this empty list with the caller's list object, so removals made by
     * the remove button change the caller's list as well.
     */
    ArrayList<TrackPlayListDB> folderTrackList=new ArrayList<>();
    /**
     * Filter value: a row is filled only when its item's tag name equals this string.
     */
    String tagName;
    /**
     * Sent to the server as playlist_id in every delete request from this adapter.
     */
    int playlistId;
    public FolderTrackListAdapter(Context context, ArrayList<TrackPlayListDB> folderTrackList, String tagName,int  playlistId) {
        this.context=context;
        this.inflater=LayoutInflater.from(context);
        this.folderTrackList=folderTrackList;

        this.tagName=tagName;
        this.playlistId=playlistId;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= inflater.inflate(R.layout.custom_playlist_tracks_folders, viewGroup,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int i) {
        // The DARKMODE setting is stored as text, so only the exact string "true" selects the
        // white icon; any other value gets the black one.
        if (AppSettings.sharedInstance(BaseFragment.mainActivity).getString(AppSettings.DARKMODE).equals("true")) {
            holder.ivRemove.setImageDrawable(BaseFragment.mainActivity.getResources().getDrawable(R.drawable.white_cancel));
        } else {
            holder.ivRemove.setImageDrawable(BaseFragment.mainActivity.getResources().getDrawable(R.drawable.black_cancel));
        }
        // Rows whose tag differs get only the remove icon image from the lines above, with no
        // text, thumbnail or click handlers set here.
        if (folderTrackList!=null&& folderTrackList.get(i).getTagName().equals(tagName)){

            holder.tv_name_track.setText(folderTrackList.get(i).getName());
            // The description line shows the track name as well, since no artist is read from
            // TrackPlayListDB here.
            holder.tv_desc_track.setText(folderTrackList.get(i).getName());

            // Helper is given the shimmer layout and R.drawable.black along with the thumbnail's
            // main value for this row.
            Helper.setImageWithGlide(context,holder.shimmerFrameLayout, holder.iv_icon, R.drawable.black, folderTrackList.get(i).getThumbnail().getMain());

            // Read once per bind and captured by the listener below, so a tap uses the user id
            // current at bind time.
            String userId= AppSettings.sharedInstance(BaseFragment.mainActivity).getString(AppSettings.USER_ID);
            holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The server request is only enqueued here and runs asynchronously; the local
                    // delete and list removal below happen at once, so the row disappears even if
                    // the server later fails and only a toast reports it.
                    deletePlayListTrack(userId,playlistId,folderTrackList.get(i).getId());
                    new TrackLikeDBRepository(BaseFragment.mainActivity).deletePlaylistTrack(String.valueOf(folderTrackList.get(i).getId()));
                    // remove(Object) drops the first element equal to the tapped item, found by
                    // looking it up at the bind position i.
                    folderTrackList.remove(folderTrackList.get(i));
                    notifyItemRemoved(i);
                    notifyItemChanged(i);
                    // The full refresh rebinds every row, so remaining rows get new listeners that
                    // capture their shifted positions.
                    notifyDataSetChanged();
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //add fragment of playing
                    if (NetworkUtils.isNetworkAvailable(BaseFragment.mainActivity)) {
                        // Passes the bind position, the fixed type "track", the track id as a
                        // string, its name and main thumbnail; the other arguments are fixed empty
                        // strings or 0.
                        Helper.loadFragment(new AlbumPlayingFragment(i, "", "track", String.valueOf(folderTrackList.get(i).getId()), folderTrackList.get(i).getName(), "", folderTrackList.get(i).getThumbnail().getMain(), 0, ""));
                    }else {
                        Toast.makeText(BaseFragment.mainActivity, "No Internet Connection...", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts every item, including ones whose tag does not match and so are bound without
        // text.
        return folderTrackList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_name_track,tv_desc_track;
        private final ImageView iv_icon,ivRemove;
        private final ShimmerFrameLayout shimmerFrameLayout;
        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_name_track=itemView.findViewById(R.id.tv_track);
            tv_desc_track=itemView.findViewById(R.id.tv_artist);
            shimmerFrameLayout=itemView.findViewById(R.id.shimmerFrameLayout);
            iv_icon=itemView.findViewById(R.id.iv_icon);
            ivRemove=itemView.findViewById(R.id.ivRemove);

        }
    }


    /**
     * Builds a JSON body {subscriber_id, playlist_id, track_id} and sends it with an
     * Authorization-style header made of token type and access token joined by one space.
     */
    public void deletePlayListTrack(String subscriber_id,int playlist_id,int track_id) {
        try {

            JSONObject request = new JSONObject();
            request.put("subscriber_id", subscriber_id);
            request.put("playlist_id", playlist_id);
            request.put("track_id", track_id);
            // The JSON is turned to text, parsed again and turned back to text, which yields the
            // same body as request.toString().
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(String.valueOf(request)).toString());
            String headerParam = AppSettings.sharedInstance(BaseFragment.mainActivity).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(BaseFragment.mainActivity).getString(AppSettings.ACCESSTOKEN);
            Call<LikeDisLikeResponse> pictureCall = RetrofitClient.getInstance().getMyApi().deletPlayListTrack( headerParam,body);
            // enqueue returns at once; Retrofit on Android runs these callbacks on the main
            // thread, which is why they can show toasts directly.
            pictureCall.enqueue(new Callback<LikeDisLikeResponse>() {
                @Override
                public void onResponse(@NonNull Call<LikeDisLikeResponse> call, @NonNull final Response<LikeDisLikeResponse> response) {
                    // A null body (for example on a non-2xx status) or success false falls to the
                    // else branch, which shows the HTTP status message instead.
                    if (response.body() != null && response.body().getSuccess()) {
                        Toast.makeText(BaseFragment.mainActivity, ""+response.body().getResponse(), Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(BaseFragment.mainActivity, ""+response.message(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                    // Called for transport failures such as no connection or timeout; the message
                    // may be null, which the string concatenation prints as "null".
                    Toast.makeText(BaseFragment.mainActivity, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // JSONException can only come from the put calls above; it is logged and no request is
            // sent.
            e.printStackTrace();
        }
    }

}
