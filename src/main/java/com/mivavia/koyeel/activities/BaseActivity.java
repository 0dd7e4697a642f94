package com.mivavia.koyeel.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mivavia.koyeel.R;

/**
 * Base of the host activity: puts screens into main_container. Fragments are added on top of
 * each other (not replaced); MainActivityHome's back-stack listener then hides all but the top
 * one. The tag is the name later looked up with findFragmentByTag and the back-stack entry name.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Adds the fragment to main_container, sliding in from the right when animated.
     */
    public void addFragment(Fragment fragment, boolean isAddToBackStack, boolean isAnimation, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (isAnimation)
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, 0);
        transaction.add(R.id.main_container, fragment, tag);
        if (isAddToBackStack)
            transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds the fragment to main_container, sliding up from the bottom when animated and back
     * down when popped.
     */
    public void addDownUpFragment(Fragment fragment, boolean isAddToBackStack, boolean isAnimation, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (isAnimation)
            transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_down);
        transaction.add(R.id.main_container, fragment, tag);
        if (isAddToBackStack)
            transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }
}
