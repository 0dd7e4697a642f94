/*
 * Drives the home activity's drawer under Robolectric and checks where each entry leads: four
 * in-app screens, the demo ads activity and its movie list, two social icons whose intent depends
 * on whether the matching app is installed, the three static text pages, the theme switch, the
 * footer's Radio button and the Back key. Each test starts from Screens.start on the AppHarness
 * rule, so no test depends on another's screens. The theme test also restarts the app from the
 * launcher, to check that the stored dark setting survives. The private color helper reads a
 * view's plain background colour for the theme checks.
 */
package com.mivavia.koyeel.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.demo.AudioVideoAdsActivity;
import com.mivavia.koyeel.demo.samplevideoplayer.fragments.MovieListActivity;
import com.mivavia.koyeel.dialogs.ComingSoonDialog;
import com.mivavia.koyeel.fragments.AboutUsFragment;
import com.mivavia.koyeel.fragments.CallerTuneFragment;
import com.mivavia.koyeel.fragments.HomeFragment;
import com.mivavia.koyeel.fragments.LanguageFragment;
import com.mivavia.koyeel.fragments.NotificationFragment;
import com.mivavia.koyeel.fragments.PrivacyPolicy;
import com.mivavia.koyeel.fragments.SearchFragment;
import com.mivavia.koyeel.fragments.TermCondition;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.helpers.SharedPref;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * MainActivityHome's drawer (the title bar's menu icon) and what its entries open, the static
 * pages, the theme switch, the footer's Radio and the Back key.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DrawerTest {

    /**
     * JUnit makes a new harness for each test method; the tests pass it to Screens.start and use
     * it to step the activity and to wait on a condition with a message and a time limit in
     * milliseconds.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void theDrawerOpensItsScreensTheDemoAdsAndTheSocialPages() throws Exception {
        Screens s = Screens.start(app);
        // entries and screens are parallel lists: the id at index i must match the fragment at
        // index i, so adding a drawer entry means adding to both at the same position.
        int[] entries = {R.id.tvNavNotification, R.id.tvNavCallerTune, R.id.tvNavLanguage, R.id.tvNavSearch};
        List<Class<? extends Fragment>> screens = Arrays.asList(NotificationFragment.class, CallerTuneFragment.class, LanguageFragment.class, SearchFragment.class);
        for (int i = 0; i < entries.length; i++) {
            s.drawer(entries[i]);
            // The drawer is checked closed right after the click and before the screen is awaited,
            // so closing must happen at once on selection.
            assertFalse("the drawer should close", s.home.isNavigationBarIsOpen());
            s.until(screens.get(i));
        }
        // The loop ends on the language entry, so the title bar must still show that screen's
        // title.
        assertEquals("Change language", Screens.text(s.home.getTitlebar(), R.id.tvTitle));

        s.drawer(R.id.tvDemoVideoAudio);
        // getNextStartedActivity takes the oldest intent Robolectric recorded and removes it, so
        // each lookup below reads the intent started by the click just before it.
        Intent demo = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AudioVideoAdsActivity.class.getName(), demo.getComponent().getClassName());
        // The recorded intent is fed into a newly built ads activity, because Robolectric records
        // started activities without launching them.
        AudioVideoAdsActivity ads = Robolectric.buildActivity(AudioVideoAdsActivity.class, demo).setup().get();
        ((ViewGroup) ((ViewGroup) ads.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        // The click goes to the first child of the content view's first child, so this step
        // depends on that layout nesting; a changed layout would click a different view.
        assertEquals(MovieListActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // no Facebook app: its web page; the Twitter app installed: its own link
        s.drawer(R.id.ivFacebook);
        // No package is installed yet at this point, so the icon falls back to a web address.
        assertEquals("http://www.facebook.com/ExampleMusic", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // Registering a package of this name with the shadow package manager makes the app look
        // installed, which switches the next icon to the app's own URI scheme.
        PackageInfo twitter = new PackageInfo();
        twitter.packageName = "com.twitter.android";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(twitter);
        s.drawer(R.id.ivTwitter);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("twitter://user?user_id=0000000000", open.getDataString());
    }

    @Test
    public void aboutTermsAndPrivacyOpenWithTheirText() throws Exception {
        Screens s = Screens.start(app);
        s.drawer(R.id.tvNavAboutUs);
        View about = s.until(AboutUsFragment.class).getView();
        // Only the opening sentence is checked, so the rest of the page text can change without
        // breaking this test.
        assertTrue(Screens.text(about, R.id.prg1).startsWith("Melodia.example is the tomorrow of music streaming."));
        assertEquals("About us", Screens.text(s.home.getTitlebar(), R.id.tvTitle));
        s.drawer(R.id.tvNavTermCondition);
        assertTrue(Screens.text(s.until(TermCondition.class).getView(), R.id.tvTermsDesc).contains("Kindly confer to these terms of service"));
        s.drawer(R.id.tvNavPrivacyPolicy);
        String policy = Screens.text(s.until(PrivacyPolicy.class).getView(), R.id.tvPolicyDesc);
        assertTrue(policy.startsWith("This Privacy Policy clarifies"));
        // The policy text is markup; the absence of a raw tag shows it was parsed into styled text
        // rather than set as it is.
        assertFalse("the markup should be read, not shown", policy.contains("<h3>"));
    }

    @Test
    public void theThemeSwitchStoresDarkAndTheScreensFollowItNowAndAfterARestart() throws Exception {
        Screens s = Screens.start(app);
        s.toHome("Dhoop Vol. 2");
        BasePreferenceHelper prefs = new BasePreferenceHelper(s.home);
        int black = s.home.getResources().getColor(R.color.black);
        // color gives 0 for a background that is not a ColorDrawable, which also passes this
        // check.
        assertFalse(color(s.home.findViewById(R.id.rg_main)) == black);

        // The setting icon opens the drawer and the switch inside it is clicked; app.step then
        // lets queued work run before the toast and the stored values are read.
        s.home.findViewById(R.id.ivSetting).performClick();
        s.home.findViewById(R.id.btnNavSwitch).performClick();
        app.step(s.home);
        assertEquals("Your Setting has been changed...", ShadowToast.getTextOfLatestToast());
        // The dark flag is stored twice, as the string "true" in BasePreferenceHelper and as a
        // boolean in SharedPref, and both are asserted.
        assertEquals("true", prefs.getDarkMode());
        assertTrue(new SharedPref(s.home).loadNightModeState());
        // Home is built again in the dark colours: the footer black, the title bar's icon white
        app.until(s.home, "Home should follow the theme", 10_000, () -> color(s.home.findViewById(R.id.rg_main)) == black);
        // getCreatedFromResId tells which drawable resource the setting icon was loaded from; the
        // white variant marks the dark title bar.
        assertEquals(R.drawable.white_setting, shadowOf(((ImageView) s.home.findViewById(R.id.ivSetting)).getDrawable()).getCreatedFromResId());
        // a page without a background of its own shows its white text on the dark window
        int dark = s.home.getResources().getColor(R.color.darkblack);
        s.drawer(R.id.tvNavAboutUs);
        View about = s.until(AboutUsFragment.class).getView();
        assertEquals(s.home.getResources().getColor(R.color.white), ((TextView) about.findViewById(R.id.prg1)).getCurrentTextColor());
        assertEquals(dark, color(s.home.getWindow().getDecorView()));
        // and its title, white, on the title bar's dark
        assertEquals(s.home.getResources().getColor(R.color.white), ((TextView) s.home.findViewById(R.id.tvTitle)).getCurrentTextColor());
        assertEquals(black, color(s.home.findViewById(R.id.app_bar_layout)));
        app.shoot(s.home);

        // after a restart the app starts dark, with the switch on
        MainActivityHome again = app.startFromLauncher();
        assertTrue(((CompoundButton) again.findViewById(R.id.btnNavSwitch)).isChecked());
        TypedValue text = new TypedValue();
        // Passing true follows attribute references, so text.data holds the final colour the
        // restarted theme gives textColor, expected to be white.
        again.getTheme().resolveAttribute(R.attr.textColor, text, true);
        assertEquals(again.getResources().getColor(R.color.white), text.data);
        app.until(again, "Home should be dark", 10_000, () -> color(again.findViewById(R.id.rg_main)) == black);
        assertEquals(dark, color(again.getWindow().getDecorView()));
    }

    @Test
    public void radioIsComingSoonAndBackClosesTheDrawerThenPopsThenAsksBeforeLeaving() throws Exception {
        Screens s = Screens.start(app);
        s.toHome("Dhoop Vol. 2");
        s.pause();
        s.home.findViewById(R.id.rbRadio).performClick();
        ComingSoonDialog radio = s.dialog(ComingSoonDialog.class);
        assertEquals("Coming Soon..!", Screens.text(radio.getView(), R.id.tv_show));
        // Dismissed so the dialog does not cover the drawer steps that follow.
        radio.dismiss();

        s.drawer(R.id.tvNavAboutUs);
        s.until(AboutUsFragment.class);
        s.home.findViewById(R.id.ivSetting).performClick();
        assertTrue(s.home.isNavigationBarIsOpen());
        // Back is pressed four times with four effects: it closes the open drawer, pops About back
        // to home, pops home back to the language screen below it, and finally, with nothing left
        // to pop, asks before leaving.
        s.home.onBackPressed();
        assertFalse("Back should close the drawer", s.home.isNavigationBarIsOpen());
        // Letting queued work run first means a pop wrongly posted by the first Back would show up
        // in the fragment check.
        app.step(s.home);
        assertTrue("and stay on the page", s.current() instanceof AboutUsFragment);
        s.home.onBackPressed();
        s.until(HomeFragment.class);
        s.home.onBackPressed();
        s.until(LanguageFragment.class);
        s.home.onBackPressed();
        app.step(s.home);
        // The latest dialog is the exit question; the language screen staying current shows the
        // activity was not finished.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("Are you sure you want to exit?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        assertTrue("the last screen stays", s.current() instanceof LanguageFragment);
    }

    /**
     * Returns the colour only for a ColorDrawable; any other background, or none, gives 0, so a
     * comparison with a real colour fails instead of throwing.
     */
    private static int color(View view) {
        return view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : 0;
    }
}
