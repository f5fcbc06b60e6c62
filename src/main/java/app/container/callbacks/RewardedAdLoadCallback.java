/*
 * Loads a rewarded ad and shows it at once. On success the ad gets a full-screen callback and a
 * reward listener and is shown. On failure the error is logged, tracked as video_auto_failed_load
 * and reported through the result callback.
 */
package app.container.callbacks;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.activities.ContainerActivity;

import com.google.android.gms.ads.LoadAdError;
import i6.RewardListener;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdLoadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    public final ContainerActivity activity;
    public final Function1<Boolean, Unit> resultCallback;
    public final Function0<Unit> showCallback;
    public final Function0<Unit> rewardCallback;

    public RewardedAdLoadCallback(ContainerActivity activity, Function1<? super Boolean, Unit> resultCallback, Function0<Unit> showCallback, Function0<Unit> rewardCallback) {
        super();
        this.activity = activity;
        this.resultCallback = (Function1<Boolean, Unit>) resultCallback;
        this.showCallback = showCallback;
        this.rewardCallback = rewardCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        ContainerActivity activity = this.activity;
        activity.getViewModel().log("onAdFailedToLoad : " + adError.getMessage());
        BaseViewModel.trackEvent(activity.getViewModel(), false, AnalyticsEvent.CUSTOM, "video_auto_failed_load", null, null,
                "container_activity", null, null, new Pair[0], 217);

        // The value is true only for error code 3; any other code, such as 0, passes false.
        Boolean retry = adError.getCode() == 3;

        this.resultCallback.invoke(retry);
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        RewardedAd ad = (RewardedAd) rewardedAd;
        ContainerActivity activity = this.activity;
        // The show callback becomes the full-screen callback's dismiss callback, and the result
        // callback is shared, so show failures reach it just as load failures do.
        ad.setFullScreenContentCallback(new RewardedAdFullScreenCallback(activity, this.resultCallback, this.showCallback));
        // The full-screen callback is set before show so this showing's events are received; the
        // reward callback is handed to RewardListener.
        ad.show(activity, new RewardListener(activity, null, this.rewardCallback));
    }
}
