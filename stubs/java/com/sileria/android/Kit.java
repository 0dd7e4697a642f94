// Stand-in for Sileria's Android Kit (com.sileria.android; not served by the registry): Kit.init keeps
// the application context that the kit's helpers, such as Resource, work with.
package com.sileria.android;

import android.content.Context;

public final class Kit {
    private static Context appContext;

    private Kit() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The context given to init; IllegalStateException before init. */
    static Context getAppContext() {
        if (appContext == null) throw new IllegalStateException("Kit.init(context) has not been called");
        return appContext;
    }
}
