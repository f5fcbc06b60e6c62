package com.britetec.presentation.view.activities;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel;

import a2.Strings;

import f7.RewardedAd;
import f7.RewardedAdLoadCallback;

import i6.RewardListener;

import lj.Function0;
import lj.Function1;

import mj.Intrinsics;

import n6.LoadAdError;

import zi.Pair;
import zi.Unit;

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
    public final void onAdLoaded(Object rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");

        RewardedAd loadedAd = (RewardedAd) rewardedAd;
        ContainerActivity activity = this.activity;
        ContainerActivity.ContainerSource placement = this.adPlacement;
        loadedAd.setFullScreenContentCallback(new ContainerActivityFullScreenCallback(activity, placement, onResult, onDismissed));
        loadedAd.show(activity, new RewardListener(activity, placement, onRewarded));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");

        int i = ContainerActivity.REQUEST_CODE;
        ContainerActivity activity = this.activity;
        activity.getViewModel().logMessage("onAdFailedToLoad : " + adError.message);
        ContainerActivityViewModel viewModel = activity.getViewModel();
        AnalyticsEvent analyticsEvent = AnalyticsEvent.CUSTOM;
        BaseViewModel.logEvent(viewModel, false, analyticsEvent, Strings.concat("video_failed_load_", this.adPlacement.value), null, null, "container_activity", null, null, new Pair[0], 217);
        this.onResult.invoke(Boolean.valueOf(adError.code == 3));
    }
}
