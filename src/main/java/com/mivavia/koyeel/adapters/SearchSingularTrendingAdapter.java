/*
 * Shows search results as rows with a thumbnail, the result's name and its type, and turns taps
 * into navigation or playback. Each bind reads the Datum at its position from list. Tapping the
 * row opens AlbumPlayingFragment or ArtistFragment, chosen by type. Tapping the play icon hands
 * the item to the PlaySongClickListener. Every tap that acts on an item also passes it to
 * saveData, which appends it to a JSON search history kept in AppSettings under SEARCHHISTORY, so
 * the history grows in the order items were chosen.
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

import java.util.ArrayList;
import java.util.List;

public class SearchSingularTrendingAdapter extends RecyclerView.Adapter<SearchSingularTrendingAdapter.ViewHolder> {

    /**
     * Rows shown by the adapter. The constructor replaces this with the caller's list, which is
     * kept by reference and not copied.
     */
    List<Datum> list = new ArrayList<>();
    /**
     * Holds the history most recently loaded in saveData. It is overwritten on every save, so it
     * carries nothing from one save to the next.
     */
    List<Datum> searchlist = new ArrayList<>();
    MainActivityHome mainActivity;
    PlaySongClickListener playSongClickListener;

    public SearchSingularTrendingAdapter(MainActivityHome mainActivity, List<Datum> list, PlaySongClickListener playSongClickListener) {
        this.mainActivity = mainActivity;
        this.list = list;
        this.playSongClickListener = playSongClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_trending_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (list != null) {
            // The play icon is hidden only for "artist" and "song" types, compared
            // case-insensitively. Other types show it.
            if (list.get(position).getType().equalsIgnoreCase("artist") || list.get(position).getType().equalsIgnoreCase("song"))
                holder.ivItemPlay.setVisibility(View.GONE);
            else
                holder.ivItemPlay.setVisibility(View.VISIBLE);
            // The raw type string is shown as the subtitle, in whatever case the data carries.
            holder.txt_desc.setText(list.get(position).getType());
            holder.txt_title.setText(list.get(position).getName());
            holder.ivItemPlay.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The icon is switched to the play drawable on this holder only, before the
                    // listener is called.
                    holder.ivItemPlay.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.icon_play));
                    // The listener receives the adapter position, an empty second argument, the
                    // type and the id turned into text with String.valueOf. The item is then saved
                    // to history as well.
                    playSongClickListener.playSongOnClick(position, "", list.get(position).getType(), String.valueOf(list.get(position).getId()));
                    saveData(list.get(position));

                }
            });
            // The main thumbnail URL is handed to Helper together with the shimmer container and
            // R.drawable.black.
            Helper.setImageWithGlide(mainActivity, holder.shimmerFrameLayout, holder.iv_img, R.drawable.black, list.get(position).getThumbnail().getMain());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The keyboard is hidden before any branch runs, including the one that only
                    // shows a toast.
                    Helper.hideSoftKeyboard(mainActivity);
                    // Types are matched exactly here, unlike the case-insensitive icon check.
                    // "album", "custom_release" and "genre" open AlbumPlayingFragment, "artist"
                    // opens ArtistFragment, and "song" and "track" open AlbumPlayingFragment with
                    // the same arguments. For example, a type of "Artist" hides the play icon but
                    // falls through to the toast.
                    if (list.get(position).getType().equals("album") || list.get(position).getType().equals("custom_release") || list.get(position).getType().equals("genre")) {

                        Helper.loadFragment(new AlbumPlayingFragment(0, "", list.get(position).getType(), String.valueOf(list.get(position).getId()), list.get(position).getName(), "", list.get(position).getThumbnail().getMain(), 0, ""));
                        saveData(list.get(position));

                    } else if (list.get(position).getType().equals("artist")) {
                        // Unlike the other branches, the id goes through intValue before becoming
                        // a string, so ArtistFragment gets a plain integer string.
                        Helper.loadFragment(new ArtistFragment(String.valueOf(list.get(position).getId().intValue()), list.get(position).getThumbnail().getMain(), list.get(position).getName()));
                        saveData(list.get(position));

                    } else if (list.get(position).getType().equals("song")) {
                        Helper.loadFragment(new AlbumPlayingFragment(0, "", list.get(position).getType(), String.valueOf(list.get(position).getId()), list.get(position).getName(), "", list.get(position).getThumbnail().getMain(), 0, ""));

                        saveData(list.get(position));
                    } else if (list.get(position).getType().equals("track")) {
                        Helper.loadFragment(new AlbumPlayingFragment(0, "", list.get(position).getType(), String.valueOf(list.get(position).getId()), list.get(position).getName(), "", list.get(position).getThumbnail().getMain(), 0, ""));

                        saveData(list.get(position));

                    } else
                        Toast.makeText(mainActivity, "select other", Toast.LENGTH_SHORT).show();

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ShimmerFrameLayout shimmerFrameLayout;
        private ImageView iv_img;
        private ImageView ivItemPlay;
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
     * Reads the stored JSON history, parses it into an ArrayList of Datum with Gson, appends datum
     * and writes the whole list back as JSON. When nothing parses from the stored text, a fresh
     * list is started. Entries are neither de-duplicated nor trimmed, so choosing the same item
     * twice stores it twice.
     */
    private void saveData(Datum datum) {
        Gson gson = new Gson();
        // The TypeToken gives Gson the element type, so it builds Datum objects rather than
        // generic maps.
        searchlist = gson.fromJson(AppSettings.sharedInstance(mainActivity).getString(AppSettings.SEARCHHISTORY), new TypeToken<ArrayList<Datum>>() {
        }.getType());
        if (searchlist == null) {
            searchlist = new ArrayList<>();

        }
        searchlist.add(datum);
        String s = gson.toJson(searchlist);
        AppSettings.sharedInstance(mainActivity).saveString(AppSettings.SEARCHHISTORY, s);

    }
}
