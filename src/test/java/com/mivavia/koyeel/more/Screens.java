package com.mivavia.koyeel.more;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;

/** What a person does on MainActivityHome's screens, shared by the tests of this folder. */
final class Screens {

    private final AppHarness app;
    final MainActivityHome home;

    private Screens(AppHarness app, MainActivityHome home) {
        this.app = app;
        this.home = home;
    }

    /** The app from its launcher to its first screen (on a first run, the language choice). */
    static Screens start(AppHarness app) throws Exception {
        return new Screens(app, app.startFromLauncher());
    }

    Fragment current() {
        return AppHarness.currentScreen(home);
    }

    /** Keeps the language the first screen offers: Home opens with the server's sections. */
    Fragment toHome(String showing) throws InterruptedException {
        Fragment languages = current();
        languages.getView().findViewById(R.id.btnDone).performClick();
        app.until(home, "Home should follow the language choice", 20_000,
                () -> current() != null && current() != languages && AppHarness.text(current().getView(), showing) != null);
        return current();
    }

    /** Waits until the screen of that kind is on top. */
    <T extends Fragment> T until(Class<T> kind) throws InterruptedException {
        app.until(home, kind.getSimpleName() + " should open", 15_000, () -> kind.isInstance(current()));
        return kind.cast(current());
    }

    /** Opens the drawer with the title bar's menu icon and taps one of its entries. */
    void drawer(int entry) throws InterruptedException {
        pause();
        home.findViewById(R.id.ivSetting).performClick();
        app.step(home);
        home.findViewById(entry).performClick();
        app.step(home);
    }

    /** Lets a second pass, so that the screen's one-second guard against double taps takes the next tap. */
    void pause() throws InterruptedException {
        long from = SystemClock.elapsedRealtime();
        app.until(home, "time should pass", 10_000, () -> SystemClock.elapsedRealtime() - from > 1_100);
    }

    /** The dialog of that kind showing now, or null. */
    <T extends DialogFragment> T shown(Class<T> kind) {
        return AppHarness.shown(home, kind);
    }

    <T extends DialogFragment> T dialog(Class<T> kind) throws InterruptedException {
        return app.dialog(home, kind);
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
