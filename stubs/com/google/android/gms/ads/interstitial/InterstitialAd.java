// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (play-services-ads, which no registry serves):
// a load succeeds (while a test has set StandInAds.noFill, it fails with no fill); the callback comes from the main
// looper. show() reports shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

public abstract class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private final String adUnitId;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        if (StandInAds.noFill) {
            StandInAds.log("interstitial ad not loaded (no fill): " + adUnitId);
            StandInAds.post(() -> loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
            return;
        }
        StandInAds.log("interstitial ad loaded: " + adUnitId);
        InterstitialAd ad = new InterstitialAd(adUnitId) {
        };
        StandInAds.post(() -> loadCallback.onAdLoaded(ad));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * Each call replays shown, impression and dismissed with no user action. The SDK instead waits
     * for the user to close the ad, and showing the same ad a second time reports a failure to
     * show.
     */
    public void show(Activity activity) {
        StandInAds.log("interstitial ad shown: " + adUnitId);
        StandInAds.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
