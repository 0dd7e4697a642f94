/*
 * Checks My Music, its Downloads and recently played rows, the profile picture and the
 * Notifications list as a person reaches them through MainActivityHome. Each test launches the
 * app, seeds device state through the app's own TrackLikeDBRepository or WebApiRequest calls,
 * opens screens with footer or drawer clicks, and polls with app.until until fragments and
 * RecyclerViews reflect that state. The private helpers at the end find rows by their text, read
 * the player's current media, fetch an album's tracks and write a tiny WAV so a downloaded track
 * has a real file to play. Each helper reads the home field, which every test assigns first.
 */
package com.mivavia.koyeel.mymusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.databinding.FragmentMyMusicBinding;
import com.mivavia.koyeel.dialogs.ComingSoonDialog;
import com.mivavia.koyeel.dialogs.DeleteComfirmationDialog;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.fragments.ArtistFragment;
import com.mivavia.koyeel.fragments.MyMusicFragment;
import com.mivavia.koyeel.fragments.NotificationFragment;
import com.mivavia.koyeel.fragments.RBT1Fragment;
import com.mivavia.koyeel.helpers.JsonHelpers;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.Notification_Model;
import com.mivavia.koyeel.model.PlayList_Response;
import com.mivavia.koyeel.model.PlayList_Tracks;
import com.mivavia.koyeel.webservice.WebApiRequest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stubs.server.StandInServer;

/**
 * My Music, the Downloads tab and the notifications, as a person reaches them from
 * MainActivityHome's footer and drawer: what was played and downloaded on the device (Room), what
 * the server knows of the user (get-mymusic, getNotifs), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class MyMusicTest {

    @Rule
    public final AppHarness app = new AppHarness();

    /**
     * Set at the start of each test; openMyMusic, albumRows, playing and albumTracks all
     * dereference it, so none may run before the launch.
     */
    private MainActivityHome home;

    /** Each test starts the app's process afresh: its shared Model too. */
    @After
    public void noNetworkNumber() {
        // Only the notifications test sets a network number; resetting it after every test keeps
        // later launches from being seen as that subscriber.
        StandInServer.setNetworkNumber(null);
    }

    @Test
    public void myMusicListsWhatWasPlayedAndDownloadedPlaysThemAndDeletesThem() throws Exception {
        // The launch has to come first: the repository and the API calls below need the activity
        // as their context.
        home = app.startFromLauncher();
        // Both inserts are tagged with this id, so the rows belong to the launched user.
        String user = home.preferenceHelper.getUserData().getData().getUserId();
        // a track of album "Chand" was played and another downloaded, as the player and the download service record them
        List<PlayList_Tracks> album = albumTracks("1");
        PlayList_Tracks downloaded = album.get(0), played = album.get(1);
        TrackLikeDBRepository db = new TrackLikeDBRepository(home);
        db.insertTrackHistory(played, "album", user);
        // The name's spaces become hyphens, so a track named "Big Song" is stored as
        // Koyal_Big-Song.mp3; the content is actually WAV, which the player detects by content.
        File file = new File(home.getFilesDir(), "Koyal_" + downloaded.getName().replace(" ", "-") + ".mp3");
        writeWav(file);
        // Pointing the track's URL at the local path makes the download row play the file instead
        // of streaming.
        downloaded.setOrgTrackUrl(file.getPath());
        db.insertDownloadTrack(downloaded, "Downloaded", user);
        // The inserts may complete asynchronously, so the test waits for both tables to hold one
        // row before opening the screen.
        app.until(home, "the rows should be stored", 5_000, () -> db.getHistoryTrackUpdated().size() == 1 && db.getDownloadTrackList().size() == 1);

        // a guest who has opened nothing on the server yet
        View screen = openMyMusic().getView();
        // The launched user is a guest without a subscription, hence the Activate button and the
        // Guest label.
        assertEquals("Activate", text(screen, R.id.tvActive));
        assertEquals("Guest", text(screen, R.id.userType));
        // tvNoSongYet appears once the server answers that this user has no history there, while
        // the history grid stays hidden.
        app.until(home, "the server's answer should show", 10_000, () -> screen.findViewById(R.id.tvNoSongYet).isShown());
        assertFalse(screen.findViewById(R.id.rvHistory).isShown());
        // having liked nothing, the guest is shown suggested artists and albums
        FragmentMyMusicBinding headings = DataBindingUtil.getBinding(screen);
        assertEquals("Suggested Artists", headings.tvArtist.getText().toString());
        assertEquals("Suggested Albums", headings.tvLiked.getText().toString());
        RecyclerView artists = screen.findViewById(R.id.rvMusic), albums = screen.findViewById(R.id.rvLiked);
        // getChildCount counts laid-out rows, not adapter items, so a non-zero count means rows
        // are actually on screen.
        app.until(home, "the suggestions should show", 10_000, () -> artists.getChildCount() > 0 && albums.getChildCount() > 0);
        assertFalse(text(artists.getChildAt(0), R.id.tvName).isEmpty());
        assertFalse(text(albums.getChildAt(0), R.id.txt_title).isEmpty());
        RecyclerView recent = screen.findViewById(R.id.rvRecentPlayed);
        RecyclerView downloads = screen.findViewById(R.id.rvDownloadTrack);
        // Each list is expected to hold exactly the one row seeded above.
        app.until(home, "both lists should show their row", 10_000, () -> recent.getChildCount() == 1 && downloads.getChildCount() == 1);
        assertEquals(played.getName(), text(recent.getChildAt(0), R.id.tv_track));
        assertEquals(downloaded.getName(), text(downloads.getChildAt(0), R.id.tv_track));
        app.shoot(home);

        // a downloaded track plays from its file
        downloads.getChildAt(0).performClick();
        app.until(home, "the downloaded track should play", 20_000, () -> AppHarness.currentScreen(home) instanceof AlbumPlayingFragment && playing() != null);
        assertEquals(Uri.fromFile(file), playing());
        home.onBackPressed();

        // a recently played track opens its album with that track first, which plays on a tap
        recent.getChildAt(0).performClick();
        // Comparing row(...) with getChildAt(0) proves the played track is the first row of the
        // album list, not just present in it.
        app.until(home, "the played track's album should open with it first", 20_000, () -> AppHarness.currentScreen(home) instanceof AlbumPlayingFragment
                && row(albumRows(), played.getName()) == albumRows().getChildAt(0));
        albumRows().getChildAt(0).performClick();
        // The stream URL from the server, parsed, must equal the current item's URI once the
        // tapped row plays.
        app.until(home, "the played track should play again", 20_000, () -> Uri.parse(played.getTrackUrl()).equals(playing()));
        // paused, the album does not go on to the next one
        app.press(home, AppHarness.currentScreen(home).getView().findViewById(R.id.iv_play_pause));
        // PAUSED is read from the shared Model's player service, the state that keeps the album
        // from moving on to the next track.
        app.until(home, "the album should pause", 5_000, () -> "PAUSED".equals(Model.getInstance().getJwMediaPlayerService().getPlayerState()));
        home.onBackPressed();
        // Reopened after a play, so the server's answer now fills the history grid.
        View again = openMyMusic().getView();
        RecyclerView grid = again.findViewById(R.id.rvHistory);
        // the grid shows placeholders until the server's answer comes
        app.until(home, "the history grid should show " + played.getAlbum(), 10_000, () -> grid.isShown() && cell(grid, played.getAlbum()) != null);
        assertFalse(again.findViewById(R.id.tvNoSongYet).isShown());

        // ✕ deletes a recently played track at once, a downloaded one once confirmed
        RecyclerView recentAgain = again.findViewById(R.id.rvRecentPlayed);
        RecyclerView downloadsAgain = again.findViewById(R.id.rvDownloadTrack);
        app.until(home, "both lists should show again", 10_000, () -> row(recentAgain, played.getName()) != null && downloadsAgain.getChildCount() == 1);
        row(recentAgain, played.getName()).findViewById(R.id.remove).performClick();
        // Checked with no wait right after the click, so the history row must be removed from the
        // database synchronously by the tap.
        assertTrue(db.getHistoryTrackUpdated().stream().noneMatch(h -> h.getName().equals(played.getName())));
        app.until(home, "the played track should be gone", 5_000, () -> row(recentAgain, played.getName()) == null);
        // Unlike history, a downloaded row first asks for confirmation through
        // DeleteComfirmationDialog.
        downloadsAgain.getChildAt(0).findViewById(R.id.remove).performClick();
        app.until(home, "the delete should be asked", 5_000, () -> AppHarness.shown(home, DeleteComfirmationDialog.class) != null);
        AppHarness.shown(home, DeleteComfirmationDialog.class).getView().findViewById(R.id.btnConfirm).performClick();
        // Waits for both the row to vanish and the dialog to close, since the confirm click does
        // both.
        app.until(home, "the downloaded track should be gone", 5_000, () -> downloadsAgain.getChildCount() == 0 && AppHarness.shown(home, DeleteComfirmationDialog.class) == null);
        assertTrue(db.getDownloadTrackList().isEmpty());
        app.shoot(home);
    }

    @Test
    public void offlineMyMusicShowsWhatIsOnTheDeviceAndNoHistory() throws Exception {
        // Seeds one history row while still online, because albumTracks needs the server.
        home = app.startFromLauncher();
        TrackLikeDBRepository db = new TrackLikeDBRepository(home);
        PlayList_Tracks played = albumTracks("1").get(0);
        db.insertTrackHistory(played, "album", home.preferenceHelper.getUserData().getData().getUserId());
        app.until(home, "the row should be stored", 5_000, () -> db.getHistoryTrackUpdated().size() == 1);

        // The network is switched off only after seeding, so only the screen under test runs
        // offline.
        AppHarness.online(false);
        View screen = openMyMusic().getView();
        RecyclerView recent = screen.findViewById(R.id.rvRecentPlayed);
        app.until(home, "the played track should show", 10_000, () -> recent.getChildCount() == 1);
        // Offline, only device rows show: tvNoHistory is visible and the server sections, the
        // history block and both suggestion lists, stay hidden.
        assertTrue(screen.findViewById(R.id.tvNoHistory).isShown());
        for (int id : new int[]{R.id.llHistory, R.id.rvMusic, R.id.rvLiked}) {
            assertFalse(screen.findViewById(id).isShown());
        }
        // its album can't be opened without a network
        recent.getChildAt(0).performClick();
        // One step lets the click's handler run, which shows the toast instead of opening the
        // album.
        app.step(home);
        assertEquals("No Internet Connection...", ShadowToast.getTextOfLatestToast());
        // The tap leaves My Music on top.
        assertTrue(AppHarness.currentScreen(home) instanceof MyMusicFragment);
    }

    @Test
    public void aPictureFromTheGalleryBecomesTheProfilePictureAndStays() throws Exception {
        home = app.startFromLauncher();
        // the device has a gallery, which gives back a 300 x 200 picture
        ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.Pick");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(gallery);
        IntentFilter pick = new IntentFilter(Intent.ACTION_GET_CONTENT);
        pick.addDataType("image/*");
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(gallery, pick);
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // A 300 x 200 red picture compressed as JPEG at quality 90 gives the content resolver real
        // image bytes to serve.
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The supplier makes a fresh stream for each read, so every decode of the URI starts from
        // the first byte.
        shadowOf(home.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(jpeg.toByteArray()));

        // a tap on the picture asks for storage and camera; once allowed, the chooser opens
        View screen = openMyMusic().getView();
        screen.findViewById(R.id.civ_imgMyMusic).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // The screen asks for its permissions under request code 3, which is also what it expects
        // back in onRequestPermissionsResult.
        assertEquals(3, asked.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The zero-filled results array marks each permission as granted, since PERMISSION_GRANTED
        // is 0.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        ShadowActivity.IntentForResult chooser = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The chooser wraps the picking intent in EXTRA_INTENT, and that intent must resolve to
        // the registered gallery.
        assertEquals(gallery, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getComponent());

        // the gallery's answer: the picture, made 100 px on its long side, shows and is kept
        // (Robolectric's ImageDecoder, behind MediaStore's getBitmap, reads any picture as 100 x 100)
        shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // One step lets the result be decoded and shown before the image view is read.
        app.step(home);
        Bitmap shown = shownPicture(screen);
        // Per the note above, the decode gives 100 x 100, so a width of 100 is what the screen
        // shows after scaling.
        assertEquals(100, shown.getWidth());
        // The picture is kept as the string preference image_data, which is what lets it return
        // after leaving the screen.
        assertFalse(home.preferenceHelper.getStringPrefrence("image_data").isEmpty());
        // Waiting over a second lets the screen's one-second double-tap guard accept the next tap.
        app.settle(home, 1_100);
        home.findViewById(R.id.rbHome).performClick();
        app.until(home, "home should open", 10_000, () -> !(AppHarness.currentScreen(home) instanceof MyMusicFragment));
        app.settle(home, 1_100);
        // The reopened fragment has no bitmap of its own, so this picture must come from the
        // stored preference.
        Bitmap again = shownPicture(openMyMusic().getView());
        assertEquals(shown.getWidth(), again.getWidth());
        assertEquals(shown.getHeight(), again.getHeight());
        // The centre pixel of the 100 x 100 picture is compared with a tolerance under 8 per
        // channel instead of exact equality, allowing small differences between the shown and the
        // reloaded bitmap.
        int before = shown.getPixel(50, 50), after = again.getPixel(50, 50);
        assertTrue(Integer.toHexString(before) + " / " + Integer.toHexString(after), Math.abs(Color.red(before) - Color.red(after)) < 8
                && Math.abs(Color.green(before) - Color.green(after)) < 8 && Math.abs(Color.blue(before) - Color.blue(after)) < 8);
    }

    @Test
    public void notificationsListWhatTheServerHasForTheUserAndATapOpensByType() throws Exception {
        // a subscribed number, to which a download was charged: the stand-in tells it so
        String number = "03451230011";
        // The number and the paid mark are set before launch so the app takes this user for a
        // subscriber from its first request.
        StandInServer.setNetworkNumber(number);
        StandInServer.setPaid(number);
        home = app.startFromLauncher();
        String msisdn = Model.getInstance().getPremiumUser().getMsisdn();
        PlayList_Tracks track = albumTracks("1").get(0);
        AtomicReference<Api_Response> charged = new AtomicReference<>();
        // Charging a download makes the server add a charge notification for this number ahead of
        // the catalogue's ones.
        WebApiRequest.getInstance(home, false).chargePerDownload(home.preferenceHelper.getUserData().getData().getUserId(), track.getAlbumId(),
                track.getTrackId(), msisdn, "1", answer(charged));
        app.until(home, "the download should be charged", 10_000, () -> charged.get() != null);

        // The drawer is opened by its icon and the entry tapped; no pause is needed because these
        // are the first taps on the screen.
        home.findViewById(R.id.ivSetting).performClick();
        app.step(home);
        home.findViewById(R.id.tvNavNotification).performClick();
        app.until(home, "Notifications should open", 10_000, () -> AppHarness.currentScreen(home) instanceof NotificationFragment);
        RecyclerView list = AppHarness.currentScreen(home).getView().findViewById(R.id.rvNotification);
        // Waits until every notification has its row laid out, so rows can be reached by index
        // below.
        app.until(home, "the notifications should show", 10_000, () -> Model.getInstance().getNotification_response() != null
                && list.getChildCount() == Model.getInstance().getNotification_response().getInfo().size());
        List<Notification_Model> info = Model.getInstance().getNotification_response().getInfo();
        // Six in total: the charge's message first, then the catalogue's.
        assertEquals("the charge's message first, then the catalogue's", 6, info.size());
        assertTrue(text(list.getChildAt(0), R.id.tv_name_notification).startsWith("A download was charged to " + msisdn));
        app.shoot(home);

        for (int i = 0; i < info.size(); i++) {
            Notification_Model n = info.get(i);
            // The fragment and list are fetched again on each pass because going back may rebuild
            // the screen's view.
            NotificationFragment notifications = (NotificationFragment) AppHarness.currentScreen(home);
            RecyclerView rows = notifications.getView().findViewById(R.id.rvNotification);
            app.until(home, "row " + i + " should show", 10_000, () -> rows.getChildCount() > 0);
            // getChildAt(i) assumes all six rows are laid out at once, which the height of the
            // configured screen allows.
            assertEquals(n.getNotif(), text(rows.getChildAt(i), R.id.tv_name_notification));
            rows.getChildAt(i).performClick();
            // Each type is checked by what it opens: "Type" shows a ComingSoonDialog with the
            // text, "artist" the artist page, "rbt" the caller tune screen over the play screen,
            // and any other type the play screen.
            switch (n.getType()) {
                case "Type":
                    app.until(home, "the message should show", 5_000, () -> AppHarness.shown(home, ComingSoonDialog.class) != null);
                    assertEquals("Alert", text(AppHarness.shown(home, ComingSoonDialog.class).getView(), R.id.tvTitle));
                    assertEquals(n.getNotif(), text(AppHarness.shown(home, ComingSoonDialog.class).getView(), R.id.tv_show));
                    AppHarness.shown(home, ComingSoonDialog.class).dismiss();
                    break;
                case "artist":
                    app.until(home, "the artist's page should open", 10_000, () -> AppHarness.currentScreen(home) instanceof ArtistFragment);
                    break;
                case "rbt":
                    // the track's play screen, and over it the caller tune screen for the track
                    app.until(home, "the caller tune screen should open", 10_000, () -> AppHarness.currentScreen(home) instanceof RBT1Fragment);
                    // The play screen is added under the track title as its tag, so it can be
                    // found beneath the caller tune screen and checked for the notification's
                    // track id.
                    assertEquals(n.getTrackId(), ((AlbumPlayingFragment) home.getSupportFragmentManager().findFragmentByTag(n.getTrackTitle())).getAlbumId());
                    break;
                default:
                    // song, album, collection: the item's play screen
                    app.until(home, n.getType() + " should open its play screen", 10_000, () -> AppHarness.currentScreen(home) instanceof AlbumPlayingFragment);
                    AlbumPlayingFragment opened = (AlbumPlayingFragment) AppHarness.currentScreen(home);
                    assertEquals(n.getTrackId(), opened.getAlbumId());
                    // A collection is opened with the "collect" action; song and album types use
                    // "album".
                    assertEquals(n.getType().equals("collection") ? "collect" : "album", opened.getCallAction());
            }
            // Up to three Backs, stopping once the list is on top; the 1,100 ms before each passes
            // the double-tap guard and the 300 ms after lets the pop finish. The "rbt" case needs
            // two, the dialog case none.
            for (int back = 0; back < 3 && !(AppHarness.currentScreen(home) instanceof NotificationFragment); back++) {
                app.settle(home, 1_100);
                home.onBackPressed();
                app.settle(home, 300);
            }
            assertTrue("back at the notifications", AppHarness.currentScreen(home) instanceof NotificationFragment);
        }
    }

    // ---- what a person does ----------------------------------------------------------------------

    private MyMusicFragment openMyMusic() throws InterruptedException {
        // rbMusic is the footer's My Music entry; the fragment may take a while to replace the
        // current screen, hence the wait.
        home.findViewById(R.id.rbMusic).performClick();
        app.until(home, "My Music should open", 15_000, () -> AppHarness.currentScreen(home) instanceof MyMusicFragment);
        return (MyMusicFragment) AppHarness.currentScreen(home);
    }

    /** The profile picture My Music shows. */
    private static Bitmap shownPicture(View screen) {
        // Assumes the image view holds a BitmapDrawable, which is what the picture is set as; a
        // different drawable would fail the cast.
        return ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.civ_imgMyMusic)).getDrawable()).getBitmap();
    }


    /** The track list of the album screen on top. */
    private RecyclerView albumRows() {
        return AppHarness.currentScreen(home).getView().findViewById(R.id.rvPlaying);
    }

    /** The cell of the grid titled so, or null. */
    private static View cell(RecyclerView grid, String title) {
        // Only laid-out children are searched, so a cell scrolled out of view is reported as null.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (title.equals(text(grid.getChildAt(i), R.id.txt_title))) return grid.getChildAt(i);
        }
        return null;
    }

    /** The row of the list that shows this track, or null. */
    private static View row(RecyclerView list, String track) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (track.equals(text(list.getChildAt(i), R.id.tv_track))) return list.getChildAt(i);
        }
        return null;
    }

    /** The media the player plays now, or null. */
    private Uri playing() {
        // The PlayerView has no player until playback has started once, hence the null check.
        Player player = ((PlayerView) home.findViewById(R.id.player_view)).getPlayer();
        MediaItem item = player == null ? null : player.getCurrentMediaItem();
        // localConfiguration is null for items built without a URI, so such items also count as
        // nothing playing.
        return item == null || item.localConfiguration == null ? null : item.localConfiguration.uri;
    }

    /** A callback that keeps the answer. */
    private static WebApiRequest.APIRequestDataCallBack answer(AtomicReference<Api_Response> to) {
        // Only success is recorded; on error or no network the reference stays null and the
        // caller's wait times out with its message.
        return new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                to.set(response);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onNoNetwork() {
            }
        };
    }

    /** An album's tracks as the app fetches them to play it. */
    private List<PlayList_Tracks> albumTracks(String albumId) throws InterruptedException {
        AtomicReference<Api_Response> tracks = new AtomicReference<>();
        // Requests the album the way the app does for playback, of type "album" with the album id.
        WebApiRequest.getInstance(home, false).GetPlayListCall("album", null, albumId, answer(tracks));
        app.until(home, "album " + albumId + " should load", 10_000, () -> tracks.get() != null);
        // The raw response is converted to PlayList_Response to reach its track list.
        return JsonHelpers.convertToModelClass(tracks.get().getResponse(), PlayList_Response.class).getTracks();
    }

    /** A short silent 16-bit PCM WAV, the kind of file the stand-in serves as a track. */
    private static void writeWav(File file) throws Exception {
        // 8,000 samples a second for half a second gives 4,000 samples; at 16-bit mono that is
        // 8,000 data bytes.
        int rate = 8000, samples = rate / 2, bytes = samples * 2;
        // A standard WAV header is 44 bytes, so the buffer is 44 + 8,000 bytes; allocate fills it
        // with zeros, which is silence.
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + bytes).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is 36 + 8,000 = 8,036; the fmt chunk of 16 bytes declares PCM (1), one
        // channel, 8,000 Hz, a byte rate of 16,000, a block align of 2 and 16 bits, then the data
        // chunk size of 8,000.
        b.put("RIFF".getBytes()).putInt(36 + bytes).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(bytes);
        // try-with-resources closes the file even if the write fails.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
    }

    private static String text(View view, int id) {
        // A missing id makes findViewById return null and this line throw, which fails the test at
        // the lookup.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
