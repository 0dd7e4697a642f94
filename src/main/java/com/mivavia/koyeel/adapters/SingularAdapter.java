/*
 * Shows the items of one home-screen section as rows with a thumbnail, a title and the section
 * type, and routes taps on them. Tapping the llMyMusic area opens AlbumPlayingFragment or
 * ArtistFragment, chosen by getSectionTypeName. Tapping the play icon passes the item to the
 * PlaySongClickListener. Unlike the search adapter, nothing is written to a history here.
 */
package com.mivavia.koyeel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.MainActivity;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.fragments.albumplayingFragment.AlbumPlayingFragment;
import com.mivavia.koyeel.fragments.artist.ArtistFragment;
import com.mivavia.koyeel.interfaces.PlaySongClickListener;
import com.mivavia.koyeel.models.homeContentModels.DatumHome;
import com.mivavia.koyeel.utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class SingularAdapter extends RecyclerView.Adapter<SingularAdapter.ViewHolder> {

    /**
     * Replaced by the constructor's list, which is kept by reference and not copied.
     */
    List<DatumHome> list = new ArrayList<>();
    MainActivity mainActivity;
    PlaySongClickListener playSongClickListener;

    public SingularAdapter(MainActivity mainActivity, List<DatumHome> list, PlaySongClickListener playSongClickListener) {
        this.mainActivity = mainActivity;
        this.list = list;
        this.playSongClickListener = playSongClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_sub_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Shimmer is started on every bind, before the image load that receives the same shimmer
        // container.
        holder.shimmerFrameLayout.startShimmer();
        if (list != null) {
            // This uses the same case-insensitive check as the search adapter. The icon's
            // visibility is set on every bind, so recycled holders show it again when needed.
            if (list.get(position).getSectionTypeName().equalsIgnoreCase("artist") || list.get(position).getSectionTypeName().equalsIgnoreCase("song"))
                holder.ivItemPlay.setVisibility(View.GONE);
            else
                holder.ivItemPlay.setVisibility(View.VISIBLE);
            holder.txt_title.setText(list.get(position).getTitle());
            holder.txt_desc.setText(list.get(position).getSectionTypeName());
            Helper.setImageWithGlide(mainActivity, holder.shimmerFrameLayout, holder.iv_img, R.drawable.black, list.get(position).getThumbnail().getMain());

            // Navigation is attached to llMyMusic rather than to itemView.
            holder.llMyMusic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Matching is exact and case-sensitive. For album and genre, getId fills both
                    // the third and the last argument of AlbumPlayingFragment.
                    if (list.get(position).getSectionTypeName().equals("album") || list.get(position).getSectionTypeName().equals("genre"))
                        Helper.loadFragment(new AlbumPlayingFragment(0, 0,
                                list.get(position).getId(), list.get(position).getSectionTypeName(),
                                list.get(position).getThumbnail().getMain(),
                                "", list.get(position).getTitle(), "", list.get(position).getId()));
                    else if (list.get(position).getSectionTypeName().equals("artist")) {
                        // ArtistFragment receives the id as an int through intValue, plus the
                        // thumbnail, the title and the section type.
                        Helper.loadFragment(new ArtistFragment(list.get(position).getId().intValue(), list.get(position).getThumbnail().getMain(),
                                list.get(position).getTitle(), list.get(position).getSectionTypeName()));
                    } else if (list.get(position).getSectionTypeName().equals("song")) {
                        // The song branch differs from album and genre only in the third argument,
                        // which is getSectionId instead of getId; getId still goes last.
                        Helper.loadFragment(new AlbumPlayingFragment(0, 0,
                                list.get(position).getSectionId(), list.get(position).getSectionTypeName(),
                                list.get(position).getThumbnail().getMain(),
                                "", list.get(position).getTitle(), "", list.get(position).getId()));

                    } else
                        Toast.makeText(mainActivity, "select album or genre", Toast.LENGTH_SHORT).show();

                }
            });

            holder.ivItemPlay.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The icon is swapped to the play drawable on this holder before the listener
                    // is notified.
                    holder.ivItemPlay.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.icon_play));
                    // The arguments follow the search adapter: position, an empty string, the
                    // section type and the id as a string.
                    playSongClickListener.playSongOnClick(position, "", list.get(position).getSectionTypeName(), String.valueOf(list.get(position).getId()));

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ShimmerFrameLayout shimmerFrameLayout;
        private ImageView iv_img;
        private ImageView ivItemPlay;
        private TextView txt_title;
        private TextView txt_desc;
        LinearLayout llMyMusic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            iv_img = itemView.findViewById(R.id.iv_img);
            ivItemPlay = itemView.findViewById(R.id.ivItemPlay);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_desc = itemView.findViewById(R.id.txt_desc);
            llMyMusic = itemView.findViewById(R.id.llMyMusic);

        }
    }
}
