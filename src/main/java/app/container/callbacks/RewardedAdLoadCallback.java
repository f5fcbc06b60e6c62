package app.container.callbacks;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.activities.ContainerActivity;

import ads.LoadAdError;
import core.AnalyticsParam;
import core.Unit;
import functions.Function0;
import functions.Function1;
import rewarded.RewardedAd;
import rewarded.RewardedLoadCallback;

public final class RewardedAdLoadCallback extends RewardedLoadCallback {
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
        activity.getViewModel().log("onAdFailedToLoad : " + adError.message);
        BaseViewModel.trackEvent(activity.getViewModel(), false, AnalyticsEvent.CUSTOM, "video_auto_failed_load", null, null,
                "container_activity", null, null, new AnalyticsParam[0], 217);

        Boolean retry = adError.code == 3;

        this.resultCallback.invoke(retry);
    }

    @Override
    public final void onAdLoaded(Object rewardedAd) {
        RewardedAd ad = (RewardedAd) rewardedAd;
        ContainerActivity activity = this.activity;
        ad.setFullScreenContentCallback(new RewardedAdFullScreenCallback(activity, this.resultCallback, this.showCallback));
        ad.show(activity, new androidx.fragment.app.f_2(4, activity, this.rewardCallback));
    }
}
