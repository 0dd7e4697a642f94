/*
 * Sign-up screen: the already-have-account text navigates back to sign-in, and the sign-up button
 * writes a "signup" marker to shared preferences before moving to the verification screen.
 */
package com.mivavia.koyeel.fragments;

import android.content.Context;
import android.content.SharedPreferences;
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

public class SignUpFragment extends Fragment {

    private TextView tv_already_have_account;
    private Button btn_signUp;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_sign_up, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_already_have_account = view.findViewById(R.id.tv_already_account);

        tv_already_have_account.setOnClickListener(view1 -> {
            // navigate throws if the current destination has no action with this id, so the id
            // must match the navigation graph.
            NavHostFragment.findNavController(SignUpFragment.this)
                    .navigate(R.id.action_signUpFragment_to_signInFragment);
        });

        btn_signUp = view.findViewById(R.id.btn_signUp);

        btn_signUp.setOnClickListener(view1 -> {
            // VerficationFragment reads this file and key to choose its code-verification branch.
            // apply writes to disk in the background but updates the in-memory value at once, so
            // the next screen already sees it.
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit();
            editor.putString("name", "signup");
            editor.apply();

            NavHostFragment.findNavController(SignUpFragment.this)
                    .navigate(R.id.action_signUpFragment_to_verficationFragment);
        });
    }
}
