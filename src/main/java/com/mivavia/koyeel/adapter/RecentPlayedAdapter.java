/*
 * Lists recently played tracks from a list of TrackHistoryDB rows, one item_play row per track
 * showing name, artist and thumbnail. The list passed to the constructor is kept by reference and
 * edited in place: the remove icon deletes the entry from the database through
 * TrackLikeDBRepository, then from this list, then refreshes. Tapping a row opens an
 * AlbumPlayingFragment through MainActivityHome, but only when NetworkUtils reports a connection.
 * getItemCount caps the list at five rows unless showMore is set.
 */
package com.mivavia.koyeel.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.database.TrackHistoryDB;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.helpers.NetworkUtils;
import com.mivavia.koyeel.util.Helper;

import java.util.List;

public class RecentPlayedAdapter extends RecyclerView.Adapter<RecentPlayedAdapter.Holder> {
    MainActivityHome mainActivity;
    LayoutInflater inflater;
    /**
     * Same list object the caller passed in, so removals made by the remove icon also change the
     * caller's list; null gives zero rows.
     */
    private final List<TrackHistoryDB> tracks;
    /**
     * When false, lists longer than five show only their first five entries.
     */
    private final boolean showMore;
    public RecentPlayedAdapter(MainActivityHome mainActivity, List<TrackHistoryDB> tracks,boolean showMore) {
        this.mainActivity = mainActivity;
        this.tracks = tracks;
        this.showMore=showMore;
        inflater = LayoutInflater.from(mainActivity);
    }

    @Override
    public RecentPlayedAdapter.Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = inflater.inflate(R.layout.item_play, viewGroup, false);
        return new RecentPlayedAdapter.Holder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
          
        // Every row hides the download strip and shows the cancel container, which keeps the
        // remove icon visible in this list.
        holder.llDownloadColor.setVisibility(View.GONE);
        holder.ll_cancel.setVisibility(View.VISIBLE);
        holder.ivremove.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View view) {
                TrackLikeDBRepository trackLikeDBRepository=new TrackLikeDBRepository(mainActivity);
               // The database row is deleted by track id before the in-memory entry is dropped,
               // while tracks.get(position) still points at the tapped item.
               trackLikeDBRepository.deleteHistoryTrack(tracks.get(position).getTrackId());
                // List.remove(Object) drops the first element equal to the tapped entry.
                tracks.remove(tracks.get(position));
               notifyItemRemoved(position);
               notifyItemChanged(position);
              // A full refresh rebinds every visible row, so each click listener is set again with
              // its current position.
              notifyDataSetChanged();



            }
        });

        if (tracks != null){
            holder.tv_track.setText(tracks.get(position).getName());
            holder.tv_artist.setText(tracks.get(position).getArtist());
            Helper.setImageWithGlide(mainActivity,holder.shimmerFrameLayout,holder.iv_icon,R.drawable.black,tracks.get(position).getAlbumThumbImage());
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Offline taps only show a toast, and no fragment is created.
                    if (NetworkUtils.isNetworkAvailable(mainActivity)) {
                        MainActivityHome mainActivityHome=mainActivity;
                        AlbumPlayingFragment fragment =null;
                        // A call action of "Downloaded", in any letter case, is sent as "album",
                        // and every other action is passed unchanged; for example "downloaded"
                        // becomes "album" while "playlist" stays "playlist". The track id goes in
                        // as the last argument.
                        fragment= new AlbumPlayingFragment(1,"",tracks.get(position).getCallAction().equalsIgnoreCase("Downloaded")?"album":tracks.get(position).getCallAction(),tracks.get(position).getAlbumId(),tracks.get(position).getName(),tracks.get(position).getArtist(),tracks.get(position).getAlbumThumbImage(),0,tracks.get(position).getTrackId());

                        mainActivityHome.addAlbumPlayingFragment(fragment,false,true,tracks.get(position).getName());
                    } else {
                        Toast.makeText(mainActivity, "No Internet Connection...", Toast.LENGTH_SHORT).show();
                    }



                }
            });

        }

    }

    @Override
    public int getItemCount() {

        int size=0;
        // Examples: 8 tracks give 5 rows, or 8 when showMore is true; 3 tracks give 3 rows; a null
        // or empty list gives 0.
        if (tracks != null && tracks.size()>0) {
            if(tracks.size()>5){
                 if (showMore) {
                   size=tracks.size();
                }else{
                   size=5;
                }

            }else{
                size=tracks.size();
            }
        }else{
            size=0;
        }
        return size;
    }








    /**
     * Caches the item_play views once per inflated row, so binding does not search the view tree
     * again.
     */
    public class Holder extends RecyclerView.ViewHolder  {
        TextView tv_track,tv_artist;

        private final ShimmerFrameLayout shimmerFrameLayout;
        private final LinearLayout ll_cancel;
        private final ImageView ivMenu;
        private final ImageView ivremove;
        private final ImageView iv_icon;
        private final ImageView ivDownload;
        private final LinearLayout llItem;
        private final LinearLayout llDownloadColor;

        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmerFrameLayout);
            ll_cancel = (LinearLayout) itemView.findViewById(R.id.cancel);
            ivMenu = (ImageView) itemView.findViewById(R.id.ivMenu);
            ivremove = (ImageView) itemView.findViewById(R.id.remove);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            ivDownload = (ImageView) itemView.findViewById(R.id.ivDownload);
            tv_track = (TextView) itemView.findViewById(R.id.tv_track);
            tv_artist = (TextView) itemView.findViewById(R.id.tv_artist);
            llItem = (LinearLayout) itemView.findViewById(R.id.llItem);
            llDownloadColor=(LinearLayout) itemView.findViewById(R.id.llDownloadColor);


        }


    }




}
