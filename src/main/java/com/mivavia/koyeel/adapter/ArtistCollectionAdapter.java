/*
 * Lists an artist's albums as cards with a thumbnail, the artist name and the album name, reading
 * from an ArrayList of ArtistAlbumModel that addAll extends in place. Tapping a card's container
 * asks MainActivityHome to push an AlbumPlayingFragment for that album, titled with the album
 * name. While the list is null, eight unbound rows are reported, so the inflated layouts act as
 * placeholders.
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
import com.mivavia.koyeel.model.ArtistAlbumModel;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

public class ArtistCollectionAdapter extends RecyclerView.Adapter<ArtistCollectionAdapter.Holder> {

    MainActivityHome mainActivity;
    LayoutInflater inflater;
    ArrayList<ArtistAlbumModel> albums;

    public ArtistCollectionAdapter(MainActivityHome mainActivity, ArrayList<ArtistAlbumModel> albums) {
        this.albums = albums;
        this.mainActivity = mainActivity;
        inflater = LayoutInflater.from(mainActivity);
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_search_album, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        if (albums != null) {
            // Helper receives the shimmer container together with the image view and the thumbnail
            // URL. Binding changes nothing else on the placeholder.
            Helper.setImagehGlide(mainActivity, holder.shimmerFrameLayout, holder.ivAlbumImage,
                    albums.get(position).getThumbnailImage());
            holder.tvAlbumSinger.setText(albums.get(position).getArtist());
            holder.tvAlbumSong.setText(albums.get(position).getName());

            holder.llAlbums.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is final so the anonymous listener can capture it. The album is
                    // read from the list at tap time, using the index from the last bind, and that
                    // index is also passed as the fragment's first argument.
                    mainActivity.addAlbumPlayingFragment(new AlbumPlayingFragment(
                                    position, "",
                                    albums.get(position).getCallAction(), albums.get(position).getId(),
                                    albums.get(position).getName(), albums.get(position).getArtist(),
                                    albums.get(position).getThumbnailImage(), 0, ""),
                            true, true, albums.get(position).getName());
                }
            });
        }
    }

    /**
     * Appends to the same list the adapter reads and sends no change notification, so the caller
     * must notify the adapter before the new rows appear. If the adapter was built with a null
     * list, this call throws NullPointerException.
     */
    public void addAll(ArrayList<ArtistAlbumModel> albums) {
        this.albums.addAll(albums);
    }


    @Override
    public int getItemCount() {
        if (albums != null) {
            return albums.size();
        }
        // Eight placeholder rows are shown while albums is null. A non-null empty list shows none.
        return 8;
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ShimmerFrameLayout shimmerFrameLayout;
        ImageView ivAlbumImage;
        TextView tvAlbumSong;
        TextView tvAlbumSinger;
        LinearLayout llAlbums;

        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            ivAlbumImage = itemView.findViewById(R.id.ivAlbumImage);
            tvAlbumSong = itemView.findViewById(R.id.tvAlbumSong);
            tvAlbumSinger = itemView.findViewById(R.id.tvAlbumSinger);
            llAlbums = itemView.findViewById(R.id.llAlbums);
        }
    }


}
