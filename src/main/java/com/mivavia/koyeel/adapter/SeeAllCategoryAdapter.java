/*
 * Shows a paged grid of Recommended items that opens either an artist page or an album player when
 * tapped, depending on a mode string given at construction. Callers feed pages through addAll and
 * reset the list with clearArrayList. A page shorter than 24 sets dataEnd, which tells
 * getItemCount to stop adding the row after the items and the 15 rows shown while the list is
 * empty. getSections builds first-letter index entries from artist names and records where each
 * one starts, and getPositionForSection later reads those positions.
 */
package com.mivavia.koyeel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.fragments.ArtistFragment;
import com.mivavia.koyeel.model.Recommended;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;
import java.util.List;

public class SeeAllCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {

    private static final int FOOTER_VIEW = 1;
    LayoutInflater inflater;
    MainActivityHome mainActivity;
    ArrayList<Recommended> albumArrayList;
    /**
     * Set once a short page arrives; only clearArrayList clears it.
     */
    private boolean dataEnd;
    /**
     * Mode string: "get-artists-nd", in any case, hides the singer line and makes taps open
     * ArtistFragment, while any other value opens AlbumPlayingFragment.
     */
    private final String isMoreArtist;

    public SeeAllCategoryAdapter(MainActivityHome mActivity, ArrayList<Recommended> albumArrayList,String isMoreArtist) {
        // The passed list is not used; items are added later through addAll()
        this.albumArrayList = new ArrayList<>();
        this.mainActivity = mActivity;
        inflater = LayoutInflater.from(mActivity);
        this.isMoreArtist = isMoreArtist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_see_all_category, viewGroup, false);
        Holder holder = new Holder(view);

        if (isMoreArtist.equalsIgnoreCase("get-artists-nd")) {
            holder.tvAlbumSinger.setVisibility(View.GONE);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Placeholder rows and the row after the items have no item at their position, so get
        // throws there; the catch below prints the error and leaves the row with only its inflated
        // layout.
        try {
            if (viewHolder instanceof SeeAllCategoryAdapter.Holder) {
                SeeAllCategoryAdapter.Holder vh = (SeeAllCategoryAdapter.Holder) viewHolder;

                Helper.setImageWithGlide(mainActivity, vh.shimmerFrameLayout, vh.ivAlbumImage, R.drawable.black,albumArrayList.get(position).getThumbnailImage());
                vh.tvAlbumSong.setText(albumArrayList.get(position).getName());
                vh.tvAlbumSinger.setText(albumArrayList.get(position).getArtist());

                vh.llAlbums.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isMoreArtist.equalsIgnoreCase("get-artists-nd")) {
                            mainActivity.addFragment(new ArtistFragment(albumArrayList.get(position).getId(), albumArrayList.get(position).getThumbnailImage(), albumArrayList.get(position).getName()), true, true,"ArtistFragment");
                        }else {
                            // Opens the album player built from the item's callAction, id, name,
                            // artist and thumbnail, with the item name also passed as the last
                            // argument to addAlbumPlayingFragment.
                            mainActivity.addAlbumPlayingFragment(new AlbumPlayingFragment(0, "", albumArrayList.get(position).getCallAction(), albumArrayList.get(position).getId(), albumArrayList.get(position).getName(), albumArrayList.get(position).getArtist(), albumArrayList.get(position).getThumbnailImage(),0,""), true, true,albumArrayList.get(position).getName());
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Also resets dataEnd, so an emptied list goes back to 15 placeholder rows; neither this nor
     * addAll notifies the adapter, so the caller has to refresh the view.
     */
    public void clearArrayList() {
        albumArrayList.clear();
        dataEnd = false;
    }

    public void addAll(ArrayList<Recommended> newAlbumArrayList) {
        // A page of 24 or more items leaves dataEnd unchanged, while 10 items set it; an empty
        // page also sets it, which drops the placeholders and can bring the count to 0.
        if(newAlbumArrayList.size() < 24){
            dataEnd = true;
        }
        albumArrayList.addAll(newAlbumArrayList);
    }

    public class Holder extends RecyclerView.ViewHolder {
        private final ShimmerFrameLayout shimmerFrameLayout;
        ImageView ivAlbumImage;
        TextView tvAlbumSong, tvAlbumSinger;
        LinearLayout llAlbums;

        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmerFrameLayout);
            ivAlbumImage = (ImageView) itemView.findViewById(R.id.ivAlbumImage);
            tvAlbumSong = (TextView) itemView.findViewById(R.id.tvAlbumSong);
            tvAlbumSinger = (TextView) itemView.findViewById(R.id.tvAlbumSinger);
            llAlbums = (LinearLayout) itemView.findViewById(R.id.llAlbums);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports 15 placeholder rows until the last page arrives. Otherwise there is
        // one extra row after the items until then. For example, 24 items give 25 rows, and a final
        // page of 10 more gives 34.
        return dataEnd ? albumArrayList.size() : albumArrayList.size() > 0 ? albumArrayList.size() + 1 : 15;
    }

    @Override
    public int getItemViewType(int position) {
        // The row just past the last item is typed FOOTER_VIEW, though onCreateViewHolder inflates
        // the same layout for every type.
        return (albumArrayList.size() > 0 && position == albumArrayList.size()) ? FOOTER_VIEW : super.getItemViewType(position);
    }

    private ArrayList<Integer> mSectionPositions;

    /**
     * Reads the positions recorded by the latest getSections call, so that call must come first;
     * sectionIndex indexes the array it returned.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        return mSectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Every position maps to section 0.
        return 0;
    }

    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<>(100);
        mSectionPositions = new ArrayList<>(100);
        // Keeps the first position of each distinct upper-cased initial: artists Adele, abba and
        // Bono give sections A and B with positions 0 and 2.
        for (int i=0, size=albumArrayList.size(); i<size; i++)
        {
            String section = String.valueOf(albumArrayList.get(i).getArtist().charAt(0)).toUpperCase();
            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }
}
