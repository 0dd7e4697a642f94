/*
 * Collects values shared by name across the app: server URL prefixes and request URLs, string keys
 * and labels for screens, fragments, deep links and analytics events, int codes for playback,
 * fragments and list types, and action strings under the app package. Nearly every member is a
 * static final constant set from a literal, so the compiler copies its value into each class that
 * reads it, and a changed value reaches those classes only when they are recompiled. Seven static
 * fields are the exception: the three Handlers and USER_ID start null, TILT_RADIUS starts at 0,
 * and all seven keep the last value stored.
 */
package com.mivavia.koyeel.constants;

import android.os.Handler;

/**
 * Every member is static, so the class is used through its name; it declares no constructor, so
 * the compiler supplies a public no-argument one, and any instance carries no state of its own.
 */
public class AppConstants {


    /**
     * Same string as ServerAPICalls.SEE_ALL; ENDPOINT below is this prefix followed by the start
     * of a query.
     */
    public static final String BASE_URL = "https://api.musicstream.example/musicapp/";
    /**
     * Ends with the opening of a query, so a request name goes straight after it: appending
     * ACTION_GET_HISTORY and then a user id of 42 gives a query ending in
     * request=get-history&userId=42.
     */
    public static final String ENDPOINT = "https://api.musicstream.example/musicapp/?request=";

    /**
     * Ends in a hyphen, so an artist identifier is appended directly; an id of 15 gives a path
     * ending in artist-15.
     */
    public static final String GET_ARTIST_API = "https://api.musicstream.example/app_files/web/artist/artist-";

    /**
     * Ends with a slash, so it serves as a directory prefix for further path segments rather than
     * as a complete request.
     */
    public static final String GET_CALLER_TUNE = "https://api.musicstream.example/app_files/rbtHome/app/";


    /**
     * Mutable static slot, null until some code assigns a Handler; anything posting to it must run
     * after that assignment, and every reader in the process sees the last value stored.
     */
    public static Handler KILL_SERVICE;
    /**
     * Like KILL_SERVICE, starts null and is overwritten by each assignment, so only the most
     * recently stored Handler receives what is sent through it; the previous-song slot below is
     * separate and can hold a different Handler.
     */
    public static Handler SONG_CHANGE_HANDLER_NEXT;
    public static Handler SONG_CHANGE_HANDLER_PREVIOUS;
    /**
     * Both share links end in an open query parameter, so the id is appended as is: album 7 gives
     * a link ending in albumId=7, and the artist variant does the same with artistId.
     */
    public static final String SHARE_LINK = "https://api.musicstream.example/index.php/share/?albumId=";
    public static final String SHARE_LINK_ARTIST = "https://api.musicstream.example/index.php/share/?artistId=";


    /**
     * The trailing slash makes it a directory prefix; ServerAPICalls.GET_NUMBER_API names a script
     * inside the same directory.
     */
    public static final String DOWNLOAD_LINK = "http://charge.musicstream.example/songdownload/";

    // Record the current state of the playback
    public static final int PLAY = 1;
    /**
     * The playback codes are not in sequence order (PAUSE is 0, PLAY 1, STOP 2), so compare them
     * by equality rather than by range; the PlaybackStatus enum is a separate type with no stop
     * value.
     */
    public static final int PAUSE = 0;
    public static final int STOP = 2;


    // To Show variables
    public static final String HISTORY_VIEW = "History";
    public static final String HOME_VIEW = "Koyal";
    /**
     * SEARCH_VIEW, MORE_VIEW, FAVOURITE_VIEW and PLAYLIST_VIEW are the digit strings "0" to "3"
     * while the other view names are words; as Strings they need equals to match text built at run
     * time, since only interned literals are reliably equal under ==.
     */
    public static final String SEARCH_VIEW = "0";
    public static final String MORE_VIEW = "1";
    public static final String SINGER_VIEW = "Singer";
    /**
     * Spelled in the same camel case as the albumId query parameter at the end of SHARE_LINK.
     */
    public static final String ALBUM_ID = "albumId";

    public static final String SINGER_PROFILE_VIEW = "Singer-Profile-View";
    public static final String FAVOURITE_VIEW = "2";
    public static final String PLAYLIST_VIEW = "3";

    public static final String FAVOURITE_ALBUMS_VIEW = "Albums";

    public static final String TEST = "Test";

    /**
     * NO_OFFSET and ACTION_NO_ID are the string "-1" while NO_STATUS is the int -1; the string and
     * int forms are different types, so a check written for one never matches the other.
     */
    public static final String NO_OFFSET = "-1";

    public static final int SINGER_VIEW_ID = 7;
    public static final int ALBUM_VIEW_ID = 7;
    public static final int HISTORY_VIEW_ID = 8;


    public static final String DMCA = "Dmca";


    /**
     * Lies below every other int code here, all of which are 0 or more, so it cannot collide with
     * SONGS, PAUSE or any fragment id.
     */
    public static final int NO_STATUS = -1;


    public static final String USER_LOGS_TEST_URLS = "https://webhook.partner.example/apirequest/webhook_api.php";
    public static final String USER_LOGS_URLS = "https://logs.musicstream.example/api/insert_logs";

    /**
     * Key values follow no single casing scheme (FIRST_TIME_USER_LOGs maps to a mixed-case value),
     * so they must be matched character for character.
     */
    public static final String USER_LOGS_LANGUAGES = "user_language";
    public static final String FIRST_TIME_USER_LOGs = "First_time_user_Logs";

    public static final String FIRST_HOME_VISIT_LOG = "First_Home_visit_Log";

    public static final String RBT_SHOW_CLICKED_HITS = "rbt_show_clicked_hits";
    public static final String RBT_SHOW_DAYS = "rbt_show_days";


    //Fragment Codes
    public static final int HOME_FRAGMENT_ID = 1;
    public static final int MORE_FRAGMENT_ID = 2;
    public static final int FAVOURITE_FRAGMENT_ID = 3;
    public static final int SEARCH_FRAGMENT_ID = 4;
    public static final int PLAYLIST_OPEN_FRAGMENT_ID = 5;
    public static final int PLAYLIST_RUNNING_FRAGMENT_ID = 6;


    /**
     * HOME_FRAGMENT, PLAYLIST_FRAGMENT and the lower-case HEADING_ keys are snake-case names,
     * while HEADING_COLLECTION through HEADING_ARTIST are title-case display words; both kinds
     * share the HEADING_ prefix, so the value, not the prefix, shows which is which.
     */
    public static final String HOME_FRAGMENT = "home_fragment";
    public static final String HEADING_NAME = "heading_name";
    public static final String HEADING_COLLECTION = "Collection";
    public static final String HEADING_NEW = "New";
    public static final String HEADING_POPULAR = "Popular";
    public static final String HEADING_ALBUM = "Album";
    public static final String HEADING_ARTIST = "Artist";
    public static final String HEADING_TITLE_IMAGE = "heading_title_image";
    public static final String HEADING_BACK_ARROW = "heading_back_arrow";
    public static final String HEADING_BOTTOM_BAR = "heading_bottom_bar";
    public static final String HEADING_TITLE_COLOR = "heading_title_color";
    public static final String HEADING_TITLE_BG = "heading_title_bg";
    public static final String HEADING_BOTTOM_IMAGE = "heading_bottom_image";

    public static final String PLAYLIST_FRAGMENT = "playlist_fragment";

    public static final String HEADING_MORE = "More";
    public static final String HEADING_PLAYLIST = "PlayList";
    public static final String HEADING_SEARCH = "Search";
    /**
     * Same value as HOME_VIEW, so the two compare equal with equals.
     */
    public static final String HEADING_HOME = "Koyal";
    public static final String HEADING_SETTINGS = "Settings";
    public static final String HEADING_ITEMS = "Items";

    /**
     * Every action string here, and the two foreground actions further down, begins with the value
     * of PACKAGE_NAME followed by a dot.
     */
    public static final String MAIN_ACTION = "com.mivavia.koyeel.main";
    public static final String GO_TO_PLAY_LIST = "com.mivavia.koyeel.go_to_play_list";
    public static final String NOTIFY_PLAY = "com.mivavia.koyeel.play";
    public static final String NOTIFY_DELETE = "com.mivavia.koyeel.delete";
    public static final String NOTIFY_PREVIOUS = "com.mivavia.koyeel.previous";
    public static final String NOTIFY_PAUSE = "com.mivavia.koyeel.pause";
    public static final String NOTIFY_NEXT = "com.mivavia.koyeel.next";

    public static final String NO_PROXY_ALBUM_IMAGE = "no_proxy_album_image";
    /**
     * Each trace name equals its own field name in upper snake case, so a value seen in output
     * maps straight back to its constant.
     */
    public final static String APP_INFO_TRACE = "APP_INFO_TRACE";
    public final static String HISTORY_TRACE = "HISTORY_TRACE";
    public final static String SINGER_PROFILE_VIEW_TRACE = "SINGER_PROFILE_VIEW_TRACE";
    public final static String PLAYLIST_VIEW_TRACE = "PLAYLIST_VIEW_TRACE";
    public final static String MORE_VIEW_TRACE = "MORE_VIEW_TRACE";
    public final static String DOWNLOAD_SONG_TRACE = "DOWNLOAD_SONG_TRACE";
    public final static String MAIN_ACTIVITY_FROM_SPLASH_TRACE = "MAIN_ACTIVITY_FROM_SPLASH_TRACE";
    public final static String SEARCH_TRACE = "SEARCH_TRACE";


    /**
     * Events come in pairs of a short name and a _DESC sentence; EVENT_NAME_PLAY_OFFLINE_DESC
     * pairs with EVENT_NAME_OFFLINE_PLAY, which is declared after it rather than before.
     */
    public final static String EVENT_NAME_PLAY = "PlayEvent";
    public final static String EVENT_NAME_PLAY_DESC = "Clicked on Play Button";
    public final static String EVENT_NAME_PLAY_OFFLINE_DESC = "Clicked on Play Button in offline mode";
    public final static String EVENT_NAME_OFFLINE_PLAY = "PlayEventOffLine";
    /**
     * Play, auto-play, offline play and single-song play each have their own name, so counting any
     * one of them leaves out the others.
     */
    public final static String EVENT_NAME_PLAY_AUTO = "PlayEvent_AUTO";
    public final static String EVENT_NAME_PLAY_AUTO_DESC = "AUTO Play";
    public final static String EVENT_NAME_SINGLE_SONG = "PlayEvent_SingleSong";
    public final static String EVENT_NAME_SINGLE_SONG_DESC = "Playing song from Single Player Screen";

    public final static String EVENT_NAME_PAUSE = "PauseEvent";
    public final static String EVENT_NAME_PAUSE_DESC = "Clicked on Pause Button";

    public final static String EVENT_NAME_NEXT = "NextEvent";
    public final static String EVENT_NAME_NEXT_DESC = "Clicked on Next Button";


    public final static String EVENT_COMPLETE_SONG = "CompleteSongEvent";
    public final static String EVENT_COMPLETE_SONG_DESC = "Song Completed";


    public final static String EVENT_NAME_NEXT_SINGLE = "SinglePlayerNextEvent";
    public final static String EVENT_NAME_NEXT_SINGLE_DESC = "Clicked on Next Button From Single Player";

    public final static String EVENT_NAME_PREVIOUS = "PreviousEvent";
    public final static String EVENT_NAME_PREVIOUS_DESC = "Clicked on Previous Button";

    public final static String EVENT_NAME_PREVIOUS_SINGLE = "SinglePlayerPreviousEvent";
    public final static String EVENT_NAME_PREVIOUS_SINGLE_DESC = "Clicked on Previous Button From Single Player";

    public final static String EVENT_NAME_DOWNLOAD_CLICK = "DownloadSongClickEvent";
    public final static String EVENT_NAME_DOWNLOAD_CLICK_DESC = "Download Button Click";

    /**
     * Login and logout are recorded per account provider, giving four separate names rather than
     * one event carrying a provider field.
     */
    public final static String EVENT_FACEBOOK_LOGIN = "FacebookLoginEvent";
    public final static String EVENT_FACEBOOK_LOGIN_DESC = "Login to Facebook account";

    public final static String EVENT_GMAIL_LOGIN = "GmailLoginEvent";
    public final static String EVENT_GMAIL_LOGIN_DESC = "Login to Gmail account";

    public final static String EVENT_FACEBOOK_LOGOUT = "FacebookLogoutEvent";
    public final static String EVENT_FACEBOOK_LOGOUT_DESC = "Logout to Facebook account";

    public final static String EVENT_GMAIL_LOGOUT = "GmailLogoutEvent";
    public final static String EVENT_GMAIL_LOGOUT_DESC = "Logout to Gmail account";

    public final static String EVENT_NAME_LIKE_ALBUM = "LikeAlbumEvent";
    public final static String EVENT_NAME_LIKE_ALBUM_DESC = "Like Album from PlayList";

    public final static String EVENT_NAME_LIKE = "LikeEvent";
    public final static String EVENT_NAME_LIKE_DESC = "Like Song from PlayList";

    public final static String EVENT_NAME_DOWNLOAD_SUCCESSFUL = "DownloadSongSuccessfulEvent";
    public final static String EVENT_NAME_DOWNLOAD_SUCCESSFUL_DESC = "Song downloaded Successfully";

    public final static String EVENT_NAME_DOWNLOAD_UNSUCCESSFUL = "DownloadSongUnSuccessfulEvent";
    public final static String EVENT_NAME_DOWNLOAD_UNSUCCESSFUL_DESC = "Song downloaded Unsuccessfully";

    public final static String EVENT_NAME_BURGER_MENU = "BurgerMenuEvent";
    public final static String EVENT_NAME_BURGER_MENU_DESC = "Clicked on Burger Menu Button";

    public final static String EVENT_NAME_DOWNLOAD_FOOTER = "DownloadFooterEvent";
    public final static String EVENT_NAME_DOWNLOAD_FOOTER_DESC = "Clicked on Download Footer Button";

    public final static String EVENT_NAME_SEARCH_FOOTER = "SearchFooterEvent";
    public final static String EVENT_NAME_SEARCH_FOOTER_DESC = "Clicked on Search Footer Button";

    public final static String EVENT_NAME_MYLIKES_FOOTER = "DownloadMyLikesEvent";
    public final static String EVENT_NAME_MYLIKES_FOOTER_DESC = "Clicked on MyLikes Footer Button";

    public final static String EVENT_NAME_SEARCH_BUTTON = "SearchEvent";
    public final static String EVENT_NAME_SEARCH_BUTTON_DESC = "Click on Search Button";

    public final static String EVENT_NAME_SHARE = "ShareEvent";
    public final static String EVENT_NAME_SHARE_DESC = "Share Song from PlayList";

    public final static String EVENT_NAME_SHARE_SINGLE_PLAYER_VIEW = "ShareSongSinglePlaylistView";
    public final static String EVENT_NAME_SHARE_SINGLE_PLAYER_VIEW_DESC = "Share Song from Single PlayList View";

    public final static String EVENT_NAME_HOME_BANNER = "BannerEvent";
    public final static String EVENT_NAME_HOME_BANNER_DESC = "Click on Home Screen Banner";

    public final static String EVENT_NAME_MORE_NEW = "MoreNewEvent";
    public final static String EVENT_NAME_MORE_NEW_DESC = "Click on More Button of New Category";

    public final static String EVENT_NAME_MORE_POPULAR = "MorePopularEvent";
    public final static String EVENT_NAME_MORE_POPULAR_DESC = "Click on More Button of Popular Category";

    public final static String EVENT_NAME_MORE_SINGER = "MoreSingerEvent";
    public final static String EVENT_NAME_MORE_SINGER_DESC = "Click on More Button of Singer Category";

    public final static String EVENT_NAME_MORE_ALBUM = "MoreAlbumEvent";
    public final static String EVENT_NAME_MORE_ALBUM_DESC = "Click on More Button of Album Category";

    public final static String EVENT_NAME_MORE_COLLECTION = "MoreCollectionEvent";
    public final static String EVENT_NAME_MORE_COLLECTION_DESC = "Click on More Button of Collection Category";

    public final static String EVENT_NAME_RBT_BELL = "RBTBellEvent";
    public final static String EVENT_NAME_RBT_BELL_DESC = "Clicked on RBT Bell Button in Single PlayList";

    public final static String EVENT_NAME_RBT_PROCESS_SUCCESSFUL = "RBTBellProcessSuccessfulEvent";
    public final static String EVENT_NAME_RBT_PROCESS_SUCCESSFUL_DESC = "RBT Ringtone process successfully completed";

    public final static String EVENT_NAME_SHUFFLE_SONG = "ShuffleSongEvent";
    public final static String EVENT_NAME_SHUFFLE_SONG_DESC = "Shuffle Button Clicked";

    public final static String EVENT_NAME_REPEAT_SONG = "RepeatSongEvent";
    public final static String EVENT_NAME_REPEAT_SONG_DESC = "Repeat Button Clicked";


    public final static String EVENT_NAME_SUBSCRIBE_USER = "SubscribeUser";
    public final static String EVENT_NAME_SUBSCRIBE_USER_DESC = "User Subscribed successfully";

    public final static String EVENT_NAME_UN_SUBSCRIBE_USER = "UnSubscribeUser";
    public final static String EVENT_NAME_UN_SUBSCRIBE_USER_DESC = "User UnSubscribed successfully";

    public final static String EVENT_NAME_SONG_DELETE = "SongDeleted";
    public final static String EVENT_NAME_SONG_DELETE_DESC = "Saved song deleted";

    public final static String EVENT_OFFLINE_MODE = "OfflineModeEvent";
    public final static String EVENT_OFFLINE_MODE_DESC = "User was in offline mode";

    public final static String EVENT_ONLINE_MODE = "OnlineModeEvent";
    public final static String EVENT_ONLINE_MODE_DESC = "User comes back in online mode";

    public final static String EVENT_CHANGE_LANGUAE = "ChangeLanguageEvent";
    public final static String EVENT_CHANGE_LANGUAE_DESC = "User has changed language";

    public static final String EXIT_FRAGMENT = "exit_fragment";
    /**
     * Same text as the prefix of each action string above, but those are separate literals, so
     * changing this value does not change them.
     */
    public static final String PACKAGE_NAME = "com.mivavia.koyeel";
    public static final String ACTION_NO_ID = "-1";


    //Login Facebook
    public static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
    /**
     * GMAIL_LOGIN and FACEBOOK_LOGIN name a provider, LOGIN and NOT_LOGIN a state; all five values
     * in this group are distinct.
     */
    public static final String GMAIL_LOGIN = "gmail_login";
    public static final String FACEBOOK_LOGIN = "facebook_login";
    public static final String LOGIN = "login";
    public static final String NOT_LOGIN = "not_login";
    public static final String NO_ACTION = "no_action";


    //Search Fragment Actions
    public static final String ACTION_ARTIST = "artist";
    public static final String ACTION_ALBUM = "album";
    /**
     * "collect" here differs from ACTION_SHARE_COLLECTION, which is "collection".
     */
    public static final String ACTION_COLLECTION = "collect";
    public static final String ACTION_NEW = "new";
    public static final String ACTION_SEARCH_FRAGMENT = "action_search_fragment";
    public static final String ACTION_AUTO_PLAY_FROM_SEARCH = "action_auto_play_from_search";

    public static final String ACTION_POPULAR = "popular";
    public static final String ACTION = "action";
    public static final String ACTION_SLIDER = "slider";
    public static final String ACTION_NEW_COLLECT = "new_collect";
    public static final String ACTION_GENERAL = "general";

    public static final String ACTION_MORE_ALBUM = "more_album";
    public static final String ACTION_SINGER_MORE_ALBUM = "singer_more_album";
    public static final String ACTION_MORE_ARTIST = "more_artist";

    public static final String ACTION_RAMADAN = "ramadan";

    /**
     * Several action values repeat: ACTION_NEW and ACTION_NEW_MORE are both "new", ACTION_TRENDING
     * and ACTION_TRENDING_MORE both "trend", ACTION_COLLECTION and ACTION_COLLECTION_MORE both
     * "collect", so code comparing the value cannot tell the members of a pair apart and a string
     * switch cannot list both as cases.
     */
    public static final String ACTION_NEW_MORE = "new";

    public static final String ACTION_TRENDING = "trend";
    public static final String ACTION_TRENDING_MORE = "trend";
    public static final String ACTION_COLLECTION_MORE = "collect";
    public static final String ACTION_PROFILE = "profile";
    public static final String ACTION_SHARE_COLLECTION = "collection";

    /**
     * Fragment names are Pascal-case words; FRAGMENT_ABOUT_US, FRAGMENT_CALLER_TUNE and
     * FRAGMENT_NOTIFICATION lack the Fragment suffix that most of the others carry.
     */
    public static final String FRAGMENT_HOME = "HomeFragment";
    public static final String FRAGMENT_SEARCH = "SearchFragment";
    public static final String FRAGMENT_MY_MUSIC = "MyMusicFragment";
    public static final String FRAGMENT_DOWNLOAD = "DownloadFragment";
    public static final String FRAGMENT_RADION_CHANEL = "RadioChanelFragment";
    public static final String FRAGMENT_ALBUM_PLAYING = "AlbumPlayingFragment";
    public static final String FRAGMENT_CURRENT_ALBUM_PLAYING = "CurrentAlbumPlayingFragment";
    public static final String FRAGMENT_SEE_ALL = "SeeAllFragment";
    public static final String FRAGMENT_ARTIST = "ArtistFragment";
    public static final String FRAGMENT_LANGUAGE = "LanguageFragment";
    public static final String FRAGMENT_ABOUT_US = "AboutUs";
    public static final String FRAGMENT_CALLER_TUNE = "CallerTune";
    public static final String FRAGMENT_NOTIFICATION = "Notification";
    public static final String PRIVACY_POLICY = "PrivacyPolicyFragment";
    public static final String TERM_CONDITION = "TermConditionFragment";
    public static final String SINGLE_PLAYLIST_VIEW = "Single_PlayList_View";


    /**
     * Deep-link keys share the deeplink_track_ prefix and differ only in the trailing field name.
     */
    public static final String DEEPLINK_TRACK_ID = "deeplink_track_id";
    public static final String DEEPLINK_TRACK_CALL_ACTION = "deeplink_track_call_action";
    public static final String DEEPLINK_TRACK_URL = "deeplink_track_url";
    public static final String DEEPLINK_TRACK_REFERENCE = "deeplink_track_reference";
    public static final String DEEPLINK_TRACK_NAME = "deeplink_track_name";

    public static final int APP_VERSION = 54;
    public static final int PHONE_WIDTH_LIMIT = 481;
    public static final int CIRCLE_CURVE = 10;
    public static final int CIRCLE_ROUND = 360;

    /**
     * SONGS, ALBUMS and ARTISTS run 0 to 2 from zero, so they can index a three-element array; the
     * PROXY_ codes start at 1 instead, so PROXY_MOREVIEW equals ALBUMS and values from the two
     * groups cannot be told apart once mixed.
     */
    public final static int SONGS = 0;
    public final static int ALBUMS = 1;
    public final static int ARTISTS = 2;
    public final static int PROXY_MOREVIEW = 1;
    public final static int PROXY_PLAYLISTVIEW = 2;
    public final static int PROXY_SINGER_PROFILE_VIEW = 3;
    /**
     * Not final: starts at 0 and holds whatever value was last assigned anywhere in the process.
     */
    public static int TILT_RADIUS;

    /**
     * Declared without final, unlike the other action strings, so it can be reassigned and, not
     * being a constant variable, is read at run time instead of being copied into callers.
     */
    public static String STARTFOREGROUND_ACTION = "com.mivavia.koyeel.startforeground";
    public static String STOPFOREGROUND_ACTION = "com.mivavia.koyeel.stopforeground";
    /**
     * Each of these begins with a request name and ends with a userId parameter, matching the
     * request= ending of ENDPOINT; the two ending in userId= take the id directly after them, such
     * as the value of getUserId().
     */
    public static final String ACTION_GET_FAVOURITE = "get-fav&userId=";
    public static final String ACTION_GET_FAVOURITE_ARTIST = "get-fav&userId=artist";
    public static final String ACTION_GET_HISTORY = "get-history&userId=";


    /**
     * Process-wide user id, null until something stores one; being public, it can be set without
     * going through setUserId.
     */
    public static String USER_ID;

    /**
     * Overwrites any earlier id with no check, so null or an empty string is stored as given.
     */
    public static void setUserId(String user_id) {
        USER_ID = user_id;
    }

    /**
     * Returns the field as it stands, which is null if nothing has been stored yet.
     */
    public static String getUserId() {
        return USER_ID;
    }


    // used to identify the service
    public interface NOTIFICATION_ID {
        /**
         * Interface fields are implicitly public, static and final, so this is a compile-time
         * constant like the others.
         */
        int FOREGROUND_SERVICE = 101;
    }

    /**
     * An inner class without static, yet its fields are compile-time String constants, which an
     * inner class may declare; they are read as AppConstants.ServerAPICalls.NAME without any
     * instance.
     */
    public class ServerAPICalls {
        /**
         * Ends with a slash, so it is a directory prefix rather than a complete request;
         * GET_ARTIST_API and GET_CALLER_TUNE both lie under it.
         */
        public static final String GET_PLAYLIST = "https://api.musicstream.example/app_files/";
        public static final String GET_SEARCH = "test";
        /**
         * Same string as BASE_URL, so a request must still be added after it.
         */
        public static final String SEE_ALL = "https://api.musicstream.example/musicapp/";
        /**
         * Complete request URLs: unlike ENDPOINT they already carry the request name, so further
         * query parameters follow with an ampersand.
         */
        public static final String GET_RELATED_TRACK = "https://api.musicstream.example/musicapp/?request=get-tracks-more";
        public static final String GET_ARTIST = "https://api.musicstream.example/musicapp/?request=get-artist-profile";
        /**
         * TRACK_LIKE, ALBUM_LIKE and ARTIST_LIKE are the same string, so the URL alone does not
         * say which kind of item is liked.
         */
        public static final String TRACK_LIKE = "https://api.musicstream.example/musicapp/?request=add-fav";
        public static final String ALBUM_LIKE = "https://api.musicstream.example/musicapp/?request=add-fav";
        public static final String ARTIST_LIKE = "https://api.musicstream.example/musicapp/?request=add-fav";
        public static final String MAC_ADDRESS = "https://api.musicstream.example/musicapp/?request=create-user";
        public static final String LANGUAGE = "https://api.musicstream.example/musicapp/?request=gen-lang-list";
        public static final String SET_LANG = "https://api.musicstream.example/musicapp/?request=set-lang-ramadan-nd";
        public static final String SEARCH = "https://api.musicstream.example/musicapp/?request=search";
        public static final String SEARCH_CALLERTUNE = "https://api.musicstream.example/musicapp/?request=search-callertune";
        public static final String APP_INFO_API = "https://api.musicstream.example/musicapp/?request=app-info-nd";
        public static final String GET_HOME = "https://api.musicstream.example/musicapp/?request=get-home-data-nd";
        public static final String GET_HOME_GENERE = "https://api.musicstream.example/musicapp/?request=get-tracks-sd";
        public static final String GET_PLAYLIST_BY_TRACK = "https://api.musicstream.example/musicapp/?request=get-tracks-react";
        public static final String DOWNLOAD_OTP = "https://api.musicstream.example/musicapp/?request=set-download";
        public static final String RBT_1 = "https://api.musicstream.example/musicapp/?request=set-rbt";
        public static final String DOWNLOAD_SEND_CODE = "https://api.musicstream.example/musicapp/?request=send-verify-download";
        public static final String RBT_SEND_CODE = "https://api.musicstream.example/musicapp/?request=send-verify-rbt";
        public static final String DOWNLOAD = "https://api.musicstream.example/musicapp/download.php";
        public static final String GET_NUMBER_API = "http://charge.musicstream.example/songdownload/getnumber.php";
        public static final String GET_NOTIFICATION = "https://api.musicstream.example/musicapp/?request=getNotifs";
        public static final String MY_MUSIC = "https://api.musicstream.example/musicapp/?request=get-mymusic";
        public static final String SEND_DMCA_REPORT = "https://api.musicstream.example/musicapp/?request=send-dmca-report";
        public static final String UPDATE_DOWNLOAD_COUNT = "https://api.musicstream.example/musicapp/?request=update-download-counter-app";
        /**
         * Like DOWNLOAD, these name script files directly instead of passing a request name, so
         * any parameters open the query with a question mark.
         */
        public static final String CHARGE_PER_DOWNLOAD = "https://api.musicstream.example/musicapp/charge-payg.php";
        public static final String CHARGE_DOWNLOAD_API = "https://api.musicstream.example/musicapp/charge-download.php";
        public static final String CHECK_SUBSCRIBE_USER =  "https://api.musicstream.example/musicapp/checksubscriber.php";
        public static final String DELETE_CHARGED_DOWNLOAD = "https://api.musicstream.example/musicapp/?request=delete-charged-download";
        public static final String SEARCH_RECOMMENDED = "https://api.musicstream.example/musicapp/?request=search-content-nd-searchscreen";

    }
}
