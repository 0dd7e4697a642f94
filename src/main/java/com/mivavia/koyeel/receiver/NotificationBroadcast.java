/*
 * Handles broadcasts from the player's notification and from media buttons. Media-button intents
 * are read as KeyEvents, and only key-down events pass. Other actions are routed by whether
 * JWMediaPlayerService is reported running: the delete action signals the shared KILL_SERVICE
 * handler, and the download action opens MainActivityHome.
 */
package com.mivavia.koyeel.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.constants.AppConstants;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.services.JWMediaPlayerService;
import com.mivavia.koyeel.util.Helper;
import com.sileria.android.Kit;

public class NotificationBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // Broadcasts without an action are ignored before Kit is initialised.
        if(intent.getAction()!=null) {

            Log.e("In notification ",intent.getAction().toString() +" === ");

            Kit.init(context);

            if (intent != null && intent.getExtras() != null && (intent.getAction().equals(Intent.ACTION_MEDIA_BUTTON))) {
                KeyEvent keyEvent = (KeyEvent) intent.getExtras().get(Intent.EXTRA_KEY_EVENT);
                // Returns on a missing event or on any non-down action, such as key-up.
                if (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_DOWN)
                    return;
                switch (keyEvent.getKeyCode()) {
                    default:
                        break;
                }
            } else {


                if (Helper.isMyServiceRunning(FacebookSdk.getApplicationContext(), JWMediaPlayerService.class)) {
                    if (intent.getAction().equals("com.tutorialsface.audioplayer.delete")) {
                        // KILL_SERVICE is a static handler that may be unset; when it is null, the
                        // delete action does nothing and Model's playing flag stays as it was.
                        if (AppConstants.KILL_SERVICE != null) {
                            AppConstants.KILL_SERVICE.sendMessage(AppConstants.KILL_SERVICE.obtainMessage());
                            Model.getInstance().setSongPlaying(false);

                        }
                    } else if (intent.getAction().equals("ebad_multi_download")) {

                        Intent homeIntent = new Intent(context, MainActivityHome.class);
                        // A receiver's context is not an Activity, so starting one from here
                        // requires FLAG_ACTIVITY_NEW_TASK.
                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(homeIntent);

                    } else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Clicked", Toast.LENGTH_SHORT).show();
                    }
                }
                else {

                    if (intent.getAction().equals("ebad_multi_download")) {

                        Intent homeIntent = new Intent(context, MainActivityHome.class);
                        // The "download" extra, with an empty value, is added only when the player
                        // service is not running, so the activity must test whether the extra is
                        // present rather than read its content.
                        homeIntent.putExtra("download", "");
                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(homeIntent);

                    }

                }
            }

        }

    }


}
