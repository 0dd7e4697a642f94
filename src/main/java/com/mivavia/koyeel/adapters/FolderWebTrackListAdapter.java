/*
 * Shows a playlist's tracks taken from server models (Track) as rows, with a remove button and a
 * tap that opens AlbumPlayingFragment. Unlike a tag-filtered list, every item is filled, and the
 * description line shows the first artist's name. A remove tap calls deletePlayListTrack, which
 * posts a JSON delete request, then immediately drops the item from the shared list and refreshes
 * the RecyclerView; no local database row is touched. When fromLink is true the remove button is
 * hidden, so the list is view-only. Dark mode, user id and auth tokens are read from AppSettings
 * on BaseFragment.mainActivity.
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
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Artist__1;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.fragments.BaseFragment;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FolderWebTrackListAdapter extends RecyclerView.Adapter<FolderWebTrackListAdapter.Holder> {

    LayoutInflater inflater;
    Context context;
    /**
     * Replaced in the constructor by the caller's list object, so removals here also change the
     * caller's list.
     */
    ArrayList<Track> folderTrackList=new ArrayList<>();
    /**
     * Stored but not read by any code in this adapter.
     */
    String tagName;
    int playlistId;
    /**
     * True when the list is shown from a link; such rows hide the remove button.
     */
    boolean fromLink=false;
    public FolderWebTrackListAdapter(Context context, ArrayList<Track> folderTrackList, String tagName, int playlistId, boolean fromLink) {
        this.context=context;
        this.inflater=LayoutInflater.from(context);
        this.folderTrackList=folderTrackList;

        this.tagName=tagName;
        this.playlistId=playlistId;
        this.fromLink=fromLink;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= inflater.inflate(R.layout.custom_playlist_tracks_folders, viewGroup,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int i) {
        if (fromLink) {
            // Hidden rows still get the icon image and click handler below, but a GONE view cannot
            // be tapped.
            holder.ivRemove.setVisibility(View.GONE);
        }
        // Only the exact string "true" for DARKMODE picks the white icon; any other value picks
        // the black one.
        if (AppSettings.sharedInstance(BaseFragment.mainActivity).getString(AppSettings.DARKMODE).equals("true")) {
            holder.ivRemove.setImageDrawable(BaseFragment.mainActivity.getResources().getDrawable(R.drawable.white_cancel));
        } else {
            holder.ivRemove.setImageDrawable(BaseFragment.mainActivity.getResources().getDrawable(R.drawable.black_cancel));
        }
        if (folderTrackList!=null){

            holder.tv_name_track.setText(folderTrackList.get(i).getName());
            // Only the first artist's name is shown. With a null or empty artist list, this bind
            // clears the description view.
            if (folderTrackList.get(i).getArtist()!=null&& folderTrackList.get(i).getArtist().size()>0) {
                // The artist list element is cast to Artist__1 before its name is read.
                holder.tv_desc_track.setText(((Artist__1) folderTrackList.get(i).getArtist().get(0)).getName());
            } else {
                holder.tv_desc_track.setText("");
            }
            // The thumbnail, shimmer layout and R.drawable.black placeholder go to Helper for this
            // row.
            Helper.setImageWithGlide(context,holder.shimmerFrameLayout, holder.iv_icon, R.drawable.black, folderTrackList.get(i).getThumbnail().getMain());

            // Read at bind time and captured by the remove listener.
            String userId= AppSettings.sharedInstance(BaseFragment.mainActivity).getString(AppSettings.USER_ID);
            holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete request runs asynchronously, while the list removal below happens
                    // straight away, so the row is gone even if the server call fails.
                    deletePlayListTrack(userId,playlistId, folderTrackList.get(i).getId());

                    // remove(Object) deletes the first element equal to the item at the bind
                    // position.
                    folderTrackList.remove(folderTrackList.get(i));
                    notifyItemRemoved(i);
                    notifyItemChanged(i);
                    // The full refresh rebinds every remaining row, giving each listener its new
                    // position.
                    notifyDataSetChanged();
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //add fragment of playing
                    Helper.loadFragment(new AlbumPlayingFragment(0, "", "track", String.valueOf(folderTrackList.get(i).getId()), folderTrackList.get(i).getName(), "", folderTrackList.get(i).getThumbnail().getMain(), 0, ""));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Every item is counted, as none are filtered out at bind time.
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
     * Sends {subscriber_id, playlist_id, track_id} as JSON with a header of token type and access
     * token joined by one space, and reports the outcome only through toasts.
     */
    public void deletePlayListTrack(String subscriber_id,int playlist_id,int track_id) {
        try {

            JSONObject request = new JSONObject();
            request.put("subscriber_id", subscriber_id);
            request.put("playlist_id", playlist_id);
            request.put("track_id", track_id);
            // Serializing, reparsing and serializing again gives the same text as
            // request.toString().
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(String.valueOf(request)).toString());
            String headerParam = AppSettings.sharedInstance(BaseFragment.mainActivity).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(BaseFragment.mainActivity).getString(AppSettings.ACCESSTOKEN);
            Call<LikeDisLikeResponse> pictureCall = RetrofitClient.getInstance().getMyApi().deletPlayListTrack( headerParam,body);
            // Callbacks arrive later on the main thread, after the row has already been removed
            // from the list.
            pictureCall.enqueue(new Callback<LikeDisLikeResponse>() {
                @Override
                public void onResponse(@NonNull Call<LikeDisLikeResponse> call, @NonNull final Response<LikeDisLikeResponse> response) {
                    // A missing body or success false shows the HTTP status message rather than
                    // the server's response text.
                    if (response.body() != null && response.body().getSuccess()) {
                        Toast.makeText(BaseFragment.mainActivity, ""+response.body().getResponse(), Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(BaseFragment.mainActivity, ""+response.message(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                    // Transport failures such as timeouts land here; a null message prints as
                    // "null".
                    Toast.makeText(BaseFragment.mainActivity, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // Only the put calls can throw here; when they do, nothing is sent.
            e.printStackTrace();
        }
    }

}
