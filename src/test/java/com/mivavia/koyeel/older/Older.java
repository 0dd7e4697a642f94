package com.mivavia.koyeel.older;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.activities.verifyNumber.WelcomeKoyalActivity;

import org.robolectric.Robolectric;

import stubs.server.StandInServer;

/** What the older generation's screen tests share: its sign-in into MainActivityHome, the screen shown. */
final class Older {

    private Older() {
    }

    /** Signs in with the number the network names (no code) and returns the home the sign-in opens. */
    static MainActivityHome signIn(AppHarness app, String number) throws Exception {
        StandInServer.setNetworkNumber(number);
        Activity welcome = Robolectric.buildActivity(WelcomeKoyalActivity.class).setup().get();
        EditText field = welcome.findViewById(R.id.edt_Email_mobile_number);
        app.until(welcome, "the network's number should be prefilled", 15_000, () -> field.getText().length() > 0);
        welcome.findViewById(R.id.btn_submit).performClick();
        Intent[] next = new Intent[1];
        app.until(welcome, "the sign-in should open the home", 15_000,
                () -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null);
        StandInServer.setNetworkNumber(null);
        assertEquals(MainActivityHome.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(MainActivityHome.class, next[0]).setup().get();
    }

    /** Waits until MainActivityHome shows a screen of the type; returns it. */
    static Fragment screen(AppHarness app, MainActivityHome home, Class<? extends Fragment> type) throws Exception {
        app.until(home, type.getSimpleName() + " should show", 15_000, () -> type.isInstance(AppHarness.currentScreen(home)));
        return AppHarness.currentScreen(home);
    }
}
