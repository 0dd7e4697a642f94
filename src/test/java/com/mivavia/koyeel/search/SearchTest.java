package com.mivavia.koyeel.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.fragments.ArtistFragment;
import com.mivavia.koyeel.fragments.SearchFragment;
import com.mivavia.koyeel.model.Model;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StandInServer;

/**
 * Search, from the footer's search button: recommended and genres before typing,
 * trending when the field is touched, the stand-in's matches per tab from three characters, and
 * where each result leads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SearchTest {

    @Rule
    public final AppHarness app = new AppHarness();

    private MainActivityHome home;

    /** A fresh start: the app's shared Model (a static) begins empty, as in a new process, and the stand-in forgets what it heard. */
    @Test
    public void searchShowsTheServersMatchesAndOpensThem() throws Exception {
        home = app.startAtHome();
        home.findViewById(R.id.rbSearch).performClick();
        SearchFragment search = (SearchFragment) screen(SearchFragment.class);

        // before typing: the server's recommendations and the home page's genres
        JsonArray recommended = AppHarness.answer(StandInServer.requests("request=search-content-nd-searchscreen").get(0)).getAsJsonArray("SearchRecommended");
        JsonArray genres = AppHarness.answer(StandInServer.requests("request=get-home-data-nd").get(0)).getAsJsonArray("HomePageContent").get(1).getAsJsonObject().getAsJsonArray("Data");
        app.until(home, "the recommended grid should show the server's albums", 10_000,
                () -> name(recommended, 0).equals(rowText(search, R.id.rvRecommended, 0, R.id.txt_title)));
        assertEquals(name(genres, 0), rowText(search, R.id.rvGenere, 0, R.id.tvName));
        assertTrue(search.getView().findViewById(R.id.llBeforeSearch).isShown());
        app.shoot(home);

        // touching the field shows the trending list of the home page
        EditText field = home.findViewById(R.id.etSearch);
        field.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
        app.settle(home, 300);
        assertTrue(search.getView().findViewById(R.id.llTrending).isShown());
        JsonArray trending = AppHarness.answer(StandInServer.requests("request=get-home-data-nd").get(0)).getAsJsonArray("Trending");
        assertEquals(name(trending, 0), rowText(search, R.id.rvTrending, 0, R.id.tvSong));

        // fewer than three characters send nothing
        field.setText("na");
        app.settle(home, 1_000);
        assertEquals(0, StandInServer.requests("request=search&").size());

        // three characters: the server's matches in the Songs, Albums and Artist tabs
        field.setText("nab");
        app.until(home, "a search should be sent", 5_000, () -> StandInServer.requests("request=search&").size() == 1);
        JsonObject result = AppHarness.answer(StandInServer.requests("request=search&").get(0)).getAsJsonObject("SearchResult");
        app.until(home, "the Songs tab should show the matching tracks", 10_000,
                () -> name(result.getAsJsonArray("Tracks"), 0).equals(rowText(search, R.id.rvSearchList, 0, R.id.tvSong)));
        assertEquals(result.getAsJsonArray("Tracks").size(), list(search).getAdapter().getItemCount());
        app.shoot(home);
        search.getView().findViewById(R.id.rbAlbums).performClick();
        app.settle(home, 300);
        assertEquals(name(result.getAsJsonArray("Albums"), 0), rowText(search, R.id.rvSearchList, 0, R.id.tvAlbumSong));
        search.getView().findViewById(R.id.rbArtist).performClick();
        app.settle(home, 300);
        assertEquals(name(result.getAsJsonArray("Artists"), 0), rowText(search, R.id.rvSearchList, 0, R.id.tvAlbumSong));

        // an artist opens the artist page, an album and a song the album screen, a genre its album screen
        row(search, R.id.rvSearchList, 0).findViewById(R.id.ivAlbumImage).performClick();
        assertEquals(name(result.getAsJsonArray("Artists"), 0), ((TextView) screen(ArtistFragment.class).getView().findViewById(R.id.tvSingerName)).getText().toString());
        back(search);
        field.setText("nab");
        search.getView().findViewById(R.id.rbAlbums).performClick();
        app.until(home, "the Albums tab should show the matching albums", 10_000, () -> row(search, R.id.rvSearchList, 0) != null);
        row(search, R.id.rvSearchList, 0).findViewById(R.id.llAlbums).performClick();
        assertEquals(result.getAsJsonArray("Albums").get(0).getAsJsonObject().get("Id").getAsString(), ((AlbumPlayingFragment) screen(AlbumPlayingFragment.class)).getAlbumId());
        back(search);
        field.setText("nab");
        search.getView().findViewById(R.id.rbSongs).performClick();
        app.until(home, "the Songs tab should show the matching tracks", 10_000, () -> row(search, R.id.rvSearchList, 0) != null);
        row(search, R.id.rvSearchList, 0).findViewById(R.id.llSongs).performClick();
        assertEquals(result.getAsJsonArray("Tracks").get(0).getAsJsonObject().get("AlbumId").getAsString(), ((AlbumPlayingFragment) screen(AlbumPlayingFragment.class)).getAlbumId());
        back(search);
        row(search, R.id.rvGenere, 0).findViewById(R.id.ivGenere).performClick();
        AlbumPlayingFragment genre = (AlbumPlayingFragment) screen(AlbumPlayingFragment.class);
        assertEquals("genre", genre.getGenre());
        assertEquals(name(genres, 0), genre.getAlbumName());
    }

    /** Waits for the screen of the given kind on top, lets it load, and returns it. */
    private Fragment screen(Class<? extends Fragment> kind) throws Exception {
        app.until(home, kind.getSimpleName() + " should open", 10_000, () -> kind.isInstance(AppHarness.currentScreen(home)));
        app.settle(home, 500);
        app.shoot(home);
        return AppHarness.currentScreen(home);
    }

    /** Back (the album screen may first go back from a related album it moved on to) until the screen shows. */
    private void back(Fragment to) throws Exception {
        for (int i = 0; i < 3 && AppHarness.currentScreen(home) != to; i++) {
            home.onBackPressed();
            home.getSupportFragmentManager().executePendingTransactions();
        }
        screen(to.getClass());
    }

    private static RecyclerView list(Fragment screen) {
        return screen.getView().findViewById(R.id.rvSearchList);
    }

    private static View row(Fragment screen, int list, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) screen.getView().findViewById(list)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String rowText(Fragment screen, int list, int position, int text) {
        View row = row(screen, list, position);
        return row == null ? null : ((TextView) row.findViewById(text)).getText().toString();
    }

    private static String name(JsonArray items, int i) {
        return items.get(i).getAsJsonObject().get("Name").getAsString();
    }
}
