/*
 * Drives the language screen, Home and See all through MainActivityHome the way a person would.
 * The AppHarness rule provides the waits, and StandInServer provides the content and the request
 * log the tests check. Every test starts from the launcher; openHome walks through the language
 * screen to Home, and the helpers at the bottom read tiles, rows and titles straight from the
 * views by id. Home's section list is read by index: child 0 is the slider, so the tests address
 * Genre as 1, New Releases as 2 and Artists as 3. Finger gestures are built from raw MotionEvents,
 * and the pull helper also fires one animation callback by reflection.
 */
package com.mivavia.koyeel.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.fragments.ArtistFragment;
import com.mivavia.koyeel.fragments.HomeFragment;
import com.mivavia.koyeel.fragments.LanguageFragment;
import com.mivavia.koyeel.fragments.SeeAllFragment;
import com.mivavia.koyeel.model.Model;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServer;

/**
 * The language screen, Home and See all, each reached as a person reaches it: from the launcher
 * (a first run, so the language screen comes first) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class HomeScreensTest {

    /**
     * Every wait and settle below goes through this rule.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void languageSelectionStoresAndSendsTheChoiceAndOpensHome() throws Exception {
        // The cast expects the language screen to be current on a first run; any other screen
        // fails the test with a ClassCastException.
        MainActivityHome main = app.startFromLauncher();
        LanguageFragment screen = (LanguageFragment) AppHarness.currentScreen(main);
        RecyclerView list = screen.getView().findViewById(R.id.rvLanguage);
        // Half a second lets the list bind its rows before they are read.
        app.settle(main, 500);
        // the rows are app info's languages, the first one checked on a first run
        assertEquals(Model.getInstance().getApp_info_response().getLanguages().size(), list.getAdapter().getItemCount());
        // Urdu is the first row, and a first run checks it alone.
        assertEquals("Urdu", name(row(list, 0)));
        assertEquals("[Urdu]", checked(list).toString());

        // A language shown as coming soon only brings up the toast, and the checked set stays just
        // Urdu.
        tap(main, row(list, "Brahvi"));
        assertEquals("Coming soon!!!", ShadowToast.getTextOfLatestToast());
        assertEquals("[Urdu]", checked(list).toString());

        // All toggles: the first tap checks every row, and the second unchecks them all, leaving
        // none.
        tap(main, row(list, "All"));
        assertEquals(list.getAdapter().getItemCount(), checked(list).size());
        tap(main, row(list, "All"));
        assertEquals(0, checked(list).size());

        View done = screen.getView().findViewById(R.id.btnDone);
        // Done must be visible and laid out on the configured 360 by 740 dp screen, so the tap
        // reaches a real button.
        assertTrue("Done should be on screen", done.isShown() && done.getHeight() > 0);
        // With nothing checked, Done only shows the toast, and Home does not open.
        tap(main, done);
        assertEquals("select atleast one language", ShadowToast.getTextOfLatestToast());

        tap(main, row(list, "Punjabi"));
        tap(main, row(list, "Sindhi"));
        app.settle(main, 1_100);
        tap(main, done);
        app.until(main, "Done should open Home", 20_000, () -> AppHarness.currentScreen(main) instanceof HomeFragment);
        // The last set-lang request, URL-decoded, must carry the ids of the two chosen rows, which
        // the test expects to be 2 and 4.
        List<String> sent = StandInServer.requests("set-lang");
        assertTrue(sent.toString(), URLDecoder.decode(sent.get(sent.size() - 1), "UTF-8").contains("languageId=2,4"));
        // The same ids are stored under language_no in the app's preference file and read back
        // through preferenceHelper, while user_language keeps the names, each followed by a comma.
        assertEquals("2,4", main.getSharedPreferences("MyPrefsFile_Koyal", Context.MODE_PRIVATE).getString("language_no", ""));
        assertEquals("2,4", main.preferenceHelper.getLanguage());
        assertEquals("Punjabi,Sindhi,", main.preferenceHelper.getStringPrefrence("user_language"));
    }

    @Test
    public void homeShowsTheServersSectionsAndOpensOrPlaysWhatIsTapped() throws Exception {
        // The request log may already hold home calls, so only the calls after this count are
        // checked below.
        int earlier = StandInServer.requests("get-home-data-nd").size();
        MainActivityHome main = openHome("All");
        ViewGroup sections = sections(main);
        RecyclerView slider = AppHarness.currentScreen(main).getView().findViewById(R.id.rvHeader);
        // Home counts as loaded once the slider holds 5 items.
        app.until(main, "the home call should fill the slider", 10_000, () -> slider.getAdapter().getItemCount() == 5);
        app.shoot(main);
        // every home call asks for the languages chosen
        List<String> calls = StandInServer.requests("get-home-data-nd");
        for (String call : calls.subList(earlier, calls.size())) {
            // The trailing & makes the match exact: with a language value of 2,4, a call carrying
            // languageID=2,4,5 would fail the check.
            assertTrue(call, URLDecoder.decode(call, "UTF-8").contains("languageID=" + main.preferenceHelper.getLanguage() + "&"));
        }
        // built by type, in the order the server gives: genres (4), rows (1, 3 artists, 5, 2)
        assertEquals(Arrays.asList("Genre", "New Releases", "Artists", "Collections", "Popular"), titles(sections));

        // the play button of a tile plays its album in the bottom player
        String played = text(tile(sections, 2, 1), R.id.txt_title);
        // Section 2 is New Releases. Its second tile's title, kept above, is the album that should
        // play.
        tap(main, tile(sections, 2, 1).findViewById(R.id.ivItemPlay));
        // The wait needs both the PLAYING state and the current track's album equal to that title,
        // so an earlier track that is still playing cannot pass it.
        app.until(main, "quick play should start " + played, 20_000, () -> Model.getInstance().getJwMediaPlayerService().getPlayerState().equals("PLAYING")
                && played.equals(Model.getInstance().getJwMediaPlayerService().getCurrentPlayList_track().getAlbum()));
        // Quick play keeps the person on Home and shows the bottom player.
        assertTrue(main.findViewById(R.id.llBottomPlayer).isShown());
        assertTrue(AppHarness.currentScreen(main) instanceof HomeFragment);

        // a singer opens the artist page
        String singer = text(tile(sections, 3, 0), R.id.tvName);
        // Section 3 is Artists. Tapping the round image opens the artist page, which must show the
        // same singer name.
        tap(main, tile(sections, 3, 0).findViewById(R.id.civ_imgHome));
        assertEquals(singer, text(opened(main, ArtistFragment.class).getView(), R.id.tvSingerName));
        // Back returns to Home, which must be current again before the next step.
        main.onBackPressed();
        opened(main, HomeFragment.class);

        // pulling the list down asks the server again and fills the sections anew
        int asked = StandInServer.requests("get-home-data-nd").size();
        // The request count is taken just before the pull, so only the pull's own home call passes
        // the wait.
        pull(main, AppHarness.currentScreen(main).getView().findViewById(R.id.swipeHome));
        // The wait needs both a new home request and refilled sections, because the old tiles
        // alone would already pass filled.
        app.until(main, "a pull should reload Home", 20_000, () -> StandInServer.requests("get-home-data-nd").size() > asked && filled(sections));

        // offline, the pull shows the retry dialog; Retry, back online, loads again
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored before Retry.
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the device offline for the next pull.
        shadowOf(network).setActiveNetworkInfo(null);
        pull(main, AppHarness.currentScreen(main).getView().findViewById(R.id.swipeHome));
        app.until(main, "offline Home should show the retry dialog", 10_000, () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        // The retry dialog's message is the one stored under InternetMessage in the preferences.
        assertEquals(main.preferenceHelper.getStringPrefrence("InternetMessage"), shadowOf(retry).getMessage().toString());
        // The network comes back before Retry is tapped, so the reload can reach the server.
        shadowOf(network).setActiveNetworkInfo(online);
        int before = StandInServer.requests("get-home-data-nd").size();
        tap(main, retry.getButton(DialogInterface.BUTTON_POSITIVE));
        app.until(main, "Retry should reload Home", 20_000, () -> StandInServer.requests("get-home-data-nd").size() > before && filled(sections));

        // a tile opens its album's screen, a genre the genre's (Home again from the footer between)
        String album = text(tile(sections, 2, 0), R.id.txt_title);
        // Tapping the image of the first New Releases tile opens that album's screen.
        tap(main, tile(sections, 2, 0).findViewById(R.id.iv_img));
        // The album screen is tagged with the album's title, which ties it to the tapped tile.
        assertEquals(album, opened(main, AlbumPlayingFragment.class).getTag());
        // After 1.1 seconds, the footer's Home button brings Home back.
        app.settle(main, 1_100);
        tap(main, main.findViewById(R.id.rbHome));
        // The sections are looked up again on the Home that is now current, instead of reusing the
        // earlier list.
        ViewGroup again = sections(main);
        // Section 1 is Genre. Its first genre opens the album screen, tagged with the genre's
        // name.
        String genre = text(tile(again, 1, 0), R.id.tvName);
        tap(main, tile(again, 1, 0).findViewById(R.id.civ_imgHome));
        assertEquals(genre, opened(main, AlbumPlayingFragment.class).getTag());
    }

    @Test
    public void seeAllPagesThroughTheCatalogueFiltersByLetterAndOpensTiles() throws Exception {
        MainActivityHome main = openHome("All");
        // the singers' "see all": a tile opens the artist's page
        tap(main, sections(main).getChildAt(3).findViewById(R.id.tv_see_all));
        // The grid behind the Artists section's see-all, tapped just above; its names are read
        // only after they load.
        RecyclerView grid = opened(main, SeeAllFragment.class).getView().findViewById(R.id.rvCategory);
        app.until(main, "the singers should load", 20_000, () -> names(grid).size() > 0);
        String singer = names(grid).get(0);
        // The tile's llAlbums area is what takes the tap.
        tap(main, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llAlbums));
        assertEquals(singer, text(opened(main, ArtistFragment.class).getView(), R.id.tvSingerName));
        // Two backs: from the artist page to See all, then to Home.
        main.onBackPressed();
        opened(main, SeeAllFragment.class);
        main.onBackPressed();

        // the new releases' "see all": pages of 24, the next one on scrolling to the end
        ViewGroup sections = sections(main);
        // The New Releases see-all link sits in the first row of that section's rv_dynamic list,
        // not in the section view itself.
        View newReleases = ((RecyclerView) sections.getChildAt(2).findViewById(R.id.rv_dynamic)).findViewHolderForAdapterPosition(0).itemView;
        tap(main, newReleases.findViewById(R.id.tv_see_all_single));
        SeeAllFragment seeAll = opened(main, SeeAllFragment.class);
        RecyclerView albums = seeAll.getView().findViewById(R.id.rvCategory);
        // The first page must hold exactly 24 albums.
        app.until(main, "the first page should load", 20_000, () -> names(albums).size() == 24);
        // The count of album requests so far, used below to check that only one more page is asked
        // for.
        int asked = StandInServer.requests("get-albums").size();
        drag(main, albums);
        app.until(main, "the end of the list should load the next page", 20_000, () -> names(albums).size() > 24);
        // the catalogue's 30 albums: a page under 24 ends the list, and scrolling asks no more
        assertEquals(30, names(albums).size());
        // names counts only laid-out tiles that have a name, so the adapter count is checked too:
        // 24 plus a second page of 6 gives 30.
        assertEquals(30, albums.getAdapter().getItemCount());
        drag(main, albums);
        app.settle(main, 1_000);
        // Only the one request for the second page was made; the later drag asked for nothing.
        assertEquals(asked + 1, StandInServer.requests("get-albums").size());

        // a letter of the alphabet bar shows the albums starting with it
        RecyclerView letters = seeAll.getView().findViewById(R.id.rvTab);
        // (its first request fails; Retry asks for the same letter)
        StandInServer.fail("match=D");
        // Requests containing match=D fail until clearFailures is called. Position 5 of the
        // alphabet bar is the letter D, position 2 is A and position 0 is All, as the wait
        // messages name them.
        tap(main, letters.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tvText));
        app.until(main, "a failed letter should show the retry dialog", 10_000, () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Failures are cleared before Retry, so the repeated request for D succeeds.
        StandInServer.clearFailures();
        tap(main, ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Fewer than 24 names shows the filtered list is on screen, not All's first page.
        app.until(main, "the letter D should filter", 20_000, () -> names(albums).size() > 0 && names(albums).size() < 24);
        for (String name : names(albums)) assertTrue(name, name.startsWith("D"));
        // a letter no album starts with leaves the grid empty; the letter D again fills it
        tap(main, letters.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvText));
        // The toast text includes its trailing space and must match it exactly.
        app.until(main, "the letter A should find nothing", 20_000, () -> "No More Song ".equals(ShadowToast.getTextOfLatestToast()));
        app.settle(main, 300);
        // After 300 ms the grid has no tiles at all.
        assertEquals(0, albums.getChildCount());
        tap(main, letters.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tvText));
        app.until(main, "the letter D should filter again", 20_000, () -> names(albums).size() > 0);
        // a page of All still on its way when a letter is picked is not added to the letter's albums
        tap(main, letters.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvText));
        // All brings back a first page of 24 before the next page is asked for.
        app.until(main, "All should show its first page", 20_000, () -> names(albums).size() == 24);
        // Requests containing offset=24, the second page of All, are held until release.
        StandInServer.hold("offset=24");
        drag(main, albums);
        // D is picked while that page is still held.
        tap(main, letters.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tvText));
        app.until(main, "the letter D should filter once more", 20_000, () -> names(albums).size() > 0 && names(albums).size() < 24);
        // The held All page is let through only after D's albums show. After a second of settling,
        // every name must still start with D.
        StandInServer.release();
        app.settle(main, 1_000);
        for (String name : names(albums)) assertTrue(name, name.startsWith("D"));

        // an album tile opens the album's screen
        String album = names(albums).get(0);
        // Tapping the first D album opens its screen, tagged with its name.
        tap(main, albums.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llAlbums));
        assertEquals(album, opened(main, AlbumPlayingFragment.class).getTag());

        // the phone turned on its side: the rebuilt see-all asks for the new releases again
        int before = StandInServer.requests("request=get-albums&action=more_album").size();
        // The count was taken before rotating, so only requests from the rebuilt screen pass the
        // wait; rotate returns the new activity, which the wait then drives in place of main.
        MainActivityHome turned = app.rotate();
        app.until(turned, "the rebuilt see-all should ask for the albums", 20_000,
                () -> StandInServer.requests("request=get-albums&action=more_album").size() > before);
    }

    // ---- the screen, as a person sees and taps it ------------------------------------------------

    /** From the launcher through the first run's language screen, with these languages, to Home. */
    private MainActivityHome openHome(String... languages) throws Exception {
        // Each call starts a fresh app from the launcher.
        MainActivityHome main = app.startFromLauncher();
        RecyclerView list = AppHarness.currentScreen(main).getView().findViewById(R.id.rvLanguage);
        app.settle(main, 300);
        // Taps toggle, as the first test shows for All, so tapping Urdu first clears the first
        // run's default check. Each listed language is then tapped, and All checks every row.
        tap(main, row(list, "Urdu"));
        for (String language : languages) tap(main, row(list, language));
        // A second of settling before Done is tapped.
        app.settle(main, 1_000);
        tap(main, AppHarness.currentScreen(main).getView().findViewById(R.id.btnDone));
        app.until(main, "Done should open Home", 20_000, () -> AppHarness.currentScreen(main) instanceof HomeFragment);
        return main;
    }

    private <T extends Fragment> T opened(MainActivityHome main, Class<T> screen) throws InterruptedException {
        // Waits up to 10 seconds for a screen of this class to be current, then returns it cast.
        app.until(main, screen.getSimpleName() + " should open", 10_000, () -> screen.isInstance(AppHarness.currentScreen(main)));
        return screen.cast(AppHarness.currentScreen(main));
    }

    /** A finger scrolling the list towards its end. */
    private void drag(MainActivityHome main, View list) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // All events share the down time t. The finger goes down at y 400 and moves up in 30-pixel
        // steps to 100, which is 11 moves timed 0 to 300 ms after t; moving up scrolls the list
        // towards its end.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 400, 0));
        for (int y = 400; y >= 100; y -= 30) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400 - y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The finger lifts at y 100, 400 ms after t, and the list then gets 100 ms to settle.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, 100, 0));
        app.settle(main, 100);
    }

    /** The names the see-all grid shows (its tiles with an item). */
    private static List<String> names(RecyclerView grid) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // Tiles that are not laid out have no view holder and are skipped, so the result can
            // be shorter than the adapter's count.
            RecyclerView.ViewHolder tile = grid.findViewHolderForAdapterPosition(i);
            if (tile != null && text(tile.itemView, R.id.tvAlbumSong).length() > 0) out.add(text(tile.itemView, R.id.tvAlbumSong));
        }
        return out;
    }

    /** The sections of the Home on screen, once the server's content fills them. */
    private ViewGroup sections(MainActivityHome main) throws InterruptedException {
        // Waits for Home to be current, then up to 20 seconds more for the server's content to
        // fill every section.
        HomeFragment home = opened(main, HomeFragment.class);
        ViewGroup sections = home.getView().findViewById(R.id.lin_home_category);
        app.until(main, "the home call should fill the sections", 20_000, () -> filled(sections));
        return sections;
    }

    /** A finger pulling the list down from its top. */
    private void pull(MainActivityHome main, View swipe) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        // The finger goes down at y 10 and moves down in 30-pixel steps to 1000, which is 34
        // moves, each timed y ms after t, and then lifts at 1000.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 10; y <= 1000; y += 30) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 1000, 0));
        // Half a second lets the drag settle before the spinner's callback is fired below;
        // mCircleView is the widget's private field that holds the spinner.
        app.settle(main, 500);
        // the widget reports the refresh from its spinner's end-of-animation callback, which
        // Android's drawing makes and Robolectric's animation runner does not: make it here
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(swipe, "mCircleView"), "onAnimationEnd");
        app.settle(main, 100);
    }

    /** Section i of Home (child i of its section list; the slider has no child of its own). */
    private static RecyclerView items(ViewGroup sections, int i) {
        // Some sections hold a single row that carries its own nested list. The inner list is
        // returned when the first row has one; otherwise the section's own list is returned.
        RecyclerView list = sections.getChildAt(i).findViewById(R.id.rv_dynamic);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        RecyclerView inner = row == null ? null : row.itemView.findViewById(R.id.rvHomeSubCategory);
        return inner != null ? inner : list;
    }

    private static View tile(ViewGroup sections, int section, int i) {
        // Tile i must be laid out, because its view holder is used directly.
        return items(sections, section).findViewHolderForAdapterPosition(i).itemView;
    }

    private static List<String> titles(ViewGroup sections) {
        List<String> out = new ArrayList<>();
        // Starts at child 1 to skip the slider. A section with no tvCategory title takes the
        // tvAlbum text of its list's first row instead.
        for (int i = 1; i < sections.getChildCount(); i++) {
            View section = sections.getChildAt(i);
            TextView title = section.findViewById(R.id.tvCategory);
            out.add(title != null ? title.getText().toString()
                    : text(((RecyclerView) section.findViewById(R.id.rv_dynamic)).findViewHolderForAdapterPosition(0).itemView, R.id.tvAlbum));
        }
        return out;
    }

    /** Every section's first tile shows a name from the server. */
    private static boolean filled(ViewGroup sections) {
        // A section fails when its first tile is missing, or when its name view (tried as
        // txt_title, then tvName, then tvTitle) is absent or empty.
        for (int i = 1; i < sections.getChildCount(); i++) {
            RecyclerView items = items(sections, i);
            RecyclerView.ViewHolder first = items.findViewHolderForAdapterPosition(0);
            if (first == null) return false;
            TextView name = first.itemView.findViewById(R.id.txt_title);
            if (name == null) name = first.itemView.findViewById(R.id.tvName);
            if (name == null) name = first.itemView.findViewById(R.id.tvTitle);
            if (name == null || name.getText().length() == 0) return false;
        }
        // A list with only child 0 has no sections yet, which counts as not filled.
        return sections.getChildCount() > 1;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void tap(MainActivityHome main, View view) throws InterruptedException {
        // Each tap is followed by 100 ms of settling.
        view.performClick();
        app.settle(main, 100);
    }

    private static View row(RecyclerView list, int position) {
        // The row at that position must be laid out, because its view holder is used directly.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the row's llLanguage area, which takes the tap, and fails with the missing name when
     * no row matches.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (name.equals(name(row(list, i)))) return row(list, i).findViewById(R.id.llLanguage);
        }
        throw new AssertionError("no language row " + name);
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
    }

    /**
     * Names are collected in adapter order, so a first run's single check reads [Urdu].
     */
    private static List<String> checked(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (((RadioButton) row(list, i).findViewById(R.id.rbLanguage)).isChecked()) out.add(name(row(list, i)));
        }
        return out;
    }
}
