/*
 * Full-screen content callback for a shown ad that logs analytics under the placement's value and
 * forwards the outcome to the caller's functions. On dismissal it logs a dismissed event and runs
 * onDismissed. On a failure to show it logs the error message and a failed-show event, then runs
 * onResult. Showing the ad triggers nothing.
 */
package com.britetec.presentation.view.activities;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Pair;
import kotlin.Unit;

public final class ContainerActivityFullScreenCallback extends FullScreenContentCallback {

    public final ContainerActivity activity;
    public final ContainerActivity.ContainerSource adPlacement;
    public final Function1<Boolean, Unit> onResult;
    public final Function0<Unit> onDismissed;

    public ContainerActivityFullScreenCallback(ContainerActivity activity, ContainerActivity.ContainerSource adPlacement, Function1<? super Boolean, Unit> onResult, Function0<Unit> onDismissed) {
        super();
        this.activity = activity;
        this.adPlacement = adPlacement;
        // The cast lets a function declared over a supertype of Boolean be stored and then invoked
        // with Boolean values.
        this.onResult = (Function1<Boolean, Unit>) onResult;
        this.onDismissed = onDismissed;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int i = ContainerActivity.REQUEST_CODE;
        ContainerActivity activity = this.activity;
        ContainerActivityViewModel viewModel = activity.getViewModel();
        AnalyticsEvent analyticsEvent = AnalyticsEvent.CUSTOM;
        // The event name is the dismissed prefix followed by adPlacement.value, so each placement
        // is logged separately.
        viewModel.logEvent(false, analyticsEvent, "video_dismissed_" + this.adPlacement.value, null, null, "container_activity", null, null);
        this.onDismissed.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int i = ContainerActivity.REQUEST_CODE;
        ContainerActivity activity = this.activity;
        activity.getViewModel().logMessage("onAdFailedToShowFullScreenContent : " + adError.getMessage());
        ContainerActivityViewModel viewModel = activity.getViewModel();
        AnalyticsEvent analyticsEvent = AnalyticsEvent.CUSTOM;
        viewModel.logEvent(false, analyticsEvent, "video_failed_show_full_screen_" + this.adPlacement.value, null, null, "container_activity", null, null);
        // onResult receives true only for error code 3 and false for any other code.
        this.onResult.invoke(Boolean.valueOf(adError.getCode() == 3));
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
