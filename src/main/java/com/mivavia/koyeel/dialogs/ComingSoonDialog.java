/*
 * Shows a dismissible dialog with a caller-supplied title and message. It is used as the success
 * notice after a caller tune is set. Pressing OK closes it and resets the host activity's footer
 * selection. It also carries getDownloadMessage, a separate request method that shows and hides
 * the activity loader around its call.
 */
package com.mivavia.koyeel.dialogs;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.databinding.ComingSoonDialogBinding;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.webservice.WebApiRequest;

public class ComingSoonDialog extends DialogFragment implements View.OnClickListener {

    private MainActivityHome mainActivity;
    private String title;
    private String show;
    private ComingSoonDialogBinding binding;

    /**
     * The title, message and activity are held only in fields. No arguments bundle is written.
     */
    public static ComingSoonDialog newInstance (MainActivityHome mainActivity, String title, String show){
        ComingSoonDialog dialog = new ComingSoonDialog();
        dialog.mainActivity = mainActivity;
        dialog.title = title;
        dialog.show = show;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.coming_soon_dialog, container, false);
        // Falls back to the host activity when newInstance did not supply one. The cast assumes
        // the host is a MainActivityHome.
        if (mainActivity == null) {
            mainActivity = (MainActivityHome) getActivity();
        }
        binding.btnOk.setOnClickListener(this);
        binding.tvTitle.setText(title);
        binding.tvShow.setText(show);

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // The footer reset runs only when an activity is available. It passes 0 to
        // setSelectedColor and then refreshes the footer state.
        if(v.getId() == R.id.btnOk) {
            dismiss();
            if (mainActivity != null) {
                mainActivity.setSelectedColor(0);
                mainActivity.setCurrentFooterState();
            }
        }
    }

    /**
     * Sends a download-message request for a media item and number, with the loader shown until
     * any callback returns.
     */
    public void getDownloadMessage(String mediaId, String number, String userId) {
            mainActivity.showllLoader();
            // A null media ID is replaced with "0000" before the request is built.
            if (mediaId == null){
                mediaId = "0000";
            }
            WebApiRequest.getInstance(mainActivity, false).getDownloadMessage(mediaId, number,userId, new WebApiRequest.APIRequestDataCallBack() {
                @Override
                public void onSuccess(Api_Response response) {

                    // The loader is hidden before the response body is read.
                    mainActivity.hidellLoader();
                    ((JsonObject) response.getResponse()).get("MessageResponse").getAsString();
                }

                @Override
                public void onError() {
                    Log.e("get_number", "Error");
                    mainActivity.hidellLoader();
                }

                @Override
                public void onNoNetwork() {
                    mainActivity.hidellLoader();
                }
            });
    }
}
