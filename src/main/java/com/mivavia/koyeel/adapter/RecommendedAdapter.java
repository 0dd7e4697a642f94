/*
 * Fills recommendation tiles from a list of Home_dummy items, each showing thumbnail, name and
 * artist in an item_home_new layout. Tapping a tile opens an AlbumPlayingFragment through
 * MainActivityHome. The play icon instead hands the item to the PlaySongClickListener supplied by
 * the host. With a null list the adapter still reports six rows and binds nothing into them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.interfaces.PlaySongClickListener;
import com.mivavia.koyeel.model.Home_dummy;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

public class RecommendedAdapter extends RecyclerView.Adapter<RecommendedAdapter.Holder> {
    MainActivityHome mainActivity;
    LayoutInflater inflater;
    ArrayList<String> color=new ArrayList<>();
    ArrayList<Home_dummy> search_recommmended;
    /**
     * Host-supplied callback that receives play-icon taps; this adapter starts no playback itself.
     */
    PlaySongClickListener playSongClickListener;
    public RecommendedAdapter(MainActivityHome mainActivity, ArrayList<Home_dummy> search_recommmended, PlaySongClickListener playSongClickListener) {
        this.mainActivity = mainActivity;
        inflater = LayoutInflater.from(mainActivity);
        this.search_recommmended = search_recommmended;
        this.playSongClickListener = playSongClickListener;
    }

    @NonNull
    @Override
    public RecommendedAdapter.Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = inflater.inflate(R.layout.item_home_new, viewGroup, false);
        return new RecommendedAdapter.Holder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {



                    // With a null list, each of the six placeholder rows keeps whatever its
                    // inflated layout shows, and no click listeners are set.
                    if(search_recommmended !=null) {
                        // Image loading goes through Helper.setImagehGlide with the row's shimmer
                        // layout and the item's thumbnail.
                        Helper.setImagehGlide(mainActivity,holder.shimmerFrameLayout,holder.ivRecommended, search_recommmended.get(position).getThumbnailImage());
                    holder.tvSongName.setText(search_recommmended.get(position).getName());
                    holder.tvSingerName.setText( search_recommmended.get(position).getArtist());

                    holder.llRecomended.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row position goes in as the first argument, 0 as the eighth and
                            // an empty string as the last. The first flag passed to
                            // addAlbumPlayingFragment is true here, where RecentPlayedAdapter
                            // passes false.
                            mainActivity.addAlbumPlayingFragment(new AlbumPlayingFragment(position, "",  search_recommmended.get(position).getCallAction(), search_recommmended.get(position).getId(), search_recommmended.get(position).getName(),  search_recommmended.get(position).getArtist(), search_recommmended.get(position).getThumbnailImage(), 0,""), true, true,  search_recommmended.get(position).getName());

                        }
                    });

                    holder.ivPlay.setOnClickListener((view) -> {
                        // Arguments are the row position, an empty string, the call action and the
                        // item id, for example (2, "", "album", id) for the third tile.
                        playSongClickListener.playSongOnClick(position, "", search_recommmended.get(position).getCallAction(), search_recommmended.get(position).getId());

                    });

            }




    }

    @Override
    public int getItemCount()
    {
        // Only null triggers the placeholder count; an empty but non-null list gives zero rows.
        if(search_recommmended !=null){
        return search_recommmended.size();}
        else{
            // placeholder count while the list is not loaded yet
            return 6;

        }
    }

    /**
     * Holds the item_home_new views, found once per inflated row.
     */
    public class Holder extends RecyclerView.ViewHolder {
        ImageView  ivPlay, ivRecommended;
        TextView tvSongName,tvSingerName;
        LinearLayout llRecomended;
        private ShimmerFrameLayout shimmerFrameLayout;
        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout=itemView.findViewById(R.id.shimmer_view_container);
            ivRecommended = (ImageView) itemView.findViewById(R.id.ivRecommended);
            ivPlay = (ImageView) itemView.findViewById(R.id.ivPlay);
            tvSongName = itemView.findViewById(R.id.txt_title);
            tvSingerName = itemView.findViewById(R.id.txt_desc);
            llRecomended = itemView.findViewById(R.id.llRecomended);


        }

    }


}
