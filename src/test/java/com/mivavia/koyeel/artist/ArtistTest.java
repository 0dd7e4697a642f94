/*
 * Drives the artist page, track, album and artist likes, and share links through the real activity
 * under Robolectric. Every test first takes the home screen from AppHarness, then reaches screens
 * through openFound: the footer search, a result tab, and a tile of the first result. It waits
 * with screen() until that fragment is the current one. StandInServer supplies the recorded
 * requests and, through AppHarness.answer, the JSON it returned, so checks compare the page with
 * that same data. openAlbum pauses playback so the album does not move on, pause() spaces taps a
 * second apart, and likes are read back from TrackLikeDBRepository.
 */
package com.mivavia.koyeel.artist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.fragments.ArtistFragment;
import com.mivavia.koyeel.fragments.SearchFragment;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.model.PlayList_Tracks;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import stubs.server.StandInServer;

/**
 * The artist page, likes and share links, reached the way a person does:
 * the footer's search, then an artist or an album the search found.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ArtistTest {

    /**
     * A JUnit rule, so the harness is set up around every test; starts, waits, screenshots and
     * rotations all go through it.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    /**
     * Assigned at the start of each test; every helper below finds views and waits on this
     * activity, so none may run before it is set.
     */
    private MainActivityHome home;

    /** Each test is a fresh start: the app's shared Model (a static) begins empty, as in a new process, and the stand-in forgets its users and likes. */
    @Test
    public void theArtistPageShowsTheServersArtistAndOpensItsSongsAndAlbums() throws Exception {
        home = app.startAtHome();
        // The artist tab's first result, opened from its image tile.
        Fragment artist = openFound(R.id.rbArtist, R.id.ivAlbumImage, ArtistFragment.class);
        // The first artist JSON request the app made, turned into the JSON answered for it, so the
        // checks below use the profile the page was built from rather than fixed values.
        JsonObject profile = AppHarness.answer(StandInServer.requests("/app_files/web/artist/artist-").get(0));
        JsonArray tracks = profile.getAsJsonArray("Tracks");
        JsonArray albums = profile.getAsJsonArray("Albums");
        // The count line is the track count, a space, then the songs string; for 12 tracks it
        // reads "12 " followed by that string. The wait also covers the page's load finishing.
        app.until(home, "the page should show the artist's counts", 10_000,
                () -> (tracks.size() + " " + home.getString(R.string.songs)).equals(text(artist.getView(), R.id.tvNoOfTrack)));
        assertEquals(profile.get("Artist").getAsString(), text(artist.getView(), R.id.tvSingerName));
        // tvLikeCount holds the album count here, built the same way from the Albums array.
        assertEquals(albums.size() + " " + home.getString(R.string.albums), text(artist.getView(), R.id.tvLikeCount));
        assertEquals(profile.get("Description").getAsString(), text(artist.getView(), R.id.tvDescription));
        // The top tracks list's first row shows the first track's Name.
        assertEquals(name(tracks, 0), text(row(artist, R.id.rvTopTrack, 0), R.id.tvSong));
        app.shoot(home);

        artist.getView().findViewById(R.id.tvAlbums).performClick();
        // row() is null until the list has laid out a holder at that position, so this waits for
        // the Albums tab's first row to bind.
        app.until(home, "the Albums tab should show the artist's albums", 5_000, () -> row(artist, R.id.rvCollection, 0) != null);
        assertEquals(name(albums, 0), text(row(artist, R.id.rvCollection, 0), R.id.tvAlbumSong));
        // The Albums tab hides the top tracks list.
        assertTrue(!artist.getView().findViewById(R.id.rvTopTrack).isShown());
        app.settle(home, 500);
        app.shoot(home);
        row(artist, R.id.rvCollection, 0).findViewById(R.id.llAlbums).performClick();
        // Tapping an album opens the album screen for that album's Id.
        assertEquals(albums.get(0).getAsJsonObject().get("Id").getAsString(), ((AlbumPlayingFragment) screen(AlbumPlayingFragment.class)).getAlbumId());
        backTo(ArtistFragment.class);
        artist.getView().findViewById(R.id.tvSongs).performClick();
        app.until(home, "the Songs tab should show the artist's songs", 5_000, () -> row(artist, R.id.rvTopTrack, 0) != null);
        row(artist, R.id.rvTopTrack, 0).findViewById(R.id.llSongs).performClick();
        // A song opens its album, so the album screen's id is the first track's AlbumId.
        assertEquals(tracks.get(0).getAsJsonObject().get("AlbumId").getAsString(), ((AlbumPlayingFragment) screen(AlbumPlayingFragment.class)).getAlbumId());
    }

    @Test
    public void likesToggleOnTheServerAreKeptLocallyAndShownAgain() throws Exception {
        home = app.startAtHome();
        // Reads the local like table; getLikeStatus returns 1 once an item of that kind is stored
        // as liked and 0 once it is removed, as the waits below use it.
        TrackLikeDBRepository likes = new TrackLikeDBRepository(home);

        // the heart on a track and the album menu's like
        AlbumPlayingFragment album = openAlbum();
        // Kept so later checks find this track's row by id through indexOf, not by position.
        String trackId = album.getAudioList().get(0).getTrackId();
        row(album, R.id.rvPlaying, 0).findViewById(R.id.ivHeart).performClick();
        app.until(home, "the liked track should be kept", 5_000, () -> likes.getLikeStatus(trackId, "track") == 1);
        // The first add-fav request the server saw ends with this track's id.
        assertTrue(StandInServer.requests("request=add-fav&").get(0).endsWith("&trackId=" + trackId));
        assertEquals(R.drawable.heart_check, image(row(album, R.id.rvPlaying, indexOf(album, trackId)), R.id.ivHeart));
        // The album screen ignores taps less than a second apart.
        pause();
        album.getView().findViewById(R.id.ivmenu).performClick();
        app.settle(home, 300);
        // Before the album is liked, its menu offers like_album.
        assertEquals(home.getString(R.string.like_album), text(album.getView(), R.id.tvlikeAlbum));
        pause();
        album.getView().findViewById(R.id.llLikeAlbum).performClick();
        app.until(home, "the album's like should be sent", 5_000, () -> StandInServer.requests("request=add-fav&").size() == 2);
        // Pulls the albumId value out of the second add-fav request; for "...&albumId=ab12&..."
        // the regex yields "ab12", since \w+ stops at the next "&".
        String albumId = StandInServer.requests("request=add-fav&").get(1).replaceAll(".*albumId=(\\w+).*", "$1");
        app.until(home, "the liked album should be kept", 5_000, () -> likes.getLikeStatus(albumId, "album") == 1);

        // the artist's heart
        backTo(SearchFragment.class);
        ArtistFragment artist = (ArtistFragment) openFound(R.id.rbArtist, R.id.ivAlbumImage, ArtistFragment.class);
        // The artist id from the artist JSON path: ".../artist-ab12.json" becomes "ab12".
        String artistId = StandInServer.requests("/app_files/web/artist/artist-").get(0).replaceAll(".*artist-(\\w+)\\.json.*", "$1");
        // A filled description marks the profile as loaded, before the heart is checked.
        app.until(home, "the artist should load", 5_000, () -> !text(artist.getView(), R.id.tvDescription).isEmpty());
        // heart_uncheck_artist is the unliked state.
        assertEquals(R.drawable.heart_uncheck_artist, image(artist.getView(), R.id.ivHeart));
        artist.getView().findViewById(R.id.ivHeart).performClick();
        app.until(home, "the liked artist should be kept", 5_000, () -> likes.getLikeStatus(artistId, "artist") == 1);
        assertEquals(R.drawable.heart_check_artist, image(artist.getView(), R.id.ivHeart));

        // the screens opened again show the likes
        backTo(SearchFragment.class);
        // A second open: the player already holds a list, so openAlbum does not tap play and only
        // waits for PAUSED.
        album = openAlbum();
        assertEquals(R.drawable.heart_check, image(row(album, R.id.rvPlaying, indexOf(album, trackId)), R.id.ivHeart));
        pause();
        album.getView().findViewById(R.id.ivmenu).performClick();
        app.settle(home, 300);
        // After the like, the same menu row reads liked_album.
        assertEquals(home.getString(R.string.liked_album), text(album.getView(), R.id.tvlikeAlbum));
        backTo(SearchFragment.class);
        ArtistFragment again = (ArtistFragment) openFound(R.id.rbArtist, R.id.ivAlbumImage, ArtistFragment.class);
        // The heart on a newly opened artist page is polled, since its state follows the page's
        // load.
        app.until(home, "the artist's heart should show the like", 5_000, () -> image(again.getView(), R.id.ivHeart) == R.drawable.heart_check_artist);

        // a second tap unlikes on the server and removes the local like
        again.getView().findViewById(R.id.ivHeart).performClick();
        // The unlike must also clear the local row, so the status drops to 0.
        app.until(home, "the unliked artist should be removed", 5_000, () -> likes.getLikeStatus(artistId, "artist") == 0);
        assertEquals(R.drawable.heart_uncheck_artist, image(again.getView(), R.id.ivHeart));
    }

    @Test
    public void trackAndAlbumShareStartTheChooserWithTheirLinks() throws Exception {
        home = app.startAtHome();
        AlbumPlayingFragment album = openAlbum();
        // Clears earlier starts so getNextStartedActivity returns the chooser from this test's
        // share.
        shadowOf(home.getApplication()).clearNextStartedActivities();

        // a track's menu, then its share
        row(album, R.id.rvPlaying, 0).findViewById(R.id.ivMenu).performClick();
        app.settle(home, 300);
        // A track's menu relabels the share row as share_song; the album menu at 200 relabels it
        // as share_album.
        assertEquals(home.getString(R.string.share_song), text(album.getView(), R.id.tvShareAlbum));
        pause();
        PlayList_Tracks track = album.getAudioList().get(0);
        album.getView().findViewById(R.id.llShareAlbum).performClick();
        // The track link ends in track/<id>/<name with each space replaced by "-">, so "Lori
        // Jaana" gives "Lori-Jaana".
        assertEquals("https://www.streaming.example/track/" + track.getTrackId() + "/" + track.getName().replace(" ", "-"), sharedLink());

        // the album's menu, then its share
        pause();
        album.getView().findViewById(R.id.ivmenu).performClick();
        app.settle(home, 300);
        assertEquals(home.getString(R.string.share_album), text(album.getView(), R.id.tvShareAlbum));
        pause();
        PlayList_Tracks first = album.getAudioList().get(0);
        album.getView().findViewById(R.id.llShareAlbum).performClick();
        // The album link comes from the first track's AlbumId and Album name, with spaces turned
        // into "-" the same way.
        assertEquals("https://www.streaming.example/album/" + first.getAlbumId() + "/" + first.getAlbum().replace(" ", "-"), sharedLink());
    }

    /** The link of the share chooser the app started last. */
    private String sharedLink() {
        // Takes the next recorded started intent from the shadow application, which after the
        // clear at 185 is the chooser.
        Intent chooser = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Opens the first album the search finds and, where it plays, pauses it as soon as it plays (its
     * songs last seconds, and a finished album moves on to the next); an album opened again stays paused.
     */
    private AlbumPlayingFragment openAlbum() throws Exception {
        // A null audio list means nothing has played yet in this test: the album then starts
        // playing on open and must be paused with a tap.
        boolean fresh = Model.getInstance().getJwMediaPlayerService().getAudioList() == null;
        AlbumPlayingFragment album = (AlbumPlayingFragment) openFound(R.id.rbAlbums, R.id.llAlbums, AlbumPlayingFragment.class);
        View playPause = album.getView().findViewById(R.id.iv_play_pause);
        // On a first open this also waits for PLAYING, so the tap below pauses rather than starts.
        app.until(home, "the album should show its tracks and its player", 20_000, () -> row(album, R.id.rvPlaying, 0) != null && playPause.isShown()
                && (!fresh || "PLAYING".equals(Model.getInstance().getJwMediaPlayerService().getPlayerState())));
        if (fresh) {
            playPause.performClick();
        }
        // Both paths end only when the player reports PAUSED and the first track row is bound.
        app.until(home, "the album should pause", 5_000, () -> "PAUSED".equals(Model.getInstance().getJwMediaPlayerService().getPlayerState())
                && row(album, R.id.rvPlaying, 0) != null);
        return album;
    }

    /** Back (the album screen may first go back from a related album it moved on to) until the screen shows. */
    private void backTo(Class<? extends Fragment> kind) throws Exception {
        // At most three backs, stopping as soon as the current screen is of the wanted kind.
        for (int i = 0; i < 3 && !kind.isInstance(AppHarness.currentScreen(home)); i++) {
            home.onBackPressed();
            // Applies the pop right away, so currentScreen reflects it on the next pass.
            home.getSupportFragmentManager().executePendingTransactions();
        }
        // Fails with a message if three backs did not reach the screen.
        screen(kind);
    }

    /** Searches for "nab" from the footer and opens the first result of the tab. */
    private Fragment openFound(int tab, int tile, Class<? extends Fragment> kind) throws Exception {
        // The footer's search button opens the search screen.
        home.findViewById(R.id.rbSearch).performClick();
        SearchFragment search = (SearchFragment) screen(SearchFragment.class);
        ((EditText) home.findViewById(R.id.etSearch)).setText("nab");
        search.getView().findViewById(tab).performClick();
        // Waits for a first row whose title is filled, so the results for the query have been
        // bound.
        app.until(home, "the search should find something", 10_000,
                () -> row(search, R.id.rvSearchList, 0) != null && !text(row(search, R.id.rvSearchList, 0), R.id.tvAlbumSong).isEmpty());
        // The tile differs per tab: ivAlbumImage on artist results, llAlbums on album results.
        row(search, R.id.rvSearchList, 0).findViewById(tile).performClick();
        return screen(kind);
    }

    private Fragment screen(Class<? extends Fragment> kind) throws Exception {
        app.until(home, kind.getSimpleName() + " should open", 10_000, () -> kind.isInstance(AppHarness.currentScreen(home)));
        // The extra half second lets the new screen lay out before callers read its views.
        app.settle(home, 500);
        return AppHarness.currentScreen(home);
    }

    /** A second without taps (the album screen ignores taps less than a second apart). */
    private void pause() {
        // Advances the main looper's clock by a second and runs the tasks that fall due in it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static int indexOf(AlbumPlayingFragment album, String trackId) {
        for (int i = 0; i < album.getAudioList().size(); i++) {
            if (album.getAudioList().get(i).getTrackId().equals(trackId)) return i;
        }
        // Fails the test when the track id is not in the album's list.
        throw new AssertionError("track " + trackId + " is not on the album screen");
    }

    private static View row(Fragment screen, int list, int position) {
        // findViewHolderForAdapterPosition gives null for a position not laid out; callers treat
        // null as "not yet".
        RecyclerView.ViewHolder holder = ((RecyclerView) screen.getView().findViewById(list)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    private static int image(View in, int id) {
        // The shadow reports the resource id the drawable was inflated from, so hearts compare as
        // R.drawable ints.
        return shadowOf(((ImageView) in.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String name(JsonArray items, int i) {
        // Each search or profile item names itself in its "Name" field.
        return items.get(i).getAsJsonObject().get("Name").getAsString();
    }
}
