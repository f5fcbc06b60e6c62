// Stand-in for com.google.android.gms.ads.MobileAds (play-services-ads, which no registry serves): the start-up
// call, which only notes that the SDK is initialized.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        Log.i("MobileAds", "Mobile Ads SDK initialized");
    }
}
