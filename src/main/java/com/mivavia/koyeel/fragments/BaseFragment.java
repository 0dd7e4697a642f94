/*
 * Base for the app's fragments: it keeps the hosting MainActivityHome and a web service in static
 * fields set on attach, creates a preference helper on create, and on every resume hands the
 * activity's title bar to the subclass's setTitlebar. Because the fields are static, each fragment
 * attached later overwrites them for all fragments.
 */
package com.mivavia.koyeel.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.webservice.WebServiceFactory;
import com.mivavia.koyeel.webservice.webservice;

public abstract class BaseFragment extends Fragment {
    public static webservice apiService;
    public BasePreferenceHelper preferenceHelper;
    public static MainActivityHome mainActivity;

    /**
     * sets title bar
     */
    public abstract void setTitlebar(Titlebar titlebar);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //instantiation of activity's context
        mainActivity = getMainActivity();
        setPreferenceHelper();
    }

    public MainActivityHome getActivityContext() {
        return mainActivity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so mainActivity is already set when setPreferenceHelper
        // builds the helper from it; the cast needs the host to be a MainActivityHome.
        apiService = WebServiceFactory.getInstance((Activity) context);
        mainActivity = (MainActivityHome) context;
    }

    /**
     * sets preference helper
     */
    public void setPreferenceHelper() {
        if (preferenceHelper == null)
            preferenceHelper = new BasePreferenceHelper(mainActivity);
    }

    public BasePreferenceHelper getBasePrefrenceHelper() {
        if (preferenceHelper == null)
            preferenceHelper = new BasePreferenceHelper(mainActivity);
        return preferenceHelper;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitlebar(mainActivity.getTitlebar());
    }

    /**
     * @return main activity
     */
    protected MainActivityHome getMainActivity() {
        return mainActivity;
    }
}
