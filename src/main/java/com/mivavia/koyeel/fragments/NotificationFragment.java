/*
 * Lists the user's notifications fetched from the server. onCreateView inflates the layout, and
 * setData puts an empty adapter on the RecyclerView and then calls getNotification.
 * getNotification picks a phone number and calls the notification API. On success it stores the
 * parsed reply in the shared Model singleton, and updateCategory rebuilds the list from that
 * stored copy. An error or lack of network shows a dialog whose button retries the same request.
 * setTitlebar must run before onResume, because onResume reuses the title bar it stored.
 */
package com.mivavia.koyeel.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapter.NotificationAdapter;
import com.mivavia.koyeel.databinding.FragmentNotificationBinding;
import com.mivavia.koyeel.helpers.DialogFactory;
import com.mivavia.koyeel.helpers.JsonHelpers;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.Notification_Response;
import com.mivavia.koyeel.webservice.WebApiRequest;

public class NotificationFragment extends BaseFragment implements View.OnClickListener {

    FragmentNotificationBinding binding;

    private LayoutInflater layoutInflater;

    private NotificationAdapter notificationAdapter;
    /**
     * Kept from setTitlebar so onResume can apply the notifications title again; it stays null
     * until setTitlebar is called.
     */
    private Titlebar titlebar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself;
        // binding must exist before setData reads rvNotification.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        layoutInflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setData();
        setListener();
        return binding.getRoot();
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        this.titlebar = titlebar;
        titlebar.showSettingHideTitlebar(mainActivity,getString(R.string.notifications));
    }

    private void setListener() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only the first time, so the activity's radio
        // selection (given -1), title bar and toolbar are set again each time.
        mainActivity.checkRadioButton(-1);
        mainActivity.showingTitleBar();
        titlebar.showSettingHideTitlebar(mainActivity,getString(R.string.notifications));
        mainActivity.expendToolBar();
    }

    private void setData() {
        // Starts with a null list so the RecyclerView has an adapter before any data arrives;
        // updateCategory later swaps in a new adapter rather than filling this one.
        notificationAdapter = new NotificationAdapter(mainActivity, null, preferenceHelper);
        binding.rvNotification.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
        binding.rvNotification.setAdapter(notificationAdapter);
        binding.rvNotification.setNestedScrollingEnabled(false);
        getNotification();
    }

    /**
     * Sends the premium user's MSISDN when a premium user exists and that value is non-empty.
     * Otherwise it sends the stored preference number when present and non-empty, otherwise null.
     * The request runs asynchronously and reports back through the callback below.
     */
    public void getNotification() {
        String number=null;
        if(Model.getInstance().getPremiumUser() != null && !Model.getInstance().getPremiumUser().getMsisdn().equalsIgnoreCase("")){
            number = Model.getInstance().getPremiumUser().getMsisdn();
        } else if(preferenceHelper != null && preferenceHelper.getNumber() != null && !preferenceHelper.getNumber().equalsIgnoreCase("")){
            number = preferenceHelper.getNumber();
        }
        // Convert a local number to international format
        if(number!=null && number.startsWith("0")){
            number="92"+number.substring(1);
        }
        // preferenceHelper and its stored user data must be present here, because the user id is
        // read from them; the null check above only guards the number lookup.
        WebApiRequest.getInstance(getActivityContext(), false).notificationCall(preferenceHelper.getUserData().getData().getUserId(), number, new WebApiRequest.APIRequestDataCallBack() {

            @Override
            public void onSuccess(Api_Response res) {
                mainActivity.hidellLoader();
                // If convertToModelClass returns null, nothing is stored and the list keeps
                // showing what it already had.
                Notification_Response notification_response = JsonHelpers.convertToModelClass(res.getResponse(), Notification_Response.class);
                if (notification_response != null) {
                    // The reply is stored in the singleton rather than passed along, because
                    // updateCategory reads it back from Model, so storing must come before
                    // updateData.
                    Model.getInstance().setNotification_response(notification_response);
                    updateData();
                }
            }

            @Override
            public void onError() {
                mainActivity.hidellLoader();
                // No dialog appears once the activity is finishing, but the loader is hidden
                // either way; the dialog text comes from the ErrorMessage preference.
                if (!mainActivity.isFinishing())
                    DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Retry shows the loader again and repeats the whole request,
                            // including choosing the number, so each tap on a failure dialog
                            // starts a fresh call.
                            mainActivity.showllLoader();
                            getNotification();
                        }
                    }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
            }

            @Override
            public void onNoNetwork() {
                // Same retry flow as onError, except the dialog text comes from the
                // InternetMessage preference.
                mainActivity.hidellLoader();
                if (!mainActivity.isFinishing())
                    DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.showllLoader();
                            getNotification();
                        }
                    }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
            }
        });
    }

    private void updateData() {
        updateCategory();
    }

    private void updateCategory() {
        // When getInfo is null nothing changes, so the adapter set earlier (empty from setData, or
        // from a previous success) stays in place.
        if (Model.getInstance().getNotification_response().getInfo() != null) {
            // Each success replaces the adapter, layout manager and scrolling setting rather than
            // updating the existing adapter's data; notifyDataSetChanged is then called on the
            // newly set adapter.
            notificationAdapter = new NotificationAdapter(mainActivity, Model.getInstance().getNotification_response().getInfo(), preferenceHelper);
            binding.rvNotification.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
            binding.rvNotification.setAdapter(notificationAdapter);
            binding.rvNotification.setNestedScrollingEnabled(false);
            notificationAdapter.notifyDataSetChanged();
        }
    }

}
