/*
 * Tests the caller tune store and the album screen's ring-back tone flow against StandInServer's
 * caller-tune data and charging. Each test sets the server up first: setNetworkNumber gives the
 * number the app knows, and setPaid or clearPaid decide whether a charge succeeds. Afterwards it
 * reads what the server saw through requests, sentCode and callerTune. openStore reaches the store
 * through the drawer, and openAlbum reaches an album through the language screen and a home tile.
 * The type, click and setTune helpers each step the harness so the UI reacts before the next
 * check. home is replaced on every start and rotation, and all helpers read it.
 */
package com.mivavia.koyeel.callertune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.dialogs.CallerTuneConfirmationDialog;
import com.mivavia.koyeel.dialogs.CallerTuneVerificationDialog;
import com.mivavia.koyeel.dialogs.ComingSoonDialog;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.fragments.CallerTuneFragment;
import com.mivavia.koyeel.fragments.CallerTuneSeeAllFragment;
import com.mivavia.koyeel.fragments.RBT1Fragment;
import com.mivavia.koyeel.fragments.RBT2Fragment;
import com.mivavia.koyeel.fragments.RBT3Fragment;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.model.Model;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

/**
 * Caller tunes and ring-back tones, as a person reaches them: the drawer's Caller Tune
 * store and the album screen's caller-tune action, against the stand-in's caller-tune data and its
 * charging, which answers unsuccessful unless the test itself marks a number as paid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CallerTuneTest {

    /**
     * A JUnit rule, so the harness is set up around every test; it starts, steps, waits and
     * rotates the activity.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    /**
     * Assigned by openStore, openAlbum and each rotation; helpers always use the latest activity.
     */
    private MainActivityHome home;

    @Test
    public void theStoreShowsCategoriesSectionsSeeAllSearchAndAnArtistsTunes() throws Exception {
        CallerTuneFragment store = openStore();
        View screen = store.getView();

        // the categories strip and the sections ("New", "Popular") of the stand-in's caller tunes
        RecyclerView categories = screen.findViewById(R.id.rv_categories);
        // The categories strip holds exactly these three titles, in this order.
        assertEquals(List.of("Romantic", "Sad", "Sufi"), texts(categories, R.id.txt_title));
        assertEquals(List.of("New", "Popular"), texts(screen.findViewById(R.id.ll_container), R.id.txt_category_title));
        // The store's first section shows 10 tunes.
        assertEquals(10, texts(section(store, 0), R.id.tv_name_caller_tune).size());

        // a category's own list: "Sad" holds no tunes in the stand-in's data
        ((View) AppHarness.text(categories, "Sad").getParent()).findViewById(R.id.iv_img).performClick();
        // texts() finds the category title; the tap goes to the image on that title's parent tile.
        // The empty Sad list shows as zero rows in the first section.
        app.until(home, "the Sad category should load", 10_000, () -> section(store, 0).getAdapter().getItemCount() == 0);
        // Exactly one request for the Sad data, so reopening the category does not refetch.
        assertEquals(1, StandInServer.requests("/app_files/rbtHome/app/sad.json").size());
        ((View) AppHarness.text(categories, "Romantic").getParent()).findViewById(R.id.iv_img).performClick();
        // Going back to Romantic refills the first section with 10 tunes.
        app.until(home, "the Romantic category should load", 10_000, () -> section(store, 0).getAdapter().getItemCount() == 10);

        // see all of the first section: one page of 24 from offset 0
        ((ViewGroup) screen.findViewById(R.id.ll_container)).getChildAt(0).findViewById(R.id.txt_view_all).performClick();
        CallerTuneSeeAllFragment seeAll = screen(CallerTuneSeeAllFragment.class);
        RecyclerView page = seeAll.getView().findViewById(R.id.rvCategory);
        // The page asks for 24 from offset 0 (checked at 379), but the adapter holds 20, and
        // "Roshni Dildar" comes first.
        app.until(home, "the see-all page should fill", 10_000,
                () -> page.getAdapter().getItemCount() == 20 && texts(page, R.id.tv_name_caller_tune).indexOf("Roshni Dildar") == 0);
        assertEquals(1, StandInServer.requests("request=get-rbt-seeall&send=new&limit=romantic&limit1=24&offset=0").size());
        home.onBackPressed();
        // The check is by identity: back returns to the very same store fragment.
        app.until(home, "back to the store", 10_000, () -> AppHarness.currentScreen(home) == store);

        // search: two characters send nothing, three search; the tracks tab, then the artists tab
        EditText search = home.getTitlebar().findViewById(R.id.etSearch);
        search.setText("Am");
        app.settle(home, 300);
        // After a short wait a two-character query has sent no search request at all.
        assertEquals(0, StandInServer.requests("search-callertune").size());
        search.setText("Amn");
        RecyclerView results = screen.findViewById(R.id.rvSearchList);
        // The tracks tab lists the three tunes found, in this order.
        app.until(home, "the tracks tab should show the tunes found", 10_000,
                () -> texts(results, R.id.tv_name_caller_tune).equals(List.of("Lori Jaana", "Darya Yaara", "Mehfil Yaara")));
        screen.findViewById(R.id.rbArtist).performClick();
        // The artists tab lists one singer for the same query.
        app.until(home, "the artists tab should show the singer found", 10_000, () -> texts(results, R.id.tvAlbumSong).equals(List.of("Amna Rauf")));

        // an artist's tunes
        results.getChildAt(0).findViewById(R.id.ivAlbumImage).performClick();
        // Tapping the singer's image opens a see-all page of that artist's tunes, the same three.
        CallerTuneSeeAllFragment artist = screen(CallerTuneSeeAllFragment.class);
        app.until(home, "the artist's tunes should show", 10_000,
                () -> texts(artist.getView().findViewById(R.id.rvCategory), R.id.tv_name_caller_tune).equals(List.of("Lori Jaana", "Darya Yaara", "Mehfil Yaara")));
    }

    @Test
    public void settingATuneRefusesAShortNumberSetsTheKnownOneAtOnceAndAsksAnotherForItsCode() throws Exception {
        // known is set as the number the app knows, and other is a number the app must verify.
        String known = "03451230021", other = "03451230022";
        // The server reports known as the phone's number, so the dialog fills it in (checked at
        // 414).
        StandInServer.setNetworkNumber(known);
        StandInServer.setPaid(known);
        CallerTuneFragment store = openStore();
        RecyclerView tunes = section(store, 0);

        // the dialog offers the number the app knows; a number that is not 11 digits is refused
        setTune(tunes, 0);
        CallerTuneConfirmationDialog confirm = app.dialog(home, CallerTuneConfirmationDialog.class);
        EditText number = confirm.getView().findViewById(R.id.etNumber);
        assertEquals(known, number.getText().toString());
        // Seven digits, short of the eleven required.
        type(confirm, R.id.etNumber, "0345123");
        click(confirm, R.id.btnSubcribe);
        assertEquals("Number is not valid", String.valueOf(((TextInputLayout) confirm.getView().findViewById(R.id.numberInputlayout)).getError()));
        app.settle(home, 1_000);
        // A second later no rbt request has been sent, so the refusal stayed in the dialog.
        assertEquals(0, StandInServer.requests("-rbt&").size());

        // the known number sets it at once, as a charge: refused while unpaid, set once paid
        StandInServer.clearPaid(known);
        // known is unpaid again (clearPaid just above), so this charge is refused.
        type(confirm, R.id.etNumber, known);
        click(confirm, R.id.btnSubcribe);
        app.until(home, "the unpaid charge should be refused", 10_000, () -> "Request unsuccessful".equals(ShadowToast.getTextOfLatestToast()));
        // A refused charge records no tune for the number.
        assertNull(StandInServer.callerTune(known));
        click(confirm, R.id.ivCancel);
        StandInServer.setPaid(known);
        // setTune waits a second first, so this tap on the same button is not ignored.
        setTune(tunes, 0);
        click(app.dialog(home, CallerTuneConfirmationDialog.class), R.id.btnSubcribe);
        // A ComingSoonDialog carries the success message.
        ComingSoonDialog done = app.dialog(home, ComingSoonDialog.class);
        assertEquals("Your caller tune has been set successfully.", ((TextView) done.getView().findViewById(R.id.tv_show)).getText().toString());
        // The server now records the first tune's id for the number.
        assertEquals("7838", StandInServer.callerTune(known));
        click(done, R.id.btnOk);

        // another number gets a code; a wrong code says so, the right one (on a paid number) sets the tune
        setTune(tunes, 1);
        // The second tune with a number the app does not know leads to the code dialog.
        confirm = app.dialog(home, CallerTuneConfirmationDialog.class);
        type(confirm, R.id.etNumber, other);
        click(confirm, R.id.btnSubcribe);
        CallerTuneVerificationDialog verification = app.dialog(home, CallerTuneVerificationDialog.class);
        String code = StandInServer.sentCode(other);
        // The wrong code is whichever of "1111" and "2222" differs from the sent one, so it never
        // matches.
        type(verification, R.id.pinView, code.equals("1111") ? "2222" : "1111");
        click(verification, R.id.btnVerify);
        app.until(home, "a wrong code should say so", 10_000, () -> "Invalid code".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(StandInServer.callerTune(other));
        // The right code alone is not enough: the number must also be paid.
        StandInServer.setPaid(other);
        type(verification, R.id.pinView, code);
        click(verification, R.id.btnVerify);
        app.dialog(home, ComingSoonDialog.class);
        assertEquals("7817", StandInServer.callerTune(other));
        // The stored number is in international form: the leading 0 is dropped and 92 put in
        // front.
        assertEquals("923451230022", new BasePreferenceHelper(home).getNumber());
    }

    @Test
    public void theAlbumTracksRingBackToneTakesOperatorNumberAndCodeOrSaysSorry() throws Exception {
        // The number is typed without its country code; the server keys sent codes, payment and
        // tunes by the 92-prefixed form.
        String number = "3451230031", msisdn = "92" + number;
        StandInServer.setPaid(msisdn);
        AlbumPlayingFragment album = openAlbum("Dhoop Vol. 2", "Lori Jaana");

        // a track with no operator codes says sorry
        callerTuneOf(album, "Dhoop Yaara");
        // "Dhoop Yaara" has no operator codes, so its caller tune action only shows a toast.
        app.until(home, "a track without codes should say sorry", 5_000,
                () -> "Sorry, no caller tune is available for this song.".equals(ShadowToast.getTextOfLatestToast()));

        // a track with codes: its album and artist, the operators it has codes for (Telenor and Zong)
        callerTuneOf(album, "Lori Jaana");
        RBT1Fragment first = screen(RBT1Fragment.class);
        View rbt1 = first.getView();
        assertEquals("Dhoop Vol. 2", ((TextView) rbt1.findViewById(R.id.tvSongName)).getText().toString());
        assertEquals("Amna Rauf", ((TextView) rbt1.findViewById(R.id.tvSongArtist)).getText().toString());
        Spinner operators = rbt1.findViewById(R.id.spCode);
        // Only the two operators with codes for this track appear.
        assertEquals(2, operators.getCount());
        operators.setSelection(1);
        // A step lets the spinner lay out its selected view before it is read.
        app.step(home);
        assertEquals("Zong", ((TextView) operators.getSelectedView().findViewById(R.id.tv_innerSpinner)).getText().toString());

        // the number checks: none, then too short
        TextInputLayout field = rbt1.findViewById(R.id.numberInputLayout);
        click(first, R.id.btnDone);
        // An empty number gives this error.
        assertEquals("Please enter a valid number", String.valueOf(field.getError()));
        type(first, R.id.etNumber, "3451");
        click(first, R.id.btnDone);
        // Four digits fall under the seven-digit minimum.
        assertEquals("Minimum length 7", String.valueOf(field.getError()));
        app.settle(home, 500);
        // Neither refusal sent an rbt request.
        assertEquals(0, StandInServer.requests("-rbt&").size());

        // the country code (Pakistan's) and the number ask for a code
        assertEquals("92", ((CountryCodePicker) rbt1.findViewById(R.id.ccp)).getSelectedCountryCode());
        // The picker supplies 92, so this number yields msisdn.
        type(first, R.id.etNumber, number);
        click(first, R.id.btnDone);
        RBT2Fragment second = screen(RBT2Fragment.class);
        assertNotNull("a code should be sent to " + msisdn, StandInServer.sentCode(msisdn));

        // resend, a wrong code, the right code -> the done screen
        click(second, R.id.tvResendCode);
        // The resend is confirmed by a toast.
        app.until(home, "the code should be sent again", 10_000,
                () -> "You will shortly receive Verification Code....!".equals(ShadowToast.getTextOfLatestToast()));
        // Read after the resend, so it is the latest code the server sent.
        String code = StandInServer.sentCode(msisdn);
        type(second, R.id.pinView, code.equals("1111") ? "2222" : "1111");
        click(second, R.id.btnSetRingtone);
        app.until(home, "a wrong code should say so", 10_000, () -> "Invalid code".equals(ShadowToast.getTextOfLatestToast()));
        type(second, R.id.pinView, code);
        click(second, R.id.btnSetRingtone);
        RBT3Fragment done = screen(RBT3Fragment.class);
        assertEquals("Dhoop Vol. 2", ((TextView) done.getView().findViewById(R.id.txt_title)).getText().toString());
        assertEquals("7817", StandInServer.callerTune(msisdn));
        // The verified number is saved in its 92-prefixed form.
        assertEquals(msisdn, new BasePreferenceHelper(home).getNumber());
        click(done, R.id.btnDone);
        // Done returns to the album screen.
        screen(AlbumPlayingFragment.class);

        // the number now known sets a tone at once
        callerTuneOf(album, "Lori Jaana");
        RBT1Fragment again = screen(RBT1Fragment.class);
        // The saved number comes back without its country code.
        assertEquals(number, ((EditText) again.getView().findViewById(R.id.etNumber)).getText().toString());
        click(again, R.id.btnDone);
        // The known number skips the code screen and goes straight to the done screen.
        screen(RBT3Fragment.class);
    }

    @Test
    public void theRingBackToneScreensKeepTheirTrackAndNumberWhenThePhoneTurns() throws Exception {
        String number = "3451230032", msisdn = "92" + number;
        StandInServer.setPaid(msisdn);
        AlbumPlayingFragment album = openAlbum("Dhoop Vol. 2", "Lori Jaana");
        callerTuneOf(album, "Lori Jaana");
        RBT1Fragment first = screen(RBT1Fragment.class);
        type(first, R.id.etNumber, number);
        click(first, R.id.btnDone);
        screen(RBT2Fragment.class);

        // turned on its side, the code screen is rebuilt and still sets the tone for the number
        home = app.rotate();
        RBT2Fragment second = screen(RBT2Fragment.class);
        // The rebuilt code screen still sends for the same number, whose latest code is typed.
        type(second, R.id.pinView, StandInServer.sentCode(msisdn));
        click(second, R.id.btnSetRingtone);
        RBT3Fragment done = screen(RBT3Fragment.class);
        assertEquals("7817", StandInServer.callerTune(msisdn));

        // and the done screen, rebuilt, still names the album and artist
        home = app.rotate();
        // The done screen is rebuilt once more and must still show its album and artist.
        done = screen(RBT3Fragment.class);
        assertEquals("Dhoop Vol. 2", ((TextView) done.getView().findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Amna Rauf", ((TextView) done.getView().findViewById(R.id.txt_desc)).getText().toString());
    }

    // ---- what a person does on the screens -------------------------------------------------------

    private CallerTuneFragment openStore() throws Exception {
        home = app.startFromLauncher();
        // The settings button opens the drawer, and a step lets it show before its Caller Tune row
        // is tapped.
        home.findViewById(R.id.ivSetting).performClick();
        app.step(home);
        home.findViewById(R.id.tvNavCallerTune).performClick();
        CallerTuneFragment store = screen(CallerTuneFragment.class);
        // The store counts as ready once the first section shows at least one tune name.
        app.until(home, "the store should show its sections", 15_000, () -> texts(section(store, 0), R.id.tv_name_caller_tune).size() > 0);
        return store;
    }

    /** Opens the album from its home tile, and pauses the first track as it plays. */
    private AlbumPlayingFragment openAlbum(String name, String firstTrack) throws Exception {
        home = app.startFromLauncher();
        // On a fresh start the current screen is the language screen, and Done keeps its choice.
        Fragment languages = AppHarness.currentScreen(home);
        languages.getView().findViewById(R.id.btnDone).performClick();
        // Waits until another screen replaced the language screen and shows the album's name.
        app.until(home, "the home screen should follow the language choice", 20_000,
                () -> AppHarness.currentScreen(home) != languages && AppHarness.currentScreen(home) != null && AppHarness.text(AppHarness.currentScreen(home).getView(), name) != null);
        ((View) AppHarness.text(AppHarness.currentScreen(home).getView(), name).getParent()).findViewById(R.id.iv_img).performClick();
        AlbumPlayingFragment album = screen(AlbumPlayingFragment.class);
        // The album starts playing on open; this waits for PLAYING and the first track's row
        // before pausing.
        app.until(home, "the album should play", 20_000, () -> "PLAYING".equals(Model.getInstance().getJwMediaPlayerService().getPlayerState())
                && AppHarness.text(album.getView().findViewById(R.id.rvPlaying), firstTrack) != null);
        click(album, R.id.iv_play_pause);
        return album;
    }

    /** The track's menu, then its "Caller tune" row. */
    private void callerTuneOf(AlbumPlayingFragment album, String track) throws InterruptedException {
        // AppHarness.text finds the track's title view; the loop below climbs to the
        // RecyclerView's direct child, the whole row, where ivMenu lives.
        View row = AppHarness.text(album.getView().findViewById(R.id.rvPlaying), track);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.ivMenu).performClick();
        app.step(home);
        // llCallerTune sits in the menu panel that ivMenu opened.
        album.getView().findViewById(R.id.llCallerTune).performClick();
        app.step(home);
    }

    /** A tap on a tune's "Set" button (its clicks less than a second apart are ignored). */
    private void setTune(RecyclerView tunes, int row) throws InterruptedException {
        aSecondLater();
        // getChildAt takes the laid-out child index, not the adapter position.
        tunes.getChildAt(row).findViewById(R.id.btn_caller_tune).performClick();
        app.step(home);
    }

    /** Lets a second of the app's time pass (its buttons ignore a second tap within a second). */
    private void aSecondLater() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A step after the clock jump lets the UI react to anything that fell due.
        app.step(home);
    }

    /** The list of tunes of the store's section i. */
    private static RecyclerView section(CallerTuneFragment store, int i) {
        ViewGroup container = store.getView().findViewById(R.id.ll_container);
        // The first section sits one level deeper: the first container child holds rv_dynamic,
        // whose first child is the section row.
        View row = ((RecyclerView) container.getChildAt(0).findViewById(R.id.rv_dynamic)).getChildAt(0);
        // Later sections are container children that are themselves lists.
        if (i > 0) row = ((RecyclerView) container.getChildAt(i)).getChildAt(0);
        // Without a row an empty new list is returned, so texts() gives an empty list and the
        // store wait keeps polling.
        return row == null ? new RecyclerView(store.getContext()) : row.findViewById(R.id.rv_sub_category);
    }

    private <T extends Fragment> T screen(Class<T> kind) throws InterruptedException {
        app.until(home, kind.getSimpleName() + " should show", 15_000, () -> kind.isInstance(AppHarness.currentScreen(home)));
        // The wait above ensures the cast holds.
        return kind.cast(AppHarness.currentScreen(home));
    }

    private void type(Fragment screen, int field, String value) throws InterruptedException {
        ((EditText) screen.getView().findViewById(field)).setText(value);
        // A step lets watchers of the field react before the next action.
        app.step(home);
    }

    private void click(Fragment screen, int view) throws InterruptedException {
        // Taps through the harness, then steps so the click's results appear.
        app.press(home, screen.getView().findViewById(view));
        app.step(home);
    }

    /** The texts of the views with that id under the view, in order (a list's rows as laid out). */
    private static List<String> texts(View view, int id) {
        List<String> out = new ArrayList<>();
        // Depth-first, so a list's rows come in laid-out order.
        collect(view, id, out);
        return out;
    }

    private static void collect(View view, int id, List<String> out) {
        if (view == null) return;
        // Only text views with that id and some text are kept, so empty placeholders add nothing.
        if (view.getId() == id && view instanceof TextView && ((TextView) view).length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }
}
