package com.mivavia.koyeel.older;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.fragments.HomeFragment;
import com.mivavia.koyeel.fragments.newLanguage.LanguageFragmentNew;
import com.mivavia.koyeel.utils.AppSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The older generation's new language screen, shown in MainActivityHome through its own
 * loadFragment: the languages of the stand-in's GET languages, a choice saved for the home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LanguageNewTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void theServersLanguagesAreListedAndAChosenOneIsSavedForTheHome() throws Exception {
        MainActivityHome home = Robolectric.buildActivity(MainActivityHome.class).setup().get();
        home.loadFragment(new LanguageFragmentNew(""));
        app.until(home, "the language screen should show", 15_000, () -> AppHarness.currentScreen(home) instanceof LanguageFragmentNew);
        View screen = AppHarness.currentScreen(home).getView();
        RecyclerView list = screen.findViewById(R.id.recyLanguages);
        app.until(home, "the server's languages should be listed", 15_000, () -> row(list, "Punjabi") != null);

        screen.findViewById(R.id.btnDone).performClick();
        app.until(home, "no choice should be refused", 5_000, () -> "(Select atleast 1)".equals(ShadowToast.getTextOfLatestToast()));

        row(list, "Punjabi").findViewById(R.id.llLanguage).performClick();
        AppHarness.currentScreen(home).getView().findViewById(R.id.btnDone).performClick();
        app.until(home, "the home should open", 15_000, () -> AppHarness.currentScreen(home) instanceof HomeFragment);
        assertEquals("2", AppSettings.sharedInstance(home).getString(AppSettings.LANGUAGEID));
    }

    /** The row of the list that shows the name, or null. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (title != null && title.getText().toString().equals(name)) return list.getChildAt(i);
        }
        return null;
    }
}
