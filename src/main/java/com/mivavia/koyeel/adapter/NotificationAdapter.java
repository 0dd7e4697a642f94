/*
 * Lists notifications with an image, title, message and time, and turns a tap into navigation
 * chosen by the item's getType string. Artist notifications open an ArtistFragment. Song, rbt,
 * album and collection notifications all open an AlbumPlayingFragment with the track id and title,
 * differing only in a text kind and an integer argument. "Type" shows a ComingSoonDialog carrying
 * the notification text, and any other type does nothing. With no data, twelve unfilled rows are
 * reported.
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
import com.mivavia.koyeel.dialogs.ComingSoonDialog;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.fragments.ArtistFragment;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.model.Notification_Model;
import com.mivavia.koyeel.util.Helper;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {

    MainActivityHome mainActivity;
    LayoutInflater inflater;
    private List<Notification_Model> data;
    private ComingSoonDialog comingSoonDialog;
    BasePreferenceHelper preferenceHelper;

    public NotificationAdapter(MainActivityHome mainActivity, List<Notification_Model> data, BasePreferenceHelper preferenceHelper) {
        this.data = data;
        this.mainActivity = mainActivity;
        this.preferenceHelper = preferenceHelper;
        inflater = LayoutInflater.from(this.mainActivity);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_notification_single, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        if (data != null) {
            Helper.setImagehGlide(mainActivity, holder.shimmerFrameLayout, holder.iv_notification, data.get(position).getTrackImage());

            // The track title goes into the description view, and getNotif goes into the name
            // view.
            holder.tv_desc_notification.setText(data.get(position).getTrackTitle());
            holder.tv_name_notification.setText(data.get(position).getNotif());
            holder.txt_time.setText(data.get(position).getTime());

            holder.ll_notification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation needs the activity, so a null activity turns the tap into a
                    // no-op.
                    if (mainActivity != null) {
                        // A switch on a String matches with equals, so types are case-sensitive,
                        // and a null type throws NullPointerException; a type matching no case
                        // leaves the tap with no effect.
                        switch (data.get(position).getType()) {

                            case "artist":
                                // Passes an empty image and true, true as the two flags, where
                                // MyMusicAdapter passes true, false for the same fragment.
                                mainActivity.addFragment(new ArtistFragment(data.get(position).getTrackId(), "", data.get(position).getTrackTitle()), true, true, "ArtistFragment");
                                break;

                            case "song":
                                // song, rbt and album build the same fragment with kind "album"
                                // and the integer 1, 2 and 0 respectively, while collection below
                                // uses kind "collect" with 0.
                                mainActivity.addAlbumPlayingFragment(new AlbumPlayingFragment(0, "", "album",
                                        data.get(position).getTrackId(), data.get(position).getTrackTitle(), "", "", 1, ""), true, true, data.get(position).getTrackTitle());
                                break;

                            case "rbt":
                                mainActivity.addAlbumPlayingFragment(new AlbumPlayingFragment(0, "", "album",
                                        data.get(position).getTrackId(), data.get(position).getTrackTitle(), "", "", 2, ""), true, true, data.get(position).getTrackTitle());
                                break;

                            case "album":
                                mainActivity.addAlbumPlayingFragment(new AlbumPlayingFragment(0, "", "album",
                                        data.get(position).getTrackId(), data.get(position).getTrackTitle(), "", "", 0, ""), true, true, data.get(position).getTrackTitle());
                                break;

                            case "collection":
                                mainActivity.addAlbumPlayingFragment(new AlbumPlayingFragment(0, "", "collect",
                                        data.get(position).getTrackId(), data.get(position).getTrackTitle(), "", "", 0, ""), true, true, data.get(position).getTrackTitle());
                                break;

                            case "Type":
                                // The title is the app's alert string and the message is the
                                // notification text; the dialog is kept in comingSoonDialog and
                                // shown with a null tag.
                                comingSoonDialog = ComingSoonDialog.newInstance(
                                        mainActivity,
                                        mainActivity.getResources().getString(R.string.alert), data.get(position).getNotif()
                                );
                                comingSoonDialog.show(mainActivity.getSupportFragmentManager(), null);
                                break;
                        }
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With data null, twelve rows are inflated from item_notification_single and left unbound.
        return data != null ? data.size() : 12;
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ShimmerFrameLayout shimmerFrameLayout;
        ImageView iv_notification;
        TextView tv_name_notification, tv_desc_notification, txt_time;
        LinearLayout ll_notification;

        public Holder(View itemView) {
            super(itemView);

            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            iv_notification = (ImageView) itemView.findViewById(R.id.iv_notification);
            tv_name_notification = (TextView) itemView.findViewById(R.id.tv_name_notification);
            tv_desc_notification = (TextView) itemView.findViewById(R.id.tv_desc_notification);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            ll_notification = (LinearLayout) itemView.findViewById(R.id.ll_notification);
        }
    }


}
