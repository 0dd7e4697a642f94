/*
 * Shows the language list in a two-column grid, lets the user tick languages, and saves the ticked
 * ids as a comma-separated string in AppSettings when Done is pressed. Once the view exists,
 * getLanguages starts the request. Its observer fills the list, checkStates and languagesName,
 * then setAdapterValue rebuilds checkStates from the saved ids and attaches a new adapter.
 * checkStates is handed to each LanguageAdapter and is also written by the select handlers. Done
 * reads it through checkSelected, then opens HomeFragment and writes the new id list.
 */
package com.mivavia.koyeel.fragments.language;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivavia.koyeel.adapters.LanguageAdapter;
import com.mivavia.koyeel.databinding.FragmentLanguageBinding;
import com.mivavia.koyeel.fragments.home.HomeFragment;
import com.mivavia.koyeel.interfaces.OnClickLanguage;
import com.mivavia.koyeel.models.Model;
import com.mivavia.koyeel.models.languagesModel.LanguagesResponse;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.utils.BaseFragment;
import com.mivavia.koyeel.utils.Titlebar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LanguageFragment extends BaseFragment {
    private FragmentLanguageBinding binding;
    LanguageAdapter languageAdapter;
    List<LanguagesResponse> languageArrayList;
    GridLayoutManager gridLayoutManager;
    /**
     * 0 means unticked; any other value is the id of the language at the same position in
     * languageArrayList.
     */
    private int checkStates[];
    private String[] languagesName;
    private String lastLanguageId = "";
    String langauge_selection;
    /**
     * Filled by checkSelected on each Done press; nothing here clears it, so ids from earlier
     * presses stay in it.
     */
    ArrayList<Integer> checkedList = new ArrayList<>();
    /**
     * Receives the saved ids in setAdapterValue and one id per tap in selectLanguage; it is also
     * handed to every adapter.
     */
    ArrayList<Integer> selectedList = new ArrayList<>();

    OnClickLanguage onClickLanguage = new OnClickLanguage() {
        @Override
        public void selectLanguage(int position) {
            // Toggles the slot: a ticked slot goes back to 0 and an unticked one takes that
            // language's id, e.g. id 5 at position 2 makes checkStates[2] equal 5.
            if (checkStates[position] != 0) {
                checkStates[position] = 0;

            } else {
                checkStates[position] = languageArrayList.get(position).getId();

            }

            // Runs on both tick and untick, so the id is appended on every tap.
            selectedList.add(languageArrayList.get(position).getId());


        }

    };

    public LanguageFragment() {

    }

    public LanguageFragment(String langauge_selection) {
        this.langauge_selection = langauge_selection;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLanguageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getLanguages only registers observers; the list arrives later, and setAdapterValue sets
        // its own grid manager anyway.
        getLanguages();
        initLayout();


        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must run first: it fills checkedList, which decides the branch below, and it
                // clears the old saved ids when any slot is ticked.
                checkSelected();
                if (!checkedList.isEmpty() && checkedList != null) {
                    Model.getInstance().setHomeResponse(null);
                HomeFragment  homeFragment = new HomeFragment();
                mainActivity.loadFragment(homeFragment);
                StringBuilder sb = new StringBuilder();
                // The loop covers every slot, the last one included.
                // Example: states {3,0,5,7} give "3,5,7," and then "3,5,7" once the trailing comma is
                // cut.
                for (int i = 0; i < checkStates.length; i++) {
                    if (checkStates[i] != 0) {
                        sb.append(checkStates[i] + ",");
                    }
                }

                // If no slot is nonzero, sb is empty and substring(0, -1)
                // throws StringIndexOutOfBoundsException.
                String languages_list = sb.substring(0, sb.toString().length() - 1);
                // Replaces the value removed in checkSelected, so the key then holds only the ids
                // ticked at this press.
                AppSettings.sharedInstance(mainActivity).saveString(AppSettings.LANGUAGEID,languages_list);

                } else {
                    Toast.makeText(mainActivity, "(Select atleast 1)", Toast.LENGTH_SHORT).show();
                }


            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped once the view is gone; the observers use getViewLifecycleOwner,
        // so they stop with the view and never reach the nulled binding.
        binding = null;
    }

    private void getLanguages() {
        // Built with new rather than through a ViewModelProvider, so each call gets a fresh
        // ViewModel and sends a fresh request.
        LanguageViewModel languagesViewModel = new LanguageViewModel();
        languagesViewModel.getLanguages().observe(getViewLifecycleOwner(), new Observer<List<LanguagesResponse>>() {
            @Override
            public void onChanged(List<LanguagesResponse> languagesResponses) {
                languageArrayList = languagesResponses;

                int size = languageArrayList.size();
                // These arrays are replaced again in setAdapterValue at the end of this callback;
                // the adapter set here gets the first array.
                checkStates = new int[size];
                languagesName = new String[size];
                for( int i = 0; i < languagesName.length;i++)
                {

                    languagesName[i] = languageArrayList.get(i).getName();
                }
                if (languageArrayList != null) {
                    languageAdapter = new LanguageAdapter(mainActivity, (ArrayList<LanguagesResponse>) languageArrayList, onClickLanguage,
                            checkStates,LanguageFragment.this, selectedList);
                    binding.recyLanguages.setAdapter(languageAdapter);
                }



                // Rebuilds checkStates from the saved ids and swaps in the adapter the user
                // actually sees.
                setAdapterValue();
            }

        });

        // Shows both the HTTP error text and the network failure messages from the repository.
        languagesViewModel.getToast().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String message) {
                Toast.makeText(mainActivity, "" + message, Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Select-all puts each slot's language id in it. Deselect zeroes
     * every slot. The last languagesName entry is not refreshed on either path.
     */
    public void updateAdapter(boolean isSelect) {
        if (isSelect) {
            for (int i = 0; i < languagesName.length; i++) {
                checkStates[i] = languageArrayList.get(i).getId();
                if (i < languagesName.length - 1) {
                    languagesName[i] = languageArrayList.get(i).getName();
                }
            }
        }
        else
        {
            Arrays.fill(checkStates, 0);
            for (int i = 0; i < languagesName.length; i++) {
                if (i < languagesName.length - 1) {
                    languagesName[i] = languageArrayList.get(i).getName();
                }
            }

        }

        // Same refresh as selectCheckAll: raise the Model flag, then attach a new adapter and grid
        // over the updated array.
        Model.getInstance().setIschangeLanguage(true);
        languageAdapter = new LanguageAdapter(mainActivity, (ArrayList<LanguagesResponse>) languageArrayList,onClickLanguage,checkStates,this, selectedList);
        binding.recyLanguages.setLayoutManager(new GridLayoutManager(mainActivity, 2));
        binding.recyLanguages.setAdapter(languageAdapter);
    }


    public void initLayout() {
        gridLayoutManager = new GridLayoutManager(mainActivity, 2);
        binding.recyLanguages.setLayoutManager(gridLayoutManager);
    }


    // The first entry is checked only when every other entry is highlighted.
    public void selectCheckAll(boolean[] selectBooleanList) {
        // Index 0 is skipped. With an array of zero or one entries, flag stays false and slot 0
        // is checked. Slot 0 then holds the first language's id.
        boolean flag = false;
        // Example: {x,true,false} sets flag at i=2 and clears slot 0, while {x,true,true} leaves
        // flag false and ticks slot 0.
        for(int i = 1; i < selectBooleanList.length;i++)
        {
            if(selectBooleanList[i] == true)
            {

            }
            else
            {
                flag = true;
                break;
            }

        }
        if (flag) {
            checkStates[0] = 0;

            Model.getInstance().setIschangeLanguage(true);
            languageAdapter = new LanguageAdapter(mainActivity, (ArrayList<LanguagesResponse>) languageArrayList,onClickLanguage, checkStates,this, selectedList);
            binding.recyLanguages.setLayoutManager(new GridLayoutManager(mainActivity, 2));
            binding.recyLanguages.setAdapter(languageAdapter);

        } else {
            checkStates[0] = languageArrayList.get(0).getId();


            Model.getInstance().setIschangeLanguage(true);
            languageAdapter = new LanguageAdapter(mainActivity, (ArrayList<LanguagesResponse>) languageArrayList,onClickLanguage,checkStates,this, selectedList);
            binding.recyLanguages.setLayoutManager(new GridLayoutManager(mainActivity, 2));
            binding.recyLanguages.setAdapter(languageAdapter);

        }
    }




    @Override
    public void setTitlebar(Titlebar instance) {
        // langauge_selection is null when the fragment was made with the no-argument constructor.
        instance.showSettingHideTitlebar(mainActivity,langauge_selection);

    }


    /**
     * Adds every nonzero slot's id to checkedList; for example, states {3,0,5} add 3 and 5.
     */
    public void checkSelected() {
        // The saved ids are removed only when Done finds something selected.
        for (int i=0;i<checkStates.length;i++){
            if (checkStates[i] != 0){
                checkedList.add(checkStates[i]);
            }
        }
        if (!checkedList.isEmpty()) {
            AppSettings.sharedInstance(mainActivity).removeString(AppSettings.LANGUAGEID);
        }
    }
    /**
     * Starts all slots at 0. Saved ids go into selectedList and into the matching checkStates
     * slots. A saved id count equal to size-1 sets the last slot to the last language's id.
     */
    private void setAdapterValue() {
        if (languageArrayList != null) {
            binding.btnDone.setVisibility(View.VISIBLE);
            Log.e("songLanguage_size==", "" + languageArrayList.size());

            int size = languageArrayList.size();
            checkStates = new int[size];
            languagesName = new String[size];
            Arrays.fill(checkStates, 0);


            // Parsed below with split and Integer.parseInt, so a saved entry that is not a number
            // throws NumberFormatException.
            String languageId = AppSettings.sharedInstance(mainActivity).getString(AppSettings.LANGUAGEID);
            if (languageId != null) {
                if (languageId.length() > 0) {
                    lastLanguageId = languageId;

                    // Worked case: saved "3,7" with ids {3,5,7} gives checkStates {3,0,7} and adds
                    // 3 and 7 to selectedList; countL is then 2, equal to size-1, so slot 2 is set
                    // to 7 again.
                    String[] itemList = languageId.split(",");
                    int countL = 0;

                    for (int i = 0; i < itemList.length; i++) {

                        selectedList.add(Integer.parseInt(itemList[i]));
                        for (int j = 0; j < size; j++) {
                            if (languageArrayList.get(j).getId() == Integer.parseInt(itemList[i])) {
                                checkStates[j] = Integer.parseInt(itemList[i]);
                            }
                        }
                        countL++;
                    }
                    if (countL == size - 1) {
                        checkStates[size - 1] = languageArrayList.get(size - 1).getId();
                    }
                } else {
                    checkStates[1] = 2;
                }
            }
            // Names are refilled for every slot, since the arrays were recreated above.
            for( int i = 0; i < languagesName.length;i++)
            {
                languagesName[i] = languageArrayList.get(i).getName();
            }
            languageAdapter = new LanguageAdapter(mainActivity, (ArrayList<LanguagesResponse>) languageArrayList,onClickLanguage,checkStates, this, selectedList);
            binding.recyLanguages.setLayoutManager(new GridLayoutManager(mainActivity, 2));
            binding.recyLanguages.setAdapter(languageAdapter);
        } else {
            // The Done button is hidden when there is no list to choose from.
            binding.btnDone.setVisibility(View.GONE);
        }

    }
}
