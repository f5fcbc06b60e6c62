// Part of the AdMob stand-in (play-services-ads, which no registry serves; not a class of the real SDK): the
// behaviour shared by the stand-in ads. A load succeeds; its callback comes from the main looper, as the real
// SDK's does. A shown ad reports shown, then (rewarded) the reward, then dismissed, also from the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class StandInAds {
    /** Set by a test: interstitial loads fail with no fill (code 3), as the real SDK's do when it has no ad. */
    public static volatile boolean noFill;

    private StandInAds() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void log(String message) {
        Log.i("Ads", message);
    }
}
