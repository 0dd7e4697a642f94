/*
 * Shows an artist's track list in a RecyclerView, filling each row with the track's thumbnail,
 * artist and name. Tapping a row asks the hosting MainActivityHome to add an AlbumPlayingFragment
 * built from that track. The list given to the constructor is kept by reference, and addAll
 * appends into that same list. When the list is null the adapter still reports ten rows, which are
 * inflated from the same layout but never bound.
 */
package com.mivavia.koyeel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.model.ArtistTrackModel;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

public class TopTrackAdapter extends RecyclerView.Adapter<TopTrackAdapter.Holder> {
    /**
     * Backing list, which may be null; binding then does nothing and getItemCount falls back to a
     * fixed count.
     */
    ArrayList<ArtistTrackModel> tracks;
    LayoutInflater inflater;
    MainActivityHome mainActivity;


    public TopTrackAdapter(MainActivityHome mainActivity, ArrayList<ArtistTrackModel> tracks) {
        this.tracks = tracks;
        this.mainActivity = mainActivity;
        inflater = LayoutInflater.from(mainActivity);
    }


    @Override
    public TopTrackAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still lets the layout's own layout params apply.
        View v = inflater.inflate(R.layout.item_artist_songs, viewGroup, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {

        if (tracks != null) {
            Helper.setImagehGlide(mainActivity, holder.shimmerFrameLayout, holder.ivSong, tracks.get(position).getThumbnailImage());
            holder.tvSingerName.setText(tracks.get(position).getArtist());
            holder.tvSong.setText(tracks.get(position).getName());

            // The listener is set again on every bind because holders are recycled. It reads the
            // track at the position captured when the row was bound, so a row that moves without
            // being rebound opens the track that was at its old index.
            holder.llSongs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.addAlbumPlayingFragment(new AlbumPlayingFragment(position, "", tracks.get(position).getCallAction(), tracks.get(position).getAlbumId()
                            , tracks.get(position).getName(), tracks.get(position).getArtist()
                            , tracks.get(position).getThumbnailImage(), 0, "")
                            , true, true, tracks.get(position).getName());
                }
            });
        }

    }


    public void addAll(ArrayList<ArtistTrackModel> newData) {
        // Appends to the shared list in place without notifying the adapter, so the caller must
        // trigger a refresh for new rows to appear.
        tracks.addAll(newData);
    }

    @Override
    public int getItemCount() {
        if (tracks != null)
            return tracks.size();
        // Example: with tracks null this returns 10, so ten rows are laid out and onBindViewHolder
        // leaves every one of them unfilled.
        return 10;
    }

    public class Holder extends RecyclerView.ViewHolder {

        ImageView ivSong;
        TextView tvSong, tvSingerName;
        LinearLayout llSongs;
           private ShimmerFrameLayout shimmerFrameLayout;

        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            ivSong = itemView.findViewById(R.id.ivSong);
            tvSong = itemView.findViewById(R.id.tvSong);
            tvSingerName = itemView.findViewById(R.id.tvSingerName);
            llSongs = itemView.findViewById(R.id.llSongs);

        }
    }


}
