/*
 * Shows the signed-in user's profile from values stored in AppSettings, with the title bar hidden.
 * onCreateView inflates the binding, gets the shared AppSettings and then calls setData, which
 * needs both to be set first. setData capitalizes the stored subscription status and decodes the
 * stored user JSON with Gson into the text and image views. The back button defers to the main
 * activity, and the edit card loads a new ProfileFragment through it.
 */
package com.mivavia.koyeel.fragments.profileDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels.OtpResponseData;
import com.mivavia.koyeel.databinding.FragmentProfileDetailBinding;
import com.mivavia.koyeel.fragments.profile.ProfileFragment;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.fragments.BaseFragment;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.helpers.Titlebar;

public class ProfileDetailFragment extends BaseFragment {

    FragmentProfileDetailBinding binding;
    AppSettings appSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        titlebar.hideTitlebar(mainActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileDetailBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Must be assigned before setData below, which reads the subscription status through this
        // field.
        appSettings = AppSettings.sharedInstance(mainActivity);

        setData();
        binding.ivBackMain.setOnClickListener(view -> {
            mainActivity.onBackPressed();


        });

        binding.cvEdit.setOnClickListener(view -> {
            ProfileFragment profileFragment = new ProfileFragment();
            mainActivity.loadFragment(profileFragment);

        });
        return root;
    }

    public void setData() {
        String getSubscribeFirstLater_case = appSettings.getString(AppSettings.SUBSCRIBESTATUS);
        // Capitalizes only the first letter and lowercases the rest, so a stored "ACTIVE" becomes
        // "Active" and is shown as "Koyal Active". The stored status must be non-empty, because
        // substring(0, 1) throws on an empty string.
        String subscribe_status = getSubscribeFirstLater_case.substring(0, 1).toUpperCase()
                + getSubscribeFirstLater_case.substring(1).toLowerCase();
        binding.tvSubscriberStatus.setText("Koyal " + subscribe_status);

        // USERPROFILEDATA holds the JSON that SearchFragment.setUserData saves from the profile
        // request.
        String userdata = AppSettings.sharedInstance(mainActivity).getString(AppSettings.USERPROFILEDATA);
        OtpResponseData otpResponseData = new Gson().fromJson(userdata, OtpResponseData.class);

        // The picture is loaded only when present; otherwise ivCircle keeps whatever image the
        // layout gives it.
        if (otpResponseData.getProfilePic() != null) {
            Helper.setImagehGlideCircle(mainActivity, binding.ivCircle, otpResponseData.getProfilePic());
        }
        binding.tvUserName.setText(otpResponseData.getUserName());
        binding.tvUserNumber.setText(otpResponseData.getNumber());
        binding.tvFullname.setText(otpResponseData.getName());
        binding.tvEmail.setText(otpResponseData.getEmail());
        binding.tvDob.setText(otpResponseData.getDob());
        binding.tvGender.setText(otpResponseData.getGender());
    }
}
