package com.mivavia.koyeel.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.SplashActivity;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.activities.verifyNumber.WelcomeKoyalActivity;
import com.mivavia.koyeel.activities.verifyOtp.EnterOtpActivity;
import com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels.OtpResponseData;
import com.mivavia.koyeel.utils.AppSettings;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/**
 * The older generation's sign-in against the stand-in server: its splash, the number screen
 * (WelcomeKoyalActivity) and the code screen (EnterOtpActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SignInTest {

    private static final String NUMBER = "+923451234567";

    @Rule
    public final AppHarness app = new AppHarness();

    private final AppSettings settings = AppSettings.sharedInstance(RuntimeEnvironment.getApplication());

    @After
    public void serverAsBefore() {
        StandInServer.setNetworkNumber(null);
    }

    /** Steps the screen until it starts one of the app's activities (not a system picker); returns the intent. */
    private Intent started(Activity screen, long millis) throws Exception {
        Intent[] next = new Intent[1];
        app.until(screen, screen + " started no activity", millis, () -> {
            next[0] = shadowOf(screen).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null;
        });
        return next[0];
    }

    private void awaitToast(Activity screen, String text) throws Exception {
        app.until(screen, "no toast \"" + text + "\"; last: " + ShadowToast.getTextOfLatestToast(), 15_000,
                () -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    @Test
    public void theSplashOpensTheNumberScreenWhichPrefillsTheNetworksNumberAndRefusesAnInvalidOne() throws Exception {
        StandInServer.setNetworkNumber("923001112223");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = started(splash, 20_000);
        assertEquals(WelcomeKoyalActivity.class.getName(), next.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(WelcomeKoyalActivity.class, next).setup().get();
        EditText number = welcome.findViewById(R.id.edt_Email_mobile_number);
        app.until(welcome, "the network's number should be prefilled", 15_000, () -> number.getText().toString().equals("3001112223"));

        int asked = StandInServer.requests("subscriber/").size();
        number.setText("12");
        welcome.findViewById(R.id.btn_submit).performClick();
        awaitToast(welcome, "enter valid number");
        assertEquals(asked, StandInServer.requests("subscriber/").size());
    }

    @Test
    public void theCodeTheServerSentSignsInAfterAnEmptyAndAWrongCodeAreRefused() throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeKoyalActivity.class).setup().get();
        ((EditText) welcome.findViewById(R.id.edt_Email_mobile_number)).setText("3451234567");
        welcome.findViewById(R.id.btn_submit).performClick();
        Intent next = started(welcome, 15_000);
        assertEquals(EnterOtpActivity.class.getName(), next.getComponent().getClassName());
        String first = StandInServer.sentCode(NUMBER);
        assertNotNull("verify-details should send a code", first);

        Activity otp = Robolectric.buildActivity(EnterOtpActivity.class, next).setup().get();
        EditText pin = otp.findViewById(R.id.pinViewOtp);
        otp.findViewById(R.id.btn_submitOtp).performClick();
        awaitToast(otp, "please fill the otp");

        pin.setText(first.equals("0000") ? "1111" : "0000");
        otp.findViewById(R.id.btn_submitOtp).performClick();
        awaitToast(otp, "invalid otp");
        assertFalse(settings.getBoolean(AppSettings.ISLOGIN));

        int sent = StandInServer.requests("subscriber/verify-details").size();
        otp.findViewById(R.id.tvResend).performClick();
        awaitToast(otp, "Otp Sent Successfully");
        assertEquals(sent + 1, StandInServer.requests("subscriber/verify-details").size());

        pin.setText(StandInServer.sentCode(NUMBER));
        otp.findViewById(R.id.btn_submitOtp).performClick();
        Intent home = started(otp, 15_000);
        assertEquals(MainActivityHome.class.getName(), home.getComponent().getClassName());
        assertTrue(settings.getBoolean(AppSettings.ISLOGIN));
        assertEquals("Bearer", settings.getString(AppSettings.TOKENTYPE));
        assertFalse(settings.getString(AppSettings.ACCESSTOKEN).isEmpty());
        assertEquals("unsubscribed", settings.getString(AppSettings.SUBSCRIBESTATUS));
        OtpResponseData profile = new Gson().fromJson(settings.getString(AppSettings.USERPROFILEDATA), OtpResponseData.class);
        assertEquals("923451234567", profile.getNumber());
        assertEquals(String.valueOf(profile.getId()), settings.getString(AppSettings.USER_ID));
    }
}
