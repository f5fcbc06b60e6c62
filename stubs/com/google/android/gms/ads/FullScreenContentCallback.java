// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (play-services-ads, which no registry serves):
// the events of a full-screen ad (rewarded or interstitial) once it is shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
