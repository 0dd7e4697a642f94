/*
 * Lists saved search history as chips and lets the user reopen or delete each entry. A chip tap
 * hides the keyboard and opens a screen chosen by an exact match on the entry's type, using the
 * same mapping as the search results adapter. Tapping a chip's close icon removes the entry from
 * the list and rewrites the whole list as JSON under AppSettings.SEARCHHISTORY. It then calls the
 * RemoveSearchHistoryListener and rebinds every row. The list passed in is the one that gets
 * changed, so the caller sees each removal.
 */
package com.mivavia.koyeel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.fragments.ArtistFragment;
import com.mivavia.koyeel.interfaces.RemoveSearchHistoryListener;
import com.mivavia.koyeel.models.searchModels.Datum;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {

    /**
     * Stores the caller's list reference, so removals made here change the caller's list too.
     */
    private ArrayList<Datum> searchHistoryList = new ArrayList<>();
    MainActivityHome mainActivity;
    RemoveSearchHistoryListener removeSearchHistoryListener;

    public SearchHistoryAdapter(ArrayList<Datum> searchHistoryList, MainActivityHome mainActivity, RemoveSearchHistoryListener removeSearchHistoryListener) {
        this.searchHistoryList = searchHistoryList;
        this.mainActivity = mainActivity;
        this.removeSearchHistoryListener = removeSearchHistoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_search_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The chip shows only the stored name. The type and id are read only when the chip is
        // clicked.
        holder.chipHistory.setText(searchHistoryList.get(position).getName());

        holder.chipHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.hideSoftKeyboard(mainActivity);
                // Unlike the search adapters, opening an entry from history saves nothing, so
                // reopening an entry does not add it again.
                if (searchHistoryList.get(position).getType().equals("album") || searchHistoryList.get(position).getType().equals("custom_release")) {
                    Helper.loadFragment(new AlbumPlayingFragment(0, "", searchHistoryList.get(position).getType(), String.valueOf(searchHistoryList.get(position).getId()), searchHistoryList.get(position).getName(), "", searchHistoryList.get(position).getThumbnail().getMain(), 0, ""));
                }
                else if (searchHistoryList.get(position).getType().equals("artist")) {
                    // The artist id goes through intValue, so any fractional part is dropped
                    // before it becomes a string.
                    Helper.loadFragment(new ArtistFragment(String.valueOf(searchHistoryList.get(position).getId().intValue()), searchHistoryList.get(position).getThumbnail().getMain(), searchHistoryList.get(position).getName()));
                }

                else if (searchHistoryList.get(position).getType().equals("song")) {
                    Helper.loadFragment(new AlbumPlayingFragment(0, "", searchHistoryList.get(position).getType(), String.valueOf(searchHistoryList.get(position).getId()), searchHistoryList.get(position).getName(), "", searchHistoryList.get(position).getThumbnail().getMain(), 0, ""));
                }

                else if (searchHistoryList.get(position).getType().equals("track")) {
                    Helper.loadFragment(new AlbumPlayingFragment(0, "", searchHistoryList.get(position).getType(), String.valueOf(searchHistoryList.get(position).getId()), searchHistoryList.get(position).getName(), "", searchHistoryList.get(position).getThumbnail().getMain(), 0, ""));
                }
                else {
                    // Types outside the handled set, genre included, only produce a toast.
                    Toast.makeText(mainActivity, "select other", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.chipHistory.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by index, using the position captured when the row was bound.
                // notifyDataSetChanged then rebinds every row, so the remaining chips get their
                // new positions. For example, closing B in [A, B, C] stores [A, C], and C is
                // rebound with position 1.
                searchHistoryList.remove(position);
                saveData();
                // Called after the write, so the listener runs only once the removal has been
                // saved under SEARCHHISTORY.
                removeSearchHistoryListener.removeFolder();
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Overwrites the stored history with the full current list. An emptied list is saved as an
     * empty JSON array rather than cleared.
     */
    private void saveData() {
        Gson gson;
        String json;
        gson = new Gson();
        json = gson.toJson(searchHistoryList);
        AppSettings.sharedInstance(mainActivity).saveString(AppSettings.SEARCHHISTORY, json);
    }

    @Override
    public int getItemCount() {
        return searchHistoryList.size();
    }

    /**
     * Each row holds a single chip, whose text, click action and close action are all set during
     * binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        Chip chipHistory;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            chipHistory = itemView.findViewById(R.id.chipHistory);

        }
    }
}
