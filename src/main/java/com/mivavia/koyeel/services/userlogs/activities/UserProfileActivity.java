/*
 * Collects a mobile number, sends it as JSON to a tracking endpoint and moves on to
 * MainActivityHome, or lets the user skip as a guest. A submit click runs validate, rewrites a
 * leading 0, hides the keyboard and calls uploadToServer. uploadToServer saves the number under
 * the "MSISDN" preference and, from the reply, a subscription state under "subscribe". Success, a
 * network error and a failure to build the JSON each end by starting MainActivityHome and
 * finishing this screen. Back press asks for confirmation before closing.
 */
package com.mivavia.koyeel.services.userlogs.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.util.Helper;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileActivity extends AppCompatActivity {

    private final String TAG = UserProfileActivity.class.getSimpleName();

    String regexStr = "^\\+[0-9]{10,13}$";
    Context context;

    BasePreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_main_user_screen);

        preferenceHelper = new BasePreferenceHelper(this);

        final Button button = findViewById(R.id.btn_submit);
        final TextView tvGuestUser = (TextView) findViewById(R.id.tv_guest_user);
        final EditText et_mobile_number = (EditText) findViewById(R.id.edt_mobile_number);

        button.setOnClickListener(view -> {
            // validate only checks the length of the text, and on failure it also shows an error
            // message on the field.
            if (validate(et_mobile_number)) {
                String replacedMsisdn = "" + et_mobile_number.getText().toString();

                // Only the leading 0 is swapped for 92, so 03001234567 is sent as 923001234567,
                // one character longer than what validate checked; other numbers are sent as
                // typed.
                if (!replacedMsisdn.equalsIgnoreCase("") && replacedMsisdn.startsWith("0")) {
                    replacedMsisdn = replacedMsisdn.replaceFirst("0", "92");
                }
                Helper.hideKeyBoard(UserProfileActivity.this, button);
                uploadToServer(replacedMsisdn, UserProfileActivity.this, new Intent(UserProfileActivity.this, MainActivityHome.class));
            }
        });

        tvGuestUser.setOnClickListener(view -> {
            // The guest path stores an empty MSISDN so later reads see no number, and it makes no
            // network call.
            preferenceHelper.setStringPrefrence("MSISDN", "");
            startActivity(new Intent(UserProfileActivity.this, MainActivityHome.class));
            // Finishing here keeps back navigation from the home screen from returning to this
            // screen.
            finish();
        });
    }

    /**
     * Passes when the field holds 10 to 13 characters, whatever they are; for example, 9 digits
     * fails and puts the error on the field.
     */
    public boolean validate(EditText mobile_number) {
        if (!mobile_number.equals("") && !mobile_number.equals(null)
                && mobile_number.length() >= 10 && mobile_number.length() <= 13) {
            return true;
        }

        mobile_number.setError("Enter a right mobile number");
        return false;
    }

    private void uploadToServer(String Msisdn, final Context context, Intent intent) {

        // The number is stored before the request is made, so it stays saved even when the request
        // later fails.
        preferenceHelper.setStringPrefrence("MSISDN", Msisdn);

        try {
            JSONObject parameters = new JSONObject();
            parameters.put("msisdn", Msisdn);
            // A new queue is created for each upload, and both listeners stop it once its single
            // request has finished.
            RequestQueue requestQueue = Volley.newRequestQueue(context);
            Log.d(TAG, "uploadToServer: " + parameters.toString());

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://tracking.example/api/insert_logs", parameters, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    JSONObject obj = null;
                    try {

                        if (response != null) {
                            // Expects a body shaped like {"Response":{"response":...}}; if the
                            // "Response" object is missing, a JSONException is thrown and handled
                            // by the catch below.
                            obj = response.getJSONObject("Response");

                            // "true" is stored as "Subscribe" and "false" as "Unsubscribe"; any
                            // other value is stored as given, and a missing "response" key stores
                            // "".
                            preferenceHelper.setStringPrefrence("subscribe",
                                    obj.has("response") ? obj.getString("response").equals("true") ? "Subscribe" : obj.getString("response").equals("false") ? "Unsubscribe" :
                                            obj.getString("response") : "");
                        }

                    } catch (JSONException e) {
                        // A reply that cannot be read clears the subscription state rather than
                        // leaving an older value in place.
                        preferenceHelper.setStringPrefrence("subscribe", "");
                        e.printStackTrace();
                    }
                    // This step runs whether or not the body could be read, so every successful
                    // response leads to the home screen.
                    context.startActivity(new Intent(context, MainActivityHome.class));
                    ((Activity) context).finish();
                    requestQueue.stop();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network or HTTP error the subscription state is cleared, but the stored
                    // MSISDN is kept.
                    Log.d(TAG, "onErrorResponse: " + error.getMessage() + " " + error.getLocalizedMessage());
                    requestQueue.stop();
                    preferenceHelper.setStringPrefrence("subscribe", "");
                    startActivity(new Intent(UserProfileActivity.this, MainActivityHome.class));
                    finish();
                }
            });
            requestQueue.add(request);
        } catch (JSONException e) {
            // This catch is reached only if adding msisdn to the JSON fails; the request is never
            // queued, and the screen moves on as it does after a network error.
            e.printStackTrace();
            preferenceHelper.setStringPrefrence("subscribe", "");
            startActivity(new Intent(this, MainActivityHome.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back press does not close the screen straight away; "no" only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Alert")
                .setMessage("Do you really want to exit?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This finishes this activity and the activities below it in the task that
                        // share its affinity.
                        ActivityCompat.finishAffinity(UserProfileActivity.this);
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert).show();
    }
}
