/*
 * Shows the library screen: a set of cards that each open a list screen or the playlist screen,
 * plus a back icon whose image follows the saved dark-mode flag. Each time the view is built, it
 * also sends two authenticated requests, one for the user profile and one for the subscription
 * status. Their results are cached as strings in AppSettings. The binding and appSettings fields
 * are assigned at the top of onCreateView, before the listeners, icon methods and network
 * callbacks that read them, so those assignments must stay first.
 */
package com.mivavia.koyeel.fragments.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels.VerifyOtpResponse;
import com.mivavia.koyeel.databinding.FragmentLibraryBinding;
import com.mivavia.koyeel.fragments.favoutrites.FavouritesFragment;
import com.mivavia.koyeel.fragments.playlistFragment.PlayListFragment;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.fragments.BaseFragment;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.helpers.Titlebar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryFragment extends BaseFragment {
    /**
     * View binding for the screen, set in onCreateView; lightMode, darkMode and the click
     * listeners all read it, so they only work after inflation.
     */
    FragmentLibraryBinding binding;
    /**
     * Assigned in onCreateView and read later by the network callbacks to save their results.
     */
    AppSettings appSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        // The shared title bar is hidden because the screen's own layout carries the back icon.
        titlebar.hideTitlebar(mainActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLibraryBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        appSettings = AppSettings.sharedInstance(mainActivity);

        // Dark mode is stored as the string "true"; any other stored value selects the light icon.
        if(appSettings.getString(AppSettings.DARKMODE).equals("true")){
            darkMode();
        }else{
            lightMode();
        }

        // Each card opens FavouritesFragment with a label and a list kind: the liked cards and
        // genre pass "favourites", history passes "queues" and downloads passes "downloads". Only
        // the playlist card opens a different screen.
        binding.cvLikedTracks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.loadFragment(new FavouritesFragment("Tracks", "favourites"));
            }
        });
        binding.cvLikedSongs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.loadFragment(new FavouritesFragment("Songs", "favourites"));
            }
        });
        binding.cvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.loadFragment(new FavouritesFragment("History", "queues"));
            }
        });
        binding.cvLikedArtists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.loadFragment(new FavouritesFragment("Artists", "favourites"));
            }
        });
        binding.cvLikedAlbums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.loadFragment(new FavouritesFragment("Albums", "favourites"));
            }
        });
        binding.cvLikedGenre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.loadFragment(new FavouritesFragment("Genre", "favourites"));
            }
        });
        binding.cvPlayList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.loadFragment(new PlayListFragment());
            }
        });
        binding.cvDownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.loadFragment(new FavouritesFragment("Downloads", "downloads"));
            }
        });
        binding.ivBackMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.onBackPressed();
            }
        });


        // Runs on every view creation, so coming back to this screen fetches again and overwrites
        // the cached profile and subscription status.
        setUserData();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sends two independent requests with the same user id and auth header. They are queued
     * together, so either callback can finish first and neither waits for the other.
     */
    public void setUserData() {
        String userId = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);
        // The header value is the stored token type, one space, then the access token; for
        // example, type "T" and token "abc" give "T abc".
        String token =  AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE)+" "+AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);

        RetrofitClient.getInstance().getMyApi().setMyprofile(token, userId)
                .enqueue(new Callback<VerifyOtpResponse>() {
                    @Override
                    public void onResponse(Call<VerifyOtpResponse> call, Response<VerifyOtpResponse> response) {
                       // Only a 2xx response with a body is stored. The profile's data part is
                       // serialized back to JSON with Gson and saved as one string, replacing any
                       // earlier copy.
                       if(response.isSuccessful() && response.body()!=null){
                           String userData = new Gson().toJson(response.body().getResponse().getData());
                           appSettings.saveString(AppSettings.USERPROFILEDATA,userData);
                       }else{
                           // On a non-2xx reply, the HTTP status message is shown and the cached
                           // profile is left as it was.
                           Toast.makeText(mainActivity, ""+response.message(), Toast.LENGTH_SHORT).show();
                       }
                    }

                    @Override
                    public void onFailure(Call<VerifyOtpResponse> call, Throwable t) {
                        Toast.makeText(mainActivity, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });


        RetrofitClient.getInstance().getMyApi().setSubscribeStatus(token, userId)
                .enqueue(new Callback<VerifyOtpResponse>() {
                    @Override
                    public void onResponse(Call<VerifyOtpResponse> callSubscribeStatus, Response<VerifyOtpResponse> response) {
                        // The status is saved only on success; unlike the profile call, a non-2xx
                        // reply shows nothing and the old cached status stays.
                        if(response.isSuccessful() && response.body()!=null){
                            appSettings.saveString(AppSettings.SUBSCRIBESTATUS,response.body().getResponse().getSubscriber().getStatus());
                        }
                    }

                    @Override
                    public void onFailure(Call<VerifyOtpResponse> call, Throwable t) {
                        // A network or parsing failure in either call shows the throwable's
                        // message; the ""+ prefix turns a null message into the text "null".
                        Toast.makeText(mainActivity, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Only the back icon's image differs between the two themes; both methods resolve the drawable
     * through the activity's resources.
     */
    public void lightMode() {
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_back));
    }

    public void darkMode() {
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_back));
    }
}
