/*
 * Shows Home_dummy entries as tiles in the item_search layout, each with a thumbnail and a name,
 * and opens an AlbumPlayingFragment when a tile's image is tapped. Binding reads the list given to
 * the constructor at the bound position. The item count always equals that list's size, so unlike
 * the other search adapters there are no placeholder rows.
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
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.model.Home_dummy;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.Holder> {

    MainActivityHome mainActivity;
    LayoutInflater inflater;
    ArrayList<String> color = new ArrayList<>();
    List<Home_dummy> data;

    public SearchAdapter(MainActivityHome mainActivity, List<Home_dummy> data) {
        this.mainActivity = mainActivity;
        inflater = LayoutInflater.from(mainActivity);
        this.data = data;

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_search, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        if (data != null) {
            // Loads the entry's thumbnail into the tile image through the shared helper, which
            // also receives the shimmer container.
            Helper.setImagehGlide(mainActivity, (holder.shimmerFrameLayout), holder.ivGenere, data.get(position).getThumbnailImage());
            holder.tvName.setText(data.get(position).getName());
            // Only the image view gets a click handler here; no handler is set on the name text.
            holder.ivGenere.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row index is the first argument and the literal "genre" the second; the
                    // entry's name is passed as the third and fifth arguments and again as the
                    // title, with both flags true.
                    mainActivity.addAlbumPlayingFragment(new AlbumPlayingFragment(position, "genre", data.get(position).getName(), data.get(position).getId(), data.get(position).getName(), data.get(position).getArtist(), data.get(position).getThumbnailImage(), 0, ""),
                            true, true, data.get(position).getName());
                }
            });

        }
    }

    @Override
    public int getItemCount() {

        // The count comes straight from the list size, so an empty list shows no tiles.
        return data.size();
    }

    /**
     * Caches the tile's image, name and shimmer views once per inflated layout.
     */
    public class Holder extends RecyclerView.ViewHolder {

        ImageView ivGenere;
        TextView tvName;
        private ShimmerFrameLayout shimmerFrameLayout;

        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            ivGenere = itemView.findViewById(R.id.ivGenere);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
