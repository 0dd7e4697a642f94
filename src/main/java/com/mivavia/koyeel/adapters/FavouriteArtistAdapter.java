/*
 * Shows locally saved favourite artists as RecyclerView rows, each with a title and a thumbnail
 * loaded through Helper over a shimmer placeholder. The adapter works directly on the list it is
 * given. Tapping a row's remove icon deletes that artist from the local repository by id, drops it
 * from the list and refreshes the view. Tapping the row itself opens an ArtistFragment through
 * Helper.loadFragment, but only when mainActivity reports a network connection; otherwise a short
 * toast is shown.
 */
package com.mivavia.koyeel.adapters;

import static com.mivavia.koyeel.fragments.BaseFragment.mainActivity;
import static com.mivavia.koyeel.helpers.NetworkUtils.isNetworkAvailable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.database.ArtistFavouriteDB;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.fragments.ArtistFragment;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

public class FavouriteArtistAdapter extends RecyclerView.Adapter<FavouriteArtistAdapter.Holder> {
    LayoutInflater inflater;
    /**
     * The empty list is replaced by the constructor argument, so it only matters if a caller reads
     * the field before construction finishes.
     */
    ArrayList<ArtistFavouriteDB> tracks = new ArrayList<>();
    Context context;

    public FavouriteArtistAdapter(Context context, ArrayList<ArtistFavouriteDB> albumsList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The caller's list is stored by reference, so removals made by the remove handler also
        // change the list the caller holds.
        this.tracks = albumsList;
    }

    @Override
    public FavouriteArtistAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the root layout's params are resolved.
        View view = inflater.inflate(R.layout.custom_playlist_tracks_favourite, viewGroup, false);
        return new FavouriteArtistAdapter.Holder(view);
    }

    @SuppressLint({"ResourceAsColor", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(FavouriteArtistAdapter.Holder holder, int position) {
        // When the list is null or the position is past its end, nothing is bound and a recycled
        // row keeps its previous content.
        if (tracks != null) {
            if (position < tracks.size()) {


                holder.tv_name_track.setText(tracks.get(position).getTitle());
                Helper.setImageWithGlide(context, holder.shimmerFrameLayout, holder.iv_icon, R.drawable.black, tracks.get(position).getThumbnail());

                holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The repository is built on mainActivity, not on the adapter's context,
                        // and receives the artist id as text.
                        new TrackLikeDBRepository(mainActivity).deleteArtist(String.valueOf(tracks.get(position).getId()));
                        tracks.remove(tracks.get(position));
                        // notifyItemRemoved runs the removal animation, and notifyDataSetChanged
                        // then rebinds every row so each listener captures its new position.
                        notifyItemRemoved(position);
                        notifyItemChanged(position);
                        notifyDataSetChanged();


                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isNetworkAvailable(mainActivity)) {
                            // The boxed id is narrowed with intValue before it becomes text, so an
                            // id of 42 is passed as "42".
                            Helper.loadFragment(new ArtistFragment(String.valueOf(tracks.get(position).getId().intValue()), tracks.get(position).getThumbnail(), tracks.get(position).getTitle()));

                        } else {
                            Toast.makeText(mainActivity, "No Internet Connection...", Toast.LENGTH_SHORT).show();
                        }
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
     * Looks up the row views once per created row so binding does not search the layout again; the
     * ivFav view acts as the remove button.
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
}
