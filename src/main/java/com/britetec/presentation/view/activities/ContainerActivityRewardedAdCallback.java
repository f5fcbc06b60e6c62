/*
 * Load callback for a rewarded ad that shows the ad as soon as it loads. On success it attaches a
 * ContainerActivityFullScreenCallback carrying the same placement, onResult and onDismissed, then
 * shows the ad on the activity with a RewardListener holding onRewarded. On failure it logs the
 * error message and a failed-load event for the placement, then calls onResult with whether the
 * error code is 3. Between them, the two callbacks route every outcome to one of the three caller
 * functions.
 */
package com.britetec.presentation.view.activities;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import i6.RewardListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;

import kotlin.Pair;
import kotlin.Unit;

public final class ContainerActivityRewardedAdCallback extends RewardedAdLoadCallback {

    public final ContainerActivity activity;
    public final ContainerActivity.ContainerSource adPlacement;
    public final Function1<Boolean, Unit> onResult;
    public final Function0<Unit> onDismissed;
    public final Function0<Unit> onRewarded;

    public ContainerActivityRewardedAdCallback(ContainerActivity activity,
                                               ContainerActivity.ContainerSource adPlacement,
                                               Function1<? super Boolean, Unit> onResult,
                                               Function0<Unit> onDismissed,
                                               Function0<Unit> onRewarded) {
        super();
        this.activity = activity;
        this.adPlacement = adPlacement;
        this.onResult = (Function1<Boolean, Unit>) onResult;
        this.onDismissed = onDismissed;
        this.onRewarded = onRewarded;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");

        RewardedAd loadedAd = (RewardedAd) rewardedAd;
        ContainerActivity activity = this.activity;
        ContainerActivity.ContainerSource placement = this.adPlacement;
        // The content callback is attached before show, so dismissal or show-failure events during
        // display reach it.
        loadedAd.setFullScreenContentCallback(new ContainerActivityFullScreenCallback(activity, placement, onResult, onDismissed));
        // The activity is both the host for showing and the context given to RewardListener, along
        // with the same placement and onRewarded.
        loadedAd.show(activity, new RewardListener(activity, placement, onRewarded));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");

        int i = ContainerActivity.REQUEST_CODE;
        ContainerActivity activity = this.activity;
        activity.getViewModel().logMessage("onAdFailedToLoad : " + adError.getMessage());
        ContainerActivityViewModel viewModel = activity.getViewModel();
        AnalyticsEvent analyticsEvent = AnalyticsEvent.CUSTOM;
        viewModel.logEvent(false, analyticsEvent, "video_failed_load_" + this.adPlacement.value, null, null, "container_activity", null, null);
        // Same rule as a failure to show: code 3 gives true and any other code, such as 0, gives
        // false.
        this.onResult.invoke(Boolean.valueOf(adError.getCode() == 3));
    }
}
