/*
 * Builds one section of caller tunes: a title, an optional "see all" link, and a vertical list
 * inside it driven by a new CallerTuneSingleAdapter. The adapter always reports one item, and that
 * item is the whole section. Its data, preference helper and activity are passed through unchanged
 * to the inner adapter.
 */
package com.mivavia.koyeel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.fragments.CallerTuneSeeAllFragment;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.model.Caller_Tune_Model;

import java.util.List;

public class CallerTuneSubCategoryAdapter extends RecyclerView.Adapter<CallerTuneSubCategoryAdapter.Holder> {
    private List<Caller_Tune_Model> data;
    LayoutInflater inflater;
    MainActivityHome mainActivity;
    private String text, seeAllUrl;
    private boolean dataEnd, showSeeAll;
    private RectangleHomeAdapter rectangleHomeAdapter;
    CallerTuneSingleAdapter callerTuneSingleAdapter;
    BasePreferenceHelper preferenceHelper;

    /**
     * seeAllUrl must be non-null and contain a '/' if the link can be tapped, because the click
     * handler splits it and reads index 1.
     */
    public CallerTuneSubCategoryAdapter(MainActivityHome applicationContext, String text, List<Caller_Tune_Model> data, BasePreferenceHelper preferenceHelper, boolean showSeeAll, String seeAllUrl){
        mainActivity = applicationContext;
        inflater = LayoutInflater.from(mainActivity);
        this.text = text;
        this.data = data;
        this.preferenceHelper = preferenceHelper;
        this.showSeeAll = showSeeAll;
        this.seeAllUrl =seeAllUrl;

    }
    @Override
    public CallerTuneSubCategoryAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_caller_tune_sub_category, viewGroup,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.txt_category_title.setText(text);
        // The link is hidden when showSeeAll is false. Nothing here sets it visible again.
        if (!showSeeAll)
            holder.txt_view_all.setVisibility(View.GONE);

        // The link gets a click handler only when data is present. With null data, tapping it does
        // nothing.
        if (data != null) {
            holder.txt_view_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String str = seeAllUrl;
                    // The parts are passed to the fragment in swapped order. For "x/y", split[0]
                    // is "x" and split[1] is "y", so the fragment receives ("y", "x", text,
                    // false).
                    String[] split = str.split("/");

                    mainActivity.addFragment(new CallerTuneSeeAllFragment(split[1], split[0], text, false), true, true, "CallerTune");
                }
            });
        }

        // A new inner adapter is created on every bind. Null data is passed on as null, so the
        // inner list shows its 10 placeholder rows.
        if (data != null) {
            callerTuneSingleAdapter = new CallerTuneSingleAdapter(mainActivity, data, preferenceHelper);
        }
        else {
            callerTuneSingleAdapter = new CallerTuneSingleAdapter(mainActivity, null, preferenceHelper);
        }
        holder.rv_sub_category.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false));
        holder.rv_sub_category.setAdapter(callerTuneSingleAdapter);
        // Nested scrolling is turned off so that the inner list does not start its own scroll and
        // moves with the outer list.
        holder.rv_sub_category.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row: the section itself.
        return 1;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView txt_category_title,txt_view_all;
        RecyclerView rv_sub_category;

        public Holder(View itemView) {
            super(itemView);
            rv_sub_category = itemView.findViewById(R.id.rv_sub_category);
            txt_category_title = itemView.findViewById(R.id.txt_category_title);
            txt_view_all = itemView.findViewById(R.id.txt_view_all);
        }
    }
}
