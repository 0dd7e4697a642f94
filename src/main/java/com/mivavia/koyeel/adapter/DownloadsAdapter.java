/*
 * Lists downloads by song and singer name and lets the user highlight rows by tapping them. Two
 * pieces of state work together: a flag per row, flipped on each tap, decides whether a tap
 * highlights or clears, and a single selectedPosition decides which row bind paints as
 * highlighted. Each tap paints its own row at once and then refreshes the whole adapter, so the
 * final look of every row comes from selectedPosition alone.
 */
package com.mivavia.koyeel.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.model.DownloadsModel;

import java.util.ArrayList;

public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.Holder> {

    MainActivityHome mainActivity;
    LayoutInflater inflater;
    ArrayList<DownloadsModel> downloadsArrayList;
    /**
     * -1 means that no row is painted as highlighted on bind.
     */
    int selectedPosition = -1;
    /**
     * Sized from the list once, in the constructor; taps index it by position, so positions must
     * stay below that starting size.
     */
    boolean[] selectedItem;
    public DownloadsAdapter(MainActivityHome mainActivity, ArrayList<DownloadsModel> downloadsArrayList) {
        this.mainActivity = mainActivity;
        inflater = LayoutInflater.from(mainActivity);
        this.downloadsArrayList=downloadsArrayList;
        // The list must be non-null here, since its size is read straight away.
        selectedItem = new boolean[downloadsArrayList.size()];
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        view = inflater.inflate(R.layout.item_downloads, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int position) {

        // Only the one row at selectedPosition gets the orange look; every other row is reset to
        // white, which recycled holders need. Example: tapping row 1 and then row 3 sets both
        // flags true but leaves selectedPosition at 3, so after the refresh only row 3 is orange.
        if (selectedPosition == position) {
            holder.llItemDownload.setBackgroundColor(mainActivity.getResources().getColor(R.color.orange));
            holder.ivMenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_options_white));
            holder.ivRingtone.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_ringtone));
            holder.ivPause.setVisibility(View.VISIBLE);
            holder. tvSingerName.setTextColor(ContextCompat.getColor(mainActivity, R.color.white));
            holder.tvSong.setTextColor(ContextCompat.getColor(mainActivity, R.color.white));
        } else {

            holder.llItemDownload.setBackgroundColor(mainActivity.getResources().getColor(R.color.white));
            holder.ivMenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_options));
            holder.ivRingtone.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_ringtone_gray));
            holder.ivPause.setVisibility(View.GONE);
            holder. tvSingerName.setTextColor(ContextCompat.getColor(mainActivity, R.color.unselected_tabtext));
            holder.tvSong.setTextColor(ContextCompat.getColor(mainActivity, R.color.black));
        }
        holder.tvSong.setText(downloadsArrayList.get(position).getSong());
        holder.tvSingerName.setText(downloadsArrayList.get(position).getSingerName());

        holder. llItemDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap flips this row's flag and paints the row directly. Highlighting sets
                // selectedPosition to this row; un-highlighting resets it to -1.
                if (! selectedItem[position]) {
                    selectedPosition = position;
                    holder.llItemDownload.setBackgroundColor(mainActivity.getResources().getColor(R.color.orange));
                    holder.ivMenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_options_white));
                    holder.ivRingtone.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_ringtone));
                    holder.ivPause.setVisibility(View.VISIBLE);
                    holder. tvSingerName.setTextColor(ContextCompat.getColor(mainActivity, R.color.white));
                    holder.tvSong.setTextColor(ContextCompat.getColor(mainActivity, R.color.white));
                    selectedItem[position] = true;
                } else {
                    // Continuing the example, tapping row 1 again finds its flag true, so this
                    // branch sets selectedPosition to -1 and every row ends up white, even though
                    // row 3's flag is still true.
                    selectedPosition = -1;
                    holder.llItemDownload.setBackgroundColor(mainActivity.getResources().getColor(R.color.white));
                    holder.ivMenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_options));
                    holder.ivRingtone.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_ringtone_gray));
                    holder.ivPause.setVisibility(View.GONE);
                    holder. tvSingerName.setTextColor(ContextCompat.getColor(mainActivity, R.color.unselected_tabtext));
                    holder.tvSong.setTextColor(ContextCompat.getColor(mainActivity, R.color.black));
                    selectedItem[position] = false;
                }
                // Rebinds every row so the previously highlighted row is repainted white; the
                // direct painting above is then redone by bind from selectedPosition.
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public int getItemCount() {
        return downloadsArrayList.size();
    }

    /**
     * Caches the row's views at inflation so that each bind reuses them.
     */
    public class Holder extends RecyclerView.ViewHolder {
        LinearLayout llItemDownload;
        TextView tvSong,tvSingerName;
        ImageView ivRingtone,ivMenu,ivPause;

        public Holder(@NonNull View itemView) {
            super(itemView);
            llItemDownload=itemView.findViewById(R.id.llItemDownload);
            tvSong=itemView.findViewById(R.id.tvSong);
            tvSingerName=itemView.findViewById(R.id.tvSingerName);
            ivRingtone=itemView.findViewById(R.id.ivRingtone);
            ivMenu=itemView.findViewById(R.id.ivMenu);
            ivPause=itemView.findViewById(R.id.ivPause);


        }
    }
}
