/*
 * Shows a list of languages with a checked state per row and lets the user toggle them. The
 * checked flags live in mHighlightedPositions, seeded from checkStates, where any nonzero entry
 * marks a row as checked. Each row shows the images' after picture when checked and the before
 * picture otherwise. A tap on the language with id 1 does not toggle its own flag; it asks
 * LanguageFragment.updateAdapter to select or clear all. A tap on any other language flips its
 * flag, radio button and image, then tells OnClickLanguage and LanguageFragment about the change.
 */
package com.mivavia.koyeel.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.databinding.CustomLanguageBinding;
import com.mivavia.koyeel.fragments.language.LanguageFragment;
import com.mivavia.koyeel.interfaces.OnClickLanguage;
import com.mivavia.koyeel.models.languagesModel.LanguagesResponse;
import com.mivavia.koyeel.utils.BaseFragment;
import com.mivavia.koyeel.utils.Helper;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    ArrayList<LanguagesResponse> list = new ArrayList<>();
    ArrayList<Integer> selectedList = new ArrayList<>();
    OnClickLanguage onClickLanguage;
    /**
     * One flag per language, indexed by list position; this adapter reads and writes it on every
     * bind and tap.
     */
    private final boolean[] mHighlightedPositions;
    Context context;
    LanguageFragment languageFragment1;
    /**
     * Per-position input states; entry i nonzero means position i starts checked.
     */
    private int[] checkStates;

    public LanguageAdapter(Context context, ArrayList<LanguagesResponse> languageList, OnClickLanguage onClickLanguage,int[] checkStates,LanguageFragment languageFragment,ArrayList<Integer> selectedList) {
        this.context = context;
        this.list = languageList;
        this.onClickLanguage = onClickLanguage;
        this.languageFragment1=languageFragment;

        // Sized by the language list, so checkStates must not be longer than the list or the loop
        // below throws ArrayIndexOutOfBoundsException; positions past checkStates start unchecked.
        mHighlightedPositions = new boolean[languageList.size()];

        this.checkStates=checkStates;
        this.selectedList=selectedList;
        for(int i=0;i<checkStates.length;i++){
            if(checkStates[i] != 0){
                mHighlightedPositions[i] = true;
            }else {
                mHighlightedPositions[i] = false;
            }
        }
    }

    @NonNull
    @Override
    public LanguageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomLanguageBinding binding = CustomLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull LanguageAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (list!=null) {
            holder.binding.tvTitle.setText(list.get(position).getName());

            // Both the radio button and the image are set from the flag on each bind, so a
            // recycled view always matches its position's state.
            if (mHighlightedPositions[position] ) {
                holder.binding.rbLanguage.setChecked(true);
                Helper.setImagehGlide(BaseFragment.mainActivity,holder.binding.shimmerViewContainer, holder.binding.ivLanguage, list.get(position).getImages().getAfter());

            } else {
                holder.binding.rbLanguage.setChecked(false);
                Helper.setImagehGlide(BaseFragment.mainActivity,holder.binding.shimmerViewContainer, holder.binding.ivLanguage, list.get(position).getImages().getBefore());

            }

            holder.binding.llLanguage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The language with id 1 acts as a select-all toggle: currently checked sends
                    // false, unchecked sends true, and the fragment decides how to update the
                    // rows.
                    if (list.get(position).getId()==1){
                        if (mHighlightedPositions[position]) {
                            languageFragment1.updateAdapter(false);

                        }else {
                            languageFragment1.updateAdapter(true);
                        }
                    }else {
                        if (mHighlightedPositions[position]){
                            holder.binding.rbLanguage.setChecked(false);
                            Helper.setImagehGlide(BaseFragment.mainActivity,holder.binding.shimmerViewContainer, holder.binding.ivLanguage, list.get(position).getImages().getBefore());
                            mHighlightedPositions[position] = false;
                            // The callback gets only the position, not the new state, so it
                            // receives the same call for both check and uncheck.
                            onClickLanguage.selectLanguage(position);
                            // Passes the live array itself, so the fragment sees the flag just
                            // flipped above.
                            languageFragment1.selectCheckAll(mHighlightedPositions);
                        }else {
                            holder.binding.rbLanguage.setChecked(true);
                            Helper.setImagehGlide(BaseFragment.mainActivity,holder.binding.shimmerViewContainer, holder.binding.ivLanguage, list.get(position).getImages().getAfter());
                            mHighlightedPositions[position] = true;
                            onClickLanguage.selectLanguage(position);
                            // Same update as the other branch, with checked state, after image and
                            // flag set to true.
                            languageFragment1.selectCheckAll(mHighlightedPositions);
                        }
                    }


                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, as the constructor already read its size.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the inflated row views used by onBindViewHolder.
         */
        private CustomLanguageBinding binding;

        public ViewHolder(@NonNull CustomLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
