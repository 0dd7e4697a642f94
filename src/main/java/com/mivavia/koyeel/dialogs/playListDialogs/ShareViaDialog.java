/*
 * Lets the user share a link to Twitter, WhatsApp or Facebook. Each share method first calls
 * sendShareLog, which posts the content type, id and target service to the API asynchronously, and
 * then launches an intent. If launching the Twitter or Facebook app throws, the link opens instead
 * in that service's web share page; if WhatsApp throws, the user sees a toast. Inputs are plain
 * fields set by newInstance, and mainActivity falls back to the hosting activity when null.
 */
package com.mivavia.koyeel.dialogs.playListDialogs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.interfaces.FolderDismissListener;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * FolderDismissListener lets other code close this dialog through doDismiss.
 */
public class ShareViaDialog extends DialogFragment implements FolderDismissListener {
    MainActivityHome mainActivity;
    ImageView ivCancel, ivTwitter, ivWhatsApp, ivFacebook;
    String shareLink;
    String content_type;
    String content_id;

    public static ShareViaDialog newInstance(MainActivityHome mainActivity, String shareLink, String content_type, String content_id) {
        ShareViaDialog shareViaDialog = new ShareViaDialog();
        shareViaDialog.mainActivity = mainActivity;
        shareViaDialog.shareLink = shareLink;
        shareViaDialog.content_type = content_type;
        shareViaDialog.content_id = content_id;

        return shareViaDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_share_dialog, container, false);
        if (mainActivity == null) {
            // The cast throws ClassCastException if the hosting activity is not a
            // MainActivityHome.
            mainActivity = (MainActivityHome) getActivity();
        }
        initialize(view);

        if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")) {
            ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.white_cancel));
        } else {
            ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.black_cancel));
        }

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTwitter(shareLink);
            }
        });
        ivWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWhatsApp(shareLink);
            }
        });
        ivFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareFB(shareLink);

            }
        });
        return view;
    }

    /**
     * The share log is sent before the intent is launched, so it is recorded even when WhatsApp is
     * missing.
     */
    private void shareWhatsApp(String shareLink) {
        try {
            sendShareLog(content_type, content_id, "whatsapp");

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The phone parameter is left empty and only text is filled. URLEncoder uses form
            // encoding, so "a b&c" becomes "a+b%26c".
            String url = "whatsapp://send?phone=" + "" + "&text=" + URLEncoder.encode(shareLink, "UTF-8");

            intent.setData(Uri.parse(url));
            // Without an app for the whatsapp scheme, startActivity throws
            // ActivityNotFoundException, which the catch below turns into a toast.
            mainActivity.startActivity(intent);

        } catch (Exception e) {
            Toast.makeText(mainActivity, "Whatsapp not installed!", Toast.LENGTH_LONG).show();
        }
    }


    private void initialize(View view) {
        ivCancel = view.findViewById(R.id.ivCancel);
        ivTwitter = view.findViewById(R.id.ivTwitter);
        ivWhatsApp = view.findViewById(R.id.ivWhatsApp);
        ivFacebook = view.findViewById(R.id.ivFacebook);
    }

    @Override
    public void doDismiss() {
        dismiss();
    }


    /**
     * Tries an ACTION_SEND limited to the package com.twitter.android. If no activity matches,
     * startActivity throws, and the catch block logs the share again and opens the Twitter web
     * intent URL instead.
     */
    private void shareTwitter(String message) {
        try {
            sendShareLog(content_type, content_id, "twitter");

            Uri uri = Uri.parse(message);
            Intent tweet = new Intent();
            tweet.setAction(Intent.ACTION_SEND);
            tweet.putExtra(Intent.EXTRA_TEXT, message);
            tweet.setType("text/plain");
            tweet.putExtra(Intent.EXTRA_STREAM, uri);
            tweet.setPackage("com.twitter.android");
            startActivity(tweet);

        } catch (Exception e) {
            sendShareLog(content_type, content_id, "twitter");

            Intent tweet = new Intent();
            tweet.putExtra(Intent.EXTRA_TEXT, message);
            tweet.setAction(Intent.ACTION_VIEW);
            // The message is form-encoded into the text parameter, for example "a b" becomes
            // text=a+b.
            tweet.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + urlEncode(message)));
            startActivity(tweet);
        }
    }

    /**
     * Java guarantees UTF-8 support, so the catch branch with its empty-string result is not
     * expected to run.
     */
    private String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.wtf("TAG", "UTF-8 should always be supported", e);
            return "";
        }
    }

    /**
     * Same pattern as shareTwitter, with the package com.facebook.katana. The fallback builds the
     * sharer URL from the shareLink field rather than the parameter; both hold the same value when
     * called from the click handler.
     */
    public void shareFB(String urlToShare) {
        try {
            sendShareLog(content_type, content_id, "facebook");

            Uri uri = Uri.parse(urlToShare);
            Intent facebookIntent = new Intent();
            facebookIntent.setAction(Intent.ACTION_SEND);
            facebookIntent.putExtra(Intent.EXTRA_TEXT, urlToShare);
            facebookIntent.setType("text/plain");
            facebookIntent.putExtra(Intent.EXTRA_STREAM, uri);

            facebookIntent.setPackage("com.facebook.katana");
            startActivity(facebookIntent);

        } catch (Exception e) {
            sendShareLog(content_type, content_id, "facebook");

            Intent tweet = new Intent();
            tweet.putExtra(Intent.EXTRA_TEXT, shareLink);
            tweet.setAction(Intent.ACTION_VIEW);
            tweet.setData(Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + urlEncode(shareLink)));
            startActivity(tweet);

        }

    }


    /**
     * Posts subscriber_id, content_type, content_id, shared_on and the fixed source "app" with the
     * same "type token" Authorization value used elsewhere, for example "Bearer abc". The call is
     * enqueued, so the caller does not wait for it.
     */
    public void sendShareLog(String content_type, String content_id, String shared_on) {

        String subscriberID = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("subscriber_id", subscriberID);
            jsonObject.put("content_type", content_type);
            jsonObject.put("content_id", content_id);
            jsonObject.put("shared_on", shared_on);
            jsonObject.put("source", "app");

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    (new JSONObject(String.valueOf(jsonObject))).toString());

            String type = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE);
            String token = AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            String tokken = type + " " + token;

            RetrofitClient.getInstance().getMyApi().
                    sendShareLog(tokken, requestBody).enqueue(
                    new Callback<LikeDisLikeResponse>() {
                        @Override
                        public void onResponse(Call<LikeDisLikeResponse> call, Response<LikeDisLikeResponse> response) {
                            // A reply without success shows nothing, while a network failure shows
                            // the exception message.
                            if (response.body() != null && response.body().getSuccess() == true) {
                                Toast.makeText(mainActivity, "" + response.body().getResponse(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                            Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
            );


        } catch (
                JSONException e) {
            // A JSONException while building the body only prints a stack trace; no log request is
            // sent, but the share itself still goes ahead.
            e.printStackTrace();
        }

    }
}
