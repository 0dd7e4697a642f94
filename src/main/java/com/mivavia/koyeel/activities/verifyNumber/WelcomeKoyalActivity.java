/*
 * First login screen: it asks for a phone number and either logs in at once or starts OTP
 * verification. On creation it fetches the carrier-detected number over Volley, keeps it in
 * msisdnNumberHE and fills it into the field. On submit the country picker checks the number. If
 * the typed digits match the detected ones, verifyOtp logs in with an empty OTP and saves the
 * session; otherwise verifyDetail asks the server to send an OTP and opens EnterOtpActivity.
 * msisdnNumberHE stays empty until the fetch answers, so a submit before then always takes the OTP
 * path.
 */
package com.mivavia.koyeel.activities.verifyNumber;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.verifyNumber.verifyNumberModels.VerifyNumberResponse;
import com.mivavia.koyeel.activities.verifyOtp.EnterOtpActivity;
import com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels.VerifyOtpResponse;
import com.mivavia.koyeel.databinding.ActivityWelcomeKoyalBinding;
import com.mivavia.koyeel.models.getNumberChargeApiModel.GetNumberResponse;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.util.Helper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomeKoyalActivity extends AppCompatActivity {
    ActivityWelcomeKoyalBinding binding;
    /**
     * Detected number with its first character dropped; empty until a successful getTelenorNumber
     * response.
     */
    String msisdnNumberHE = "";
    AppSettings appSettings;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(WelcomeKoyalActivity.this,R.layout.activity_welcome_koyal);
        appSettings = AppSettings.sharedInstance(WelcomeKoyalActivity.this);

        binding.btnSubmit.setOnClickListener(v->{
            Helper.hideKeyBoard(WelcomeKoyalActivity.this,v);
            // Binds the field to the picker before reading, so the full number and the validity
            // check reflect the current text; e.g. country code 1 and text 5551234567 give
            // +15551234567.
            binding.codePicker.registerCarrierNumberEditText(binding.edtEmailMobileNumber);
            String fullNumber = binding.codePicker.getFullNumberWithPlus();
            if (binding.codePicker.isValidFullNumber()){

                // a number detected by header enrichment logs in directly without an OTP
                if(isHeaderEnrichedNumber(String.valueOf(binding.edtEmailMobileNumber.getText()))) {
                    verifyOtp("MSISDN",fullNumber);
                }else{
                    verifyDetail("MSISDN",fullNumber);
                }
            }else{
                Toast.makeText(WelcomeKoyalActivity.this, "enter valid number", Toast.LENGTH_SHORT).show();
            }
        });
        getTelenorNumber();
    }


    /**
     * Keeps only digits on both sides before comparing, so formatting does not matter: detected
     * 3001234567 and typed 300-123 4567 both reduce to 3001234567 and match. Returns false when
     * nothing was detected, when the entered text is null, or when the detected value has no
     * digits.
     */
    private boolean isHeaderEnrichedNumber(String enteredNumber){
        if (msisdnNumberHE == null || msisdnNumberHE.isEmpty() || enteredNumber == null) {
            return false;
        }
        String detected = msisdnNumberHE.replaceAll("[^0-9]", "");
        return !detected.isEmpty() && detected.equals(enteredNumber.replaceAll("[^0-9]", ""));
    }

    public void verifyDetail(String type,String value){
        binding.llLoader.setVisibility(View.VISIBLE);
        try {
            JSONObject json = new JSONObject();
            json.put("type",type);
            json.put("value",value);
            // Sends type and value as a UTF-8 JSON body.
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    (new JSONObject(String.valueOf(json))).toString()
            );
            Call<VerifyNumberResponse> call=RetrofitClient
                    .getInstance()
                    .getMyApi()
                    .verifyDetails(body);
            // enqueue runs the call off the main thread and delivers the callbacks on it, so the
            // views can be changed inside them.
            call.enqueue(new Callback<VerifyNumberResponse>() {
                @Override
                public void onResponse(Call<VerifyNumberResponse> call, Response<VerifyNumberResponse> response) {
                    binding.llLoader.setVisibility(View.GONE);
                    // Only a parsed body with success true moves on; EnterOtpActivity reads the
                    // type and value extras to show the number and later verify the OTP. A
                    // non-success answer shows a toast only for HTTP 404, and any other code just
                    // hides the loader.
                    if (response.body() != null && response.body().getSuccess()){
                        Intent intent1=new Intent(WelcomeKoyalActivity.this, EnterOtpActivity.class);
                        intent1.putExtra("type",type);
                        intent1.putExtra("value",value);
                        startActivity(intent1);
                    }else {
                        if (response.code() == 404){
                            Toast.makeText(WelcomeKoyalActivity.this, "invalid", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<VerifyNumberResponse> call, Throwable t) {
                    binding.llLoader.setVisibility(View.GONE);
                    // The empty-string prefix turns a null message into the text null.
                    Toast.makeText(WelcomeKoyalActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception ignore) {

        }
    }

    /**
     * Uses its own request queue and stops it in both callbacks once the single request has
     * finished, so the queue's worker threads do not outlive it.
     */
    public void getTelenorNumber(){
        RequestQueue queue = Volley.newRequestQueue(this);
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.GET, "http://charge.service.example/download/getnumber-http-he.php",null,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        queue.stop();
                        if (response!=null){
                            GetNumberResponse model = new Gson().fromJson(response.toString(), GetNumberResponse.class);
                            // Gson maps the whole JSON; the nested response status must read
                            // success in any letter case, and the msisdn must be non-empty, before
                            // anything is stored.
                            if (model.getResponse().getResponse().equalsIgnoreCase("success")) {
                                String msisdnNumber = model.getResponse().getMsisdn();
                                if (msisdnNumber != null && !msisdnNumber.isEmpty()) {
                                    // Drops the first character, e.g. 03001234567 becomes
                                    // 3001234567, and writes it into the field so
                                    // isHeaderEnrichedNumber can match it on submit.
                                    msisdnNumberHE = msisdnNumber.substring(1);
                                    binding.edtEmailMobileNumber.setText(msisdnNumberHE);
                                }
                            }
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("ContentValues", "onErrorResponse: "+error.toString());
                queue.stop();
            }
        });
        queue.add(stringRequest);
    }

    /**
     * Logs in a header-enriched number without an OTP. The request has the same shape as
     * EnterOtpActivity.verifyOtp but carries an empty otp and profile_by HE. Location fields come
     * from values stored in AppSettings under query, city, regionName and country.
     */
    public void verifyOtp(String type,String value){
        binding.llLoader.setVisibility(View.VISIBLE);
        try {
            JSONObject json = new JSONObject();
            json.put("type",type);
            json.put("value",value);
            json.put("otp","");
            json.put("profile_from", "app");
            json.put("profile_by", "HE");
            json.put("device", "app");
            json.put("browser", "");
            json.put("operating_system", "Android");
            json.put("mobile_model", EnterOtpActivity.getDeviceName());
            json.put("ip_address",appSettings.getString("query"));
            json.put("city",appSettings.getString("city"));
            json.put("state",appSettings.getString("regionName"));
            json.put("country",appSettings.getString("country"));
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    (new JSONObject(String.valueOf(json))).toString()
            );
            Call<VerifyOtpResponse> call=RetrofitClient
                    .getInstance()
                    .getMyApi()
                    .verifyOtp(body);
            call.enqueue(new Callback<VerifyOtpResponse>() {
                @Override
                public void onResponse(Call<VerifyOtpResponse> call, Response<VerifyOtpResponse> response) {
                    binding.llLoader.setVisibility(View.GONE);
                    // On success the profile JSON, user id, device model, access token and type,
                    // subscription status, login flag and the full number with plus are all saved
                    // before MainActivityHome starts, so the session is in place when it opens.
                    if (response.body() != null && response.body().getSuccess()){
                        String id = String.valueOf(response.body().getResponse().getData().getId());
                        String json = new Gson().toJson(response.body().getResponse().getData());
                        appSettings.saveString(AppSettings.USERPROFILEDATA, json);
                        appSettings.saveString(AppSettings.USER_ID, id);
                        appSettings.saveString(AppSettings.DEVICEMODEL, EnterOtpActivity.getDeviceName());
                        appSettings.saveString(AppSettings.ACCESSTOKEN, response.body().getResponse().getAccessToken());
                        appSettings.saveString(AppSettings.TOKENTYPE, response.body().getResponse().getTokenType());
                        appSettings.saveString(AppSettings.SUBSCRIBESTATUS, response.body().getResponse().getSubscriber().getStatus());
                        appSettings.saveBoolean(AppSettings.ISLOGIN, true);
                        appSettings.saveString(AppSettings.USERNUMBER, value);
                        Intent intent=new Intent(WelcomeKoyalActivity.this,MainActivityHome.class);
                        startActivity(intent);
                    }else {
                        // Other outcomes show a toast only for HTTP 404.
                        if (response.code() == 404){
                            Toast.makeText(WelcomeKoyalActivity.this, "invalid otp", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<VerifyOtpResponse> call, Throwable t) {
                    Toast.makeText(WelcomeKoyalActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    binding.llLoader.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
