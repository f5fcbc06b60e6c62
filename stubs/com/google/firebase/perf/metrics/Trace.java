// Stand-in for com.google.firebase.perf.metrics.Trace (Firebase Performance, which no registry serves): a named
// trace whose start and stop (with the time between) go to android.util.Log, and nothing more.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {
    private static final String TAG = "FirebasePerformance";
    private final String name;
    private long startMillis = -1;

    private Trace(String name) {
        this.name = name;
    }

    public static Trace create(String name) {
        return new Trace(name);
    }

    public String getName() {
        return name;
    }

    public void start() {
        startMillis = SystemClock.elapsedRealtime();
        Log.d(TAG, "Trace " + name + " started");
    }

    public void stop() {
        if (startMillis < 0) {
            Log.w(TAG, "Trace " + name + " has not been started so unable to be stopped!");
            return;
        }
        Log.d(TAG, "Trace " + name + " stopped after " + (SystemClock.elapsedRealtime() - startMillis) + " ms");
        startMillis = -1;
    }
}
