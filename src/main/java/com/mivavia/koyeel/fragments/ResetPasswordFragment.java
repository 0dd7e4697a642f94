/*
 * Shows a reset-password screen that switches between two panels and sends the user back to
 * sign-in. The layout is inflated in onCreateView, then onViewCreated looks up the two panels and
 * two buttons and wires their clicks. The reset button hides the new-password panel and shows the
 * success panel. The sign-in button restores the panels, writes an empty name into private
 * preferences and navigates to the sign-in destination.
 */
package com.mivavia.koyeel.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.mivavia.koyeel.R;

public class ResetPasswordFragment extends Fragment {

    private LinearLayout ll_newpass;
    private LinearLayout ll_pass_success;
    private Button btn_signIn;
    private Button btn_reset_pass;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_reset_password, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lookups run here on the already inflated hierarchy passed in as view.
        ll_newpass = view.findViewById(R.id.ll_newpass);
        ll_pass_success = view.findViewById(R.id.ll_pass_success);
        btn_signIn = view.findViewById(R.id.btn_signIn);
        btn_reset_pass = view.findViewById(R.id.btn_reset_pass);

        // No password is sent anywhere; the click only swaps which panel is visible.
        btn_reset_pass.setOnClickListener(v -> {
            ll_newpass.setVisibility(View.GONE);
            ll_pass_success.setVisibility(View.VISIBLE);
        });

        btn_signIn.setOnClickListener(v -> {
            ll_newpass.setVisibility(View.VISIBLE);
            ll_pass_success.setVisibility(View.GONE);
            // Overwrites the stored name with an empty string in the private MY_PREFS_NAME file;
            // apply writes asynchronously, so navigation is not held up waiting for disk.
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit();
            editor.putString("name", "");
            editor.apply();
            // Navigating by action id only works while this fragment is the current destination in
            // the navigation graph.
            NavHostFragment.findNavController(ResetPasswordFragment.this)
                    .navigate(R.id.action_resetPasswordFragment_to_signInFragment);
        });

    }
}
