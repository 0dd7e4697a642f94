/*
 * Second login step: takes the type and number passed from the number screen, sends the OTP the
 * user enters, and on success saves the session and opens the home screen. To spare typing, it
 * registers a receiver for the SMS Retriever broadcast and starts the SMS User Consent flow. The
 * receiver launches the consent screen, and onActivityResult cuts the OTP out of the approved
 * message into the pin view. onActivityResult also takes the result of the phone-number hint
 * picker opened at start. The receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.mivavia.koyeel.activities.verifyOtp;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.verifyNumber.verifyNumberModels.VerifyNumberResponse;
import com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels.VerifyOtpResponse;
import com.mivavia.koyeel.databinding.ActivityEnterOtpBinding;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.util.Helper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterOtpActivity extends AppCompatActivity {
    ActivityEnterOtpBinding binding;
    /**
     * Number and verification type from the launching intent; both stay empty when either extra is
     * missing, so submit then only shows a toast.
     */
    String getnumber="";
    String type = "";
    AppSettings appSettings;
    /**
     * Request codes that route results in onActivityResult: the hint picker answers under
     * RESOLVE_HINT and the consent screen under SMS_CONSENT_REQUEST.
     */
    private static final int CREDENTIAL_PICKER_REQUEST = 1;
    private static final int RESOLVE_HINT = 1;
    private static final int SMS_CONSENT_REQUEST = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_enter_otp);
        appSettings = AppSettings.sharedInstance(EnterOtpActivity.this);


        // Both extras must be present, or neither is read.
        if (getIntent().hasExtra("type") && getIntent().hasExtra("value")) {
            getnumber=getIntent().getStringExtra("value");
            type=getIntent().getStringExtra("type");
            binding.tvNumberOtp.setText(getnumber);
        }

        binding.btnSubmitOtp.setOnClickListener(v -> {
            Helper.hideKeyBoard(EnterOtpActivity.this,v);
            String otpNumber=binding.pinViewOtp.getText().toString();
                // All three values must be non-empty; e.g. with type and number set but an empty
                // pin view, no request is sent.
                if (!type.isEmpty() && !getnumber.isEmpty() && !otpNumber.isEmpty()) {
                    verifyOtp(type, getnumber, otpNumber);
                } else {
                    Toast.makeText(EnterOtpActivity.this, "please fill the otp", Toast.LENGTH_SHORT).show();
                }
        });
        // Leaves this screen by back navigation so the number can be entered again.
        binding.editNumber.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.tvResend.setOnClickListener(v -> {
            // Resend asks the server for a new OTP with the same type and number; the outcome is
            // only reported by toast.
            verifyDetail(type,getnumber);
        });

        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Only Play services, which holds SEND_PERMISSION, can deliver the retrieved SMS here; from
        // API 33 on, a receiver of another app's broadcasts must also say it is exported.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(smsVerificationReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsVerificationReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
        // A null sender lets a message from any number be offered. The receiver is registered
        // first so that a broadcast arriving right after listening starts is not missed.
        Task<Void> task = SmsRetriever.getClient(this).startSmsUserConsent(null);
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d("A", "Task Running");

            }
        });
        Log.d("A", "Value:"+task);
        try {
            // The hint picker opens at once; a failure to send its intent is only logged.
            requestHint();
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate so the receiver does not stay registered after
        // the activity is gone.
        unregisterReceiver(smsVerificationReceiver);
        super.onDestroy();
    }

    /**
     * Same body as the number screen's header-enrichment login, but with the typed otp and
     * profile_by MSISDN. Location values come from AppSettings keys query, city, regionName and
     * country.
     */
    public void verifyOtp(String type,String value,String otp){
        binding.llLoader.setVisibility(View.VISIBLE);
        try {
            JSONObject json = new JSONObject();
            json.put("type",type);
            json.put("value",value);
            json.put("otp",otp);
            json.put("profile_from", "app");
            json.put("profile_by", "MSISDN");
            json.put("device", "app");
            json.put("browser", "");
            json.put("operating_system", "Android");
            json.put("mobile_model", getDeviceName());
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
                    // A successful login stores the profile JSON, id, tokens, subscription status,
                    // device model, login flag and the number from the intent, all before the home
                    // screen starts. Other outcomes show a toast only for HTTP 404.
                    if (response.body() != null && response.body().getSuccess()){
                        String id = String.valueOf(response.body().getResponse().getData().getId());
                        String json = new Gson().toJson(response.body().getResponse().getData());
                        appSettings.saveString(AppSettings.USERPROFILEDATA, json);
                        appSettings.saveString(AppSettings.USER_ID, id);
                        appSettings.saveString(AppSettings.DEVICEMODEL, getDeviceName());
                        appSettings.saveString(AppSettings.ACCESSTOKEN, response.body().getResponse().getAccessToken());
                        appSettings.saveString(AppSettings.TOKENTYPE, response.body().getResponse().getTokenType());
                        appSettings.saveString(AppSettings.SUBSCRIBESTATUS, response.body().getResponse().getSubscriber().getStatus());
                        appSettings.saveBoolean(AppSettings.ISLOGIN, true);
                        appSettings.saveString(AppSettings.USERNUMBER, getnumber);
                        Intent intent=new Intent(EnterOtpActivity.this, MainActivityHome.class);
                        startActivity(intent);
                    }else {
                        if (response.code() == 404){
                            Toast.makeText(EnterOtpActivity.this, "invalid otp", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<VerifyOtpResponse> call, Throwable t) {
                    Toast.makeText(EnterOtpActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    binding.llLoader.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Avoids repeating the maker when the model name already starts with it; the test is
     * case-sensitive. E.g. maker acme with model x1 gives Acme x1, and model acme x1 gives Acme
     * X1, because then the whole model is capitalized.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    // Upper-cases the first letter of every whitespace-separated word.
    private static String capitalize(String s) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        StringBuilder builder = new StringBuilder();
        boolean capitalizeNext = true;
        for (char c : s.toCharArray()) {
            // Only a letter clears the flag, so leading digits do not use it up: 3d view becomes
            // 3D View.
            if (capitalizeNext && Character.isLetter(c)) {
                builder.append(Character.toUpperCase(c));
                capitalizeNext = false;
            } else {
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true;
                }
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Receives the SMS Retriever broadcast. On SUCCESS it holds a consent intent rather than the
     * message, and that intent is launched so the user can approve sharing the SMS.
     */
    private BroadcastReceiver smsVerificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                // Only SUCCESS is handled; any other status, such as a timeout, is ignored.
                switch (smsRetrieverStatus.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        Intent messageIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                        try {
                            // Launched for a result under SMS_CONSENT_REQUEST so the approved
                            // message text comes back through onActivityResult.
                            startActivityForResult(messageIntent, SMS_CONSENT_REQUEST);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
    };

    /**
     * Asks Play services for a picker of the device's phone numbers; the choice comes back under
     * RESOLVE_HINT.
     */
    private void requestHint() throws IntentSender.SendIntentException {
        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();

        PendingIntent intent = Credentials.getClient(this).getHintPickerIntent(hintRequest);
        startIntentSenderForResult(intent.getIntentSender(), RESOLVE_HINT, null, 0, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case RESOLVE_HINT:
                if (resultCode == RESULT_OK) {
                    Credential credentialObj = data.getParcelableExtra(Credential.EXTRA_KEY);
                    // The credential id holds the chosen phone number.
                    String phoneNumber = credentialObj.getId();
                }
                break;

            case SMS_CONSENT_REQUEST:
                if (resultCode == RESULT_OK) {
                    // Get SMS message content
                    String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                    Log.d("A", "message received");
                    // the OTP follows the first '-' in the message
                    String otp = message.substring(message.indexOf('-') + 1, message.length());
                    binding.pinViewOtp.setText(otp);

                } else if (resultCode == RESULT_CANCELED) {
                    // A declined message restarts listening so a later SMS can still be offered.
                    Task<Void> task = SmsRetriever.getClient(this).startSmsUserConsent(null);
                    Log.d("A", "cancelled");
                }
                break;
        }
    }

    /**
     * Resends the OTP with the same request the number screen uses, but stays on this screen and
     * reports by toast: a success text, or the HTTP status message on any other answer. A network
     * failure only hides the loader, and a failure while building the body sends nothing.
     */
    public void verifyDetail(String type, String value){
        binding.llLoader.setVisibility(View.VISIBLE);
        try {
            JSONObject json = new JSONObject();
            json.put("type",type);
            json.put("value",value);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    (new JSONObject(String.valueOf(json))).toString()
            );
            Call<VerifyNumberResponse> call= RetrofitClient
                    .getInstance()
                    .getMyApi()
                    .verifyDetails(body);
            call.enqueue(new Callback<VerifyNumberResponse>() {
                @Override
                public void onResponse(Call<VerifyNumberResponse> call, Response<VerifyNumberResponse> response) {
                    binding.llLoader.setVisibility(View.GONE);
                    if (response.body() != null && response.body().getSuccess()){
                        Toast.makeText(EnterOtpActivity.this, "Otp Sent Successfully", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(EnterOtpActivity.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<VerifyNumberResponse> call, Throwable t) {
                    binding.llLoader.setVisibility(View.GONE);
                }
            });
        } catch (Exception ignore) {

        }
    }
}
