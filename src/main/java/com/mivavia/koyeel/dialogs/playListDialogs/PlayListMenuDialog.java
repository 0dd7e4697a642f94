/*
 * Shows a menu for one playlist stored on the server, with its name, song count and thumbnail, and
 * offers share, delete and close. Share builds a link from the id and name and opens
 * ShareViaDialog with content type "playlist". Delete first asks for confirmation through
 * DialogFactory, then posts the subscriber and playlist ids to the API. Only a successful reply
 * makes RemoveWebFolderListener drop the item at position. All inputs are plain fields set by
 * newInstance; if mainActivity is null at view creation, the hosting activity is used instead.
 */
package com.mivavia.koyeel.dialogs.playListDialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.interfaces.RemoveWebFolderListener;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.helpers.DialogFactory;
import com.mivavia.koyeel.util.Helper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayListMenuDialog extends DialogFragment {
    MainActivityHome mainActivity;
    /**
     * foldername and thumbnail default to empty strings and countSongs to 0 until newInstance sets
     * them.
     */
    String foldername = "";
    String id;
    /**
     * Index of this playlist in the caller's list; it is handed back unchanged to removeFolder
     * after a successful delete.
     */
    int position;
    LinearLayout llShare, llDelete;
    ImageView iv_icon, ivRemove;
    TextView tv_Name, tv_Desc;
    int countSongs = 0;
    String thumbnail = "";
    RemoveWebFolderListener removeWebFolderListener;

    public static PlayListMenuDialog newInstance(MainActivityHome mainActivity, String foldername, String id, int position, RemoveWebFolderListener removeWebFolderListener, int countSongs, String thumbnail) {
        PlayListMenuDialog addToPlayListDialog = new PlayListMenuDialog();
        addToPlayListDialog.mainActivity = mainActivity;
        addToPlayListDialog.foldername = foldername;
        addToPlayListDialog.id = id;
        addToPlayListDialog.position = position;
        addToPlayListDialog.removeWebFolderListener = removeWebFolderListener;
        addToPlayListDialog.countSongs = countSongs;
        addToPlayListDialog.thumbnail = thumbnail;
        return addToPlayListDialog;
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
        View view = inflater.inflate(R.layout.dialog_menu_playlist, container, false);
        if (mainActivity == null) {
            // The cast throws ClassCastException if the hosting activity is not a
            // MainActivityHome.
            mainActivity = (MainActivityHome) getActivity();
        }
        initialize(view);
        if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")) {
            ivRemove.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_cancel));
        } else {
            ivRemove.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.black_cancel));
        }


        tv_Name.setText(foldername);
        // The count is shown as plain text, so countSongs 12 gives "12 songs".
        tv_Desc.setText(countSongs + " songs");
        Helper.setImagehGlide(mainActivity, iv_icon, thumbnail);
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is percent-encoded as one path segment, with spaces as %20.
                // For example, id 12 and "My Mix" end in /playlist/12/My%20Mix.
                String shareLink = "https://www.music-app.example/playlist/" + id + "/" + Uri.encode(foldername);
                Log.e("shareplaylist", shareLink);
                // The type "playlist" and the id go to ShareViaDialog, which reports them in its
                // share log.
                shareViaDialog(shareLink, "playlist", String.valueOf(id));
            }
        });
        ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteItem();
            }
        });
        return view;
    }

    /**
     * The confirmation's positive button runs the request and then closes this menu at once,
     * without waiting for the server's reply.
     */
    public void deleteItem() {
        DialogFactory.createQuitDialog(mainActivity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String userID = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USER_ID);
                // Integer.parseInt throws NumberFormatException if id is null or not a whole
                // number, and then no request is sent.
                deletePlayListFolder(userID, Integer.parseInt(id));
                // The folder is removed from the list only once the server reports success.
                dismiss();
            }
        }, R.string.are_you_sure_delete).show();
    }


    private void initialize(View view) {
        llDelete = view.findViewById(R.id.llDelete);
        llShare = view.findViewById(R.id.llShare);
        tv_Name = view.findViewById(R.id.tv_Name);
        tv_Desc = view.findViewById(R.id.tv_Desc);
        iv_icon = view.findViewById(R.id.iv_icon);
        ivRemove = view.findViewById(R.id.ivRemove);
    }

    private void shareViaDialog(String shareLink, String content_type, String content_id) {
        // The share dialog takes its activity from MainActivityHome.getActivityInstance(), while show
        // uses this dialog's mainActivity.
        ShareViaDialog shareViaDialog = ShareViaDialog.newInstance(MainActivityHome.getActivityInstance(), shareLink, content_type, content_id);
        shareViaDialog.show(mainActivity.getSupportFragmentManager(), null);
    }

    private void shareTextUrl(String shareLink) {
        // share link
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // Add data to the intent, the receiving app will decide
        // what to do with it.
        share.putExtra(Intent.EXTRA_TEXT, shareLink);

        mainActivity.startActivity(Intent.createChooser(share, "Share link!"));
    }

    /**
     * Sends {"subscriber_id": ..., "playlist_id": ...} asynchronously with an Authorization value
     * built from the stored token type and token. For example, type "Bearer" and token "abc" give
     * "Bearer abc".
     */
    public void deletePlayListFolder(String subscriberID, int playlistID) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("subscriber_id", subscriberID);
            jsonObject.put("playlist_id", playlistID);
            // The body is the JSON text of the object after a parse and re-serialise round trip
            // through a second JSONObject.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    (new JSONObject(String.valueOf(jsonObject))).toString());

            String type = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE);
            String token = AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            String tokken = type + " " + token;

            RetrofitClient.getInstance().getMyApi().
                    deletPlayListFolder(tokken, requestBody).enqueue(
                    new Callback<LikeDisLikeResponse>() {
                        @Override
                        public void onResponse(Call<LikeDisLikeResponse> call, Response<LikeDisLikeResponse> response) {
                            // Success requires both a non-null body and getSuccess() true;
                            // anything else shows the HTTP reason phrase from response.message().
                            if (response.body() != null && response.body().getSuccess() == true) {
                                removeWebFolderListener.removeFolder(position);
                                Toast.makeText(mainActivity, "" + response.body().getResponse(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mainActivity, "" + response.message(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                            // A network failure only shows a toast; the folder stays in the list.
                            Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
            );


        } catch (
                JSONException e) {
            // A JSONException from put or parsing only prints a stack trace, and no request is
            // enqueued.
            e.printStackTrace();
        }

    }


}
