package app.container.callbacks;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.activities.ContainerActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RewardedAdFullScreenCallback extends FullScreenContentCallback {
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
    public final void onAdDismissedFullScreenContent() {
        activity.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "video_auto_dismissed", null, null,
                "container_activity", null, null);

        this.dismissCallback.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        ContainerActivity activity = this.activity;
        activity.getViewModel().log("onAdFailedToShowFullScreenContent : " + error.getMessage());
        activity.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "video_auto_failed_show_full_screen", null, null,
                "container_activity", null, null);

        Boolean retry = error.getCode() == 3;

        this.resultCallback.invoke(retry);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
