/*
 * Search screen: on view creation it loads saved search history, requests trending suggestions,
 * shows the history in a three-column grid and refreshes the profile and subscription values kept
 * in AppSettings. setTitlebar passes this fragment to showSearchTitleBar, and setSearchOnClick
 * switches between the before-search and after-search panels and starts getSearch for non-empty
 * text. Each response section that has data becomes its own inflated RecyclerView, appended to a
 * container layout. playSongOnClick resets player state in Model and fetches the chosen playlist's
 * tracks through an AlbumPlayViewModel. The list field and searchCategoryAdapter are shared by the
 * search and suggestion paths, and each response overwrites them.
 */
package com.mivavia.koyeel.fragments.search;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels.VerifyOtpResponse;
import com.mivavia.koyeel.adapters.SearchCategoryAdapter;
import com.mivavia.koyeel.adapters.SearchHistoryAdapter;
import com.mivavia.koyeel.databinding.FragmentSearchBinding;
import com.mivavia.koyeel.fragments.albumplayingFragment.AlbumPlayViewModel;
import com.mivavia.koyeel.interfaces.PlaySongClickListener;
import com.mivavia.koyeel.interfaces.RemoveSearchHistoryListener;
import com.mivavia.koyeel.interfaces.SearchListener;
import com.mivavia.koyeel.interfaces.SearchTrendingListener;
import com.mivavia.koyeel.models.Model;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.ContentDetailResponse;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.PlayListContentResponse;
import com.mivavia.koyeel.models.searchModels.Datum;
import com.mivavia.koyeel.models.searchModels.Response;
import com.mivavia.koyeel.models.searchModels.SearchResponse;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.utils.BaseFragment;
import com.mivavia.koyeel.utils.JsonHelpers;
import com.mivavia.koyeel.utils.Titlebar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class SearchFragment extends BaseFragment implements SearchListener, SearchTrendingListener, PlaySongClickListener, RemoveSearchHistoryListener {

    FragmentSearchBinding binding;
    String mSearch;
    SearchCategoryAdapter searchCategoryAdapter;
    LayoutInflater layoutInflater;
    /**
     * Holds the sections of whichever search or suggestion response arrived last; getSearch and
     * getSearchSuggest both clear it and then replace it.
     */
    List<Response> list = new ArrayList<>();
    AppSettings appSettings;
    /**
     * Decoded from the SEARCHHISTORY setting; loadSearchHistoryData replaces this reference
     * instead of changing the existing list.
     */
    private ArrayList<Datum> searchHistoryList = new ArrayList<>();
    SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Latest search request; the callbacks compare their own call with it, so only the newest
     * keyword's reply can touch the views.
     */
    private Call<SearchResponse> searchCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        titlebar.showSearchTitleBar(mainActivity, this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);

        // Used by the two create methods to inflate one section view per response section.
        layoutInflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        appSettings = AppSettings.sharedInstance(mainActivity);
        // History must be loaded before setSearchHistory, which hands this list to the grid
        // adapter.
        loadSearchHistoryData();
        getSearchSuggest();
        setSearchHistory();
        setUserData();
        return binding.getRoot();

    }

    @Override
    public void searchOnClick() {

    }

    @Override
    public void setSearchOnClick(String search) {
        mSearch = search;

        // Empty text shows the pre-search panel and sends no request; any other text shows the
        // results panel.
        if (search.equals("")) {
            binding.llBeforeSearch.setVisibility(View.VISIBLE);
            binding.llAfterSearch.setVisibility(View.GONE);

        } else {
            binding.llBeforeSearch.setVisibility(View.GONE);
            binding.llAfterSearch.setVisibility(View.VISIBLE);
        }
        if (search.length() > 0) {
            getSearch(mSearch);
        }
    }


    public void getSearch(String keyword) {
        // Old results are dropped and the loader shown before the request, so stale sections never
        // sit beside a pending search.
        list.clear();
        binding.linSearchCategory.removeAllViews();
        binding.llLoader.setVisibility(View.VISIBLE);


        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("keyword", keyword);

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            // The request body is the JSON text {"keyword":"<keyword>"} sent as application/json.
            RequestBody body = RequestBody.create(JSON, new JSONObject(String.valueOf(jsonObject)).toString());
            Call<SearchResponse> homeModelCall = RetrofitClient.getInstance().getMyApi().getSearchData(body);
            // Stored before enqueue so that the callbacks below can tell whether they belong to
            // the newest search.
            searchCall = homeModelCall;
            homeModelCall.enqueue(new Callback<SearchResponse>() {
                @Override
                public void onResponse(Call<SearchResponse> call, retrofit2.Response<SearchResponse> response) {
                    // Drops replies from superseded calls: if "ab" is sent and then "abc", a reply
                    // to "ab" arriving later is ignored.
                    if (call != searchCall) return;
                    Log.d("keyword", keyword);

                    if (response.body() != null && response.body().getSuccess()) {

                        // Clears again so that the container holds only this reply's sections.
                        binding.linSearchCategory.removeAllViews();
                        list = response.body().getResponse();
                        for (int i = 0; i < response.body().getResponse().size(); i++) {
                            // Sections with no data are skipped, so no empty list view is added.
                            if (list.get(i).getData().size() > 0) {
                                createSearchAdapter((ArrayList<Datum>) list.get(i).getData(), list.get(i).getSearchSection(), keyword);
                            }

                        }


                    }
                    // The loader is hidden whether or not the body reports success; an
                    // unsuccessful body just leaves the container empty.
                    binding.llLoader.setVisibility(View.GONE);
                }


                @Override
                public void onFailure(Call<SearchResponse> call, Throwable t) {
                    if (call != searchCall) return;
                    binding.llLoader.setVisibility(View.GONE);
                    Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            // No callback will run after this error, so the loader must be hidden here.
            binding.llLoader.setVisibility(View.GONE);
        }
    }


    public void getSearchSuggest() {

        list.clear();
        binding.linSearchSuggestCategory.removeAllViews();
        try {
            JSONObject jsonObject = new JSONObject();
            // The body is {"type":"search-trending"}; this call is not stored in searchCall, so
            // its replies are never filtered as stale.
            jsonObject.put("type", "search-trending");
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, new JSONObject(String.valueOf(jsonObject)).toString());
            Call<SearchResponse> homeModelCall = RetrofitClient.getInstance().getMyApi().getdefaultsuggest(body);
            homeModelCall.enqueue(new Callback<SearchResponse>() {
                @Override
                public void onResponse(Call<SearchResponse> call, retrofit2.Response<SearchResponse> response) {
                    if (response.body() != null && response.body().getSuccess()) {
                        list = response.body().getResponse();

                        for (int i = 0; i < response.body().getResponse().size(); i++) {
                            if (list.get(i).getData().size() > 0) {
                                // Suggestions have no typed keyword, so the adapter gets an empty
                                // one.
                                createSearchSuggestAdapter((ArrayList<Datum>) list.get(i).getData(), response.body().getResponse().get(i).getSearchSection(), "");

                            }

                        }


                    } else {
                        // A missing or unsuccessful body shows the HTTP status message.
                        Toast.makeText(mainActivity, "" + response.message(), Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onFailure(Call<SearchResponse> call, Throwable t) {


                    Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }


    /**
     * Inflates item_sigular with no parent, appends it to the results container and gives it its
     * own vertical adapter; searchCategoryAdapter ends up holding the adapter of the last section
     * built. Nested scrolling is turned off so the list scrolls with its enclosing layout rather
     * than on its own.
     */
    private void createSearchAdapter(ArrayList<Datum> object, String name, String keyword) {
        View view = layoutInflater.inflate(R.layout.item_sigular, null);
        RecyclerView rvDynamic = view.findViewById(R.id.rv_dynamic);
        binding.linSearchCategory.addView(view);

        searchCategoryAdapter = new SearchCategoryAdapter(mainActivity, object, name, keyword, this);
        rvDynamic.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
        rvDynamic.setAdapter(searchCategoryAdapter);
        rvDynamic.setNestedScrollingEnabled(false);
        searchCategoryAdapter.notifyDataSetChanged();


    }

    /**
     * Same construction as createSearchAdapter, but the view goes into the suggestion container
     * shown before a search.
     */
    private void createSearchSuggestAdapter(ArrayList<Datum> trend, String name, String keyword) {
        View view = layoutInflater.inflate(R.layout.item_sigular, null);
        RecyclerView rvDynamic = view.findViewById(R.id.rv_dynamic);
        binding.linSearchSuggestCategory.addView(view);

        searchCategoryAdapter = new SearchCategoryAdapter(mainActivity, trend, name, keyword, this);
        rvDynamic.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
        rvDynamic.setAdapter(searchCategoryAdapter);
        rvDynamic.setNestedScrollingEnabled(false);
        searchCategoryAdapter.notifyDataSetChanged();


    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Resets playback before loading the new list: it records the action name, flags the player
     * for reset, zeroes both seekbar values, shows the bottom player and seeks the media service
     * to 0 if one exists. The id must be a decimal number, because Integer.parseInt throws
     * NumberFormatException otherwise.
     */
    @Override
    public void playSongOnClick(int position, String type, String name, String id) {
        Model.getInstance().setHomeClickPlayAction(name);
        Model.getInstance().setResetPlayer(true);
        mainActivity.circularSeekbar(0);
        mainActivity.circularMaxSeekbar(0);
        mainActivity.showBottomPlayer();

        if (Model.getInstance().getJwMediaPlayerService() != null) {
            Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(0f);
        }

        getPlayListTracks(name, Integer.parseInt(id));

    }


    /**
     * Each call builds a new view model; its observers are bound to the view lifecycle, so they
     * stop once this fragment's view is destroyed.
     */
    public void getPlayListTracks(String name, int id) {
        AlbumPlayViewModel albumPlayViewModel = new AlbumPlayViewModel();
        albumPlayViewModel.getPlayList(name, id).observe(getViewLifecycleOwner(), new Observer<ContentDetailResponse>() {
            @Override
            public void onChanged(ContentDetailResponse contentDetailResponse) {
                PlayListContentResponse playListContentResponse = (PlayListContentResponse) JsonHelpers.convertToModelClass(
                        contentDetailResponse.getResponse(), PlayListContentResponse.class);
                // Model receives the converted response before the check; the block below runs
                // only when there is at least one track, and then starts the list from index 0 and
                // shows the bottom player.
                Model.getInstance().setPlayList_response(playListContentResponse);
                if (playListContentResponse != null && playListContentResponse.getTracks() != null && playListContentResponse.getTracks().size() > 0) {
                    Model.getInstance().setPlayList_response(playListContentResponse);
                    Model.getInstance().setAlbumPlayingFragment(null);
                    mainActivity.populateList(0);
                    mainActivity.setBottomPlayer(true);

                }
            }
        });
        albumPlayViewModel.getToast().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                Toast.makeText(mainActivity, "" + msg, Toast.LENGTH_LONG).show();
            }
        });
        albumPlayViewModel.getIsLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading != null) {
                    if (isLoading) {

                    } else {

                    }
                }
            }
        });

    }

    @Override
    public void removeFolder() {
        // Rereads the history from settings after an entry is removed elsewhere.
        loadSearchHistoryData();
    }



    public void loadSearchHistoryData() {
        // Gson returns null when the stored text is null or empty, and the check below turns that
        // into an empty list.
        Object searchHistory = new Gson().fromJson(AppSettings.sharedInstance(mainActivity).getString(AppSettings.SEARCHHISTORY),
                new TypeToken<ArrayList<Datum>>() {
                }.getType());
        if (searchHistory == null) {
            searchHistoryList = new ArrayList<>();
        } else {
            searchHistoryList = (ArrayList<Datum>) searchHistory;
        }

    }

    public void setSearchHistory() {
        // Three columns per row; the adapter is given the list currently held in
        // searchHistoryList.
        searchHistoryAdapter = new SearchHistoryAdapter(searchHistoryList, mainActivity, this);
        binding.recySearchHistory.setLayoutManager(new GridLayoutManager(mainActivity, 3));
        binding.recySearchHistory.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.notifyDataSetChanged();

    }

    public void setUserData() {


        String user_id = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);
        // Builds the authorization value as type, space, token, so a type "Bearer" and token "xyz"
        // give "Bearer xyz".
        String tokenTypeAndAccessToken = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE) +
                " " +
                AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);

        // On success the profile data is saved as JSON under USERPROFILEDATA, which
        // ProfileDetailFragment decodes into OtpResponseData. The two requests in this method run
        // independently, and either may finish first.
        Call<VerifyOtpResponse> setMyprofile = RetrofitClient.getInstance().getMyApi().setMyprofile(tokenTypeAndAccessToken, user_id);
        setMyprofile.enqueue(new Callback<VerifyOtpResponse>() {
            @Override
            public void onResponse(Call<VerifyOtpResponse> call, retrofit2.Response<VerifyOtpResponse> response) {
                if (response.isSuccessful() && response.body() != null) {


                    Gson gson = new Gson();
                    String userResponseResponse = gson.toJson(response.body().getResponse().getData());
                    appSettings.saveString(AppSettings.USERPROFILEDATA, userResponseResponse);


                } else {
                    Toast.makeText(mainActivity, "" + response.message(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<VerifyOtpResponse> call, Throwable t) {

                Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // Saves the subscriber status under SUBSCRIBESTATUS, which ProfileDetailFragment
        // capitalizes for display.
        Call<VerifyOtpResponse> setSubscribeStatus = RetrofitClient.getInstance().getMyApi().setSubscribeStatus(tokenTypeAndAccessToken, user_id);
        setSubscribeStatus.enqueue(new Callback<VerifyOtpResponse>() {
            @Override
            public void onResponse(Call<VerifyOtpResponse> call, retrofit2.Response<VerifyOtpResponse> response) {
                // Unsuccessful replies are ignored here without a toast, unlike the profile
                // request above.
                if (response.isSuccessful()) {

                    if (response.body() != null) {


                        appSettings.saveString(AppSettings.SUBSCRIBESTATUS, response.body().getResponse().getSubscriber().getStatus());

                    }
                }
            }

            @Override
            public void onFailure(Call<VerifyOtpResponse> call, Throwable t) {

                Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
