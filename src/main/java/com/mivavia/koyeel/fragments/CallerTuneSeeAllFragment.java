/*
 * Shows the full, paged list behind one caller tune section, fetched with the "get-rbt-seeall"
 * request in pages of pageLimit items. onCreateView builds an empty list, posts the request for
 * offset 0 and adds a scroll listener. That listener asks for the next offset once the last item
 * is visible, no request is in flight and the end has not been reached. A successful page records
 * its offset, clears the list when that offset is 0 and appends the items, and a page shorter than
 * pageLimit marks the end.
 */
package com.mivavia.koyeel.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapter.CallerTuneSeeAllSingleAdapter;
import com.mivavia.koyeel.databinding.FragmentCallerTuneSeeAllBinding;
import com.mivavia.koyeel.helpers.DialogFactory;
import com.mivavia.koyeel.helpers.JsonHelpers;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.Caller_Tune_Model;
import com.mivavia.koyeel.model.Caller_Tune_See_All_Response;
import com.mivavia.koyeel.webservice.WebApiRequest;

import java.util.ArrayList;
import java.util.List;

public class CallerTuneSeeAllFragment extends BaseFragment {

    /**
     * moreAction is sent as the request's action and also shown as the title.
     */
    private String moreAction, category, heading;
    FragmentCallerTuneSeeAllBinding binding;
    private List<Caller_Tune_Model> albumArrayList;
    private CallerTuneSeeAllSingleAdapter subCategoryAdapter;
    private boolean fromArtistSearch;
    /**
     * True while a page request is pending; every callback clears it, so the scroll listener never
     * starts a second request before the first one finishes.
     */
    private boolean request;
    LinearLayoutManager gridLayoutManager;
    /**
     * Offset of the last page that loaded successfully; the next page asks for this plus
     * pageLimit.
     */
    public int offset = 0;
    /**
     * The page size, also the scroll step and the end-of-data check.
     */
    public int pageLimit = 24;
    /**
     * Set once a page returns fewer than pageLimit items; afterwards scrolling to the end sends no
     * further request.
     */
    private boolean dataEnd = false;
    private String keywordSearch = "";
    private int position;
    Titlebar titlebar;

    /**
     * fromArtistSearch decides which of two request parameters receives category; see seeAll.
     */
    public CallerTuneSeeAllFragment(String moreAction, String category, String heading, boolean fromArtistSearch) {
        this.moreAction = moreAction;
        this.category = category;
        this.heading = heading;
        this.fromArtistSearch = fromArtistSearch;
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.showingTitleBar();
        mainActivity.checkRadioButton(-1);
        mainActivity.showingTitleBar();
        mainActivity.expendToolBar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_caller_tune_see_all, container, false);
        setData();
        // Resetting offset to 0 makes the first-page load clear the list instead of appending
        // to it.
        offset = 0;
        dataEnd = false;
        // Set before the posted request so a scroll event in the meantime cannot start another
        // one.
        request = true;
        // The first page is posted 10 ms later on this thread's handler, reading offset when the
        // runnable runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                seeAll(moreAction, category, pageLimit, offset);
            }
        }, 10);

        binding.rvCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With 24 items loaded from offset 0, coming to rest on item 23 requests 24 items
                // from offset 24.
                if (gridLayoutManager.findLastVisibleItemPosition() == subCategoryAdapter.getItemCount() - 1) {
                    if (!request) {
                        request = true;
                        if (!dataEnd)
                            seeAll(moreAction, category, pageLimit, offset + pageLimit);
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        return binding.getRoot();
    }

    private void setData() {
        albumArrayList = new ArrayList<>();
        subCategoryAdapter = new CallerTuneSeeAllSingleAdapter(mainActivity, albumArrayList, preferenceHelper);
        gridLayoutManager = new LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false);
        binding.rvCategory.setLayoutManager(gridLayoutManager);
        binding.rvCategory.setAdapter(subCategoryAdapter);
        // Upper-cases the first letter and lower-cases the rest, so "TRENDING" becomes "Trending";
        // an empty moreAction makes substring throw.
        binding.tvTitle.setText(moreAction.substring(0, 1).toUpperCase() + moreAction.substring(1).toLowerCase());
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        titlebar.showSettingHideTitlebar(mainActivity, heading);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * When fromArtistSearch is true, category goes in the second id slot with null in the first;
     * otherwise the reverse.
     */
    public void seeAll(String action, String category, int limit, int offset) {

        WebApiRequest.getInstance(mainActivity, false).callerTuneGetSeeALL(
                "get-rbt-seeall", action,
                fromArtistSearch ? null : category, fromArtistSearch ? category : null, limit, offset, new WebApiRequest.APIRequestDataCallBack() {
                    @Override
                    public void onSuccess(Api_Response api_response) {
                        request = false;
                        // The offset is recorded only on success, so after a failed page the next
                        // scroll to the end asks for that same page again.
                        CallerTuneSeeAllFragment.this.offset = offset;
                        // Both the fragment's list and the adapter's own list are emptied, so a
                        // reload from offset 0 replaces the rows instead of adding to them.
                        if (offset == 0) {
                            albumArrayList.clear();
                            subCategoryAdapter.clearArrayList();

                        }
                        Caller_Tune_See_All_Response caller_tune_see_all_response = JsonHelpers.convertToModelClass(api_response.getResponse(), Caller_Tune_See_All_Response.class);

                        if (caller_tune_see_all_response.getHomePageContent() != null && caller_tune_see_all_response.getHomePageContent().size() > 0) {
                            // A 10-item page with pageLimit 24 sets dataEnd; a page of exactly 24
                            // leaves it unset, and an empty next page adds nothing and leaves it
                            // unset as well.
                            if (caller_tune_see_all_response.getHomePageContent().size() < pageLimit) {
                                dataEnd = true;
                            }
                            subCategoryAdapter.addAll(caller_tune_see_all_response.getHomePageContent());
                            subCategoryAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError() {
                        request = false;
                        if (!mainActivity.isFinishing()) {
                            DialogFactory.createSimpleDialog(mainActivity,
                                    (dialog, which) -> seeAll(moreAction, category, pageLimit, offset),
                                    preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                        }

                    }

                    @Override
                    public void onNoNetwork() {
                        request = false;
                        if (!mainActivity.isFinishing()) {
                            DialogFactory.createSimpleDialog(mainActivity,
                                    (dialog, which) -> seeAll(moreAction, category, pageLimit, offset),
                                    preferenceHelper.getStringPrefrence("InternetMessage")).show();
                        }
                    }
                });
    }

}
