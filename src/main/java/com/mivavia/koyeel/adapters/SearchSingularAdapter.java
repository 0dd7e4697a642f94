/*
 * Shows search results in the sub-category item layout, with each item's type string used as the
 * description line, and turns taps into navigation or playback. It works like the search filter
 * adapter, but it uses the MainActivityHome passed to its constructor instead of a static
 * activity. A row tap picks a screen by an exact match on type, and a play tap forwards the item's
 * position, type and id to the PlaySongClickListener. Each handled tap appends the item to the
 * JSON history under AppSettings.SEARCHHISTORY. It does this by re-reading the stored list, adding
 * the item and writing the whole list back.
 */
package com.mivavia.koyeel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.fragments.ArtistFragment;
import com.mivavia.koyeel.interfaces.PlaySongClickListener;
import com.mivavia.koyeel.models.searchModels.Datum;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.util.Helper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchSingularAdapter extends RecyclerView.Adapter<SearchSingularAdapter.ViewHolder> {

    /**
     * Holds the list passed to the constructor, not a copy, and getItemCount reports its size.
     */
    List<Datum> list = new ArrayList<>();
    MainActivityHome mainActivity;
    PlaySongClickListener playSongClickListener;
    /**
     * Replaced on each saveData call by the history freshly parsed from storage.
     */
    List<Datum> searchlist = new ArrayList<>();

    public SearchSingularAdapter(MainActivityHome mainActivity, List<Datum> list ,PlaySongClickListener playSongClickListener) {
        this.mainActivity = mainActivity;
        this.list = list;
        this.playSongClickListener = playSongClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the layout with attachToRoot false, so RecyclerView decides when to add the
        // row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_sub_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only null is guarded here. Positions always come from getItemCount, which uses the same
        // list.
        if(list != null) {

            // This test ignores case while routing below is exact, so "Song" hides the play button
            // and yet a row tap only shows the toast.
            if(list.get(position).getType().equalsIgnoreCase("artist") || list.get(position).getType().equalsIgnoreCase("song")) {
                holder.ivItemPlay.setVisibility(View.GONE);
            } else {
                holder.ivItemPlay.setVisibility(View.VISIBLE);
            }

            // The raw type string, such as "album" or "genre", is shown as the row's description.
            holder.txt_desc.setText(list.get(position).getType());
            holder.txt_title.setText(list.get(position).getName());

            // The listener is set again on every bind, so a recycled row always acts on the item
            // it currently shows.
            holder.ivItemPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the play icon before handing off, and passes an empty string as the
                    // second argument along with the id as text.
                    holder.ivItemPlay.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.icon_play));
                    playSongClickListener.playSongOnClick(position,"", list.get(position).getType(), String.valueOf(list.get(position).getId()));
                    saveData(list.get(position));
                }
            });

            // Passes the shimmer container, the target ImageView, R.drawable.black and the main
            // thumbnail URL to the shared Glide helper.
            Helper.setImageWithGlide(mainActivity, holder.shimmerFrameLayout,holder.iv_img, R.drawable.black,list.get(position).getThumbnail().getMain());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.hideSoftKeyboard(mainActivity);
                    // Unlike the other search adapters, genre also opens AlbumPlayingFragment,
                    // which gets the item's type and id.
                    if (list.get(position).getType().equals("album") || list.get(position).getType().equals("custom_release") || list.get(position).getType().equals("genre")) {
                        Helper.loadFragment(new AlbumPlayingFragment(0, "", list.get(position).getType(), String.valueOf(list.get(position).getId()), list.get(position).getName(), "", list.get(position).getThumbnail().getMain(), 0, ""));
                        saveData(list.get(position));
                    }
                    else if (list.get(position).getType().equals("artist")) {
                        // intValue drops any fractional part of the id before the artist screen
                        // gets it as a string.
                        Helper.loadFragment(new ArtistFragment(String.valueOf(list.get(position).getId().intValue()), list.get(position).getThumbnail().getMain(), list.get(position).getName()));
                        saveData(list.get(position));
                    }

                    else if (list.get(position).getType().equals("song")) {
                        // Song and track open the same screen with the same arguments as album,
                        // and only the type value differs.
                        Helper.loadFragment(new AlbumPlayingFragment(0, "", list.get(position).getType(), String.valueOf(list.get(position).getId()), list.get(position).getName(), "", list.get(position).getThumbnail().getMain(), 0, ""));
                        saveData(list.get(position));
                    }

                    else if (list.get(position).getType().equals("track")) {
                        Helper.loadFragment(new AlbumPlayingFragment(0, "", list.get(position).getType(), String.valueOf(list.get(position).getId()), list.get(position).getName(), "", list.get(position).getThumbnail().getMain(), 0, ""));
                        saveData(list.get(position));
                    }
                    else {
                        // Unmatched types show a toast, and no history entry is written for them.
                        Toast.makeText(mainActivity, "select other", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views once, when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ShimmerFrameLayout shimmerFrameLayout;
        private ImageView iv_img,ivItemPlay;
        private TextView txt_title;
        private TextView txt_desc;
        LinearLayout llMyMusic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            iv_img = itemView.findViewById(R.id.iv_img);
            ivItemPlay = itemView.findViewById(R.id.ivItemPlay);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_desc = itemView.findViewById(R.id.txt_desc);
            llMyMusic = itemView.findViewById(R.id.llMyMusic);
        }
    }

    /**
     * Re-reads storage on every call instead of reusing searchlist, so removals that
     * SearchHistoryAdapter writes under the same key are kept. A missing value parses to null and
     * starts a new list. The item is appended without any duplicate check, then the whole list is
     * written back.
     */
    private void saveData(Datum list) {
        Gson gson;
        String json;
        gson = new Gson();
        json = AppSettings.sharedInstance(mainActivity).getString(AppSettings.SEARCHHISTORY);
        Type type = new TypeToken<ArrayList<Datum>>() {
        }.getType();
        searchlist = gson.fromJson(json, type);
        if (searchlist == null) {
            searchlist = new ArrayList<>();
        }
        searchlist.add(list);
        json = gson.toJson(searchlist);
        AppSettings.sharedInstance(mainActivity).saveString(AppSettings.SEARCHHISTORY, json);
    }

}
