/*
 * Feeds a home header carousel from Home_dummy items, passing each item's slider image and the
 * row's shimmer layout to Helper.setImageWithGlide. Tapping the image opens AlbumPlayingFragment
 * through MainActivityHome. Tapping the play button passes the position, callAction and id to
 * PlaySongClickListener. With no data it reports 6 rows that bind nothing, so they show only the
 * inflated layout.
 */
package com.mivavia.koyeel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.interfaces.PlaySongClickListener;
import com.mivavia.koyeel.model.Home_dummy;
import com.mivavia.koyeel.util.Helper;

import java.util.List;

public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.Holder> {
    LayoutInflater inflater;
    private List<Home_dummy> data;
    MainActivityHome mainActivity;
    PlaySongClickListener playSongClickListener;


    public SliderAdapter(MainActivityHome mActivity, List<Home_dummy> data, PlaySongClickListener playSongClickListener) {
        this.mainActivity = mActivity;
        inflater = LayoutInflater.from(mActivity);
        this.data = data;
        this.playSongClickListener = playSongClickListener;
    }

    @Override
    public SliderAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_home_header, viewGroup, false);
        return new SliderAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int i) {
        if(data != null){
            // Uses the slider image, not the thumbnail, both here and as the artwork handed to the
            // album player.
            Helper.setImageWithGlide(mainActivity, holder.shimmerFrameLayout,holder.iv_img, R.drawable.black,data.get(i).getSliderImage());

            holder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The track count is a string parsed only when tapped; the item name goes in
                    // twice, into the fragment and as the last argument to
                    // addAlbumPlayingFragment.
                    mainActivity.addAlbumPlayingFragment(new AlbumPlayingFragment(Integer.parseInt(data.get(i).getTracksCount()), "", data.get(i).getCallAction(), data.get(i).getId(), data.get(i).getName(), data.get(i).getArtist(), data.get(i).getSliderImage(), 0, ""), true, true,data.get(i).getName());
                }
            });

            holder.ivHeaderPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position i is captured at bind time, so a click reports the row's position
                    // as it was when bound.
                    playSongClickListener.playSongOnClick(i,"",data.get(i).getCallAction(),data.get(i).getId());
                }
            });
        }

    }

    public class Holder extends RecyclerView.ViewHolder {
        private ShimmerFrameLayout shimmerFrameLayout;
        ImageView iv_img, ivHeaderPlay;
        CardView cardViewHeader;

        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            iv_img = itemView.findViewById(R.id.iv_img);
            ivHeaderPlay = itemView.findViewById(R.id.ivHeaderPlay);
            cardViewHeader = itemView.findViewById(R.id.cardViewHeader);
        }
    }

    @Override
    public int getItemCount() {
        // Six placeholder rows while data is null.
        return data != null ? data.size() : 6;
    }
}
