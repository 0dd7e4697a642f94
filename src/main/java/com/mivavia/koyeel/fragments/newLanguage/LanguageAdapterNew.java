/*
 * Binds languages into a grid of tiles, each with a name, a radio button and an image. The image
 * uses the "after" or "before" variant depending on whether the language's id is in the shared
 * selected-id list. The adapter never edits that list directly. On a tap, it calls the fragment's
 * OnClickLanguage or RemoveSelectedLanguage handler, which edits the list, then flips the tile
 * locally and asks the fragment to rebuild the adapter so every tile is bound again from the
 * updated list.
 */
package com.mivavia.koyeel.fragments.newLanguage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.databinding.CustomLanguageBinding;
import com.mivavia.koyeel.interfaces.OnClickLanguage;
import com.mivavia.koyeel.interfaces.RemoveSelectedLanguage;
import com.mivavia.koyeel.models.languagesModel.LanguagesResponse;
import com.mivavia.koyeel.fragments.BaseFragment;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;

public class LanguageAdapterNew extends RecyclerView.Adapter<LanguageAdapterNew.ViewHolder> {
    ArrayList<LanguagesResponse> list = new ArrayList<>();
    Context context;
    OnClickLanguage onClickLanguage;
    /**
     * The owning fragment, used to rebuild the adapter after each tap.
     */
    LanguageFragmentNew languageFragment1;
    /**
     * Ids of selected languages. The fragment shares and mutates this same list, and binding reads
     * it to decide each tile's checked state.
     */
    ArrayList<Integer> selectedList = new ArrayList<>();
    RemoveSelectedLanguage removeSelectedLanguage;

    public LanguageAdapterNew(Context context, ArrayList<LanguagesResponse> list, OnClickLanguage onClickLanguage,
                              LanguageFragmentNew languageFragment1, ArrayList<Integer> selectedList, RemoveSelectedLanguage removeSelectedLanguage) {
        this.context = context;
        this.list = list;
        this.onClickLanguage = onClickLanguage;
        this.languageFragment1 = languageFragment1;
        this.selectedList = selectedList;
        this.removeSelectedLanguage = removeSelectedLanguage;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean shouldAttachToParentImmediately = false;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves attaching the row to the RecyclerView, which adds it itself.
        return new ViewHolder(CustomLanguageBinding.inflate(inflater, parent, shouldAttachToParentImmediately));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (list != null) {

            holder.binding.tvTitle.setText(list.get(position).getName());

            // Scans the selected ids for this row's id. Each non-matching id writes the unchecked
            // state with the "before" image, and a match writes checked with "after" and stops, so
            // the tile ends checked exactly when some id matches. For example, with selected [3,
            // 7] and row id 7, the first pass unchecks and the second checks and breaks.
            if (selectedList != null && selectedList.size()>0) {
                for (int i = 0; i < selectedList.size(); i++) {
                    if (selectedList.get(i).equals(list.get(position).getId())) {

                        holder.binding.rbLanguage.setChecked(true);
                        Helper.setImagehGlide(BaseFragment.mainActivity, holder.binding.shimmerViewContainer,
                                holder.binding.ivLanguage, list.get(position).getImages().getAfter());
                        break;
                    } else {
                        holder.binding.rbLanguage.setChecked(false);
                        Helper.setImagehGlide(BaseFragment.mainActivity, holder.binding.shimmerViewContainer,
                                holder.binding.ivLanguage, list.get(position).getImages().getBefore());
                    }
                }

            } else {
                // With nothing selected, every tile shows unchecked with the "before" image.
                holder.binding.rbLanguage.setChecked(false);
                Helper.setImagehGlide(BaseFragment.mainActivity, holder.binding.shimmerViewContainer,
                        holder.binding.ivLanguage, list.get(position).getImages().getBefore());
            }

            holder.binding.llLanguage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The radio button's current state, not the list, decides whether a tap
                    // removes or adds. Removal is given the language id, while adding is given the
                    // row position.
                    if (holder.binding.rbLanguage.isChecked()) {
                        removeSelectedLanguage.selectLanguageId(list.get(position).getId());
                        holder.binding.rbLanguage.setChecked(false);
                        Helper.setImagehGlide(BaseFragment.mainActivity, holder.binding.shimmerViewContainer,
                               holder.binding.ivLanguage, list.get(position).getImages().getBefore());
                        // Rebuilding replaces this adapter, so the local setChecked and image
                        // change only last until the new adapter binds from the edited list.
                        languageFragment1.updateAdapter();
                    } else {
                        // When the tapped language has id 1, the fragment adds every language's
                        // id, so after the rebuild all tiles show as checked.
                        onClickLanguage.selectLanguage(position);
                        holder.binding.rbLanguage.setChecked(true);
                        Helper.setImagehGlide(BaseFragment.mainActivity, holder.binding.shimmerViewContainer,
                        holder.binding.ivLanguage, list.get(position).getImages().getAfter());
                        languageFragment1.updateAdapter();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One tile per language in the list.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CustomLanguageBinding binding;

        public ViewHolder(CustomLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
