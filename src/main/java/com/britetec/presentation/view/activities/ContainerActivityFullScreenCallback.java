package com.britetec.presentation.view.activities;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel;

import a2.Strings;

import lj.Function0;
import lj.Function1;

import n6.AdError;
import n6.FullScreenContentCallback;

import zi.Pair;
import zi.Unit;

public final class ContainerActivityFullScreenCallback extends FullScreenContentCallback {

    public final ContainerActivity activity;
    public final ContainerActivity.ContainerSource adPlacement;
    public final Function1<Boolean, Unit> onResult;
    public final Function0<Unit> onDismissed;

    public ContainerActivityFullScreenCallback(ContainerActivity activity, ContainerActivity.ContainerSource adPlacement, Function1<? super Boolean, Unit> onResult, Function0<Unit> onDismissed) {
        super();
        this.activity = activity;
        this.adPlacement = adPlacement;
        this.onResult = (Function1<Boolean, Unit>) onResult;
        this.onDismissed = onDismissed;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int i = ContainerActivity.REQUEST_CODE;
        ContainerActivity activity = this.activity;
        ContainerActivityViewModel viewModel = activity.getViewModel();
        AnalyticsEvent analyticsEvent = AnalyticsEvent.CUSTOM;
        BaseViewModel.logEvent(viewModel, false, analyticsEvent, Strings.concat("video_dismissed_", this.adPlacement.value), null, null, "container_activity", null, null, new Pair[0], 217);
        this.onDismissed.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int i = ContainerActivity.REQUEST_CODE;
        ContainerActivity activity = this.activity;
        activity.getViewModel().logMessage("onAdFailedToShowFullScreenContent : " + adError.message);
        ContainerActivityViewModel viewModel = activity.getViewModel();
        AnalyticsEvent analyticsEvent = AnalyticsEvent.CUSTOM;
        BaseViewModel.logEvent(viewModel, false, analyticsEvent, Strings.concat("video_failed_show_full_screen_", this.adPlacement.value), null, null, "container_activity", null, null, new Pair[0], 217);
        this.onResult.invoke(Boolean.valueOf(adError.code == 3));
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
