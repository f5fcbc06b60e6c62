// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (Firebase Performance, which no registry
// serves): the connection is returned as it is, not measured.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
