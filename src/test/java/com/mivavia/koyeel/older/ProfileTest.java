package com.mivavia.koyeel.older;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.activities.verifyOtp.verifyOtpModels.OtpResponseData;
import com.mivavia.koyeel.fragments.HomeFragment;
import com.mivavia.koyeel.fragments.profile.ProfileFragment;
import com.mivavia.koyeel.fragments.profileDetail.ProfileDetailFragment;
import com.mivavia.koyeel.utils.AppSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The older generation's profile detail and edit screens, shown in MainActivityHome through its
 * own loadFragment after the older sign-in, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ProfileTest {

    @Rule
    public final AppHarness app = new AppHarness();

    private void toast(MainActivityHome home, String text) throws Exception {
        app.until(home, "no toast \"" + text + "\"; last: " + ShadowToast.getTextOfLatestToast(), 15_000,
                () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theProfileIsShownThenEditedWithTheNameAndEmailChecksAndSaved() throws Exception {
        MainActivityHome home = Older.signIn(app, "923001112241");
        home.loadFragment(new ProfileDetailFragment());
        View detail = Older.screen(app, home, ProfileDetailFragment.class).getView();
        assertEquals("Koyal Unsubscribed", ((TextView) detail.findViewById(R.id.tvSubscriberStatus)).getText().toString());
        detail.findViewById(R.id.cvEdit).performClick();

        View edit = Older.screen(app, home, ProfileFragment.class).getView();
        AutoCompleteTextView userName = edit.findViewById(R.id.edtUserName);
        userName.setText("sana");
        app.until(home, "free user names should be suggested", 15_000,
                () -> userName.getAdapter() != null && userName.getAdapter().getCount() == 3 && "sana1".equals(userName.getAdapter().getItem(0)));

        ((EditText) edit.findViewById(R.id.edtFullName)).setText("");
        edit.findViewById(R.id.btn_saveChanges).performClick();
        toast(home, "please fill your name");
        ((EditText) edit.findViewById(R.id.edtFullName)).setText("Sana Ali");
        ((EditText) edit.findViewById(R.id.edtUserEmail)).setText("sana@");
        edit.findViewById(R.id.btn_saveChanges).performClick();
        toast(home, "invalid Email addresse");

        ((EditText) edit.findViewById(R.id.edtUserEmail)).setText("sana@example.com");
        edit.findViewById(R.id.btn_saveChanges).performClick();
        toast(home, "Profile updated successfully");
        Older.screen(app, home, HomeFragment.class);
        OtpResponseData saved = new Gson().fromJson(AppSettings.sharedInstance(home).getString(AppSettings.USERPROFILEDATA), OtpResponseData.class);
        assertEquals("Sana Ali", saved.getName());
        assertEquals("sana", saved.getUserName());
        assertEquals("sana@example.com", saved.getEmail());
    }
}
