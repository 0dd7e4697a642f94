/*
 * Lets the user pick song languages in a two-column grid and saves the chosen ids under the
 * LANGUAGEID setting as a comma-separated string. Languages arrive through LanguageViewModel
 * LiveData; when they do, saved ids are merged into selectedList and a fresh adapter is attached.
 * selectedList is the one shared state. Adapter taps call the two handler objects here, which add
 * or remove ids (id 1 standing for all languages), and then updateAdapter rebinds every tile. Done
 * needs at least one id; it clears the Model's stored response, opens HomeFragment and writes the
 * selection.
 */
package com.mivavia.koyeel.fragments.newLanguage;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.FragmentLanguageBinding;
import com.mivavia.koyeel.fragments.HomeFragment;
import com.mivavia.koyeel.fragments.language.LanguageViewModel;
import com.mivavia.koyeel.interfaces.OnClickLanguage;
import com.mivavia.koyeel.interfaces.RemoveSelectedLanguage;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.models.languagesModel.LanguagesResponse;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.fragments.BaseFragment;
import com.mivavia.koyeel.helpers.Titlebar;

import java.util.ArrayList;
import java.util.List;

public class LanguageFragmentNew extends BaseFragment {


    private FragmentLanguageBinding binding;
    LanguageAdapterNew languageAdapter;
    List<LanguagesResponse> languageArrayList;
    /**
     * Selected language ids in the order they were added. The same instance is passed to every new
     * adapter, so binding always sees the latest edits.
     */
    List<Integer> selectedList = new ArrayList<>();
    GridLayoutManager gridLayoutManager;
    /**
     * Compared with the language_selection string resource in setTitlebar. It is null when the
     * no-argument constructor is used, and equalsIgnoreCase(null) is false, so that case takes the
     * plain branch.
     */
    String langauge_selection;


    public LanguageFragmentNew() {

    }


    public LanguageFragmentNew(String langauge_selection) {
        this.langauge_selection = langauge_selection;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflates here; the observers are attached in onViewCreated, where the view
        // lifecycle owner exists.
        binding = FragmentLanguageBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observers are registered first. initLayout then sets a two-column grid, and
        // setAdapterValue and updateAdapter each replace it with an equal one when they run.
        getLanguages();
        initLayout();

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!selectedList.isEmpty()&&selectedList!=null){
                    Model.getInstance().setResponse(null);
                    HomeFragment homeFragment=new HomeFragment();
                    mainActivity.loadFragment(homeFragment);
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < selectedList.size(); i++) {
                        builder.append(selectedList.get(i)+",");
                    }
                    // Drops the trailing comma: ids [2, 5] build "2,5," and become "2,5".
                    String result = builder.substring(0, builder.toString().length() - 1);
                    AppSettings.sharedInstance(mainActivity).saveString(AppSettings.LANGUAGEID,result);

                }else{
                    // Shown when no language is selected; in that case nothing is saved and the
                    // screen does not change.
                    Toast.makeText(mainActivity, "(Select atleast 1)", Toast.LENGTH_SHORT).show();
                }


            }
        });
        binding.ivBackMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               mainActivity.onBackPressed();
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released together with the view. The LiveData observers are tied to
        // getViewLifecycleOwner, so they stop with the view too.
        this.binding = null;
    }

    private void getLanguages() {
        LanguageViewModel languageViewModel = new LanguageViewModel();
        languageViewModel.getLanguages().observe(getViewLifecycleOwner(), new Observer<List<LanguagesResponse>>() {
            @Override
            public void onChanged(List<LanguagesResponse> languagesResponses) {
                languageArrayList = languagesResponses;
                if (languageArrayList != null) {
                    // This adapter is replaced by setAdapterValue straight after, once the saved
                    // ids have been merged in.
                    languageAdapter = new LanguageAdapterNew(mainActivity, (ArrayList<LanguagesResponse>) languageArrayList, onClickLanguage,
                            LanguageFragmentNew.this, (ArrayList<Integer>) selectedList, removeSelectedLanguage);
                    binding.recyLanguages.setAdapter(languageAdapter);
                }
               // Also runs when the list is null, which hides the Done button.
               setAdapterValue();
            }
        });
        languageViewModel.getToast().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toast.makeText(mainActivity, "" + s, Toast.LENGTH_LONG).show();
            }
        });
    }


    public void initLayout() {
        gridLayoutManager = new GridLayoutManager(mainActivity, 2);
        binding.recyLanguages.setLayoutManager(gridLayoutManager);

    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        // When opened as the language-selection step, the footer and the screen's own top bar are
        // hidden as well; otherwise only the shared title bar is hidden and the top bar with its
        // back icon stays.
        if (mainActivity.getString(R.string.language_selection).equalsIgnoreCase(langauge_selection)) {
            titlebar.hideTitlebar(mainActivity);
            mainActivity.hideFooter();
            binding.llTopBar.setVisibility(View.GONE);
        } else {
            titlebar.hideTitlebar(mainActivity);
        }
    }

    /**
     * Called by the adapter with a row position for a tile that was unchecked, before the adapter
     * calls updateAdapter.
     */
    OnClickLanguage onClickLanguage = new OnClickLanguage() {
        @Override
        public void selectLanguage(int position) {
            // id 1 selects every language
            if(languageArrayList.get(position).getId()==1){
                for (int i=0; i<languageArrayList.size(); i++){
                    // Adds every id, including 1 itself, skipping ids that are already in the list.
                    if (!selectedList.contains(languageArrayList.get(i).getId())) {
                        selectedList.add( languageArrayList.get(i).getId());
                    }
                }
            }else{
                // Any other id is appended once per tap; a later tap on id 1 adds only the ids not
                // yet present.
                selectedList.add( languageArrayList.get(position).getId());
            }

        }
    };
    /**
     * Called with a language id when a checked tile is tapped.
     */
    RemoveSelectedLanguage removeSelectedLanguage = new RemoveSelectedLanguage() {
        @Override
        public void selectLanguageId(int id) {
            if (id==1){
                // Unchecking id 1 deselects everything; for example, [1, 2, 5] becomes [].
                selectedList.clear();
            }
            else if (selectedList != null && selectedList.size()>0) {
                // Removes the first matching entry by index and stops, so only one copy of the id
                // is removed.
                for (int i = 0; i < selectedList.size(); i++) {
                    if (selectedList.get(i).equals(id)) {
                        selectedList.remove(i);
                        break;

                    }


                }
                // Integer.valueOf makes this remove(Object), matching the value 1 rather than
                // index 1, so unchecking any single language also unchecks "all"; for example,
                // removing 5 from [1, 2, 5] leaves [2].
                selectedList.remove(Integer.valueOf(1));
            }
        }
    };


    /**
     * Shows Done only when languages have loaded, merges in the saved ids, then attaches a fresh
     * adapter.
     */
    private void setAdapterValue() {
        if (languageArrayList != null) {
            binding.btnDone.setVisibility(View.VISIBLE);
            Log.e("songLanguage_size==",""+languageArrayList.size());

            // Restores the saved ids, e.g. "2,5" gives 2 and 5. They are appended to selectedList
            // without clearing it first, skipping ids already in it.
            String songLanguage = AppSettings.sharedInstance(mainActivity).getString(AppSettings.LANGUAGEID);
            if(songLanguage!=null && songLanguage.length()>0) {
                String[] items = songLanguage.split(",");
                for (int i = 0; i < items.length; i++) {
                    // parseInt throws on any piece that is not an integer, so the stored value
                    // must keep the "id,id" form that Done writes.
                    int n = Integer.parseInt(items[i]);
                    if (!selectedList.contains(n)) {
                        selectedList.add(n);
                    }
                }
            }
            languageAdapter = new LanguageAdapterNew(mainActivity, (ArrayList<LanguagesResponse>) languageArrayList, onClickLanguage,
                    this, (ArrayList<Integer>) selectedList, removeSelectedLanguage);
            binding.recyLanguages.setLayoutManager(new GridLayoutManager(mainActivity, 2));
            binding.recyLanguages.setAdapter(languageAdapter);

        } else {
            binding.btnDone.setVisibility(View.GONE);
        }
    }


    /**
     * Rebuilds the adapter and layout manager from the current selectedList so every tile binds
     * again; the adapter calls this after each tap.
     */
    public void updateAdapter() {
        languageAdapter = new LanguageAdapterNew(mainActivity, (ArrayList<LanguagesResponse>) languageArrayList, onClickLanguage,
                LanguageFragmentNew.this, (ArrayList<Integer>) selectedList, removeSelectedLanguage);
        binding.recyLanguages.setLayoutManager(new GridLayoutManager(mainActivity, 2));
        binding.recyLanguages.setAdapter(languageAdapter);
    }


}
