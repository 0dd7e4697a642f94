/*
 * Reacts to any broadcast sent to it, including the "restartservice" broadcast from
 * UserLogBackgroundService.onDestroy. Three seconds later it starts UserLogBackgroundService
 * again, as a foreground service on API 26 and later.
 */
package com.mivavia.koyeel.services.userlogs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

public class ServiceRestarter extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        Log.d("Broadcast Listened", "Service tried to stop");

        Log.d("..BOOT_ACTION_NAME...", "This message phone is turned on!");

        // Handler() binds to the calling thread's looper, which is the main thread for a receiver,
        // so the start runs there after 3000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (Build.VERSION.SDK_INT >= 26) {

                    context.startForegroundService(new Intent(context, UserLogBackgroundService.class));
                } else {
                    context.startService(new Intent(context, UserLogBackgroundService.class));
                }

            }
        }, 3000);

    }
}
