/*
 * Shows favourite artists from the downloads model as RecyclerView rows with name, type and
 * thumbnail. Tapping a row's remove icon first sends a dislike request through dislikeCall. It
 * then deletes the artist from the local repository and removes it from the shared list before
 * refreshing the view. dislikeCall posts a JSON body with the subscriber id, content type and
 * content id through a new AlbumPlayViewModel, authorised by the stored token type and access
 * token, and toasts the server's reply. Tapping a row opens an ArtistFragment for that artist
 * without any network check.
 */
package com.mivavia.koyeel.adapters;

import static com.mivavia.koyeel.fragments.BaseFragment.mainActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.fragments.albumplayingFragment.AlbumPlayViewModel;
import com.mivavia.koyeel.fragments.ArtistFragment;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.models.downloadsModel.Artist__1;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FavouriteWebArtistAdapter extends RecyclerView.Adapter<FavouriteWebArtistAdapter.Holder> {
    LayoutInflater inflater;
    /**
     * Replaced by the constructor argument; the adapter reads and mutates the caller's own list.
     */
    ArrayList<Artist__1> tracks = new ArrayList<>();
    Context context;

    public FavouriteWebArtistAdapter(Context context, ArrayList<Artist__1> albumsList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.tracks = albumsList;
    }

    @Override
    public FavouriteWebArtistAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.custom_playlist_tracks_favourite, viewGroup, false);
        return new FavouriteWebArtistAdapter.Holder(view);
    }

    @SuppressLint({"ResourceAsColor", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(FavouriteWebArtistAdapter.Holder holder, int position) {
        // Nothing is bound for a null list or a position past its end, so a recycled row keeps its
        // earlier content.
        if (tracks != null) {
            if (position < tracks.size()) {


                holder.tv_name_track.setText(tracks.get(position).getName());
                // The artist's type string fills the subtitle line.
                holder.tv_desc_track.setText(tracks.get(position).getType());
                Helper.setImageWithGlide(context, holder.shimmerFrameLayout, holder.iv_icon, R.drawable.black, tracks.get(position).getThumbnail());

                holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The current adapter position is taken at click time, so the right entry
                        // is removed even after earlier removals have shifted the rows.
                        int position = holder.getAdapterPosition();
                        // NO_POSITION means the row is detached from any item, so the click is
                        // ignored.
                        if (position == RecyclerView.NO_POSITION) return;
                        // The user id is stored as text; parseInt throws on anything that is not a
                        // decimal integer, which stops the handler before any request or deletion.
                        String userId = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);
                        // The request only starts here; the reply comes later through the LiveData
                        // observer, so the local removal does not depend on it.
                        dislikeCall(Integer.parseInt(userId), tracks.get(position).getType(), tracks.get(position).getId());


                        // The artist is deleted from the database by its id as a string, then the
                        // list entry at the row's current position is removed.
                        new TrackLikeDBRepository(mainActivity).deleteArtist(String.valueOf(tracks.get(position).getId()));
                        tracks.remove(tracks.get(position));
                        // After notifyItemRemoved animates the change, notifyDataSetChanged
                        // rebinds all rows so the positions captured by row-click listeners follow
                        // the shortened list.
                        notifyItemRemoved(position);
                        notifyItemChanged(position);
                        notifyDataSetChanged();


                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the bind-time position; the boxed id is narrowed with intValue
                        // before becoming text, so 42 is passed as "42".
                        Helper.loadFragment(new ArtistFragment(String.valueOf(tracks.get(position).getId().intValue()), tracks.get(position).getThumbnail(), tracks.get(position).getName()));

                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    /**
     * Caches the row's views once per created row; ivFav is the view used as the remove button.
     */
    public class Holder extends RecyclerView.ViewHolder {

        TextView tv_name_track;
        TextView tv_desc_track;
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final ImageView iv_icon;
        private final ImageView ivRemove;


        public Holder(View itemView) {
            super(itemView);
            tv_name_track = (TextView) itemView.findViewById(R.id.txt_title);
            tv_desc_track = (TextView) itemView.findViewById(R.id.txt_desc);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            iv_icon = itemView.findViewById(R.id.iv_img);

            ivRemove = itemView.findViewById(R.id.ivFav);


        }
    }


    /**
     * Posts a dislike for one item and shows the server's reply text in a toast once a non-null
     * response is emitted.
     */
    public void dislikeCall(int subscriber_id, String content_type, int content_id) {


        try {
            // With ids 5 and 12 and type "artist" the body reads
            // {"subscriber_id":5,"content_type":"artist","content_id":12}, in no guaranteed key
            // order.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("subscriber_id", subscriber_id);
            jsonObject.put("content_type", content_type);
            jsonObject.put("content_id", content_id);

            // The JSON is turned into text, parsed back and turned into text again, then sent with
            // a UTF-8 JSON media type.
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    (String.valueOf(new JSONObject(String.valueOf(jsonObject)))));

            String tokenTyoe = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE);
            String token = AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);

            // The header value is the token type, a space and the token, e.g. "Bearer abc".
            String tokenbearer = tokenTyoe + " " + token;

            AlbumPlayViewModel viewModel = new AlbumPlayViewModel();

            // setDisLike returns LiveData that is expected to emit the server reply later; a fresh
            // view model is made on every call.
            LiveData<LikeDisLikeResponse> listEventsResponseLiveData = viewModel.setDisLike(tokenbearer, body);
            // Each call adds a new observer tied to mainActivity. It is removed once a response
            // arrives, or when that activity is destroyed.
            listEventsResponseLiveData.observe(mainActivity, new Observer<LikeDisLikeResponse>() {
                @Override
                public void onChanged(LikeDisLikeResponse listEventsResponse) {
                    // Null emissions are skipped and the observer stays registered until a
                    // non-null reply comes.
                    if (null != listEventsResponse) {
                        listEventsResponseLiveData.removeObserver(this);

                        if (listEventsResponse != null && listEventsResponse.getSuccess()) {

                            // The same toast is shown on success and failure; a null response text
                            // appears as "null" because of the empty-string concatenation.
                            Toast.makeText(mainActivity, "" + listEventsResponse.getResponse(), Toast.LENGTH_SHORT).show();


                        } else {
                            Toast.makeText(mainActivity, "" + listEventsResponse.getResponse(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            });
        } catch (JSONException e) {
            // A JSONException is only printed; in that case no request is sent and no toast
            // appears.
            e.printStackTrace();
        }


    }
}
