/*
 * Builds the home screen as a vertical stack of rows inside one container, each row holding a
 * RecyclerView with a HomeCategoryAdapter for one section of the home response cached in the
 * shared Model. setData draws from that cache when it exists and otherwise calls getHomeData,
 * which posts the saved language ids, stores the reply in the Model and redraws. Swipe-to-refresh
 * redraws from the cache and then refetches. On creation the fragment also saves the profile and
 * subscription status to AppSettings, and while offline it may switch to the downloads page. Item
 * clicks reset the player and load the chosen list's tracks into the Model for the bottom player.
 */
package com.mivavia.koyeel.fragments.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels.OtpResponseData;
import com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels.VerifyOtpResponse;
import com.mivavia.koyeel.adapters.HomeCategoryAdapter;
import com.mivavia.koyeel.databinding.FragmentHomeBinding;
import com.mivavia.koyeel.fragments.albumplayingFragment.AlbumPlayViewModel;
import com.mivavia.koyeel.fragments.favoutrites.FavouritesFragment;
import com.mivavia.koyeel.interfaces.PlaySongClickListener;
import com.mivavia.koyeel.models.Model;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.ContentDetailResponse;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.PlayListContentResponse;
import com.mivavia.koyeel.models.homeContentModels.HomeContentResponseData;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.utils.BaseFragment;
import com.mivavia.koyeel.utils.Helper;
import com.mivavia.koyeel.utils.JsonHelpers;
import com.mivavia.koyeel.utils.NetworkUtils;
import com.mivavia.koyeel.utils.Titlebar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements PlaySongClickListener {
    private FragmentHomeBinding binding;
    HomeCategoryAdapter homeCategoryAdapter;
    LayoutInflater layoutInflater;
    AppSettings appSettings;
    /**
     * Language ids parsed from the comma-separated AppSettings value; getHomeData clears and
     * refills it on each call.
     */
    ArrayList<Integer> checkedList = new ArrayList<>();
    /**
     * Fixed at "home", which makes setData use the cached response whenever one exists.
     */
    String home = "home";
    /**
     * Stored by setTitlebar so onResume can redraw the title; onResume relies on setTitlebar
     * having run first.
     */
    private Titlebar titlebar;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        appSettings = AppSettings.sharedInstance(mainActivity);
        layoutInflater = (LayoutInflater) mainActivity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Profile and subscription fetches run alongside the home content and only write to
        // AppSettings.
        setUserdata();
        setData();

        binding.swipeHome.setColorSchemeResources(R.color.more_color);
        binding.swipeHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Model.getInstance().getHomeResponse() != null) {
                    // Clears old rows first, because each redraw adds a leading row and then one
                    // row per drawable section.
                    binding.linHomeCategory.removeAllViews();
                    View view = layoutInflater.inflate(R.layout.item_sigular, null);
                    binding.linHomeCategory.addView(view);

                    for (int i = 0; i < Model.getInstance().getHomeResponse().size(); i++) {

                        if (Model.getInstance().getHomeResponse().get(i).getData().size() > 0)
                            createHomeAdapter(i, Model.getInstance().getHomeResponse().get(i).getSectionTypeId());
                    }

                    // Redraws from the cache at once, then refetches; the fetch's observer clears
                    // and rebuilds the rows again when the reply arrives.
                    updateAdapter();
                    getHomeData();
                    // The spinner stops at once and does not wait for the refetch; the progress
                    // dialog shown by getHomeData covers that wait.
                    binding.swipeHome.setRefreshing(false);
                } else {
                    binding.swipeHome.setRefreshing(false);
                    setData();
                }
                // Re-checks connectivity after every refresh, so a refresh while offline can still
                // lead to the downloads page.
                checkNetwork();
            }
        });
        checkNetwork();
        return root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Observers registered with getViewLifecycleOwner are removed with the view, so no
        // LiveData callback here reaches the cleared binding.
        binding = null;
    }

    private void setData() {
        if (home.equals("home")) {
            if (Model.getInstance().getHomeResponse() != null) {
                // Unlike the refresh and fetch paths there is no removeAllViews here, so this path
                // expects a freshly inflated, empty container.
                View view = layoutInflater.inflate(R.layout.item_sigular, null);

                binding.linHomeCategory.addView(view);

                for (int i = 0; i < Model.getInstance().getHomeResponse().size(); i++) {

                    if (Model.getInstance().getHomeResponse().get(i).getData().size() > 0)
                        createHomeAdapter(i, Model.getInstance().getHomeResponse().get(i).getSectionTypeId());
                }
                updateAdapter();
            } else {
                getHomeData();
            }
        } else {
            getHomeData();
        }
    }

    /**
     * Example: a saved value of "3,1,4" gives checkedList [3, 1, 4]; an empty or missing value
     * leaves it empty.
     */
    public void getHomeData() {
        checkedList.clear();
        String con = appSettings.getString(AppSettings.LANGUAGEID);
        if (con != null && con.length() > 0) {
            String[] cd = con.split(",");
            for (int i = 0; i < cd.length; i++) {
                checkedList.add(Integer.parseInt(cd[i]));
            }
        }

        // The dialog closes either when updateAdapter finishes or when the loading LiveData
        // reports true.
        Helper.showDialog();
        // A new ViewModel is created on every call, so each refresh gets its own request and its
        // own set of observers.
        HomeViewModel homeViewModel = new HomeViewModel();
        try {
            JSONArray lan = new JSONArray();
            // If id 1 is present the array is reset to just [1]; otherwise it holds every saved id
            // in order; with no ids it is [2]. Traced: [3, 1, 4] puts 3, meets 1, resets and
            // stops, giving [1]; [3, 4] gives [3, 4].
            if (!checkedList.isEmpty() && checkedList != null) {
                for (int i = 0; i < checkedList.size(); i++) {
                    if (checkedList.get(i) == 1) {
                        lan = new JSONArray(new ArrayList());
                        lan.put(1);
                        break;
                    }
                    lan.put(checkedList.get(i));
                }
            } else {
                lan.put(2);
            }
            Log.d("checkLanguage", "" + lan.toString());

            JSONObject parameters = new JSONObject();
            parameters.put("languages", lan);
            // The body is the JSON object {"languages":[...]}; reparsing the object's text before
            // sending produces the same text.
            homeViewModel.getHomeContent(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new JSONObject(String.valueOf(parameters)).toString())).observe(
                    getViewLifecycleOwner(), new Observer<List<HomeContentResponseData>>() {
                        @Override
                        public void onChanged(List<HomeContentResponseData> mediaType) {
                            // The cast requires the delivered list to be an ArrayList.
                            Model.getInstance().setHomeResponse((ArrayList<HomeContentResponseData>) mediaType);
                            binding.linHomeCategory.removeAllViews();
                            View view = layoutInflater.inflate(R.layout.item_sigular, null);
                            binding.linHomeCategory.addView(view);
                            if (Model.getInstance().getHomeResponse() != null) {
                                for (int i = 0; i < Model.getInstance().getHomeResponse().size(); i++) {

                                    if (Model.getInstance().getHomeResponse().get(i).getData().size() > 0)
                                        createHomeAdapter(i, Model.getInstance().getHomeResponse().get(i).getSectionTypeId());
                                }
                            }
                            updateAdapter();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

        homeViewModel.getToast().observe(
                getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String th) {
                        Toast.makeText(mainActivity, "" + th, Toast.LENGTH_LONG).show();
                    }
                });
        homeViewModel.getIsLoading().observe(
                getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isLoader) {
                        if (isLoader != null && isLoader) {
                            Helper.cancelDialog();
                        }
                    }
                });
    }

    /**
     * Dereferences the cached response without a null check, so it must only run after one is
     * stored. It re-adapts each section that has data, then closes the progress dialog.
     */
    public void updateAdapter() {

        for (int i = 0; i < Model.getInstance().getHomeResponse().size(); i++) {

            if (Model.getInstance().getHomeResponse().get(i).getData().size() > 0)
                switchForAdapterUpdate(i, Model.getInstance().getHomeResponse().get(i).getSectionTypeId());
        }
        Helper.cancelDialog();
    }

    /**
     * Addresses rows by section index used directly as the child index. Because child 0 is the
     * leading row, section i's populated adapter lands in child i. Example: with three drawable
     * sections there are four children; children 0–2 get sections 0–2 and child 3 keeps the empty
     * adapter set when it was created. A skipped section shifts this alignment.
     */
    private void switchForAdapterUpdate(int i, int sectionTypeId) {
        if (Model.getInstance().getHomeResponse() != null && binding.linHomeCategory != null &&
                binding.linHomeCategory.getChildAt(i) != null) {
            RecyclerView rv_dynamic = binding.linHomeCategory.getChildAt(i).findViewById(R.id.rv_dynamic);
            homeCategoryAdapter = new HomeCategoryAdapter(mainActivity,
                    Model.getInstance().getHomeResponse().get(i).getData(),
                    Model.getInstance().getHomeResponse().get(i).getName(),
                    Model.getInstance().getHomeResponse().get(i).getSectionTypeId(),
                    this);
            rv_dynamic.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
            rv_dynamic.setAdapter(homeCategoryAdapter);
            // Turning off nested scrolling stops the inner list from taking scroll gestures that
            // would otherwise go to the surrounding container.
            rv_dynamic.setNestedScrollingEnabled(false);

        }
    }

    /**
     * Only section types 1 to 5 get a row. The adapter starts with null data and only the
     * section's name and type; switchForAdapterUpdate later replaces it with one holding the
     * items.
     */
    private void createHomeAdapter(int id, int sectionTypeId) {
        if (sectionTypeId == 1 || sectionTypeId == 2 || sectionTypeId == 3 || sectionTypeId == 4 || sectionTypeId == 5) {
            View view = layoutInflater.inflate(R.layout.item_sigular, null);
            RecyclerView rv_dynamic = view.findViewById(R.id.rv_dynamic);
            binding.linHomeCategory.addView(view);
            homeCategoryAdapter = new HomeCategoryAdapter(mainActivity,
                    null,
                    Model.getInstance().getHomeResponse().get(id).getName(),
                    Model.getInstance().getHomeResponse().get(id).getSectionTypeId(),
                    this);
            rv_dynamic.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
            rv_dynamic.setAdapter(homeCategoryAdapter);
            rv_dynamic.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        this.titlebar = titlebar;
        titlebar.showHomeTitlebar(mainActivity, "Tunebird");
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.showFooter();
        // Repeats the title set in setTitlebar so it is restored when returning to this page.
        titlebar.showHomeTitlebar(mainActivity, "Tunebird");
    }

    @Override
    public void playSongOnClick(int item_id, String contentTypeName, String callAction, String data) {
        // Resetting the player comes before the fetch: the action and reset flag go into the
        // Model, both circular seekbar values are zeroed, the bottom player is shown, and a bound
        // player service is moved back to position 0.
        Model.getInstance().setHomeClickPlayAction(callAction);
        Model.getInstance().setResetPlayer(true);
        mainActivity.circularSeekbar(0);
        mainActivity.circularMaxSeekbar(0);
        mainActivity.showBottomPlayer();

        if (Model.getInstance().getJwMediaPlayerService() != null) {

            Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(0);
        }

        // The clicked item's id arrives as a String and must parse as an int, or parseInt throws.
        getPlayListTracks(callAction, Integer.parseInt(data));


    }

    public void getPlayListTracks(String callAction, int album_id) {
        AlbumPlayViewModel albumPlayViewModel = new AlbumPlayViewModel();

        albumPlayViewModel.getPlayList(callAction, album_id).observe(
                getViewLifecycleOwner(), new Observer<ContentDetailResponse>() {
                    @Override
                    public void onChanged(ContentDetailResponse playListContentModel) {
                        // The generic response is converted into the typed track list and stored
                        // even when it is null or empty; the player is fed only when at least one
                        // track exists.
                        PlayListContentResponse playListContentResponse = (PlayListContentResponse) JsonHelpers.convertToModelClass(playListContentModel.getResponse(), PlayListContentResponse.class);
                        Model.getInstance().setPlayList_response(playListContentResponse);

                        if (playListContentResponse != null && playListContentResponse.getTracks() != null && playListContentResponse.getTracks().size() > 0) {
                            Model.getInstance().setPlayList_response(playListContentResponse);
                            // Clearing the album page reference and starting populateList at index
                            // 0 makes playback begin from this list's first track.
                            Model.getInstance().setAlbumPlayingFragment(null);
                            mainActivity.populateList(0);
                            mainActivity.setBottomPlayer(true);

                        }

                    }
                });
        albumPlayViewModel.getToast().observe(
                getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String th) {
                        Toast.makeText(mainActivity, "" + th, Toast.LENGTH_LONG).show();
                    }
                });
        albumPlayViewModel.getIsLoading().observe(
                getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isLoader) {
                        if (isLoader != null) {

                        }
                    }
                });
    }

    public void setUserdata() {
        String id = appSettings.getString(AppSettings.USER_ID);
        // Builds the authorization value as the token type, a space, then the access token.
        String token = appSettings.getString(AppSettings.TOKENTYPE) + " " + appSettings.getString(AppSettings.ACCESSTOKEN);
        HomeViewModel homeViewModel = new HomeViewModel();
        homeViewModel.getMyProfile(token, id).observe(
                getViewLifecycleOwner(), new Observer<VerifyOtpResponse>() {
                    @Override
                    public void onChanged(VerifyOtpResponse profileData) {
                        Gson gson = new Gson();
                        // The profile is saved as JSON so checkNetwork can read it back while
                        // offline.
                        String json = gson.toJson(profileData.getResponse().getData());
                        appSettings.saveString(AppSettings.USERPROFILEDATA, json);
                    }
                });

        homeViewModel.getSubscriberStatus(token, id).observe(
                getViewLifecycleOwner(), new Observer<VerifyOtpResponse>() {
                    @Override
                    public void onChanged(VerifyOtpResponse profileData) {

                        appSettings.saveString(AppSettings.SUBSCRIBESTATUS, profileData.getResponse().getSubscriber().getStatus());

                    }
                });
    }

    public void checkNetwork() {
        if (!NetworkUtils.isNetworkAvailable(mainActivity)) {

            Helper.cancelDialog();
            // Gson returns null for a missing or empty saved string, which the check below covers.
            OtpResponseData otpResponseData = new Gson().fromJson(AppSettings.sharedInstance(mainActivity).getString(
                    AppSettings.USERPROFILEDATA), OtpResponseData.class);

            // No saved profile yet when offline before the first profile fetch
            if (otpResponseData != null && otpResponseData.getCanSubscribe() != null && otpResponseData.getCanSubscribe() == 1) {
                Helper.loadFragment(new FavouritesFragment("Downloads", "downloads"));
            }

        }
    }
}
