/*
 * WorkManager job that uploads the locally stored user log history and then re-enqueues itself as
 * a one-time request for the next 11:00 that needs a network, forming a daily chain. On API 28 and
 * later the work runs on the main executor with the worker's context; on earlier versions it needs
 * a live MainActivityHome instance. uploadToServer builds a single JSON body from preferences,
 * device data and every UserLogHistorySQL row and POSTs it with Volley. It clears the local table
 * only when the reply contains a "success" key.
 */
package com.mivavia.koyeel.services.userlogs;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.services.userlogs.database.model.UserLogHistoryModel;
import com.mivavia.koyeel.services.userlogs.database.sqlqueries.UserLogHistorySQL;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.util.Utils;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserLogsWorker extends Worker {

    private final String TAG = "UserLogsWorker";
    Context mContext;

    public UserLogsWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }

    @Override
    public Result doWork() {

        try {

            Log.d(TAG, "onErrorResponse: Worker registered ");

            // Schedule the next run for 11:00, tomorrow if that time has already passed today
            Calendar targetCal = Calendar.getInstance();
            Calendar currentCal = Calendar.getInstance();
            targetCal.set(Calendar.HOUR_OF_DAY, 11);
            targetCal.set(Calendar.MINUTE, 0);
            targetCal.set(Calendar.SECOND, 0);

            // Example: at 14:30 the 11:00 target has passed, so it moves to 11:00 tomorrow and the
            // delay is 20.5 hours; at 09:15 the delay is about 1 hour 45 minutes. Milliseconds are
            // not zeroed, so the delay can be off by less than a second.
            if (targetCal.before(currentCal))
                targetCal.add(Calendar.HOUR_OF_DAY, 24);


            Constraints constraints = new Constraints.Builder()
                    .setRequiresCharging(false)
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            // Because the request is one-time, the schedule continues only while each run reaches
            // the enqueue below. The "tag.send.log" tag lets queued runs be found or cancelled by
            // name.
            final OneTimeWorkRequest request =
                    new OneTimeWorkRequest.Builder(UserLogsWorker.class)
                            .setConstraints(constraints)
                            .setInitialDelay(targetCal.getTimeInMillis() - currentCal.getTimeInMillis(), TimeUnit.MILLISECONDS)
                            .addTag("tag.send.log")
                            .build();


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {


                // The lambda is posted to the main thread and doWork returns success at once. The
                // database read, upload and re-enqueue therefore happen after the worker has
                // finished, and the surrounding try does not catch exceptions they throw.
                mContext.getMainExecutor().execute(() -> {

                    UserLogHistorySQL userLogHistorySQL = new UserLogHistorySQL(mContext);
                    List<UserLogHistoryModel> list_users = userLogHistorySQL.getUserHistoryLog();
                    // The upload is skipped when there are no rows, but the next run is enqueued
                    // either way.
                    if (list_users.size() > 0) {
                        Log.d(TAG, "onErrorResponse: Worker inside1 ");

                        uploadToServer(mContext);
                    }

                    WorkManager
                            .getInstance(mContext)
                            .enqueue(request);
                });

            } else {

                // Before API 28 everything depends on MainActivityHome being alive. When it is
                // null, neither the upload nor the next run is scheduled, which ends the chain,
                // yet success is still returned.
                if (MainActivityHome.getActivityInstance() != null) {
                    Log.d(TAG, "onErrorResponse: Worker inside1 ");

                    uploadToServer(MainActivityHome.getActivityInstance());
                    WorkManager
                            .getInstance(MainActivityHome.getActivityInstance())
                            .enqueue(request);

                }
            }

            // Success only means the work was started or skipped; the upload's outcome arrives
            // later in Volley callbacks.
            return Result.success();
        } catch (Exception e) {
            Log.d(TAG, "onErrorResponse: Worker error " + e.toString());
            // Failure is returned only for exceptions thrown on the worker thread, such as while
            // building the request.
            return Result.failure();
        }
    }

    /**
     * Turns stored language codes into names through Returnlanguagename. A single code maps
     * directly, so "3" gives "Saraiki", and an empty string goes through 0 to an empty name. A
     * non-numeric code throws NumberFormatException.
     */
    private String getLanguagesName(String lang_code) {


        if (lang_code.contains(",")) {
            StringBuilder lang_name = new StringBuilder();

            String[] user_language_array = lang_code.split(",");
            // In the comma-separated case each name is followed by a comma, and Integer.parseInt
            // throws on an entry with spaces, such as " 2" from "1, 2".
            for (int i = 0; i < user_language_array.length - 1; i++) {
                lang_name.append(Returnlanguagename(Integer.parseInt(user_language_array[i]))).append(",");
            }
            return lang_name.toString();

        } else {

            return Returnlanguagename(!lang_code.equals("") ? Integer.parseInt(lang_code) : 0);
        }

    }

    /**
     * Each call creates its own Volley queue, which is stopped in either callback. The body has
     * the shape {"UserLogs": {user and device fields, "userLogsHistory": [one object per stored
     * row]}}.
     */
    private void uploadToServer(Context context) {

        try {
            Log.d(TAG, "onErrorResponse: Worker inside2 ");
            BasePreferenceHelper basePreferenceHelper = new BasePreferenceHelper(context);

            UserLogHistorySQL userLogHistorySQL = new UserLogHistorySQL(context);


            Log.d(TAG, "Logs: " + "in here");


            // Instantiate the RequestQueue.
            RequestQueue queue = Volley.newRequestQueue(context);
            String url = "https://logs.app-host.example/api/insert_logs";


            JSONObject parent_jsonObject = new JSONObject();
            // Preference keys such as "MSISDN", "query" and "country" are sent as stored, so the
            // payload carries whatever earlier code saved under them.
            String msisdn = basePreferenceHelper.getStringPrefrence("MSISDN");

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", "1");
            jsonObject.put("user_id", Utils.getRandomNumber());
            jsonObject.put("msisdn", msisdn);
            // Falls back to the stored UserAndroidId when getMacAddr returns an empty string.
            jsonObject.put("macaddress", Helper.getMacAddr().equals("") ?
                    basePreferenceHelper.getStringPrefrence("UserAndroidId") : Helper.getMacAddr());
            // A non-empty user_language preference wins; only when it is empty are names built
            // from the stored language codes.
            jsonObject.put("language", Utils.removeLastChars(basePreferenceHelper.getStringPrefrence("user_language").equals("")
                    ? getLanguagesName(basePreferenceHelper.getLanguage()) : basePreferenceHelper.getStringPrefrence("user_language"), 1));
            jsonObject.put("user_ip", basePreferenceHelper.getStringPrefrence("query"));
            jsonObject.put("user_country", basePreferenceHelper.getStringPrefrence("country"));
            jsonObject.put("user_state", basePreferenceHelper.getStringPrefrence("regionName"));
            jsonObject.put("user_city", basePreferenceHelper.getStringPrefrence("city"));
            // An empty subscribe preference is sent as "Unsubscribe".
            jsonObject.put("is_subscribed", basePreferenceHelper.getStringPrefrence("subscribe").equals("") ? "Unsubscribe" : basePreferenceHelper.getStringPrefrence("subscribe"));
            jsonObject.put("application", "app");
            jsonObject.put("DeviceType", "app");
            jsonObject.put("OsName", "");
            jsonObject.put("MobileModel", Build.MODEL);
            jsonObject.put("OsVersion", String.valueOf(77));
            jsonObject.put("created_datetime", Utils.getDateTime());

            JSONArray jsonArray = new JSONArray();

            // The table is read again here rather than taken from doWork, so the upload holds the
            // rows present at this moment.
            List<UserLogHistoryModel> list_users = userLogHistorySQL.getUserHistoryLog();

            for (int i = 0; i < list_users.size(); i++) {

                JSONObject logHis = new JSONObject();


                UserLogHistoryModel obj_list = list_users.get(i);
                logHis.put("u_log_id", obj_list.getId());
                logHis.put("track_id", obj_list.getTrack_id());
                logHis.put("track_category", obj_list.getTrack_category());
                logHis.put("track_name", obj_list.getTrack_name());
                logHis.put("track_time", obj_list.getTrack_time());
                logHis.put("page_url", obj_list.getPage_url());
                logHis.put("referrer_url", obj_list.getReferrer_url());

                jsonArray.put(i, logHis);
            }

            Log.d(TAG, "uploadToServer: " + jsonArray.toString());
            jsonObject.put("userLogsHistory", jsonArray);
            parent_jsonObject.put("UserLogs", jsonObject);

            Log.d(TAG, "uploadToServer: " + parent_jsonObject.toString());


            JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, url, parent_jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Stopping the queue ends its dispatcher threads once this single
                            // request is done; the next upload creates a new queue.
                            queue.stop();
                            if (response != null) {
                                // Rows are deleted only when the reply has a "success" key,
                                // whatever its value. After an error or any other reply they stay
                                // and are sent again on the next run.
                                if (response.has("success")) {
                                    userLogHistorySQL.deleteUserHistoryLog();
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d(TAG, "onErrorResponse: " + error.getMessage() + " " + error.getLocalizedMessage());
                    queue.stop();
                }
            });

            queue.add(stringRequest);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Maps language codes 1 to 8 to names. Any other code, including the 0 used for an empty
     * preference, yields an empty string.
     */
    public String Returnlanguagename(int i) {
        switch (i) {
            case 1:
                return "Urdu";

            case 2:
                return "Punjabi";

            case 3:
                return "Saraiki";

            case 4:
                return "Sindhi";

            case 5:
                return "Pashto";

            case 6:
                return "Balochi";

            case 7:
                return "Hindko";

            case 8:
                return "Brahvi";

            default:
                return "";

        }


    }
}
