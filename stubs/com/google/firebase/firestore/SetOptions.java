// Stand-in for com.google.firebase.firestore.SetOptions (Firebase Firestore, which no registry serves): set() that
// merges into the stored document instead of replacing it.
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
