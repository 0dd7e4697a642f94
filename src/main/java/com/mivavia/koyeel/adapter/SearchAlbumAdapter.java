/*
 * Binds album search results into rows of the item_search_album layout, showing thumbnail, album
 * name and artist, and opens an AlbumPlayingFragment for the tapped album. Each bind reads the
 * constructor's list at the given position. While that list is null the adapter reports ten rows
 * that keep their inflated state, with nothing bound and no click handler. The tap handler is
 * attached to the whole row container, not just the image.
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
import com.mivavia.koyeel.model.SearchResult_Album_Data;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

public class SearchAlbumAdapter extends RecyclerView.Adapter<SearchAlbumAdapter.Holder> {

    MainActivityHome mainActivity;
    LayoutInflater inflater;
    ArrayList<SearchResult_Album_Data> albumArrayList;

    public SearchAlbumAdapter(MainActivityHome mainActivity, ArrayList<SearchResult_Album_Data> albumArrayList) {
        this.mainActivity = mainActivity;
        inflater = LayoutInflater.from(mainActivity);
        this.albumArrayList = albumArrayList;

    }

    /**
     * Inflates one row per call, without attaching it to the parent, since RecyclerView adds it
     * itself.
     */
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_search_album, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // A null list leaves the row untouched, which is what the placeholder count relies on.
        if (albumArrayList != null) {
            Helper.setImagehGlide(mainActivity, (holder.shimmerFrameLayout), holder.ivAlbumImage, albumArrayList.get(position).getThumbnailImage());
            holder.tvAlbumSong.setText(albumArrayList.get(position).getName());
            holder.tvAlbumSinger.setText(albumArrayList.get(position).getArtist());
            // Taps anywhere on the row container open the album.
            holder.llAlbums.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fragment receives the row index, an empty second argument, the album's
                    // call action, album id (not a generic id), name, artist and thumbnail; the
                    // album name is also used as the title, with both flags true.
                    mainActivity.addAlbumPlayingFragment(new AlbumPlayingFragment(position, "", albumArrayList.get(position).getCallAction(), albumArrayList.get(position).getAlbumId(), albumArrayList.get(position).getName(), albumArrayList.get(position).getArtist(), albumArrayList.get(position).getThumbnailImage(), 0, ""), true, true, albumArrayList.get(position).getName());

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        if (albumArrayList != null) {
            return albumArrayList.size();
        }
        // Ten placeholder rows are shown while no result list exists.
        return 10;
    }

    /**
     * Caches the row container, image, two text views and shimmer view once per inflated row.
     */
    public class Holder extends RecyclerView.ViewHolder {

        ImageView ivAlbumImage;
        TextView tvAlbumSong;
        TextView tvAlbumSinger;
        LinearLayout llAlbums;
        private ShimmerFrameLayout shimmerFrameLayout;

        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            llAlbums = itemView.findViewById(R.id.llAlbums);
            ivAlbumImage = itemView.findViewById(R.id.ivAlbumImage);
            tvAlbumSong = itemView.findViewById(R.id.tvAlbumSong);
            tvAlbumSinger = itemView.findViewById(R.id.tvAlbumSinger);

        }
    }
}
