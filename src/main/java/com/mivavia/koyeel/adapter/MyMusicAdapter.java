/*
 * Shows artists as rows with a round image and a name. Tapping the image opens an ArtistFragment
 * built from that artist's id, thumbnail and name through MainActivityHome.addFragment under the
 * tag "ArtistFragment". When the list is null the adapter still reports eight rows, which are
 * inflated but never filled.
 */
package com.mivavia.koyeel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.fragments.ArtistFragment;
import com.mivavia.koyeel.model.ArtistModel;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

public class MyMusicAdapter extends RecyclerView.Adapter<MyMusicAdapter.Holder> {

    MainActivityHome mainActivity;
    LayoutInflater inflater;
    ArrayList<ArtistModel> artists;
    ArrayList<String> colors;

    public MyMusicAdapter(MainActivityHome mainActivity, ArrayList<ArtistModel> artists) {
        this.mainActivity = mainActivity;

        inflater = LayoutInflater.from(this.mainActivity);
        this.artists = artists;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_music, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        if (artists != null) {
            // R.drawable.black goes to the Glide helper together with the row's shimmer layout and
            // the thumbnail address.
            Helper.setImageWithGlide(mainActivity, holder.shimmerFrameLayout, holder.ivImage, R.drawable.black, artists.get(position).getThumbnailImage());
            holder.tvName.setText(artists.get(position).getName());

            // Only the image is clickable, not the whole row, and the fragment is built from the
            // position given at bind time.
            holder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.addFragment(new ArtistFragment(artists.get(position).getId(), artists.get(position).getThumbnailImage(), artists.get(position).getName()), true, false, "ArtistFragment");

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (artists != null) {
            return artists.size();
        }
        // With artists null, eight rows are created from item_music and onBindViewHolder leaves
        // each one as inflated.
        return 8;
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ShimmerFrameLayout shimmerFrameLayout;
        CircularImageView ivImage;
        TextView tvName;

        public Holder(View itemView) {
            super(itemView);

            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            ivImage = (CircularImageView) itemView.findViewById(R.id.ivImage);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
        }
    }
}
