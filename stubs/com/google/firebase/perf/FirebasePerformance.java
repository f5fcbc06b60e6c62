// Stand-in for com.google.firebase.perf.FirebasePerformance (Firebase Performance, which no registry serves): it
// makes traces, which log their start and stop with android.util.Log, and nothing more.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String traceName) {
        return Trace.create(traceName);
    }
}
