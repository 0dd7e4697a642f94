package com.mivavia.koyeel.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.services.userlogs.activities.UserProfileActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;

/**
 * The app's start from its launcher against the stand-in server: the splash (SplashActivityV2:
 * address lookup, create-user, premium-number lookup, app info, the version gate, the retry
 * dialog) and the number screen it opens on a first run (UserProfileActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartupTest {

    /**
     * The upper bound for the splash, in stepped time, shared by every test that waits on it.
     */
    private static final long SPLASH = 60_000;

    @Rule
    public final AppHarness app = new AppHarness();

    /**
     * Reads the preferences the splash and the number screen write, so assertions check stored
     * state and not only what the screens show.
     */
    private final BasePreferenceHelper prefs = new BasePreferenceHelper(RuntimeEnvironment.getApplication());

    @After
    public void serverAsBefore() {
        // Resets the two app-info values that the update tests set, before the failures and the
        // network are restored.
        StandInServer.setAppInfo("UpdateNeeded", null);
        StandInServer.setAppInfo("CurrentVersion", null);
        StandInServer.clearFailures();
        AppHarness.online(true);
    }

    @Test
    public void theSplashLooksUpTheDeviceAndStoresTheServersAnswersThenAsksForTheNumber() throws Exception {
        int users = StandInServer.requests("request=create-user").size();
        int lookups = StandInServer.requests("charge.musicstream.example/songdownload/getnumber.php").size();
        Activity next = Flow.next(app, Flow.launch(null), SPLASH);
        assertTrue("a first run asks for the number: " + next, next instanceof UserProfileActivity);
        // the address lookup (the stand-in's ip-api.com sees this machine as 203.0.113.24, Lahore)
        app.until(next, "the address lookup should be saved", 10_000, () -> prefs.getStringPrefrence("city").equals("Lahore"));
        assertEquals("203.0.113.24", prefs.getStringPrefrence("query"));
        assertEquals("Punjab", prefs.getStringPrefrence("regionName"));
        // create-user: the user the stand-in made for this device
        assertEquals(users + 1, StandInServer.requests("request=create-user").size());
        assertTrue(prefs.getUserData().getData().getUserId().matches("\\d+"));
        // the premium-number lookup was made and answered unpaid: nothing stored
        assertEquals(lookups + 1, StandInServer.requests("charge.musicstream.example/songdownload/getnumber.php").size());
        assertEquals("", prefs.getStringPrefrence("MyPremiumUserObject"));
        // the app info's messages and download limit
        assertEquals("No internet connection. Please check your network.", prefs.getStringPrefrence("InternetMessage"));
        assertEquals(3, prefs.getIntegerPrefrence("download_limit"));
    }

    @Test
    public void aFailedAddressLookupIsTriedOnceMoreThenLeftBlank() throws Exception {
        // The lookup fails every time, so the two recorded requests mean exactly one retry, and
        // none follows during the extra settle; query is still stored while city stays blank.
        StandInServer.fail("ip-api.com/json/203.0.113.24");
        Activity next = Flow.next(app, Flow.launch(null), SPLASH);
        app.settle(next, 2_000);
        assertEquals(2, StandInServer.requests("ip-api.com/json/203.0.113.24").size());
        assertEquals("", prefs.getStringPrefrence("city"));
        assertEquals("203.0.113.24", prefs.getStringPrefrence("query"));
    }

    @Test
    public void anUpdateNeededForANewerVersionShowsTheUpdateMessageWhoseOkOpensTheStore() throws Exception {
        StandInServer.setAppInfo("UpdateNeeded", "true");
        StandInServer.setAppInfo("CurrentVersion", "55");
        // Only launch here, because the splash must start nothing; the dialog is polled for
        // instead.
        Activity splash = Flow.launch(null);
        app.until(splash, "the update message should show", SPLASH, () -> Flow.dialog() != null);
        Dialog update = Flow.dialog();
        assertEquals("Kindly upgrade your App Version.", Flow.text(update, R.id.tvDescription));
        // No started activity shows that the gate stops the app before both the number screen and
        // home.
        assertNull("the app should not go on", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        update.findViewById(R.id.ok).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // OK opens the store page for the app's package and finishes the splash.
        assertEquals("market://details?id=com.mivavia.koyeel", store.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anUpdateNeededForThisVersionGoesOn() throws Exception {
        StandInServer.setAppInfo("UpdateNeeded", "true");
        // Same flag but CurrentVersion 54 instead of 55, and the splash goes on to the number
        // screen, so the gate depends on the version, not on the flag alone.
        StandInServer.setAppInfo("CurrentVersion", "54");
        Activity next = Flow.next(app, Flow.launch(null), SPLASH);
        assertTrue(next instanceof UserProfileActivity);
    }

    @Test
    public void aServerErrorShowsTheRetryDialogWithTheStoredMessageAndRetryGoesOn() throws Exception {
        // Only app-info-nd fails, and the dialog's message must equal the ErrorMessage the splash
        // stored.
        StandInServer.fail("request=app-info-nd");
        Activity splash = Flow.launch(null);
        app.until(splash, "the retry dialog should show", SPLASH, () -> Flow.dialog() != null);
        assertEquals(prefs.getStringPrefrence("ErrorMessage"), Flow.text(Flow.dialog(), android.R.id.message));
        StandInServer.clearFailures();
        ((AlertDialog) Flow.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After clearFailures, Retry repeats the step and the splash continues to the number
        // screen.
        assertTrue(Flow.next(app, splash, 20_000) instanceof UserProfileActivity);
    }

    @Test
    public void offlineShowsTheRetryDialogWithTheStoredInternetMessageAndRetryGoesOn() throws Exception {
        AppHarness.online(false);
        Activity splash = Flow.launch(null);
        app.until(splash, "the retry dialog should show", SPLASH, () -> Flow.dialog() != null);
        assertEquals(splash.getString(R.string.hard_code_network), Flow.text(Flow.dialog(), android.R.id.message));
        AppHarness.online(true);
        ((AlertDialog) Flow.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Flow.next(app, splash, 20_000) instanceof UserProfileActivity);
    }

    @Test
    public void aNumberOf10To13IsSavedWith92AndSentThenHomeOpensAndAShorterOneIsRefused() throws Exception {
        Activity screen = Flow.next(app, Flow.launch(null), SPLASH);
        EditText number = screen.findViewById(R.id.edt_mobile_number);
        // Nine digits, one short of the ten the screen accepts: the field gets an error and no
        // activity starts.
        number.setText("034012345");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("Enter a right mobile number", String.valueOf(number.getError()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        number.setText("03401234567");
        screen.findViewById(R.id.btn_submit).performClick();
        // Eleven digits starting with 0 are stored with that 0 replaced by 92, before home is
        // started.
        assertEquals("923401234567", prefs.getStringPrefrence("MSISDN"));
        assertEquals(MainActivityHome.class.getName(), Flow.nextIntent(app, screen, 20_000).getComponent().getClassName());
        // the stand-in got the number and answered its (unpaid) state
        assertEquals("Unsubscribe", prefs.getStringPrefrence("subscribe"));
    }

    @Test
    public void backAsksBeforeLeavingAndGuestGoesOnWithoutANumber() throws Exception {
        Activity screen = Flow.next(app, Flow.launch(null), SPLASH);
        // Back shows an exit confirmation; its negative button dismisses it.
        screen.onBackPressed();
        Dialog ask = Flow.dialog();
        assertEquals("Do you really want to exit?", Flow.text(ask, android.R.id.message));
        ((androidx.appcompat.app.AlertDialog) ask).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // One step lets the dismissal run before the test checks that the screen is still open.
        app.step(screen);
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.tv_guest_user).performClick();
        // Guest leaves MSISDN unset and still starts home.
        assertEquals("", prefs.getStringPrefrence("MSISDN"));
        assertEquals(MainActivityHome.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
