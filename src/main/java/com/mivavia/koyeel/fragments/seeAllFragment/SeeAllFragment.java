/*
 * Shows a paged, two-column grid of search results for one keyword and type, and starts playback
 * when a result is tapped. Keyword and type come in through the constructor and are copied into
 * the fragment arguments, so onCreate can restore them. onCreateView requests page 0, and the
 * scroll listener requests each next page once the scroll reaches the bottom. Each non-empty page
 * is appended to the shared list, and a new adapter and grid are built over it. A tap resets the
 * player state held in Model, loads that item's playlist through AlbumPlayViewModel and hands it
 * to the main activity.
 */
package com.mivavia.koyeel.fragments.seeAllFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapters.SearchFilterAdapter;
import com.mivavia.koyeel.databinding.FragmentSeeAllBinding;
import com.mivavia.koyeel.fragments.albumplayingFragment.AlbumPlayViewModel;
import com.mivavia.koyeel.interfaces.PlaySongClickListener;
import com.mivavia.koyeel.models.Model;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.ContentDetailResponse;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.PlayListContentResponse;
import com.mivavia.koyeel.models.searchModels.Datum;
import com.mivavia.koyeel.models.searchModels.filterModels.SearchFilterResponse;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.utils.BaseFragment;
import com.mivavia.koyeel.utils.JsonHelpers;
import com.mivavia.koyeel.utils.Titlebar;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeeAllFragment extends BaseFragment {
    /**
     * Set in onCreateView; the network callbacks and the mode methods all write to it, so they
     * need the view to exist.
     */
    FragmentSeeAllBinding binding;
    /**
     * typeConvert holds a copy of type and is read only to build the title-cased heading.
     */
    String keyword, type, typeConvert;

    /**
     * Zero-based page index sent as page_no; only the scroll listener changes it, and nothing here
     * resets it when the view is recreated.
     */
    int page = 0;
    int limit = 10;
    SearchFilterAdapter searchFilterAdapter;
    GridLayoutManager gridLayoutManager;

    /**
     * Holds the results of every page loaded so far; it is never cleared here, so each rebuilt
     * adapter shows all pages, not only the newest one.
     */
    ArrayList<Datum> list = new ArrayList<>();

    /**
     * The same two values go into the arguments bundle so that an instance rebuilt through the
     * empty constructor can read them back in onCreate.
     */
    public SeeAllFragment(String keyword, String type) {
        this.keyword = keyword;
        this.type = type;
        this.typeConvert = type;
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putString("type", type);
        setArguments(args);
    }

    public SeeAllFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system rebuilds (after a rotation, say) comes back through the empty
        // constructor, with only its arguments.
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
            type = getArguments().getString("type");
            typeConvert = type;
        }
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        titlebar.hideTitlebar(mainActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSeeAllBinding.inflate(inflater, container, false);
        // The first page is requested right away, but its response arrives later on the callback,
        // which fills the grid.
        getFilterData(keyword, type, page, limit);
        // The dark-mode setting is compared with the literal "true"; any other stored value
        // selects the light icon.
        if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")) {
            darkMode();
        } else {
            lightMode();
        }
        binding.nestedSV.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is the largest scroll offset: content height minus viewport height.
                // For example, with a 2400 px child in a 1600 px view, this fires only when
                // scrollY is exactly 800.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // The counter goes up before the request, so the first bottom hit asks for
                    // page 1 after the initial page 0.
                    page++;
                    binding.idPBLoading.setVisibility(View.VISIBLE);
                    getFilterData(keyword, type, page, limit);
                }
            }
        });

        binding.ivBackMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainActivity.onBackPressed();
            }
        });
        return binding.getRoot();
    }

    public void getFilterData(String keyword, String type, int page, int limit) {
        Log.d("page", page + "limit" + limit + "list" + list.size());
        try {
            JSONObject jsonValues = new JSONObject();
            jsonValues.put("keyword", keyword);
            jsonValues.put("type", type);
            // The language id is fixed at "1" for every request.
            jsonValues.put("language_id", "1");
            jsonValues.put("page_no", page);
            jsonValues.put("limit", limit);


            // The JSON is turned into text and posted as the raw request body with a UTF-8 JSON
            // content type.
            RequestBody reqBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    new JSONObject(String.valueOf(jsonValues)).toString());

            RetrofitClient.getInstance().getMyApi().getFilterSeeAll(reqBody).enqueue(new Callback<SearchFilterResponse>() {
                @Override
                public void onResponse
                        (Call<SearchFilterResponse> call, Response<SearchFilterResponse> response) {
                    // Retrofit gives a null body for non-2xx replies, and the success flag covers
                    // failures the server reports itself; both show the HTTP reason text from
                    // response.message().
                    if (response.body() == null || !response.body().getSuccess()) {
                        Toast.makeText(mainActivity, "" + response.message(), Toast.LENGTH_SHORT).show();
                        binding.idPBLoading.setVisibility(View.GONE);
                    } else {
                        binding.idPBLoading.setVisibility(View.GONE);

                        // An empty or missing result page leaves the list and the grid as they
                        // are, so scrolling past the last page only hides the spinner.
                        if (response.body().getResponse() != null && response.body().getResponse().size() > 0) {
                            list.addAll(response.body().getResponse());
                            // The type is title-cased for the heading; for example, keyword "love"
                            // with type "songs" gives "All Songs results for 'love'".
                            binding.tvResult.setText("All " + toTitleCase(typeConvert) + " results for '" + keyword + "'");
                            // A new adapter and a new two-column GridLayoutManager are created for
                            // every loaded page, each over the whole accumulated list.
                            searchFilterAdapter = new SearchFilterAdapter(mainActivity, list, playSongClickListener);
                            binding.rvSeeAll.setAdapter(searchFilterAdapter);
                            gridLayoutManager = new GridLayoutManager(mainActivity, 2);
                            binding.rvSeeAll.setLayoutManager(gridLayoutManager);
                        }

                    }

                }

                @Override
                public void onFailure(Call<SearchFilterResponse> call, Throwable t) {
                    // On a network or conversion failure the throwable's message is shown; page
                    // keeps its advanced value.
                    Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    binding.idPBLoading.setVisibility(View.GONE);
                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Capitalizes the first non-whitespace char of each whitespace-separated word and lowercases
     * the rest, keeping the whitespace as it is; "HIP  hop" becomes "Hip  Hop". Null returns null
     * and an empty string returns empty.
     */
    public static String toTitleCase(String givenString) {
        if (givenString == null) return null;
        StringBuilder stringBuilder = new StringBuilder(givenString);
        final int strLen = givenString.length();

        // A value of 1 means the next non-whitespace char starts a word; it goes back to 1 after
        // each whitespace char.
        int toCapitalize = 1;

        for (int i = 0; i < strLen; i++) {
            char currCodePoint = stringBuilder.charAt(i);
            if (toCapitalize == 1) {
                if (Character.isWhitespace(currCodePoint)) {
                    continue;
                }
                stringBuilder.setCharAt(i, Character.toTitleCase(currCodePoint));
                toCapitalize = 0;
            } else {
                if (Character.isWhitespace(currCodePoint)) {
                    toCapitalize = 1;
                    continue;
                }
                stringBuilder.setCharAt(i, Character.toLowerCase(currCodePoint));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * The adapter calls this on a tap; id must be a decimal integer, or Integer.parseInt throws
     * NumberFormatException.
     */
    PlaySongClickListener playSongClickListener = new PlaySongClickListener() {
        @Override
        public void playSongOnClick(int pos, String section_type, String section_type_name, String id) {
            // The player is reset before the fetch: both seekbar values go to 0, the bottom player
            // is shown, and a running media service is seeked to 0.
            Model.getInstance().setHomeClickPlayAction(section_type_name);
            Model.getInstance().setResetPlayer(true);
            mainActivity.circularSeekbar(0);
            mainActivity.circularMaxSeekbar(0);
            mainActivity.showBottomPlayer();

            if (Model.getInstance().getJwMediaPlayerService() != null) {
                Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(0);
            }
            getPlayListTracks(section_type_name, Integer.parseInt(id));

        }
    };

    public void getPlayListTracks(String sectionTypeName, int id) {
        // A new ViewModel is built on each tap, and its observers are tied to the view lifecycle,
        // so they stop when the view is destroyed.
        AlbumPlayViewModel albumPlayViewModel = new AlbumPlayViewModel();
        albumPlayViewModel.getPlayList(sectionTypeName, id).observe(getViewLifecycleOwner(), new Observer<ContentDetailResponse>() {
            @Override
            public void onChanged(ContentDetailResponse contentDetailResponse) {
                // The converted playlist is stored in Model before the check, so a null or empty
                // result also replaces the stored one; only a playlist with at least one track
                // starts playback.
                PlayListContentResponse playListContentResponse = (PlayListContentResponse) JsonHelpers.convertToModelClass(contentDetailResponse.getResponse(), PlayListContentResponse.class);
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
            public void onChanged(String s) {
                Toast.makeText(mainActivity, "" + s, Toast.LENGTH_LONG).show();
            }
        });
        albumPlayViewModel.getIsLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    // No loading indicator is shown on this screen
                }
            }
        });
    }

    /**
     * Only the back arrow drawable changes between the two modes.
     */
    public void lightMode() {
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_back));
    }

    public void darkMode() {
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_back));
    }
}
