package com.mivavia.koyeel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.activities.SplashActivityV2;
import com.mivavia.koyeel.services.JWMediaPlayerService;
import com.mivavia.koyeel.fragments.HomeFragment;
import com.mivavia.koyeel.fragments.LanguageFragment;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.services.userlogs.activities.UserProfileActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/**
 * What the tests share: the device the app runs on (a rule that starts the stand-in server and
 * does what the system and the merged manifest's library providers do before the app starts), the
 * app's time (its main looper and screen frames), the launcher flow, and screenshots.
 * Use it as {@code @Rule public final AppHarness app = new AppHarness();} in a Robolectric test
 * with {@code @GraphicsMode(NATIVE)} where screens are drawn.
 */
public class AppHarness extends ExternalResource {

    private static final File SCREENS = new File("target/screens");
    private static int shots;
    private Bitmap frame;
    /** The activity the start reached, as the system drives it. */
    private ActivityController<? extends Activity> started;

    @Override
    protected void before() {
        StandInServer.start();
        newProcess();
        Application app = RuntimeEnvironment.getApplication();
        // an installed app is signed (the splash logs its signature's hash); the test package is not
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature("test signing key".getBytes())};
        // what the library providers of the app's merged manifest do before the app starts
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer.class);
        Robolectric.setupContentProvider(PicassoProvider.class);
        // bound services are created and bound as the system does (MainActivityHome's player service)
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @Override
    protected void after() {
        processEnds();
        System.clearProperty("robolectric.bindRealServices");
    }

    /**
     * Each test is a new start of the app: its statics as they are before it first starts (classes
     * stay loaded across the tests of a sandbox); the stand-in forgets earlier tests' users, numbers and codes.
     */
    private static void newProcess() {
        StandInServer.reset();
        Model.deleteInstance();
        MediaCodecUtil.clearDecoderInfoCache();
        setStatic(JWMediaPlayerService.class, "audioIndex", -1);
        setStatic(JWMediaPlayerService.class, "audioList", null);
        setStatic(JWMediaPlayerService.class, "notification", null);
        setStatic(JWMediaPlayerService.class, "mainActivityHome", null);
        setStatic(MainActivityHome.class, "instance", null);
    }

    /** The process ends: its player service is destroyed (so its player calls into no later test). */
    private static void processEnds() {
        JWMediaPlayerService player = Model.getInstance().getJwMediaPlayerService();
        if (player != null) player.onDestroy();
        Model.deleteInstance();
    }

    /** Sets one of the app's statics, as a new process would have it. */
    private static void setStatic(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the app from its launcher and follows the activities it starts (going on as a guest at
     * the number screen) until MainActivityHome shows its first screen; shoots each screen on leaving it.
     */
    public MainActivityHome startFromLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivityV2.class);
        Activity screen = Robolectric.buildActivity(SplashActivityV2.class, launch).setup().get();
        boolean guest = false;
        long deadline = System.currentTimeMillis() + 90_000;
        while (System.currentTimeMillis() < deadline) {
            step(screen);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                if (!guest) shoot(screen);
                started = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                screen = started.get();
            } else if (screen instanceof UserProfileActivity && !guest) {
                settle(screen, 3_000);
                shoot(screen);
                screen.findViewById(R.id.tv_guest_user).performClick();
                guest = true;
            } else if (screen instanceof MainActivityHome && currentScreen((MainActivityHome) screen) != null) {
                return (MainActivityHome) screen;
            }
        }
        throw new AssertionError("the start did not reach MainActivityHome's first screen; last: " + screen);
    }

    /** The phone turned on its side (or back): the system rebuilds MainActivityHome with its screens and dialogs. */
    public MainActivityHome rotate() throws InterruptedException {
        boolean land = RuntimeEnvironment.getApplication().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        RuntimeEnvironment.setQualifiers(land ? "+port" : "+land");
        MainActivityHome rebuilt = (MainActivityHome) started.configurationChange().visible().get();
        step(rebuilt);
        return rebuilt;
    }

    /**
     * startFromLauncher, then, on a first run's language screen, Done with the language it
     * preselects, until the home screen shows the server's home page.
     */
    public MainActivityHome startAtHome() throws Exception {
        MainActivityHome home = startFromLauncher();
        if (currentScreen(home) instanceof LanguageFragment) {
            until(home, "the language screen should offer Done", 10_000, () -> home.findViewById(R.id.btnDone).isShown());
            home.findViewById(R.id.btnDone).performClick();
        }
        until(home, "the home screen should show the home page", 30_000,
                () -> currentScreen(home) instanceof HomeFragment && Model.getInstance().getResponse() != null);
        settle(home, 1_000);
        return home;
    }

    /**
     * What the stand-in answers (its "Response") to a request the app made, as StandInServer.requests()
     * lists it, asked again: only for requests that change nothing on the stand-in (not add-fav and the like).
     */
    public static JsonObject answer(String request) throws Exception {
        URL url = new URL("http://" + request.substring(request.indexOf(' ') + 1));
        try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("Response");
        }
    }

    /** The fragment MainActivityHome shows now (its container's top, resumed), or null. */
    public static Fragment currentScreen(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        return fragment != null && fragment.isResumed() ? fragment : null;
    }

    /** The dialog of that kind showing in the activity now, or null. */
    public static <T extends DialogFragment> T shown(FragmentActivity activity, Class<T> kind) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.isResumed() && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return kind.cast(f);
            }
        }
        return null;
    }

    /** Waits for the dialog of that kind to show in the activity; returns it. */
    public <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> kind) throws InterruptedException {
        until(activity, kind.getSimpleName() + " should show", 15_000, () -> shown(activity, kind) != null);
        return shown(activity, kind);
    }

    /** The text view under the view that shows exactly this text, or null. */
    public static TextView text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A person's press on a view, once it shows. */
    public void press(Activity screen, View view) throws InterruptedException {
        until(screen, view + " should be shown to be pressed", 5_000, view::isShown);
        view.performClick();
    }

    /** One step of the app's time: its main looper (server answers arrive there) and one frame. */
    public void step(Activity screen) throws InterruptedException {
        playerServiceSeesTheActivity();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        draw(screen);
        Thread.sleep(2);
    }

    /** Steps until the condition holds; fails with the message at the deadline. */
    public void until(Activity screen, String message, long millis, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError(message);
            step(screen);
        }
    }

    /**
     * The player service keeps the activity it finds when its class is first used. Classes stay
     * loaded across the tests of a sandbox, so where it found none (first used before any
     * MainActivityHome), it gets the running one, as it would in a new process.
     */
    private static void playerServiceSeesTheActivity() {
        try {
            Field field = JWMediaPlayerService.class.getDeclaredField("mainActivityHome");
            field.setAccessible(true);
            if (field.get(null) == null && MainActivityHome.getActivityInstance() != null) {
                field.set(null, MainActivityHome.getActivityInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's network: connected (as by default) or none. */
    public static void online(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    /** Lets the screen's own loads (server answers, images) come in. */
    public void settle(Activity screen, long millis) throws InterruptedException {
        long until = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < until) step(screen);
    }

    private Bitmap draw(Activity screen) {
        View decor = screen.getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) return null;
        if (frame == null || frame.getWidth() != decor.getWidth() || frame.getHeight() != decor.getHeight()) {
            frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        }
        frame.eraseColor(0);
        decor.draw(new Canvas(frame));
        return frame;
    }

    /** Writes the screen as it is now to target/screens/n-Name.png. */
    public void shoot(Activity screen) throws Exception {
        Bitmap bitmap = draw(screen);
        if (bitmap == null) return;
        SCREENS.mkdirs();
        File file = new File(SCREENS, ++shots + "-" + screen.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + file);
    }
}
