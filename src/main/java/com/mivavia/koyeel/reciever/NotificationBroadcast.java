/*
 * Handles broadcasts sent from the player notification. A delete action, while the player service
 * runs, signals that service through a shared handle and clears the playing flag. A download
 * action opens the home screen. Media-button broadcasts are recognized, but only their key-down
 * events get past the filter.
 */
package com.mivavia.koyeel.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.services.JWMediaPlayerService;
import com.mivavia.koyeel.constants.AppConstants;
import com.mivavia.koyeel.util.Helper;

public class NotificationBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // getAction() can return null, and such intents are ignored entirely.
        if(intent.getAction() !=  null) {
            Log.e("In notification ", intent.getAction().toString() + " === ");

           // A media-button intent with no extras falls into this branch, where it matches neither
           // custom action and so has no effect.
           if (intent == null ||
                   intent.getExtras() == null ||
                   !intent.getAction().equals(Intent.ACTION_MEDIA_BUTTON)) {
               // "ebad_multi_download" opens MainActivityHome in both cases, but the
               // "downloadMusicSwitch" extra is added only when JWMediaPlayerService is not
               // running. The delete action is acted on only while the service runs.
               if (Helper.isMyServiceRunning(context.getApplicationContext(), JWMediaPlayerService.class)) {
                   if (intent.getAction().equals("com.tutorialsface.audioplayer.delete")) {
                       // If KILL_SERVICE is unset, no message is sent and the playing flag in the
                       // Model singleton is left unchanged.
                       if (AppConstants.KILL_SERVICE != null) {
                           AppConstants.KILL_SERVICE.sendMessage(AppConstants.KILL_SERVICE.obtainMessage());
                           Model.getInstance().setSongPlaying(false);
                       }
                   } else if (intent.getAction().equals("ebad_multi_download")) {
                       Intent dailogIntent = new Intent(context, MainActivityHome.class);
                       // A receiver's context is not an Activity, so starting an activity from it
                       // needs FLAG_ACTIVITY_NEW_TASK.
                       dailogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                       context.startActivity(dailogIntent);
                   }
               }else{
                   if (intent.getAction().equals("ebad_multi_download")) {
                       Intent dailogIntent = new Intent(context, MainActivityHome.class);
                       dailogIntent.putExtra("downloadMusicSwitch","download_link");
                       dailogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                       context.startActivity(dailogIntent);
                   }
               }
           } else {

               KeyEvent key = (KeyEvent) intent.getExtras().get(Intent.EXTRA_KEY_EVENT);

               // Key-up events and intents that carry no KeyEvent stop here, so each button press
               // passes this point once.
               if (key == null || key.getAction() != KeyEvent.ACTION_DOWN) {
                   return;
               }

               key.getKeyCode();
           }
        }
    }


}
