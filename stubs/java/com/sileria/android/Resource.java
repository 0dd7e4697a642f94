// Stand-in for Sileria's Android Kit com.sileria.android.Resource (not served by the registry):
// resources looked up through the context given to Kit.init.
package com.sileria.android;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class Resource {
    private Resource() {
    }

    public static Drawable getImage(int resId) {
        return ContextCompat.getDrawable(Kit.getAppContext(), resId);
    }
}
