/*
 * Shows a grid of albums or artists for one home-page section, under a strip of letter tabs that
 * filter it by first letter. The position constructor picks the web service and sort arguments
 * from the section's more-action in the shared Model and saves them as arguments for onCreate to
 * restore. onCreateView builds both lists, posts the first fetch and loads the next page when
 * scrolling settles on the last item; selectAlphabet restarts at offset 0 with a new letter.
 * seeAll's callback clears the grid on a first page, appends results, treats a short page as the
 * end and offers retry on failure.
 */
package com.mivavia.koyeel.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapter.SeeAllCategoryAdapter;
import com.mivavia.koyeel.adapter.SeeAllTabAdapter;
import com.mivavia.koyeel.databinding.FragmentSeeAllBinding;
import com.mivavia.koyeel.helpers.DialogFactory;
import com.mivavia.koyeel.helpers.JsonHelpers;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.interfaces.OnClickAlphabet;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.Recommended;
import com.mivavia.koyeel.model.SearchResult_Album;
import com.mivavia.koyeel.model.SeeAllModel;
import com.mivavia.koyeel.util.WrapContentLinearLayoutManager;
import com.mivavia.koyeel.webservice.WebApiRequest;

import java.util.ArrayList;

/**
 * Implements OnClickAlphabet so the tab adapter, which is handed this fragment, can report the
 * tapped tab through selectAlphabet.
 */
public class SeeAllFragment extends BaseFragment implements OnClickAlphabet {
    Titlebar titlebar;
    FragmentSeeAllBinding binding;
    SeeAllTabAdapter seeAllTabAdapter;
    SeeAllCategoryAdapter seeAllCategoryAdapter;
    /**
     * Backing list handed to the category adapter; on a first page the success callback clears it
     * together with the adapter's own clearArrayList.
     */
    ArrayList<Recommended> albumArrayList;

    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Despite its name this is a grid manager, since it accepts a GridLayoutManager span lookup in
     * setData.
     */
    WrapContentLinearLayoutManager gridLayoutManager;

    ProgressDialog mProgressDialog;

    /**
     * Start index of the next page to request. Each scroll-triggered load adds pageLimit, so pages
     * start at 0, 24, 48 and so on. selectAlphabet and onDestroyView reset it to 0.
     */
    public int offset = 0;
    /**
     * Items asked for per page; a page returning fewer than this marks the end of the list.
     */
    public int pageLimit = 24;
    private final boolean loading = true;
    /**
     * Set when scrolling to the end starts a load and cleared by every seeAll callback, so
     * repeated scroll-state changes at the bottom do not request the same next page twice.
     */
    private boolean request;
    /**
     * Set by a short page and cleared only by selectAlphabet.
     */
    private boolean dataEnd = false;

    ArrayList<SeeAllModel> seeAllArrayList;
    /**
     * Current letter filter, empty for All. Each answer is checked against it to drop results for
     * a letter that has since been replaced.
     */
    private String keywordSearch = "";
    private int position;
    private String moreAction;

    /**
     * "get-artists-nd" for an artist section, "get-albums" for any other; also handed to the
     * category adapter.
     */
    private String requestService;

    /**
     * Both sort values stay null for artist sections and are passed to the request as null.
     */
    private String releaseDate;
    private String orderBy;

    /**
     * Used when the system re-creates the fragment; fields are then filled from the arguments in
     * onCreate.
     */
    public SeeAllFragment() {
    }

    /**
     * Model must already hold the home-page response, and the section at position needs at least
     * one data item, or get(0) throws.
     */
    public SeeAllFragment(int position) {
        this.position = position;
        moreAction = Model.getInstance().getResponse().getHomePageContent().get(position).getData().get(0).getMoreAction();
        if (moreAction.equalsIgnoreCase("more_artist")) {
            requestService = "get-artists-nd";
        } else {
            requestService = "get-albums";
            releaseDate = "ReleaseDate";
            orderBy = "DESC";
        }
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("moreAction", moreAction);
        args.putString("requestService", requestService);
        args.putString("releaseDate", releaseDate);
        args.putString("orderBy", orderBy);
        // The bundle is what survives re-creation, so every field the requests use is stored here
        // and not only in the fields.
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system rebuilds (after a rotation, say) comes back through the empty
        // constructor, with only its arguments.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            moreAction = getArguments().getString("moreAction");
            requestService = getArguments().getString("requestService");
            releaseDate = getArguments().getString("releaseDate");
            orderBy = getArguments().getString("orderBy");
        }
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_see_all, container, false);
        // setData must run first: the delayed fetch and the scroll listener below both use the
        // adapters and layout manager it creates.
        setData();

        // The first page is fetched from a post delayed by 10 ms on the current thread's looper,
        // with no letter and match set to null.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The language id comes from shared preferences, with "1" when none is stored.
                seeAll(requestService, moreAction, preferenceHelper.getUserData().getData().getUserId(), pageLimit, offset, releaseDate, orderBy, null, null, mainActivity.getSharedPreferences("MyPrefsFile_Koyal", Context.MODE_PRIVATE).getString("language_no", "1"), false);

            }
        }, 10);

        binding.rvCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll-state change, including settling to idle. With 24 items
                // loaded and item 23 visible, 23 equals 24 minus 1, so offset becomes 24 and the
                // next page is requested.
                if (gridLayoutManager.findLastVisibleItemPosition() == (seeAllCategoryAdapter.getItemCount() - 1) && !request) {
                    request = true;
                    offset += pageLimit;
                    // Once dataEnd is set, this step still sets request and advances offset once
                    // but sends nothing, so no further loads start until a later seeAll callback
                    // clears request.
                    if (!dataEnd) {
                        // Without a letter the match argument is null; with one, the letter and
                        // "after" are sent.
                        if (keywordSearch.equalsIgnoreCase("")) {
                            seeAll(requestService, moreAction, preferenceHelper.getUserData().getData().getUserId(), pageLimit, offset, releaseDate, orderBy, null, null, mainActivity.getSharedPreferences("MyPrefsFile_Koyal", Context.MODE_PRIVATE).getString("language_no", "1"), false);
                        } else {
                            seeAll(requestService, moreAction, preferenceHelper.getUserData().getData().getUserId(), pageLimit, offset, releaseDate, orderBy, keywordSearch, "after", mainActivity.getSharedPreferences("MyPrefsFile_Koyal", Context.MODE_PRIVATE).getString("language_no", "1"), false);
                        }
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

    /**
     * Builds the tab list: "All", "0-9", then A to Z, 28 entries with ids 0 to 27.
     */
    private void setData() {
        albumArrayList = new ArrayList<>();
        seeAllArrayList = new ArrayList<>();
        seeAllArrayList.add(new SeeAllModel(0, "All"));
        seeAllArrayList.add(new SeeAllModel(1, "0-9"));
        seeAllArrayList.add(new SeeAllModel(2, "A"));
        seeAllArrayList.add(new SeeAllModel(3, "B"));
        seeAllArrayList.add(new SeeAllModel(4, "C"));
        seeAllArrayList.add(new SeeAllModel(5, "D"));
        seeAllArrayList.add(new SeeAllModel(6, "E"));
        seeAllArrayList.add(new SeeAllModel(7, "F"));
        seeAllArrayList.add(new SeeAllModel(8, "G"));
        seeAllArrayList.add(new SeeAllModel(9, "H"));
        seeAllArrayList.add(new SeeAllModel(10, "I"));
        seeAllArrayList.add(new SeeAllModel(11, "J"));
        seeAllArrayList.add(new SeeAllModel(12, "K"));
        seeAllArrayList.add(new SeeAllModel(13, "L"));
        seeAllArrayList.add(new SeeAllModel(14, "M"));
        seeAllArrayList.add(new SeeAllModel(15, "N"));
        seeAllArrayList.add(new SeeAllModel(16, "O"));
        seeAllArrayList.add(new SeeAllModel(17, "P"));
        seeAllArrayList.add(new SeeAllModel(18, "Q"));
        seeAllArrayList.add(new SeeAllModel(19, "R"));
        seeAllArrayList.add(new SeeAllModel(20, "S"));
        seeAllArrayList.add(new SeeAllModel(21, "T"));
        seeAllArrayList.add(new SeeAllModel(22, "U"));
        seeAllArrayList.add(new SeeAllModel(23, "V"));
        seeAllArrayList.add(new SeeAllModel(24, "W"));
        seeAllArrayList.add(new SeeAllModel(25, "X"));
        seeAllArrayList.add(new SeeAllModel(26, "Y"));
        seeAllArrayList.add(new SeeAllModel(27, "Z"));

        seeAllTabAdapter = new SeeAllTabAdapter(mainActivity, seeAllArrayList, this);
        binding.rvTab.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvTab.setAdapter(seeAllTabAdapter);

        gridLayoutManager = new WrapContentLinearLayoutManager(mainActivity, 3);

        seeAllCategoryAdapter = new SeeAllCategoryAdapter(mainActivity, albumArrayList, requestService);
        binding.rvCategory.setLayoutManager(gridLayoutManager);
        binding.rvCategory.setAdapter(seeAllCategoryAdapter);

        // Items of view type 1 take a span of 3, the count passed to the layout manager, so they
        // fill a whole row; every other type takes one cell.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (seeAllCategoryAdapter.getItemViewType(position)) {
                    case 1:
                        return 3;
                    default:
                        return 1;
                }
            }
        });
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        // The title is the name of the home-page section at position, read again from Model each
        // time.
        titlebar.showSettingHideTitlebar(mainActivity, Model.getInstance().getResponse().getHomePageContent().get(position).getName());
    }

    @Override
    public void onDestroyView() {
        // The offset returns to 0 with the view, so a fetch after the view is recreated starts
        // again from the first page.
        offset = 0;
        super.onDestroyView();
    }

    /**
     * The final offset and the keywordSearch parameter shadow the fields. The callbacks use these
     * captured values, so the first-page check and the retries refer to the page that was
     * requested, not to whatever the fields hold when the answer arrives.
     */
    public void seeAll(String requestService, String album, String userId, int pageLimit, final int offset, String releaseDate, String orderBy, String keywordSearch, String match, String languageId, boolean fromAlphabet) {
        WebApiRequest.getInstance(mainActivity, false).GetSeeALL(requestService, album, userId, pageLimit, offset, releaseDate, orderBy, keywordSearch, match, languageId, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                // Cleared before the stale check, so a dropped answer still lets scrolling start
                // the next load.
                request = false;
                // An answer for a letter that a later choice has replaced is dropped.
                if (!(keywordSearch == null ? "" : keywordSearch).equals(SeeAllFragment.this.keywordSearch)) return;
                // A first page replaces the list instead of extending it, both for a new letter
                // and after the view is recreated.
                if (offset == 0) {
                    albumArrayList.clear();
                    seeAllCategoryAdapter.clearArrayList();
                }
                SearchResult_Album searchResult_album = JsonHelpers.convertToModelClass(response.getResponse(), SearchResult_Album.class);
                if (searchResult_album.getAlbumArrayList() != null && searchResult_album.getAlbumArrayList().size() > 0) {
                    if (fromAlphabet) {
                        // Only a letter change scrolls back to the top; scroll-triggered pages
                        // keep the position.
                        binding.rvCategory.smoothScrollToPosition(0);
                    }
                    // For example, 10 items against a limit of 24 sets dataEnd. A last page of
                    // exactly 24 leaves it false, so one more request goes out, comes back empty
                    // and reaches the toast branch.
                    if (searchResult_album.getAlbumArrayList().size() < pageLimit) {
                        dataEnd = true;
                    }
                    // Model holds only this latest page, replacing any earlier one.
                    Model.getInstance().setSearchResult_album(searchResult_album);
                    seeAllCategoryAdapter.addAll(searchResult_album.getAlbumArrayList());
                    seeAllCategoryAdapter.notifyDataSetChanged();
                } else {
                    // A null or empty page ends the list and shows a toast. At offset 0 the list
                    // has already been cleared, so the grid is left empty.
                    seeAllCategoryAdapter.addAll(new ArrayList<>());
                    seeAllCategoryAdapter.notifyDataSetChanged();
                    // Falls back to getActivity() when mainActivity is null.
                    Toast.makeText(mainActivity != null ? mainActivity : getActivity(), "No More Song ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError() {
                // Errors leave offset and dataEnd unchanged. The dialog message comes from the
                // "ErrorMessage" preference.
                request = false;
                Log.e("Search", "Error");
                // No dialog is shown on a finishing activity.
                if (!mainActivity.isFinishing())
                    DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Retry repeats the failed page at the same offset, with the same
                            // letter and fromAlphabet flag.
                            seeAll(SeeAllFragment.this.requestService, moreAction, preferenceHelper.getUserData().getData().getUserId(), SeeAllFragment.this.pageLimit, offset, SeeAllFragment.this.releaseDate, orderBy, keywordSearch, match, mainActivity.getSharedPreferences("MyPrefsFile_Koyal", Context.MODE_PRIVATE).getString("language_no", "1"), fromAlphabet);
                        }
                    }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
            }

            @Override
            public void onNoNetwork() {
                // Same handling as onError, with the "InternetMessage" preference as the dialog
                // text.
                request = false;
                if (!mainActivity.isFinishing())
                    DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Retries the same page and letter as the failed request.
                            seeAll(SeeAllFragment.this.requestService, moreAction, preferenceHelper.getUserData().getData().getUserId(), SeeAllFragment.this.pageLimit, offset, SeeAllFragment.this.releaseDate, orderBy, keywordSearch, match, mainActivity.getSharedPreferences("MyPrefsFile_Koyal", Context.MODE_PRIVATE).getString("language_no", "1"), fromAlphabet);
                        }
                    }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
            }
        });
    }

    /**
     * Tapping the current letter again, in any case, does nothing. Tapping All while no letter is
     * set still passes the check, because the field holds "" and not "All", so the first page is
     * fetched again.
     */
    @Override
    public void selectAlphabet(String string) {
        if (!keywordSearch.equalsIgnoreCase(string)) {
            if (string.equals("All")) {
                keywordSearch = "";
            } else {
                keywordSearch = string;
            }
            // Offset and dataEnd are reset before the fetch so the new letter starts at page one
            // and can load further pages; request is not touched here.
            offset = 0;
            dataEnd = false;

            mainActivity.expendToolBar();
            // Sends fromAlphabet as true so results scroll the grid back to the top. For All the
            // keyword goes out as an empty string with "after", not as null as in the first fetch.
            seeAll(requestService, moreAction, preferenceHelper.getUserData().getData().getUserId(), pageLimit, offset, releaseDate, orderBy, keywordSearch, "after", mainActivity.getSharedPreferences("MyPrefsFile_Koyal", Context.MODE_PRIVATE).getString("language_no", "1"), true);
        }
    }
}
