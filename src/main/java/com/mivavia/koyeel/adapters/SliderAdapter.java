/*
 * Shows home banner items as images and opens AlbumPlayingFragment when one is tapped. The slider
 * thumbnail is the one displayed, while the fragment receives the main thumbnail together with the
 * id, the section type and the title.
 */
package com.mivavia.koyeel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.MainActivity;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.fragments.albumplayingFragment.AlbumPlayingFragment;
import com.mivavia.koyeel.models.homeContentModels.DatumHome;
import com.mivavia.koyeel.utils.Helper;

import java.util.List;

public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.Holder> {

    /**
     * May be null, and both getItemCount and onBindViewHolder handle that case.
     */
    private List<DatumHome> data;
    LayoutInflater inflater;
    MainActivity mainActivity;

    public SliderAdapter(MainActivity mainActivity, List<DatumHome> data) {
        this.mainActivity = mainActivity;
        inflater = LayoutInflater.from(mainActivity);
        this.data = data;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_home_slider, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int i) {
        if (data != null) {
            // getSlider supplies the image that is displayed, whereas the click handler below
            // passes getMain instead.
            Helper.setImageWithGlide(mainActivity, holder.shimmerFrameLayout, holder.iv_img, R.drawable.black, data.get(i).getThumbnail().getSlider());
            holder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every item opens AlbumPlayingFragment whatever its section type, with getId
                    // as both the third and the last argument.
                    Helper.loadFragment(new AlbumPlayingFragment(0, 0,
                            data.get(i).getId(), data.get(i).getSectionTypeName(),
                            data.get(i).getThumbnail().getMain(),
                            "", data.get(i).getTitle(), "", data.get(i).getId()));

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With null data the adapter still reports six rows. Their bind skips all work, so they
        // keep the inflated layout with no image request and no click handler.
        if (data != null)
            return data.size();
        else
            return 6;
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView iv_img, ivHeaderPlay;
        CardView cardViewHeader;
        private ShimmerFrameLayout shimmerFrameLayout;

        public Holder(@NonNull View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            iv_img = itemView.findViewById(R.id.iv_img);
            ivHeaderPlay = itemView.findViewById(R.id.ivHeaderPlay);
            cardViewHeader = itemView.findViewById(R.id.cardViewHeader);
        }
    }
}
