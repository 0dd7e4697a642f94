// Stand-in for Firebase Performance's com.google.firebase.perf.metrics.Trace (firebase-perf is not
// served by the registry). It reports nothing anywhere.
package com.google.firebase.perf.metrics;

public class Trace {

    public void start() {
    }
}
