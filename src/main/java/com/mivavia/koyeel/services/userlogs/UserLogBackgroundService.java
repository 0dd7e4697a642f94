/*
 * Long-running service that stays up as a minimum-importance foreground service on API 26 and
 * later and returns START_STICKY so the system restarts it. On destroy it leaves the foreground.
 * If a PendingIntent has been stored in the shared static field, it also broadcasts to
 * ServiceRestarter to be started again and cancels that alarm.
 */
package com.mivavia.koyeel.services.userlogs;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.mivavia.koyeel.R;

public class UserLogBackgroundService extends Service {

    /**
     * Both fields are static, so values set by other code outlive a single service instance;
     * onDestroy reads both of them.
     */
    public static AlarmManager alarmManager = null;
    public static PendingIntent pendingIntent = null;
    boolean run = true;
    private static final int NOTIFICATION_ID = 102;


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only used through start calls.
        return null;
    }

    @Override
    public void onCreate() {
        Toast.makeText(this, " MyService Created ", Toast.LENGTH_LONG).show();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        super.onStartCommand(intent, flags, startId);
        run = true;

        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // ServiceRestarter starts it with startForegroundService on API 26 and later, so it must
        // enter the foreground at once; onDestroy's stopForeground leaves it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before a notification naming "channel_01" is posted. Creating
            // it again with the same id on later starts is allowed.
            NotificationChannel channel = new NotificationChannel("channel_01", getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            startForeground(NOTIFICATION_ID, new Notification.Builder(this, "channel_01").setSmallIcon(R.drawable.klogo).build());
        }

        // START_STICKY asks the system to recreate the service after it is killed and to call
        // onStartCommand again, possibly with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        run = false;
        Log.e("StopService", "Service Stop 1");
        try {
            stopForeground(true);


            // Without a stored PendingIntent, none of the restart or cancel steps run and the
            // service simply stops.
            if (pendingIntent != null) {
                Log.e("StopService", "Service Stop 2");


                Intent broadcastIntent = new Intent();
                broadcastIntent.setAction("restartservice");
                broadcastIntent.setClass(getApplicationContext(), ServiceRestarter.class);
                this.sendBroadcast(broadcastIntent);

                if (alarmManager != null) {
                    alarmManager.cancel(pendingIntent);
                }


                if (pendingIntent != null) {
                    pendingIntent.cancel();
                }

            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
