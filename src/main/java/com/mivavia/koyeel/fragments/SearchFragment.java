/*
 * Runs the search screen, which has three panels: a browse panel with recommended and genre grids,
 * a result list with Songs, Albums and Artists tabs, and a trending list. The title bar feeds
 * typed text to setSearchOnClick, which asks the server for results. searchResult stores those
 * results in the Model singleton and rebinds rvSearchList for the tab in checkCurrentTab. onClick
 * rebuilds the list from the same stored results when the user changes tab. Tapping a recommended
 * item goes through playSongOnClick to getPlayListTracks, which loads the tracks into Model and
 * starts the bottom player. onCreateView must run first and setTitlebar before onResume, because
 * both later paths use binding and titlebar.
 */
package com.mivavia.koyeel.fragments;

import android.content.DialogInterface;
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
import com.mivavia.koyeel.adapter.RecommendedAdapter;
import com.mivavia.koyeel.adapter.SearchAdapter;
import com.mivavia.koyeel.adapter.SearchAlbumAdapter;
import com.mivavia.koyeel.adapter.SearchArtistAdapter;
import com.mivavia.koyeel.adapter.SearchSongAdapter;
import com.mivavia.koyeel.adapter.TrendingAdapter;
import com.mivavia.koyeel.databinding.FragmentSearchBinding;
import com.mivavia.koyeel.helpers.DialogFactory;
import com.mivavia.koyeel.helpers.JsonHelpers;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.interfaces.PlaySongClickListener;
import com.mivavia.koyeel.interfaces.SearchListener;
import com.mivavia.koyeel.interfaces.SearchTrendingListener;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.HomePageContent;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PlayList_Response;
import com.mivavia.koyeel.model.SearchRecommendResponse;
import com.mivavia.koyeel.model.SearchResultWrapper;
import com.mivavia.koyeel.webservice.WebApiRequest;

import java.util.ArrayList;

public class SearchFragment extends BaseFragment implements SearchListener, View.OnClickListener, SearchTrendingListener, PlaySongClickListener {

    /**
     * Created in onCreateView. Every method that touches a view reads it, so none of them may run
     * before the layout is inflated.
     */
    FragmentSearchBinding binding;
    SearchAdapter searchAdapter;
    SearchSongAdapter searchSongAdapter;
    SearchAlbumAdapter searchAlbumAdapter;
    SearchArtistAdapter searchArtistAdapter;
    RecommendedAdapter recommendedAdapter;
    TrendingAdapter trendingAdapter;
    /**
     * Selected result tab: 0 is Songs, 1 is Albums and 2 is Artists. It picks which adapter
     * searchResult rebuilds. It also lets onClick replay the layout animation only when the tab
     * actually changes.
     */
    int checkCurrentTab;
    /**
     * Layout animation that onClick attaches to rvSearchList whenever the tab changes.
     */
    int resId = R.anim.layout_animation;
    /**
     * Read by the retry branches in getPlayListTracks. As initialised it is neither null nor
     * "collect"/"collection", so those callbacks take their final else branch unless it is
     * reassigned.
     */
    String callAction="";
    ArrayList<SearchResultWrapper> searchResultWrappers;
    private Titlebar titlebar;
    /**
     * Latest query text from the title bar. searchResult compares it with a response's own query
     * to drop stale answers, and uses it for retries.
     */
    String mSearch;

    /**
     * Inflates with attachToRoot false, because the fragment manager attaches the returned root
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);

        // setData runs before the listeners are wired, so the initial Songs selection is set
        // without going through onClick.
        setData();
        setListener();
        return binding.getRoot();
    }

    /**
     * All three tab buttons share onClick, which tells them apart by view id.
     */
    private void setListener() {
        binding.rbSongs.setOnClickListener(this);
        binding.rbAlbums.setOnClickListener(this);
        binding.rbArtist.setOnClickListener(this);
    }

    /**
     * Sends the recommended request first, then builds every list straight away from data already
     * cached in Model. The screen shows cached content while the request is pending, and the
     * request's success callback swaps in a new recommended adapter.
     */
    private void setData() {
        // The user id comes from stored user data. The success callback writes the response into
        // Model, and the next setData reads that cached copy in the branch below.
        searchRecomended(preferenceHelper.getUserData().getData().getUserId(),this);

        // Recommended Adapter

        if (Model.getInstance().getSearchRecommendResponse() != null) {
            // A horizontal GridLayoutManager with span 2 lays items out in two rows that scroll
            // sideways.
            recommendedAdapter = new RecommendedAdapter(mainActivity, Model.getInstance().getSearchRecommendResponse().getSearch_recommmended(),this);
            RecyclerView.LayoutManager glm = new GridLayoutManager(mainActivity, 2, GridLayoutManager.HORIZONTAL, false);
            binding.rvRecommended.setLayoutManager(glm);
            binding.rvRecommended.setAdapter(recommendedAdapter);
            recommendedAdapter.notifyDataSetChanged();
        }else {
            // With no cached response the adapter gets a null list, so rvRecommended still has a
            // layout manager and adapter before the network answer arrives.
            recommendedAdapter = new RecommendedAdapter(mainActivity, null,this);
            RecyclerView.LayoutManager glm = new GridLayoutManager(mainActivity, 2, GridLayoutManager.HORIZONTAL, false);
            binding.rvRecommended.setLayoutManager(glm);
            binding.rvRecommended.setAdapter(recommendedAdapter);
        }

        // Genere Adapter

        binding.rbSongs.setChecked(true);
        // The genre grid reads the second home-page section (index 1) and casts it to
        // HomePageContent, so the cached response must hold at least two sections of that type.
        if (Model.getInstance().getResponse()!=null){
            searchAdapter = new SearchAdapter(mainActivity, ((HomePageContent) Model.getInstance().getResponse().getHomePageContent().get(1)).getData());
            // Four columns, scrolling vertically.
            RecyclerView.LayoutManager glm = new GridLayoutManager(mainActivity, 4, GridLayoutManager.VERTICAL, false);
            binding.rvGenere.setLayoutManager(glm);
            binding.rvGenere.setAdapter(searchAdapter);
        }
        // Matches rbSongs being checked above, so the first tab change away from Songs plays the
        // animation.
        checkCurrentTab=0;

        // An empty song list is in place before any search, so the result panel always has an
        // adapter.
        searchSongAdapter = new SearchSongAdapter(mainActivity,null);
        binding.rvSearchList.setLayoutManager(new LinearLayoutManager(mainActivity));
        binding.rvSearchList.setAdapter(searchSongAdapter);
        ViewGroup.LayoutParams params = binding.rvSearchList.getLayoutParams();
        // The list is sized to the full display in pixels. On a 1080×2340 screen it becomes 1080
        // wide and 2340 tall. Every rebind below repeats this sizing.
        params.height = getContext().getResources().getDisplayMetrics().heightPixels;
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        binding.rvSearchList.setLayoutParams(params);

        if (Model.getInstance().getResponse()!=null) {
            trendingAdapter = new TrendingAdapter(mainActivity, Model.getInstance().getResponse());
            binding.rvTrending.setLayoutManager(new LinearLayoutManager(mainActivity));
            binding.rvTrending.setAdapter(trendingAdapter);
        }
        // Registers this fragment in the Model singleton, where other code can reach it.
        Model.getInstance().setSearchFragment(this);
    }

    @Override
    public void setTitlebar(Titlebar bar) {
        // Stored for onResume, which calls showSearchTitleBar on it again each time the fragment
        // returns.
        this.titlebar = bar;
        // This fragment is passed for both listener arguments, so the bar's callbacks arrive at
        // setSearchOnClick and searchOnClick here.
        titlebar.showSearchTitleBar(mainActivity, this,this);
    }
    /**
     * Called with the current title-bar text. mSearch is updated before any request goes out, so a
     * response already in flight for older text fails the stale check in searchResult.
     */
    @Override
    public void setSearchOnClick(String search) {
        mSearch = search;

        // Empty text brings back the browse panel. Any other text shows the result panel. Trending
        // is hidden in both cases.
        if (search.equals("")) {
            binding.llBeforeSearch.setVisibility(View.VISIBLE);
            binding.llAfterSearch.setVisibility(View.GONE);
            binding.llTrending.setVisibility(View.GONE);
        } else {
            binding.llBeforeSearch.setVisibility(View.GONE);
            binding.llAfterSearch.setVisibility(View.VISIBLE);
            binding.llTrending.setVisibility(View.GONE);
        }
        // Only text longer than two characters reaches the server: "ab" sends nothing, and "abc"
        // sends searchResult("abc", 20).
        if (search.length()>2) {
            searchResult(mSearch, 20);
        }
    }

    /**
     * Each tab builds a new adapter from the results stored in Model, or from null when no search
     * has finished yet. It then sizes the list to the full screen, replays the layout animation
     * only on a real tab change, and sets a layout manager: a linear list for songs, a
     * three-column grid for albums and artists.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.rbSongs :

                SearchResultWrapper searchResultWrapper = Model.getInstance().getSearchResultWrapper();
                if (searchResultWrapper != null) {
                    searchSongAdapter = new SearchSongAdapter(mainActivity, Model.getInstance().getSearchResultWrapper().getSearchResultModel().getTracksArrayList());
                    binding.rvSearchList.setAdapter(searchSongAdapter);
                    ViewGroup.LayoutParams params = binding.rvSearchList.getLayoutParams();
                    params.height = getContext().getResources().getDisplayMetrics().heightPixels;
                    params.width = getContext().getResources().getDisplayMetrics().widthPixels;
                    binding.rvSearchList.setLayoutParams(params);
                }else {
                    searchSongAdapter = new SearchSongAdapter(mainActivity, null);
                    binding.rvSearchList.setAdapter(searchSongAdapter);
                    ViewGroup.LayoutParams params = binding.rvSearchList.getLayoutParams();
                    params.height = getContext().getResources().getDisplayMetrics().heightPixels;
                    params.width = getContext().getResources().getDisplayMetrics().widthPixels;
                    binding.rvSearchList.setLayoutParams(params);
                }

                // Example: moving from Albums (1) to Songs loads the animation and sets
                // checkCurrentTab to 0. A second tap on Songs skips it.
                if (checkCurrentTab != 0) {
                    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(
                            mainActivity, resId);
                    binding.rvSearchList.setLayoutAnimation(controller);

                    checkCurrentTab = 0;
                }
                // The layout manager is replaced after the adapter swap, so a return from a grid
                // tab gets a linear list again.
                binding.rvSearchList.setLayoutManager(new LinearLayoutManager(mainActivity));

                break;
            case  R.id.rbAlbums :
                SearchResultWrapper searchResultWrapper1 = Model.getInstance().getSearchResultWrapper();
                if (searchResultWrapper1 != null) {
                    searchAlbumAdapter = new SearchAlbumAdapter(mainActivity, Model.getInstance().getSearchResultWrapper().getSearchResultModel().getAlbumArrayList());
                    binding.rvSearchList.setAdapter(searchAlbumAdapter);
                    ViewGroup.LayoutParams params = binding.rvSearchList.getLayoutParams();
                    params.height = getContext().getResources().getDisplayMetrics().heightPixels;
                    params.width = getContext().getResources().getDisplayMetrics().widthPixels;
                    binding.rvSearchList.setLayoutParams(params);
                }else {
                    searchAlbumAdapter = new SearchAlbumAdapter(mainActivity,null);
                    binding.rvSearchList.setAdapter(searchAlbumAdapter);
                    ViewGroup.LayoutParams params = binding.rvSearchList.getLayoutParams();
                    params.height = getContext().getResources().getDisplayMetrics().heightPixels;
                    params.width = getContext().getResources().getDisplayMetrics().widthPixels;
                    binding.rvSearchList.setLayoutParams(params);
                }
                if (checkCurrentTab != 1) {
                    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(mainActivity, resId);
                    binding.rvSearchList.setLayoutAnimation(controller);
                    checkCurrentTab = 1;
                }
                // Albums use a three-column vertical grid.
                binding.rvSearchList.setLayoutManager(new GridLayoutManager(mainActivity,3,GridLayoutManager.VERTICAL,false));
                break;
            case  R.id.rbArtist :

                SearchResultWrapper searchResultWrapper2 = Model.getInstance().getSearchResultWrapper();
                if (searchResultWrapper2 != null) {
                    searchArtistAdapter = new SearchArtistAdapter(mainActivity, Model.getInstance().getSearchResultWrapper().getSearchResultModel().getArtistArrayList());
                    binding.rvSearchList.setAdapter(searchArtistAdapter);
                    ViewGroup.LayoutParams params = binding.rvSearchList.getLayoutParams();
                    params.height = getContext().getResources().getDisplayMetrics().heightPixels;
                    params.width = getContext().getResources().getDisplayMetrics().widthPixels;
                    binding.rvSearchList.setLayoutParams(params);
                    GridLayoutManager linearLayoutManager = new GridLayoutManager(mainActivity,3,GridLayoutManager.VERTICAL,false);
                    // With auto-measure off, the RecyclerView measures from its layout params,
                    // here the full-screen size set above, instead of wrapping its children.
                    linearLayoutManager.setAutoMeasureEnabled(false);
                    binding.rvSearchList.setLayoutManager(linearLayoutManager);
                }else {
                    searchArtistAdapter = new SearchArtistAdapter(mainActivity,null);
                    binding.rvSearchList.setAdapter(searchArtistAdapter);
                    ViewGroup.LayoutParams params = binding.rvSearchList.getLayoutParams();
                    params.height = getContext().getResources().getDisplayMetrics().heightPixels;
                    params.width = getContext().getResources().getDisplayMetrics().widthPixels;
                    binding.rvSearchList.setLayoutParams(params);
                    GridLayoutManager linearLayoutManager = new GridLayoutManager(mainActivity,3,GridLayoutManager.VERTICAL,false);
                    linearLayoutManager.setAutoMeasureEnabled(false);
                    binding.rvSearchList.setLayoutManager(linearLayoutManager);
                }

                if (checkCurrentTab != 2) {
                    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(mainActivity, resId);
                    binding.rvSearchList.setLayoutAnimation(controller);
                    checkCurrentTab = 2;
                }
                break;
            default:
                    break;
        }
    }
    public void getSearch(){

        WebApiRequest.getInstance(mainActivity,false).GetSearch(new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response mResponse) {

            }

            @Override
            public void onError() {
                Log.e("Search", "Error");
            }

            @Override
            public void onNoNetwork() {

            }
        });
    }

    /**
     * Sends the query with a result count. On success it parses the JSON into a
     * SearchResultWrapper and stores it in Model, then rebuilds only the adapter for the current
     * tab. The other tabs read the stored copy later through onClick.
     */
    public void searchResult(String value, int count){
        WebApiRequest.getInstance(mainActivity, false).SearchResult(value, count, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response mResponse) {
                // An answer to older text, overtaken by later typing, is dropped.
                if (!value.equals(mSearch)) return;
                SearchResultWrapper searchResultWrapper = JsonHelpers.convertToModelClass(mResponse.getResponse(), SearchResultWrapper.class);
                // Stored before the UI update, so a later tab change shows these results without a
                // new request.
                Model.getInstance().setSearchResultWrapper(searchResultWrapper);
                // Only one of the three lists is rebuilt, chosen by the tab that is current when
                // the response arrives, not when the request was sent.
                if (checkCurrentTab == 0) {
                    searchSongAdapter = new SearchSongAdapter(mainActivity, searchResultWrapper.getSearchResultModel().getTracksArrayList());
                binding.rvSearchList.setAdapter(searchSongAdapter);
                    ViewGroup.LayoutParams params = binding.rvSearchList.getLayoutParams();
                    params.height = getContext().getResources().getDisplayMetrics().heightPixels;
                    params.width = getContext().getResources().getDisplayMetrics().widthPixels;
                    binding.rvSearchList.setLayoutParams(params);
                    searchSongAdapter.notifyDataSetChanged();
                }else if (checkCurrentTab == 1){
                    searchAlbumAdapter = new SearchAlbumAdapter(mainActivity, searchResultWrapper.getSearchResultModel().getAlbumArrayList());
                binding.rvSearchList.setAdapter(searchAlbumAdapter);
                    ViewGroup.LayoutParams params = binding.rvSearchList.getLayoutParams();
                    params.height = getContext().getResources().getDisplayMetrics().heightPixels;
                    params.width = getContext().getResources().getDisplayMetrics().widthPixels;
                    binding.rvSearchList.setLayoutParams(params);
                    searchAlbumAdapter.notifyDataSetChanged();
                }else if (checkCurrentTab == 2){
                    searchArtistAdapter = new SearchArtistAdapter(mainActivity, searchResultWrapper.getSearchResultModel().getArtistArrayList());
                binding.rvSearchList.setAdapter(searchArtistAdapter);
                    ViewGroup.LayoutParams params = binding.rvSearchList.getLayoutParams();
                    params.height = getContext().getResources().getDisplayMetrics().heightPixels;
                    params.width = getContext().getResources().getDisplayMetrics().widthPixels;
                    binding.rvSearchList.setLayoutParams(params);
                // The Songs and Albums branches keep whatever layout manager onClick or setData
                // already set. This branch puts in a new three-column grid.
                binding.rvSearchList.setLayoutManager(new GridLayoutManager(mainActivity,3,GridLayoutManager.VERTICAL,false));
                    searchArtistAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {
                // Clears the search-call flag in Model before the failure is reported.
                Model.getInstance().setSearchCall(false);
                Log.e("Search", "Error");
                // The dialog is skipped while the activity is finishing, because showing a dialog
                // on a closing window can throw.
                if (!mainActivity.isFinishing()) {
                    DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A retry sends mSearch, the text typed now, not the failed value. If
                            // "abc" failed and the user has since typed "abcd", the retry asks for
                            // "abcd".
                            searchResult(mSearch,20);
                        }
                    }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();

                }
            }

            @Override
            public void onNoNetwork() {
                // The no-network path clears the same Model flag as onError, but shows the message
                // stored under "InternetMessage".
                Model.getInstance().setSearchCall(false);
                if (!mainActivity.isFinishing()) {
                    DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            searchResult(mSearch,20);
                        }
                    }, preferenceHelper.getStringPrefrence("InternetMessage")).show();

                }

            }
        });
    }
    /**
     * value is the user id. The listener goes into the new adapter, so taps on recommended items
     * reach playSongOnClick. On success the response is cached in Model, which setData reads the
     * next time this view is created.
     */
    public void searchRecomended(String value,PlaySongClickListener playSongClickListener){
        WebApiRequest.getInstance(mainActivity, false).SearchRecomended(value, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response mResponse) {

                SearchRecommendResponse searchRecommendResponse  = JsonHelpers.convertToModelClass(mResponse.getResponse(), SearchRecommendResponse.class);

                Model.getInstance().setSearchRecommendResponse(searchRecommendResponse);
                    // The adapter reads back the response just stored in Model, not the local
                    // variable.
                    recommendedAdapter = new RecommendedAdapter(mainActivity, Model.getInstance().getSearchRecommendResponse().getSearch_recommmended(),playSongClickListener);
                    RecyclerView.LayoutManager glm = new GridLayoutManager(mainActivity, 2, GridLayoutManager.HORIZONTAL, false);
                    binding.rvRecommended.setLayoutManager(glm);
                    binding.rvRecommended.setAdapter(recommendedAdapter);

            }

            @Override
            public void onError() {
                Log.e("Search", "Error");
                if (!mainActivity.isFinishing()) {
                    DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A retry reads the user id from preferences again instead of reusing
                            // value.
                            searchRecomended(preferenceHelper.getUserData().getData().getUserId(),playSongClickListener);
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
                            searchRecomended(preferenceHelper.getUserData().getData().getUserId(),playSongClickListener);
                        }
                    }, preferenceHelper.getStringPrefrence("InternetMessage")).show();

                }

            }
        });
    }

    /**
     * Shows only the trending panel and hides the browse and result panels.
     */
    @Override
    public void searchOnClick() {
        binding.llAfterSearch.setVisibility(View.GONE);
        binding.llBeforeSearch.setVisibility(View.GONE);
        binding.llTrending.setVisibility(View.VISIBLE);

    }

    /**
     * Each return to this fragment resets it to the browse panel and the Songs tab. titlebar must
     * be set by now, because it is dereferenced here.
     */
    @Override
    public void onResume() {
        super.onResume();
        mainActivity.showingTitleBar();
        mainActivity.checkRadioButton(2);
        binding.llAfterSearch.setVisibility(View.GONE);
        binding.llBeforeSearch.setVisibility(View.VISIBLE);
        binding.llTrending.setVisibility(View.GONE);
        titlebar.showSearchTitleBar(mainActivity, this,this);
        // setChecked does not call the OnClickListener, so onClick is called directly to rebind
        // the Songs adapter and reset checkCurrentTab.
        binding.rbSongs.setChecked(true);
        onClick(binding.rbSongs);
        mainActivity.expendToolBar();
    }

    /**
     * Uses the same rule as setSearchOnClick: more than two characters. This method does not set
     * mSearch or change the panels, so searchResult applies the response only if mSearch already
     * holds the same text.
     */
    public void performSearch(String search) {

        if (search.length()>2) {
            searchResult(search, 20);
        }
    }
    /**
     * Resets playback state before the new list loads. It stores the action, marks the player for
     * reset, zeroes both seek-bar values and seeks an existing service to 0. The callAction
     * parameter is then passed as the playlist id.
     */
    @Override
    public void playSongOnClick(int id, String album, String callAction, String tracks_id) {
        Model.getInstance().setHomeClickPlayAction(callAction);
        Model.getInstance().setResetPlayer(true);
        mainActivity.circularSeekbar(0.0);
        mainActivity.circularMaxSeekbar(0.0);
        // The media service may not exist yet, for example before anything has played, so the seek
        // is skipped when it is null.
        if (Model.getInstance().getJwMediaPlayerService() != null)
            Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(0.0F);
        getPlayListTracks(callAction, preferenceHelper.getUserData().getData().getUserId(),tracks_id);
    }

    /**
     * Success parses the playlist into Model. It hands over to the activity's list and bottom
     * player only when the response has a non-null, non-empty track list.
     */
    public void getPlayListTracks(String playList_id,String userid,String track_id) {
        // Every callback must hide this loader, and each one does so first.
        mainActivity.showBottomLoader();
        WebApiRequest.getInstance(mainActivity, false).GetPlayListCall(playList_id,userid,track_id, new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response mResponse) {
                mainActivity.hideBottomLoader();
                PlayList_Response playlistResponse = JsonHelpers.convertToModelClass(mResponse.getResponse(), PlayList_Response.class);
                // The response is stored even when it is null or has no tracks, so Model always
                // holds the latest answer.
                Model.getInstance().setPlayList_response(playlistResponse);
                if (playlistResponse!=null && playlistResponse.getTracks()!=null) {
                    if (playlistResponse.getTracks().size() > 0) {
                        Model.getInstance().setPlayList_response(playlistResponse);
                        // Clears the album-playing fragment reference in Model before the activity
                        // takes over the list.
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
                // These branches read the field callAction, not the playList_id argument. Only the
                // "collect"/"collection" branch keeps the playlist id on retry. The null branch
                // retries with null ids.
                if (callAction == null) {
                    if (!mainActivity.isFinishing()) {
                        DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPlayListTracks(null, null,track_id);
                            }
                        }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();

                    }
                } else if (callAction.equalsIgnoreCase("collect") || callAction.equalsIgnoreCase("collection")) {
                    if (!mainActivity.isFinishing()) {
                        DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPlayListTracks(callAction, null,track_id);
                            }
                        }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();

                    }
                } else {
                    // Unlike the two branches above, this retry repeats the original arguments
                    // unchanged.
                    if (!mainActivity.isFinishing()) {
                        DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPlayListTracks(playList_id, userid,track_id);
                            }
                        }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();


                    }
                }

            }

            @Override
            public void onNoNetwork() {
                mainActivity.hideBottomLoader();

                // Mirrors the three onError branches, but shows the message stored under
                // "InternetMessage".
                if (callAction == null) {
                    if (!mainActivity.isFinishing()) {
                        DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPlayListTracks(null, null,track_id);
                            }
                        }, preferenceHelper.getStringPrefrence("InternetMessage")).show();

                    }
                } else if (callAction.equalsIgnoreCase("collect") || callAction.equalsIgnoreCase("collection")) {
                    if (!mainActivity.isFinishing()) {

                        DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPlayListTracks(callAction, null,track_id);
                            }
                        }, preferenceHelper.getStringPrefrence("InternetMessage")).show();

                    }
                } else {
                    if (!mainActivity.isFinishing()) {
                        DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPlayListTracks(playList_id, userid,track_id);
                            }
                        }, preferenceHelper.getStringPrefrence("InternetMessage")).show();


                    }
                }
            }

        });
    }

}
