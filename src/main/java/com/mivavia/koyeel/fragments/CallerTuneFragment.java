/*
 * Runs one screen that combines browsing caller tune content with a search over it. On creation it
 * puts empty category and section lists in place and requests the "home" content. A successful
 * load is stored in the shared Model singleton. The horizontal category strip is rebuilt only for
 * the home load, and one vertical list is built per home-page content section. Title bar text
 * switches between the before-search and after-search panels and, above two characters, requests
 * up to 20 matches. checkCurrentTab picks whether matches show as tracks (0) or as artists in a
 * three-column grid (2), and failed requests offer a dialog that repeats them.
 */
package com.mivavia.koyeel.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapter.CallerTuneCategoryAdapter;
import com.mivavia.koyeel.adapter.CallerTuneSearchArtistAdapter;
import com.mivavia.koyeel.adapter.CallerTuneSingleAdapter;
import com.mivavia.koyeel.adapter.CallerTuneSubCategoryAdapter;
import com.mivavia.koyeel.databinding.FragmentCallerTuneBinding;
import com.mivavia.koyeel.helpers.DialogFactory;
import com.mivavia.koyeel.helpers.JsonHelpers;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.interfaces.CallerTuneCategoryListener;
import com.mivavia.koyeel.interfaces.CallerTuneSearchListener;
import com.mivavia.koyeel.interfaces.CallerTuneTextListener;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.Caller_Tune_Response;
import com.mivavia.koyeel.model.Caller_Tune_Search_Response;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.webservice.WebApiRequest;

/**
 * Serves as its own listener for the two tab radio buttons, the category callback and both title
 * bar search callbacks, which is why setTitlebar passes this instance twice.
 */
public class CallerTuneFragment extends BaseFragment implements View.OnClickListener, CallerTuneCategoryListener, CallerTuneSearchListener, CallerTuneTextListener {

    FragmentCallerTuneBinding binding;

    private CallerTuneCategoryAdapter callerTuneCategoryAdapter;
    private CallerTuneSingleAdapter callerTuneSingleAdapter;
    private CallerTuneSubCategoryAdapter callerTuneSubCategoryAdapter;
    private CallerTuneSearchArtistAdapter callerTuneSearchArtistAdapter;
    /**
     * Search tab in view: 0 for tracks, 2 for artists; searchResult reads it to pick an adapter,
     * and any other value stores a response without showing it.
     */
    private int checkCurrentTab;
    /**
     * Layout animation replayed on the search list each time a tab is switched.
     */
    private int resId = R.anim.layout_animation;
    private Titlebar titlebar;
    /**
     * Latest title bar text; searchResult compares each response's query with it to drop stale
     * answers, and its retry dialogs search for it.
     */
    private String mSearch;
    /**
     * Inflater that setData uses to build the first section row.
     */
    private LayoutInflater layoutInflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_caller_tune, container, false);
        // Has to be assigned before setData, which dereferences it to inflate that row.
        layoutInflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setData();
        setListener();
        return binding.getRoot();
    }

    private void setListener() {
        binding.rbTrack.setOnClickListener(this);
        binding.rbArtist.setOnClickListener(this);
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        // Kept because onResume calls showCallerTuneSearchTitleBar on it again, so this has to
        // have run before onResume or that call hits a null field.
        this.titlebar = titlebar;
        titlebar.showCallerTuneSearchTitleBar(mainActivity, this, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rbTrack:
                checkCurrentTab = 0;

                // Without a successful search yet, the tab still gets a new adapter, built with
                // null data.
                if (Model.getInstance().getCaller_tune_search_response() != null){
                    callerTuneSingleAdapter = new CallerTuneSingleAdapter(mainActivity, Model.getInstance().getCaller_tune_search_response().getSearchResult().getTracks(), preferenceHelper);
                    binding.rvSearchList.setAdapter(callerTuneSingleAdapter);
                    binding.rvSearchList.setLayoutManager(new LinearLayoutManager(mainActivity));
                    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(mainActivity, resId);
                    binding.rvSearchList.setLayoutAnimation(controller);
                    callerTuneSingleAdapter.notifyDataSetChanged();

                }else {
                    callerTuneSingleAdapter = new CallerTuneSingleAdapter(mainActivity, null, preferenceHelper);
                    binding.rvSearchList.setAdapter(callerTuneSingleAdapter);
                    binding.rvSearchList.setLayoutManager(new LinearLayoutManager(mainActivity));
                    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(mainActivity, resId);
                    binding.rvSearchList.setLayoutAnimation(controller);
                }

                break;
                
            case R.id.rbArtist:
                // Tab value 2 is what searchResult checks to show artists.
                checkCurrentTab = 2;

                if (Model.getInstance().getCaller_tune_search_response() != null){
                    callerTuneSearchArtistAdapter = new CallerTuneSearchArtistAdapter(mainActivity, Model.getInstance().getCaller_tune_search_response().getSearchResult().getArtist());
                    binding.rvSearchList.setAdapter(callerTuneSearchArtistAdapter);
                    binding.rvSearchList.setLayoutManager(new GridLayoutManager(mainActivity, 3, RecyclerView.VERTICAL, false));
                    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(mainActivity, resId);
                    binding.rvSearchList.setLayoutAnimation(controller);
                    callerTuneSearchArtistAdapter.notifyDataSetChanged();

                }else {
                    callerTuneSearchArtistAdapter = new CallerTuneSearchArtistAdapter(mainActivity, null);
                    binding.rvSearchList.setAdapter(callerTuneSearchArtistAdapter);
                    binding.rvSearchList.setLayoutManager(new GridLayoutManager(mainActivity, 3, RecyclerView.VERTICAL, false));
                    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(mainActivity, resId);
                    binding.rvSearchList.setLayoutAnimation(controller);
                }

                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.checkRadioButton(-1);
        mainActivity.showingTitleBar();
        binding.llAfterSearch.setVisibility(View.GONE);
        binding.llBeforeSearch.setVisibility(View.VISIBLE);
        titlebar.showCallerTuneSearchTitleBar(mainActivity, this, this);
        binding.rbTrack.setChecked(true);
        mainActivity.expendToolBar();
    }

    /**
     * Puts adapters with null data in place so both lists exist before the home request returns,
     * then starts that request.
     */
    private void setData() {

        callerTuneCategoryAdapter = new CallerTuneCategoryAdapter(mainActivity, null, this);
        binding.rvCategories.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
        binding.rvCategories.setAdapter(callerTuneCategoryAdapter);
        binding.rvCategories.setNestedScrollingEnabled(false);

        checkCurrentTab = 0;

        // This row becomes child 0 of llContainer, and updateSubCategory later looks up its
        // rv_dynamic through getChildAt(0) to show the first section, so it must be added here.
        View view = layoutInflater.inflate(R.layout.item_sigular, null);
        RecyclerView rvDynamic = view.findViewById(R.id.rv_dynamic);
        binding.llContainer.addView(view);
        callerTuneSubCategoryAdapter = new CallerTuneSubCategoryAdapter(mainActivity, "", null, preferenceHelper, true, "");
        rvDynamic.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false));
        rvDynamic.setAdapter(callerTuneSubCategoryAdapter);
        rvDynamic.setNestedScrollingEnabled(false);

        getCallerTune("home");
    }

    /**
     * The case-insensitive "home" check decides whether the category strip is rebuilt on success;
     * "Home" sets finalFromMain true, while any other name leaves the strip and only replaces the
     * sections.
     */
    public void getCallerTune(String category) {

        boolean finalFromMain = category.equalsIgnoreCase("home");

        WebApiRequest.getInstance(getActivityContext(), false).GetCallerTune(category, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response api_response) {
                // The loader is hidden on every outcome; if the response does not parse into a
                // model, nothing on screen changes.
                mainActivity.hidellLoader();
                Caller_Tune_Response caller_tune_response = JsonHelpers.convertToModelClass(api_response.getResponse(), Caller_Tune_Response.class);
                if (caller_tune_response != null) {

                    // updateCategory and updateSubCategory read this stored copy rather than the
                    // local variable.
                    Model.getInstance().setCaller_tune_response(caller_tune_response);

                    updateData(finalFromMain);
                }
            }

            @Override
            public void onError() {
                mainActivity.hidellLoader();
                if (!mainActivity.isFinishing()) {
                    // The dialog button shows the loader again and repeats the request for the
                    // same category, so its result comes back through these same callbacks.
                    DialogFactory.createSimpleDialog(mainActivity,
                            (dialog, which) -> {
                                mainActivity.showllLoader();
                                getCallerTune(category);
                            },
                            preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                }
            }

            @Override
            public void onNoNetwork() {
                mainActivity.hidellLoader();
                if (!mainActivity.isFinishing()) {
                    DialogFactory.createSimpleDialog(mainActivity,
                            (dialog, which) -> {
                                mainActivity.showllLoader();
                                getCallerTune(category);
                            },
                            preferenceHelper.getStringPrefrence("InternetMessage")).show();
                }
            }
        });
    }


    /**
     * After any content load, sets the tab value to tracks and swaps in an empty track adapter on
     * a single column, so earlier matches leave the list though Model still holds them.
     */
    private void updateData(boolean finalFromMain) {

        if (finalFromMain) {
            updateCategory();
        }
        updateSubCategory();
        checkCurrentTab = 0;

        callerTuneSingleAdapter = new CallerTuneSingleAdapter(mainActivity, null, preferenceHelper);
        binding.rvSearchList.setLayoutManager(new LinearLayoutManager(mainActivity));
        binding.rvSearchList.setAdapter(callerTuneSingleAdapter);

    }

    /**
     * Replaces the category strip with the stored categories; reached only from a home load.
     */
    private void updateCategory() {

        callerTuneCategoryAdapter = new CallerTuneCategoryAdapter(mainActivity, Model.getInstance().getCaller_tune_response().getCategory(), this);
        binding.rvCategories.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
        binding.rvCategories.setAdapter(callerTuneCategoryAdapter);
        binding.rvCategories.setNestedScrollingEnabled(false);
        callerTuneCategoryAdapter.notifyDataSetChanged();

    }

    /**
     * Builds one vertical list per content section: section 0 reuses rv_dynamic in child 0, and
     * each later section gets a new RecyclerView appended in order. With three sections,
     * llContainer ends with children 0, 1 and 2.
     */
    private void updateSubCategory() {

        // Relies on setData having added the inflated row as child 0.
        View view = binding.llContainer.getChildAt(0);
        RecyclerView rvDynamic = view.findViewById(R.id.rv_dynamic);

        // keep only the first (inflated) child, drop the lists added for earlier content
        while (binding.llContainer.getChildCount() > 1) {
            binding.llContainer.removeViewAt(1);
        }

        // An empty section list replaces no adapter, so child 0 keeps showing whatever it showed
        // before.
        for (int i = 0; i < Model.getInstance().getCaller_tune_response().getHomePageContent().size(); i++) {
            if (i == 0) {
                callerTuneSubCategoryAdapter = new CallerTuneSubCategoryAdapter(mainActivity, Model.getInstance().getCaller_tune_response().getHomePageContent().get(i).getName(), Model.getInstance().getCaller_tune_response().getHomePageContent().get(i).getData(), preferenceHelper, true, Model.getInstance().getCaller_tune_response().getHomePageContent().get(i).getSeeAllUrl());
                rvDynamic.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false));
                rvDynamic.setAdapter(callerTuneSubCategoryAdapter);
                rvDynamic.setNestedScrollingEnabled(false);
                callerTuneSubCategoryAdapter.notifyDataSetChanged();

            } else {
                CallerTuneSubCategoryAdapter callerTuneSubCategoryAdapter1 = new CallerTuneSubCategoryAdapter(mainActivity, Model.getInstance().getCaller_tune_response().getHomePageContent().get(i).getName(),
                        Model.getInstance().getCaller_tune_response().getHomePageContent().get(i).getData(), preferenceHelper, true, Model.getInstance().getCaller_tune_response().getHomePageContent().get(i).getSeeAllUrl());
                // Built in code for this load only; the next load trims it away before adding its
                // own.
                RecyclerView recyclerView = new RecyclerView(mainActivity);
                recyclerView.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false));
                recyclerView.setAdapter(callerTuneSubCategoryAdapter1);
                recyclerView.setNestedScrollingEnabled(false);
                binding.llContainer.addView(recyclerView);
            }
        }
    }

    @Override
    public void onClick(String categoryName) {
        mainActivity.showllLoader();
        getCallerTune(categoryName);
    }

    @Override
    public void setSearchOnClick(String search) {
        // Stored before the request so responses for older text fail the equality check in
        // searchResult.
        mSearch = search;

        if (search.equals("")) {
            binding.llBeforeSearch.setVisibility(View.VISIBLE);
            binding.llAfterSearch.setVisibility(View.GONE);
        } else {
            binding.llBeforeSearch.setVisibility(View.GONE);
            binding.llAfterSearch.setVisibility(View.VISIBLE);
        }

        if (search.length() > 2) {
            searchResult(mSearch, 20);
        }
    }

    @Override
    public void searchOnClick() {

    }

    /**
     * The callback captures this call's search argument, which lets each response be matched
     * against the latest text in mSearch.
     */
    public void searchResult(String search, int limit) {

        WebApiRequest.getInstance(mainActivity, false).SearchCallerTune(search, limit, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response api_response) {
                // An answer to older text, overtaken by later typing, is dropped.
                if (!search.equals(mSearch)) return;
               // A response that does not parse returns before storing, so Model keeps the
               // previous results.
               Caller_Tune_Search_Response caller_tune_search_response = JsonHelpers.convertToModelClass(api_response.getResponse(), Caller_Tune_Search_Response.class);
                if (caller_tune_search_response == null) {
                    return;
                }
                // Stored so that tapping a tab can rebuild the list from it without a new request.
                Model.getInstance().setCaller_tune_search_response(caller_tune_search_response);

                if (checkCurrentTab == 0){
                    // Unlike the artist branch, this one sets no layout manager and keeps whatever
                    // the list already has.
                    callerTuneSingleAdapter = new CallerTuneSingleAdapter(mainActivity, caller_tune_search_response.getSearchResult().getTracks(), preferenceHelper);
                    binding.rvSearchList.setAdapter(callerTuneSingleAdapter);
                    callerTuneSingleAdapter.notifyDataSetChanged();

                }else if (checkCurrentTab == 2){
                    callerTuneSearchArtistAdapter = new CallerTuneSearchArtistAdapter(mainActivity, caller_tune_search_response.getSearchResult().getArtist());
                    binding.rvSearchList.setAdapter(callerTuneSearchArtistAdapter);
                    binding.rvSearchList.setLayoutManager(new GridLayoutManager(mainActivity, 3, RecyclerView.VERTICAL, false));
                    callerTuneSearchArtistAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {
                Model.getInstance().setSearchCall(false);
                Log.e("Search", "Error");
                if (!mainActivity.isFinishing()) {
                    DialogFactory.createSimpleDialog(mainActivity,
                            (dialog, which) -> searchResult(mSearch, 20),
                            preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                }
            }

            @Override
            public void onNoNetwork() {
                Model.getInstance().setSearchCall(false);
                if (!mainActivity.isFinishing()) {
                    DialogFactory.createSimpleDialog(mainActivity,
                            (dialog, which) -> searchResult(mSearch, 20),
                            preferenceHelper.getStringPrefrence("InternetMessage")).show();
                }
            }
        });
    }

}
