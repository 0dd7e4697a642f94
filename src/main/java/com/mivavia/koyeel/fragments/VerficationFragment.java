/*
 * Verification screen shared by two flows, chosen by the "name" marker that SignUpFragment writes
 * to shared preferences. After sign-up the button reads Verify Code, clears the marker and opens
 * MainActivityHome in place of this activity; otherwise it reads Reset Password and navigates to
 * the reset-password destination. No entered code is read in either branch.
 */
package com.mivavia.koyeel.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;

public class VerficationFragment extends Fragment {

    private Button btn_reset_pass;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_verfication, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        btn_reset_pass = view.findViewById(R.id.btn_reset_pass);

        // A missing key yields "", so any value other than "signup", in any case, takes the reset
        // branch.
        String name = getActivity().getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).getString("name", "");
        // The editor is created up front but used only in the sign-up branch.
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit();

        if (name.equalsIgnoreCase("signup")) {
            btn_reset_pass.setText("Verify Code");

            btn_reset_pass.setOnClickListener(view1 -> {
                // Clearing the marker means a later visit that did not come from sign-up gets the
                // reset branch.
                editor.putString("name", "");
                editor.apply();
                Intent i = new Intent(getActivity(), MainActivityHome.class);
                getActivity().startActivity(i);
                getActivity().finish();

            });

        } else {
            btn_reset_pass.setText("Reset Password");

            btn_reset_pass.setOnClickListener(view1 -> {
                NavHostFragment.findNavController(VerficationFragment.this)
                        .navigate(R.id.action_verficationFragment_to_resetPasswordFragment);

            });

        }
    }
}
