package com.mivavia.koyeel.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;


import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.dialogs.CongratulationDialog;
import com.mivavia.koyeel.dialogs.subscriberDialogs.CallerTuneRbtActivateDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/**
 * The older generation's caller-tune dialog, shown in MainActivityHome after the older sign-in:
 * it shows the signed-in number and, on Activate, asks the server to set the track's tune for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class RbtRequestTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void activateSetsTheTracksTuneForTheSignedInNumberAndAnUnknownCodeIsNotFound() throws Exception {
        MainActivityHome home = Older.signIn(app, "923001112251");
        CallerTuneRbtActivateDialog unknown = show(home, "101", "0");
        unknown.getView().findViewById(R.id.btnActivate).performClick();
        app.until(home, "an unknown code should be refused", 10_000, () -> "Not Found!".equals(ShadowToast.getTextOfLatestToast()) && !unknown.isAdded());
        assertNull(StandInServer.callerTune("923001112251"));

        CallerTuneRbtActivateDialog dialog = show(home, "102", "7802");
        assertTrue(((TextView) dialog.getView().findViewById(R.id.tvNumber)).getText().toString().endsWith("3001112251"));
        dialog.getView().findViewById(R.id.btnActivate).performClick();
        app.until(home, "the congratulation should follow", 10_000, () -> AppHarness.shown(home, CongratulationDialog.class) != null && !dialog.isAdded());
        assertEquals("7802", StandInServer.callerTune("923001112251"));
    }

    private CallerTuneRbtActivateDialog show(MainActivityHome home, String track, String code) throws InterruptedException {
        CallerTuneRbtActivateDialog dialog = CallerTuneRbtActivateDialog.newInstance(home, track, code);
        dialog.show(home.getSupportFragmentManager(), null);
        app.until(home, "the dialog should show", 5_000, () -> dialog.getView() != null && dialog.getView().isShown());
        return dialog;
    }
}
