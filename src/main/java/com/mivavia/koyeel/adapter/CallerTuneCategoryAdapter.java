/*
 * Presents caller-tune categories as tiles. Each row shows the category name and image with the
 * play icon and description hidden, and a tap on the image passes that category's filename to the
 * CallerTuneCategoryListener given at construction. Binding runs inside a try block, so a null
 * list does not stop the list from drawing; it leaves each row only partly set up. While data is
 * null, ten such placeholder rows are reported.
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
import com.mivavia.koyeel.interfaces.CallerTuneCategoryListener;
import com.mivavia.koyeel.model.Caller_Tune_Category_Model;
import com.mivavia.koyeel.util.Helper;

import java.util.List;

public class CallerTuneCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    MainActivityHome mainActivity;
    LayoutInflater inflater;
    private List<Caller_Tune_Category_Model> data;
    private CallerTuneCategoryListener callerTuneCategoryListener;

    public CallerTuneCategoryAdapter(MainActivityHome mainActivity, List<Caller_Tune_Category_Model> data,
                                     CallerTuneCategoryListener callerTuneCategoryListener) {
        this.mainActivity = mainActivity;
        this.inflater = LayoutInflater.from(mainActivity);
        this.data = data;
        this.callerTuneCategoryListener = callerTuneCategoryListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_home_sub_category, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            if (holder instanceof CallerTuneCategoryAdapter.Holder) {
                CallerTuneCategoryAdapter.Holder categoryHolder = (CallerTuneCategoryAdapter.Holder) holder;

                // The play icon and description are hidden and the shimmer is started before any
                // data is read. A row whose data lookup fails therefore still shows a running
                // shimmer with both views hidden.
                categoryHolder.ivItemPlay.setVisibility(View.GONE);

                categoryHolder.shimmerFrameLayout.startShimmer();
                categoryHolder.txt_desc.setVisibility(View.GONE);
                categoryHolder.txt_title.setText(data.get(position).getCategoryName());
                Helper.setImageWithGlide(mainActivity, categoryHolder.shimmerFrameLayout, categoryHolder.iv_img, R.drawable.black,
                        data.get(position).getImage());

                categoryHolder.iv_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // data is read at tap time, so if the list changed after binding, the
                        // filename comes from whatever entry now sits at the bound position.
                        callerTuneCategoryListener.onClick(data.get(position).getFilename());
                    }
                });
            }


        } catch (Exception e) {
            // Exceptions are only logged. For example, with data null and ten rows reported,
            // data.get throws NullPointerException right after the shimmer starts, so each row
            // stays a shimmering placeholder with no title.
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return data != null ? data.size() : 10;
    }

    @Override
    public int getItemViewType(int position) {
        // Only one view type is used; the super call returns the default type 0 for every
        // position.
        return super.getItemViewType(position);
    }

    /*class Holder for searching the views by id*/
    public class Holder extends RecyclerView.ViewHolder {
        private ShimmerFrameLayout shimmerFrameLayout;
        private ImageView iv_img, ivItemPlay;
        private TextView txt_title, txt_desc;
        LinearLayout llMyMusic;

        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            iv_img = itemView.findViewById(R.id.iv_img);
            ivItemPlay = itemView.findViewById(R.id.ivItemPlay);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_desc = itemView.findViewById(R.id.txt_desc);
            llMyMusic = itemView.findViewById(R.id.llMyMusic);
        }
    }

}
