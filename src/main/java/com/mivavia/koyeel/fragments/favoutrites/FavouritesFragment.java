/*
 * Shows one section of the signed-in user's music library (liked tracks, listening history, liked
 * artists, albums, genres, songs or downloads), chosen by the string in from. It has two sources.
 * setStorageData observes cached rows from TrackLikeDBRepository and, for every section but
 * Downloads, fills rvLiked only when the device is offline. getMyMusicAll asks the server for the
 * list named by type, shows it in rvRecommended and, for history, tracks, artists and albums,
 * writes the result back into the cache. onCreateView must run first because it creates the
 * binding, repository and settings that both paths use; downloadTracks and historyList keep server
 * lists for the later redraw and clear-history actions.
 */
package com.mivavia.koyeel.fragments.favoutrites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapters.DownloadsAdapter;
import com.mivavia.koyeel.adapters.FavouriteAlbumsAdapter;
import com.mivavia.koyeel.adapters.FavouriteArtistAdapter;
import com.mivavia.koyeel.adapters.FavouriteTrackListAdapter;
import com.mivavia.koyeel.adapters.FavouriteWebAlbumsAdapter;
import com.mivavia.koyeel.adapters.FavouriteWebArtistAdapter;
import com.mivavia.koyeel.adapters.FavouriteWebTrackListAdapter;
import com.mivavia.koyeel.adapters.RecomDownloadsAdapter;
import com.mivavia.koyeel.adapters.TrackHistoryAdapter;
import com.mivavia.koyeel.adapters.TrackHistoryWebAdapter;
import com.mivavia.koyeel.database.AlbumsFavouriteDB;
import com.mivavia.koyeel.database.ArtistFavouriteDB;
import com.mivavia.koyeel.database.TrackDownloadDB;
import com.mivavia.koyeel.database.TrackFavouriteDB;
import com.mivavia.koyeel.database.TrackHistoryDB;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.databinding.FragmentFavouritesBinding;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;
import com.mivavia.koyeel.models.downloadsModel.Album__1;
import com.mivavia.koyeel.models.downloadsModel.Artist__1;
import com.mivavia.koyeel.models.downloadsModel.DownloadResponse;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.fragments.BaseFragment;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.helpers.NetworkUtils;
import com.mivavia.koyeel.helpers.Titlebar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment whose section is fixed by the from and type values passed to its constructor or
 * restored from saved state; the other members are views and adapters built from the loaded lists.
 */
public class FavouritesFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; every method below that touches a view relies on this having
     * happened first.
     */
    FragmentFavouritesBinding binding;
    /**
     * Assigned in onCreateView; the observers in setStorageData read USER_ID and DARKMODE through
     * it, while the network methods fetch their own shared instance.
     */
    AppSettings appSettings;
    /**
     * Source of the observable cached lists read in setStorageData; created in onCreateView before
     * setStorageData runs.
     */
    TrackLikeDBRepository noteRepository;
    /**
     * Holds the latest cached favourite tracks; the Play button offline reads its first element.
     */
    private List<TrackFavouriteDB> trackFavouriteDB = new ArrayList<>();
    private List<TrackHistoryDB> trackHistoryDB = new ArrayList<>();
    private List<ArtistFavouriteDB> artistFavouriteDB = new ArrayList<>();
    private List<AlbumsFavouriteDB> albumsFavouriteDB = new ArrayList<>();
    private List<TrackDownloadDB> trackDownloadDB = new ArrayList<>();
    FavouriteTrackListAdapter favouriteTrackListAdapter;
    TrackHistoryAdapter trackHistoryAdapter;
    TrackHistoryWebAdapter trackHistoryWebAdapter;
    FavouriteArtistAdapter favouriteArtistAdapter;
    FavouriteAlbumsAdapter favouriteAlbumsAdapter;
    DownloadsAdapter downloadsAdapter;
    RecomDownloadsAdapter recomDownloadsAdapter;
    /**
     * Server download list, kept after getMyMusicAll so showDownloadAnimation and updateAdapter
     * can rebuild the list later without another request.
     */
    List<Track> downloadTracks = new ArrayList<>();
    /**
     * Server history list; the history adapter is built over this same object, so clearing it in
     * deleteHistoryAll empties what that adapter shows.
     */
    List<Track> historyList = new ArrayList<>();
    FavouriteWebTrackListAdapter favouriteWebTrackListAdapter;
    FavouriteWebArtistAdapter favouriteWebArtistAdapter;
    FavouriteWebAlbumsAdapter favouriteWebAlbumsAdapter;
    /**
     * Section selector, compared without regard to case against Tracks, History, Artists, Albums,
     * Genre, Songs and Downloads; any other value registers no observer and matches no branch of
     * the server response.
     */
    String from = "";
    /**
     * Passed unchanged to the server as the call action in getMyMusicAll.
     */
    String type = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment rebuilt from saved state is created through the empty constructor, so these
        // two keys are what bring from and type back; the empty-string defaults cover a bundle
        // without them.
        if (savedInstanceState != null) {
            from = savedInstanceState.getString("from", "");
            type = savedInstanceState.getString("type", "");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the ones read in onCreate.
        outState.putString("from", from);
        outState.putString("type", type);
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        // The fragment draws its own header with the back button ivBackMain, so the activity title
        // bar is hidden.
        titlebar.hideTitlebar(mainActivity);
    }
    /**
     * Main entry point; from picks the section shown and type is sent to the server as the call
     * action.
     */
    public FavouritesFragment(String from, String type) {
        this.from = from;
        this.type = type;
    }

    /**
     * Needed for recreation by the framework; from and type stay empty until onCreate restores
     * them.
     */
    public FavouritesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is returned below and the
        // framework attaches it.
        binding = FragmentFavouritesBinding.inflate(inflater, container, false);

        // Must exist before setStorageData, which observes its queries.
        noteRepository = new TrackLikeDBRepository(mainActivity);
        appSettings = AppSettings.sharedInstance(mainActivity);
        String darkMode = appSettings.getString(AppSettings.DARKMODE);
        // Only the exact string "true" picks the white back icon; any other stored value gives the
        // light-mode icon.
        if (darkMode.equals("true")) {
            darkMode();
        } else {
            lightMode();
        }
        // Both loaders start here. setStorageData only registers observers, and getMyMusicAll
        // returns before its response arrives. When online, the cached branches (except Downloads)
        // skip drawing and the server list fills the screen. When offline, the request ends in
        // onFailure with a toast while the cached list is drawn.
        setStorageData();
        getMyMusicAll(type);
        // Back delegates to the activity so it behaves like the system back press.
        binding.ivBackMain.setOnClickListener(v -> mainActivity.onBackPressed());

        return binding.getRoot();
    }

    /**
     * Registers one observer for the section named by from. Each branch draws the cached rows into
     * rvLiked only when the device is offline and the first row belongs to the signed-in user; the
     * Downloads branch draws regardless of network state.
     */
    public void setStorageData() {
        if (from.equalsIgnoreCase("Tracks")) {
            // Observing with the view lifecycle owner stops callbacks once the view is destroyed.
            // The callback fires again whenever the cached favourites change.
            noteRepository.getFavouriteTrack().observe(getViewLifecycleOwner(), trackFavouriteDBS -> {
                if (trackFavouriteDBS != null && trackFavouriteDBS.size() > 0) {
                    trackFavouriteDB = trackFavouriteDBS;
                    // Online, nothing is drawn here; getMyMusicAll owns the screen in that case.
                    if (!NetworkUtils.isNetworkAvailable(mainActivity)) {
                        // Ownership is judged from the first row only: with USER_ID "12" and a
                        // first row whose user id is "12", the whole list is shown, whatever the
                        // other rows hold.
                        if (appSettings.getString(AppSettings.USER_ID).equalsIgnoreCase(trackFavouriteDB.get(0).getUserId())) {
                            binding.tvFavTitle.setText("Liked Tracks");
                            binding.cvPlayAll.setVisibility(View.VISIBLE);
                            // The observed list is handed straight to the adapter, so the adapter
                            // and trackFavouriteDB refer to the same rows.
                            favouriteTrackListAdapter = new FavouriteTrackListAdapter(mainActivity, (ArrayList<TrackFavouriteDB>) trackFavouriteDB);
                            binding.rvLiked.setLayoutManager(new LinearLayoutManager(mainActivity));
                            binding.rvLiked.setAdapter(favouriteTrackListAdapter);
                            binding.rvLiked.setNestedScrollingEnabled(false);
                            binding.cvPlayAll.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Plays from the first cached favourite, passing its id as a
                                    // string, its name and its main thumbnail; the other arguments
                                    // are fixed.
                                    Helper.loadFragment(new AlbumPlayingFragment(0, "", "track", String.valueOf(trackFavouriteDB.get(0).getId()), trackFavouriteDB.get(0).getName(), "", trackFavouriteDB.get(0).getThumbnail().getMain(), 0, ""));

                                }
                            });
                        }
                    }
                }
            });
        } else if (from.equalsIgnoreCase("History")) {
            // Same pattern as Tracks, but for history rows and without a Play button.
            noteRepository.getHistoryTrack().observe(getViewLifecycleOwner(), trackHistoryDBS -> {
                if (trackHistoryDBS != null && trackHistoryDBS.size() > 0) {
                    trackHistoryDB = trackHistoryDBS;
                    // As with tracks, the cached history is only drawn offline.
                    if (!NetworkUtils.isNetworkAvailable(mainActivity)) {
                        if (appSettings.getString(AppSettings.USER_ID).equalsIgnoreCase(trackHistoryDB.get(0).getUserId())) {
                            binding.tvFavTitle.setText("Listening History");
                            trackHistoryAdapter = new TrackHistoryAdapter(mainActivity, (ArrayList<TrackHistoryDB>) trackHistoryDB);
                            binding.rvLiked.setLayoutManager(new LinearLayoutManager(mainActivity));
                            binding.rvLiked.setAdapter(trackHistoryAdapter);
                            binding.rvLiked.setNestedScrollingEnabled(false);
                        }
                    }
                }
            });
        } else if (from.equalsIgnoreCase("Artists")) {
            // Same pattern for cached artist favourites.
            noteRepository.getArtist().observe(getViewLifecycleOwner(), artistFavouriteDBS -> {
                if (artistFavouriteDBS != null && artistFavouriteDBS.size() > 0) {
                    artistFavouriteDB = artistFavouriteDBS;
                    if (!NetworkUtils.isNetworkAvailable(mainActivity)) {
                        if (appSettings.getString(AppSettings.USER_ID).equalsIgnoreCase(artistFavouriteDB.get(0).getUserId())) {
                            binding.tvFavTitle.setText("Liked Artists");
                            favouriteArtistAdapter = new FavouriteArtistAdapter(mainActivity, (ArrayList<ArtistFavouriteDB>) artistFavouriteDB);
                            binding.rvLiked.setLayoutManager(new LinearLayoutManager(mainActivity));
                            binding.rvLiked.setAdapter(favouriteArtistAdapter);
                            binding.rvLiked.setNestedScrollingEnabled(false);
                        }
                    }
                }
            });
        } else if (from.equalsIgnoreCase("Albums")) {
            // Albums, genres and songs share one cached table; each branch keeps only rows whose
            // section type name matches its own word.
            noteRepository.getAlbums().observe(getViewLifecycleOwner(), albumsFavouriteDBS -> {
                if (albumsFavouriteDBS != null && albumsFavouriteDBS.size() > 0) {
                    // Matching rows are added to the field albumsFavouriteDB, which is cleared on
                    // each emission and is never reassigned in this class.
                    albumsFavouriteDB.clear();
                    for (int i = 0; i < albumsFavouriteDBS.size(); i++) {
                        // Case-insensitive match, so a row typed "ALBUM" is kept as well.
                        if (albumsFavouriteDBS.get(i).getSectionTypeName().equalsIgnoreCase("album")) {
                            albumsFavouriteDB.add(albumsFavouriteDBS.get(i));
                        }
                    }
                    // The isEmpty check is needed because the user-id test below reads element 0.
                    // A table holding only genre rows gives an empty filtered list here and draws
                    // nothing.
                    if (!NetworkUtils.isNetworkAvailable(mainActivity) && !albumsFavouriteDB.isEmpty()) {
                        if (appSettings.getString(AppSettings.USER_ID).equalsIgnoreCase(albumsFavouriteDB.get(0).getUserId())) {
                            binding.tvFavTitle.setText("Liked Albums");
                            favouriteAlbumsAdapter = new FavouriteAlbumsAdapter(mainActivity, (ArrayList<AlbumsFavouriteDB>) albumsFavouriteDB);
                            binding.rvLiked.setLayoutManager(new LinearLayoutManager(mainActivity));
                            binding.rvLiked.setAdapter(favouriteAlbumsAdapter);
                            binding.rvLiked.setNestedScrollingEnabled(false);
                        }
                    }
                }
            });
        } else if (from.equalsIgnoreCase("Genre")) {
            // Genre reuses the album table and adapter, filtered on "genre". The title is set
            // before the null check, so it shows even when nothing is cached.
            noteRepository.getAlbums().observe(getViewLifecycleOwner(), albumsFavouriteDBS -> {
                binding.tvFavTitle.setText("Liked Genre");
                if (albumsFavouriteDBS != null && albumsFavouriteDBS.size() > 0) {
                    albumsFavouriteDB.clear();
                    for (int i = 0; i < albumsFavouriteDBS.size(); i++) {
                        // Keeps only rows whose section type name is "genre", ignoring case.
                        if (albumsFavouriteDBS.get(i).getSectionTypeName().equalsIgnoreCase("genre")) {
                            albumsFavouriteDB.add(albumsFavouriteDBS.get(i));
                        }
                    }
                    // As in Albums, drawing needs offline mode and at least one matching row.
                    if (!NetworkUtils.isNetworkAvailable(mainActivity) && !albumsFavouriteDB.isEmpty()) {
                        if (appSettings.getString(AppSettings.USER_ID).equalsIgnoreCase(albumsFavouriteDB.get(0).getUserId())) {
                            favouriteAlbumsAdapter = new FavouriteAlbumsAdapter(mainActivity, (ArrayList<AlbumsFavouriteDB>) albumsFavouriteDB);
                            binding.rvLiked.setLayoutManager(new LinearLayoutManager(mainActivity));
                            binding.rvLiked.setAdapter(favouriteAlbumsAdapter);
                            binding.rvLiked.setNestedScrollingEnabled(false);
                        }
                    }
                }
            });
        } else if (from.equalsIgnoreCase("Songs")) {
            // Songs follows the Genre branch but filters on "song".
            noteRepository.getAlbums().observe(getViewLifecycleOwner(), albumsFavouriteDBS -> {
                binding.tvFavTitle.setText("Liked Songs");
                if (albumsFavouriteDBS != null && albumsFavouriteDBS.size() > 0) {
                    albumsFavouriteDB.clear();
                    for (int i = 0; i < albumsFavouriteDBS.size(); i++) {
                        // Keeps only rows whose section type name is "song", ignoring case.
                        if (albumsFavouriteDBS.get(i).getSectionTypeName().equalsIgnoreCase("song")) {
                            albumsFavouriteDB.add(albumsFavouriteDBS.get(i));
                        }
                    }
                    if (!NetworkUtils.isNetworkAvailable(mainActivity) && !albumsFavouriteDB.isEmpty()) {
                        if (appSettings.getString(AppSettings.USER_ID).equalsIgnoreCase(albumsFavouriteDB.get(0).getUserId())) {
                            favouriteAlbumsAdapter = new FavouriteAlbumsAdapter(mainActivity, (ArrayList<AlbumsFavouriteDB>) albumsFavouriteDB);
                            binding.rvLiked.setLayoutManager(new LinearLayoutManager(mainActivity));
                            binding.rvLiked.setAdapter(favouriteAlbumsAdapter);
                            binding.rvLiked.setNestedScrollingEnabled(false);
                        }
                    }
                }
            });
        } else if (from.equalsIgnoreCase("Downloads")) {
            // No network check in this branch, so cached downloads are listed online as well as
            // offline.
            noteRepository.getDownloadTrack().observe(getViewLifecycleOwner(), trackDownloadDBS -> {
                if (trackDownloadDBS != null && trackDownloadDBS.size() > 0) {
                    binding.tvFavTitle.setText("Downloaded");
                    trackDownloadDB = trackDownloadDBS;
                    // Only the first row's user id is compared with the signed-in user, as in the
                    // other branches.
                    if (appSettings.getString(AppSettings.USER_ID).equalsIgnoreCase(trackDownloadDBS.get(0).getUserId())) {
                        downloadsAdapter = new DownloadsAdapter(mainActivity, (ArrayList<TrackDownloadDB>) trackDownloadDBS);
                        binding.rvLiked.setLayoutManager(new LinearLayoutManager(mainActivity));
                        binding.rvLiked.setAdapter(downloadsAdapter);
                        binding.rvLiked.setNestedScrollingEnabled(false);
                    }
                } else {
                    // With no cached downloads, the title is hidden instead of being set.
                    binding.tvFavTitle.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * Loads the section from the server with callAction as the action and the user id parsed as an
     * int. It then shows the list in rvRecommended and hides rvLiked. For some sections it also
     * refreshes the cache, which sets setStorageData's observers off again.
     */
    public void getMyMusicAll(String callAction) {
        // Shows the progress dialog. Every exit below, whether response, failure or exception,
        // calls cancelDialog.
        Helper.showDialog();
        try {
            String userId = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);
            // Header value is token type, one space, then access token: type "Bearer" and token
            // "abc" give "Bearer abc".
            String authorization = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE)
                    + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            // parseInt throws for an empty or non-numeric user id; that lands in the catch below
            // before any request is made.
            Call<DownloadResponse> call = RetrofitClient
                    .getInstance()
                    .getMyApi().getPlayLists(authorization, Integer.parseInt(userId), callAction);
            // enqueue returns at once; the callbacks run later, on the main thread under
            // Retrofit's Android default, so they may update views.
            call.enqueue(new Callback<DownloadResponse>() {
                @Override
                public void onResponse(Call<DownloadResponse> call, Response<DownloadResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // A fresh repository is used for the cache writes in this response.
                        TrackLikeDBRepository repository = new TrackLikeDBRepository(mainActivity);
                        // Branches mirror setStorageData's sections; a from value matching none of
                        // them only reaches the cancelDialog after the chain.
                        if (from.equalsIgnoreCase("Downloads")) {
                            if (response.body().getResponse().getDownloads() != null && response.body().getResponse().getDownloads().size() > 0) {
                                downloadTracks = response.body().getResponse().getDownloads();
                                // The server list appears under its own title "Listing", above or
                                // beside the cached downloads from setStorageData; rvLiked is not
                                // hidden in this branch.
                                binding.llRecomDownload.setVisibility(View.VISIBLE);
                                binding.tvDownloadTitle.setVisibility(View.VISIBLE);
                                // Sets the heading text for the server download list.
                                binding.tvDownloadTitle.setText("Listing");
                                recomDownloadsAdapter = new RecomDownloadsAdapter(mainActivity, (ArrayList<Track>) response.body().getResponse().getDownloads());
                                binding.rvRecommended.setLayoutManager(new LinearLayoutManager(mainActivity));
                                binding.rvRecommended.setAdapter(recomDownloadsAdapter);
                                binding.rvRecommended.setNestedScrollingEnabled(false);
                            }
                            // Called again after the if-chain; both calls run for this section.
                            Helper.cancelDialog();

                        } else if (from.equalsIgnoreCase("History")) {
                            // Sets the section title before checking whether the server returned
                            // any history.
                            binding.tvFavTitle.setText("Listening History");
                            if (response.body().getResponse().getQueues() != null && response.body().getResponse().getQueues().size() > 0) {
                                // Keeps a reference to the server list itself; the adapter below
                                // gets the same object.
                                historyList = response.body().getResponse().getQueues();
                                binding.cvClearAll.setVisibility(View.VISIBLE);
                                // Label depends on the count: more than one entry gives "Clear
                                // All", exactly one gives "Clear".
                                if (response.body().getResponse().getQueues().size() > 1) {
                                    binding.tvClearAll.setText("Clear All");
                                } else {
                                    binding.tvClearAll.setText("Clear");
                                }
                                // Empties the cached history before the loop below re-inserts
                                // every server entry, so the cache reflects this response.
                                repository.deleteTrackHistory();
                                binding.llRecomDownload.setVisibility(View.VISIBLE);
                                trackHistoryWebAdapter = new TrackHistoryWebAdapter(mainActivity, (ArrayList<Track>) historyList);
                                binding.rvRecommended.setLayoutManager(new LinearLayoutManager(mainActivity));
                                binding.rvRecommended.setAdapter(trackHistoryWebAdapter);
                                binding.rvRecommended.setNestedScrollingEnabled(false);
                                // Hides the cached list so only the server history shows.
                                binding.rvLiked.setVisibility(View.GONE);
                                // Copies each server track into a history row: user id from
                                // settings, id, name, album, url and thumbnail, and the track type
                                // as call action.
                                for (int i = 0; i < response.body().getResponse().getQueues().size(); i++) {
                                    Track track = response.body().getResponse().getQueues().get(i);
                                    TrackHistoryDB trackHistoryDB = new TrackHistoryDB();
                                    trackHistoryDB.setUserId(userId);
                                    trackHistoryDB.setId(track.getId());
                                    trackHistoryDB.setName(track.getName());
                                    trackHistoryDB.setAlbum(track.getAlbum());
                                    trackHistoryDB.setUrl(track.getUrl());
                                    trackHistoryDB.setThumbnail(track.getThumbnail());
                                    // Only the first artist's name is stored. A track without
                                    // artists leaves the artist name unset.
                                    if (track.getArtist() != null && track.getArtist().size() > 0) {
                                        trackHistoryDB.setArtistName(track.getArtist().get(0).getName());
                                    }
                                    trackHistoryDB.setCallAction(track.getType());
                                    repository.insertTrackHistory(trackHistoryDB);
                                }
                            }
                            // Attached even when the server returned no history; the card is only
                            // made visible above when at least one entry came back.
                            binding.cvClearAll.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    deleteHistoryAll();
                                }
                            });
                            Helper.cancelDialog();

                        } else if (from.equalsIgnoreCase("Tracks")) {
                            // Sets the section title before checking whether the server returned
                            // any favourite tracks.
                            binding.tvFavTitle.setText("Liked Tracks");
                            if (response.body().getResponse().getFavourites().getTrack() != null && response.body().getResponse().getFavourites().getTrack().size() > 0) {
                                // Clears the cached rows through deletePlaylistTrackAll before the
                                // loop re-inserts each favourite track from the server.
                                repository.deletePlaylistTrackAll();
                                binding.cvPlayAll.setVisibility(View.VISIBLE);
                                // "Play All" for more than one favourite, "Play" for exactly one.
                                if (response.body().getResponse().getFavourites().getTrack().size() > 1) {
                                    binding.tvPlayAll.setText("Play All");
                                } else {
                                    binding.tvPlayAll.setText("Play");
                                }
                                binding.llRecomDownload.setVisibility(View.VISIBLE);
                                binding.rvLiked.setVisibility(View.GONE);
                                favouriteWebTrackListAdapter = new FavouriteWebTrackListAdapter(mainActivity, (ArrayList<Track>) response.body().getResponse().getFavourites().getTrack());
                                binding.rvRecommended.setLayoutManager(new LinearLayoutManager(mainActivity));
                                binding.rvRecommended.setAdapter(favouriteWebTrackListAdapter);
                                binding.rvRecommended.setNestedScrollingEnabled(false);
                                // Builds one cached favourite per server track with the same
                                // fields as the history copy, without a call action.
                                for (int i = 0; i < response.body().getResponse().getFavourites().getTrack().size(); i++) {
                                    Track track = response.body().getResponse().getFavourites().getTrack().get(i);
                                    TrackFavouriteDB trackFavouriteDB = new TrackFavouriteDB();
                                    trackFavouriteDB.setUserId(userId);
                                    trackFavouriteDB.setId(track.getId());
                                    trackFavouriteDB.setName(track.getName());
                                    trackFavouriteDB.setAlbum(track.getAlbum());
                                    trackFavouriteDB.setUrl(track.getUrl());
                                    trackFavouriteDB.setThumbnail(track.getThumbnail());
                                    // Only the first artist's name is cached, and only when the
                                    // track lists at least one artist.
                                    if (track.getArtist() != null && track.getArtist().size() > 0) {
                                        trackFavouriteDB.setArtistName(track.getArtist().get(0).getName());
                                    }
                                    repository.insertFavouriteTrack(trackFavouriteDB);
                                }
                                binding.cvPlayAll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reads the first favourite from the response captured by
                                        // this listener, so it plays the list as loaded, not the
                                        // cache.
                                        Helper.loadFragment(new AlbumPlayingFragment(0, "", "track", String.valueOf(response.body().getResponse().getFavourites().getTrack().get(0).getId()), response.body().getResponse().getFavourites().getTrack().get(0).getName(), "", response.body().getResponse().getFavourites().getTrack().get(0).getThumbnail().getMain(), 0, ""));

                                    }
                                });
                            }
                            Helper.cancelDialog();

                        } else if (from.equalsIgnoreCase("Artists")) {
                            // Sets the section title before checking whether the server returned
                            // any favourite artists.
                            binding.tvFavTitle.setText("Liked Artists");
                            if (response.body().getResponse().getFavourites().getArtist() != null && response.body().getResponse().getFavourites().getArtist().size() > 0) {
                                // Cached artists are dropped and then re-inserted one by one from
                                // the server list below.
                                repository.deleteArtist();
                                binding.llRecomDownload.setVisibility(View.VISIBLE);
                                binding.rvLiked.setVisibility(View.GONE);
                                favouriteWebArtistAdapter = new FavouriteWebArtistAdapter(mainActivity, (ArrayList<Artist__1>) response.body().getResponse().getFavourites().getArtist());
                                binding.rvRecommended.setLayoutManager(new LinearLayoutManager(mainActivity));
                                binding.rvRecommended.setAdapter(favouriteWebArtistAdapter);
                                binding.rvRecommended.setNestedScrollingEnabled(false);
                                for (int i = 0; i < response.body().getResponse().getFavourites().getArtist().size(); i++) {
                                    // The id is converted to a string; the name is passed both
                                    // second and fifth, followed by the signed-in user id.
                                    repository.insertArtistLike(
                                            String.valueOf(response.body().getResponse().getFavourites().getArtist().get(i).getId()),
                                            response.body().getResponse().getFavourites().getArtist().get(i).getName(),
                                            response.body().getResponse().getFavourites().getArtist().get(i).getType(),
                                            response.body().getResponse().getFavourites().getArtist().get(i).getThumbnail(),
                                            response.body().getResponse().getFavourites().getArtist().get(i).getName(),
                                            userId);
                                }
                            }
                            Helper.cancelDialog();

                        } else if (from.equalsIgnoreCase("Albums")) {
                            binding.tvFavTitle.setText("Liked Albums");
                            // No delete call runs before the inserts in this branch; each album is
                            // passed to insertAlbumLike with the same argument layout as artists.
                            if (response.body().getResponse().getFavourites().getAlbum() != null && response.body().getResponse().getFavourites().getAlbum().size() > 0) {
                                binding.llRecomDownload.setVisibility(View.VISIBLE);
                                binding.rvLiked.setVisibility(View.GONE);
                                favouriteWebAlbumsAdapter = new FavouriteWebAlbumsAdapter(mainActivity, (ArrayList<Album__1>) response.body().getResponse().getFavourites().getAlbum());
                                binding.rvRecommended.setLayoutManager(new LinearLayoutManager(mainActivity));
                                binding.rvRecommended.setAdapter(favouriteWebAlbumsAdapter);
                                binding.rvRecommended.setNestedScrollingEnabled(false);
                                for (int i = 0; i < response.body().getResponse().getFavourites().getAlbum().size(); i++) {
                                    // The album id is converted to a string; the name is passed
                                    // both second and fifth, followed by the signed-in user id.
                                    repository.insertAlbumLike(String.valueOf(response.body().getResponse().getFavourites().getAlbum().get(i).getId()),
                                            response.body().getResponse().getFavourites().getAlbum().get(i).getName(),
                                            response.body().getResponse().getFavourites().getAlbum().get(i).getType(),
                                            response.body().getResponse().getFavourites().getAlbum().get(i).getThumbnail(),
                                            response.body().getResponse().getFavourites().getAlbum().get(i).getName(),
                                            userId);
                                }
                            }
                            Helper.cancelDialog();

                        } else if (from.equalsIgnoreCase("Genre")) {
                            binding.tvFavTitle.setText("Liked Genre");
                            // Genre entries are cast to the album item type and shown with the web
                            // album adapter; nothing is written to the cache here.
                            if (response.body().getResponse().getFavourites().getGenre() != null && response.body().getResponse().getFavourites().getGenre().size() > 0) {
                                binding.llRecomDownload.setVisibility(View.VISIBLE);
                                binding.rvLiked.setVisibility(View.GONE);
                                favouriteWebAlbumsAdapter = new FavouriteWebAlbumsAdapter(mainActivity, (ArrayList<Album__1>) response.body().getResponse().getFavourites().getGenre());
                                binding.rvRecommended.setLayoutManager(new LinearLayoutManager(mainActivity));
                                binding.rvRecommended.setAdapter(favouriteWebAlbumsAdapter);
                                binding.rvRecommended.setNestedScrollingEnabled(false);
                            }
                        } else if (from.equalsIgnoreCase("Songs")) {
                            binding.tvFavTitle.setText("Liked Songs");
                            // Songs are handled like genres: shown through the web album adapter
                            // and not cached.
                            if (response.body().getResponse().getFavourites().getSong() != null && response.body().getResponse().getFavourites().getSong().size() > 0) {
                                binding.llRecomDownload.setVisibility(View.VISIBLE);
                                binding.rvLiked.setVisibility(View.GONE);
                                favouriteWebAlbumsAdapter = new FavouriteWebAlbumsAdapter(mainActivity, (ArrayList<Album__1>) response.body().getResponse().getFavourites().getSong());
                                binding.rvRecommended.setLayoutManager(new LinearLayoutManager(mainActivity));
                                binding.rvRecommended.setAdapter(favouriteWebAlbumsAdapter);
                                binding.rvRecommended.setNestedScrollingEnabled(false);
                            }
                        }
                        // Covers Genre, Songs and unmatched from values, which have no
                        // cancelDialog of their own, and repeats it harmlessly for the rest.
                        Helper.cancelDialog();
                    } else {
                        // Reached on a non-2xx status or an empty body; the HTTP status message is
                        // shown, with concatenation producing the text to display.
                        Toast.makeText(mainActivity, "" + response.message(), Toast.LENGTH_SHORT).show();
                        Helper.cancelDialog();
                    }
                }

                @Override
                public void onFailure(Call<DownloadResponse> call, Throwable t) {
                    // Transport failure, for example no network. The dialog is closed and the
                    // exception message is shown.
                    Helper.cancelDialog();
                    Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            // Only catches errors raised while building the request, such as the parseInt failure
            // above; errors after enqueue arrive in the callbacks instead.
            e.printStackTrace();
            Helper.cancelDialog();
        }
    }

    /**
     * Redraws the server download list when the given track's id, compared as text and ignoring
     * case, equals the id of an entry in downloadTracks. With id 42 and an entry with id 42,
     * updateAdapter runs once; an id listed twice causes two rebuilds.
     */
    public void showDownloadAnimation(Track downloadPlayList_track){
        // Null or empty means getMyMusicAll found no server downloads, so there is nothing to
        // redraw.
        if(downloadTracks != null && downloadTracks.size() > 0) {
            for (int i = 0; i < downloadTracks.size(); i++) {
                if(String.valueOf(downloadPlayList_track.getId()).equalsIgnoreCase(String.valueOf(downloadTracks.get(i).getId()))){
                    updateAdapter();
                }
            }
        }
    }

    /**
     * Builds a new adapter over downloadTracks rather than notifying the old one, so every row is
     * bound again from the current track objects.
     */
    public void updateAdapter() {
        // Makes the container visible, in case the first load left it hidden.
        binding.llRecomDownload.setVisibility(View.VISIBLE);
        recomDownloadsAdapter = new RecomDownloadsAdapter(mainActivity, (ArrayList<Track>) downloadTracks);
        binding.rvRecommended.setLayoutManager(new LinearLayoutManager(mainActivity));
        binding.rvRecommended.setAdapter(recomDownloadsAdapter);
        binding.rvRecommended.setNestedScrollingEnabled(false);
    }

    public void lightMode() {
        // Light theme: the standard back icon.
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_back));
    }

    public void darkMode() {
        // Dark theme: the white back icon.
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_back));
    }

    /**
     * Asks the server to delete all of the user's listening history. On success it empties
     * historyList in place, notifies the history adapter built over that list and hides the clear
     * card.
     */
    public void deleteHistoryAll() {
        Helper.showDialog();
        try {
            String userId = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);
            String authorization = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE)
                    + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            Call<LikeDisLikeResponse> call = RetrofitClient
                    .getInstance()
                    .getMyApi().deleteAllHistory(authorization, userId);
            call.enqueue(new Callback<LikeDisLikeResponse>() {
                @Override
                public void onResponse(Call<LikeDisLikeResponse> call, Response<LikeDisLikeResponse> response) {
                    // The dialog is closed before either outcome is handled.
                    Helper.cancelDialog();
                    if (response.isSuccessful() && response.body() != null) {
                        // Clearing in place matters: trackHistoryWebAdapter holds this same list,
                        // so the notify below redraws it as empty. A new list would leave the
                        // adapter showing the old rows.
                        historyList.clear();
                        trackHistoryWebAdapter.notifyDataSetChanged();
                        Toast.makeText(mainActivity, "Successfully Deleted", Toast.LENGTH_SHORT).show();
                        // The clear card is hidden once nothing is left to delete.
                        binding.cvClearAll.setVisibility(View.GONE);
                    } else {
                        // Server refused or returned an empty body: the HTTP status message is
                        // shown and the list is kept.
                        Toast.makeText(mainActivity, "" + response.message(), Toast.LENGTH_SHORT).show();
                        Helper.cancelDialog();
                    }
                }

                @Override
                public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                    // Network failure: the history stays as shown and the exception message is
                    // shown.
                    Helper.cancelDialog();
                    Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            // Errors while building the request close the dialog and are only printed to the log.
            e.printStackTrace();
            Helper.cancelDialog();
        }
    }
}
