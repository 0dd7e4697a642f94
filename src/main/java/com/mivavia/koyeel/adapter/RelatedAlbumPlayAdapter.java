/*
 * Binds a list of ArtistModel entries into rows of the item_play layout, showing each entry's
 * name, artist and thumbnail, and opens an album-playing screen in the host activity when a row is
 * tapped. The list passed to the constructor is the only data source and is never replaced here.
 * When it is null, the adapter reports five rows whose views are left exactly as inflated, with no
 * text, image or click handler. A tap hands a new AlbumPlayingFragment to the activity, then asks
 * the fragment returned by Model.getInstance() to show its loader, then tells the activity to hide
 * its bottom player.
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
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.interfaces.TrackMenuItemListener;
import com.mivavia.koyeel.model.ArtistModel;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.util.Helper;

import java.util.List;

public class RelatedAlbumPlayAdapter extends RecyclerView.Adapter<RelatedAlbumPlayAdapter.Holder> {
    MainActivityHome mainActivity;
    LayoutInflater inflater;
    int row_index = -1;
    private int adapterSize;
    /**
     * Holds the caller's list by reference; a null value switches the adapter to its fixed
     * placeholder count.
     */
    private List<ArtistModel> tracks;
    private boolean isAudioPlaying = false;
    BasePreferenceHelper preferenceHelper;
    TrackMenuItemListener menuItemListener;
    private String albumURL = "";

    public RelatedAlbumPlayAdapter(MainActivityHome mainActivity, int adapterSize, List<ArtistModel> track,
                                   BasePreferenceHelper preferenceHelper, String albumURL) {
        this.mainActivity = mainActivity;
        this.adapterSize = adapterSize;
        this.tracks = track;
        this.preferenceHelper = preferenceHelper;
        inflater = LayoutInflater.from(mainActivity);
        this.albumURL = albumURL;
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_play, viewGroup, false);
        return new Holder(view);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // Runs on every bind, before the null check, so each row, recycled or placeholder, has the
        // download strip hidden.
        holder.llDownloadColor.setVisibility(View.GONE);
        // With a null list nothing below runs, so each placeholder row shows only its inflated
        // layout.
        if (tracks != null) {
            holder.tv_track.setText(tracks.get(position).getName());
            holder.tv_artist.setText(tracks.get(position).getArtist());
            // Passes the shimmer container, the target image view, the R.drawable.black resource
            // and the entry's thumbnail URL to the shared image helper.
            Helper.setImageWithGlide(mainActivity, (holder.shimmerFrameLayout), holder.iv_icon, R.drawable.black, tracks.get(position).getThumbnailImage());
            // The listener reads the list at the position captured at bind time, so a tap uses the
            // entry that was bound to that row.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fragment is built from the entry's call action, id, name, artist and
                    // thumbnail, with 1 as its first argument; the entry's name is passed again as
                    // the fragment title, with the flags false and true.
                    mainActivity.addAlbumPlayingFragment(new AlbumPlayingFragment(1, "", tracks.get(position).getCallAction(), tracks.get(position).getId(), tracks.get(position).getName(),
                            tracks.get(position).getArtist(), tracks.get(position).getThumbnailImage(), 0, ""), false,
                            true, tracks.get(position).getName());
                    // Runs only after the fragment has been handed to the activity, and reaches
                    // the loader through the Model singleton rather than through the object
                    // created above.
                    Model.getInstance().getAlbumPlayingFragment().showPBLoader();
                    mainActivity.hideBottomPlayer_new(1);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if (tracks != null) {
            return tracks.size();
        }
        // Five placeholder rows are shown while no list has been supplied.
        return 5;
    }

    /**
     * Looks up each child view once per inflated row, so binding reuses the cached references
     * instead of searching the view tree again.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private LinearLayout llItem, llDownloadColor;
        private ImageView iv_icon, ivDownload, ivMenu, ivPause;
        TextView tv_track, tv_artist;
        private ShimmerFrameLayout shimmerFrameLayout;

        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmerFrameLayout);
            ivMenu = itemView.findViewById(R.id.ivMenu);
            ivPause = itemView.findViewById(R.id.ivPause);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            ivDownload = itemView.findViewById(R.id.ivDownload);
            tv_track = itemView.findViewById(R.id.tv_track);
            tv_artist = itemView.findViewById(R.id.tv_artist);
            llItem = itemView.findViewById(R.id.llItem);
            llDownloadColor = itemView.findViewById(R.id.llDownloadColor);
        }
    }
}
