/*
 * Shows Home_dummy items as image tiles with a name. When an item's moreAction is "MoreAction",
 * tapping it opens an AlbumPlayingFragment; otherwise tapping opens an ArtistFragment. In genre
 * mode every item is shown. Other modes start collapsed at up to 6 slots, and slot 5 is a "more"
 * card. Tapping that card sets the artist field, which changes what getItemCount and
 * getItemViewType return. It then scrolls the given RecyclerView and rebuilds the list. Null data
 * yields 10 placeholder tiles whose shimmer is started but which get no content.
 */
package com.mivavia.koyeel.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.fragments.ArtistFragment;
import com.mivavia.koyeel.model.Home_dummy;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.util.Utility;

import java.util.List;

public class CircularAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Home_dummy> data;
    LayoutInflater inflater;
    MainActivityHome mainActivity;
    String genre;
    /**
     * View type of the "more" card. Normal tiles use the default type from super.getItemViewType,
     * which is 0.
     */
    private static final int MORE_VIEW = 1;
    /**
     * Empty while collapsed. It is set to "artist" by the "more" card and is never reset here, so
     * the list stays expanded.
     */
    String artist = "";
    /**
     * The list this adapter feeds. It is used only to scroll after expanding.
     */
    private RecyclerView recyclerView;

    public CircularAdapter(MainActivityHome applicationContext, List<Home_dummy> data, String genre, RecyclerView recyclerView) {
        this.mainActivity = applicationContext;
        this.recyclerView = recyclerView;
        inflater = LayoutInflater.from(mainActivity);
        this.data = data;
        this.genre = genre;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout is chosen by view type. The "more" card has its own holder with just the card
        // view.
        if (i == MORE_VIEW) {
            View view = LayoutInflater.from(this.mainActivity).inflate(R.layout.item_circle_more, viewGroup, false);
            return new MoreViewHolder(view);
        }
        View view = inflater.inflate(R.layout.item_home_genere, viewGroup, false);
        return new Holder(view);
    }


    /**
     * Returns the default display's width in pixels, read through WindowManager.
     */
    public int getScreenWidth() {
        Display display =
                ((WindowManager) mainActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding is only printed. For example, a null moreAction would leave
        // this row partly bound instead of crashing the list.
        try{
            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(mainActivity) {
                @Override protected int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };
            if (holder instanceof Holder) {
                final Holder circleHolder = (Holder) holder;
                // The shimmer is started on every tile bind. With null data nothing else happens,
                // which gives the placeholder tiles.
                circleHolder.shimmerFrameLayout.startShimmer();
                if (data != null && data.get(position).getMoreAction().equals("MoreAction")) {
                    circleHolder.civ_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener captures the bind-time position and reads the item
                            // again when tapped.
                            mainActivity.addAlbumPlayingFragment(new AlbumPlayingFragment(position, "genre", data.get(position).getName(), data.get(position).getId(), data.get(position).getName(),data.get(position).getArtist(), data.get(position).getThumbnailImage(), 0, ""), true, true, data.get(position).getName());
                        }
                    });
                } else if (data != null) {
                    circleHolder.civ_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mainActivity.addFragment(new ArtistFragment(data.get(position).getId(), data.get(position).getThumbnailImage(), data.get(position).getName()), true, false, "ArtistFragment");
                        }
                    });
                }
                if (data != null) {
                    // The image is loaded only when data exists. The shimmer container is passed
                    // to Helper along with the image view.
                    Helper.setImageWithGlide(mainActivity, circleHolder.shimmerFrameLayout, circleHolder.civ_img, R.drawable.black, data.get(position).getThumbnailImage());

                    if (data.get(position).getMoreAction().equalsIgnoreCase("MoreAction")) {
                        circleHolder.tvName.setText(data.get(position).getName());
                        circleHolder.tvName.setVisibility(View.VISIBLE);
                    } else {
                        circleHolder.tvName.setText(data.get(position).getName());
                        circleHolder.tvName.setVisibility(View.VISIBLE);
                    }
                }
            }else if (holder instanceof MoreViewHolder){
                final MoreViewHolder vh = (MoreViewHolder) holder;
                vh.cvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Expands the list. getItemCount now returns data.size(). In this mode
                        // getItemViewType returns MORE_VIEW only at position == data.size(), which
                        // is out of range, so slot 5 is bound as a normal tile after the refresh.
                        artist = "artist";
                        // Scrolls to the slot after the card unless the card's position is the
                        // last data index. With 20 items and the card at 5, the list moves to 6.
                        if (data.size() != position+1)
                            Utility.smoothMoveToPosition(recyclerView,position+1);
                        else
                            Utility.smoothMoveToPosition(recyclerView,position);

                        // The full refresh is what makes the new item count and view types take
                        // effect.
                        notifyDataSetChanged();
                        // Hides the card in this holder straight away, without waiting for the
                        // rebind.
                        vh.cvMore.setVisibility(View.GONE);
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Genre mode shows every item. Other modes show up to 6 slots until expanded, then every item.
        // Null data shows 10 placeholders. For example, 20 artists show 6 slots (positions 0 to
        // 5), then 20 after the tap.
        if(genre.equals("genre")){
            if (data != null) {
                return data.size();
            } else {
                return 10;
            }
        }else {
            if (data != null) {
                if(artist.equals("artist")){
                    return data.size();
                }else {
                    return Math.min(data.size(), 6);
                }
            } else {
                return 10;
            }
        }
    }

    /**
     * Only the collapsed non-genre mode can return MORE_VIEW, at position 5. That slot exists only
     * when data has at least 6 items. With 4 items the count is 4 and no card appears.
     */
    @Override
    public int getItemViewType(int position) {
        if (data != null) {
            if(genre.equals("genre")){
                if(data.size() > 0) {
                    if (position == data.size()) {
                        return MORE_VIEW;
                    }
                }
            }else {
                if(artist.equals("artist")){
                    if(data.size() > 0) {
                        if (position == data.size()) {
                            return MORE_VIEW;
                        }
                    }
                }else {
                    if(data.size() > 0) {
                        if (position == 5) {
                            return MORE_VIEW;
                        }
                    }
                }

            }

        }

        return super.getItemViewType(position);
    }

    /**
     * Holds the views for a normal tile.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ShimmerFrameLayout shimmerFrameLayout;
        private ImageView civ_img;
        TextView tvName;
        CardView cardView;

        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmerFrameLayout);
            civ_img = itemView.findViewById(R.id.civ_imgHome);
            tvName = itemView.findViewById(R.id.tvName);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }

    public class MoreViewHolder extends RecyclerView.ViewHolder {
        CardView cvMore;
        public MoreViewHolder(View itemView) {
            super(itemView);
            cvMore =  itemView.findViewById(R.id.cvMore);
        }
    }
}
