/*
 * Shows locally saved favourite tracks as RecyclerView rows with the track name, the artist name
 * and a thumbnail. The remove icon is tinted white or black from the stored dark-mode setting each
 * time a row is bound. Tapping it deletes the track from the local repository by id, removes it
 * from the shared list and refreshes the view. Tapping the row opens an AlbumPlayingFragment for
 * that track when mainActivity reports a network connection, and shows a short toast otherwise.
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
import com.mivavia.koyeel.database.TrackFavouriteDB;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

public class FavouriteTrackListAdapter extends RecyclerView.Adapter<FavouriteTrackListAdapter.Holder> {
    LayoutInflater inflater;
    /**
     * Replaced by the constructor argument; the adapter then reads and mutates the caller's own
     * list.
     */
    ArrayList<TrackFavouriteDB> tracks = new ArrayList<>();
    Context context;

    public FavouriteTrackListAdapter(Context context, ArrayList<TrackFavouriteDB> albumsList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Stored by reference, so the remove handler's deletions are visible to whoever passed the
        // list in.
        this.tracks = albumsList;
    }

    @Override
    public FavouriteTrackListAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Uses the same row layout as the other favourite adapters; the parent only supplies
        // layout params, since the RecyclerView attaches the row.
        View view = inflater.inflate(R.layout.custom_playlist_tracks_favourite, viewGroup, false);
        return new FavouriteTrackListAdapter.Holder(view);
    }

    @SuppressLint({"ResourceAsColor", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(FavouriteTrackListAdapter.Holder holder, int position) {
        // Rows whose position is not inside a non-null list are left unbound, keeping whatever a
        // recycled view last showed.
        if (tracks != null) {
            if (position < tracks.size()) {


                // The setting is read as text and compared to "true", so only that exact value
                // picks the white delete icon; any other stored value picks the black one.
                String darkMode = AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE);
                if(darkMode.equals("true")){
                    // The icon is set on every bind because rows are recycled and may still carry
                    // the icon chosen for an earlier theme.
                    holder.ivRemove.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_baseline_delete_white));
                }else{
                    holder.ivRemove.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_baseline_delete_black));
                }

                holder.tv_name_track.setText(tracks.get(position).getName());
                holder.tv_desc_track.setText(tracks.get(position).getArtistName());
                // The thumbnail is an object, and getMain supplies the image value that Helper
                // loads, with R.drawable.black as the placeholder.
                Helper.setImageWithGlide(context, holder.shimmerFrameLayout, holder.iv_icon, R.drawable.black, tracks.get(position).getThumbnail().getMain());

                holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The favourite is deleted from the local repository using the track id
                        // converted to text.
                        new TrackLikeDBRepository(mainActivity).deleteFavouriteTrack(String.valueOf(tracks.get(position).getId()));
                        tracks.remove(tracks.get(position));
                        // notifyItemRemoved animates the row out; the final notifyDataSetChanged
                        // rebinds all rows so their listeners capture their new positions.
                        notifyItemRemoved(position);
                        notifyItemChanged(position);
                        notifyDataSetChanged();
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isNetworkAvailable(mainActivity)) {
                            // The track is opened by its id as a "track". The row position is
                            // passed as the first argument.
                            Helper.loadFragment(new AlbumPlayingFragment(position, "", "track", String.valueOf(tracks.get(position).getId()), tracks.get(position).getName(), "", tracks.get(position).getThumbnail().getMain(), 0, ""));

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
     * Holds the row's title, description, shimmer container, image and remove icon, looked up once
     * when the row is created.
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

            // The ivFav view in this layout serves as the delete button whose icon is swapped by
            // theme.
            ivRemove = itemView.findViewById(R.id.ivFav);


        }
    }
}
