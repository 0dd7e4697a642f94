/*
 * Shows favourite albums from the downloads model as RecyclerView rows with name, type and
 * thumbnail. Removing a row does three things in order: it sends a dislike request to the server
 * through dislikeCall, deletes the album from the local repository and removes it from the shared
 * list before refreshing the view. dislikeCall builds a JSON body from the subscriber id, content
 * type and content id and sends it through a new AlbumPlayViewModel with the stored token type and
 * access token. It reports the server's reply in a toast. Tapping a row opens an
 * AlbumPlayingFragment for that album.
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
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.models.downloadsModel.Album__1;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FavouriteWebAlbumsAdapter extends RecyclerView.Adapter<FavouriteWebAlbumsAdapter.Holder> {
    LayoutInflater inflater;
    /**
     * Replaced by the constructor argument, so removals act on the caller's list.
     */
    ArrayList<Album__1> tracks = new ArrayList<>();
    Context context;

    public FavouriteWebAlbumsAdapter(Context context, ArrayList<Album__1> albumsList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.tracks = albumsList;
    }

    @Override
    public FavouriteWebAlbumsAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.custom_playlist_tracks_favourite, viewGroup, false);
        return new FavouriteWebAlbumsAdapter.Holder(view);
    }

    @SuppressLint({"ResourceAsColor", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(FavouriteWebAlbumsAdapter.Holder holder, int position) {
        // Rows outside a non-null list are not bound and keep the content of their previous use.
        if (tracks != null) {
            if (position < tracks.size()) {


                holder.tv_name_track.setText(tracks.get(position).getName());
                // The album's type string is shown as the row's subtitle.
                holder.tv_desc_track.setText(tracks.get(position).getType());
                Helper.setImageWithGlide(context, holder.shimmerFrameLayout, holder.iv_icon, R.drawable.black, tracks.get(position).getThumbnail());

                holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row's current adapter position is read at click time rather than the
                        // bind-time position, which may be out of date after earlier removals.
                        int position = holder.getAdapterPosition();
                        // NO_POSITION means the row is no longer tied to an adapter item, for
                        // example during a pending layout, so the click does nothing.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // The stored user id must be decimal text; Integer.parseInt throws
                        // NumberFormatException otherwise, and then neither the request nor the
                        // local deletion runs.
                        String userId = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);
                        // The server request is started first; it returns before any reply
                        // arrives, so the local deletion below does not wait for it.
                        dislikeCall(Integer.parseInt(userId), tracks.get(position).getType(), tracks.get(position).getId());


                        // The local copy is deleted whatever the server later answers.
                        new TrackLikeDBRepository(mainActivity).deleteAlbum(String.valueOf(tracks.get(position).getId()));
                        tracks.remove(tracks.get(position));
                        // notifyItemRemoved animates the removal; notifyDataSetChanged then
                        // rebinds every row so bind-time positions captured by row-click listeners
                        // match the shortened list.
                        notifyItemRemoved(position);
                        notifyItemChanged(position);
                        notifyDataSetChanged();


                    }
                });

                // This listener uses the position captured when the row was bound.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No network check is made here, unlike the offline-only favourite lists.
                        // The album's own type is passed as the call action, with its id.
                        Helper.loadFragment(new AlbumPlayingFragment(0, "", tracks.get(position).getType(), String.valueOf(tracks.get(position).getId()), tracks.get(position).getName(), "", tracks.get(position).getThumbnail(), 0, ""));

                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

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
     * Sends the dislike asynchronously and shows the server's response text in a toast once a
     * non-null reply is emitted.
     */
    public void dislikeCall(int subscriber_id, String content_type, int content_id) {


        try {
            // The body has three fields, for example
            // {"subscriber_id":5,"content_type":"album","content_id":12}, with key order not
            // guaranteed.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("subscriber_id", subscriber_id);
            jsonObject.put("content_type", content_type);
            jsonObject.put("content_id", content_id);

            // The object is serialised, parsed again and serialised once more; the resulting text
            // carries the same three fields and is sent as UTF-8 JSON.
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    (String.valueOf(new JSONObject(String.valueOf(jsonObject)))));

            String tokenTyoe = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE);
            String token = AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);

            // The header value joins the stored token type and token with a space, so "Bearer" and
            // "abc" give "Bearer abc".
            String tokenbearer = tokenTyoe + " " + token;

            // A new view model is made on every call. The observer is tied to mainActivity's
            // lifecycle and stays registered until a response arrives or that activity is destroyed.
            AlbumPlayViewModel viewModel = new AlbumPlayViewModel();

            LiveData<LikeDisLikeResponse> listEventsResponseLiveData = viewModel.setDisLike(tokenbearer, body);
            listEventsResponseLiveData.observe(mainActivity, new Observer<LikeDisLikeResponse>() {
                @Override
                public void onChanged(LikeDisLikeResponse listEventsResponse) {
                    // Null emissions are ignored, keeping the observer registered until a real
                    // reply comes.
                    if (null != listEventsResponse) {
                        // Removing the observer on the first non-null reply ensures each call
                        // shows at most one toast.
                        listEventsResponseLiveData.removeObserver(this);

                        if (listEventsResponse != null && listEventsResponse.getSuccess()) {

                            // Success and failure both toast the response text; the empty-string
                            // concatenation turns a null response into "null".
                            Toast.makeText(mainActivity, "" + listEventsResponse.getResponse(), Toast.LENGTH_SHORT).show();


                        } else {
                            Toast.makeText(mainActivity, "" + listEventsResponse.getResponse(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            });
        } catch (JSONException e) {
            // A JSONException is only printed, so no request is sent and no toast appears.
            e.printStackTrace();
        }


    }
}
