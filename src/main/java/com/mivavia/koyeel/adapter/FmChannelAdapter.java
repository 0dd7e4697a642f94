/*
 * Shows FM channels, each row an image and a name, and reports a tapped channel's name and image
 * to the listener passed in. The list and the listener are held as given, and both must be
 * non-null for binding, counting and clicks to work.
 */
package com.mivavia.koyeel.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.interfaces.ChannelClickListener;
import com.mivavia.koyeel.model.FmChannelModel;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

public class FmChannelAdapter extends RecyclerView.Adapter<FmChannelAdapter.Holder> {
    MainActivityHome mainActivity;
    LayoutInflater inflater;
    ArrayList<FmChannelModel> channelArrayList;
    /**
     * Receives, through setChannel, the channel name and image of a tapped row.
     */
    ChannelClickListener channelClickListener;


    public FmChannelAdapter(MainActivityHome mainActivity, ArrayList<FmChannelModel> channelArrayList,ChannelClickListener channelClickListener) {
        this.mainActivity = mainActivity;
        inflater = LayoutInflater.from(mainActivity);
        this.channelArrayList = channelArrayList;
        this.channelClickListener = channelClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        view = inflater.inflate(R.layout.item_channel, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int position) {
        // The helper loads the channel image into the circular view and is also given the row's
        // shimmer container.
        Helper.setImagehGlide(mainActivity, holder.shimmerFrameLayout, holder.ivChannelImage, channelArrayList.get(position).getImg());
        holder.tvChannelName.setText(channelArrayList.get(position).getChannel());

        // Only the image is clickable; tapping the name does nothing.
        holder.ivChannelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and image are read from the list at click time, using the position this row
                // was bound with.
                channelClickListener.setChannel(channelArrayList.get(position).getChannel(),channelArrayList.get(position).getImg());
            }
        });
    }

    @Override
    public int getItemCount() {

        return channelArrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        CircularImageView ivChannelImage;
        private ShimmerFrameLayout shimmerFrameLayout;
        TextView tvChannelName;

        public Holder(@NonNull View itemView) {
            super(itemView);

            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            ivChannelImage=itemView.findViewById(R.id.ivChannelImage);
            tvChannelName=itemView.findViewById(R.id.tvChannelName);

        }
    }
}
