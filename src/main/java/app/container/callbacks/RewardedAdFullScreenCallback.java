package app.container.callbacks;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.activities.ContainerActivity;

import ads.AdError;
import ads.FullScreenCallback;
import core.AnalyticsParam;
import core.Unit;
import functions.Function0;
import functions.Function1;

public final class RewardedAdFullScreenCallback extends FullScreenCallback {
    public final ContainerActivity activity;
    public final Function1<Boolean, Unit> resultCallback;
    public final Function0<Unit> dismissCallback;

    public RewardedAdFullScreenCallback(ContainerActivity activity, Function1<? super Boolean, Unit> resultCallback, Function0<Unit> dismissCallback) {
        super();
        this.activity = activity;
        this.resultCallback = (Function1<Boolean, Unit>) resultCallback;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final void onAdDismissed() {
        BaseViewModel.trackEvent(activity.getViewModel(), false, AnalyticsEvent.CUSTOM, "video_auto_dismissed", null, null,
                "container_activity", null, null, new AnalyticsParam[0], 217);

        this.dismissCallback.invoke();
    }

    @Override
    public final void onAdFailedToShow(AdError error) {
        ContainerActivity activity = this.activity;
        activity.getViewModel().log("onAdFailedToShowFullScreenContent : " + error.message);
        BaseViewModel.trackEvent(activity.getViewModel(), false, AnalyticsEvent.CUSTOM, "video_auto_failed_show_full_screen", null, null,
                "container_activity", null, null, new AnalyticsParam[0], 217);

        Boolean retry = error.code == 3;

        this.resultCallback.invoke(retry);
    }

    @Override
    public final void onAdShown() {
    }
}
