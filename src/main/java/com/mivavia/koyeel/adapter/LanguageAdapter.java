/*
 * Binds a list of languages into selectable rows, each showing a name, a second name from
 * getNameInUrdu, and an image that switches between a thumbnail and a check image. Selection lives
 * in mHighlightedPositions, one flag per list entry; the constructor seeds it from checkStates,
 * and each tap toggles it before the whole array is handed to the fragment's selectCheckAll. A row
 * whose getIsAll is "1" does not toggle itself but asks the fragment's updateAdapter to select or
 * clear everything. Rows whose getIsAllowed is "0" only show a toast. When Model reports
 * ischangeLanguage false, row 0 is forced checked on its first bind.
 */
package com.mivavia.koyeel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.fragments.LanguageFragment;
import com.mivavia.koyeel.interfaces.OnClickLanguage;
import com.mivavia.koyeel.model.App_Info_Language;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {

    MainActivityHome mainActivity;
    LayoutInflater inflater;

    // other variables
    private List<App_Info_Language> languageArrayList;
    private Toast toast;
    /**
     * One flag per list item, sized once in the constructor, so the list must not grow afterwards
     * or binding a new position would index past the end.
     */
    private final boolean[] mHighlightedPositions;
    private OnClickLanguage onClickLanguage;
    private int lastPosition = -1, checkStates[];
    private boolean isUrduSelected = false;
    /**
     * Running count of checked rows, moved up or down by one on each tap of an ordinary row.
     */
    private int selectIndex = 0;
    private ArrayList<String> checkAllSates = new ArrayList<>();
    ArrayList<String> color = new ArrayList<>();
    String chaeckStates = "";
    LanguageFragment languageFragment1;

    /**
     * checkStates is read only when Model says the language is being changed; it must be no longer
     * than languageArrayList, since each of its entries indexes mHighlightedPositions.
     */
    public LanguageAdapter(MainActivityHome mainActivity, List<App_Info_Language> languageArrayList, OnClickLanguage onClickLanguage, int[] checkStates, LanguageFragment languageFragment) {
        this.mainActivity = mainActivity;
        this.languageArrayList = languageArrayList;
        inflater = LayoutInflater.from(this.mainActivity);

        mHighlightedPositions = new boolean[languageArrayList.size()];

        this.onClickLanguage = onClickLanguage;
        this.languageFragment1 = languageFragment;
        this.toast = Toast.makeText(mainActivity.getApplicationContext(), "Coming soon!!!", Toast.LENGTH_SHORT);

        this.checkStates = checkStates;

        // In this mode no stored states apply, and selectIndex starts at 1 to count row 0, which
        // onBindViewHolder checks on its first bind.
        if (Model.getInstance().ischangeLanguage() == false) {
            selectIndex = 1;
        } else {
            // Each non-zero entry marks that row checked, for example checkStates {0, 3, 0} checks
            // only row 1.
            for (int i = 0; i < checkStates.length; i++) {
                if (checkStates[i] != 0) {
                    mHighlightedPositions[i] = true;
                } else {
                    mHighlightedPositions[i] = false;
                }
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_language, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        if (languageArrayList != null) {
            holder.tvTitle.setText(languageArrayList.get(position).getName());
            holder.tvName.setText(languageArrayList.get(position).getNameInUrdu());

            // Both branches set the radio button and image explicitly because recycled holders
            // keep the state of the row they showed before.
            if (mHighlightedPositions[position]) {
                holder.rbLanguage.setChecked(true);
                Helper.setImagehGlide(mainActivity, holder.shimmerFrameLayout, holder.ivLanguage, languageArrayList.get(position).getCheckImage());
            } else {
                holder.rbLanguage.setChecked(false);
                Helper.setImagehGlide(mainActivity, holder.shimmerFrameLayout, holder.ivLanguage, languageArrayList.get(position).getThumbnailImage());
            }

            // isUrduSelected makes this run once: the first bind of position 0 marks it checked
            // and records it in mHighlightedPositions, so later binds take the branch above
            // instead.
            if (Model.getInstance().ischangeLanguage() == false && this.isUrduSelected == false && position == 0) {
                holder.rbLanguage.setChecked(true);
                Helper.setImagehGlide(mainActivity, holder.shimmerFrameLayout, holder.ivLanguage, languageArrayList.get(position).getCheckImage());
                mHighlightedPositions[position] = true;
                lastPosition = position;
                isUrduSelected = true;
            }

            // The listener keeps the bind-time position and reads the current flag when tapped, so
            // a second tap on the same row undoes the first.
            holder.llLanguage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Whatever getIsAllowed returns is turned into text and compared with "0"
                    // ignoring case; any other value goes on to selection.
                    if ("0".equalsIgnoreCase(languageArrayList.get(position).getIsAllowed().toString())) {
                        showToast();
                    } else {
                        // For the select-all row the current flag picks the direction: checked
                        // calls updateAdapter(false), unchecked calls updateAdapter(true), and the
                        // flag itself is not changed here.
                        if (languageArrayList.get(position).getIsAll().equalsIgnoreCase("1")) {
                            if (mHighlightedPositions[position]) {
                                languageFragment1.updateAdapter(false);
                            } else {
                                languageFragment1.updateAdapter(true);
                            }
                        } else {
                            if (mHighlightedPositions[position]) {
                                selectIndex--;
                                holder.rbLanguage.setChecked(false);
                                Helper.setImagehGlide(mainActivity, holder.shimmerFrameLayout, holder.ivLanguage, languageArrayList.get(position).getThumbnailImage());
                                mHighlightedPositions[position] = false;
                                // The listener receives only the position, identical for select
                                // and deselect, while selectCheckAll gets the full flag array
                                // after it is updated.
                                onClickLanguage.selectLanguage(position);
                                languageFragment1.selectCheckAll(mHighlightedPositions);
                            } else {
                                selectIndex++;
                                holder.rbLanguage.setChecked(true);
                                Helper.setImagehGlide(mainActivity, holder.shimmerFrameLayout, holder.ivLanguage, languageArrayList.get(position).getCheckImage());
                                mHighlightedPositions[position] = true;
                                lastPosition = position;
                                onClickLanguage.selectLanguage(position);
                                languageFragment1.selectCheckAll(mHighlightedPositions);
                            }
                        }
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return languageArrayList.size();
    }


    public class Holder extends RecyclerView.ViewHolder {
        private ShimmerFrameLayout shimmerFrameLayout;
        TextView tvTitle, tvName;
        RadioButton rbLanguage;
        LinearLayout llLanguage;
        ImageView ivLanguage;

        public Holder(View itemView) {
            super(itemView);

            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            rbLanguage = (RadioButton) itemView.findViewById(R.id.rbLanguage);
            llLanguage = (LinearLayout) itemView.findViewById(R.id.llLanguage);
            ivLanguage = (ImageView) itemView.findViewById(R.id.ivLanguage);
        }
    }

    /**
     * Reuses the single Toast built in the constructor; while its view is on screen the call
     * returns, so repeated taps do not stack toasts.
     */
    private void showToast() {
        // text toasts may have no view on newer Android versions
        if (toast.getView() != null && toast.getView().isShown()) {
            return;
        } else {
            toast.show();
        }
    }

    /**
     * Hides the shared toast if it is showing.
     */
    public void closeToast() {
        toast.cancel();
    }
}
