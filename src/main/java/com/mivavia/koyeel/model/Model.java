/*
 * Holds app-wide state in one lazily created shared object: getInstance builds it on first use and
 * returns that same object until deleteInstance drops the static reference, after which the next
 * getInstance starts again from the field defaults. Parsed server responses, playback and download
 * flags, navigation strings, and references to services and fragments all live here, so any caller
 * that reads a value sees whatever another caller last stored. Nearly every member is a plain
 * getter or setter. setPlayListBulletin and removePlayList call clearPlayList on the held
 * bulletin, and createGoogleLogin builds the sign-in options and client once and keeps them for
 * the later getters.
 */
package com.mivavia.koyeel.model;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.fragments.SearchFragment;
import com.mivavia.koyeel.services.JWMediaPlayerService;
import com.mivavia.koyeel.services.MultiDownloadService;

import java.util.HashMap;

import org.json.JSONArray;

/**
 * The class is final but declares no constructor, so the implicit public one still exists; an
 * object made with new rather than getInstance holds its own fields and shares none of this state.
 */
public final class Model {

    /**
     * Written only by getInstance and cleared only by deleteInstance; a caller that kept the
     * earlier object goes on reading and writing that object's old fields after a reset, not the
     * new instance's.
     */
    private static Model instance;
    /**
     * Each response field like this one starts null and changes only through its setter, so its
     * getter returns null until a response has been stored, and again after deleteInstance
     * followed by getInstance.
     */
    private App_Info_Response app_info_response;
    private Home_Response response;
    private Caller_Tune_Response caller_tune_response;
    /**
     * Starts at 0 and is kept apart from categories: storing a new JSONArray does not change this
     * count, so callers set both when the two must agree.
     */
    private int category_count;
    private Share share;
    /**
     * Plain flags like this one default to false and change only through their setters; nothing in
     * this class resets them together.
     */
    private boolean fromAutoplay;
    /**
     * An int rather than a flag, starting at 0; the setter stores any value, including negatives,
     * without checks.
     */
    private int shareWindowOpen = 0;
    private boolean isSongPlaying;
    /**
     * Starts at 0 and is never compared to a list size here, so code that indexes with it has to
     * bound it itself.
     */
    private int artistTrackIndex = 0;
    /**
     * The setter keeps the caller's Bundle reference, so later puts made through that reference
     * are seen by getSaveBundle.
     */
    private Bundle saveBundle;
    /**
     * Defaults to the literal "no_proxy_album_image" instead of null, so an unset value is
     * detected by comparing with that string; a null check alone never matches unless someone
     * stores null.
     */
    private String proxyAlbumImage = "no_proxy_album_image";
    private UpdateLikesShares updateLikesShares;
    private boolean isDownloadPlayListUpdate = false;
    private boolean isSongLoading = false;
    private String instanceShareAction;
    /**
     * Starts as the empty string, as cuurentAction does, so calling equals on the getter's result
     * does not throw until a caller stores null.
     */
    private String cuurentView = "";
    /**
     * Kept apart from jwMediaPlayerService: nothing here derives this flag from whether that
     * reference is null, so callers update the two together to keep them consistent.
     */
    private boolean isMediaPlayerServiceRunning = false;
    private JWMediaPlayerService jwMediaPlayerService;
    /**
     * Starts as the empty string, while shareTrackLink beside it starts null, so the two need
     * different unset checks.
     */
    private String shareTrackAction = "";
    private String shareTrackLink;
    private boolean playListFromDownload = false;
    /**
     * Starts as the literal "no_action", not null or empty.
     */
    private String saveSearchId = "no_action";
    private String searchTrackId;
    private boolean isSongPauseByCall = false;
    private boolean isPlayListFragmentAdded;
    private SearchAlbumBulletin searchAlbumBulletin;
    private String cuurentAction = "";
    private boolean resetPlayer;
    private SongLanguageBulletin songLanguageBulletin;
    private Home home;
    /**
     * Holds the caller's JSONArray itself, and getCategories returns that same object, so edits
     * made through either reference change the shared array.
     */
    private JSONArray categories;
    private MoreBulletin moreBulletin;
    private PlayListBulletin playListBulletin;
    /**
     * Starts as "home_fragment", so a reader sees that value before any setter runs.
     */
    private String goToFragment = "home_fragment";
    /**
     * The default "Popular " ends with a space, which is part of the stored value and carries into
     * any string built from it.
     */
    private String modeName = "Popular ";
    private SingerProfile singerProfile;
    private Search search;
    private Favourites favourites;
    private int fragmentId;
    /**
     * A raw HashMap with no key or value types, so entries come back as Object and need casts; it
     * is explicitly null until set.
     */
    private HashMap headingHashMap = null;
    private String downloadSongIndex = null;
    private PlayList downloadPlayList;
    private boolean offlineMode;
    /**
     * The only field initialised with new, so getAppInfo returns a non-null object until
     * setAppInfo stores null.
     */
    private AppInfo appInfo = new AppInfo();
    private boolean changeLanguage = false;
    /**
     * Both Google sign-in fields stay null until createGoogleLogin runs, so getGso and
     * getmGoogleSignInClient return null before that.
     */
    private GoogleSignInOptions gso;
    private GoogleSignInClient mGoogleSignInClient;
    private RBT rbt;
    private ProxyValue proxyValue;
    private RecommendedBulletin recommendedBulletin;
    private boolean isDownloadButtonClicked = false;
    /**
     * Starts true, while the other download flags start false or empty.
     */
    private boolean isDownloadSongBufferingCompleted = true;
    private String currentDownloadSongTrackId = "";
    /**
     * Starts as the empty string, as openRBT and rbtTotalHits do.
     */
    private String currentRBTDay = "";
    /**
     * Held as a String that starts empty, while rbtClickedHits is an int starting at 0; comparing
     * them needs a parse, and Integer.parseInt throws NumberFormatException on the empty default.
     */
    private String rbtTotalHits = "";
    private int rbtClickedHits = 0;
    private String openRBT = "";
    private PlayList_Response playList_response;
    private boolean optionLayout;
    /**
     * Fragment and service references such as this one stay reachable from the static instance
     * until they are replaced or deleteInstance drops the whole object.
     */
    private AlbumPlayingFragment albumPlayingFragment;
    private boolean searchCall;
    private SearchFragment searchFragment;
    private RelatedAlbumPlayList relatedAlbumPlayList;
    private MultiDownloadService multiDownloadService;
    /**
     * Null until setPremiumUser runs, so callers check it before reading any premium state from
     * it.
     */
    private PremiumUser premiumUser;
    private boolean isImageChangeRequestFromDialog = false;
    private MyMusicWrapper myMusicWrapper;
    private Notification_Response notification_response;
    private SearchRecommendResponse searchRecommendResponse;
    private GetArtistModel getArtistModel;
    private SearchResult_Album searchResult_album;
    private String homeClickPlayAction = "";
    private SuggestedModel suggestedModel;
    private PlayList_Related_Album playList_related_album;
    private Caller_Tune_Search_Response caller_tune_search_response;
    private SearchResultWrapper searchResultWrapper;

    public Caller_Tune_Search_Response getCaller_tune_search_response() {
        return caller_tune_search_response;
    }

    public void setCaller_tune_search_response(Caller_Tune_Search_Response caller_tune_search_response) {
        this.caller_tune_search_response = caller_tune_search_response;
    }

    public PlayList_Related_Album getPlayList_related_album() {
        return playList_related_album;
    }

    public void setPlayList_related_album(PlayList_Related_Album playList_related_album) {
        this.playList_related_album = playList_related_album;
    }

    public SuggestedModel getSuggestedModel() {
        return suggestedModel;
    }

    public void setSuggestedModel(SuggestedModel suggestedModel) {
        this.suggestedModel = suggestedModel;
    }

    public String getHomeClickPlayAction() {
        return homeClickPlayAction;
    }

    public void setHomeClickPlayAction(String homeClickPlayAction) {
        this.homeClickPlayAction = homeClickPlayAction;
    }

    public GetArtistModel getGetArtistModel() {
        return getArtistModel;
    }

    public void setGetArtistModel(GetArtistModel getArtistModel) {
        this.getArtistModel = getArtistModel;
    }

    public SearchResult_Album getSearchResult_album() {
        return searchResult_album;
    }

    public void setSearchResult_album(SearchResult_Album searchResult_album) {
        this.searchResult_album = searchResult_album;
    }

    public MyMusicWrapper getMyMusicWrapper() {
        return myMusicWrapper;
    }

    public void setMyMusicWrapper(MyMusicWrapper myMusicWrapper) {
        this.myMusicWrapper = myMusicWrapper;
    }

    public SearchRecommendResponse getSearchRecommendResponse() {
        return searchRecommendResponse;
    }

    public void setSearchRecommendResponse(SearchRecommendResponse searchRecommendResponse) {
        this.searchRecommendResponse = searchRecommendResponse;
    }

    public SearchResultWrapper getSearchResultWrapper() {
        return searchResultWrapper;
    }

    public void setSearchResultWrapper(SearchResultWrapper searchResultWrapper) {
        this.searchResultWrapper = searchResultWrapper;
    }

    public App_Info_Response getApp_info_response() {
        return app_info_response;
    }

    public void setApp_info_response(App_Info_Response app_info_response) {
        this.app_info_response = app_info_response;
    }

    /**
     * Returns the Home_Response; the separate home field holds a Home and is not derived from it.
     */
    public Home_Response getResponse() {
        return response;
    }

    public void setResponse(Home_Response response) {
        this.response = response;
    }

    public Caller_Tune_Response getCaller_tune_response() {
        return caller_tune_response;
    }

    public void setCaller_tune_response(Caller_Tune_Response caller_tune_response) {
        this.caller_tune_response = caller_tune_response;
    }

    public int getCategory_count() {
        return category_count;
    }

    public void setCategory_count(int category_count) {
        this.category_count = category_count;
    }

    /**
     * Only drops the static reference: nothing is cleared, no service or fragment is released, and
     * clearPlayList is not called on the held bulletin. The next getInstance starts from the field
     * defaults.
     */
    public static void deleteInstance() {
        instance = null;
    }

    public Share getShare() {
        return share;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public boolean isFromAutoplay() {
        return fromAutoplay;
    }

    public void setFromAutoplay(boolean fromAutoplay) {
        this.fromAutoplay = fromAutoplay;
    }

    public int getShareWindowOpen() {
        return shareWindowOpen;
    }

    public void setShareWindowOpen(int shareWindowOpen) {
        this.shareWindowOpen = shareWindowOpen;
    }

    public boolean isSongPlaying() {
        return isSongPlaying;
    }

    public void setSongPlaying(boolean songPlaying) {
        isSongPlaying = songPlaying;
    }

    public int getArtistTrackIndex() {
        return artistTrackIndex;
    }

    public void setArtistTrackIndex(int artistTrackIndex) {
        this.artistTrackIndex = artistTrackIndex;
    }

    public Bundle getSaveBundle() {
        return saveBundle;
    }

    public void setSaveBundle(Bundle saveBundle) {
        this.saveBundle = saveBundle;
    }

    public String getProxyAlbumImage() {
        return proxyAlbumImage;
    }

    public void setProxyAlbumImage(String proxyAlbumImage) {
        this.proxyAlbumImage = proxyAlbumImage;
    }

    public UpdateLikesShares getUpdateLikesShares() {
        return updateLikesShares;
    }

    public void setUpdateLikesShares(UpdateLikesShares updateLikesShares) {
        this.updateLikesShares = updateLikesShares;
    }

    public boolean isDownloadPlayListUpdate() {
        return isDownloadPlayListUpdate;
    }

    public void setDownloadPlayListUpdate(boolean downloadPlayListUpdate) {
        isDownloadPlayListUpdate = downloadPlayListUpdate;
    }

    public boolean isSongLoading() {
        return isSongLoading;
    }

    public void setSongLoading(boolean songLoading) {
        isSongLoading = songLoading;
    }

    public String getInstanceShareAction() {
        return instanceShareAction;
    }

    public void setInstanceShareAction(String instanceShareAction) {
        this.instanceShareAction = instanceShareAction;
    }

    public String getCuurentView() {
        return cuurentView;
    }

    public void setCuurentView(String cuurentView) {
        this.cuurentView = cuurentView;
    }

    public boolean isMediaPlayerServiceRunning() {
        return isMediaPlayerServiceRunning;
    }

    public void setMediaPlayerServiceRunning(boolean mediaPlayerServiceRunning) {
        isMediaPlayerServiceRunning = mediaPlayerServiceRunning;
    }

    /**
     * Returns null until a service has been stored with setJwMediaPlayerService, whatever
     * isMediaPlayerServiceRunning says.
     */
    public JWMediaPlayerService getJwMediaPlayerService() {
        return jwMediaPlayerService;
    }

    public void setJwMediaPlayerService(JWMediaPlayerService jwMediaPlayerService) {
        this.jwMediaPlayerService = jwMediaPlayerService;
    }

    public String getShareTrackAction() {
        return shareTrackAction;
    }

    public void setShareTrackAction(String shareTrackAction) {
        this.shareTrackAction = shareTrackAction;
    }

    public String getShareTrackLink() {
        return shareTrackLink;
    }

    public void setShareTrackLink(String shareTrackLink) {
        this.shareTrackLink = shareTrackLink;
    }

    public boolean isPlayListFromDownload() {
        return playListFromDownload;
    }

    public void setPlayListFromDownload(boolean playListFromDownload) {
        this.playListFromDownload = playListFromDownload;
    }

    public String getSaveSearchId() {
        return saveSearchId;
    }

    public void setSaveSearchId(String saveSearchId) {
        this.saveSearchId = saveSearchId;
    }

    public String getSearchTrackId() {
        return searchTrackId;
    }

    public void setSearchTrackId(String searchTrackId) {
        this.searchTrackId = searchTrackId;
    }

    /**
     * A boolean getter named with get rather than is; it reads isPlayListFragmentAdded, which
     * defaults to false.
     */
    public boolean getPlayListFragmentAdded() {
        return isPlayListFragmentAdded;
    }

    public void setPlayListFragmentAdded(boolean playListFragmentAdded) {
        isPlayListFragmentAdded = playListFragmentAdded;
    }

    public SearchAlbumBulletin getSearchAlbumBulletin() {
        return searchAlbumBulletin;
    }

    public void setSearchAlbumBulletin(SearchAlbumBulletin searchAlbumBulletin) {
        this.searchAlbumBulletin = searchAlbumBulletin;
    }

    public String getCuurentAction() {
        return cuurentAction;
    }

    public void setCuurentAction(String cuurentAction) {
        this.cuurentAction = cuurentAction;
    }

    public boolean isResetPlayer() {
        return resetPlayer;
    }

    public void setResetPlayer(boolean resetPlayer) {
        this.resetPlayer = resetPlayer;
    }

    /**
     * Creates the object on the first call and after each deleteInstance, then returns that same
     * object; for example getInstance, deleteInstance, getInstance yields two distinct objects,
     * the second with modeName back at "Popular ".
     */
    public static Model getInstance() {
        if (instance == null) {
            instance = new Model();
        }
        return instance;
    }

    public void setSongLanguageBulletin(SongLanguageBulletin songLanguageBulletin) {
        this.songLanguageBulletin = songLanguageBulletin;
    }

    public SongLanguageBulletin getSongLanguageBulletin() {
        return songLanguageBulletin;
    }

    public Home getHome() {
        return home;
    }

    public void setHome(Home home) {
        this.home = home;
    }

    public JSONArray getCategories() {
        return categories;
    }

    public MoreBulletin getMoreBulletin() {
        return moreBulletin;
    }

    public void setMoreBulletin(MoreBulletin moreBulletin) {
        this.moreBulletin = moreBulletin;
    }

    public ProxyValue getProxyValue() {
        return proxyValue;
    }

    public void setProxyValue(ProxyValue proxyValue) {
        this.proxyValue = proxyValue;
    }

    public void setCategories(JSONArray categories) {
        this.categories = categories;
    }

    public PlayListBulletin getPlayListBulletin() {
        return playListBulletin;
    }

    /**
     * Calls clearPlayList on the held bulletin before replacing it. Passing the bulletin that is
     * already held runs clearPlayList on it and then stores it again; passing null clears the old
     * one and leaves the field null, after which removePlayList does nothing.
     */
    public void setPlayListBulletin(PlayListBulletin playListBulletin) {
        if (this.playListBulletin != null) {
            this.playListBulletin.clearPlayList();
        }
        this.playListBulletin = playListBulletin;
    }

    /**
     * Calls clearPlayList but keeps the reference, so getPlayListBulletin still returns the same
     * object afterwards; with no bulletin held it does nothing.
     */
    public void removePlayList() {
        if (playListBulletin != null) {
            playListBulletin.clearPlayList();
        }
    }

    public void setTag() {
    }

    public String getGoToFragment() {
        return goToFragment;
    }

    public void setGoToFragment(String goToFragment) {
        this.goToFragment = goToFragment;
    }

    public Search getSearch() {
        return search;
    }

    public void setSearch(Search search) {
        this.search = search;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public SingerProfile getSingerProfile() {
        return singerProfile;
    }

    public void setSingerProfile(SingerProfile singerProfile) {
        this.singerProfile = singerProfile;
    }

    public Favourites getFavourites() {
        return favourites;
    }

    public void setFavourites(Favourites favourites) {
        this.favourites = favourites;
    }

    public int getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(int fragmentId) {
        this.fragmentId = fragmentId;
    }

    /**
     * Returns the stored map itself, so a caller's puts change the shared state.
     */
    public HashMap getHeadingHashMap() {
        return headingHashMap;
    }

    public void setHeadingHashMap(HashMap headingHashMap) {
        this.headingHashMap = headingHashMap;
    }

    /**
     * Held as a String that is null by default, so any numeric use needs a null check and then a
     * parse.
     */
    public String getDownloadSongIndex() {
        return downloadSongIndex;
    }

    public void setDownloadSongIndex(String downloadSongIndex) {
        this.downloadSongIndex = downloadSongIndex;
    }

    public PlayList getDownloadPlayList() {
        return downloadPlayList;
    }

    public void setDownloadPlayList(PlayList downloadPlayList) {
        this.downloadPlayList = downloadPlayList;
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }

    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * Reads the flag written by setIschangeLanguage; it defaults to false.
     */
    public boolean ischangeLanguage() {
        return changeLanguage;
    }

    public void setIschangeLanguage(boolean changeLanguage) {
        this.changeLanguage = changeLanguage;
    }

    public GoogleSignInOptions getGso() {
        return gso;
    }

    public GoogleSignInClient getmGoogleSignInClient() {
        return mGoogleSignInClient;
    }

    /**
     * Builds the options and the client only while both are still null. Because this method sets
     * both together, any later call does nothing, even with a different Context, and the client
     * stays tied to the Context passed first.
     */
    public void createGoogleLogin(Context cxt) {
        if (gso == null && mGoogleSignInClient == null) {
            // Default sign-in options, with the account email added to the requested data.
            gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();

            // Build a GoogleSignInClient with the options specified by gso.
            mGoogleSignInClient = GoogleSignIn.getClient(cxt, gso);
        }
    }

    public RBT getRbt() {
        return rbt;
    }

    public void setRbt(RBT rbt) {
        this.rbt = rbt;
    }

    public RecommendedBulletin getRecommendedBulletin() {
        return recommendedBulletin;
    }

    public void setRecommendedBulletin(RecommendedBulletin recommendedBulletin) {
        this.recommendedBulletin = recommendedBulletin;
    }

    public boolean isDownloadButtonClicked() {
        return isDownloadButtonClicked;
    }

    public void setDownloadButtonClicked(boolean downloadButtonClicked) {
        isDownloadButtonClicked = downloadButtonClicked;
    }

    public boolean isDownloadSongBufferingCompleted() {
        return isDownloadSongBufferingCompleted;
    }

    public void setDownloadSongBufferingCompleted(boolean downloadSongBufferingCompleted) {
        isDownloadSongBufferingCompleted = downloadSongBufferingCompleted;
    }

    public String getCurrentDownloadSongTrackId() {
        return currentDownloadSongTrackId;
    }

    public void setCurrentDownloadSongTrackId(String currentDownloadSongTrackId) {
        this.currentDownloadSongTrackId = currentDownloadSongTrackId;
    }

    public String getCurrentRBTDay() {
        return currentRBTDay;
    }

    public void setCurrentRBTDay(String currentRBTDay) {
        this.currentRBTDay = currentRBTDay;
    }

    public String getRbtTotalHits() {
        return rbtTotalHits;
    }

    public void setRbtTotalHits(String rbtTotalHits) {
        this.rbtTotalHits = rbtTotalHits;
    }

    public int getRbtClickedHits() {
        return rbtClickedHits;
    }

    /**
     * Stores the count as given; to count up, the caller reads getRbtClickedHits first and passes
     * the new total.
     */
    public void setRbtClickedHits(int rbtClickedHits) {
        this.rbtClickedHits = rbtClickedHits;
    }

    public String getOpenRBT() {
        return openRBT;
    }

    public void setOpenRBT(String openRBT) {
        this.openRBT = openRBT;
    }

    public PlayList_Response getPlayList_response() {
        return playList_response;
    }

    public void setPlayList_response(PlayList_Response playList_response) {
        this.playList_response = playList_response;
    }

    public boolean isOptionLayout() {
        return optionLayout;
    }

    public void setOptionLayout(boolean optionLayout) {
        this.optionLayout = optionLayout;
    }

    public AlbumPlayingFragment getAlbumPlayingFragment() {
        return albumPlayingFragment;
    }

    public void setAlbumPlayingFragment(AlbumPlayingFragment albumPlayingFragment) {
        this.albumPlayingFragment = albumPlayingFragment;
    }

    public void setSearchCall(boolean searchCall) {
        this.searchCall = searchCall;
    }

    public boolean isSearchCall() {
        return searchCall;
    }

    public SearchFragment getSearchFragment() {
        return searchFragment;
    }

    public void setSearchFragment(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    public RelatedAlbumPlayList getRelatedAlbumPlayList() {
        return relatedAlbumPlayList;
    }

    public void setRelatedAlbumPlayList(RelatedAlbumPlayList relatedAlbumPlayList) {
        this.relatedAlbumPlayList = relatedAlbumPlayList;
    }

    public MultiDownloadService getMultiDownloadService() {
        return multiDownloadService;
    }

    public void setMultiDownloadService(MultiDownloadService multiDownloadService) {
        this.multiDownloadService = multiDownloadService;
    }

    public boolean isSongPauseByCall() {
        return isSongPauseByCall;
    }

    public void setSongPauseByCall(boolean songPauseByCall) {
        isSongPauseByCall = songPauseByCall;
    }

    public PremiumUser getPremiumUser() {
        return premiumUser;
    }

    public void setPremiumUser(PremiumUser premiumUser) {
        this.premiumUser = premiumUser;
    }

    public void setImageChangeRequestFromDialog(boolean fromDialog) {
        this.isImageChangeRequestFromDialog = fromDialog;
    }

    public boolean isImageChangeRequestFromDialog() {
        return isImageChangeRequestFromDialog;
    }

    public Notification_Response getNotification_response() {
        return notification_response;
    }

    public void setNotification_response(Notification_Response notification_response) {
        this.notification_response = notification_response;
    }
}
