/*
 * Shows six copies of a static header row; nothing is bound, so each row looks exactly as its
 * layout was inflated.
 */
package com.mivavia.koyeel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;

public class HomeHeaderAdapter extends RecyclerView.Adapter<HomeHeaderAdapter.Holder>{

    MainActivityHome mainActivity;
    LayoutInflater inflater;


    public HomeHeaderAdapter(MainActivityHome mainActivity) {
        this.mainActivity = mainActivity;
        inflater = LayoutInflater.from(mainActivity);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        view = inflater.inflate(R.layout.item_home_header, viewGroup, false);
        return new Holder(view);
    }

    /**
     * Binds nothing, so recycled rows need no reset, since none is ever changed.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count is fixed at six and does not depend on any data.
        return 6;
    }

    public class Holder extends RecyclerView.ViewHolder {

        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
