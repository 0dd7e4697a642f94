/*
 * Shows the launch layout while network lookups store location fields taken from the public IP
 * address, then moves on to the next screen. onCreate sends the first request through getUserIp
 * and builds splashRunnable. onStart schedules that runnable and onStop cancels it, so navigation
 * happens only after the activity has stayed visible for the whole delay. A successful first
 * response passes its query value to getUserInformation, which sends one follow-up request and
 * writes country, regionName, city and query through AppSettings. onDestroy cancels the runnable
 * and stops whichever request queues were created.
 */
package com.mivavia.koyeel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.activities.verifyNumber.WelcomeKoyalActivity;
import com.mivavia.koyeel.utils.AppSettings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launch screen. It starts an IP geolocation lookup, then after 4000 ms opens MainActivityHome when
 * logged in or WelcomeKoyalActivity otherwise.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Set only as a side effect of openFromLink, to the launch intent's data URI as a string; it
     * stays null when the activity was not opened with data.
     */
    String link;
    AppSettings appSettings;
    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so it uses that thread's looper and the runnable runs on the UI thread.
     */
    private final Handler handler = new Handler();
    private Runnable splashRunnable;
    /**
     * Created lazily by getUserIp and kept so that onDestroy can stop it.
     */
    private RequestQueue ipRequestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);
        appSettings = AppSettings.sharedInstance(this);
        getUserIp();
        splashRunnable = new Runnable() {
            @Override
            public void run() {
                // ISLOGIN is read when the delay ends, not in onCreate, so a value saved in the
                // meantime is used.
                if (appSettings.getBoolean(AppSettings.ISLOGIN)) {
                    Intent intent = new Intent(SplashActivity.this, MainActivityHome.class);
                    // openFromLink has to run before link is read, because it is the only code
                    // that assigns link.
                    if (openFromLink()) {
                        intent.putExtra("fromShare", link);
                    }
                    startActivity(intent);
                    // finish removes the splash screen from the back stack, so pressing Back on
                    // the next screen does not return here.
                    finish();
                } else {
                    Intent intent = new Intent(SplashActivity.this, WelcomeKoyalActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        };
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posting in onStart rather than onCreate restarts the full wait on each return to the
        // foreground. For example, leaving after 3000 ms and coming back schedules a new 4000 ms
        // delay, not the remaining 1000 ms.
        handler.postDelayed(splashRunnable, 4000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Without this removal, the runnable would still fire while the activity is hidden and
        // start the next screen in the background.
        handler.removeCallbacks(splashRunnable);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(splashRunnable);
        // Each queue stays null until its first request is sent, hence the null checks before
        // stopping.
        if (ipRequestQueue != null) {
            ipRequestQueue.stop();
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public void getUserIp() {
        JsonObjectRequest jsonObjectRequest =
                new JsonObjectRequest
                        (Request.Method.GET,
                                "http://ip-api.com/json/?fields=status,message,country,countryCode,region,regionName,zip,lat,lon,timezone,isp,org,as,query",
                                null, new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    // Only a status of success, in any letter case, stores
                                    // anything. A failed or missing status leaves previously saved
                                    // values as they were.
                                    if (response != null && response.has("status") && response.getString("status").equalsIgnoreCase("success")) {
                                        appSettings.saveString("country", response.has("country") ? response.getString("country") : "");
                                        appSettings.saveString("regionName", response.has("regionName") ? response.getString("regionName") : "");
                                        // city is cleared here because this request's field list
                                        // does not ask for city; the follow-up lookup is what
                                        // fills it.
                                        appSettings.saveString("city", "");
                                        appSettings.saveString("query", response.has("query") ? response.getString("query") : "");
                                        // An absent query field is passed on as an empty string,
                                        // which makes getUserInformation send nothing.
                                        getUserInformation(response.has("query") ? response.getString("query") : "");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                Log.d("ContentValues", "onErrorResponse: " + error.toString());
                            }
                        });

        // All calls share one request queue, which is stopped in onDestroy.
        if (ipRequestQueue == null) {
            ipRequestQueue = Volley.newRequestQueue(this);
        }
        ipRequestQueue.add(jsonObjectRequest);
    }

    /**
     * Created only inside getUserInformation, so it also serves as a once-only flag for the
     * follow-up lookup.
     */
    private RequestQueue requestQueue;

    private void getUserInformation(String ip) {
        // Because of this guard, the follow-up request is sent at most once per activity instance:
        // the first call creates requestQueue, and every later call finds it non-null and sends
        // nothing.
        if (!ip.equals("") && requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
            final String ipAddress = ip;
            // The IP is appended as a path segment, so this request asks about that specific
            // address rather than the caller's own.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, "http://ip-api.com/json/" + ipAddress, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null) {
                                try {
                                    if (response.has("status")) {
                                        if (response.getString("status").equalsIgnoreCase("success")) {
                                            appSettings.saveString("country", response.has("country") ? response.getString("country") : "");
                                            appSettings.saveString("regionName", response.has("regionName") ? response.getString("regionName") : "");
                                            appSettings.saveString("city", response.has("city") ? response.getString("city") : "");
                                            appSettings.saveString("query", ipAddress);
                                        } else {
                                            appSettings.saveString("country", "");
                                            appSettings.saveString("regionName", "");
                                            appSettings.saveString("city", "");
                                            appSettings.saveString("query", ipAddress);
                                        }
                                    } else {
                                        appSettings.saveString("country", "");
                                        appSettings.saveString("regionName", "");
                                        appSettings.saveString("city", "");
                                        appSettings.saveString("query", ipAddress);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    appSettings.saveString("country", "");
                                    appSettings.saveString("regionName", "");
                                    appSettings.saveString("city", "");
                                    appSettings.saveString("query", ipAddress);
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("ContentValues", "onErrorResponse: " + error.toString());
                    appSettings.saveString("country", "");
                    appSettings.saveString("regionName", "");
                    appSettings.saveString("city", "");
                    appSettings.saveString("query", ipAddress);

                    getUserInformation(ipAddress);

                }
            });
            requestQueue.add(request);
        }
    }

    /**
     * Returns true when the launch intent carries a data URI, storing its string form in link
     * along the way; an intent without data returns false and leaves link unchanged.
     */
    private boolean openFromLink() {
        boolean fromLink = false;
        Intent appLinkIntent = getIntent();
        if (appLinkIntent != null) {
            Uri appLinkData = appLinkIntent.getData();
            if (appLinkData != null) {
                fromLink = true;
                link = appLinkData.toString();
            }
        }
        return fromLink;
    }
}
