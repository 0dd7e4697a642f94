/*
 * Shows search results as rows with a name, a thumbnail and a play button, and turns taps into
 * navigation or playback. A tap on the row picks a destination screen from the item's type string,
 * while a tap on the play button hands the item's position, type and id to the
 * PlaySongClickListener supplied by the caller. Every handled tap also appends the item to the
 * search history, which lives as one JSON array under AppSettings.SEARCHHISTORY and is re-read,
 * extended and rewritten on each save. Drawables, the keyboard, toasts and settings all go through
 * the static BaseFragment.mainActivity, so it has to be set before any row is tapped.
 */
package com.mivavia.koyeel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.fragments.ArtistFragment;
import com.mivavia.koyeel.interfaces.PlaySongClickListener;
import com.mivavia.koyeel.models.searchModels.Datum;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.fragments.BaseFragment;
import com.mivavia.koyeel.util.Helper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchFilterAdapter extends RecyclerView.Adapter<SearchFilterAdapter.Holder> {

    /**
     * Used to build the inflater and to load thumbnails.
     */
    Context context;
    LayoutInflater inflater;
    /**
     * Holds the caller's list itself, since the constructor assigns the reference, so changes the
     * caller makes appear after the adapter is notified.
     */
    ArrayList<Datum> tracks = new ArrayList<>();
    PlaySongClickListener playSongClickListener;
    /**
     * Overwritten on every saveData call with whatever history is stored at that moment.
     */
    List<Datum> searchlist = new ArrayList<>();

    public SearchFilterAdapter(Context context, ArrayList<Datum> trackArrayList, PlaySongClickListener playSongClickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        tracks = trackArrayList;
        this.playSongClickListener = playSongClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.custom_filter_list_track, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Positions outside the list are skipped, so that row keeps whatever an earlier bind gave
        // it.
        if (tracks != null && position < tracks.size()) {

            // This test ignores case, but the row click below matches exactly. A type of "Artist"
            // therefore hides the play button, yet tapping the row falls through to the "select
            // other" toast.
            if(tracks.get(position).getType().equalsIgnoreCase("artist") || tracks.get(position).getType().equalsIgnoreCase("song")) {
                holder.ivItemPlay.setVisibility(View.GONE);
            } else {
                holder.ivItemPlay.setVisibility(View.VISIBLE);
            }

            // The listener is set again on every bind, so a recycled holder never keeps the
            // previous item's action. The position used inside is the one captured at bind time.
            holder.ivItemPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The second argument is always an empty string, and the id reaches the
                    // listener as String.valueOf of the boxed id.
                    holder.ivItemPlay.setImageDrawable(ContextCompat.getDrawable(BaseFragment.mainActivity, R.drawable.icon_play));
                    playSongClickListener.playSongOnClick(position, "", tracks.get(position).getType(), String.valueOf(tracks.get(position).getId()));
                    saveData(tracks.get(position));
                }
            });

            holder.tv_name_track.setText(tracks.get(position).getName());

            // Passes the shimmer container, the target ImageView, R.drawable.black and the main
            // thumbnail URL to the shared Glide helper.
            Helper.setImageWithGlide(context, holder.shimmerFrameLayout,holder.iv_icon, R.drawable.black,tracks.get(position).getThumbnail().getMain());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard is hidden before any branch runs, including the one that only
                    // shows a toast.
                    Helper.hideSoftKeyboard(BaseFragment.mainActivity);
                    // Exact matches on type decide the target screen. Album and custom_release
                    // share AlbumPlayingFragment, which gets the item's type and id.
                    if (tracks.get(position).getType().equals("album") || tracks.get(position).getType().equals("custom_release")) {
                        Helper.loadFragment(new AlbumPlayingFragment(0, "", tracks.get(position).getType(), String.valueOf(tracks.get(position).getId()), tracks.get(position).getName(), "", tracks.get(position).getThumbnail().getMain(), 0, ""));
                        saveData(tracks.get(position));
                    }
                    else if (tracks.get(position).getType().equals("artist")) {
                        // intValue drops any fractional part, so the artist screen gets an integer
                        // string, while the other branches pass String.valueOf of the raw id.
                        Helper.loadFragment(new ArtistFragment(String.valueOf(tracks.get(position).getId().intValue()), tracks.get(position).getThumbnail().getMain(), tracks.get(position).getName()));
                        saveData(tracks.get(position));
                    }

                    else if (tracks.get(position).getType().equals("song")) {
                        Helper.loadFragment(new AlbumPlayingFragment(0, "", tracks.get(position).getType(), String.valueOf(tracks.get(position).getId()), tracks.get(position).getName(), "", tracks.get(position).getThumbnail().getMain(), 0, ""));
                        saveData(tracks.get(position));
                    }

                    else if (tracks.get(position).getType().equals("track")) {
                        Helper.loadFragment(new AlbumPlayingFragment(0, "", tracks.get(position).getType(), String.valueOf(tracks.get(position).getId()), tracks.get(position).getName(), "", tracks.get(position).getThumbnail().getMain(), 0, ""));
                        saveData(tracks.get(position));
                    }
                    else {
                        // Types that match no branch only show a toast, and nothing is added to
                        // history for them.
                        Toast.makeText(BaseFragment.mainActivity, "select other", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    /**
     * Reads the stored JSON, parses it into a list of Datum, appends the item and writes the whole
     * list back. When nothing is stored yet, Gson returns null and a fresh list is started.
     * Entries are not de-duplicated or capped, so tapping the same result twice stores it twice.
     */
    private void saveData(Datum list) {
        Gson gson;
        String json;
        gson = new Gson();
        json = AppSettings.sharedInstance(BaseFragment.mainActivity).getString(AppSettings.SEARCHHISTORY);
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
        // build Datum objects rather than untyped maps.
        Type type = new TypeToken<ArrayList<Datum>>() {
        }.getType();
        searchlist = gson.fromJson(json, type);
        if (searchlist == null) {
            searchlist = new ArrayList<>();
        }
        searchlist.add(list);
        json = gson.toJson(searchlist);
        AppSettings.sharedInstance(BaseFragment.mainActivity).saveString(AppSettings.SEARCHHISTORY, json);
    }

    /**
     * Looks up its views once per inflated row so that binding does no further findViewById calls.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_name_track;
        TextView tv_desc_track;
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final ImageView iv_icon;
        private final ImageView ivItemPlay;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_name_track = itemView.findViewById(R.id.txt_title);
            tv_desc_track = itemView.findViewById(R.id.txt_desc);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            iv_icon = itemView.findViewById(R.id.iv_img);
            ivItemPlay = itemView.findViewById(R.id.ivItemPlay);
        }

    }
}
