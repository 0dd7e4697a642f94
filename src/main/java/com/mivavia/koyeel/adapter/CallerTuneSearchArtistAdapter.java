/*
 * Lists caller-tune artists as cards showing the artist image and singer name from
 * Caller_Tune_Model. Tapping the image asks MainActivityHome to add a CallerTuneSeeAllFragment in
 * "artist" mode for that singer's id and name, tagged "CallerTune", and then hides the keyboard
 * through Helper. With a null list, twelve unbound placeholder rows are shown.
 */
package com.mivavia.koyeel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.fragments.CallerTuneSeeAllFragment;
import com.mivavia.koyeel.model.Caller_Tune_Model;
import com.mivavia.koyeel.util.Helper;

import java.util.List;

public class CallerTuneSearchArtistAdapter extends RecyclerView.Adapter<CallerTuneSearchArtistAdapter.Holder> {

    MainActivityHome mainActivity;
    LayoutInflater inflater;
    private List<Caller_Tune_Model> artistArrayList;

    public CallerTuneSearchArtistAdapter(MainActivityHome mainActivity, List<Caller_Tune_Model> artistArrayList) {
        this.mainActivity = mainActivity;
        inflater = LayoutInflater.from(mainActivity);
        this.artistArrayList = artistArrayList;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_search_album, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        if (artistArrayList != null) {
            // This holder does not look up the shared search-album layout's singer text view, so
            // that view keeps its inflated text. Only the image and the singer name are set.
            Helper.setImagehGlide(mainActivity, holder.shimmerFrameLayout, holder.ivAlbumImage, artistArrayList.get(position).getImage());
            holder.tvAlbumSong.setText(artistArrayList.get(position).getSingerName());

            holder.ivAlbumImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is read at tap time, so the id and name reflect the list's current
                    // contents at the bound position. The keyboard is hidden only after the
                    // fragment has been added.
                    mainActivity.addFragment(new CallerTuneSeeAllFragment("artist",
                                    artistArrayList.get(position).getSingerNameId(), artistArrayList.get(position).getSingerName(), true),
                            true, true, "CallerTune");
                    Helper.hideKeyBoard(mainActivity, v);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        if (artistArrayList != null) {
            return artistArrayList.size();
        }
        // Twelve placeholder rows are shown while the list is null. An empty non-null list shows
        // none.
        return 12;
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ShimmerFrameLayout shimmerFrameLayout;
        ImageView ivAlbumImage;
        TextView tvAlbumSong;

        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            ivAlbumImage = itemView.findViewById(R.id.ivAlbumImage);
            tvAlbumSong = itemView.findViewById(R.id.tvAlbumSong);
        }
    }
}
