/*
 * Shows one row per Track in a RecyclerView: the track name, the name of its first artist, and its
 * thumbnail. Tapping a row opens an AlbumPlayingFragment for that track. The list is kept as it
 * was passed in, not copied, so the row count and contents follow whatever the list holds when
 * RecyclerView asks.
 */
package com.mivavia.koyeel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.databinding.CustomRecomDownloadsBinding;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

/**
 * Lists the tracks the server holds as the user's downloads. Tapping a row opens the track in the
 * player.
 */
public class RecomDownloadsAdapter extends RecyclerView.Adapter<RecomDownloadsAdapter.Holder> {
    MainActivityHome mainActivity;
    LayoutInflater inflater;
    ArrayList<Track> tracks;

    public RecomDownloadsAdapter(MainActivityHome mainActivity, ArrayList<Track> tracks) {
        this.mainActivity = mainActivity;
        // One inflater, built from the activity context, is reused for every row.
        inflater = LayoutInflater.from(mainActivity);
        this.tracks = tracks;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        return new Holder(CustomRecomDownloadsBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Track track = tracks.get(position);
        holder.binding.tvTrack.setText(track.getName());
        // Rows are recycled, so the null-or-empty case sets an empty artist text rather than
        // leaving the previous track's artist showing.
        if (track.getArtist() != null && track.getArtist().size() > 0) {
            holder.binding.tvArtist.setText(track.getArtist().get(0).getName());
        } else {
            holder.binding.tvArtist.setText("");
        }
        Helper.setImagehGlide(mainActivity, holder.binding.ivIcon, track.getThumbnail().getMain());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured when the row is bound. The track id is passed as a string
                // twice, as the fourth and the last argument.
                Helper.loadFragment(new AlbumPlayingFragment(position, "", "track", String.valueOf(track.getId()),
                        track.getName(), "", track.getThumbnail().getMain(), 0, String.valueOf(track.getId())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        /**
         * Keeps the row's binding so onBindViewHolder reaches its views without looking them up.
         */
        CustomRecomDownloadsBinding binding;

        public Holder(@NonNull CustomRecomDownloadsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
