/*
 * Shows a list of Home_dummy items as tiles with a thumbnail, song name and artist. The play icon
 * is hidden on every row. Tapping a row opens an AlbumPlayingFragment built from that item's
 * fields. A null list shows 8 rows with no content or listener, which keeps the layout in place
 * until data arrives. The listener and the Home_dummy field passed in are stored, but nothing else
 * touches them here.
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
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.interfaces.PlaySongClickListener;
import com.mivavia.koyeel.model.Home_dummy;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

public class DoubleAdapter extends RecyclerView.Adapter<DoubleAdapter.Holder> {
    ArrayList<Home_dummy> history;
    LayoutInflater inflater;
    MainActivityHome mainActivity;
    PlaySongClickListener playSongClickListener;
    Home_dummy home_dummy;

    /**
     * The list is held by reference, not copied.
     */
    public DoubleAdapter(MainActivityHome applicationContext, ArrayList<Home_dummy> downloadList,PlaySongClickListener playSongClickListener) {
        this.mainActivity = applicationContext;
        this.inflater = LayoutInflater.from(this.mainActivity);
        this.history = downloadList;
        this.playSongClickListener = playSongClickListener;
    }
    @Override
    public DoubleAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_home_new, viewGroup,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // The play icon is hidden before the null check, so placeholder rows hide it too.
        holder.ivPlay.setVisibility(View.GONE);
        if (history != null) {
            // The image loads through Helper behind the row's shimmer container, using the item's
            // thumbnail.
            Helper.setImagehGlide(mainActivity, holder.shimmerFrameLayout,holder.ivRecommended,history.get(position).getThumbnailImage());

            holder.tvSongName.setText(history.get(position).getName());
            holder.tvSingerName.setText(history.get(position).getArtist());

            holder.llRecomended.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes an empty second argument and the item's share action as the third
                    // argument, followed by id, name, artist and thumbnail. The position is the
                    // one captured at bind time.
                    mainActivity.addAlbumPlayingFragment(new AlbumPlayingFragment(position, "", history.get(position).getShareAction(), history.get(position).getId(), history.get(position).getName(),history.get(position).getArtist(), history.get(position).getThumbnailImage(), 0, ""), true, true, history.get(position).getName());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // 8 placeholder rows are shown while the list is null. Otherwise the count is the list
        // size, so an empty list shows nothing.
        if (history != null) {
            return history.size();
        } else {
            return 8;
        }
    }

    /**
     * Finds the row's views once, so that binding only fills in the text, image and click handler.
     */
    public class Holder extends RecyclerView.ViewHolder {
        ImageView ivRecommended, ivPlay;
        TextView tvSongName, tvSingerName;
        LinearLayout llRecomended;
        private ShimmerFrameLayout shimmerFrameLayout;

        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            ivRecommended = itemView.findViewById(R.id.ivRecommended);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            tvSongName = itemView.findViewById(R.id.txt_title);
            tvSingerName = itemView.findViewById(R.id.txt_desc);
            llRecomended = itemView.findViewById(R.id.llRecomended);
        }
    }
}
