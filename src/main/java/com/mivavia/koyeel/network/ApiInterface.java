/*
 * Declares the HTTP endpoints the app calls, which Retrofit turns into Call objects that run only
 * when a caller executes or enqueues them. Paths are relative, so each one resolves against the
 * base URL of the Retrofit instance that creates this interface. Calls that take an auth string
 * send it as the Authorization header. The language, verification, unique-name, home, search,
 * suggest, filter and detail calls take none. RequestBody bodies go out exactly as the caller
 * built them, and the converter reads responses into the model classes.
 */
package com.mivavia.koyeel.network;

import com.google.gson.JsonObject;
import com.mivavia.koyeel.activities.verifyNumber.verifyNumberModels.VerifyNumberResponse;
import com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels.VerifyOtpResponse;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.ContentDetailResponse;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.models.artistModels.ArtistResponse;
import com.mivavia.koyeel.models.downloadsModel.DownloadResponse;
import com.mivavia.koyeel.models.homeContentModels.HomeContentResponse;
import com.mivavia.koyeel.models.languagesModel.LanguagesModel;
import com.mivavia.koyeel.models.playlistModels.CreatePlayListResponse;
import com.mivavia.koyeel.models.playlistModels.PlayListFromLink.PlayListFromLinkResponse;
import com.mivavia.koyeel.models.searchModels.SearchResponse;
import com.mivavia.koyeel.models.searchModels.filterModels.SearchFilterResponse;
import com.mivavia.koyeel.models.subscriberModels.SubscribeResponse;
import com.mivavia.koyeel.models.updateProfileModels.UniqueNameResponse;
import com.mivavia.koyeel.models.updateProfileModels.UpdateProfileResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * A null auth argument makes Retrofit leave the Authorization header out rather than send it
 * empty.
 */
public interface ApiInterface {
    @GET("languages")
    Call<LanguagesModel> getLanguages();
    @POST("subscriber/verify-details")
    Call<VerifyNumberResponse> verifyDetails(@Body RequestBody login);
    @POST("subscriber/otp-verify")
    Call<VerifyOtpResponse> verifyOtp(@Body RequestBody login);
    @POST("subscriber/unique-name")
    Call<UniqueNameResponse> uniqueName(@Body RequestBody login);
    @Multipart
    @POST("subscriber/update-profile")
    Call<UpdateProfileResponse> updateProfile(@Header("Authorization") String auth,
                                              @Part("id") RequestBody subscriberId,
                                              @Part("name") RequestBody name,
                                              @Part("user_name") RequestBody subscriberName,
                                              @Part("email")RequestBody email,
                                              @Part("gender")RequestBody gender,
                                              @Part("dob")RequestBody dob,
                                              @Part MultipartBody.Part file);
    @POST("subscriber/logout")
    Call<LikeDisLikeResponse> logout(@Header("Authorization") String auth,@Body RequestBody page);
    /**
     * The subscriber id is substituted into the path URL-encoded, so an id containing a slash
     * stays within one segment.
     */
    @GET("subscriber/my-profile/{subscriber_id}")
    Call<VerifyOtpResponse> setMyprofile(@Header("Authorization") String auth,
                                        @Path("subscriber_id") String subscriber_id);
    @POST("subscriber/subscribe")
    Call<SubscribeResponse> setSubscribe(@Header("Authorization") String auth,@Body RequestBody page);
    @HTTP(method = "DELETE", path = "subscriber/subscribe", hasBody = true)
    Call<SubscribeResponse> deleteSubscribe(@Header("Authorization") String auth, @Body RequestBody page);
    @GET("subscriber/subscriber-status/{subscriber_id}")
    Call<VerifyOtpResponse> setSubscribeStatus(@Header("Authorization") String auth,
                                        @Path("subscriber_id") String subscriber_id);
    @POST("content/download")
    Call<LikeDisLikeResponse> sendDownload(@Header("Authorization") String auth,@Body RequestBody page);
    @POST("subscriber/rbt-request")
    Call<LikeDisLikeResponse> rbtRequest(@Header("Authorization") String auth,@Body RequestBody page);
    @POST("subscriber/content-listen")
    Call<LikeDisLikeResponse> sendContentListenLog(@Header("Authorization") String auth,@Body RequestBody page);
    /**
     * The int id is written into the path before the literal .json suffix, so id 42 requests
     * content/my-music/42.json.
     */
    @GET("content/my-music/{id}.json")
    Call<DownloadResponse> getDownloads(@Header("Authorization") String auth,
                                             @Path("id") int id);
    /**
     * Adds the action string as a further segment after the .json one; with id 42 and action a,
     * the path is content/my-music/42.json/a.
     */
    @GET("content/my-music/{id}.json/{action}")
    Call<DownloadResponse> getPlayLists(@Header("Authorization") String auth,
                                        @Path("id") int id,@Path("action") String action);
    @HTTP(method = "DELETE", path = "content/download", hasBody = true)
    Call<LikeDisLikeResponse> deleteDownload(@Header("Authorization") String auth, @Body RequestBody page);
    // History
    @POST("content/queue")
    Call<LikeDisLikeResponse> insertHistory(@Header("Authorization") String auth, @Body JsonObject page);
    @HTTP(method = "DELETE", path = "content/queue", hasBody = true)
    Call<LikeDisLikeResponse> deletHistory(@Header("Authorization") String auth, @Body RequestBody page);
    @HTTP(method = "DELETE", path = "content/queue/deleteAll/{subscriber_id}", hasBody = true)
    Call<LikeDisLikeResponse> deleteAllHistory(@Header("Authorization") String auth, @Path("subscriber_id") String subscriber_id);

    // playlist
    @POST("content/playlist")
    Call<CreatePlayListResponse> createPlayList(@Header("Authorization") String auth, @Body RequestBody page);
    /**
     * Posts to the same path as createPlayList with identical parameter and return types, so only
     * the body the caller builds tells the two requests apart.
     */
    @POST("content/playlist")
    Call<CreatePlayListResponse> createPlayListFromLink(@Header("Authorization") String auth, @Body RequestBody page);
    @HTTP(method = "DELETE", path = "content/playlist", hasBody = true)
    Call<LikeDisLikeResponse> deletPlayListFolder(@Header("Authorization") String auth, @Body RequestBody page);
    /**
     * Takes a JsonObject instead of a RequestBody, so the converter factory must be able to
     * serialize it; insertHistory does the same for content/queue.
     */
    @POST("content/playlist/track")
    Call<LikeDisLikeResponse> addPlayListTrack(@Header("Authorization") String auth, @Body JsonObject page);
    @HTTP(method = "DELETE", path = "content/playlist/track", hasBody = true)
    Call<LikeDisLikeResponse> deletPlayListTrack(@Header("Authorization") String auth, @Body RequestBody page);
    @GET("content/playlist/{subscriber_id}/{playlist_id}")
    Call<PlayListFromLinkResponse> getplayListFromLink(@Header("Authorization") String auth,
                                                      @Path("subscriber_id") String subscriber_id,@Path("playlist_id") String playlist_id);
    // like song
    @POST("content/like")
    Call<LikeDisLikeResponse> likeTrack(@Header("Authorization") String auth, @Body RequestBody page);
    @HTTP(method = "DELETE", path = "content/like", hasBody = true)
    Call<LikeDisLikeResponse> DislikeTrack(@Header("Authorization") String auth, @Body RequestBody body);

    @POST("content")
    Call<HomeContentResponse> getHomeContent(@Body RequestBody login);
    /**
     * The string argument fills the first path segment and the int fills the second, followed by
     * .json, so ("x", 7) requests x/7.json.
     */
    @GET("{album}/{id}.json")
    Call<ArtistResponse> getArtistDetail(@Path("album") String id,@Path("id") int ind);
    /**
     * Uses the same two-segment path as getArtistDetail but without the .json suffix, and reads
     * the result into a different response type.
     */
    @GET("{album}/{id}")
    Call<ContentDetailResponse> getContentDetail(@Path("album") String id,@Path("id") int ind);
    /**
     * Search, default-suggest and filter are POSTs without auth whose criteria travel in the body;
     * the first two share SearchResponse.
     */
    @POST("content/search")
    Call<SearchResponse> getSearchData(@Body RequestBody login);
    @POST("content/default-suggest")
    Call<SearchResponse> getdefaultsuggest(@Body RequestBody login);
    @POST("content/filter")
    Call<SearchFilterResponse> getFilterSeeAll(@Body RequestBody login);
    @POST("content/share")
    Call<LikeDisLikeResponse> sendShareLog(@Header("Authorization") String auth,@Body RequestBody login);

}
