/*
 * Lists alphabet letters as tappable tabs. A tap reports the tab's text to the OnClickAlphabet
 * listener and then marks the tab through setSelected. onBindViewHolder paints the item whose id
 * equals row_index in the select color. It paints the rest with the theme's textColor in night
 * mode, or black otherwise.
 */
package com.mivavia.koyeel.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.helpers.SharedPref;
import com.mivavia.koyeel.interfaces.OnClickAlphabet;
import com.mivavia.koyeel.model.SeeAllModel;

import java.util.ArrayList;

public class SeeAllTabAdapter extends RecyclerView.Adapter<SeeAllTabAdapter.Holder> {
    MainActivityHome mainActivity;
    ArrayList<SeeAllModel> seeAllArrayList;
    LayoutInflater inflater;
    /**
     * Starts at -1, so no tab is highlighted until setSelected runs, unless an item has id -1.
     */
    int row_index = -1;
    private OnClickAlphabet onClickAlphabet;
    SharedPref sharedPref;

    public SeeAllTabAdapter(MainActivityHome mainActivity, ArrayList<SeeAllModel> seeAllArrayList, OnClickAlphabet onClickAplhabet) {
        this.mainActivity = mainActivity;
        this.seeAllArrayList = seeAllArrayList;
        this.onClickAlphabet = onClickAplhabet;
        inflater = LayoutInflater.from(mainActivity);
        sharedPref = new SharedPref(mainActivity);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_see_all, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int i) {
        holder.tvText.setText(seeAllArrayList.get(i).getAlphabet());

        holder.tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The letter comes from the shown text, so the listener gets whatever getAlphabet
                // put on this row.
                onClickAlphabet.selectAlphabet(holder.tvText.getText().toString());
                setSelected(i);
            }
        });

        // Matches row_index against the item's id, while a click stores the row's position there.
        if (row_index == seeAllArrayList.get(i).getId()){
            holder.tvText.setTextColor(ContextCompat.getColor(mainActivity, R.color.bottom_select));
        } else {
            if (sharedPref.loadNightModeState()) {
                // With resolveRefs true, a reference is followed to its final value, whose data is
                // then used directly as the color int.
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = mainActivity.getTheme();
                theme.resolveAttribute(R.attr.textColor, typedValue, true);
                int playBack = typedValue.data;
                holder.tvText.setTextColor(playBack);
            } else {
                holder.tvText.setTextColor(ContextCompat.getColor(mainActivity, R.color.black));
            }
        }
    }
    public class Holder extends RecyclerView.ViewHolder {
        TextView tvText;

        public Holder(View itemView) {
            super(itemView);
            tvText = (TextView) itemView.findViewById(R.id.tvText);
        }
    }

    @Override
    public int getItemCount() {
        return seeAllArrayList.size();
    }

    public void setSelected(int pos){
        row_index = pos;
        // Rebinds every row, so the old tab loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }
}
