/*
 * Loading-dialog listener that settles a pending custom ad offer. onShow logs a positive event and
 * onHide a negative one, each choosing the event name from the activity's pendingAdType. Both then
 * reset pendingAdType to NONE and report to the callback. The callback always gets TRUE first, and
 * TRUE as the second value for onShow or FALSE for onHide.
 */
package com.britetec.presentation.view.activities;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel;

import kotlin.jvm.functions.Function2;

import app.questions2.AdChoiceResultCallback;
import app.questions2.ToggleHandler;

import app.base.LoadingDialogFragment;

import kotlin.Pair;
import kotlin.Unit;

public final class ContainerActivityAdChoiceListener implements LoadingDialogFragment.LoadingDialogListener {

    public final ContainerActivity activity;
    /**
     * Both constructors store their own callback type here, so each must be usable as a Function2
     * of two booleans.
     */
    public final Function2<Boolean, Boolean, Unit> callback;

    public ContainerActivityAdChoiceListener(ContainerActivity activity, AdChoiceResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    // ScreenClickDispatcher passes the quiz rewards page's ToggleHandler
    public ContainerActivityAdChoiceListener(ContainerActivity activity, ToggleHandler callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onShow() {
        int i = ContainerActivity.REQUEST_CODE;
        ContainerActivity activity = this.activity;
        ContainerActivityViewModel viewModel = activity.getViewModel();
        AnalyticsEvent analyticsEvent = AnalyticsEvent.CUSTOM;
        // the event name depends on which ad offer is pending
        int ordinal = activity.pendingAdType.ordinal();
        // Only ordinal 2 selects the starter event name; ordinal 1, 0 or any other selects the
        // pack name.
        String str = ordinal != 1 && ordinal == 2 ? "custom_ad_starter_positive" : "custom_ad_pack_positive";
        BaseViewModel.logEvent(viewModel, false, analyticsEvent, str, null, null, "container_activity", null, null, new Pair[0], 217);
        // The reset comes before the callback, so anything the callback triggers sees no pending
        // offer.
        activity.pendingAdType = ContainerActivity.AdType.NONE;
        this.callback.invoke(Boolean.TRUE, Boolean.TRUE);
    }

    @Override
    public final void onHide() {
        int i = ContainerActivity.REQUEST_CODE;
        ContainerActivity activity = this.activity;
        ContainerActivityViewModel viewModel = activity.getViewModel();
        AnalyticsEvent analyticsEvent = AnalyticsEvent.CUSTOM;
        int ordinal = activity.pendingAdType.ordinal();
        // Same ordinal rule as onShow, with the negative event names.
        String str = ordinal != 1 && ordinal == 2 ? "custom_ad_starter_negative" : "custom_ad_pack_negative";
        BaseViewModel.logEvent(viewModel, false, analyticsEvent, str, null, null, "container_activity", null, null, new Pair[0], 217);
        activity.pendingAdType = ContainerActivity.AdType.NONE;
        // The FALSE second value is what tells the callback the dialog was hidden rather than
        // shown.
        this.callback.invoke(Boolean.TRUE, Boolean.FALSE);
    }
}
