/*
 * Builds the home screen as a column of content sections and fills them with server data held in
 * the shared Model singleton. The section layout comes from the app-info response:
 * createHomeAdapter adds one view with an empty adapter for each entry, and switchForAdapterUpdate
 * later matches the home response to those views by index. setData drives start-up, fetching user
 * data, then app info, then home content, as each is missing. Item taps in the adapters come back
 * through playSongOnClick, which resets the player and loads the tapped playlist with
 * getPlayListTracks. On a network failure a dialog appears, and its button repeats the request.
 */
package com.mivavia.koyeel.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.adapter.CircularAdapter;
import com.mivavia.koyeel.adapter.DoubleAdapter;
import com.mivavia.koyeel.adapter.HomeCategoryAdapter;
import com.mivavia.koyeel.adapter.SliderAdapter;
import com.mivavia.koyeel.databinding.FragmentHomeBinding;
import com.mivavia.koyeel.helpers.DialogFactory;
import com.mivavia.koyeel.helpers.JsonHelpers;
import com.mivavia.koyeel.helpers.SharedPref;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.interfaces.PlaySongClickListener;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.App_Info_HomePageContent;
import com.mivavia.koyeel.model.App_Info_Response;
import com.mivavia.koyeel.model.DataModel;
import com.mivavia.koyeel.model.Home;
import com.mivavia.koyeel.model.HomePageContent;
import com.mivavia.koyeel.model.Home_Response;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PlayList_Response;
import com.mivavia.koyeel.services.userlogs.database.sqlqueries.UserLogHistorySQL;
import com.mivavia.koyeel.util.CenterZoomLayoutManager;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.util.Utils;
import com.mivavia.koyeel.webservice.WebApiRequest;

import java.util.ArrayList;

/**
 * Acts as the PlaySongClickListener handed to every filled section adapter, and as the click
 * listener for the header controls wired in setListener.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, PlaySongClickListener {

    /**
     * Inflated in onCreateView; its linHomeCategory holds the section views, and the child at each
     * index must belong to the content section at that same position for switchForAdapterUpdate to
     * find it.
     */
    FragmentHomeBinding binding;
    /**
     * Taken from the activity's system service in onCreateView and used for every section view;
     * each one is inflated with no parent and only gets attached when added to linHomeCategory.
     */
    LayoutInflater layoutInflater;
    /**
     * Each of these holds only the adapter created last; every section gets its own instance, so a
     * field points at the most recent section of its kind.
     */
    HomeCategoryAdapter homeCategoryAdapter;
    DoubleAdapter doubleAdapter;
    CircularAdapter circularAdapter;
    SliderAdapter homeHeaderAdapter;
    private final String TAG = "HomeFragment";
    SharedPref sharedPref;
    ArrayList<Home> storeList;
    private Titlebar titlebar;
    /**
     * Any value other than "home", set through the one-argument constructor, makes setData fetch
     * fresh home content even when a response is already cached.
     */
    String home = "home";
    /**
     * Read only by the retry branches of getPlayListTracks; the playSongOnClick parameter of the
     * same name shadows it and is never stored here.
     */
    String callAction = "";
    String id = "";
    private int mDayNightMode;
    String darkTheme = "light";

    public HomeFragment() {
    }

    public HomeFragment(String home) {
        this.home = home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is returned at the end of
        // onCreateView for the fragment to use.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        layoutInflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        sharedPref = new SharedPref(mainActivity);

        // An empty dark-mode preference leaves the navigation colours untouched; "false" selects
        // the white set and any other value selects the dark set.
        if (!preferenceHelper.getDarkMode().equals("")) {
            if (preferenceHelper.getDarkMode().equals("false")) {
                mainActivity.changeNavigationColor(R.color.white, R.color.white, R.color.white, R.color.white);
            } else {
                mainActivity.changeNavigationColor(R.color.dark_gray, R.color.black, R.color.black, R.color.color_gray);
            }
        }

        // Shows the bottom player again only when the media service exists and reports the exact
        // state string "PLAYING".
        if ((Model.getInstance().getJwMediaPlayerService() != null)){
            if(Model.getInstance().getJwMediaPlayerService().getPlayerState().equals("PLAYING")){
                mainActivity.showBottomPlayerUpdated();
            }
        }

        // Without cached app info nothing is built here; when onStart's getHome returns sections,
        // switchForAdapterUpdate finds no view at position 0 and falls back to setData, which then
        // fetches app info.
        if (Model.getInstance().getApp_info_response() != null) {
            setData();
        }
        binding.swipeHome.setColorSchemeResources(R.color.more_color);
        binding.swipeHome.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {


                        // With cached app info, a pull rebuilds every section from scratch so the
                        // old adapters are dropped; without it, setData runs the full fetch chain.
                        if (Model.getInstance().getApp_info_response() != null
                                && Model.getInstance().getApp_info_response().getHomePageContent() != null) {
                            // Rebuild the section views, then reload their content
                            binding.linHomeCategory.removeAllViews();
                            // The type "0" slider lives in rvHeader and adds no child of its own.
                            // This extra view therefore sits at child 0, so that when the slider
                            // is the first entry, each later section's child index equals its
                            // position.
                            View view = layoutInflater.inflate(R.layout.item_sigular, null);
                            binding.linHomeCategory.addView(view);
                            for (int index = 0; index < Model.getInstance().getApp_info_response().getHomePageContent().size(); index++) {
                                createHomeAdapter(index, Model.getInstance().getApp_info_response().getHomePageContent().get(index).getType());
                            }
                            // Refills the new views from the cached response at once, so they are
                            // not left empty while the fresh request is running.
                            if (Model.getInstance().getResponse() != null)
                                updateAdapter();
                            getHome(preferenceHelper.getUserData().getData().getUserId(), mainActivity.getSharedPreferences("MyPrefsFile_Koyal", Context.MODE_PRIVATE).getString("language_no", "1"), 77);
                            // The spinner stops right away; it does not wait for getHome to
                            // answer.
                            binding.swipeHome.setRefreshing(false);

                        } else {
                            binding.swipeHome.setRefreshing(false);
                            setData();
                        }

                    }
                }
        );

        setListener();

        UserLogs();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        // Stored for onResume, which calls it without a null check, so the host must call
        // setTitlebar before the fragment resumes.
        this.titlebar = titlebar;
        titlebar.showHomeTitlebar(mainActivity, getString(R.string.koyal));

    }

    /**
     * Writes one "Home" visit row while the boolean preference First_Home_visit_Log is set. A
     * positive return from the insert counts as success and clears the flag, so later visits skip
     * logging. On failure the flag stays set and the next onCreateView tries again.
     */
    private void UserLogs() {

        Log.d(TAG, "UserLogs: chk from Home ");

        if (preferenceHelper.getBooleanPrefrence("First_Home_visit_Log")) {

            UserLogHistorySQL userLogHistorySQL = new UserLogHistorySQL(mainActivity);
            long insertUserHistoryLog =
                    userLogHistorySQL.insertUserHistoryLog("0",
                            "Home",
                            "",
                            "Visit",
                            "Visit", Utils.getDateTime());
            if (insertUserHistoryLog > 0) {
                preferenceHelper.setBooleanPrefrence("First_Home_visit_Log", false);
                Log.d(TAG, "UserLogs: Successfully Enter in the Database");
            } else {
                Log.d(TAG, "UserLogs: Something wrong! Please try again");
            }
        }

    }

    private void setListener() {

        binding.llLanguage.setOnClickListener(this);
        binding.tvQuickSetting.setOnClickListener(this);

        binding.ivAdvertisment.setOnClickListener(this);

        binding.llProfile.setOnClickListener(this);
        binding.llAboutUs.setOnClickListener(this);
    }

    /**
     * Advances start-up by one step for each missing piece. With no stored user data it hands off
     * to the activity's getData. With no app info it calls getAppInfo, whose success calls setData
     * again. With both present it builds the section views, then fills them from the cached home
     * response or from getHome.
     */
    private void setData() {

        if (preferenceHelper.getUserData() == null) {
            mainActivity.getData(Helper.getMacAddr());
        } else {
            if (Model.getInstance().getApp_info_response() == null) {
                getAppInfo();
                // Returning here means the sections are built only when getAppInfo's success
                // re-enters setData.
                return;
            }

            // Same index placeholder as in the refresh handler; setData itself does not clear
            // linHomeCategory, so each run appends to whatever views already exist.
            View view = layoutInflater.inflate(R.layout.item_sigular, null);
            binding.linHomeCategory.addView(view);

            if (Model.getInstance().getApp_info_response() != null) {

                if (Model.getInstance().getApp_info_response().getHomePageContent() != null) {

                    for (int index = 0; index < Model.getInstance().getApp_info_response().getHomePageContent().size(); index++) {


                        // The type strings from app info pick each section's layout; see
                        // createHomeAdapter.
                        createHomeAdapter(index, Model.getInstance().getApp_info_response().getHomePageContent().get(index).getType());

                    }
                }
            }
            // On the default "home" screen a cached response is reused; a fragment built with
            // another value always refetches. Both getHome calls send version 77 and the stored
            // language number, or "1" when none is saved.
            if (home.equals("home")) {
                if (Model.getInstance().getResponse() != null) {
                    updateAdapter();
                } else {
                    getHome(preferenceHelper.getUserData().getData().getUserId(), mainActivity.getSharedPreferences("MyPrefsFile_Koyal", Context.MODE_PRIVATE).getString("language_no", "1"), 77);
                }
            } else {
                getHome(preferenceHelper.getUserData().getData().getUserId(), mainActivity.getSharedPreferences("MyPrefsFile_Koyal", Context.MODE_PRIVATE).getString("language_no", "1"), 77);
            }
        }
    }


    /**
     * Each time the fragment returns to the front it restores the shell around the home tab: title
     * bar, tab 0 checked and coloured, footer shown and toolbar expanded.
     */
    @Override
    public void onResume() {
        super.onResume();
        mainActivity.showingTitleBar();
        titlebar.showHomeTitlebar(mainActivity, getString(R.string.koyal));
        mainActivity.checkRadioButton(0);

        mainActivity.setSelectedColor(0);
        mainActivity.showFooter();
        mainActivity.expendToolBar();


    }

    @Override
    public void onStart() {
        super.onStart();


        // Runs on every start, even when a cached response exists, so the sections are reloaded
        // each time the fragment starts. It falls back to user id "1" when no user data is stored.
        getHome(preferenceHelper.getUserData() != null && preferenceHelper.getUserData().getData() != null && preferenceHelper.getUserData().getData().getUserId() != null ? preferenceHelper.getUserData().getData().getUserId() : "1", mainActivity.getSharedPreferences("MyPrefsFile_Koyal", Context.MODE_PRIVATE).getString("language_no", "1"), 77);

    }


    /**
     * Requests home content for a user and language. On a parsed response it replaces Model's
     * cached response and refreshes every section. versionCode is sent as a decimal string, so 77
     * becomes "77". A null parse leaves both the cache and the views unchanged.
     */
    public void getHome(String userId, String languageId, int versionCode) {

        Log.d("HomeChecking", "getHome: " + userId + " " + languageId + " " + String.valueOf(versionCode));

        WebApiRequest.getInstance(getActivityContext(), false).GetHome(userId, languageId, String.valueOf(versionCode), new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                Home_Response home_response = JsonHelpers.convertToModelClass(response.getResponse(), Home_Response.class);
                if (home_response != null) {

                    // Replacing the Model response also changes what See All clicks and later
                    // refreshes read.
                    Model.getInstance().setResponse(home_response);

                    updateAdapter();
                }
            }

            @Override
            public void onError() {
                // Dialogs are skipped while the activity is finishing. The button repeats the call
                // with the same three arguments, and the text comes from the ErrorMessage
                // preference; the no-network path below uses InternetMessage instead.
                if (!mainActivity.isFinishing()) {
                    DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getHome(userId, languageId, versionCode);
                        }
                    }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                }
            }

            @Override
            public void onNoNetwork() {
                if (!mainActivity.isFinishing()) {
                    DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getHome(userId, languageId, versionCode);
                        }
                    }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
                }
            }
        });
    }

    /**
     * Walks the home response's sections in order and passes each position and section name to
     * switchForAdapterUpdate. It needs Model's response to be non-null, which each caller either
     * checks or has just set.
     */
    private void updateAdapter() {
        for (int i = 0; i < Model.getInstance().getResponse().getHomePageContent().size(); i++) {
            switchForAdapterUpdate(i, Model.getInstance().getResponse().getHomePageContent().get(i).getName());
        }
    }

    /**
     * Fills the section at one position with the home response's data. The name decides the kind:
     * "Slider" goes to rvHeader, "Genre" and "Artists" get circular adapters, and anything else is
     * matched on the section's type "1", "2" or "5". The position indexes linHomeCategory's
     * children, the home response and, in the default branch, the app-info list for title and See
     * All, so all three must be in the same order.
     */
    private void switchForAdapterUpdate(int position, String type) {
        // When no view exists at this position, for example before any section views have been
        // built, it falls back to setData to build them.
        if (Model.getInstance().getResponse() != null && Model.getInstance().getResponse().getHomePageContent() != null
                && binding.linHomeCategory != null && binding.linHomeCategory.getChildAt(position) != null) {

            switch (type) {
                case "Slider":
                    // Slider data fills rvHeader directly; here the position only picks the data
                    // and must still pass the child-view guard, which the placeholder at child 0
                    // satisfies.
                    homeHeaderAdapter = new SliderAdapter(mainActivity, Model.getInstance().getResponse().getHomePageContent().get(position).getData(), this);
                    CenterZoomLayoutManager layoutManager1 = new CenterZoomLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
                    binding.rvHeader.setLayoutManager(layoutManager1);
                    binding.rvHeader.setAdapter(homeHeaderAdapter);
                    // Starts the header scrolled toward its second item.
                    binding.rvHeader.smoothScrollToPosition(1);

                    break;
                case "Genre":

                    // The view at this position must contain rv_dynamic; the cast and the calls
                    // that follow depend on it.
                    RecyclerView rvGenre = (RecyclerView) binding.linHomeCategory.getChildAt(position).findViewById(R.id.rv_dynamic);
                    // Genre rows pass "genre" as the mode string, while Artists rows pass an empty
                    // one.
                    circularAdapter = new CircularAdapter(mainActivity, Model.getInstance().getResponse().getHomePageContent().get(position).getData(), "genre", rvGenre);
                    rvGenre.setLayoutManager(new CenterZoomLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                    rvGenre.setAdapter(circularAdapter);
                    rvGenre.setNestedScrollingEnabled(false);
                    circularAdapter.notifyDataSetChanged();
                    break;

                case "Artists":

                    RecyclerView rvArtists = (RecyclerView) binding.linHomeCategory.getChildAt(position).findViewById(R.id.rv_dynamic);
                    circularAdapter = new CircularAdapter(mainActivity, Model.getInstance().getResponse().getHomePageContent().get(position).getData(), "", rvArtists);
                    rvArtists.setLayoutManager(new CenterZoomLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                    rvArtists.setAdapter(circularAdapter);
                    rvArtists.setNestedScrollingEnabled(false);
                    circularAdapter.notifyDataSetChanged();
                    break;
                default:
                    // Types "1", "2" and "5" choose HomeCategoryAdapter's layout mode; any other
                    // type leaves the section with its empty adapter from createHomeAdapter.
                    if (Model.getInstance().getResponse().getHomePageContent().get(position).getType().equalsIgnoreCase("1")) {

                        RecyclerView rvSingular = (RecyclerView) binding.linHomeCategory.getChildAt(position).findViewById(R.id.rv_dynamic);
                        // Unlike createHomeAdapter's placeholder, which passes null data and
                        // position -1, this adapter receives the section's data and its real
                        // position.
                        homeCategoryAdapter = new HomeCategoryAdapter(mainActivity, 1, Model.getInstance().getApp_info_response().getHomePageContent().get(position).getName(), Model.getInstance().getApp_info_response().getHomePageContent().get(position).getSeeAll(), Model.getInstance().getResponse().getHomePageContent().get(position).getData(), position, this);
                        rvSingular.setLayoutManager(new CenterZoomLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
                        rvSingular.setAdapter(homeCategoryAdapter);
                        rvSingular.setNestedScrollingEnabled(false);

                    } else if (Model.getInstance().getResponse().getHomePageContent().get(position).getType().equalsIgnoreCase("2")) {
                        RecyclerView rvDoubleSlider = (RecyclerView) binding.linHomeCategory.getChildAt(position).findViewById(R.id.rv_dynamic);
                        homeCategoryAdapter = new HomeCategoryAdapter(mainActivity, 2, Model.getInstance().getApp_info_response().getHomePageContent().get(position).getName(), Model.getInstance().getApp_info_response().getHomePageContent().get(position).getSeeAll(), Model.getInstance().getResponse().getHomePageContent().get(position).getData(), position, this);
                        rvDoubleSlider.setLayoutManager(new CenterZoomLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
                        rvDoubleSlider.setAdapter(homeCategoryAdapter);
                        rvDoubleSlider.setNestedScrollingEnabled(false);

                    } else if (Model.getInstance().getResponse().getHomePageContent().get(position).getType().equalsIgnoreCase("5")) {

                        RecyclerView rvRectangle = (RecyclerView) binding.linHomeCategory.getChildAt(position).findViewById(R.id.rv_dynamic);

                        homeCategoryAdapter = new HomeCategoryAdapter(mainActivity, 5, Model.getInstance().getApp_info_response().getHomePageContent().get(position).getName(), Model.getInstance().getApp_info_response().getHomePageContent().get(position).getSeeAll(), Model.getInstance().getResponse().getHomePageContent().get(position).getData(), position, this);
                        rvRectangle.setLayoutManager(new CenterZoomLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
                        rvRectangle.setAdapter(homeCategoryAdapter);
                        rvRectangle.setNestedScrollingEnabled(false);

                    }
                    break;
            }

        } else
        {
            setData();
        }
    }

    /**
     * Creates the empty view for one app-info section and appends it to linHomeCategory. The
     * exception is type "0", which only sets up the shared rvHeader. Types "1", "2" and "5" use
     * item_sigular with HomeCategoryAdapter; "3" uses item_singer and "4" uses item_genre, both
     * with a circular adapter. An unrecognised type adds nothing, so every later section's child
     * index ends up one below its position.
     */
    public void createHomeAdapter(int position, String type) {

        switch (type) {
            case "0":
                homeHeaderAdapter = new SliderAdapter(mainActivity, null, this);
                binding.rvHeader.setLayoutManager(new CenterZoomLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                binding.rvHeader.setAdapter(homeHeaderAdapter);
                // LinearSnapHelper throws IllegalStateException when the RecyclerView already has
                // a fling listener. The catch logs that case, which arises when rvHeader is set up
                // again on a refresh.
                try {
                    LinearSnapHelper snapHelper = new LinearSnapHelper();
                    snapHelper.attachToRecyclerView(binding.rvHeader);
                } catch (Exception e) {
                    Log.e("Error", "" + e.getMessage());
                }
                binding.rvHeader.smoothScrollToPosition(1);
                homeHeaderAdapter.notifyDataSetChanged();
                break;
            case "1":

                View view1 = layoutInflater.inflate(R.layout.item_sigular, null);
                RecyclerView rvSingular = (RecyclerView) view1.findViewById(R.id.rv_dynamic);
                binding.linHomeCategory.addView(view1);

                homeCategoryAdapter = new HomeCategoryAdapter(mainActivity, 1, Model.getInstance().getApp_info_response().getHomePageContent().get(position).getName(), Model.getInstance().getApp_info_response().getHomePageContent().get(position).getSeeAll(), null, -1, this);
                rvSingular.setLayoutManager(new CenterZoomLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
                rvSingular.setAdapter(homeCategoryAdapter);
                rvSingular.setNestedScrollingEnabled(false);

                break;
            case "3":

                View view = layoutInflater.inflate(R.layout.item_singer, null);
                TextView tvSinger = (TextView) view.findViewById(R.id.tvCategory);
                tvSinger.setText(Model.getInstance().getApp_info_response().getHomePageContent().get(position).getName());

                TextView tvSingerSeeAll = (TextView) view.findViewById(R.id.tv_see_all);
                // See All reads the home response at click time using the captured position, so it
                // opens only after getHome has filled that section. A missing or empty list shows
                // the no-data toast instead.
                tvSingerSeeAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (Model.getInstance().getResponse() != null && Model.getInstance().getResponse().getHomePageContent() != null && Model.getInstance().getResponse().getHomePageContent().get(position).getData() != null && Model.getInstance().getResponse().getHomePageContent().get(position).getData().size() > 0) {

                            // The section name with "See_All" appended is sent to both the helper
                            // event log and the activity's event call.
                            Helper.logChecking_eventEvent(mainActivity, Model.getInstance().getApp_info_response().getHomePageContent().get(position).getName() + "See_All");

                            MainActivityHome.fireBaseEventger(Model.getInstance().getApp_info_response().getHomePageContent().get(position).getName() + "See_All", Model.getInstance().getApp_info_response().getHomePageContent().get(position).getName() + "See_All");

                            // SeeAllFragment receives the position, the same index used into both
                            // response lists.
                            mainActivity.addFragment(new SeeAllFragment(position), true, true, "SeeAllFragment");
                        } else {
                            Helper.showToast(mainActivity, mainActivity.getString(R.string.no_data_found));
                        }

                    }
                });

                RecyclerView rvSinger = (RecyclerView) view.findViewById(R.id.rv_dynamic);
                rvSinger.setTag("same");
                binding.linHomeCategory.addView(view);
                // Built with null data, like every placeholder here, until switchForAdapterUpdate
                // replaces it with a filled adapter.
                circularAdapter = new CircularAdapter(mainActivity, null, "", rvSinger);
                rvSinger.setLayoutManager(new CenterZoomLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                rvSinger.setAdapter(circularAdapter);
                rvSinger.setNestedScrollingEnabled(false);


                break;
            case "4":
                // Genre rows show the title but, unlike singer rows, get no See All handler here.
                View view2 = layoutInflater.inflate(R.layout.item_genre, null);
                TextView tvGenre = (TextView) view2.findViewById(R.id.tvCategory);
                tvGenre.setText(Model.getInstance().getApp_info_response().getHomePageContent().get(position).getName());

                RecyclerView rvGenre = (RecyclerView) view2.findViewById(R.id.rv_dynamic);
                binding.linHomeCategory.addView(view2);
                circularAdapter = new CircularAdapter(mainActivity, null, "", rvGenre);
                rvGenre.setLayoutManager(new CenterZoomLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                rvGenre.setAdapter(circularAdapter);
                rvGenre.setNestedScrollingEnabled(false);
                break;
            case "2":
                // Type "2" shares item_sigular with type "1" and differs only in the mode passed
                // to HomeCategoryAdapter.
                View view4 = layoutInflater.inflate(R.layout.item_sigular, null);
                RecyclerView rvDoubleSlider = (RecyclerView) view4.findViewById(R.id.rv_dynamic);
                binding.linHomeCategory.addView(view4);
                homeCategoryAdapter = new HomeCategoryAdapter(mainActivity, 2, Model.getInstance().getApp_info_response().getHomePageContent().get(position).getName(), Model.getInstance().getApp_info_response().getHomePageContent().get(position).getSeeAll(), null, -1, this);
                rvDoubleSlider.setLayoutManager(new CenterZoomLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
                rvDoubleSlider.setAdapter(homeCategoryAdapter);
                rvDoubleSlider.setNestedScrollingEnabled(false);
                break;

            // Type "5" follows the same pattern with mode 5.
            case "5":
                View view5 = layoutInflater.inflate(R.layout.item_sigular, null);
                RecyclerView rvRectangle = (RecyclerView) view5.findViewById(R.id.rv_dynamic);
                binding.linHomeCategory.addView(view5);

                homeCategoryAdapter = new HomeCategoryAdapter(mainActivity, 5, Model.getInstance().getApp_info_response().getHomePageContent().get(position).getName(), Model.getInstance().getApp_info_response().getHomePageContent().get(position).getSeeAll(), null, -1, this);
                rvRectangle.setLayoutManager(new CenterZoomLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
                rvRectangle.setAdapter(homeCategoryAdapter);
                rvRectangle.setNestedScrollingEnabled(false);

                break;
        }

    }


    /**
     * Header buttons open the language screen titled with the change_language string, the music
     * screen, or the about page, each through the activity.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.llLanguage:

                mainActivity.addFragment(new LanguageFragment(getResources().getString(R.string.change_language)), true, true, "LanguageFragment");
                break;
            case R.id.llProfile:
                mainActivity.addMusicFragment(true);
                break;

            case R.id.llAboutUs:

                mainActivity.addFragment(new AboutUsFragment(), true, true, "AboutUs");
                break;

        }
    }


    /**
     * Fetches the tracks of one playlist and shows the bottom loader while waiting. When at least
     * one track comes back, it stores them in Model and starts the list from index 0 in the bottom
     * player. The parsed response is stored in Model first, even when it is null or empty,
     * replacing what was cached.
     */
    public void getPlayListTracks(String action, String userId, String id) {

        mainActivity.showBottomLoader();

        WebApiRequest.getInstance(mainActivity, false).GetPlayListCall(action, userId, id, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                PlayList_Response playList_response = JsonHelpers.convertToModelClass(response.getResponse(), PlayList_Response.class);
                Model.getInstance().setPlayList_response(playList_response);


                if (playList_response != null) {

                    if (playList_response != null && playList_response.getTracks() != null && playList_response.getTracks().size() > 0) {
                        Model.getInstance().setPlayList_response(playList_response);
                        // Clears the album fragment reference in Model before the list is
                        // populated from track 0.
                        Model.getInstance().setAlbumPlayingFragment(null);
                        mainActivity.populateList(0);
                        mainActivity.setBottomPlayer(true);
                    }


                }
            }

            @Override
            public void onError() {
                mainActivity.hideBottomLoader();
                Log.e("PlayListTracks", "Error");
                // callAction here is the fragment field, not the action argument, while id is the
                // argument of this call. Only the last branch retries with the same arguments.
                if (callAction == null) {
                    if (!mainActivity.isFinishing()) {
                        DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPlayListTracks(null, null, id);
                            }
                        }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                    }

                } else {

                    // Both "collect" and "collection" retry with the field's action and no user
                    // id.
                    if (callAction.equalsIgnoreCase("collect") || callAction.equalsIgnoreCase("collection")) {

                        if (!mainActivity.isFinishing()) {
                            DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getPlayListTracks(callAction, null, id);
                                }
                            }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                        }

                    } else {
                        if (!mainActivity.isFinishing()) {
                            DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getPlayListTracks(action, userId, id);
                                }
                            }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                        }

                    }
                }
            }

            // Same branches as onError, with the InternetMessage text.
            @Override
            public void onNoNetwork() {
                mainActivity.hideBottomLoader();
                if (callAction == null) {
                    if (!mainActivity.isFinishing()) {
                        DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPlayListTracks(null, null, id);
                            }
                        }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
                    }
                } else {

                    if (callAction.equalsIgnoreCase("collect") || callAction.equalsIgnoreCase("collection")) {

                        if (!mainActivity.isFinishing()) {
                            DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getPlayListTracks(callAction, null, id);
                                }
                            }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
                        }

                    } else {
                        if (!mainActivity.isFinishing()) {
                            DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getPlayListTracks(action, userId, id);
                                }
                            }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Called from the section adapters on a tap. It saves the action in Model, flags the player
     * for reset and sets its circular seekbar to 0 of 0. If the service exists it seeks playback
     * to the start, then loads the playlist with the stored user id.
     */
    @Override
    public void playSongOnClick(int pos, String genre, String callAction, String id) {

        Model.getInstance().setHomeClickPlayAction(callAction);

        Model.getInstance().setResetPlayer(true);
        mainActivity.circularSeekbar(0);
        mainActivity.circularMaxSeekbar(0);
        mainActivity.showBottomPlayer();
        if ((Model.getInstance().getJwMediaPlayerService() != null)) {
            Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(0);
        }

        // Stored user data must be present here, unlike onStart, which falls back to user id "1".
        getPlayListTracks(callAction, preferenceHelper.getUserData().getData().getUserId(), id);
    }

    /**
     * Fetches the app-info section list behind the full-screen loader, then reruns setData. A null
     * parse keeps any cached value; if nothing was cached, setData finds none and calls getAppInfo
     * again. The loader is hidden only after setData has built the sections.
     */
    public void getAppInfo() {
        mainActivity.showllLoader();
        WebApiRequest.getInstance(mainActivity, false).GetApp_Info(new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {

                App_Info_Response app_info_response = JsonHelpers.convertToModelClass(response.getResponse(), App_Info_Response.class);
                if (app_info_response != null) {
                    Model.getInstance().setApp_info_response(app_info_response);
                }

                setData();

                mainActivity.hidellLoader();

            }

            @Override
            public void onError() {
                Log.e("App_Info_Response", "Error");
                if (mainActivity != null && !mainActivity.isFinishing()) {
                    DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getAppInfo();
                        }
                    }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                }

            }

            @Override
            public void onNoNetwork() {
                Log.e("App_Info_Response", "Error");
                if (mainActivity != null && !mainActivity.isFinishing()) {
                    DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getAppInfo();
                        }
                    }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
                }
            }
        });
    }

    /**
     * Looks up user data by MAC address and continues to getAppInfo once it arrives. Retries read
     * the address again from Helper.getMacAddr instead of reusing the argument.
     */
    public void getData(String macAddress) {
        WebApiRequest.getInstance(mainActivity, false).GetData(macAddress, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                DataModel dataModel = JsonHelpers.convertToModelClass(response.getResponse(), DataModel.class);
                // The parsed model goes to putUserData with no null check before the chain moves
                // on.
                preferenceHelper.putUserData(dataModel);
                getAppInfo();
            }

            @Override
            public void onError() {
                Log.e("getData", "Error");
                if (mainActivity != null && !mainActivity.isFinishing()) {
                    DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getData(Helper.getMacAddr());
                        }
                    }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                }
            }

            @Override
            public void onNoNetwork() {
                if (mainActivity != null && !mainActivity.isFinishing()) {
                    DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getData(Helper.getMacAddr());
                        }
                    }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
                }
            }
        });
    }
}
