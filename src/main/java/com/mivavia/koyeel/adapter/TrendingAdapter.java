/*
 * Lists the trending entries of a Home_Response in a RecyclerView, filling each row with the
 * entry's thumbnail, song name and artist. Tapping a row hands the entry's data to
 * MainActivityHome as a new AlbumPlayingFragment. Entries are read from the response on every call
 * rather than copied, so the adapter reflects whatever trending list the response holds at that
 * moment. When that list is null the adapter still reports eight rows, which are inflated but left
 * unbound.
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
import com.mivavia.koyeel.model.Home_Response;
import com.mivavia.koyeel.model.Home_dummy;
import com.mivavia.koyeel.util.Helper;

public class TrendingAdapter extends RecyclerView.Adapter<TrendingAdapter.Holder> {
    /**
     * Must be non-null: getItemCount and onBindViewHolder call getTrending on it without a check.
     */
    Home_Response response;
    LayoutInflater inflater;
    MainActivityHome mainActivity;

    public TrendingAdapter(MainActivityHome mainActivity, Home_Response response) {
        this.mainActivity = mainActivity;
        this.response = response;
        inflater = LayoutInflater.from(mainActivity);
    }


    @Override
    public TrendingAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.item_trending, viewGroup, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {

        // When the trending list is null the row keeps its freshly inflated content and gets no
        // click listener.
        if (response.getTrending() != null) {
            Helper.setImagehGlide(mainActivity, holder.shimmerFrameLayout, holder.ivTrending, response.getTrending().get(position).getThumbnailImage());
            holder.tvSong.setText(response.getTrending().get(position).getName());
            holder.tvSingerName.setText(response.getTrending().get(position).getArtist());

            holder.llSongs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Passes the entry's getId in the slot where TopTrackAdapter passes an album
                    // id; the remaining arguments follow the same order as there.
                    mainActivity.addAlbumPlayingFragment(new AlbumPlayingFragment(position, "", response.getTrending().get(position).getCallAction(), response.getTrending().get(position).getId()
                            , response.getTrending().get(position).getName(), response.getTrending().get(position).getArtist()
                            , response.getTrending().get(position).getThumbnailImage(), 0, "")
                            , true, true, response.getTrending().get(position).getName());

                }
            });


        }
    }


    @Override
    public int getItemCount() {
        if (response.getTrending() != null)
            return response.getTrending().size();
        // Example: with no trending list this returns 8, so eight rows are laid out and none of
        // them is bound.
        return 8;
    }

    public class Holder extends RecyclerView.ViewHolder {

        ImageView ivTrending;
        TextView tvSong, tvSingerName;
        LinearLayout llSongs;
        private ShimmerFrameLayout shimmerFrameLayout;

        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            ivTrending = itemView.findViewById(R.id.ivTrending);
            tvSong = itemView.findViewById(R.id.tvSong);
            tvSingerName = itemView.findViewById(R.id.tvSingerName);
            llSongs = itemView.findViewById(R.id.llSongs);

        }
    }


}
