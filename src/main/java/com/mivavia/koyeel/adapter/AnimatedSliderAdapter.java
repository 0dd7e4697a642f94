/*
 * Feeds the home-screen header carousel. Each slide shows one Home_dummy entry's slider image,
 * loaded through Helper with a black drawable as the fallback, and offers two actions. Tapping the
 * image asks MainActivityHome to push an AlbumPlayingFragment built from that entry's fields.
 * Tapping the play icon passes the position, call action and id to the PlaySongClickListener
 * supplied at construction. When the list is null, the adapter still reports a fixed number of
 * slides but binds nothing, so the inflated header layouts stay as placeholders.
 */
package com.mivavia.koyeel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.interfaces.PlaySongClickListener;
import com.mivavia.koyeel.model.Home_dummy;
import com.mivavia.koyeel.util.Helper;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class AnimatedSliderAdapter extends
        SliderViewAdapter<AnimatedSliderAdapter.Holder> {

    MainActivityHome mainActivity;
    LayoutInflater inflater;
    private List<Home_dummy> data;
    PlaySongClickListener playSongClickListener;

    /**
     * Package-private, so only code in this package can build the slider. The inflater is taken
     * from the activity once and reused for every slide.
     */
    AnimatedSliderAdapter(MainActivityHome mainActivity, List<Home_dummy> data,
                          PlaySongClickListener playSongClickListener) {
        this.mainActivity = mainActivity;
        this.inflater = LayoutInflater.from(mainActivity);
        this.data = data;
        this.playSongClickListener = playSongClickListener;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_header, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder viewHolder, final int position) {
        // With a null list nothing is bound, and each placeholder slide keeps its inflated shimmer
        // container and image view unchanged.
        if (data != null) {
            Helper.setImageWithGlide(mainActivity, viewHolder.shimmerFrameLayout, viewHolder.iv_img,
                    R.drawable.black, data.get(position).getSliderImage());

            viewHolder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is read at tap time, not at bind time. Integer.parseInt throws
                    // NumberFormatException if getTracksCount() is not a plain integer string, and
                    // the tap then fails before any fragment is added.
                    mainActivity.addAlbumPlayingFragment(
                            new AlbumPlayingFragment(Integer.parseInt(data.get(position).getTracksCount()),
                                    "", data.get(position).getCallAction(),
                                    data.get(position).getId(), data.get(position).getName(),
                                    data.get(position).getArtist(), data.get(position).getSliderImage(),
                                    0, ""),
                            true, true, data.get(position).getName());
                }
            });

            viewHolder.ivHeaderPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playSongClickListener.playSongOnClick(position, "", data.get(position).getCallAction(), data.get(position).getId());
                }
            });
        }
    }


    @Override
    public int getCount() {
        // slider view count could be dynamic size
        if (data != null) {
            return data.size();
        }
        // Six placeholder slides are reported while data is null. Once a list is supplied, its
        // size is used, so an empty list shows no slides at all.
        return 6;
    }

    /**
     * Looks up the header item's views once per inflated slide, so binding does not repeat
     * findViewById.
     */
    public class Holder extends SliderViewAdapter.ViewHolder {
        private ShimmerFrameLayout shimmerFrameLayout;
        ImageView iv_img;
        ImageView ivHeaderPlay;
        CardView cardViewHeader;

        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            ivHeaderPlay = itemView.findViewById(R.id.ivHeaderPlay);
            cardViewHeader = itemView.findViewById(R.id.cardViewHeader);
        }
    }
}
