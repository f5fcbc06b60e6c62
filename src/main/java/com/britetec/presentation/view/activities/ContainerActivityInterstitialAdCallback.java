package com.britetec.presentation.view.activities;

import mj.Intrinsics;

import n6.LoadAdError;

import y6.InterstitialAd;
import y6.InterstitialAdLoadCallback;

public final class ContainerActivityInterstitialAdCallback extends InterstitialAdLoadCallback {

    public final ContainerActivity activity;

    public ContainerActivityInterstitialAdCallback(ContainerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        this.activity.interstitialAd = (InterstitialAd) interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        int i = ContainerActivity.REQUEST_CODE;
        ContainerActivity activity = this.activity;
        activity.getViewModel().logMessage("onAdFailedToLoad");
        if (activity.adRetryCount < activity.getViewModel().remoteConfigService.getCustomAdQuantity()) {
            activity.pendingAdType = ContainerActivity.AdType.PACK;
        }
    }
}
