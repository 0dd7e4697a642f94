/*
 * Drives the download flow end to end through MainActivityHome. Each test reaches an album or My
 * Music the way a person would, taps, types and waits through the AppHarness rule, then checks
 * both the screens and what StandInServer recorded: codes sent, paid state and download counts.
 * The shared field home is set by openAlbum or by the test, and every device and screen helper
 * below reads it, so those helpers only work after it is set. Robolectric does not run the
 * download service by itself: a test finds the start the app asked for with startedDownload, then
 * creates the service with run.
 */
package com.mivavia.koyeel.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.database.TrackDownloadDB;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.dialogs.ComingSoonDialog;
import com.mivavia.koyeel.dialogs.ConfirmationDialog;
import com.mivavia.koyeel.dialogs.CongratulationDialog;
import com.mivavia.koyeel.dialogs.OopDialog;
import com.mivavia.koyeel.dialogs.SubcribeIconForTelenor;
import com.mivavia.koyeel.dialogs.SubcribeNowDialog;
import com.mivavia.koyeel.dialogs.SubscribeComfirmationDialog;
import com.mivavia.koyeel.dialogs.VerificationDialog;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.fragments.DownlaodsFragment;
import com.mivavia.koyeel.fragments.MyMusicFragment;
import com.mivavia.koyeel.services.MultiDownloadService;
import com.mivavia.koyeel.util.Helper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

import stubs.server.StandInServer;

/**
 * Downloads and the subscription behind them, as a person reaches them: the album
 * screen's download icon, the drawer and My Music, against the stand-in's charging, which answers
 * unpaid unless the test itself marks a number as paid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DownloadsTest {

    /**
     * Every wait in this class (settle, step, until, dialog) goes through this rule and is given
     * home as the activity to drive.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    /**
     * The activity under test. tapDownload, type, click, allowStorage and run all read it, so it
     * must be assigned before any of them is called.
     */
    private MainActivityHome home;

    @Before
    public void noNetworkNumber() {
        // This runs before each test, so a number set with setNetworkNumber in an earlier test
        // never carries over; tests that need a network number set it again themselves.
        StandInServer.setNetworkNumber(null);
    }

    @Test
    public void aGuestEntersANumberVerifiesItsCodeAndTheDownloadStarts() throws Exception {
        // Opening the album also assigns home, which the rest of the test relies on.
        AlbumPlayingFragment album = openAlbum("Dhoop Vol. 2");
        String number = "03451230001";

        // no number known: the lookup finds none, so the number-entry dialog opens; no number or too short a
        // one goes no further, and the dialog stays with its error
        tapDownload(album, 0);
        // With no number known, the download tap must bring up this entry dialog. Its
        // TextInputLayout carries the error texts checked below.
        SubcribeNowDialog entry = app.dialog(home, SubcribeNowDialog.class);
        TextInputLayout field = entry.getView().findViewById(R.id.numberInputlayout);
        // Tapping Subscribe with the field still empty should leave the empty-number error.
        click(entry, R.id.btnSubcribe);
        assertEquals("Please enter a valid number", String.valueOf(field.getError()));
        // Seven digits are still refused, now with the length message instead of the empty-number
        // one.
        type(entry, R.id.etNumber, "0345123");
        click(entry, R.id.btnSubcribe);
        assertEquals("Minimum length 7", String.valueOf(field.getError()));
        // Half a second more shows that the refusal holds: no confirmation dialog appears, and the
        // same entry dialog instance is still the one shown.
        app.settle(home, 500);
        assertNull(AppHarness.shown(home, SubscribeComfirmationDialog.class));
        assertEquals(entry, AppHarness.shown(home, SubcribeNowDialog.class));

        // The full eleven-digit number passes, and confirming in the next dialog has a code sent
        // to it.
        type(entry, R.id.etNumber, number);
        click(entry, R.id.btnSubcribe);
        click(app.dialog(home, SubscribeComfirmationDialog.class), R.id.btnConfirm);

        // the code sent; a wrong one says so and the verification dialog opens again
        VerificationDialog verification = app.dialog(home, VerificationDialog.class);
        // sentCode reads back the code StandInServer recorded for this number; both the wrong-code
        // and right-code steps below depend on it.
        String code = StandInServer.sentCode(number);
        assertNotNull("the stand-in should have sent a code to " + number, code);
        // The typed code is picked to differ from the real one: if the sent code is 1111 it types
        // 2222, otherwise 1111, so the entry is wrong in every case.
        type(verification, R.id.pinView, code.equals("1111") ? "2222" : "1111");
        click(verification, R.id.btnVerify);
        // verification is reassigned below, so the lambda needs this effectively final copy. The
        // wait passes only once a VerificationDialog is shown that is a different instance from
        // the one the wrong code went into.
        VerificationDialog first = verification;
        app.until(home, "a wrong code should reopen the verification", 10_000, () -> AppHarness.shown(home, VerificationDialog.class) != null && AppHarness.shown(home, VerificationDialog.class) != first);
        assertEquals("Verfication code is invalid", ShadowToast.getTextOfLatestToast());

        // the right code on a paid number charges, congratulates and starts the download
        StandInServer.setPaid(number);
        // Only now is the number marked paid, and the reopened dialog, not the first one, takes
        // the right code.
        verification = AppHarness.shown(home, VerificationDialog.class);
        type(verification, R.id.pinView, code);
        click(verification, R.id.btnVerify);
        // The congratulation dialog must show before the charge is counted, and StandInServer then
        // records exactly one download for the number.
        app.dialog(home, CongratulationDialog.class);
        assertEquals(1, StandInServer.downloads(number));
        // The download service start is looked for only after the storage request is granted.
        allowStorage();
        assertNotNull("the download service should start", startedDownload());
    }

    @Test
    public void aPaidNumberDownloadsATrackIntoTheAppsFiles() throws Exception {
        String number = "03451230002";
        // With the network naming a paid number, the tap goes straight to the download, without
        // the entry and verification dialogs of the guest test.
        StandInServer.setNetworkNumber(number);
        StandInServer.setPaid(number);
        AlbumPlayingFragment album = openAlbum("Dhoop Vol. 2");
        // The first row's track name is kept to work out the file name, the stored row and the
        // notification text below.
        String track = ((TextView) rows(album).getChildAt(0).findViewById(R.id.tv_track)).getText().toString();

        // a paid number within its limit downloads at once, once storage is allowed
        // (while the media host is slow to answer the link check, the screens go on)
        tapDownload(album, 0);
        allowStorage();
        // Link-check requests are held from here until release, yet run must still return within 5
        // seconds, so starting the service must not wait on that answer.
        StandInServer.hold("HEAD www.music-host.example/tracks/");
        long started = System.currentTimeMillis();
        MultiDownloadService service = run(startedDownload());
        assertTrue("the link check should not hold up the screens", System.currentTimeMillis() - started < 5_000);
        // Released only after the timing check, so the held request can complete and the download
        // can go on.
        StandInServer.release();

        // while it runs, another track is not started
        tapDownload(album, 1);
        // run has listed the service as running in the ActivityManager shadow. A tap on row 1 in
        // that state should bring up the busy dialog rather than a second download.
        ComingSoonDialog busy = app.dialog(home, ComingSoonDialog.class);
        assertEquals("Already in progress", ((TextView) busy.getView().findViewById(R.id.tv_show)).getText().toString());

        // A repository opened on the activity reads the same store the service writes its finished
        // rows to.
        TrackLikeDBRepository downloads = new TrackLikeDBRepository(home);
        app.until(home, "the downloaded track should be listed", 20_000, () -> downloads.getDownloadTrackList().size() == 1);
        // The expected file sits in the app's files directory, named from the track with spaces
        // turned into hyphens: a track called Some Song gives Koyal_Some-Song.mp3.
        File file = new File(home.getFilesDir(), "Koyal_" + track.replace(" ", "-") + ".mp3");
        assertTrue(file + " should hold the track", file.length() > 44);
        // The single stored row must name the track, be marked Downloaded and carry the file's
        // path as its url.
        TrackDownloadDB row = downloads.getDownloadTrackList().get(0);
        assertEquals(track, row.getName());
        assertEquals("Downloaded", row.getCallAction());
        assertEquals("the row should point at the downloaded file", file.getPath(), row.getUrl());
        // The finished notification is looked up by the service's own notification id; its text is
        // the track name followed by a full stop.
        Notification done = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(MultiDownloadService.DOWNLOAD_NOTIFICATION_ID);
        assertEquals("Download completed.", done.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(track + ".", done.extras.getString(Notification.EXTRA_TEXT));
        // The service ends itself once the download is done.
        assertTrue(shadowOf(service).isStoppedBySelf());

        // the footer's Downloads tab lists it
        home.findViewById(R.id.rbDownloads).performClick();
        // The wait passes only once the Downloads screen is current and its list has laid out
        // exactly one row.
        app.until(home, "the Downloads tab should list the download", 10_000, () -> AppHarness.currentScreen(home) instanceof DownlaodsFragment
                && ((RecyclerView) AppHarness.currentScreen(home).getView().findViewById(R.id.rvDownloads)).getChildCount() == 1);
        View listed = ((RecyclerView) AppHarness.currentScreen(home).getView().findViewById(R.id.rvDownloads)).getChildAt(0);
        assertEquals(track, ((TextView) listed.findViewById(R.id.tvSong)).getText().toString());
        // The artist shown must match the stored row's artist, so the list and the store agree.
        assertEquals(row.getArtistName(), ((TextView) listed.findViewById(R.id.tvSingerName)).getText().toString());
    }

    @Test
    public void aDownloadTheMediaHostFailsEndsAsFailedInsteadOfStartingAgain() throws Exception {
        String number = "03451230004";
        StandInServer.setNetworkNumber(number);
        StandInServer.setPaid(number);
        AlbumPlayingFragment album = openAlbum("Dhoop Vol. 2");
        // Track fetches from the media host fail from before the tap, so the service's first
        // attempt already meets the failure.
        StandInServer.fail("GET www.music-host.example/tracks/");
        tapDownload(album, 0);
        allowStorage();
        MultiDownloadService service = run(startedDownload());
        // Success here means the service stopped itself after the failure, rather than staying up
        // or starting the download again.
        app.until(home, "the failed download should stop the service", 20_000, () -> shadowOf(service).isStoppedBySelf());
        Notification failed = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(MultiDownloadService.DOWNLOAD_NOTIFICATION_ID);
        assertEquals("Downloading Failed.", failed.extras.getString(Notification.EXTRA_TITLE));
        // A failed download leaves the download playlist empty.
        assertTrue(Helper.getdownLoadPlayList(home).isEmpty());
    }

    @Test
    public void aPaidNumberUnsubscribesInMyMusicAndItsChargeFromTheDrawerAnswersUnpaid() throws Exception {
        String number = "03451230003";
        StandInServer.setNetworkNumber(number);
        StandInServer.setPaid(number);
        // Started from the launcher with a paid network number and given 1.5 seconds to settle,
        // without going through an album.
        home = app.startFromLauncher();
        app.settle(home, 1_500);

        // My Music: the subscribed number, "Deactivate" -> confirm -> the labels go back to Subscribe / Guest
        home.findViewById(R.id.rbMusic).performClick();
        app.until(home, "My Music should open", 15_000, () -> AppHarness.currentScreen(home) instanceof MyMusicFragment);
        View myMusic = AppHarness.currentScreen(home).getView();
        TextView label = myMusic.findViewById(R.id.tvActive);
        TextView user = myMusic.findViewById(R.id.userType);
        assertEquals("Deactivate", label.getText().toString());
        // The subscribed number shows in its 92 form: 03451230003 drops its leading 0 for 92,
        // giving 923451230003.
        assertEquals("923451230003", user.getText().toString());
        // Deactivate first asks for confirmation, and only the confirm button goes on to
        // unsubscribe.
        myMusic.findViewById(R.id.cvActivate).performClick();
        click(app.dialog(home, ConfirmationDialog.class), R.id.btnConfirm);
        // The ComingSoonDialog is the sign that the unsubscription answer arrived; the labels and
        // StandInServer's paid state are read only after it shows.
        app.until(home, "the unsubscription should show", 10_000, () -> AppHarness.shown(home, ComingSoonDialog.class) != null);
        assertEquals("Subscribe", label.getText().toString());
        assertEquals("Guest", user.getText().toString());
        assertFalse(StandInServer.isPaid(number));
        // The notice is dismissed and the screens are left to settle before the card is tapped
        // again.
        click(AppHarness.shown(home, ComingSoonDialog.class), R.id.btnOk);
        app.settle(home, 1_500);
        // Subscribe now offers subscribing the number again
        myMusic.findViewById(R.id.cvActivate).performClick();
        // Now unsubscribed, the same card opens SubcribeIconForTelenor filled with the number in
        // its 0 form, and no deactivation confirmation appears.
        assertEquals(number, ((TextView) app.dialog(home, SubcribeIconForTelenor.class).getView().findViewById(R.id.etNumber)).getText().toString());
        assertNull(AppHarness.shown(home, ConfirmationDialog.class));
        // The dialog is closed with its cancel icon, so the drawer path below starts with no
        // dialog open.
        click(AppHarness.shown(home, SubcribeIconForTelenor.class), R.id.ivCancel);
        app.settle(home, 1_500);

        // the drawer: Subscribe -> the number the network names, shown in its 0 form, which differs from the
        // looked-up 92 form, so the code is sent and verified -> the charge answers unpaid
        home.findViewById(R.id.ivSetting).performClick();
        // One step lets the drawer open before its views are read from the activity.
        app.step(home);
        TextView drawerLabel = home.findViewById(R.id.tvActive);
        assertEquals("Subscribe", drawerLabel.getText().toString());
        assertEquals("Hi, Guest", ((TextView) home.findViewById(R.id.tvNumber)).getText().toString());
        drawerLabel.performClick();
        SubcribeIconForTelenor subscribe = app.dialog(home, SubcribeIconForTelenor.class);
        assertEquals(number, ((TextView) subscribe.getView().findViewById(R.id.etNumber)).getText().toString());
        // The prefilled number is submitted unchanged and confirmed, which gets a code sent.
        click(subscribe, R.id.btnSubcribe);
        click(app.dialog(home, SubscribeComfirmationDialog.class), R.id.btnConfirm);
        VerificationDialog verification = app.dialog(home, VerificationDialog.class);
        // The correct code is typed, so the outcome depends only on the charge. It answers unpaid
        // because the number was unsubscribed above.
        type(verification, R.id.pinView, StandInServer.sentCode(number));
        click(verification, R.id.btnVerify);
        OopDialog unpaid = app.dialog(home, OopDialog.class);
        assertEquals("You have insufficient balance", ((TextView) unpaid.getView().findViewById(R.id.tv_show)).getText().toString());
        // With the charge refused, no download is counted for the number.
        assertEquals(0, StandInServer.downloads(number));
    }

    // ---- what the device does ------------------------------------------------------------------

    /** The person allows the storage permission the app asks for. */
    private void allowStorage() throws InterruptedException {
        // Waits up to 10 seconds for the activity to make a permission request.
        app.until(home, "the app should ask for storage", 10_000, () -> shadowOf(home).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Granting in the application shadow makes later permission checks pass too, not only this
        // callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // A fresh int array holds zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission reads as granted.
        int[] results = new int[request.requestedPermissions.length];
        // The result is handed to the activity with the request's own code, as the system would
        // deliver it.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        app.step(home);
    }

    /** The start of MultiDownloadService the app asked for, or null. */
    private Intent startedDownload() {
        Intent intent;
        // getNextStartedService removes each intent it returns. Starts of other services are
        // dropped on the way, and a later call will not find this same download start again.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(MultiDownloadService.class.getName())) return intent;
        }
        // Reached when the app asked for no start of the download service.
        return null;
    }

    /** Creates and starts the service as the system does, and lists it as running. */
    private MultiDownloadService run(Intent intent) {
        assertNotNull("the download service should start", intent);
        // Creates the service with the app's own intent and sends it one start command, with flags
        // 0 and start id 1.
        MultiDownloadService service = Robolectric.buildService(MultiDownloadService.class, intent).create().startCommand(0, 1).get();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = intent.getComponent();
        // setServices replaces the running list with this one service, so a running-services
        // lookup on this ActivityManager returns only it.
        shadowOf((ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        return service;
    }

    // ---- what a person does on the screens -------------------------------------------------------

    private AlbumPlayingFragment openAlbum(String name) throws Exception {
        // Also assigns home for the rest of the test.
        home = app.startFromLauncher();
        // On a first run the current screen is the language screen, and Done accepts its default
        // choice.
        Fragment languages = AppHarness.currentScreen(home);
        languages.getView().findViewById(R.id.btnDone).performClick();
        // The wait requires a new screen, not the language one, that already shows the album's
        // name.
        app.until(home, "the home screen should follow the language choice", 20_000,
                () -> AppHarness.currentScreen(home) != null && AppHarness.currentScreen(home) != languages && AppHarness.text(AppHarness.currentScreen(home).getView(), name) != null);
        // The album's image is looked up next to its name, in the name's parent view, and tapped.
        Fragment homeScreen = AppHarness.currentScreen(home);
        ((View) AppHarness.text(homeScreen.getView(), name).getParent()).findViewById(R.id.iv_img).performClick();
        // Ready only when the album screen is current and its first row's track name is filled in,
        // because the tests read and tap rows straight away.
        app.until(home, "the album's tracks should show", 20_000, () -> AppHarness.currentScreen(home) instanceof AlbumPlayingFragment
                && rows((AlbumPlayingFragment) AppHarness.currentScreen(home)).getChildCount() > 0
                && ((TextView) rows((AlbumPlayingFragment) AppHarness.currentScreen(home)).getChildAt(0).findViewById(R.id.tv_track)).length() > 0);
        return (AlbumPlayingFragment) AppHarness.currentScreen(home);
    }

    private static RecyclerView rows(AlbumPlayingFragment album) {
        // The album screen's track list; row i is child i among the rows laid out.
        return album.getView().findViewById(R.id.rvPlaying);
    }

    /** A tap on a track row's download icon (the icon acts on touch, not on click). */
    private void tapDownload(AlbumPlayingFragment album, int row) throws InterruptedException {
        View icon = rows(album).getChildAt(row).findViewById(R.id.ivDownload);
        // A down followed by an up makes one tap on the icon, and one step afterwards lets the
        // resulting dialog or request start.
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        app.step(home);
    }

    /**
     * Sets the field's text directly, then steps once so listeners on the field can run.
     */
    private void type(Fragment screen, int field, String value) throws InterruptedException {
        ((EditText) screen.getView().findViewById(field)).setText(value);
        app.step(home);
    }

    private void click(Fragment screen, int view) throws InterruptedException {
        // Each click is followed by one step, so the next dialog can appear before the test looks
        // for it.
        screen.getView().findViewById(view).performClick();
        app.step(home);
    }
}
