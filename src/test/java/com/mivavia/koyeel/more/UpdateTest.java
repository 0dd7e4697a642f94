/*
 * Drives MainActivityHome's two update checks against test doubles. Remote Config values are
 * published before launch and reset after each test, so the forced-update test sees a dialog that
 * Back cannot close and whose positive button starts a view intent for the store while the
 * activity stays open. The PlayStore shadow swaps AppUpdateManagerFactory.create so the app's own
 * manager is a FakeAppUpdateManager that reports an update. Its static field lets the second test
 * reach that same instance after launch and walk it through a rejection, a flexible download and
 * the install.
 */
package com.mivavia.koyeel.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The update checks MainActivityHome makes: Remote Config's force update (the stand-in in
 * stubs/java, with values published as the project's console would) and Play's in-app update,
 * through Play Core's own FakeAppUpdateManager, which the app gets from its own
 * AppUpdateManagerFactory.create call (a test shadow of the factory hands it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = UpdateTest.PlayStore.class,
        instrumentedPackages = "com.google.android.play.core.appupdate")
public class UpdateTest {

    /** Play on this device: a newer version (98) is available when the app asks. */
    @Implements(AppUpdateManagerFactory.class)
    public static class PlayStore {
        /**
         * Null until the app first asks the factory for a manager, and replaced on every create
         * call, so tests read it only after Screens.start.
         */
        static FakeAppUpdateManager play;

        /**
         * Robolectric routes the app's AppUpdateManagerFactory.create calls here because this
         * class is listed in the Config shadows and the appupdate package is instrumented.
         */
        @Implementation
        protected static AppUpdateManager create(Context context) {
            play = new FakeAppUpdateManager(context);
            play.setUpdateAvailable(98);
            return play;
        }
    }

    @Rule
    public final AppHarness app = new AppHarness();

    @After
    public void nothingPublished() {
        // Sets both keys back to null after every test, so the forced-update values published by
        // one test are not what the next launch reads.
        FirebaseRemoteConfig.publish("force_update_required", null);
        FirebaseRemoteConfig.publish("force_update_current_version", null);
    }

    @Test
    public void aForcedUpdateInRemoteConfigShowsADialogThatOnlyOpensTheStore() throws Exception {
        // Published before Screens.start because the dialog is asserted right after launch with no
        // wait.
        FirebaseRemoteConfig.publish("force_update_required", "true");
        FirebaseRemoteConfig.publish("force_update_current_version", "2.7.0");
        Screens s = Screens.start(app);
        // Returns the most recently created AlertDialog, or null if none was built during the
        // launch.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the update dialog should show", dialog);
        assertEquals("New version available", shadowOf(dialog).getTitle().toString());
        assertEquals("Please, update app to new version to continue reposting.", shadowOf(dialog).getMessage().toString());
        // Pressing Back and then checking isShowing is how the test proves the dialog is not
        // cancelable.
        dialog.onBackPressed();
        assertTrue("Back should not close it", dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the click run before the started intent is read.
        app.step(s.home);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.mivavia.koyeel", store.getDataString());
        // Opening the store must leave the activity running, not finish it.
        assertFalse(s.home.isFinishing());
    }

    @Test
    public void anAvailableUpdateStartsTheImmediateFlowAndADownloadedOneOffersInstallInASnackbar() throws Exception {
        // Nothing is published to Remote Config here, so only the Play update check acts at
        // launch.
        Screens s = Screens.start(app);
        FakeAppUpdateManager play = PlayStore.play;
        assertTrue("the immediate update flow should start", play.isImmediateFlowVisible());
        assertEquals(Integer.valueOf(AppUpdateType.IMMEDIATE), play.getTypeForUpdateInProgress());

        // the person declines; meanwhile Play downloads the update in the background (a flexible
        // download, which reports its states to the app's listener)
        play.userRejectsUpdate();
        // getResult is read without waiting, which only works because the fake's task is already
        // complete.
        AppUpdateInfo info = play.getAppUpdateInfo().getResult();
        // A FLEXIBLE flow is started on the fake so the download steps below report their states
        // to the app's install listener.
        play.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, s.home, 0);
        play.userAcceptsUpdate();
        play.downloadStarts();
        play.downloadCompletes();
        View coordinator = s.home.findViewById(R.id.coordinator);
        // Polled, because the snackbar appears only after the listener's callback has reached the
        // main thread.
        app.until(s.home, "the install snackbar should show", 10_000, () -> AppHarness.text(coordinator, "New app is ready!") != null);
        AppHarness.text(coordinator, "Install").performClick();
        // The fake shows its install splash only once completeUpdate has been called, so this
        // proves the Install action reached the manager.
        assertTrue("Install should complete the update", play.isInstallSplashScreenVisible());
    }
}
