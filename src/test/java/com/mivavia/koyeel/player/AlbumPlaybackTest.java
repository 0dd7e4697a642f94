/*
 * Robolectric tests that start the app from the launcher, reach the album screen in the ways a
 * person can, and check what the screen, the player service, the notification and the local
 * databases show. Every test begins with openHome, which stores the activity in home and waits
 * until the player service is bound. App time moves only through step, which advances the harness
 * and then hands the captured start intents for JWMediaPlayerService to its onStartCommand, in
 * order and with rising start ids. until repeats step until a condition holds, and tap, play and
 * back are built on it. The fields home, serviceStarts and startId are shared by these helpers
 * within one test.
 */
package com.mivavia.koyeel.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.adapter.CircularAdapter;
import com.mivavia.koyeel.adapter.RectangleHomeAdapter;
import com.mivavia.koyeel.adapter.SingularAdapter;
import com.mivavia.koyeel.database.TrackHistoryDB;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.fragments.HomeFragment;
import com.mivavia.koyeel.fragments.MyMusicFragment;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PlayList_Tracks;
import com.mivavia.koyeel.services.JWMediaPlayerService;
import com.mivavia.koyeel.services.userlogs.database.model.UserLogHistoryModel;
import com.mivavia.koyeel.services.userlogs.database.sqlqueries.UserLogHistorySQL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The album screen and playback, as a person reaches them from the launcher: Home's
 * tiles, My Music and links open AlbumPlayingFragment, which loads its list from the stand-in
 * server and plays it through MainActivityHome.populateList and JWMediaPlayerService with
 * ExoPlayer, on the stand-in's media and the audio output PlayingAudioTrack stands in for.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AlbumPlaybackTest {

    /**
     * The tests reach the app only through this rule's startFromLauncher, press, step and shoot
     * calls, and through its static currentScreen.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    /**
     * Set by openHome. Every helper that reads it needs openHome to have run first.
     */
    private MainActivityHome home;
    /**
     * Start intents for the player service that step has taken from Robolectric but not yet
     * delivered. They wait here while service() is still null and are delivered first-in,
     * first-out once it is not.
     */
    private final List<Intent> serviceStarts = new ArrayList<>();
    /**
     * The last start id passed to onStartCommand. It is pre-incremented, so the first delivery
     * gets 1 and each later one gets one more.
     */
    private int startId;

    // ---- the way in ----------------------------------------------------------------------------

    /** From the launcher to Home (a first run confirms the preselected language). */
    private void openHome() throws Exception {
        home = app.startFromLauncher();
        // Any first screen other than Home is treated as the language screen, and its btnDone is
        // pressed to accept the preselected language.
        if (!(AppHarness.currentScreen(home) instanceof HomeFragment)) {
            app.press(home, AppHarness.currentScreen(home).getView().findViewById(R.id.btnDone));
        }
        until("Home should open", 30_000, () -> AppHarness.currentScreen(home) instanceof HomeFragment);
        // service() reads the Model singleton, which stays null until the activity has bound the
        // service.
        until("the player service should be bound", 10_000, () -> service() != null);
        // the system lists the process's service as running
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(home, JWMediaPlayerService.class);
        shadowOf((ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        // homeRow returns null until a SingularAdapter list has laid out a child, so this waits
        // for the tiles themselves and not just for the screen.
        until("Home should show its New Releases", 30_000, () -> homeRow(SingularAdapter.class) != null);
    }

    /** Home's first row of tiles of that adapter (SingularAdapter: New Releases). */
    private RecyclerView homeRow(Class<?> adapter) {
        // All RecyclerViews of the current screen, in layout-tree order, so "first" means the
        // first such list met in a depth-first walk.
        List<RecyclerView> lists = new ArrayList<>();
        collect(AppHarness.currentScreen(home).getView(), RecyclerView.class, lists);
        for (RecyclerView list : lists) {
            // A list of the right adapter type with no children yet, for example one still
            // loading, is skipped. If none qualifies the result is null, and callers either wait
            // on that or fail on it.
            if (adapter.isInstance(list.getAdapter()) && list.getChildCount() > 0) return list;
        }
        return null;
    }

    /** Taps the first tile of New Releases and waits for its album to play. */
    private AlbumPlayingFragment openNewRelease() throws Exception {
        // The tap goes to the tile's image, not to the tile's play button (ivItemPlay), which the
        // Home play-button test presses instead.
        app.press(home, homeRow(SingularAdapter.class).getChildAt(0).findViewById(R.id.iv_img));
        until("the album screen should open", 10_000, () -> AppHarness.currentScreen(home) instanceof AlbumPlayingFragment);
        AlbumPlayingFragment album = (AlbumPlayingFragment) AppHarness.currentScreen(home);
        // Three conditions together: the service plays, it is at index 0, and the list's adapter
        // has caught up with the fragment's loaded tracks. Callers can then read rows by the same
        // index as getAudioList.
        until("the album should play", 30_000, () -> "PLAYING".equals(service().getPlayerState()) && service().getCurrentIndex() == 0
                && rows(album).getAdapter().getItemCount() == album.getAudioList().size());
        return album;
    }

    private void back() throws Exception {
        // Goes straight to the activity's back handling, then waits for the fragment change to
        // settle.
        home.onBackPressed();
        until("Home should show again", 5_000, () -> AppHarness.currentScreen(home) instanceof HomeFragment);
    }

    /** A link opened while the app runs (MainActivityHome is singleTask). */
    private void openLink(String link) {
        // The intent goes to the running activity instance, as a singleTask launch would deliver
        // it, rather than starting a new activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    // ---- what the screen and the service show ---------------------------------------------------

    private static JWMediaPlayerService service() {
        // Null until the activity has bound the service. The helpers that call methods on it are
        // only used after openHome has waited for it.
        return Model.getInstance().getJwMediaPlayerService();
    }

    private static String playingTrackId() {
        return service().getCurrentTrackId();
    }

    private static RecyclerView rows(AlbumPlayingFragment album) {
        return album.getView().findViewById(R.id.rvPlaying);
    }

    private static List<String> rowNames(AlbumPlayingFragment album) {
        List<String> names = new ArrayList<>();
        RecyclerView list = rows(album);
        // Only rows that are laid out are counted, not every adapter item, so on a long list the
        // size can be lower than the item count.
        for (int i = 0; i < list.getChildCount(); i++) names.add(text(list.getChildAt(i), R.id.tv_track));
        return names;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        // Pre-order walk: a view is added before its children, so the order in out follows the
        // layout tree.
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /** The player's notification as the person sees it (its small layout), or null. */
    private View notificationView() {
        // Reads the notification posted under id 101 from the NotificationManager shadow.
        Notification notification = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101);
        // Each call inflates a new view tree from the latest notification. Callers therefore read
        // it again after every change instead of keeping one tree.
        return notification == null ? null : notification.contentView.apply(RuntimeEnvironment.getApplication(), null);
    }

    // ---- the app's time and the person's fingers ----------------------------------------------

    /** One step of the app's time; start commands reach the player service as the system delivers them. */
    private void step() throws Exception {
        // The harness's step is run first, so any services it starts are picked up by the loop
        // below in the same step.
        app.step(home);
        Intent started;
        // Drains every recorded service start. Only those for JWMediaPlayerService are kept; all
        // others are dropped.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (started.getComponent() != null && JWMediaPlayerService.class.getName().equals(started.getComponent().getClassName())) {
                serviceStarts.add(started);
            }
        }
        while (service() != null && !serviceStarts.isEmpty()) service().onStartCommand(serviceStarts.remove(0), 0, ++startId);
    }

    private void until(String message, long millis, BooleanSupplier condition) throws Exception {
        // The deadline is wall-clock time, not app time, so millis bounds how long the test really
        // runs. How far app time moves depends on how far each step advances it.
        long deadline = System.currentTimeMillis() + millis;
        // The condition is checked before any step, so a condition that already holds returns at
        // once without moving time.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError(message);
            step();
        }
    }

    /** Lets the app's clock run for that long. */
    private void play(long appMillis) throws Exception {
        // Robolectric's SystemClock is the app's clock. The loop steps until that clock has
        // reached end, so a later check sees appMillis of playback.
        long end = SystemClock.uptimeMillis() + appMillis;
        while (SystemClock.uptimeMillis() < end) step();
    }

    /** A finger's tap on the view, once it shows (play/pause gives way to a spinner while a song loads): down and up at its centre. */
    private void tap(View view) throws Exception {
        // The wait matters because a hidden view, such as play/pause replaced by a spinner, would
        // ignore the touch.
        until(view + " should be shown to be tapped", 5_000, view::isShown);
        long now = SystemClock.uptimeMillis();
        // Coordinates are relative to the view, so a 48×48 view is touched at (24, 24).
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event is stamped 50 ms after the down, so the pair reads as a short tap rather
        // than a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // One step after the gesture lets the handlers the click posted run before the caller
        // checks anything.
        step();
    }

    // ---- the album screen, by how it is opened ---------------------------------------------------

    @Test
    public void anAlbumOpenedFromHomeShowsItsTracksAndRelatedAlbumsAndPlays() throws Exception {
        openHome();
        // The tile's title is read before the tap, so it can be compared with the album screen's
        // heading.
        String title = text(homeRow(SingularAdapter.class).getChildAt(0), R.id.txt_title);
        AlbumPlayingFragment album = openNewRelease();
        View screen = album.getView();
        assertEquals(title, text(screen, R.id.tvSongName));
        // a fresh play shows the album's name and the player's controls on the screen
        for (int id : new int[]{R.id.tvSongName, R.id.iv_previous, R.id.iv_play_pause, R.id.iv_next, R.id.my_progressBar}) {
            // isShown requires the view and all its ancestors to be visible. getGlobalVisibleRect
            // also requires some part of it to lie within the window. The resource entry name says
            // which control failed.
            assertTrue(screen.getResources().getResourceEntryName(id) + " should be on the screen", screen.findViewById(id).isShown() && screen.findViewById(id).getGlobalVisibleRect(new Rect()));
        }
        assertTrue("the album's tracks should be listed", rows(album).getAdapter().getItemCount() >= 2);
        // The first track should be playing, which openNewRelease already requires as index 0.
        assertEquals("the first track should play", album.getAudioList().get(0).getTrackId(), playingTrackId());
        // the related albums and the header carousel: the album and the others, read at the same index
        RecyclerView header = screen.findViewById(R.id.rvHeaderAlbum);
        RecyclerView related = screen.findViewById(R.id.rvPlayingRelated);
        // Waits for the second related row to have text, because the related list's rows can exist
        // before their names are set.
        until("the related albums should be listed", 10_000, () -> related.getChildCount() > 1 && !text(related.getChildAt(1), R.id.tv_track).isEmpty());
        // The related list's first entry is the open album itself; the others follow it.
        assertEquals(title, text(related.getChildAt(0), R.id.tv_track));
        assertNotEquals(title, text(related.getChildAt(1), R.id.tv_track));
        // Equal counts are what let the header carousel and the related list be read at the same
        // index.
        assertEquals(related.getAdapter().getItemCount(), header.getAdapter().getItemCount());
        app.shoot(home);
    }

    @Test
    public void aCollectionAGenreAndATrackLinkOpenTheirListsAndALinkToNoSongGoesBack() throws Exception {
        openHome();
        // a collection from Home's Collections row plays, with the collections related to it
        RecyclerView collections = homeRow(RectangleHomeAdapter.class);
        String collection = text(collections.getChildAt(0), R.id.txt_title);
        app.press(home, collections.getChildAt(0).findViewById(R.id.iv_img));
        // Only play state is awaited here, not index 0 or the list size that openNewRelease
        // checks.
        until("the collection should play", 20_000, () -> AppHarness.currentScreen(home) instanceof AlbumPlayingFragment
                && "PLAYING".equals(service().getPlayerState()));
        AlbumPlayingFragment album = (AlbumPlayingFragment) AppHarness.currentScreen(home);
        assertEquals(collection, text(album.getView(), R.id.tvSongName));
        RecyclerView related = album.getView().findViewById(R.id.rvPlayingRelated);
        // Same check as for albums: the second related row must have text before entry 0 is
        // compared.
        until("the related collections should be listed", 10_000, () -> related.getChildCount() > 1 && !text(related.getChildAt(1), R.id.tv_track).isEmpty());
        assertEquals(collection, text(related.getChildAt(0), R.id.tv_track));
        back();

        // a genre from Home's Genre row lists the genre's songs
        app.press(home, homeRow(CircularAdapter.class).getChildAt(0).findViewById(R.id.civ_imgHome));
        until("the genre should open", 10_000, () -> AppHarness.currentScreen(home) instanceof AlbumPlayingFragment);
        AlbumPlayingFragment genre = (AlbumPlayingFragment) AppHarness.currentScreen(home);
        // All loaded songs must be laid out as rows, and the first row must carry the first song's
        // name.
        until("the genre's songs should be listed", 10_000, () -> genre.getAudioList() != null && rowNames(genre).size() == genre.getAudioList().size()
                && rowNames(genre).get(0).equals(genre.getAudioList().get(0).getName()));
        back();

        // a track's link opens its album with that track first
        openLink("https://www.music-app.example/track/118/a-song");
        // Waits for the loaded list as well, because getAudioList can be null until the album's
        // tracks arrive.
        until("the track's album should open", 10_000, () -> AppHarness.currentScreen(home) instanceof AlbumPlayingFragment
                && ((AlbumPlayingFragment) AppHarness.currentScreen(home)).getAudioList() != null);
        AlbumPlayingFragment track = (AlbumPlayingFragment) AppHarness.currentScreen(home);
        // The track named by id 118 in the link should head the list.
        assertEquals("118", track.getAudioList().get(0).getTrackId());
        until("its songs should be listed", 10_000, () -> !rowNames(track).isEmpty() && rowNames(track).get(0).equals(track.getAudioList().get(0).getName()));
        back();

        // a link to a song that is gone says so and goes back
        openLink("https://www.music-app.example/track/999/gone");
        // The id 999 yields no song. The app is expected to show the no_song_found text as the
        // latest toast.
        until("no song should be found", 10_000, () -> home.getString(R.string.no_song_found).equals(ShadowToast.getTextOfLatestToast()));
        // After the toast the app is expected to return to Home by itself, with no back press from
        // the test.
        until("and Home should show again", 5_000, () -> AppHarness.currentScreen(home) instanceof HomeFragment);
    }

    @Test
    public void downloadedTracksOpenFromMyMusicAndPlayFromTheirFiles() throws Exception {
        openHome();
        // two songs downloaded before, as the download service leaves them: the file, and the row
        // whose OrgTrackUrl names it
        TrackLikeDBRepository repository = new TrackLikeDBRepository(home);
        // Downloads are stored under the signed-in user's id, which is read from the saved user
        // data.
        String user = new BasePreferenceHelper(home).getUserData().getData().getUserId();
        // The later wait expects exactly two stored rows, so this album's track list is taken to
        // hold two tracks.
        for (PlayList_Tracks track : albumOfTrack("117")) {
            // Name pattern: "Koyal_" + name + ".mp3" with spaces turned into hyphens, so a track
            // named "My Song" becomes Koyal_My-Song.mp3 in the files directory.
            File file = new File(home.getFilesDir(), ("Koyal_" + track.getName() + ".mp3").replace(" ", "-"));
            try (InputStream in = new URL(track.getOrgTrackUrl()).openStream()) {
                // REPLACE_EXISTING lets an earlier file of the same name be overwritten instead of
                // failing the copy.
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            // The row must name the local file, not the remote URL, for the later assertion that
            // playback comes from filesDir to hold.
            track.setOrgTrackUrl(file.getPath());
            repository.insertDownloadTrack(track, "Downloaded", user);
        }
        // Insertion may complete after the call returns, so the stored count is polled.
        until("the downloads should be stored", 5_000, () -> repository.getDownloadTrackList().size() == 2);

        app.press(home, home.findViewById(R.id.rbMusic));
        until("My Music should list the downloads", 10_000, () -> AppHarness.currentScreen(home) instanceof MyMusicFragment
                && ((RecyclerView) AppHarness.currentScreen(home).getView().findViewById(R.id.rvDownloadTrack)).getChildCount() == 2);
        // The second row (index 1) is tapped, so the test also checks that the tapped song, not
        // just the first, moves to the front at index 0.
        View row = ((RecyclerView) AppHarness.currentScreen(home).getView().findViewById(R.id.rvDownloadTrack)).getChildAt(1);
        String name = text(row, R.id.tv_track);
        app.press(home, row.findViewById(R.id.llItem));
        until("the tapped download should play", 20_000, () -> AppHarness.currentScreen(home) instanceof AlbumPlayingFragment
                && "PLAYING".equals(service().getPlayerState()) && service().getCurrentIndex() == 0);
        PlayList_Tracks playing = service().getCurrentPlayList_track();
        assertEquals(name, playing.getName());
        // Shows that the service took the stored local path rather than a remote URL.
        assertTrue("it should play from its file: " + playing.getOrgTrackUrl(), playing.getOrgTrackUrl().startsWith(home.getFilesDir().getPath()));
        // played, it goes into the history with its album
        until("the history should hold it", 5_000, () -> !repository.getHistoryTrackUpdated().isEmpty()
                && playing.getTrackId().equals(String.valueOf(repository.getHistoryTrackUpdated().get(0).getId())));
        // The history entry carries the album under a nested object whose name must match the
        // track's album field.
        assertEquals(playing.getAlbum(), repository.getHistoryTrackUpdated().get(0).getAlbum().getName());
        app.shoot(home);
    }

    /** The stand-in's tracks of a track's album, as the app reads them. */
    private static List<PlayList_Tracks> albumOfTrack(String trackId) throws Exception {
        // Reads the same track-list endpoint the app uses, with trackId passed as the albumId
        // parameter.
        URL url = new URL("https://api.musicstream.example/musicapp/?request=get-tracks-react&albumId=" + trackId);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            List<PlayList_Tracks> out = new ArrayList<>();
            // Tracks sit in the array Tracks under the object Response, and each element is mapped
            // to PlayList_Tracks with Gson.
            for (JsonElement t : JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("Response").getAsJsonArray("Tracks")) {
                out.add(new Gson().fromJson(t, PlayList_Tracks.class));
            }
            return out;
        }
    }

    // ---- playback ------------------------------------------------------------------------------

    @Test
    public void theControlsDriveThePlayerAndARowTapChangesTheSong() throws Exception {
        openHome();
        AlbumPlayingFragment album = openNewRelease();
        View screen = album.getView();
        String first = album.getAudioList().get(0).getTrackId();
        // Needs at least two tracks, which the first test checks for the same tile.
        String second = album.getAudioList().get(1).getTrackId();

        // The first tap pauses the playback openNewRelease confirmed; the second resumes it.
        tap(screen.findViewById(R.id.iv_play_pause));
        until("pause should pause", 2_000, () -> "PAUSED".equals(service().getPlayerState()));
        tap(screen.findViewById(R.id.iv_play_pause));
        until("play should play again", 2_000, () -> "PLAYING".equals(service().getPlayerState()));

        // next and previous act as the finger goes down, from the first tap
        tap(screen.findViewById(R.id.iv_next));
        until("next should play the second song", 5_000, () -> second.equals(playingTrackId()) && "PLAYING".equals(service().getPlayerState()));
        tap(screen.findViewById(R.id.iv_previous));
        until("previous should go back to the first song", 5_000, () -> first.equals(playingTrackId()));

        // seek, paused: a tap in the middle of the bar, which then follows the player's position
        SeekBar bar = screen.findViewById(R.id.my_progressBar);
        // Polls until the bar's max is above 1000, a sign that the song's length has been applied
        // to it.
        until("the bar should know the song's length", 5_000, () -> bar.getMax() > 1000);
        // Pausing first keeps the position still, so the bar reflects the seek alone and not
        // further playback.
        tap(screen.findViewById(R.id.iv_play_pause));
        // tap touches the bar's horizontal centre, which should seek to half its max.
        tap(bar);
        play(1_500);
        // Tolerance of 150: with a max of 200000 the progress must lie between 99850 and 100150.
        assertEquals("the song should stand in its middle", bar.getMax() / 2, bar.getProgress(), 150);

        // A row press goes through the harness's press, not tap. Row 1 is the second song, which
        // must then start playing.
        app.press(home, rows(album).getChildAt(1).findViewById(R.id.llItem));
        until("a row tap should play that row's song", 5_000, () -> second.equals(playingTrackId()) && "PLAYING".equals(service().getPlayerState()));
    }

    @Test
    public void shuffleAndRepeatModesShowTheirToastsAndRepeatOneReplaysTheSong() throws Exception {
        openHome();
        AlbumPlayingFragment album = openNewRelease();
        View screen = album.getView();
        String first = album.getAudioList().get(0).getTrackId();

        // Shuffle toggles between two modes, and each tap's toast is checked right away because
        // tap has already stepped once.
        tap(screen.findViewById(R.id.iv_shuffle));
        // Toast texts are compared exactly, trailing spaces included.
        assertEquals("Play music randomly (shuffle) ", ShadowToast.getTextOfLatestToast());
        tap(screen.findViewById(R.id.iv_shuffle));
        assertEquals("Play music in order", ShadowToast.getTextOfLatestToast());
        // The first repeat tap selects looping the current song. Two more taps below step through
        // list repeat and stop at end.
        tap(screen.findViewById(R.id.iv_repeat));
        assertEquals("loop the current song ", ShadowToast.getTextOfLatestToast());

        SeekBar bar = screen.findViewById(R.id.my_progressBar);
        // Progress within 800 of the max counts as near the end. The song must reach that point
        // within ten seconds of wall-clock time.
        until("the first song should near its end", 10_000, () -> bar.getMax() > 1000 && bar.getProgress() > bar.getMax() - 800);
        // A drop below 800 means playback restarted. The unchanged track id below shows it was the
        // same song.
        until("the first song should start again", 5_000, () -> bar.getProgress() < 800);
        assertEquals(first, playingTrackId());

        tap(screen.findViewById(R.id.iv_repeat));
        assertEquals("Play the list repeatedly ", ShadowToast.getTextOfLatestToast());
        tap(screen.findViewById(R.id.iv_repeat));
        assertEquals("Stop playing music when the list ends ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextAtTheListsEndMovesTheHeaderToTheNextRelatedAlbum() throws Exception {
        openHome();
        AlbumPlayingFragment album = openNewRelease();
        View screen = album.getView();
        RecyclerView related = screen.findViewById(R.id.rvPlayingRelated);
        until("the related albums should be listed", 10_000, () -> related.getChildCount() > 1 && !text(related.getChildAt(1), R.id.tv_track).isEmpty());
        // The name of the next related album, read before the list's end is reached.
        String next = text(related.getChildAt(1), R.id.tv_track);
        String thisAlbum = album.getAudioList().get(0).getAlbumId();

        // The last row is pressed so that next has no further song in this album.
        app.press(home, rows(album).getChildAt(album.getAudioList().size() - 1).findViewById(R.id.llItem));
        until("the last song should play", 5_000, () -> service().getCurrentIndex() == album.getAudioList().size() - 1);
        tap(screen.findViewById(R.id.iv_next));
        // All four conditions together: the heading shows the next related album, playback
        // restarts at index 0, and the first track belongs to a different album.
        until("the next related album should play", 20_000, () -> next.equals(text(screen, R.id.tvSongName))
                && "PLAYING".equals(service().getPlayerState()) && service().getCurrentIndex() == 0
                && !thisAlbum.equals(service().getAudioList().get(0).getAlbumId()));
        // The new list's first track should carry the related album's name in its album field.
        assertEquals(next, service().getAudioList().get(0).getAlbum());
        app.shoot(home);
    }

    @Test
    public void fromHomesPlayButtonTheBottomPlayerAndTheFooterFollowTheService() throws Exception {
        openHome();
        // The tile's play button should start the album without leaving Home.
        app.press(home, homeRow(SingularAdapter.class).getChildAt(0).findViewById(R.id.ivItemPlay));
        until("the album should play under Home", 20_000, () -> "PLAYING".equals(service().getPlayerState()) && service().getCurrentIndex() == 0);
        String second = service().getAudioList().get(1).getName();
        assertTrue("the bottom player should show", home.findViewById(R.id.llBottomPlayer).isShown());
        // The decor view is searched, so btm_songName is found wherever it sits in the window,
        // outside the fragment.
        assertEquals(service().getAudioList().get(0).getName(), text(home.getWindow().getDecorView(), R.id.btm_songName));

        // the footer's ring runs over the song's length; the bottom player moves on with the service
        View ring = home.findViewById(R.id.pgb_progress);
        // The ring's max is read by reflection, since no getter for it is used here.
        until("the ring should take the song's length", 5_000, () -> intField(ring, "max") > 1000);
        // Nothing is tapped, so the first song has to end and the service move on by itself, with
        // the bottom player following.
        until("the second song should show", 10_000, () -> second.equals(text(home.getWindow().getDecorView(), R.id.btm_songName)));

        // The bottom player's button toggles: the first press pauses, the second resumes.
        app.press(home, home.findViewById(R.id.btm_playing));
        until("the bottom player's button should pause", 2_000, () -> "PAUSED".equals(service().getPlayerState()));
        app.press(home, home.findViewById(R.id.btm_playing));
        until("and play again", 2_000, () -> "PLAYING".equals(service().getPlayerState()));
        app.shoot(home);
    }

    private static int intField(Object o, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself. A field declared in a
            // superclass is not found, and the resulting exception becomes an AssertionError.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.getInt(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ---- the notification ----------------------------------------------------------------------

    @Test
    public void theNotificationsControlsDriveThePlayerAndItsTapReopensThePlayingScreen() throws Exception {
        openHome();
        AlbumPlayingFragment album = openNewRelease();
        String first = album.getAudioList().get(0).getName();
        String second = album.getAudioList().get(1).getName();
        // Leaving the album screen first means the controls below are driven from the notification
        // alone.
        back();
        assertEquals(first, text(notificationView(), R.id.trackname));

        // Each click's effect on the service shows only after later steps, so every click is
        // followed by an until.
        notificationView().findViewById(R.id.next).performClick();
        // Waits for both the service index and the rebuilt notification, so the displayed name has
        // caught up as well.
        until("next should play the second song", 5_000, () -> service().getCurrentIndex() == 1 && second.equals(text(notificationView(), R.id.trackname)));
        notificationView().findViewById(R.id.palyandpause).performClick();
        until("pause should pause", 2_000, () -> "PAUSED".equals(service().getPlayerState()));
        notificationView().findViewById(R.id.palyandpause).performClick();
        until("and play again", 2_000, () -> "PLAYING".equals(service().getPlayerState()));
        notificationView().findViewById(R.id.previous).performClick();
        until("previous should go back", 5_000, () -> service().getCurrentIndex() == 0 && first.equals(text(notificationView(), R.id.trackname)));

        // a tap on the song reopens the playing screen
        notificationView().findViewById(R.id.song_info_layout).performClick();
        // Robolectric records the activity start instead of performing it. The test delivers it to
        // the running activity as a new intent.
        Intent tapped = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the tap should open the home activity", tapped);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, tapped);
        until("the playing screen should show", 5_000, () -> AppHarness.currentScreen(home) instanceof AlbumPlayingFragment);

        // close stops the music and takes the notification away
        notificationView().findViewById(R.id.cancel).performClick();
        // Requires both a paused player and no notification left under id 101.
        until("close should pause and remove the notification", 5_000, () -> "PAUSED".equals(service().getPlayerState()) && notificationView() == null);
    }

    // ---- history, play log and calls -------------------------------------------------------------

    @Test
    public void playingWritesTheHistoryAndThePlayLogAndACallPausesUntilItEnds() throws Exception {
        openHome();
        // twenty songs heard before
        TrackLikeDBRepository repository = new TrackLikeDBRepository(home);
        // Ids 1000 to 1019 are named "heard 0" to "heard 19". Each dateTime is one more than the
        // last, so "heard 19" is the newest and "heard 0" the oldest.
        for (int i = 0; i < 20; i++) {
            TrackHistoryDB heard = new TrackHistoryDB();
            heard.setId(1000 + i);
            heard.setName("heard " + i);
            heard.setDateTime(String.valueOf(1_000_000_000_000L + i));
            repository.insertTrackHistory(heard);
        }
        until("the earlier history should be stored", 5_000, () -> repository.getHistoryTrackUpdated().size() == 20);

        AlbumPlayingFragment album = openNewRelease();
        String id = album.getAudioList().get(0).getTrackId();
        // After the new song the count is still 20, with the song first, so one older entry must
        // have been removed.
        until("the song should go first into the history, which keeps 20", 5_000, () -> repository.getHistoryTrackUpdated().size() == 20
                && id.equals(String.valueOf(repository.getHistoryTrackUpdated().get(0).getId())));
        // With the new song at index 0, "heard 19" down to "heard 1" fill indices 1 to 19. "heard
        // 0" is the one dropped.
        assertEquals("the oldest should fall out", "heard 1", repository.getHistoryTrackUpdated().get(19).getName());
        boolean logged = false;
        // logged becomes true if any play-log entry has the song's track id; order and duplicates
        // do not matter.
        for (UserLogHistoryModel log : new UserLogHistorySQL(home).getUserHistoryLog()) logged |= id.equals(log.getTrack_id());
        assertTrue("the play log should hold the song", logged);

        TelephonyManager phone = (TelephonyManager) home.getSystemService(Context.TELEPHONY_SERVICE);
        // Setting the shadow's call state to ringing is expected to pause the player.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "03001234567");
        until("a ringing phone should pause the music", 2_000, () -> "PAUSED".equals(service().getPlayerState()));
        // Returning the call state to idle is expected to resume playback.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        until("the music should go on after the call", 2_000, () -> "PLAYING".equals(service().getPlayerState()));
    }
}
