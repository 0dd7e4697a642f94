package com.mivavia.koyeel.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.fragments.ArtistFragment;
import com.mivavia.koyeel.fragments.LanguageFragment;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PlayList_Tracks;
import com.mivavia.koyeel.services.MultiDownloadService;
import com.mivavia.koyeel.util.Helper;
import com.onesignal.NotificationOpenedReceiver;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServer;

/**
 * Links into the app, each opening the screen it names with the stand-in server's data: a link
 * that starts the app (the splash's "FromLink"), a link handed to the running app (onNewIntent),
 * the download link the splash builds from the Play install referrer ("fromShare"), and the link
 * of a push notification (AnalyticApplication's OneSignal handler, notifyFromOneSignal).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LinksTest {

    /**
     * The rule supplies the stepping used throughout (until, settle, press) and the start helpers
     * that open the app.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    /**
     * Under Robolectric this is the application the app under test runs in, so its shadow sees the
     * activities and services the app starts.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * The songs stay loading: under Robolectric a song plays through as soon as it has loaded, and
     * the album screen would move on through its related albums while the test reads it.
     */
    @Before
    public void songsLoadSlowly() {
        // Every request under this prefix stays unanswered until release, so the album screen
        // stays on its list while the test reads it; the first test releases it early so that its
        // song can play.
        StandInServer.hold("www.music-host.example/tracks/");
    }

    @After
    public void networkAsBefore() {
        // Runs even when a test fails midway, so a held track host or an offline network does not
        // leak into the next test.
        StandInServer.release();
        AppHarness.online(true);
    }

    /** Steps until MainActivityHome shows a screen of the type; returns it. */
    private <T extends Fragment> T until(MainActivityHome home, Class<T> type) throws Exception {
        // The cast cannot fail once until returns, because until returns only after isInstance
        // held; if the 30 seconds of stepped time run out, the message names the screen that never
        // opened.
        app.until(home, type.getSimpleName() + " should open", 30_000, () -> type.isInstance(AppHarness.currentScreen(home)));
        return type.cast(AppHarness.currentScreen(home));
    }

    /** Steps until the album screen has its list from the server; returns its track ids. */
    private List<String> trackIds(MainActivityHome home, AlbumPlayingFragment album) throws Exception {
        // Requires the list to be both non-null and non-empty, so a screen that has made its list
        // but not yet filled it is not read as an album with no tracks.
        app.until(home, "the album screen should load its tracks", 30_000, () -> album.getAudioList() != null && !album.getAudioList().isEmpty());
        List<String> ids = new ArrayList<>();
        for (PlayList_Tracks t : album.getAudioList()) ids.add(t.getTrackId());
        return ids;
    }

    @Test
    public void aLinkThatStartsTheAppOnItsFirstRunOpensTheAlbumItNamesWhichPlaysAndTakesALike() throws Exception {
        // The link resolves through the manifest's BROWSABLE VIEW filter to the splash, and
        // Flow.next follows whatever activity the splash starts within 60 seconds.
        Activity home = Flow.next(app, Flow.launch("https://www.streaming.example/album/2/Raat"), 60_000);
        AlbumPlayingFragment album = until((MainActivityHome) home, AlbumPlayingFragment.class);
        assertEquals("2", album.getAlbumId());
        assertEquals("Raat", album.getAlbumName());
        assertEquals(Arrays.asList("103", "104"), trackIds((MainActivityHome) home, album));
        app.settle(home, 1_000);
        // After a further second there must still be exactly one album screen; a link handled
        // twice would stack a second AlbumPlayingFragment and make the count 2.
        assertEquals("one album screen", 1, ((MainActivityHome) home).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AlbumPlayingFragment).count());
        // the first run stored the device's user, so the song plays and its heart likes it for that user
        StandInServer.release();
        // Released only now, so the id and name checks above ran while the songs were still
        // loading; once the tracks answer, the player has to reach PLAYING.
        app.until(home, "the linked album should play", 30_000, () -> "PLAYING".equals(Model.getInstance().getJwMediaPlayerService().getPlayerState()));
        // Row 0 holds track 103, the first id asserted above, which is why the like is looked up
        // for 103.
        View heart = ((RecyclerView) album.getView().findViewById(R.id.rvPlaying)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivHeart);
        assertTrue(heart.isShown());
        heart.performClick();
        // The like is read back from the local like database for type "track", where 1 means
        // liked.
        app.until(home, "the like should be kept", 5_000, () -> new TrackLikeDBRepository(home).getLikeStatus("103", "track") == 1);
    }

    @Test
    public void offlineALinkThatStartsTheAppShowsTheRetryDialogAndRetryGoesOn() throws Exception {
        // Offline from the start, so the splash's first request cannot go out and the retry dialog
        // appears instead of the move to home.
        AppHarness.online(false);
        Activity splash = Flow.launch("https://www.streaming.example/album/2/Raat");
        app.until(splash, "the retry dialog should show", 60_000, () -> Flow.dialog() != null);
        // Offline, the dialog shows the app's built-in network string resource.
        assertEquals(splash.getString(R.string.hard_code_network), Flow.text(Flow.dialog(), android.R.id.message));
        // The network comes back before Retry is pressed so that the repeated requests get
        // through; the link must then survive the retry as the FromLink extra.
        AppHarness.online(true);
        ((AlertDialog) Flow.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent home = Flow.nextIntent(app, splash, 5_000);
        assertEquals("https://www.streaming.example/album/2/Raat", home.getStringExtra("FromLink"));
    }

    @Test
    public void aServerErrorOnTheFirstRunFromALinkShowsTheRetryDialogAndRetryGoesOn() throws Exception {
        // Only create-user fails, so the retry dialog comes from that step and Retry has to repeat
        // it.
        StandInServer.fail("request=create-user");
        Activity splash = Flow.launch("https://www.streaming.example/album/2/Raat");
        app.until(splash, "the retry dialog should show", 60_000, () -> Flow.dialog() != null);
        StandInServer.clearFailures();
        ((AlertDialog) Flow.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The FromLink extra shows the link was kept across the failed step and the retry.
        Intent home = Flow.nextIntent(app, splash, 20_000);
        assertEquals("https://www.streaming.example/album/2/Raat", home.getStringExtra("FromLink"));
    }

    @Test
    public void aLinkThatStartsTheAppAndNamesNoContentOpensTheFirstRunsLanguageChoice() throws Exception {
        // A link that names no album, collection, track or artist still ends on home, and on a
        // first run home shows the language choice.
        Activity home = Flow.next(app, Flow.launch("https://www.streaming.example/about"), 60_000);
        until((MainActivityHome) home, LanguageFragment.class);
    }

    @Test
    public void aShareLinkHandedToTheRunningAppOpensTheCollection() throws Exception {
        MainActivityHome home = app.startFromLauncher();
        // setClass targets MainActivityHome directly, so no intent resolution takes place;
        // callActivityOnNewIntent then delivers the intent to the live activity instead of
        // starting a new one.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streaming.example/collection/502/Sufi-Nights")).setClass(application, MainActivityHome.class);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, link);
        AlbumPlayingFragment collection = until(home, AlbumPlayingFragment.class);
        assertEquals("502", collection.getAlbumId());
        assertEquals(Arrays.asList("107", "108", "123", "124", "139"), trackIds(home, collection));
        // its menu's share sends the collection's own link
        app.settle(home, 1_000);
        app.press(home, collection.getView().findViewById(R.id.ivmenu));
        app.settle(home, 1_000);
        assertTrue(collection.getView().findViewById(R.id.llShareAlbum).isShown());
        // Clearing first makes the next started activity the share chooser rather than something
        // queued earlier.
        shadowOf(application).clearNextStartedActivities();
        collection.getView().findViewById(R.id.llShareAlbum).performClick();
        Intent chooser = shadowOf(application).getNextStartedActivity();
        // The chooser wraps the real send intent as EXTRA_INTENT, and that intent's EXTRA_TEXT
        // must be the collection's own link.
        assertEquals("https://www.streaming.example/collection/502/Sufi-Nights", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theDownloadLinkFromTheInstallReferrerOpensTheTrackAndDownloadsIt() throws Exception {
        // the device: Play Store, which installed the app from a shared download link of track 131
        playStoreReferrer("utm_source=923451234567&utm_medium=131&utm_term=Darya-Re");
        // Storage permissions are granted up front, so the download step does not wait on a
        // permission request.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the splash passes the link on only for a number stored on the device (a verified caller tune)
        new BasePreferenceHelper(application).putNumber("923451234567");
        // launch(null) is a plain launcher start, so the link comes only from the referrer. The
        // splash builds fromShare from it: utm_medium 131 becomes the track id, utm_term Darya-Re
        // the slug, and utm_source the number after download=true.
        Activity home = Flow.next(app, Flow.launch(null), 60_000);
        assertEquals("https://www.music-app.example/track/131/Darya-Re/download=true/923451234567", home.getIntent().getStringExtra("fromShare"));
        AlbumPlayingFragment track = until((MainActivityHome) home, AlbumPlayingFragment.class);
        // A track link opens the album screen with the track's id as its album id.
        assertEquals("131", track.getAlbumId());
        // Polls the services the application has started for MultiDownloadService; the stored
        // download list's first entry must then be track 131.
        app.until(home, "the track's download should start", 10_000, () -> shadowOf(application).getAllStartedServices().stream()
                .anyMatch(started -> MultiDownloadService.class.getName().equals(started.getComponent().getClassName())));
        assertEquals("131", Helper.getdownLoadPlayList(application).get(0).getTrackId());
    }

    @Test
    public void aPushNotificationsLinkOpensTheArtist() throws Exception {
        MainActivityHome home = app.startFromLauncher();
        JSONObject push = new JSONObject()
                .put("alert", "New songs by Amna Rauf")
                .put("custom", new JSONObject().put("i", "7a1c4e2b-0000-4000-8000-000000000001").put("u", "https://www.streaming.example/artist/1/Amna-Rauf").toString());
        Intent opened = new Intent(application, NotificationOpenedReceiver.class)
                .putExtra("onesignalData", push.toString()).putExtra("androidNotificationId", 1);
        // Building this activity runs OneSignal's open handling, which reaches the app's handler;
        // the link travels in the "u" field of the custom payload.
        Robolectric.buildActivity(NotificationOpenedReceiver.class, opened).setup();
        ArtistFragment artist = until(home, ArtistFragment.class);
        TextView description = artist.getView().findViewById(R.id.tvDescription);
        app.until(home, "the artist's page should load", 20_000, () -> description.getText().length() > 0);
        assertEquals("Pop singer from the city, known for bright duets.", description.getText().toString());
    }

    /** Play Store on the device, with its install-referrer service answering the referrer. */
    private void playStoreReferrer(String referrer) {
        // Returns nothing: the referrer is set up as device state, namely an installed store
        // package, a bindable service and a binder.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 83_000_000;
        // Installing a package under the store's name makes the store appear present to the
        // referrer client.
        shadowOf(application.getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        String action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
        // The service and an intent filter for the bind action let the client's bind intent
        // resolve to this component.
        shadowOf(application.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(application.getPackageManager()).addIntentFilterForService(service, new IntentFilter(action));
        IGetInstallReferrerService.Stub binder = new IGetInstallReferrerService.Stub() {
            // c is the stub's method that the referrer client calls; it answers every request with
            // the given referrer under install_referrer.
            @Override
            public Bundle c(Bundle request) {
                Bundle answer = new Bundle();
                answer.putString("install_referrer", referrer);
                return answer;
            }
        };
        // Robolectric hands this binder to a bindService for exactly that intent, so no real
        // service runs.
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(new Intent(action).setComponent(service), service, binder);
    }
}
