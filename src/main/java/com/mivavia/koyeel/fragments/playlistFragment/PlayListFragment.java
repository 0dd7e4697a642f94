/*
 * Shows the user's playlists from two sources: a list fetched from the server and a copy cached as
 * JSON in SharedPreferences. On view creation it reads the cache, gives the local list its layout
 * manager, starts the server request, and then binds the cached folders only when offline. The
 * server callback rebuilds both the server list and the cache list, writes the cache back, and
 * binds the server list only for subscribed users. The fragment is passed as the folder listener
 * to the create dialog and the local adapter, and its addFolder and removeFolder reload the cache.
 */
package com.mivavia.koyeel.fragments.playlistFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapters.FolderListAdapter;
import com.mivavia.koyeel.adapters.FolderListWebAdapter;
import com.mivavia.koyeel.databinding.FragmentPlayListBinding;
import com.mivavia.koyeel.dialogs.playListDialogs.CreatePlayListDialog;
import com.mivavia.koyeel.dialogs.SubcribeNowDialog;
import com.mivavia.koyeel.interfaces.AddFolderListener;
import com.mivavia.koyeel.interfaces.RemoveFolderListener;
import com.mivavia.koyeel.models.downloadsModel.DownloadResponse;
import com.mivavia.koyeel.models.playlistModels.CreatePlayListResponse;
import com.mivavia.koyeel.models.playlistModels.FolderModel;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.fragments.BaseFragment;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.helpers.NetworkUtils;
import com.mivavia.koyeel.helpers.Titlebar;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayListFragment extends BaseFragment implements View.OnClickListener, AddFolderListener, RemoveFolderListener {

    private Titlebar titlebar;
    FragmentPlayListBinding binding;
    FolderListAdapter folderListAdapter;
    FolderListWebAdapter folderListWebAdapter;
    private LayoutInflater layoutInflater;
    /**
     * Cached folders. loadData replaces this list object wholesale, and each successful server
     * response rebuilds it before saveData writes it under the "folders" key.
     */
    private ArrayList<FolderModel> dummyList = new ArrayList<>();
    /**
     * Server playlists. Each fetch clears this list when it starts, so it stays empty until the
     * response arrives.
     */
    private ArrayList<FolderModel> webList = new ArrayList<>();
    AppSettings appSettings;
    LinearLayoutManager linearLayoutManager;
    String subscribeStatus;

    public PlayListFragment() {
    }

    /**
     * titlebar is assigned only here, so this must run before the fragment resumes; onResume uses
     * it to hide the bar again.
     */
    @Override
    public void setTitlebar(Titlebar titlebar) {
        this.titlebar = titlebar;
        this.titlebar.hideTitlebar(mainActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_play_list, container, false);
        layoutInflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The dialog is built once per view with this fragment as its listener; a created name
        // comes back through addFolder.
        CreatePlayListDialog createPlayListDialog = CreatePlayListDialog.newInstance(MainActivityHome.getActivityInstance(), this);
        appSettings = AppSettings.sharedInstance(mainActivity);
        String darkMode = appSettings.getString(AppSettings.DARKMODE);
        // The flag must equal "true" exactly; any other stored value, including an empty one,
        // selects light mode.
        if (darkMode.equals("true")) {
            darkMode();
        } else {
            lightMode();
        }
        // Read once per view.
        subscribeStatus = appSettings.getString(AppSettings.SUBSCRIBESTATUS);
        binding.cvFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only subscribers may create playlists; others are offered a subscription
                if (subscribeStatus.equalsIgnoreCase("subscribed")) {
                    createPlayListDialog.show(mainActivity.getSupportFragmentManager(), null);
                } else {
                    SubcribeNowDialog subcribeNowDialog = SubcribeNowDialog.newInstance(MainActivityHome.getActivityInstance(), null, appSettings.getString(AppSettings.USER_ID));
                    subcribeNowDialog.show(mainActivity.getSupportFragmentManager(), null);
                }
            }
        });

        // The order matters: loadData fills dummyList before setListAdapter reads it, and
        // setLayout gives rvPlayList a layout manager before any adapter is set.
        // getMyMusicPlayLists only enqueues a request, so setListAdapter still sees the cached
        // list; the callback later overwrites it.
        loadData();
        this.setLayout();
        getMyMusicPlayLists();
        this.setListAdapter();
        binding.ivBackMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.onBackPressed();
            }
        });


        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        titlebar.hideTitlebar(mainActivity);
    }

    @Override
    public void addFolder(String name) {
        // The request is enqueued and returns at once; the list is fetched again once the server
        // has made the playlist, and loadData reads the cache as it stood before.
        createPlayList(name);

        loadData();

    }

    @Override
    public void removeFolder() {
        // Replaces dummyList with a fresh copy read from the cache; no adapter is rebound here.
        loadData();
    }

    /**
     * Posts {"subscriber_id", "name", "source": "app"} as a JSON body. On success it refetches the
     * whole list from the server rather than adding the new entry locally.
     */
    public void createPlayList(String text) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("subscriber_id", appSettings.getString(AppSettings.USER_ID));
            jsonObject.put("name", text);
            jsonObject.put("source", "app");
            // The authorization value is the stored token type, a space, then the access token, in
            // the form "<type> <token>".
            String token = appSettings.getString(AppSettings.TOKENTYPE) + " " + appSettings.getString(AppSettings.ACCESSTOKEN);
            MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
            // Parsing the object's own text gives an equal object, so the body is the same text as
            // jsonObject.toString().
            JSONObject postData = new JSONObject(String.valueOf(jsonObject));
            RequestBody body = RequestBody.create(MEDIA_TYPE, postData.toString());
            Call<CreatePlayListResponse> call = RetrofitClient.getInstance().getMyApi().createPlayList(token, body);
            call.enqueue(new Callback<CreatePlayListResponse>() {
                @Override
                public void onResponse(Call<CreatePlayListResponse> call, Response<CreatePlayListResponse> response) {
                    // Success needs both a non-null body and a true success flag. Otherwise the
                    // toast shows the HTTP reason phrase, and the "" + prefix turns a null message
                    // into the text "null".
                    if (response.body() != null && response.body().getSuccess()) {
                        Toast.makeText(mainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        getMyMusicPlayLists();
                    } else {
                        Toast.makeText(mainActivity, "" + response.message(), Toast.LENGTH_SHORT).show();


                    }
                }

                @Override
                public void onFailure(Call<CreatePlayListResponse> call, Throwable t) {
                    Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });


        } catch (
                JSONException e) {
            // Only the put calls can throw here; in that case the error is logged and no request
            // is sent.
            e.printStackTrace();
        }
    }

    /**
     * The progress dialog is shown before the request. It is cancelled on a response, on a
     * failure, and in the catch block when building the call throws.
     */
    public void getMyMusicPlayLists() {
        webList.clear();
        Helper.showDialog();
        try {
            String userId = appSettings.getString(AppSettings.USER_ID);
            String token = appSettings.getString(AppSettings.TOKENTYPE) + " " + appSettings.getString(AppSettings.ACCESSTOKEN);
            // The stored user id must parse as an int. A non-numeric or empty id throws
            // NumberFormatException, which the outer catch logs before it cancels the dialog.
            Call<DownloadResponse> call = RetrofitClient.getInstance().getMyApi().getPlayLists(token, Integer.parseInt(userId), "playlists");
            call.enqueue(new Callback<DownloadResponse>() {
                @Override
                public void onResponse(Call<DownloadResponse> call, Response<DownloadResponse> response) {
                    Helper.cancelDialog();
                    if (response.isSuccessful() && response.body() != null) {

                        dummyList.clear();
                        if (response.body().getResponse().getPlaylists().size() > 0) {
                            // This section is made visible when at least one playlist is returned,
                            // and this method never hides it again.
                            binding.llRecomDownload.setVisibility(View.VISIBLE);
                        }
                        // Playlists with tracks use the first track's thumbnail as cover
                        for (int i = 0; i < response.body().getResponse().getPlaylists().size(); i++) {
                            if (response.body().getResponse().getPlaylists().get(i).getTracks().size() > 0) {
                                // For example, a playlist with 3 tracks becomes FolderModel(name,
                                // id, 3, first track's main thumbnail, userId). The same values go
                                // into both lists.
                                webList.add(new FolderModel(response.body().getResponse().getPlaylists().get(i).getName(), response.body().getResponse().getPlaylists().get(i).getId(), response.body().getResponse().getPlaylists().get(i).getTracks().size(), response.body().getResponse().getPlaylists().get(i).getTracks().get(0).getThumbnail().getMain(), userId));
                                dummyList.add(new FolderModel(response.body().getResponse().getPlaylists().get(i).getName(), response.body().getResponse().getPlaylists().get(i).getId(), response.body().getResponse().getPlaylists().get(i).getTracks().size(), response.body().getResponse().getPlaylists().get(i).getTracks().get(0).getThumbnail().getMain(), userId));

                            } else {
                                // Empty playlists have no count or cover. The cached copy keeps the
                                // user id, which setListAdapter checks offline.
                                webList.add(new FolderModel(response.body().getResponse().getPlaylists().get(i).getName(), response.body().getResponse().getPlaylists().get(i).getId()));
                                dummyList.add(new FolderModel(response.body().getResponse().getPlaylists().get(i).getName(), response.body().getResponse().getPlaylists().get(i).getId(), 0, null, userId));

                            }


                        }
                        // The cache is written after the loop, so it mirrors the latest response.
                        // An empty server list also overwrites the cache with an empty array.
                        saveData();


                        // For users who are not subscribed, webList is still filled and cached,
                        // but rvRecommended gets no adapter. For subscribers, the layout manager
                        // and adapter are rebuilt on every response.
                        if (subscribeStatus.equalsIgnoreCase("subscribed")) {
                            linearLayoutManager = new LinearLayoutManager(getActivityContext(), RecyclerView.VERTICAL, false);
                            binding.rvRecommended.setLayoutManager(linearLayoutManager);
                            folderListWebAdapter = new FolderListWebAdapter(mainActivity, webList);
                            binding.rvRecommended.setAdapter(folderListWebAdapter);
                            binding.rvRecommended.setNestedScrollingEnabled(false);
                            folderListWebAdapter.notifyDataSetChanged();
                        }

                    } else {
                        Toast.makeText(mainActivity, "" + response.message(), Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onFailure(Call<DownloadResponse> call, Throwable t) {
                    Helper.cancelDialog();
                    Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            Helper.cancelDialog();
        }


    }

    private void setLayout() {
        // Only the layout manager is set here; setListAdapter attaches an adapter only when
        // offline.
        linearLayoutManager = new LinearLayoutManager(getActivityContext(), RecyclerView.VERTICAL, false);
        binding.rvPlayList.setLayoutManager(linearLayoutManager);
    }

    public void setListAdapter() {

        // Cached folders are shown only offline and only for the user who saved them
        if (!NetworkUtils.isNetworkAvailable(mainActivity))
            if (dummyList != null && dummyList.size() > 0 && appSettings.getString(AppSettings.USER_ID).equalsIgnoreCase(dummyList.get(0).getUserId())) {
                // This fragment goes to the adapter as its third argument, matching the
                // RemoveFolderListener interface it implements.
                folderListAdapter = new FolderListAdapter(getContext(), dummyList, this);
                binding.rvPlayList.setAdapter(folderListAdapter);
                binding.rvPlayList.setNestedScrollingEnabled(false);
                folderListAdapter.notifyDataSetChanged();
            }
    }

    private void saveData() {
        try {
            // The cache lives in the "shared preferences" file under "folders" as a Gson JSON
            // array, and commit writes it synchronously. If the fragment is detached, getContext()
            // returns null and the catch block logs the resulting exception, so nothing is saved.
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("shared preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Gson gson = new Gson();
            String json = gson.toJson(dummyList);
            editor.putString("folders", json);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void loadData() {
        try {

            SharedPreferences sharedPreferences = getActivityContext().getSharedPreferences("shared preferences", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = sharedPreferences.getString("folders", null);
            Type type = new TypeToken<ArrayList<FolderModel>>() {
            }.getType();
            // With no saved key, json is null and Gson returns null, which the check below turns
            // into an empty list. Malformed JSON throws JsonSyntaxException instead and leaves
            // dummyList as it was.
            dummyList = gson.fromJson(json, type);

            if (dummyList == null) {
                dummyList = new ArrayList<>();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }


    }

    public void lightMode() {
        // Light mode uses the standard back arrow, and darkMode swaps in the white one so the icon
        // stays visible on a dark background.
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_back));

    }

    public void darkMode() {
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_back));

    }


}
