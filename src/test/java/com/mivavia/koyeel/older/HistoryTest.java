package com.mivavia.koyeel.older;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.fragments.favoutrites.FavouritesFragment;
import com.mivavia.koyeel.fragments.library.LibraryFragment;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.utils.AppSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The older generation's listening history (library → History), after the older sign-in: the
 * server's queue is shown and replaces the stored rows, one row is removed, the stored rows show
 * offline, and Clear empties it on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class HistoryTest {

    @Rule
    public final AppHarness app = new AppHarness();

    private MainActivityHome home;

    @Test
    public void theServersHistoryIsShownAndStoredARowIsRemovedItShowsOfflineAndIsCleared() throws Exception {
        home = Older.signIn(app, "923001112241");
        String user = AppSettings.sharedInstance(home).getString(AppSettings.USER_ID);
        // two tracks played: the player service sends them to the subscriber's queue
        app.until(home, "the player service should be bound", 10_000, () -> Model.getInstance().getJwMediaPlayerService() != null);
        JsonObject played = new JsonObject();
        played.addProperty("subscriber_id", Integer.parseInt(user));
        played.addProperty("source", "app");
        JsonArray content = new JsonArray();
        for (String track : new String[]{"101", "102"}) {
            JsonObject item = new JsonObject();
            item.addProperty("content_type", "track");
            item.addProperty("content_id", Integer.parseInt(track));
            content.add(item);
        }
        played.add("content", content);
        Model.getInstance().getJwMediaPlayerService().insertHistory(played);
        app.until(home, "the queue should be saved", 10_000, () -> "saved".equals(ShadowToast.getTextOfLatestToast()));

        View screen = openHistory();
        RecyclerView list = screen.findViewById(R.id.rvRecommended);
        app.until(home, "the server's history should show", 15_000, () -> list.getChildCount() == 2);
        // the newest first
        assertEquals(List.of("Darya Yaara", "Sapna Jaana"), names(list));
        assertEquals("Clear All", ((TextView) screen.findViewById(R.id.tv_ClearAll)).getText().toString());
        TrackLikeDBRepository stored = new TrackLikeDBRepository(home);
        app.until(home, "the history should be stored", 5_000, () -> stored.getHistoryTrackUpdated().size() == 2);

        // ✕ on the first row: gone from the list and the store at once, and from the server
        list.getChildAt(0).findViewById(R.id.ivRemove).performClick();
        assertEquals(1, stored.getHistoryTrackUpdated().size());
        app.until(home, "the server should delete it", 10_000, () -> "deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("Sapna Jaana"), names(list));

        // offline, the stored rows show
        AppHarness.online(false);
        home.onBackPressed();
        View offline = openHistory();
        RecyclerView local = offline.findViewById(R.id.rvLiked);
        app.until(home, "the stored history should show offline", 10_000, () -> local.getChildCount() == 1);
        assertEquals(List.of("Sapna Jaana"), names(local));
        AppHarness.online(true);

        // online again, the server's history (without the removed row); Clear empties it on the server
        home.onBackPressed();
        View again = openHistory();
        RecyclerView list2 = again.findViewById(R.id.rvRecommended);
        app.until(home, "the server's history should show again", 15_000, () -> list2.getChildCount() == 1);
        assertEquals("Clear", ((TextView) again.findViewById(R.id.tv_ClearAll)).getText().toString());
        again.findViewById(R.id.cvClearAll).performClick();
        app.until(home, "the history should be cleared", 10_000, () -> "Successfully Deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list2.getAdapter().getItemCount());
        assertEquals(View.GONE, again.findViewById(R.id.cvClearAll).getVisibility());
    }

    private View openHistory() throws Exception {
        home.loadFragment(new LibraryFragment());
        Older.screen(app, home, LibraryFragment.class).getView().findViewById(R.id.cvHistory).performClick();
        return Older.screen(app, home, FavouritesFragment.class).getView();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_track)).getText().toString());
        }
        return names;
    }

}
