package com.mivavia.koyeel.startup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.mivavia.koyeel.AppHarness;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the start-up tests share: the launcher, following the activities the app starts, the device's network, dialogs. */
final class Flow {

    private Flow() {
    }

    /** The app's start from the launcher, or from a link tapped elsewhere: the activity the manifest gives the intent. */
    static Activity launch(String link) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = link == null
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        launch.setPackage(app.getPackageName());
        ResolveInfo handler = app.getPackageManager().resolveActivity(launch, 0);
        if (handler == null) throw new AssertionError("the app registers nothing for " + launch);
        launch.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        return Robolectric.buildActivity(Class.forName(handler.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
    }

    /** Steps the screen until it starts an activity; returns that one, created and shown. */
    static Activity next(AppHarness app, Activity screen, long millis) throws Exception {
        Intent next = nextIntent(app, screen, millis);
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /** Steps the screen until it starts an activity; returns the intent it started it with. */
    static Intent nextIntent(AppHarness app, Activity screen, long millis) throws Exception {
        Intent[] next = new Intent[1];
        app.until(screen, screen + " started no activity", millis,
                () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }


    /** The dialog on screen now, or null. */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The text of a dialog's message view (the framework's, or the given id in a custom one). */
    static String text(Dialog d, int id) {
        TextView view = d.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
