// Stand-in for Google Analytics for Android (com.google.android.gms.analytics, play-services-analytics;
// not served by the registry). It sends nothing anywhere: trackers made here drop their hits.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    /** Nothing is held back locally, so there is no dispatch period to keep. */
    public void setLocalDispatchPeriod(int dispatchPeriodInSeconds) {
    }

    /** configResId names the tracker's XML configuration; this stand-in does not read it. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }

    /** Nothing is held back locally, so there is nothing to send. */
    public void dispatchLocalHits() {
    }
}
