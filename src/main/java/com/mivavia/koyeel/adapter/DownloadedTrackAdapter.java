/*
 * Lists downloaded tracks, each row offering a remove control and opening a player screen when
 * tapped. A remove tap is rate-limited through one adapter-wide timestamp, then opens a
 * confirmation dialog whose confirm callback deletes the track from storage by id, drops it from
 * the list and refreshes the adapter. The row count is capped at five unless showMore was passed
 * as true, so the same list can back a short preview or a full listing. The list is stored as
 * passed, so removals made here also change the caller's list.
 */
package com.mivavia.koyeel.adapter;

import android.annotation.SuppressLint;
import android.os.SystemClock;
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
import com.mivavia.koyeel.database.TrackDownloadDB;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.dialogs.DeleteComfirmationDialog;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.interfaces.onClickOk;
import com.mivavia.koyeel.util.Helper;

import java.util.List;

public class DownloadedTrackAdapter extends RecyclerView.Adapter<DownloadedTrackAdapter.Holder> {
    MainActivityHome mainActivity;
    LayoutInflater inflater;
    private List<TrackDownloadDB> tracks;
    /**
     * When true, getItemCount can report every track; when false, it reports at most five.
     */
    private boolean showMore;

    public DownloadedTrackAdapter(MainActivityHome mainActivity, List<TrackDownloadDB> tracks, boolean showMore) {
        this.mainActivity = mainActivity;
        this.tracks = tracks;
        this.showMore = showMore;
        // Built once from the activity and reused for every row that is inflated.
        inflater = LayoutInflater.from(mainActivity);

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        view = inflater.inflate(R.layout.item_play, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int position) {
        // Holders are recycled, so every bind puts the row in the same state: the download-colour
        // layout hidden and the cancel layout shown.
        holder.llDownloadColor.setVisibility(View.GONE);
        holder.ll_cancel.setVisibility(View.VISIBLE);
        holder.ivremove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                // The stamp lives on the adapter, not the row, so an accepted tap on any row's
                // remove control blocks remove taps on every row for the next 1000 ms.
                mLastClickTime = SystemClock.elapsedRealtime();
                // The new dialog replaces the field so that the confirm callback below can dismiss
                // the dialog it belongs to.
                confirmationDialog = DeleteComfirmationDialog.newInstance(new onClickOk() {
                    @Override
                    public void onClickConfirm(String subscribe) {
                        // Only a reply equal to the confirm string resource, ignoring case,
                        // deletes; any other reply leaves both the track and the dialog as they
                        // are.
                        if (subscribe.equalsIgnoreCase(mainActivity.getResources().getString(R.string.confirm))) {
                            TrackLikeDBRepository trackLikeDBRepository = new TrackLikeDBRepository(mainActivity);
                            // Storage is cleared by this track's id before the list removal,
                            // because after removal the same position holds a different track.
                            trackLikeDBRepository.deleteDownloadedTracks(tracks.get(position).getTrackId());
                            // remove(Object) drops the first element equal to this track, which is
                            // the one at this position unless an equal track sits earlier in the
                            // list.
                            tracks.remove(tracks.get(position));
                            notifyItemRemoved(position);
                            notifyItemChanged(position);
                            // The full refresh rebinds every row, so each row's listeners capture
                            // its new position after the shift.
                            notifyDataSetChanged();
                            confirmationDialog.dismiss();
                        }
                    }
                });
                confirmationDialog.show(mainActivity.getSupportFragmentManager(),
                        null
                );

            }
        });

        if (tracks != null) {
            holder.tv_track.setText(tracks.get(position).getName());
            holder.tv_artist.setText(tracks.get(position).getArtist());
            Helper.setImageWithGlide(mainActivity, holder.shimmerFrameLayout, holder.iv_icon, R.drawable.black, tracks.get(position).getAlbumThumbImage());
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The fragment gets the row position and this track's name, artist and
                    // thumbnail, together with the fixed arguments shown.
                    AlbumPlayingFragment albumPlayingFragment = new AlbumPlayingFragment(position, "", "album", "download", tracks.get(position).getName(), tracks.get(position).getArtist(), tracks.get(position).getAlbumThumbImage(), 5, "");

                    // The activity adds the player fragment under the tag "Download".
                    mainActivity.addAlbumPlayingFragment(albumPlayingFragment, false, true, "Download");
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // Worked cases: 8 tracks with showMore false gives 5, and with showMore true gives 8; 3
        // tracks gives 3 either way; a null or empty list gives 0.
        int count = 5;

        if (tracks != null && tracks.size() > 0) {
            if (tracks.size() > count) {
                if (showMore) {
                    count = tracks.size();
                } else {
                    count = 5;
                }
            } else {
                count = tracks.size();
            }
        } else {
            count = 0;
        }
        return count;
    }

    /**
     * Looks up the row's views once, when the row is inflated, so each bind only sets text, images
     * and listeners.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private LinearLayout llDownloadColor, ll_cancel;
        private ImageView ivremove;
        TextView tv_track, tv_artist;
        private ShimmerFrameLayout shimmerFrameLayout;
        private ImageView ivMenu, ivPause, iv_icon, ivDownload;
        private LinearLayout llItem;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ll_cancel = itemView.findViewById(R.id.cancel);
            ivremove = itemView.findViewById(R.id.remove);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmerFrameLayout);
            ivMenu = itemView.findViewById(R.id.ivMenu);
            ivPause = itemView.findViewById(R.id.ivPause);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_track = itemView.findViewById(R.id.tv_track);
            ivDownload = itemView.findViewById(R.id.ivDownload);
            tv_artist = itemView.findViewById(R.id.tv_artist);
            llItem = itemView.findViewById(R.id.llItem);
            llDownloadColor = itemView.findViewById(R.id.llDownloadColor);
        }
    }

    /**
     * Holds the most recently shown dialog; its confirm callback dismisses it through this field.
     */
    DeleteComfirmationDialog confirmationDialog;
    /**
     * Elapsed-realtime stamp of the last accepted remove tap; it starts at 0, so the first tap
     * passes unless the device booted less than a second ago.
     */
    private long mLastClickTime = 0;
}
