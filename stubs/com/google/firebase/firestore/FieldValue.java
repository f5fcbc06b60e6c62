// Stand-in for com.google.firebase.firestore.FieldValue (Firebase Firestore, which no registry serves): the
// server-timestamp sentinel, which the in-memory store replaces by the time of the write.
package com.google.firebase.firestore;

public abstract class FieldValue {
    static final FieldValue SERVER_TIMESTAMP = new FieldValue() {
    };

    FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
