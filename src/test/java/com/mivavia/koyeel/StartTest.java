package com.mivavia.koyeel;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.activities.MainActivityHome;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, as a person starts it (README, "Start"): the launcher's SplashActivityV2 with
 * the stand-in server (stubs/server), then each screen the app's own flow starts (on a first run
 * the number screen, where the person goes on as a guest), into MainActivityHome's first screen.
 * Each screen is written to target/screens/n-Name.png as the flow leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void theAppStartsFromItsLauncherAndReachesItsMainScreen() throws Exception {
        MainActivityHome home = app.startFromLauncher();
        app.settle(home, 3_000);
        app.shoot(home);
        Fragment first = AppHarness.currentScreen(home);
        assertTrue(first + " should be on screen", first.getView().isShown() && first.getView().getGlobalVisibleRect(new Rect()));
        // a first run asks for the language, from the list the server's app info gave
        RecyclerView languages = first.getView().findViewById(R.id.rvLanguage);
        assertTrue("the language list should show the server's languages", languages.isShown() && languages.getAdapter().getItemCount() > 0);
    }
}
