package com.mivavia.koyeel.older;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.dialogs.SubcribeNowDialog;
import com.mivavia.koyeel.dialogs.playListDialogs.CreatePlayListDialog;
import com.mivavia.koyeel.dialogs.playListDialogs.PlayListMenuDialog;
import com.mivavia.koyeel.dialogs.playListDialogs.ShareViaDialog;
import com.mivavia.koyeel.fragments.library.LibraryFragment;
import com.mivavia.koyeel.fragments.playlistFragment.PlayListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/**
 * The older generation's library and playlists, shown in MainActivityHome through its own
 * loadFragment after the older sign-in, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PlayListsTest {

    @Rule
    public final AppHarness app = new AppHarness();

    private MainActivityHome signIn(String number) throws Exception {
        return Older.signIn(app, number);
    }

    private Fragment open(MainActivityHome home, Class<? extends Fragment> screen) throws Exception {
        return Older.screen(app, home, screen);
    }

    @Test
    public void aNonSubscriberIsOfferedASubscriptionInsteadOfANewPlaylist() throws Exception {
        MainActivityHome home = signIn("923001112231");
        home.loadFragment(new LibraryFragment());
        open(home, LibraryFragment.class).getView().findViewById(R.id.cvPlayList).performClick();
        open(home, PlayListFragment.class).getView().findViewById(R.id.cvFolder).performClick();
        app.dialog(home, SubcribeNowDialog.class);
    }

    /** Creates a playlist through the create dialog, goes back and in again; returns the server's list shown. */
    private RecyclerView create(MainActivityHome home, String name) throws Exception {
        home.loadFragment(new LibraryFragment());
        open(home, LibraryFragment.class).getView().findViewById(R.id.cvPlayList).performClick();
        Fragment playLists = open(home, PlayListFragment.class);
        playLists.getView().findViewById(R.id.cvFolder).performClick();
        DialogFragment create = app.dialog(home, CreatePlayListDialog.class);
        create.getDialog().findViewById(R.id.tvCreate).performClick();
        app.until(home, "an empty name should be refused", 5_000, () -> "please enter folder name".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) create.getDialog().findViewById(R.id.etCreate)).setText(name);
        create.getDialog().findViewById(R.id.tvCreate).performClick();
        app.until(home, "the server's answer should be toasted", 15_000, () -> "Playlist created successfully".equals(ShadowToast.getTextOfLatestToast()));

        // back in the library and in again: the server's list (the subscriber's playlists) shows under rvRecommended
        home.onBackPressed();
        open(home, LibraryFragment.class).getView().findViewById(R.id.cvPlayList).performClick();
        app.until(home, "the playlists should open again", 10_000, () -> AppHarness.currentScreen(home) instanceof PlayListFragment && AppHarness.currentScreen(home) != playLists);
        RecyclerView list = AppHarness.currentScreen(home).getView().findViewById(R.id.rvRecommended);
        app.until(home, "the new playlist should be listed", 15_000, () -> row(list, name) != null);
        return list;
    }

    /** The row of the list that shows the name, or null. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHarness.text(list.getChildAt(i), name) != null) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void aSubscriberCreatesAPlaylistWhichTheListThenShows() throws Exception {
        StandInServer.setPaid("923001112232");
        RecyclerView list = create(Older.signIn(app, "923001112232"), "Road trip");
        assertTrue(list.isShown());
    }

    @Test
    public void aPlaylistIsSharedAndDeletedFromItsMenu() throws Exception {
        StandInServer.setPaid("923001112233");
        MainActivityHome home = Older.signIn(app, "923001112233");
        RecyclerView list = create(home, "Gym");
        row(list, "Gym").findViewById(R.id.ivOptionMenu).performClick();
        DialogFragment menu = app.dialog(home, PlayListMenuDialog.class);

        int shares = StandInServer.requests("content/share").size();
        menu.getDialog().findViewById(R.id.llShare).performClick();
        app.dialog(home, ShareViaDialog.class).getDialog().findViewById(R.id.ivTwitter).performClick();
        Intent shared = shadowOf(home).getNextStartedActivity();
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT).matches("https://www\\.music-app\\.example/playlist/\\d+/Gym"));
        app.until(home, "the share should be reported", 10_000, () -> StandInServer.requests("content/share").size() > shares);

        menu.getDialog().findViewById(R.id.llDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.until(home, "the server's answer should be toasted", 15_000, () -> "deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(row(list, "Gym"));
    }
}
