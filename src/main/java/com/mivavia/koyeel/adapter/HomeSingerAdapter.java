/*
 * Shows singer thumbnails, loading each image through the shared image helper. With null data the
 * adapter still reports ten rows but binds nothing into them, so those rows appear exactly as
 * inflated.
 */
package com.mivavia.koyeel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.model.Home_dummy;
import com.mivavia.koyeel.util.Helper;

import java.util.List;

public class HomeSingerAdapter extends RecyclerView.Adapter<HomeSingerAdapter.Holder> {

    MainActivityHome mainActivity;
    LayoutInflater inflater;
    private List<com.mivavia.koyeel.model.Home_dummy> data;

    public HomeSingerAdapter(MainActivityHome mainActivity, List<Home_dummy> data) {
        this.mainActivity = mainActivity;
        inflater = LayoutInflater.from(mainActivity);
        this.data = data;

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        view = inflater.inflate(R.layout.item_home_singer, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (data != null) {
            // Passes the row's shimmer container, the image view, the black drawable and this
            // entry's thumbnail to the helper.
            Helper.setImageWithGlide(mainActivity, holder.shimmerFrameLayout, holder.civ_img, R.drawable.black, data.get(position).getThumbnailImage());
        }
    }

    @Override
    public int getItemCount() {
        if (data != null){
            return data.size();
        }else {
            // Ten unbound rows when the data is null, whereas a non-null empty list gives zero.
            return 10;
        }
    }

    /**
     * Views are looked up once for each inflated row.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ShimmerFrameLayout shimmerFrameLayout;
        private ImageView civ_img;
        public Holder(@NonNull View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmerFrameLayout);
            civ_img = itemView.findViewById(R.id.civ_img);
        }
    }
}
