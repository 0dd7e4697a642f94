package com.mivavia.koyeel.helpers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Plain framework dialogs, so they also show over activities without an AppCompat theme.
 */
public class DialogFactory {

    /**
     * A message with a "Retry" button, which runs the given listener; back just closes it.
     */
    public static AlertDialog createSimpleDialog(Context context, DialogInterface.OnClickListener retryListener, String message) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("Retry", retryListener)
                .create();
    }

    /**
     * A yes/no question; "yes" runs the given listener, "no" only closes the dialog.
     */
    public static AlertDialog createQuitDialog(Context context, DialogInterface.OnClickListener yesListener, int messageId) {
        return new AlertDialog.Builder(context)
                .setMessage(messageId)
                .setPositiveButton(android.R.string.yes, yesListener)
                .setNegativeButton(android.R.string.no, null)
                .create();
    }
}
