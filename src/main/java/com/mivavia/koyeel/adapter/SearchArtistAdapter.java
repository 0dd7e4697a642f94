/*
 * Binds artist search results into rows that reuse the album search layout, filling only the image
 * and the name. Tapping an artist's image adds an ArtistFragment through the host activity's
 * general addFragment call, then hides the soft keyboard. While the list is null, twelve rows are
 * reported and left as inflated, with no data and no handler.
 */
package com.mivavia.koyeel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.fragments.ArtistFragment;
import com.mivavia.koyeel.model.SearchResult_Album_Data;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

public class SearchArtistAdapter extends RecyclerView.Adapter<SearchArtistAdapter.Holder> {

    MainActivityHome mainActivity;
    LayoutInflater inflater;
    ArrayList<SearchResult_Album_Data> artistArrayList;

    public SearchArtistAdapter(MainActivityHome mainActivity, ArrayList<SearchResult_Album_Data> artistArrayList) {
        this.mainActivity = mainActivity;
        inflater = LayoutInflater.from(mainActivity);
        this.artistArrayList = artistArrayList;
    }

    @Override
    public SearchArtistAdapter.Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Reuses the album row layout; the singer text view in it is never looked up or set here,
        // so it keeps whatever the layout defines.
        View view = inflater.inflate(R.layout.item_search_album, viewGroup, false);
        return new SearchArtistAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // A null list skips all binding, so placeholder rows get neither content nor a click
        // handler.
        if (artistArrayList != null) {
            Helper.setImagehGlide(mainActivity, (holder.shimmerFrameLayout), holder.ivAlbumImage, artistArrayList.get(position).getThumbnailImage());
            holder.tvAlbumSong.setText(artistArrayList.get(position).getName());
            // Only the image is clickable here; the row container is not wired.
            holder.ivAlbumImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the artist screen from the entry's id, thumbnail and name, and passes
                    // the string "ArtistFragment" as its tag, with both flags true.
                    mainActivity.addFragment(new ArtistFragment(artistArrayList.get(position).getId(), artistArrayList.get(position).getThumbnailImage(), artistArrayList.get(position).getName()), true, true, "ArtistFragment");
                    // Hides the soft keyboard only after the fragment has been handed to the
                    // activity.
                    Helper.hideSoftKeyboard(mainActivity);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        if (artistArrayList != null) {
            return artistArrayList.size();
        }
        // Twelve placeholder rows are shown until results are supplied.
        return 12;
    }

    /**
     * Caches only the image, name and shimmer views; the layout's other views are not referenced.
     */
    public class Holder extends RecyclerView.ViewHolder {

        ImageView ivAlbumImage;
        TextView tvAlbumSong;
        private ShimmerFrameLayout shimmerFrameLayout;

        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);

            ivAlbumImage = itemView.findViewById(R.id.ivAlbumImage);
            tvAlbumSong = itemView.findViewById(R.id.tvAlbumSong);

        }
    }

}
