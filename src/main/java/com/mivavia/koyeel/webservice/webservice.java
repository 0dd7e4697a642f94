package com.mivavia.koyeel.webservice;

import com.google.gson.JsonObject;
import com.mivavia.koyeel.constants.AppConstants;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.App_Info_Response;
import com.mivavia.koyeel.model.Caller_Tune_Response;
import com.mivavia.koyeel.model.Caller_Tune_Search_Response;
import com.mivavia.koyeel.model.Caller_Tune_See_All_Response;
import com.mivavia.koyeel.model.DataModel;
import com.mivavia.koyeel.model.DownloadModel;
import com.mivavia.koyeel.model.GetArtistModel;
import com.mivavia.koyeel.model.Home_Response;
import com.mivavia.koyeel.model.LanguageModel;
import com.mivavia.koyeel.model.MyMusicWrapper;
import com.mivavia.koyeel.model.Notification_Response;
import com.mivavia.koyeel.model.PlayList_Response;
import com.mivavia.koyeel.model.PremiumUser;
import com.mivavia.koyeel.model.RelatedAlbumPlayList;
import com.mivavia.koyeel.model.Search;
import com.mivavia.koyeel.model.SearchRecommendResponse;
import com.mivavia.koyeel.model.SearchResultWrapper;
import com.mivavia.koyeel.model.SearchResult_Album;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit declarations of the musicapp backend, as WebApiRequest calls them. Each URL is the
 * matching AppConstants.ServerAPICalls entry; the request name is already in it as
 * "?request=...", and the arguments are added as query parameters named like WebApiRequest's
 * parameters. Retrofit leaves out a query parameter whose value is null. The fixed values
 * WebApiRequest passes ("test", "no_mobile") have no name in the app; they go under "test" and
 * "mobile". Every reply is the {"Response": ...} envelope.
 */
public interface webservice {

    @GET(AppConstants.ServerAPICalls.GET_HOME)
    Call<Api_Response<Home_Response>> getHome(@Query("msisdn") String msisdn,
                                              @Query("languageID") String languageID,
                                              @Query("android_app_version") String android_app_version,
                                              @Query("test") String test);

    @GET(AppConstants.ServerAPICalls.SET_LANG)
    Call<Api_Response<JsonObject>> setLang(@Query("msisdn") String msisdn,
                                           @Query("languageId") String languageId);

    @GET(AppConstants.ServerAPICalls.APP_INFO_API)
    Call<Api_Response<App_Info_Response>> getAppInfo();

    /**
     * GET_SEARCH is the relative path "test", so this resolves against the base URL.
     */
    @GET(AppConstants.ServerAPICalls.GET_SEARCH)
    Call<Api_Response<Search>> getSearch();

    @GET(AppConstants.ServerAPICalls.SEARCH)
    Call<Api_Response<SearchResultWrapper>> searchResult(@Query("keyword") String keyword,
                                                         @Query("limit") int limit,
                                                         @Query("mobile") String mobile);

    @GET(AppConstants.ServerAPICalls.SEARCH_CALLERTUNE)
    Call<Api_Response<Caller_Tune_Search_Response>> searchCallerTune(@Query("keyword") String keyword,
                                                                     @Query("limit") int limit);

    @GET(AppConstants.ServerAPICalls.SEARCH_RECOMMENDED)
    Call<Api_Response<SearchRecommendResponse>> searchRecomended(@Query("msisdn") String msisdn,
                                                                 @Query("mobile") String mobile);

    @GET(AppConstants.ServerAPICalls.MY_MUSIC)
    Call<Api_Response<MyMusicWrapper>> myMusic(@Query("msisdn") String msisdn,
                                               @Query("limit") int limit);

    @GET(AppConstants.ServerAPICalls.MAC_ADDRESS)
    Call<Api_Response<DataModel>> macAddress(@Query("mac_address") String mac_address);

    /**
     * SEE_ALL carries no request name; apiName is sent as "request" (e.g. get-albums).
     */
    @GET(AppConstants.ServerAPICalls.SEE_ALL)
    Call<Api_Response<SearchResult_Album>> seeAll(@Query("request") String apiName,
                                                  @Query("action") String action,
                                                  @Query("msisdn") String msisdn,
                                                  @Query("limit") int limit,
                                                  @Query("offset") int offset,
                                                  @Query("order") String order,
                                                  @Query("orderAs") String orderAs,
                                                  @Query("match") String match,
                                                  @Query("category") String category,
                                                  @Query("mobile") String mobile,
                                                  @Query("langId") String langId);

    /**
     * The play list file of an item: GET_PLAYLIST + "album/12.json", "genre/Qawali.json", ...
     * The same files the link loader reads in MainActivityHome.getFromLink.
     */
    @GET(AppConstants.ServerAPICalls.GET_PLAYLIST + "{send}/{keyword}.json")
    Call<Api_Response<PlayList_Response>> getPlaylist(@Path("send") String send,
                                                      @Path("keyword") String keyword);

    /**
     * The track loader of shared track links, as MainActivityHome.getFromLink builds it.
     */
    @GET(AppConstants.ENDPOINT + "get-tracks-react-tracks")
    Call<Api_Response<PlayList_Response>> getSongPlayFromLink(@Query("id") String keyword);

    @GET(AppConstants.ServerAPICalls.GET_PLAYLIST_BY_TRACK)
    Call<Api_Response<PlayList_Response>> getPlaylistTrack(@Query("send") String send,
                                                           @Query("msisdn") String msisdn,
                                                           @Query("albumId") String albumId);

    @GET(AppConstants.ServerAPICalls.GET_RELATED_TRACK)
    Call<Api_Response<RelatedAlbumPlayList>> getRelatedPlaylist(@Query("keyword") String keyword,
                                                                @Query("m") String m,
                                                                @Query("albumId") String albumId);

    @GET(AppConstants.ServerAPICalls.RBT_1)
    Call<Api_Response<JsonObject>> setRBT(@Query("msisdn") String msisdn,
                                          @Query("andoid_os") String andoid_os,
                                          @Query("album_id") String album_id,
                                          @Query("track_id") String track_id,
                                          @Query("operator") String operator,
                                          @Query("verify_code") String verify_code);

    @GET(AppConstants.ServerAPICalls.RBT_SEND_CODE)
    Call<Api_Response<JsonObject>> codeRBT(@Query("send") String send,
                                           @Query("msisdn") String msisdn,
                                           @Query("album_id") String album_id);

    /**
     * url is the full address of the artist's profile file.
     */
    @GET
    Call<Api_Response<GetArtistModel>> getArtist(@Url String url);

    /**
     * ALBUM_LIKE, TRACK_LIKE and ARTIST_LIKE are one URL; the name of the id parameter tells the
     * kind of item.
     */
    @GET(AppConstants.ServerAPICalls.ALBUM_LIKE)
    Call<Api_Response<JsonObject>> albumLike(@Query("msisdn") String msisdn,
                                             @Query("albumId") String albumId);

    @GET(AppConstants.ServerAPICalls.TRACK_LIKE)
    Call<Api_Response<JsonObject>> trackLike(@Query("msisdn") String msisdn,
                                             @Query("trackId") String trackId);

    @GET(AppConstants.ServerAPICalls.ARTIST_LIKE)
    Call<Api_Response<JsonObject>> artistLike(@Query("msisdn") String msisdn,
                                              @Query("artistId") String artistId);

    @GET(AppConstants.ServerAPICalls.LANGUAGE)
    Call<Api_Response<LanguageModel>> language();

    @GET(AppConstants.ServerAPICalls.DOWNLOAD)
    Call<Api_Response<DownloadModel>> download();

    @GET(AppConstants.ServerAPICalls.CHARGE_PER_DOWNLOAD)
    Call<Api_Response<JsonObject>> charge_per_download(@Query("msisdn") String msisdn,
                                                       @Query("album_id") String album_id,
                                                       @Query("packageId") String packageId,
                                                       @Query("trackId") String trackId,
                                                       @Query("operator") String operator);

    @GET(AppConstants.ServerAPICalls.CHARGE_DOWNLOAD_API)
    Call<Api_Response<JsonObject>> charge_download_api(@Query("send") String send,
                                                       @Query("album_id") String album_id,
                                                       @Query("packageId") String packageId,
                                                       @Query("trackId") String trackId,
                                                       @Query("msisdn") String msisdn);

    @GET(AppConstants.ServerAPICalls.GET_NUMBER_API)
    Call<Api_Response<PremiumUser>> get_number(@Query("msisdn") String msisdn);

    @GET(AppConstants.ServerAPICalls.UPDATE_DOWNLOAD_COUNT)
    Call<Api_Response<JsonObject>> get_update_download(@Query("msisdn") String msisdn,
                                                       @Query("operator") String operator);

    @GET(AppConstants.ServerAPICalls.DOWNLOAD_OTP)
    Call<Api_Response<JsonObject>> setDownload(@Query("msisdn") String msisdn,
                                               @Query("album_id") String album_id,
                                               @Query("track_id") String track_id,
                                               @Query("rbt_code") String rbt_code,
                                               @Query("operator") String operator);

    @GET(AppConstants.ServerAPICalls.SEND_DMCA_REPORT)
    Call<Api_Response<JsonObject>> sendDcmaReport(@Query("sendReport") String sendReport,
                                                  @Query("name") String name,
                                                  @Query("record_label") String record_label,
                                                  @Query("email") String email);

    @GET(AppConstants.ServerAPICalls.DOWNLOAD_SEND_CODE)
    Call<Api_Response<JsonObject>> getDonwloadCode(@Query("message") String message,
                                                   @Query("rbtCode") String rbtCode,
                                                   @Query("msisdn") String msisdn);

    @GET(AppConstants.ServerAPICalls.DELETE_CHARGED_DOWNLOAD)
    Call<Api_Response<JsonObject>> getDeleteCharged(@Query("msisdn") String msisdn,
                                                    @Query("msisdn_reason") String msisdn_reason);

    /**
     * url is the full address of a caller-tune listing file.
     */
    @GET
    Call<Api_Response<Caller_Tune_Response>> getCallerTune(@Url String url);

    /**
     * Like seeAll, api is sent as "request" (get-rbt-seeall).
     */
    @GET(AppConstants.ServerAPICalls.SEE_ALL)
    Call<Api_Response<Caller_Tune_See_All_Response>> callerTuneSeeAll(@Query("request") String api,
                                                                      @Query("send") String send,
                                                                      @Query("limit") String limit,
                                                                      @Query("keyword") String keyword,
                                                                      @Query("limit1") int limit1,
                                                                      @Query("offset") int offset);

    @GET(AppConstants.ServerAPICalls.GET_NOTIFICATION)
    Call<Api_Response<Notification_Response>> getNotification(@Query("api") String api,
                                                              @Query("msisdn") String msisdn);
}
