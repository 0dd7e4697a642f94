/*
 * Renders one home-page section as a single row: a title, an optional see-all link and a
 * horizontal inner list. The section type picks the inner adapter, a rectangle-style adapter for
 * type 5 and a singular-style adapter otherwise, and every branch then applies the same inner-list
 * setup. The adapter passes itself to the inner adapter as its play listener and forwards each
 * play tap unchanged to the listener it was given. See-all opens a screen for this section's
 * index, but only when the shared Model response holds data at that index.
 */
package com.mivavia.koyeel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.fragments.SeeAllFragment;
import com.mivavia.koyeel.interfaces.PlaySongClickListener;
import com.mivavia.koyeel.model.Home_dummy;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.util.CenterZoomLayoutManager;
import com.mivavia.koyeel.util.Helper;

import java.util.List;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.Holder> implements PlaySongClickListener {
    MainActivityHome mainActivity;
    LayoutInflater inflater;
    private final int type;
    private final List<Home_dummy> data;
    private final String text;
    private final String seeAll;
    /**
     * Index of this section in the shared home-page content; see-all reads Model data at this
     * index.
     */
    private final int categoryPosition;
    /**
     * Replaced by a new adapter on each bind of any type other than 5.
     */
    SingularAdapter singularAdapter;
    private RectangleHomeAdapter rectangleHomeAdapter;
    PlaySongClickListener playSongClickListener;
    String tag = "home";

    public HomeCategoryAdapter(MainActivityHome mainActivity, int type, String text, String seeAll, List<Home_dummy> data, int categoryPosition, PlaySongClickListener playSongClickListener) {
        this.mainActivity = mainActivity;
        inflater = LayoutInflater.from(mainActivity);
        this.type = type;
        this.text = text;
        this.seeAll = seeAll;
        this.data = data;
        this.categoryPosition = categoryPosition;
        this.playSongClickListener = playSongClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        view = inflater.inflate(R.layout.item_home_category, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.tvAlbum.setText(text);
        // A seeAll value of "0", ignoring case, hides the link, and any other value leaves it as
        // inflated; seeAll must be non-null.
        if (seeAll.equalsIgnoreCase("0")) {
            holder.tv_see_all_single.setVisibility(View.GONE);
        }
        if (data != null) {
            // The see-all listener is set only when this section has data; with null data the link
            // gets no listener.
            holder.tv_see_all_single.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The check reads the Model singleton's content at categoryPosition rather
                    // than this adapter's own data, so categoryPosition must be a valid index into
                    // that content.
                    if (Model.getInstance().getResponse() != null && Model.getInstance().getResponse().getHomePageContent() != null && Model.getInstance().getResponse().getHomePageContent().get(categoryPosition).getData() != null && Model.getInstance().getResponse().getHomePageContent().get(categoryPosition).getData().size() > 0) {
                        mainActivity.addFragment(new SeeAllFragment(categoryPosition), true, true, "SeeAllFragment");
                    }else{

                        Helper.showToast(mainActivity, "No data found...");
                    }
                }
            });
        }

        // Examples: type 2 with data gives a singular adapter told type 2; type 7 with data gives
        // a singular adapter told type 0; null data always passes type 0 and a null list.
        if (type == 2) {
            if (data != null) {
                singularAdapter = new SingularAdapter(mainActivity, data, type, this,holder.rvHomeSubCategory);
            } else {
                singularAdapter = new SingularAdapter(mainActivity, null, 0, this,holder.rvHomeSubCategory);
            }
            // Horizontal and not reversed, using the project's centre-zoom layout manager.
            holder.rvHomeSubCategory.setLayoutManager(new CenterZoomLayoutManager(mainActivity, OrientationHelper.HORIZONTAL, false));
            holder.rvHomeSubCategory.setAdapter(singularAdapter);

            // With nested scrolling off, the inner list does not dispatch its scrolls to a
            // nested-scrolling parent.
            holder.rvHomeSubCategory.setNestedScrollingEnabled(false);
        }
            else if (type == 5) {

            if (data != null) {
                rectangleHomeAdapter = new RectangleHomeAdapter(mainActivity, data, type, this,mainActivity.preferenceHelper);
            } else {
                rectangleHomeAdapter = new RectangleHomeAdapter(mainActivity, null, 0, this,mainActivity.preferenceHelper);
            }
            holder.rvHomeSubCategory.setLayoutManager(new CenterZoomLayoutManager(mainActivity, OrientationHelper.HORIZONTAL, false));
            holder.rvHomeSubCategory.setAdapter(rectangleHomeAdapter);
            holder.rvHomeSubCategory.setNestedScrollingEnabled(false);
        } else {
            if (data != null) {
                singularAdapter = new SingularAdapter(mainActivity, data, 0, this,holder.rvHomeSubCategory);
            } else {
                singularAdapter = new SingularAdapter(mainActivity, null, 0, this,holder.rvHomeSubCategory);
            }
            holder.rvHomeSubCategory.setLayoutManager(new CenterZoomLayoutManager(mainActivity, OrientationHelper.HORIZONTAL, false));
            holder.rvHomeSubCategory.setAdapter(singularAdapter);
            holder.rvHomeSubCategory.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, which holds the whole section.
        return 1;
    }

    @Override
    public void playSongOnClick(int pos, String genre, String callAction, String id) {
        // Inner adapters call this; all four arguments pass through unchanged.
        playSongClickListener.playSongOnClick(pos, genre, callAction, id);
    }

    public class Holder extends RecyclerView.ViewHolder {
        RecyclerView rvHomeSubCategory;
        TextView tvAlbum, tv_see_all_single;
        AdView mAdView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            rvHomeSubCategory = itemView.findViewById(R.id.rvHomeSubCategory);
            tvAlbum = itemView.findViewById(R.id.tvAlbum);
            tv_see_all_single = itemView.findViewById(R.id.tv_see_all_single);
        }
    }
}
