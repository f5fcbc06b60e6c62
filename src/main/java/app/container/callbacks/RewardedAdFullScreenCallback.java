/*
 * Handles AdMob full-screen events for a rewarded ad on the container screen. Dismissal records a
 * video_auto_dismissed analytics event and then runs the dismiss callback. Failure to show logs
 * the error message, records video_auto_failed_show_full_screen and passes a Boolean to the result
 * callback. Showing does nothing.
 */
package app.container.callbacks;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.activities.ContainerActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RewardedAdFullScreenCallback extends FullScreenContentCallback {
    public final ContainerActivity activity;
    public final Function1<Boolean, Unit> resultCallback;
    public final Function0<Unit> dismissCallback;

    /**
     * An unchecked cast narrows the result callback so it can be stored as a Function1 of Boolean.
     */
    public RewardedAdFullScreenCallback(ContainerActivity activity, Function1<? super Boolean, Unit> resultCallback, Function0<Unit> dismissCallback) {
        super();
        this.activity = activity;
        this.resultCallback = (Function1<Boolean, Unit>) resultCallback;
        this.dismissCallback = dismissCallback;
    }

    public final void onAdDismissed() {
        BaseViewModel.trackEvent(activity.getViewModel(), false, AnalyticsEvent.CUSTOM, "video_auto_dismissed", null, null,
                "container_activity", null, null, new Pair[0], 217);

        // This runs after the event is tracked; RewardedAdLoadCallback passes its show callback in
        // here.
        this.dismissCallback.invoke();
    }

    public final void onAdFailedToShow(AdError error) {
        ContainerActivity activity = this.activity;
        activity.getViewModel().log("onAdFailedToShowFullScreenContent : " + error.getMessage());
        BaseViewModel.trackEvent(activity.getViewModel(), false, AnalyticsEvent.CUSTOM, "video_auto_failed_show_full_screen", null, null,
                "container_activity", null, null, new Pair[0], 217);

        // The value is true only when the error code equals 3, and any other code, such as 1,
        // gives false. RewardedAdLoadCallback's load failures reach the same callback.
        Boolean retry = error.getCode() == 3;

        this.resultCallback.invoke(retry);
    }

    public final void onAdShown() {
    }

    // The real callback methods of the AdMob SDK, under which the methods above run
    @Override
    public final void onAdDismissedFullScreenContent() {
        onAdDismissed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        onAdFailedToShow(error);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        onAdShown();
    }
}
