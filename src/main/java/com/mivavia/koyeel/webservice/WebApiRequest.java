/*
 * Wraps each backend endpoint of the music and caller-tune service in one method that checks
 * connectivity, enqueues a Retrofit call and reports back through a three-outcome listener.
 * getInstance must run before any request method, because it stores the webservice proxy from
 * WebServiceFactory and the Activity used by every connectivity check in static fields shared by
 * the single instance, and each later getInstance call replaces both. Each request method then
 * either calls onNoNetwork at once on the calling thread, or enqueues the call and later calls
 * onSuccess with the parsed body or onError when there is no body or the call fails. A few methods
 * build a full JSON file URL from an id before calling. Two small helpers build request bodies,
 * and getMimeType looks up a MIME type from a URL.
 */
package com.mivavia.koyeel.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.google.gson.JsonObject;
import com.mivavia.koyeel.helpers.NetworkUtils;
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

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no per-request state of its own: everything a request needs comes from the static fields
 * set by getInstance and from the method arguments, so overlapping requests do not interfere
 * through this object.
 */
public class WebApiRequest {
    /**
     * Each request method reaches exactly one of these three methods: onNoNetwork on the offline
     * path, or one of onSuccess and onError from the Retrofit callback. onSuccess receives a raw
     * Api_Response, so the listener must know which payload type the method it called delivers,
     * for example Home_Response for GetHome or JsonObject for the like and charge calls, and cast
     * to match.
     */
    public interface APIRequestDataCallBack {
        /**
         * Receives the non-null body of a finished response; Retrofit leaves body() null for
         * non-2xx status codes, so an HTTP error never reaches this method.
         */
        void onSuccess(Api_Response apiResponse);

        /**
         * Used both when a response arrives without a body, such as a 404 or 500, and when
         * Retrofit reports a transport or conversion failure; the listener cannot tell these cases
         * apart.
         */
        void onError();

        /**
         * Runs synchronously, before the request method returns, when the NetworkUtils check
         * fails; no Call is created on that path.
         */
        void onNoNetwork();
    }

    /**
     * Has the same three outcomes and the same raw Api_Response argument as
     * APIRequestDataCallBack, but it is a separate type, so a listener written for one cannot be
     * passed where the other is declared.
     */
    public interface APIArrayRequestDataCallBack {
        void onSuccess(Api_Response apiResponse);

        void onError();

        void onNoNetwork();
    }

    /**
     * Created eagerly when the class loads; getInstance always returns this same object, so all
     * callers share the static fields below.
     */
    private static WebApiRequest ourInstance = new WebApiRequest();
    /**
     * Retrofit proxy for the endpoint interface. It is null until the first getInstance call, and
     * every request method dereferences it once the network check passes.
     */
    private static webservice apiService;
    /**
     * Context passed to every NetworkUtils check. It is replaced on each getInstance call, so the
     * Activity passed most recently is the one used, and this static reference keeps that Activity
     * reachable until it is replaced.
     */
    static private Activity currentActivity;
    static private ProgressDialog mDialog;

    /**
     * Refreshes the shared proxy and Activity from the argument and hands back the singleton.
     * Callers normally chain a request method onto the result, so each screen's requests use that
     * screen's Activity.
     */
    public static WebApiRequest getInstance(Activity mActivity, boolean IsProgressDialogNeed) {
        // Fetched from the factory again on every call, so all requests made after this go through
        // whatever proxy the factory returns for this Activity.
        apiService = WebServiceFactory
                .getInstance(mActivity);
        // Requests enqueued earlier keep their own Call and listener, so swapping the Activity
        // here does not redirect results that are already pending.
        currentActivity = mActivity;
        return ourInstance;
    }

    private WebApiRequest() {
    }

    /**
     * Returns the MIME type registered for the URL's file extension, or null when none can be
     * found. Example: for "cover.jpg" the extracted extension is "jpg", and the platform map gives
     * "image/jpeg".
     */
    public static String getMimeType(String url) {
        String type = null;
        // The platform helper removes any query or fragment before taking the text after the last
        // dot, so "a/b.mp3?x=1" yields "mp3".
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // Guards the map lookup; the singleton also returns null for extensions it does not know,
        // so null can come from either branch.
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }


    /**
     * Wraps a string in a RequestBody with media type text/plain. Because that media type names no
     * charset, OkHttp encodes the text as UTF-8 and adds that charset to the content type.
     */
    public RequestBody getStringRequestBody(String value) {
        return RequestBody.create(
                MediaType.parse("text/plain"), value);
    }

    public RequestBody getImageRequestBody(File value) {
        return RequestBody.create(
                MediaType.parse("image/*"), value);
    }

    /**
     * Requests the Home_Response payload for the subscriber number, language id and app version
     * passed in, plus one fixed fourth argument.
     */
    public void GetHome(String msisdn, String languageID, String android_app_version, final APIRequestDataCallBack apiRequestDataCallBack) {
        // The check uses the Activity from the last getInstance call, not any Activity passed
        // here; the same holds for every request method below.
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            // Debug log of the arguments. The trailing "test" is the same literal that is sent as
            // the fourth parameter on the next line, appended with no separator before it.
            Log.d("TAG", "GetHome:  " + msisdn + " " + languageID + " " + android_app_version + "test");
            // The fourth argument is always the literal "test"; callers cannot change it through
            // this method.
            Call<Api_Response<Home_Response>> call = apiService.getHome(msisdn, languageID, android_app_version, "test");
            // enqueue returns immediately. The anonymous callback runs later, once the HTTP
            // exchange finishes or fails, and that is when it calls the listener.
            call.enqueue(new Callback<Api_Response<Home_Response>>() {
                @Override
                public void onResponse(Call<Api_Response<Home_Response>> call, Response<Api_Response<Home_Response>> response) {
                    // Retrofit gives a null body for non-2xx status codes, so, for example, a 500
                    // reply is routed to onError here rather than to onSuccess.
                    if (response != null && response.body() != null) {
                        apiRequestDataCallBack.onSuccess(response.body());

                    } else {
                        apiRequestDataCallBack.onError();
                    }

                }

                @Override
                public void onFailure(Call<Api_Response<Home_Response>> call, Throwable t) {
                    // onFailure covers I/O errors, such as timeouts or refused connections, and
                    // exceptions while converting the response. t.getMessage() may be null, and
                    // string concatenation then logs "Failnull".
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });

        } else {
            // Offline path: no Call is built, and the listener hears back before GetHome returns,
            // so callers must not assume the result arrives after they finish their own setup.
            apiRequestDataCallBack.onNoNetwork();
        }

    }

    /**
     * Sends the chosen language id for the subscriber. The reply stays an untyped JsonObject
     * inside Api_Response, so the listener has to read its fields by name.
     */
    public void setLang(String msisdn, String languageId, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<JsonObject>> call = apiService.setLang(msisdn, languageId);
            call.enqueue(new Callback<Api_Response<JsonObject>>() {
                @Override
                public void onResponse(Call<Api_Response<JsonObject>> call, Response<Api_Response<JsonObject>> response) {
                    if (response != null && response.body() != null) {
                        apiRequestDataCallBack.onSuccess(response.body());

                    } else {
                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<JsonObject>> call, Throwable t) {
                    // Failures here and in most methods of this class are logged under the
                    // "HomeResponse" tag, so filtering the log by tag does not separate the
                    // endpoints.
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }
    }

    /**
     * Fetches the App_Info_Response payload; it takes no request arguments, only the listener.
     */
    public void GetApp_Info(final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<App_Info_Response>> call = apiService.getAppInfo();
            call.enqueue(new Callback<Api_Response<App_Info_Response>>() {
                @Override
                public void onResponse(Call<Api_Response<App_Info_Response>> call, Response<Api_Response<App_Info_Response>> response) {
                    if (response != null && response.body() != null) {

                        apiRequestDataCallBack.onSuccess(response.body());
                    } else {

                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<App_Info_Response>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }
    }

    /**
     * Fetches the Search payload with no query arguments; results for a keyword come from
     * SearchResult instead.
     */
    public void GetSearch(final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<Search>> call = apiService.getSearch();
            call.enqueue(new Callback<Api_Response<Search>>() {
                @Override
                public void onResponse(Call<Api_Response<Search>> call, Response<Api_Response<Search>> response) {
                    if (response != null && response.body() != null) {

                        apiRequestDataCallBack.onSuccess(response.body());

                    } else {

                        apiRequestDataCallBack.onError();
                    }

                }

                @Override
                public void onFailure(Call<Api_Response<Search>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }

    }

    /**
     * Searches by keyword and sends limit unchanged as an int. Zero or negative values are not
     * rejected here, and the literal "no_mobile" is appended as a third argument.
     */
    public void SearchResult(String keyword, int limit, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<SearchResultWrapper>> call = apiService.searchResult(keyword, limit, "no_mobile");
            call.enqueue(new Callback<Api_Response<SearchResultWrapper>>() {
                @Override
                public void onResponse(Call<Api_Response<SearchResultWrapper>> call, Response<Api_Response<SearchResultWrapper>> response) {
                    if (response != null && response.body() != null) {

                        apiRequestDataCallBack.onSuccess(response.body());

                    } else {

                        apiRequestDataCallBack.onError();
                    }

                }

                @Override
                public void onFailure(Call<Api_Response<SearchResultWrapper>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }

    }

    /**
     * Uses the same keyword and limit shape as SearchResult, but calls a different endpoint, adds
     * no fixed third argument and returns a Caller_Tune_Search_Response payload.
     */
    public void SearchCallerTune(String keyword, int limit, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<Caller_Tune_Search_Response>> call = apiService.searchCallerTune(keyword, limit);
            call.enqueue(new Callback<Api_Response<Caller_Tune_Search_Response>>() {
                @Override
                public void onResponse(Call<Api_Response<Caller_Tune_Search_Response>> call, Response<Api_Response<Caller_Tune_Search_Response>> response) {
                    if (response != null && response.body() != null) {

                        apiRequestDataCallBack.onSuccess(response.body());

                    } else {

                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<Caller_Tune_Search_Response>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }

    }

    /**
     * Requests recommendations for one subscriber number. Like SearchResult and GetSeeALL, it adds
     * the literal "no_mobile" after the caller's arguments.
     */
    public void SearchRecomended(String msisdn, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<SearchRecommendResponse>> call = apiService.searchRecomended(msisdn, "no_mobile");
            call.enqueue(new Callback<Api_Response<SearchRecommendResponse>>() {
                @Override
                public void onResponse(Call<Api_Response<SearchRecommendResponse>> call, Response<Api_Response<SearchRecommendResponse>> response) {
                    if (response != null && response.body() != null) {

                        apiRequestDataCallBack.onSuccess(response.body());

                    } else {

                        apiRequestDataCallBack.onError();
                    }

                }

                @Override
                public void onFailure(Call<Api_Response<SearchRecommendResponse>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }

    }

    /**
     * Requests a MyMusicWrapper for the given subscriber number, passing limit through unchanged.
     */
    public void MyMusic(String musisdn, int limit, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<MyMusicWrapper>> call = apiService.myMusic(musisdn, limit);
            call.enqueue(new Callback<Api_Response<MyMusicWrapper>>() {
                @Override
                public void onResponse(Call<Api_Response<MyMusicWrapper>> call, Response<Api_Response<MyMusicWrapper>> response) {
                    if (response != null && response.body() != null) {

                        apiRequestDataCallBack.onSuccess(response.body());

                    } else {

                        apiRequestDataCallBack.onError();
                    }

                }

                @Override
                public void onFailure(Call<Api_Response<MyMusicWrapper>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }

    }

    /**
     * Sends the MAC address string through apiService.macAddress and delivers a DataModel payload;
     * the string is not validated or normalised first.
     */
    public void GetData(String mac_address, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<DataModel>> call = apiService.macAddress(mac_address);
            call.enqueue(new Callback<Api_Response<DataModel>>() {
                @Override
                public void onResponse(Call<Api_Response<DataModel>> call, Response<Api_Response<DataModel>> response) {
                    if (response != null && response.body() != null) {

                        apiRequestDataCallBack.onSuccess(response.body());


                    } else {

                        apiRequestDataCallBack.onError();
                    }

                }

                @Override
                public void onFailure(Call<Api_Response<DataModel>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }

    }

    /**
     * Forwards its ten caller arguments to apiService.seeAll in signature order and inserts the
     * literal "no_mobile" between category and langId. A new parameter must be placed at the
     * matching position in both lists, or later values shift into the wrong slots.
     */
    public void GetSeeALL(String apiName, String action, String msisdn, int limit, int offset, String order, String orderAs, String match
            , String category, String langId, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<SearchResult_Album>> call = apiService.seeAll(apiName, action, msisdn, limit, offset, order, orderAs, match, category, "no_mobile",langId);
            call.enqueue(new Callback<Api_Response<SearchResult_Album>>() {
                @Override
                public void onResponse(Call<Api_Response<SearchResult_Album>> call, Response<Api_Response<SearchResult_Album>> response) {
                    if (response != null && response.body() != null) {
                        // The typed local is only passed on; onSuccess still takes the raw
                        // Api_Response, so the listener casts the payload to SearchResult_Album.
                        Api_Response<SearchResult_Album> albumAllResponse = response.body();
                        apiRequestDataCallBack.onSuccess(albumAllResponse);

                    } else {
                        apiRequestDataCallBack.onError();

                    }

                }

                @Override
                public void onFailure(Call<Api_Response<SearchResult_Album>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }

    }

    /**
     * Fetches a PlayList_Response from getPlaylist, passing send and keyword in that order.
     */
    public void GetPlayListCall(String send, String msisdn, String keyword, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<PlayList_Response>> call = apiService.getPlaylist(send, keyword);
            call.enqueue(new Callback<Api_Response<PlayList_Response>>() {
                @Override
                public void onResponse(Call<Api_Response<PlayList_Response>> call, Response<Api_Response<PlayList_Response>> response) {
                    if (response != null && response.body() != null) {

                        apiRequestDataCallBack.onSuccess(response.body());
                    } else {

                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<PlayList_Response>> call, Throwable t) {
                    // Failures here and in the next three methods are logged under the
                    // "PlayList_Response" tag rather than "HomeResponse".
                    Log.e("PlayList_Response", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }

    }

    /**
     * Fetches a PlayList_Response for a single keyword through getSongPlayFromLink. It shares its
     * payload type with GetPlayListCall, so one listener can handle both.
     */
    public void GetSongPlayFromLinkCall(String keyword, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<PlayList_Response>> call = apiService.getSongPlayFromLink(keyword);
            call.enqueue(new Callback<Api_Response<PlayList_Response>>() {
                @Override
                public void onResponse(Call<Api_Response<PlayList_Response>> call, Response<Api_Response<PlayList_Response>> response) {
                    if (response != null && response.body() != null) {

                        apiRequestDataCallBack.onSuccess(response.body());
                    } else {

                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<PlayList_Response>> call, Throwable t) {
                    Log.e("PlayList_Response", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }

    }

    /**
     * Loads a PlayList_Response from getPlaylistTrack, passing msisdn and albumId as its second
     * and third arguments.
     */
    public void GetPlayListTrackCall(String send, String msisdn, String albumId, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<PlayList_Response>> call = apiService.getPlaylistTrack(null, msisdn, albumId);
            call.enqueue(new Callback<Api_Response<PlayList_Response>>() {
                @Override
                public void onResponse(Call<Api_Response<PlayList_Response>> call, Response<Api_Response<PlayList_Response>> response) {
                    if (response != null && response.body() != null) {

                        apiRequestDataCallBack.onSuccess(response.body());
                    } else {

                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<PlayList_Response>> call, Throwable t) {
                    Log.e("PlayList_Response", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }

    }

    /**
     * Loads a RelatedAlbumPlayList, forwarding keyword, m and albumId in that order.
     */
    public void GetRelatedPlayListCall(String keyword, String m, String albumId, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<RelatedAlbumPlayList>> call = apiService.getRelatedPlaylist(keyword, m, albumId);
            call.enqueue(new Callback<Api_Response<RelatedAlbumPlayList>>() {
                @Override
                public void onResponse(Call<Api_Response<RelatedAlbumPlayList>> call, Response<Api_Response<RelatedAlbumPlayList>> response) {
                    if (response != null && response.body() != null) {

                        apiRequestDataCallBack.onSuccess(response.body());
                    } else {

                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<RelatedAlbumPlayList>> call, Throwable t) {
                    Log.e("PlayList_Response", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                    // Runs only after onError returns, so if the listener throws, this debug line
                    // is never written.
                    Log.d("API_RESPONSE", call.toString());
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }

    }

    /**
     * Posts the six strings to apiService.setRBT in signature order, verify_code last. The reply
     * is an untyped JsonObject whose fields the listener must read itself.
     */
    public void SetRBT(String msisdn, String andoid_os, String album_id, String track_id, String operator, String verify_code, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<JsonObject>> call = apiService.setRBT(msisdn, andoid_os, album_id, track_id, operator, verify_code);
            call.enqueue(new Callback<Api_Response<JsonObject>>() {
                @Override
                public void onResponse(Call<Api_Response<JsonObject>> call, Response<Api_Response<JsonObject>> response) {
                    if (response != null && response.body() != null) {
                        apiRequestDataCallBack.onSuccess(response.body());

                    } else {
                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<JsonObject>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }
    }

    /**
     * Forwards send, msisdn and album_id to apiService.codeRBT in that order; the listener reads
     * the result from a JsonObject payload.
     */
    public void CodeRBT(String send, String msisdn, String album_id, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<JsonObject>> call = apiService.codeRBT(send, msisdn, album_id);
            call.enqueue(new Callback<Api_Response<JsonObject>>() {
                @Override
                public void onResponse(Call<Api_Response<JsonObject>> call, Response<Api_Response<JsonObject>> response) {
                    if (response != null && response.body() != null) {
                        apiRequestDataCallBack.onSuccess(response.body());
                    } else {
                        apiRequestDataCallBack.onError();
                    }

                }

                @Override
                public void onFailure(Call<Api_Response<JsonObject>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }
    }

    /**
     * Fetches a static per-artist JSON file instead of a query endpoint. The full URL is built
     * here from artistId and passed to apiService.getArtist as a single string.
     */
    public void GetArtist(String msisdn, String artistId, final APIRequestDataCallBack apiRequestDataCallBack) {

        // Example: artistId "42" produces ".../artist/artist-42.json". The id is concatenated as
        // is, with no encoding, and a null id becomes "artist-null.json".
        String url = "https://api.tunes.example/app_files/web/artist/artist-" + artistId + ".json";

        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            // From here on, the handling of success, error and no network is the same as in the
            // query-based methods; only the request target differs.
            Call<Api_Response<GetArtistModel>> call = apiService.getArtist(url);
            call.enqueue(new Callback<Api_Response<GetArtistModel>>() {
                @Override
                public void onResponse(Call<Api_Response<GetArtistModel>> call, Response<Api_Response<GetArtistModel>> response) {
                    if (response != null && response.body() != null) {

                        apiRequestDataCallBack.onSuccess(response.body());
                    } else {

                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<GetArtistModel>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }
    }

    /**
     * The first of three like calls, for album, track and artist, that share the same shape: a
     * subscriber number plus one id, with a JsonObject reply.
     */
    public void AlbumLike(String msisdn, String albumId, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<JsonObject>> call = apiService.albumLike(msisdn, albumId);
            call.enqueue(new Callback<Api_Response<JsonObject>>() {
                @Override
                public void onResponse(Call<Api_Response<JsonObject>> call, Response<Api_Response<JsonObject>> response) {
                    if (response != null && response.body() != null) {
                        apiRequestDataCallBack.onSuccess(response.body());

                    } else {
                        apiRequestDataCallBack.onError();
                    }

                }

                @Override
                public void onFailure(Call<Api_Response<JsonObject>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }

    }

    /**
     * Same flow as AlbumLike, but the single id is a track id and goes to apiService.trackLike.
     */
    public void TrackLike(String msisdn, String trackId, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<JsonObject>> call = apiService.trackLike(msisdn, trackId);
            call.enqueue(new Callback<Api_Response<JsonObject>>() {
                @Override
                public void onResponse(Call<Api_Response<JsonObject>> call, Response<Api_Response<JsonObject>> response) {
                    if (response != null && response.body() != null) {
                        apiRequestDataCallBack.onSuccess(response.body());
                    } else {
                        apiRequestDataCallBack.onError();
                    }

                }

                @Override
                public void onFailure(Call<Api_Response<JsonObject>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }

    }

    /**
     * Same flow as AlbumLike, with the artist id forwarded to apiService.artistLike.
     */
    public void ArtsistLike(String msisdn, String aritstId, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<JsonObject>> call = apiService.artistLike(msisdn, aritstId);
            call.enqueue(new Callback<Api_Response<JsonObject>>() {
                @Override
                public void onResponse(Call<Api_Response<JsonObject>> call, Response<Api_Response<JsonObject>> response) {
                    if (response != null && response.body() != null) {
                        apiRequestDataCallBack.onSuccess(response.body());
                    } else {
                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<JsonObject>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }

    }

    /**
     * Fetches the LanguageModel payload; it takes no request arguments, only the listener.
     */
    public void Language(final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<LanguageModel>> call = apiService.language();
            call.enqueue(new Callback<Api_Response<LanguageModel>>() {
                @Override
                public void onResponse(Call<Api_Response<LanguageModel>> call, Response<Api_Response<LanguageModel>> response) {
                    if (response != null && response.body() != null) {


                        apiRequestDataCallBack.onSuccess(response.body());

                    } else {

                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<LanguageModel>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }
    }

    /**
     * Fetches the DownloadModel payload with no request arguments.
     */
    public void Download(final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<DownloadModel>> call = apiService.download();
            call.enqueue(new Callback<Api_Response<DownloadModel>>() {
                @Override
                public void onResponse(Call<Api_Response<DownloadModel>> call, Response<Api_Response<DownloadModel>> response) {
                    if (response != null && response.body() != null) {


                        apiRequestDataCallBack.onSuccess(response.body());

                    } else {

                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<DownloadModel>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }
    }

    /**
     * Sends msisdn, album_id, packageId, trackId and operator to charge_per_download in that
     * order. Failures are logged under the "charge_per_download" tag.
     */
    public void chargePerDownload(String msisdn, String album_id, String packageId, String trackId, String operator, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<JsonObject>> call = apiService.charge_per_download(msisdn, album_id, packageId, trackId, operator);
            call.enqueue(new Callback<Api_Response<JsonObject>>() {
                @Override
                public void onResponse(Call<Api_Response<JsonObject>> call, Response<Api_Response<JsonObject>> response) {
                    if (response != null && response.body() != null) {
                        apiRequestDataCallBack.onSuccess(response.body());

                    } else {

                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<JsonObject>> call, Throwable t) {
                    Log.e("charge_per_download", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }
    }

    /**
     * The argument order differs from chargePerDownload: send comes first and msisdn last,
     * matching charge_download_api, so a caller switching between the two must reorder its values.
     */
    public void chargeDownloadAPI(String send, String album_id, String packageId, String trackId, String msisdn, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<JsonObject>> call = apiService.charge_download_api(send, album_id, packageId, trackId, msisdn);
            call.enqueue(new Callback<Api_Response<JsonObject>>() {
                @Override
                public void onResponse(Call<Api_Response<JsonObject>> call, Response<Api_Response<JsonObject>> response) {
                    if (response != null && response.body() != null) {
                        apiRequestDataCallBack.onSuccess(response.body());

                    } else {

                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<JsonObject>> call, Throwable t) {
                    Log.e("charge_download_api", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }
    }

    /**
     * Requests the PremiumUser payload for one subscriber number; failures are logged under
     * "get_number".
     */
    public void getNumber(String msisdn, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<PremiumUser>> call = apiService.get_number(msisdn);
            call.enqueue(new Callback<Api_Response<PremiumUser>>() {
                @Override
                public void onResponse(Call<Api_Response<PremiumUser>> call, Response<Api_Response<PremiumUser>> response) {
                    if (response != null && response.body() != null) {

                        apiRequestDataCallBack.onSuccess(response.body());
                    } else {

                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<PremiumUser>> call, Throwable t) {
                    Log.e("get_number", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }
    }

    /**
     * Sends msisdn and operator to get_update_download and delivers the untyped JsonObject reply.
     */
    public void getUpdateDownload(String msisdn, String operator, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<JsonObject>> call = apiService.get_update_download(msisdn, operator);
            call.enqueue(new Callback<Api_Response<JsonObject>>() {
                @Override
                public void onResponse(Call<Api_Response<JsonObject>> call, Response<Api_Response<JsonObject>> response) {
                    if (response != null && response.body() != null) {
                        apiRequestDataCallBack.onSuccess(response.body());

                    } else {

                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<JsonObject>> call, Throwable t) {
                    Log.e("get_update_download", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }
    }

    /**
     * Forwards the five strings in signature order, with rbt_code fourth and operator fifth;
     * failures are logged under "setDownload".
     */
    public void setDownload(String msisdn, String album_id, String track_id, String rbt_code, String operator, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<JsonObject>> call = apiService.setDownload(msisdn, album_id, track_id, rbt_code, operator);
            call.enqueue(new Callback<Api_Response<JsonObject>>() {
                @Override
                public void onResponse(Call<Api_Response<JsonObject>> call, Response<Api_Response<JsonObject>> response) {
                    if (response != null && response.body() != null) {
                        apiRequestDataCallBack.onSuccess(response.body());

                    } else {

                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<JsonObject>> call, Throwable t) {
                    Log.e("setDownload", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }
    }

    /**
     * Passes its arguments to apiService.sendDcmaReport in a different order: sendReport, which is
     * last here, goes first, followed by name, record_label and email.
     */
    public void sendDcmaReport(String name, String record_label, String email, String sendReport, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<JsonObject>> call = apiService.sendDcmaReport(sendReport, name, record_label, email);
            call.enqueue(new Callback<Api_Response<JsonObject>>() {
                @Override
                public void onResponse(Call<Api_Response<JsonObject>> call, Response<Api_Response<JsonObject>> response) {
                    if (response != null && response.body() != null) {
                        apiRequestDataCallBack.onSuccess(response.body());

                    } else {

                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<JsonObject>> call, Throwable t) {
                    // Failures share the "setDownload" log tag with the previous method, so their
                    // log lines look the same.
                    Log.e("setDownload", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }
    }

    /**
     * Forwards message, rbtCode and msisdn unchanged and in order to apiService.getDonwloadCode,
     * and delivers a JsonObject reply.
     */
    public void getDownloadMessage(String message, String rbtCode, String msisdn, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<JsonObject>> call = apiService.getDonwloadCode(message, rbtCode, msisdn);
            call.enqueue(new Callback<Api_Response<JsonObject>>() {
                @Override
                public void onResponse(Call<Api_Response<JsonObject>> call, Response<Api_Response<JsonObject>> response) {
                    if (response != null && response.body() != null) {
                        apiRequestDataCallBack.onSuccess(response.body());
                    } else {
                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<JsonObject>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }

    }

    /**
     * Sends the subscriber number together with a reason string to getDeleteCharged; the listener
     * reads the JsonObject reply by field name.
     */
    public void getDeleteCharged(String msisdn, String msisdn_reason, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<JsonObject>> call = apiService.getDeleteCharged(msisdn, msisdn_reason);
            call.enqueue(new Callback<Api_Response<JsonObject>>() {
                @Override
                public void onResponse(Call<Api_Response<JsonObject>> call, Response<Api_Response<JsonObject>> response) {
                    if (response != null && response.body() != null) {
                        apiRequestDataCallBack.onSuccess(response.body());
                    } else {
                        apiRequestDataCallBack.onError();
                    }

                }

                @Override
                public void onFailure(Call<Api_Response<JsonObject>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }

    }

    /**
     * Like GetArtist, builds the URL of a static JSON file, here under rbtHome/app, and fetches it
     * as a Caller_Tune_Response.
     */
    public void GetCallerTune(String m, final APIRequestDataCallBack apiRequestDataCallBack) {

        // Example: m "home" becomes ".../rbtHome/app/home.json". m is appended without encoding,
        // so a value containing a slash points into a nested path.
        String url = "https://api.tunes.example/app_files/rbtHome/app/" + m + ".json";

        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<Caller_Tune_Response>> call = apiService.getCallerTune(url);
            call.enqueue(new Callback<Api_Response<Caller_Tune_Response>>() {
                @Override
                public void onResponse(Call<Api_Response<Caller_Tune_Response>> call, Response<Api_Response<Caller_Tune_Response>> response) {
                    if (response != null && response.body() != null) {

                        apiRequestDataCallBack.onSuccess(response.body());
                    } else {

                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<Caller_Tune_Response>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }
    }

    /**
     * Builds the same URL and issues the same getCallerTune request as GetCallerTune; the two
     * differ only in name, so a change to one needs to be made in the other as well.
     */
    public void GetDataFromLink(String m, final APIRequestDataCallBack apiRequestDataCallBack) {

        String url = "https://api.tunes.example/app_files/rbtHome/app/" + m + ".json";

        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<Caller_Tune_Response>> call = apiService.getCallerTune(url);
            call.enqueue(new Callback<Api_Response<Caller_Tune_Response>>() {
                @Override
                public void onResponse(Call<Api_Response<Caller_Tune_Response>> call, Response<Api_Response<Caller_Tune_Response>> response) {
                    if (response != null && response.body() != null) {

                        apiRequestDataCallBack.onSuccess(response.body());
                    } else {

                        apiRequestDataCallBack.onError();
                    }
                }

                @Override
                public void onFailure(Call<Api_Response<Caller_Tune_Response>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }
    }

    /**
     * Sends two limits: the String limit goes third and the int limit1 fifth, followed by offset.
     * All six caller arguments keep their signature order.
     */
    public void callerTuneGetSeeALL(String api, String send, String limit, String keyword, int limit1, int offset, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<Caller_Tune_See_All_Response>> call = apiService.callerTuneSeeAll(api, send, limit, keyword, limit1, offset);
            call.enqueue(new Callback<Api_Response<Caller_Tune_See_All_Response>>() {
                @Override
                public void onResponse(Call<Api_Response<Caller_Tune_See_All_Response>> call, Response<Api_Response<Caller_Tune_See_All_Response>> response) {
                    if (response != null && response.body() != null) {
                        apiRequestDataCallBack.onSuccess(response.body());
                    } else {
                        apiRequestDataCallBack.onError();
                    }

                }

                @Override
                public void onFailure(Call<Api_Response<Caller_Tune_See_All_Response>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }

    }

    /**
     * Passes api and msisdn to getNotification and delivers a Notification_Response payload
     * through the shared listener contract.
     */
    public void notificationCall(String api, String msisdn, final APIRequestDataCallBack apiRequestDataCallBack) {
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            Call<Api_Response<Notification_Response>> call = apiService.getNotification(api, msisdn);
            call.enqueue(new Callback<Api_Response<Notification_Response>>() {
                @Override
                public void onResponse(Call<Api_Response<Notification_Response>> call, Response<Api_Response<Notification_Response>> response) {
                    if (response != null && response.body() != null) {
                        apiRequestDataCallBack.onSuccess(response.body());
                    } else {
                        apiRequestDataCallBack.onError();
                    }

                }

                @Override
                public void onFailure(Call<Api_Response<Notification_Response>> call, Throwable t) {
                    Log.e("HomeResponse", "Fail" + t.getMessage());
                    apiRequestDataCallBack.onError();
                }
            });
        } else {
            apiRequestDataCallBack.onNoNetwork();
        }

    }
}
