/*
 * Lists albums saved as favourites in the local database, with title and thumbnail. The remove
 * icon deletes the album from the database and from the list at once, without confirmation or any
 * server call. Tapping a row opens AlbumPlayingFragment for that album, but only when a network
 * connection is available; otherwise a toast is shown.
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
import com.mivavia.koyeel.database.AlbumsFavouriteDB;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.fragments.BaseFragment;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.helpers.NetworkUtils;

import java.util.ArrayList;

public class FavouriteAlbumsAdapter extends RecyclerView.Adapter<FavouriteAlbumsAdapter.Holder> {
    Context context;
    LayoutInflater inflater;
    /**
     * Replaced by the constructor argument. getItemCount needs it to be non-null even though
     * onBindViewHolder checks for null.
     */
    ArrayList<AlbumsFavouriteDB> tracks = new ArrayList<>();


    public FavouriteAlbumsAdapter(Context context, ArrayList<AlbumsFavouriteDB> tracks) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.tracks = tracks;

    }

    @NonNull
    @Override
    public FavouriteAlbumsAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.custom_playlist_tracks_favourite, parent, false);
        return new FavouriteAlbumsAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FavouriteAlbumsAdapter.Holder holder, final int position) {

        if (tracks != null) {
            if (position < tracks.size()) {
                holder.tv_name_track.setText(tracks.get(position).getTitle());
                // Shows the black drawable while loading and passes the shimmer container to the
                // image helper.
                Helper.setImageWithGlide(context, holder.shimmerFrameLayout, holder.iv_icon, R.drawable.black, tracks.get(position).getThumbnail());

                // Captures the bind-time position, so the notify calls below must rebind rows to
                // keep later taps on the right item.
                holder.ivRemove.setOnClickListener(view -> {
                    // Uses the static BaseFragment.mainActivity rather than the adapter's own
                    // context for database access.
                    TrackLikeDBRepository trackLikeDBRepository = new TrackLikeDBRepository(BaseFragment.mainActivity);
                    trackLikeDBRepository.deleteAlbum(String.valueOf(tracks.get(position).getId()));
                    // remove(Object) drops the first list element equal to the one at this
                    // position, which is that element unless an equal one comes before it.
                    tracks.remove(tracks.get(position));
                    FavouriteAlbumsAdapter.this.notifyItemRemoved(position);
                    FavouriteAlbumsAdapter.this.notifyItemChanged(position);
                    // The full rebind gives every remaining row's listeners its new position after
                    // the shift.
                    FavouriteAlbumsAdapter.this.notifyDataSetChanged();
                });

                holder.itemView.setOnClickListener(view -> {

                    // Checks connectivity first, because the fragment is opened by album id and
                    // depends on loading data for it.
                    if (NetworkUtils.isNetworkAvailable(BaseFragment.mainActivity)) {
                        // Passes the section type name and the album id as a string, along with
                        // the title and thumbnail. The other slots are zeros or empty strings.
                        Helper.loadFragment(new AlbumPlayingFragment(0, "", tracks.get(position).getSectionTypeName(), String.valueOf(tracks.get(position).getId()), tracks.get(position).getTitle(), "", tracks.get(position).getThumbnail(), 0, ""));

                    } else {
                        Toast.makeText(BaseFragment.mainActivity, "No Internet Connection...", Toast.LENGTH_SHORT).show();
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
        TextView tv_name_track, tv_desc_track;
        private final ImageView iv_icon, ivRemove;
        private final ShimmerFrameLayout shimmerFrameLayout;


        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_name_track = itemView.findViewById(R.id.txt_title);
            tv_desc_track = itemView.findViewById(R.id.txt_desc);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            iv_icon = itemView.findViewById(R.id.iv_img);
            // The row's remove button is the view with id ivFav in this layout.
            ivRemove = itemView.findViewById(R.id.ivFav);
        }
    }
}
