/*
 * Covers three paths of the usage logs. The first test visits Home so a row lands in the local SQL
 * log, runs the queued UserLogsWorker by hand as WorkManager would, then checks the log host's
 * post and the emptied device table. The second taps a collection tile and reads both the record
 * the webhook received and the toast that echoes its reply. The third drives
 * UserLogBackgroundService's lifecycle directly and follows its restart broadcast through
 * ServiceRestarter's delay. StandInServer holds and the service's static pendingIntent outlive a
 * test, so asBefore resets both.
 */
package com.mivavia.koyeel.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.view.View;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivavia.koyeel.AppHarness;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.services.userlogs.ServiceRestarter;
import com.mivavia.koyeel.services.userlogs.UserLogBackgroundService;
import com.mivavia.koyeel.services.userlogs.UserLogsWorker;
import com.mivavia.koyeel.services.userlogs.database.model.UserLogHistoryModel;
import com.mivavia.koyeel.services.userlogs.database.sqlqueries.UserLogHistorySQL;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import stubs.server.StandInServer;

/** The usage logs: the local log the upload worker sends to the log host, the home tiles' webhook, and the background log service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class UserLogsTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @After
    public void asBefore() {
        // Clears holds such as the media host one set in the tile test, so a later test is not
        // left waiting on held requests.
        StandInServer.release();
        // The service test sets this static field; without the reset, a later destroy of the
        // service would also send a restart broadcast.
        UserLogBackgroundService.pendingIntent = null;
    }

    @Test
    public void theWorkerUploadsTheStoredLogsAndClearsThemOnSuccess() throws Exception {
        Screens s = Screens.start(app);
        s.toHome("Dhoop Vol. 2");
        UserLogHistorySQL local = new UserLogHistorySQL(s.home);
        // The last row is expected to be the Home visit just made by toHome.
        List<UserLogHistoryModel> stored = local.getUserHistoryLog();
        assertEquals("the first visit of Home is logged", "Home", stored.get(stored.size() - 1).getTrack_name());
        // Taken before the upload so the wait below looks for a new post rather than one sent
        // earlier during the launch.
        int uploads = StandInServer.logs("logs.app-host.example").size();

        // the start queued the upload; it runs when a network is there, as WorkManager runs it:
        // the worker made by WorkManager's factory, its doWork on a background thread
        WorkInfo queued = WorkManager.getInstance(s.home).getWorkInfosByTag("tag.send.log").get().get(0);
        assertTrue(queued.getTags().contains(UserLogsWorker.class.getName()));
        // A single background thread stands in for WorkManager's executor so doWork runs off the
        // main thread, where network calls are not allowed.
        ExecutorService background = Executors.newSingleThreadExecutor();
        // Built with the queued request's id and tags, run attempt 0 and empty input data; the
        // progress and foreground updaters are left null because this worker is only expected to
        // upload.
        WorkerParameters parameters = new WorkerParameters(queued.getId(), Data.EMPTY, queued.getTags(), new WorkerParameters.RuntimeExtras(), 0,
                background, new WorkManagerTaskExecutor(background), WorkerFactory.getDefaultWorkerFactory(), null, null);
        Worker worker = (Worker) WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(s.home.getApplicationContext(), UserLogsWorker.class.getName(), parameters);
        // submit(...).get() blocks until doWork returns, so the success result is checked
        // synchronously.
        assertEquals(ListenableWorker.Result.success(), background.submit(worker::doWork).get());
        background.shutdown();
        // Polled, because the post may reach the log host after doWork has already returned.
        app.until(s.home, "the logs should be uploaded", 20_000, () -> StandInServer.logs("logs.app-host.example").size() > uploads);
        List<String> posted = StandInServer.logs("logs.app-host.example");
        // The newest post is taken as the one this worker made, since the count grew past the
        // earlier value.
        JsonObject record = JsonParser.parseString(posted.get(posted.size() - 1)).getAsJsonObject();
        JsonArray rows = record.getAsJsonArray("userLogsHistory");
        JsonObject visit = rows.get(0).getAsJsonObject();
        // The first uploaded row is matched against the oldest stored row, so the upload keeps the
        // table's order.
        assertEquals(stored.get(0).getId(), visit.get("u_log_id").getAsString());
        assertEquals("Home", visit.get("track_name").getAsString());
        assertEquals("Visit", visit.get("page_url").getAsString());
        assertEquals("Unsubscribe", record.get("is_subscribed").getAsString());

        // the log host answered success: the rows are gone from the device
        app.until(s.home, "the sent rows should be cleared", 10_000, () -> local.getUserHistoryLog().isEmpty());
    }

    @Test
    public void aCollectionTilePostsItsRecordToTheWebhookAndShowsTheAnswer() throws Exception {
        // the collection's tracks load but do not play through while the test looks (the media host is slow)
        StandInServer.hold("www.music-host.example");
        Screens s = Screens.start(app);
        View home = s.toHome("Wedding Songs").getView();
        // The current count also serves as the index of the first new post, read below as
        // get(before).
        int before = StandInServer.logs("logs.example").size();
        ((View) AppHarness.text(home, "Wedding Songs").getParent()).findViewById(R.id.iv_img).performClick();
        app.until(s.home, "the webhook should get the record", 15_000, () -> StandInServer.logs("logs.example").size() > before);
        JsonObject record = JsonParser.parseString(StandInServer.logs("logs.example").get(before)).getAsJsonObject();
        JsonObject tap = record.getAsJsonArray("userLogsHistory").get(0).getAsJsonObject();
        assertEquals("501", tap.get("track_id").getAsString());
        assertEquals("Wedding Songs", tap.get("track_name").getAsString());
        assertEquals("Start", tap.get("referrer_url").getAsString());
        // String.valueOf turns the null returned while no toast exists into "null", so the poll
        // keeps going instead of throwing.
        app.until(s.home, "the answer should be shown", 10_000, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("\"success\":true"));
        // The same tap also opens the collection's play screen.
        s.until(AlbumPlayingFragment.class);
    }

    @Test
    public void theBackgroundLogServiceIsStickyAndItsRestarterStartsItAgain() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // create() runs only onCreate, which is what shows the creation toast checked next.
        ServiceController<UserLogBackgroundService> controller = Robolectric.buildService(UserLogBackgroundService.class).create();
        assertEquals(" MyService Created ", ShadowToast.getTextOfLatestToast());
        // onStartCommand is called directly with start id 1; START_STICKY asks the system to
        // recreate the service after it is killed.
        assertEquals(Service.START_STICKY, controller.get().onStartCommand(new Intent(), 0, 1));
        assertNotNull("it should enter the foreground, as its start asks", shadowOf(controller.get()).getLastForegroundNotification());

        // destroyed with its pending intent set: it asks the restarter to start it again
        UserLogBackgroundService.pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, ServiceRestarter.class), PendingIntent.FLAG_IMMUTABLE);
        controller.destroy();
        // The restart request is taken as the last broadcast the application sent, which is the
        // one the destroy made.
        List<Intent> sent = shadowOf(context).getBroadcastIntents();
        Intent restart = sent.get(sent.size() - 1);
        assertEquals("restartservice", restart.getAction());
        assertEquals(ServiceRestarter.class.getName(), restart.getComponent().getClassName());

        // the system hands the broadcast to the manifest's ServiceRestarter, which starts the service 3 s later
        ShadowLooper.idleMainLooper(2_900, TimeUnit.MILLISECONDS);
        assertNull("not before 3 s", shadowOf(context).peekNextStartedService());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(UserLogBackgroundService.class.getName(), shadowOf(context).getNextStartedService().getComponent().getClassName());
    }
}
