/*
 * Shows ten copies of the artist-collection item layout. The count is fixed and binding sets no
 * content, so every row appears exactly as inflated and nothing in it depends on data.
 */
package com.mivavia.koyeel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;

public class ArtistRecommendedAdapter extends RecyclerView.Adapter<ArtistRecommendedAdapter.Holder> {

    MainActivityHome mainActivity;
    LayoutInflater inflater;

    public ArtistRecommendedAdapter(MainActivityHome mainActivity) {
        this.mainActivity = mainActivity;
        inflater = LayoutInflater.from(mainActivity);
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_artist_collection, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count ignores any data, so the list always has ten rows.
        return 10;
    }

    public class Holder extends RecyclerView.ViewHolder {


        public Holder(View itemView) {
            super(itemView);
        }
    }
}
