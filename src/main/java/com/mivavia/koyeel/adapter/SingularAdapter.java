/*
 * Fills a home-screen row of Home_dummy cards or a list of ArtistModel items, chosen by which
 * constructor runs. The first constructor sets tag "home" and a type; the second takes a tag, and
 * "like" makes it read the liked list. getItemCount and getItemViewType together decide how many
 * rows exist and which one becomes the More button. For types other than 2, the home list is cut
 * to four rows, the fourth being More, until that button sets categoryType to "Clicked". Tapping a
 * card opens AlbumPlayingFragment through MainActivityHome, and the play icon hands the item to
 * PlaySongClickListener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.interfaces.PlaySongClickListener;
import com.mivavia.koyeel.model.ArtistModel;
import com.mivavia.koyeel.model.Home_dummy;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.util.Utility;

import java.util.List;

public class SingularAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    MainActivityHome mainActivity;
    LayoutInflater inflater;
    private List<Home_dummy> data;
    /**
     * Only the value 2 is treated specially, showing the full list; the second constructor leaves
     * it at 0.
     */
    int type;
    List<ArtistModel> liked;
    String tag;
    /**
     * Becomes "Clicked" after a More tap; nothing in this class resets it, so the row stays
     * expanded.
     */
    String categoryType = "";
    PlaySongClickListener playSongClickListener;
    private static final int MORE_VIEW = 1;
    /**
     * Kept so the More button can scroll this list.
     */
    private RecyclerView recyclerView;

    public SingularAdapter(MainActivityHome mActivity, List<Home_dummy> data, int type, PlaySongClickListener playSongClickListener, RecyclerView recyclerView) {
        this.mainActivity = mActivity;
        inflater = LayoutInflater.from(mActivity);
        this.data = data;
        this.type = type;
        this.tag = "home";
        this.playSongClickListener = playSongClickListener;
        this.recyclerView = recyclerView;
    }
    /**
     * Leaves data null, so in this mode getItemViewType never returns MORE_VIEW, and a tag other
     * than "like" binds nothing and reports 10 rows.
     */
    public SingularAdapter(MainActivityHome mActivity, List<ArtistModel> liked, String tag, PlaySongClickListener playSongClickListener, RecyclerView recyclerView) {
        this.mainActivity = mActivity;
        inflater = LayoutInflater.from(mActivity);
        this.liked = liked;
        this.tag = tag;
        this.playSongClickListener = playSongClickListener;
        this.recyclerView = recyclerView;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == MORE_VIEW) {
            View itemView = LayoutInflater.from(mainActivity).inflate(R.layout.item_more, viewGroup, false);
            return new MoreViewHolder(itemView);
        } else {
            View view = inflater.inflate(R.layout.item_home_sub_category, viewGroup, false);
            return new Holder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        try {
            if (holder instanceof SingularAdapter.Holder) {
                final SingularAdapter.Holder vh = (SingularAdapter.Holder) holder;
                // Only home rows keep the play icon; every other tag hides it.
                if (!tag.equalsIgnoreCase("home")) {
                    vh.ivItemPlay.setVisibility(View.GONE);
                }
                // Shimmer starts on every bind, including placeholder rows where the list is null
                // and nothing else is set.
                vh.shimmerFrameLayout.startShimmer();

                if (tag.equals("like")) {
                    if (liked != null) {
                        Helper.setImageWithGlide(mainActivity, vh.shimmerFrameLayout, vh.iv_img, R.drawable.black, liked.get(i).getThumbnailImage());
                        vh.txt_desc.setText(liked.get(i).getArtist());
                        vh.txt_title.setText(liked.get(i).getName());

                        vh.llMyMusic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The liked position i goes in as the first AlbumPlayingFragment
                                // argument, where home cards pass their track count.
                                mainActivity.addAlbumPlayingFragment(new AlbumPlayingFragment(i, "", liked.get(i).getCallAction(), liked.get(i).getId(), liked.get(i).getName(), liked.get(i).getArtist(), liked.get(i).getThumbnailImage(), 0, ""), true, true,liked.get(i).getName());
                            }
                        });
                    }
                } else {
                    if (data != null) {
                        if (data.get(i).getArtist().equals("")) {
                            vh.txt_desc.setVisibility(View.GONE);
                            vh.txt_desc.setText(data.get(i).getArtist());
                        } else {
                            vh.txt_desc.setVisibility(View.VISIBLE);
                            vh.txt_desc.setText(data.get(i).getArtist());
                        }
                        vh.txt_title.setText(data.get(i).getName());
                        Helper.setImageWithGlide(mainActivity, vh.shimmerFrameLayout, vh.iv_img, R.drawable.black, data.get(i).getThumbnailImage());
                        vh.txt_desc.setVisibility(data.get(i).getArtist().equals("") ? View.GONE : View.VISIBLE);
                        vh.txt_desc.setText(data.get(i).getArtist());

                        vh.iv_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The track count is stored as a string and parsed only when the
                                // card is tapped.
                                mainActivity.addAlbumPlayingFragment(new AlbumPlayingFragment(Integer.parseInt(data.get(i).getTracksCount()), "", data.get(i).getCallAction(), data.get(i).getId(), data.get(i).getName(), data.get(i).getArtist(), data.get(i).getThumbnailImage(), 0, ""), true, true,data.get(i).getName());
                            }
                        });

                        vh.ivItemPlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sets the play drawable on tap before handing the position,
                                // callAction and id to the listener.
                                vh.ivItemPlay.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.icon_play));
                                playSongClickListener.playSongOnClick(i, "", data.get(i).getCallAction(), data.get(i).getId());
                            }
                        });
                    }
                }
            }
            else if (holder instanceof MoreViewHolder) {
                MoreViewHolder vh = (MoreViewHolder) holder;
                vh.llMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            categoryType = "Clicked";
                            // i is the More position: with 10 items, More sits at 3 and the list
                            // scrolls to 4, while with exactly 4 items it scrolls to 3, the last
                            // item.
                            if (data.size() != i + 1) {
                                Utility.smoothMoveToPosition(recyclerView, i + 1);
                            } else {
                                Utility.smoothMoveToPosition(recyclerView, i);
                            }
                            // After the rebind, getItemCount returns the full size and
                            // getItemViewType no longer returns MORE_VIEW at 3, so this row
                            // becomes an ordinary card.
                            notifyDataSetChanged();
                            vh.llMore.setVisibility(View.VISIBLE);
                    }
                });
            }
        } catch (Exception e) {
            // Any exception while binding is printed, and the row stays as far as binding got.
            e.printStackTrace();
        }
    }

    /**
     * Width in pixels of the default display, read through WindowManager.
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) mainActivity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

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

    public class MoreViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMore;

        public MoreViewHolder(View itemView) {
            super(itemView);

            llMore = itemView.findViewById(R.id.llMore);
        }
    }

    @Override
    public int getItemCount() {
        if (tag.equals("like")) {
            // Null lists show placeholders: 6 rows for liked, 10 for home.
            return liked != null ? liked.size() : 6;
        } else if (type == 2) {
            return data != null ? data.size() : 10;
        } else {
            // Collapsed example: 2 items show 2 rows with no More button, and 7 items show 4 rows
            // with More at position 3; once clicked, all 7 show.
            return data != null ? categoryType.equals("Clicked") ? data.size() : (data.size() <= 3 ? data.size() : 4) : 10;
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (data != null) {
            if (type == 2) {
                // For type 2 the count is exactly data.size(), so position data.size() is never
                // asked for and every row is a card.
                return (data.size() > 0 && position == data.size()) ? MORE_VIEW : super.getItemViewType(position);
            } else {
                if (categoryType.equals("Clicked")) {
                    return (data.size() > 0 && position == data.size()) ? MORE_VIEW : super.getItemViewType(position);
                } else {
                    // Collapsed lists of 3 or fewer have no position 3, so the More view appears
                    // only when there are at least 4 items.
                    return (data.size() > 0 && position == 3) ? MORE_VIEW : super.getItemViewType(position);
                }
            }
        } else return super.getItemViewType(position);

    }

}
