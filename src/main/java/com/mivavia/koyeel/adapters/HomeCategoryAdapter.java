/*
 * Hosts one home-screen section as a single row holding a horizontal nested RecyclerView. The
 * section title comes from text with underscores turned into spaces and each word title-cased.
 * When type is 1 the nested list uses SliderAdapter with a centering scroll listener, a snap
 * helper and no title; any other type uses SingularAdapter, which reports play taps back to this
 * adapter so they can be forwarded to the listener given by the caller.
 */
package com.mivavia.koyeel.adapters;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.mivavia.koyeel.MainActivity;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.interfaces.PlaySongClickListener;
import com.mivavia.koyeel.models.homeContentModels.DatumHome;
import com.mivavia.koyeel.utils.CenterScrolListener;

import java.util.ArrayList;
import java.util.List;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.ViewHolder> implements PlaySongClickListener {

    /**
     * The same list is handed whole to the nested adapter; this adapter never indexes it.
     */
    List<DatumHome> list = new ArrayList<>();
    SingularAdapter singularAdapter;
    SliderAdapter sliderAdapter;
    private final String text;
    MainActivity mainActivity;
   /**
    * One snap helper per adapter. attachToRecyclerView returns early when already attached to the
    * same RecyclerView and throws IllegalStateException if that view already has another fling
    * listener, which the try blocks below catch.
    */
   final  SnapHelper snapHelper = new LinearSnapHelper();
    /**
     * 1 selects the slider layout; any other value selects the singular layout.
     */
    int type;
    PlaySongClickListener playSongClickListener;

    public HomeCategoryAdapter(MainActivity mainActivity, List<DatumHome> list, String text, int type,
                               PlaySongClickListener playSongClickListener) {
        this.mainActivity = mainActivity;
        this.list = list;
        this.text = text;
        this.type = type;
        this.playSongClickListener = playSongClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The see-all label is hidden for every bind, in both layouts.
        holder.tv_see_all_single.setVisibility(View.GONE);
        if (list!=null) {

            // Example: text "new_RELEASES" becomes "new RELEASES", and toTitleCase turns it into
            // "New Releases".
            String title = text.replace("_", " ");
            toTitleCase(title);
            holder.tvAlbum.setText(toTitleCase(title));
            if (type == 1) {
                holder.tvAlbum.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.GONE);
                sliderAdapter = new SliderAdapter(mainActivity, list);
                // The listener is stored on the holder so a rebind of the same holder does not add
                // a second one.
                if (holder.centerScrolListener == null) {
                    holder.centerScrolListener = new CenterScrolListener();
                    holder.rvHomeSubCategory.addOnScrollListener(holder.centerScrolListener);
                }
                // A new layout manager and nested adapter are created on every bind, replacing any
                // previous ones on this RecyclerView.
                holder.rvHomeSubCategory.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                holder.rvHomeSubCategory.setAdapter(sliderAdapter);
                try {
                    snapHelper.attachToRecyclerView(holder.rvHomeSubCategory);
                } catch (Exception e) {
                    Log.e("Error", "" + e.getMessage());
                }
                if (list.size() > 3) {
                    // Starts the slider on the third item when there are at least four; for
                    // example with 5 items index 2 is shown first, while 3 or fewer start at index
                    // 0.
                    holder.rvHomeSubCategory.scrollToPosition(2);
                }
            } else {
                // Passing this as the listener routes the nested adapter's play taps through
                // playSongOnClick below.
                singularAdapter = new SingularAdapter(mainActivity, list,this);
                holder.rvHomeSubCategory.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                holder.rvHomeSubCategory.setAdapter(singularAdapter);
                holder.rvHomeSubCategory.setNestedScrollingEnabled(false);
                try {
                    snapHelper.attachToRecyclerView(holder.rvHomeSubCategory);
                } catch (Exception e) {
                    Log.e("Error", "" + e.getMessage());
                }
            }
        }
    }

    @Override
    public void playSongOnClick(int pos,String genre,String callAction,String id) {
        // Passes all four arguments unchanged to the listener supplied by the caller.
        playSongClickListener.playSongOnClick(pos,genre,callAction,id);
    }

    /**
     * Upper-cases (title case) the first non-whitespace character after any whitespace run or at
     * the start, and lower-cases every other character; whitespace is kept as is. Example: "
     * hELLO   wORLD" becomes "  Hello   World". Null returns null and "" returns "".
     */
    public static String toTitleCase(String str) {
        if (str == null) {
            return null;
        }
        boolean space = true;
        StringBuilder builder = new StringBuilder(str);
        final int len = builder.length();
        // The builder never changes length, so len fixed before the loop stays valid.
        for (int i = 0; i < len; ++i) {
            char c = builder.charAt(i);
            if (space) {
                if (!Character.isWhitespace(c)) {
                    builder.setCharAt(i, Character.toTitleCase(c));
                    space = false;
                }
            } else if (Character.isWhitespace(c)) {
                space = true;
            } else {
                builder.setCharAt(i, Character.toLowerCase(c));
            }
        }
        return builder.toString();
    }

    @Override
    public int getItemCount() {
        // Always one row: the whole list is shown inside that row's nested RecyclerView.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvAlbum;
        TextView tv_see_all_single;
        View viewLine;
        RecyclerView rvHomeSubCategory;
        /**
         * Created on the first type-1 bind of this holder and kept so it is registered only once.
         */
        CenterScrolListener centerScrolListener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rvHomeSubCategory = itemView.findViewById(R.id.rvHomeSubCategory);
            tvAlbum = itemView.findViewById(R.id.tvAlbum);
            tv_see_all_single = itemView.findViewById(R.id.tv_see_all_single);
            viewLine = itemView.findViewById(R.id.viewLine);
        }
    }


}
