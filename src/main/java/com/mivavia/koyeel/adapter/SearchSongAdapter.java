/*
 * Binds track search results into item_search_song rows, showing each track's thumbnail, name and
 * artist. A tap on a row does not open the track alone but the album it belongs to, through an
 * AlbumPlayingFragment built from the track's album fields. Each bind reads the constructor's list
 * at the bound position. While that list is null the adapter reports six rows that are left as
 * inflated, with no data and no handler.
 */
package com.mivavia.koyeel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.model.SearchResult_Track;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

public class SearchSongAdapter extends RecyclerView.Adapter<SearchSongAdapter.Holder> {
    MainActivityHome mainActivity;
    LayoutInflater inflater;
    ArrayList<SearchResult_Track> tracksArrayList;

    public SearchSongAdapter(MainActivityHome mainActivity, ArrayList<SearchResult_Track> tracksArrayList) {
        this.mainActivity = mainActivity;
        inflater = LayoutInflater.from(mainActivity);
        this.tracksArrayList = tracksArrayList;
    }

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_search_song, viewGroup, false);
        return new SearchSongAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // Without a list nothing is bound, so the six placeholder rows keep their layout defaults.
        if (tracksArrayList != null) {
            Helper.setImagehGlide(mainActivity, (holder.shimmerFrameLayout), holder.ivSong, tracksArrayList.get(position).getThumbnailImage());
            // The row shows the track name, but the click below uses the album name instead.
            holder.tvSong.setText(tracksArrayList.get(position).getName());
            holder.tvSingerName.setText(tracksArrayList.get(position).getArtist());

            // The whole row container takes the tap, not just the image.
            holder.llSongs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fragment gets the row index, an empty second argument, the track's call
                    // action, album id, album name, artist and thumbnail; the album name is also
                    // the title, so the opened screen is titled after the album rather than the
                    // tapped song.
                    mainActivity.addAlbumPlayingFragment(new AlbumPlayingFragment(position, "", tracksArrayList.get(position).getCallAction(),
                            tracksArrayList.get(position).getAlbumId(),
                            tracksArrayList.get(position).getAlbum(),
                            tracksArrayList.get(position).getArtist(),
                            tracksArrayList.get(position).getThumbnailImage(), 0, ""), true, true, tracksArrayList.get(position).getAlbum());

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        if (tracksArrayList != null) {
            return tracksArrayList.size();
        }
        // Six placeholder rows are shown while no result list exists.
        return 6;
    }

    /**
     * Caches the row container, image, two text views and shimmer view once per inflated row.
     */
    public class Holder extends RecyclerView.ViewHolder {

        ImageView ivSong;
        TextView tvSong;
        TextView tvSingerName;
        LinearLayout llSongs;
        private ShimmerFrameLayout shimmerFrameLayout;

        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            llSongs = itemView.findViewById(R.id.llSongs);
            ivSong = itemView.findViewById(R.id.ivSong);
            tvSong = itemView.findViewById(R.id.tvSong);
            tvSingerName = itemView.findViewById(R.id.tvSingerName);

        }
    }
}
