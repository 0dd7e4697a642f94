/*
 * Lists an artist's related albums as item_search_album rows. Each row shows the album image, with
 * a shimmer container passed to the image helper, along with the artist name and album name.
 * Tapping a row opens AlbumPlayingFragment for that album through Helper.loadFragment. addAll
 * appends more albums to the same list, and a null list yields eight placeholder rows with nothing
 * bound.
 */
package com.mivavia.koyeel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.MainActivity;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.fragments.albumplayingFragment.AlbumPlayingFragment;
import com.mivavia.koyeel.models.artistModels.RelatedAlbum;
import com.mivavia.koyeel.utils.Helper;

import java.util.ArrayList;

public class ArtistCollectionAdapter extends RecyclerView.Adapter<ArtistCollectionAdapter.Holder> {
    MainActivity mainActivity;
    LayoutInflater inflater;
    /**
     * Shared with the caller by reference; addAll and getItemCount both work on this same list.
     */
    ArrayList<RelatedAlbum> albums;
    int artistId;
    String thumbnailImage;
    String name;
    String sectionTypeName;
    public ArtistCollectionAdapter(MainActivity mainActivity, ArrayList<RelatedAlbum> albums, int artistId, String thumbnailImage, String name, String sectionTypeName) {
        this.albums = albums;
        this.mainActivity = mainActivity;
        inflater = LayoutInflater.from(mainActivity);
        this.artistId=artistId;
        this.thumbnailImage=thumbnailImage;
        this.name=name;
        this.sectionTypeName=sectionTypeName;
    }

    @NonNull
    @Override
    public ArtistCollectionAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View view= inflater.inflate(R.layout.item_search_album,parent,false);
        return new ArtistCollectionAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistCollectionAdapter.Holder holder, final int position) {
        // Guards the placeholder state. When albums is null, getItemCount returns 8 and these rows
        // stay unfilled.
        if (albums!=null){
            Helper.setImagehGlide(mainActivity, holder.shimmerFrameLayout,holder.ivAlbumImage,albums.get(position).getThumbnail().getMain());
            // Requires every album to have a non-null artist and thumbnail, since both are
            // dereferenced directly.
            holder.tvAlbumSinger.setText(albums.get(position).getArtist().getName());
            holder.tvAlbumSong.setText(albums.get(position).getName());
            // The listener is replaced on every bind and captures the bind-time position. If the
            // list changes without a rebind, a tap reads whatever item now sits at that index.
            holder.llAlbums.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the album id twice: as the third argument and as the last one. The
                    // section type, main thumbnail and name come from the same tapped item; the
                    // other slots are zeros or empty strings.
                    Helper.loadFragment(new AlbumPlayingFragment(0,0,albums.get(position).getId(),albums.get(position).getSectionTypeName(),albums.get(position).getThumbnail().getMain(),"",albums.get(position).getName(),"",albums.get(position).getId()));
                }
            });
        }
    }
    /**
     * Appends without notifying the adapter, so the caller must call a notify method for new rows
     * to appear. It throws if the adapter was built with a null list.
     */
    public void addAll(ArrayList<RelatedAlbum> data) {
        albums.addAll(data);
    }
    @Override
    public int getItemCount() {
        if (albums!=null){
            return albums.size();
        }else {
            // Eight placeholder rows are shown before any album list is supplied.
            return 8;
        }
    }
    /**
     * Looks up the row's child views once per inflated row, so repeated binds reuse them.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ShimmerFrameLayout shimmerFrameLayout;
        ImageView ivAlbumImage;
        TextView tvAlbumSong,tvAlbumSinger;
        LinearLayout llAlbums;

        public Holder(@NonNull View itemView) {
            super(itemView);
            shimmerFrameLayout=itemView.findViewById(R.id.shimmer_view_container);
            ivAlbumImage=itemView.findViewById(R.id.ivAlbumImage);
            tvAlbumSong=itemView.findViewById(R.id.tvAlbumSong);
            tvAlbumSinger=itemView.findViewById(R.id.tvAlbumSinger);
            llAlbums=itemView.findViewById(R.id.llAlbums);
        }
    }
}
