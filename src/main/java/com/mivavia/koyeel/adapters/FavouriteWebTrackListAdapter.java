/*
 * Shows a list of favourite tracks, each row with the track name, first artist, thumbnail and a
 * delete icon drawn white or black to match dark mode. Tapping the delete icon sends a dislike
 * request for the track through AlbumPlayViewModel, deletes it from the local favourites database
 * by id, and removes it from the list shared with the caller. Tapping the row opens
 * AlbumPlayingFragment for that track. Settings, resources, toasts and LiveData lifecycles all
 * come from the static mainActivity rather than the constructor's context.
 */
package com.mivavia.koyeel.adapters;

import static com.mivavia.koyeel.fragments.BaseFragment.mainActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.fragments.albumplayingFragment.AlbumPlayViewModel;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Artist__1;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FavouriteWebTrackListAdapter extends RecyclerView.Adapter<FavouriteWebTrackListAdapter.Holder> {

    Context context;
    LayoutInflater inflater;
    /**
     * The empty list is replaced by the constructor's argument, so adapter and caller hold one
     * list and removals made here show up in the caller's list too.
     */
    ArrayList<Track> tracks = new ArrayList<>();

    public FavouriteWebTrackListAdapter(Context context, ArrayList<Track> tracks) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.tracks = tracks;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        if (tracks != null) {
            // Binding does nothing when the list is null or the position is past its end, leaving
            // the recycled row's old contents in place.
            if (i < tracks.size()) {
                // Only the exact stored string "true" selects the white icon; any other stored
                // value falls through to the black one.
                if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")) {
                    holder.ivRemove.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_baseline_delete_white));
                } else {
                    holder.ivRemove.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_baseline_delete_black));
                }
                holder.tv_name_track.setText(tracks.get(i).getName());
                // With no artist the description text is cleared for this row.
                if (tracks.get(i).getArtist().size() > 0) {
                    // Only the first artist's name is shown, even when the track has several.
                    holder.tv_desc_track.setText(((Artist__1) tracks.get(i).getArtist().get(0)).getName());
                } else {
                    holder.tv_desc_track.setText("");
                }
                // Passes the shimmer layout, the R.drawable.black resource and the main thumbnail
                // URL to Helper, which fills iv_icon.
                Helper.setImageWithGlide(context, holder.shimmerFrameLayout, holder.iv_icon, R.drawable.black, tracks.get(i).getThumbnail().getMain());

                holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The user id is stored as a string, and parseInt below throws
                        // NumberFormatException if it is not a whole number.
                        String Userid = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);


                        // The server call and the database delete read the id through index i
                        // before the list removal below, because after removal index i points at
                        // the next track.
                        dislikeCall(Integer.parseInt(Userid), "track", tracks.get(i).getId());

                        new TrackLikeDBRepository(mainActivity).deleteFavouriteTrack(String.valueOf(tracks.get(i).getId()));

                        // remove(Object) drops the first element equal to this track.
                        tracks.remove(tracks.get(i));
                        notifyItemRemoved(i);
                        notifyItemChanged(i);
                        // A full refresh rebinds the visible rows, so each row's click listeners
                        // pick up its new position after the shift.
                        notifyDataSetChanged();
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the player in "track" mode, passing the track id as a string twice
                        // along with the name and main thumbnail, with position i as the first
                        // argument.
                        Helper.loadFragment(new AlbumPlayingFragment(i, "", "track", String.valueOf(tracks.get(i).getId()), tracks.get(i).getName(), "", tracks.get(i).getThumbnail().getMain(), 0, String.valueOf(tracks.get(i).getId())));
                    }
                });
            }

        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.custom_playlist_tracks_favourite, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    /**
     * Caches the row's view lookups; the delete button is the view with id ivFav.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_name_track;
        TextView tv_desc_track;
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final ImageView iv_icon;
        private final ImageView ivRemove;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_name_track = itemView.findViewById(R.id.txt_title);
            tv_desc_track = itemView.findViewById(R.id.txt_desc);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            iv_icon = itemView.findViewById(R.id.iv_img);
            ivRemove = itemView.findViewById(R.id.ivFav);
        }
    }

    /**
     * Builds a JSON body of subscriber_id, content_type and content_id and hands it with the auth
     * token to a fresh view model. The reply text is toasted whether or not it reports success,
     * and a null reply shows nothing. On JSONException the stack trace is printed and no request
     * is made.
     */
    public void dislikeCall(int subscriber_id, String content_type, int content_id) {


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subscriber_id", subscriber_id);
            jsonObject.put("content_type", content_type);
            jsonObject.put("content_id", content_id);
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            // The object is printed, parsed back and printed again, which yields the same JSON
            // text used as the request body.
            RequestBody body = RequestBody.create(JSON, new JSONObject(String.valueOf(jsonObject)).toString());
            // Joins token type and access token with a space, so stored values "T" and "A" give "T
            // A".
            String token = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE)
                    + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            // A new view model is created on every call. The observer is bound to mainActivity's
            // lifecycle, not the adapter's, and is removed once the reply arrives.
            AlbumPlayViewModel viewModel = new AlbumPlayViewModel();
            final LiveData<LikeDisLikeResponse> disLikeData = viewModel.setDisLike(token, body);
            disLikeData.observe(mainActivity, new Observer<LikeDisLikeResponse>() {
                @Override
                public void onChanged(LikeDisLikeResponse likeDisLikeResponse) {
                    disLikeData.removeObserver(this);
                    // Both branches show the same toast, so success only matters for telling a
                    // reply from null.
                    if (likeDisLikeResponse != null && likeDisLikeResponse.getSuccess()) {
                        Toast.makeText(mainActivity, "" + likeDisLikeResponse.getResponse(), Toast.LENGTH_SHORT).show();
                    } else if (likeDisLikeResponse != null) {
                        Toast.makeText(mainActivity, "" + likeDisLikeResponse.getResponse(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
