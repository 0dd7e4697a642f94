/*
 * Lets the user choose song languages from the list held by Model, shown as a three-column grid.
 * checkStates has one slot per language: zero means unselected, a language id means selected, and
 * the last slot is a marker rather than a language. setAdapterValue fills it from the stored
 * "language_no" ids, and the adapter callbacks selectLanguage, selectCheckAll and updateAdapter
 * change it. The Done button turns it into a comma-separated id list, which setLanguage sends. The
 * ids are saved locally and the home screen opened only after the server accepts them.
 */
package com.mivavia.koyeel.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.adapter.LanguageAdapter;
import com.mivavia.koyeel.databinding.FragmentLanguageBinding;
import com.mivavia.koyeel.dialogs.LanguageChangeDialog;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.interfaces.OnClickLanguage;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.App_Info_Language;
import com.mivavia.koyeel.model.App_Info_Response;
import com.mivavia.koyeel.model.LanguageModel;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.util.Utils;
import com.mivavia.koyeel.webservice.WebApiRequest;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LanguageFragment extends BaseFragment implements OnClickLanguage {
    FragmentLanguageBinding binding;
    /**
     * Copy of Model's languages. Its positions match the slots of checkStates and languagesName.
     */
    private List<App_Info_Language> songLanguage;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Example with language ids 2, 5 and 9 plus the marker: {2, 0, 9, 0} means the first and third
     * languages are selected.
     */
    private int[] checkStates;

    private String lastLanguageId = "";
    LanguageAdapter languageAdapter;
    /**
     * Time of the last accepted Done tap, taken from SystemClock.elapsedRealtime.
     */
    private long mLastClickTime = 0;
    LanguageChangeDialog languageChangeDialog;
    /**
     * Display names indexed like checkStates; Done reads them for the selected slots.
     */
    private String[] languagesName;
    String langauge_selection;

    private ArrayList<String> language_name;
    ArrayList<LanguageModel> languageArrayList;
    private ArrayList<String> language_name_in_urdu;
    private ArrayList<String> language_id;
    private ArrayList<Integer> language_image;

    /**
     * Android recreates fragments through this no-argument constructor, which leaves
     * langauge_selection unset.
     */
    public LanguageFragment() {

    }

    /**
     * langauge_selection becomes the title text in setTitlebar.
     */
    public LanguageFragment(String langauge_selection) {
        this.langauge_selection = langauge_selection;
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language, container, false);
        // prefs must be set before setData, because setAdapterValue reads "language_no" from it;
        // setLanguage later writes the same key through editor.
        prefs = mainActivity.getSharedPreferences("MyPrefsFile_Koyal", Context.MODE_PRIVATE);
        editor = prefs.edit();

        setData();



        return binding.getRoot();
    }

    private void setData() {

        languageArrayList = new ArrayList<>();
        setAdapterValue();

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                throw new RuntimeException("This is a crash");
            }
        });
        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps less than 1000 ms after the last accepted one are ignored, so a double tap
                // sends one request.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (!isAnyLanguageSelected()) {
                    Helper.showToast(mainActivity, "select atleast one language");
                } else {
                    JSONObject jsonLanguage = new JSONObject();
                    String selected_language = "";
                    String newString = "";
                    StringBuilder sb = new StringBuilder();
                    StringBuilder languagesName = new StringBuilder();
                    // The stored selection is kept until a successful request replaces it with the
                    // new ids.

                    if (checkStates != null && checkStates.length > 0) {
                        // The last slot is the marker, so the loop stops one short. Example:
                        // checkStates {3, 0, 7, 4} with names A, B, C, D builds "3,7," and "A,C,".
                        for (int i = 0; i < checkStates.length - 1; i++) {
                            if (checkStates[i] != 0) {
                                sb.append(checkStates[i] + ",");
                                languagesName.append(LanguageFragment.this.languagesName[i] + ",");
                                // Each selected language fires an analytics event whose name
                                // includes its display name.
                                MainActivityHome.fireBaseEventger("EventNameLanguage" + LanguageFragment.this.languagesName[i], LanguageFragment.this.languagesName[i] + " Language Clicked");
                                Helper.logChecking_eventEvent(mainActivity, "EventNameLanguage" + LanguageFragment.this.languagesName[i]);
                                try {
                                    // Tag key and value are both the display name. All tags go out
                                    // together in the sendTags call after the loop.
                                    jsonLanguage.put(LanguageFragment.this.languagesName[i], LanguageFragment.this.languagesName[i]);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        OneSignal.sendTags(jsonLanguage);
                        selected_language = sb.toString();
                        // Drops the trailing comma, so "3,7," becomes "3,7". isAnyLanguageSelected
                        // has already found a non-zero slot before the marker, so the string is
                        // never empty here.
                        selected_language = selected_language.substring(0, selected_language.length() - 1);
                        Log.e("language", "" + selected_language);
                        Log.e("language", "" + languagesName.toString());
                        // The names are saved with their trailing comma at once, before the server
                        // replies; newString is only logged.
                        preferenceHelper.setStringPrefrence("user_language", languagesName.toString());
                        newString = Utils.removeLastChars(preferenceHelper.getStringPrefrence("user_language"), 1);
                        Log.e("languages", newString);
                    }
                    // Falls back to user id "1" when any step of the stored user data chain is
                    // null.
                    setLanguage(preferenceHelper != null && preferenceHelper.getUserData() != null &&
                            preferenceHelper.getUserData().getData() != null &&
                            preferenceHelper.getUserData().getData().getUserId() != null ? preferenceHelper.getUserData().getData().getUserId() : "1", selected_language);
                }
            }
        });
    }




    @Override
    public void onStart() {
        super.onStart();

    }



    /**
     * Takes the adapter's highlighted flags and ignores the last one. If any earlier flag is
     * false, the marker slot becomes 0; otherwise it becomes the flag count. Example: 4 flags, all
     * true, set the marker to 4. Both branches rebuild the grid, and mHighlightedPositions must be
     * as long as checkStates.
     */
    public void selectCheckAll(boolean[] mHighlightedPositions) {
        boolean defaultApply = false;
        for (int i = 0; i < mHighlightedPositions.length - 1; i++) {
            if (!mHighlightedPositions[i]) {
                defaultApply = true;
            }
        }
        if (defaultApply) {
            checkStates[mHighlightedPositions.length - 1] = 0;
            Model.getInstance().setIschangeLanguage(true);
            languageAdapter = new LanguageAdapter(mainActivity, songLanguage, this, checkStates, this);
            binding.rvLanguage.setLayoutManager(new GridLayoutManager(mainActivity, 3));
            binding.rvLanguage.setAdapter(languageAdapter);
        } else {
            checkStates[mHighlightedPositions.length - 1] = mHighlightedPositions.length;
            Model.getInstance().setIschangeLanguage(true);
            languageAdapter = new LanguageAdapter(mainActivity, songLanguage, this, checkStates, this);
            binding.rvLanguage.setLayoutManager(new GridLayoutManager(mainActivity, 3));
            binding.rvLanguage.setAdapter(languageAdapter);
        }
    }

    /**
     * fillAll stores each language's id in every slot, and i+1 in the marker slot. Names are
     * refreshed for every slot except the last.
     */
    public void updateAdapter(boolean fillAll) {
        if (fillAll) {
            for (int i = 0; i < languagesName.length; i++) {
                // parseInt needs every language id to be numeric. Example with ids 2, 5 and 9 plus
                // the marker: fillAll gives {2, 5, 9, 4}.
                checkStates[i] = i < languagesName.length - 1 ? Integer.parseInt(songLanguage.get(i).getId()) : i + 1;
                if (i < languagesName.length - 1)
                    languagesName[i] = songLanguage.get(i).getName();
            }
        } else {
            // Clearing also zeroes the marker slot.
            Arrays.fill(checkStates, 0);
            for (int i = 0; i < languagesName.length; i++) {
                if (i < languagesName.length - 1)
                    languagesName[i] = songLanguage.get(i).getName();
            }
        }
        // Each state change here rebuilds the adapter and layout manager, so the grid redraws from
        // checkStates.
        Model.getInstance().setIschangeLanguage(true);
        languageAdapter = new LanguageAdapter(mainActivity, songLanguage, this, checkStates, this);
        binding.rvLanguage.setLayoutManager(new GridLayoutManager(mainActivity, 3));
        binding.rvLanguage.setAdapter(languageAdapter);
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        titlebar.showSettingHideTitlebar(mainActivity, langauge_selection);
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.checkRadioButton(-1);
        mainActivity.expendToolBar();
    }




    /*
     * Checked if any language selected or not
     */
    private boolean isAnyLanguageSelected() {
        if (checkStates != null && checkStates.length > 0) {
            // The marker slot is skipped, so a set marker alone does not count as a selection.
            for (int i = 0; i < checkStates.length - 1; i++) {
                if (checkStates[i] != 0) {
                    return true;
                }
            }
            return false;
        }

        return false;
    }


    private void setAdapterValue() {

        // Without languages in Model, only the waiting text shows, Done is hidden and checkStates
        // stays null.
        if (Model.getInstance().getApp_info_response() != null && Model.getInstance().getApp_info_response().getLanguages() != null) {
            binding.tvPleaseWait.setVisibility(View.GONE);
            binding.rvLanguage.setVisibility(View.VISIBLE);
            binding.btnDone.setVisibility(View.VISIBLE);

            songLanguage = new ArrayList<>(Model.getInstance().getApp_info_response().getLanguages());
            Log.e("songLanguage_size==","" +songLanguage.size());

            checkStates = new int[songLanguage.size()];
            languagesName = new String[songLanguage.size()];

            Arrays.fill(checkStates, 0);

            // Stored as comma-separated ids, such as "2,9".
            String langIds = prefs.getString("language_no", "");
            if (langIds != null) {
                if (langIds.length() > 0) {
                    lastLanguageId = langIds;
                    String[] langIdList = langIds.split(",");
                    //Filling selected checkbox

                    int count = 0;
                    for (int i = 0; i < langIdList.length; i++) {
                        // Each id is stored in the slot of the language with that id. Every stored
                        // id must be numeric.
                        for (int j = 0; j < songLanguage.size() - 1; j++) {
                            if (Integer.parseInt(songLanguage.get(j).getId()) == Integer.parseInt(langIdList[i])) {
                                checkStates[j] = Integer.parseInt(langIdList[i]);
                            }
                        }
                        count++;
                    }
                    // count counts stored ids, not matches. When there are as many stored ids as
                    // real languages (size - 1), the marker slot gets size - 1. Example: 4 slots
                    // and stored "2,5,9" give {2, 5, 9, 3}.
                    if (count == songLanguage.size() - 1) {
                        checkStates[songLanguage.size() - 1] = songLanguage.size() - 1;
                    }

                } else {
                    // With nothing stored, the first slot is set to 1 rather than to an id, which
                    // still counts as selected because it is non-zero.
                    checkStates[0] = 1;
                }
            }

            // Unlike updateAdapter, this also fills in the name for the marker slot.
            for (int i = 0; i < languagesName.length; i++) {
                languagesName[i] = songLanguage.get(i).getName();
            }

            languageAdapter = new LanguageAdapter(mainActivity, songLanguage, this, checkStates, this);
            binding.rvLanguage.setLayoutManager(new GridLayoutManager(mainActivity, 3));
            binding.rvLanguage.setAdapter(languageAdapter);

        } else {

            binding.tvPleaseWait.setVisibility(View.VISIBLE);
            binding.rvLanguage.setVisibility(View.GONE);
            binding.btnDone.setVisibility(View.GONE);

        }
    }


    @Override
    public void selectLanguage(int position) {
        // Toggles one slot: a selected slot goes to 0, and an unselected one takes the language's
        // id. Example: tapping the language with id 5 twice gives 5, then 0.
        if (checkStates[position] != 0) {
            checkStates[position] = 0;
        } else {
            checkStates[position] = Integer.parseInt(songLanguage.get(position).getId());
        }
    }

    /**
     * Opens the progress dialog and the loader. Every callback path dismisses the dialog and hides
     * the loader.
     */
    public void setLanguage(String userId, final String languageId) {
        languageChangeDialog = LanguageChangeDialog.newInstance(mainActivity);
        languageChangeDialog.show(mainActivity.getSupportFragmentManager(), null);
        mainActivity.showllLoader();
        WebApiRequest.getInstance(mainActivity, false).setLang(userId, languageId, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                String Success="";
                if(((JsonObject) response.getResponse()).get("Success")!=null) {
                    // toString keeps JSON quoting, so only a JSON boolean true yields "true". A
                    // string value "true" becomes "\"true\"" and takes the else branch, and a
                    // missing field leaves the empty string.
                    Success = ((JsonObject) response.getResponse()).get("Success").toString();
                }


                if(Success.equals("true")) {
                    Model.getInstance().ischangeLanguage();

                    // Only now is the new id list stored, both in the local preferences and
                    // through preferenceHelper; commit writes synchronously.
                    editor.putString("language_no", languageId);
                    preferenceHelper.putLanguage(languageId);
                    editor.commit();

                    languageAdapter.closeToast();
                    Model.getInstance().setResponse(null);

                    mainActivity.addFragment(new HomeFragment(), true, true, "HomeFragment");
                    languageChangeDialog.dismiss();
                } else {
                    languageChangeDialog.dismiss();
                }
                mainActivity.hidellLoader();

            }

            @Override
            public void onError() {
                // On failure nothing is stored, so the previous id list stays in preferences.
                mainActivity.hidellLoader();
                languageChangeDialog.dismiss();
                Log.e("Search", "Error");

            }

            @Override
            public void onNoNetwork() {
                mainActivity.hidellLoader();
                languageChangeDialog.dismiss();

            }
        });

    }


}
