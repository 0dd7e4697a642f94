/*
 * Sign-in screen inside a navigation graph: the forgot-password text goes to the reset
 * destination, the no-account text goes to sign-up, and the sign-in button opens MainActivityHome
 * without reading any input.
 */
package com.mivavia.koyeel.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;

public class SignInFragment extends Fragment {

    private TextView tv_forgot_pass,tv_dont_have_account;
    private Button btn_signIn;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_sign_in, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views are looked up in onViewCreated, after onCreateView has returned the inflated
        // layout, so findViewById can find them.
        tv_forgot_pass = view.findViewById(R.id.tv_forgot_pass);
        tv_dont_have_account = view.findViewById(R.id.tv_have_dont_account);
        btn_signIn = view.findViewById(R.id.btn_signIn);


        tv_forgot_pass.setOnClickListener(
                v -> NavHostFragment.findNavController(this).navigate(R.id.action_signInFragment_to_resetFragment)
        );

        tv_dont_have_account.setOnClickListener(
                v -> NavHostFragment.findNavController(this).navigate(R.id.action_signInFragment_to_signUpFragment)
        );

        // Finishing the host activity right after starting the home activity takes the sign-in
        // screens off the back stack, so Back from home does not return here.
        btn_signIn.setOnClickListener(view1 -> {
            Intent i = new Intent(getActivity(), MainActivityHome.class);
            getActivity().startActivity(i);
            getActivity().finish();
        });
    }
}
