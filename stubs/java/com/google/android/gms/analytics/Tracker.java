// Stand-in for Google Analytics' com.google.android.gms.analytics.Tracker (play-services-analytics;
// not served by the registry). Hits are dropped: nothing is recorded or sent.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    Tracker() {
    }

    public void send(Map<String, String> params) {
    }
}
