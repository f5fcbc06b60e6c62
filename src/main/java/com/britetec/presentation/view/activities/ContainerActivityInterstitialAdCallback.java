/*
 * Load callback for an interstitial ad. A successful load stores the ad in the activity's
 * interstitialAd field. A failed load logs a message and sets pendingAdType to PACK while the
 * activity's packCounter is below the remote config custom ad quantity.
 */
package com.britetec.presentation.view.activities;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class ContainerActivityInterstitialAdCallback extends InterstitialAdLoadCallback {

    public final ContainerActivity activity;

    public ContainerActivityInterstitialAdCallback(ContainerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        this.activity.interstitialAd = (InterstitialAd) interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        int i = ContainerActivity.REQUEST_CODE;
        ContainerActivity activity = this.activity;
        activity.getViewModel().logMessage("onAdFailedToLoad");
        // With a quantity of 3, a packCounter of 2 sets PACK, while 3 or more leaves pendingAdType
        // unchanged.
        if (activity.packCounter < activity.getViewModel().remoteConfigService.getCustomAdQuantity()) {
            activity.pendingAdType = ContainerActivity.AdType.PACK;
        }
    }
}
