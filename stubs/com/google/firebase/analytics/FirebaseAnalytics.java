// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics, which no registry serves): the
// events and user properties it is given go to android.util.Log, and nothing more.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
    }

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored here, unlike in Firebase Analytics, which reads it.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "Event " + name + (params != null ? " " + params : ""));
    }

    public void setUserProperty(String name, String value) {
        Log.i(TAG, "User property " + name + " = " + value);
    }

    public void setUserId(String id) {
        Log.i(TAG, "User id: " + id);
    }
}
