package app.container.callbacks;

import com.britetec.presentation.view.activities.ContainerActivity;

import ads.AdError;
import ads.FullScreenCallback;
import core.Unit;
import functions.Function2;
import app.questions2.ToggleHandler;

public final class InterstitialAdCallback extends FullScreenCallback {
    public final Function2<Boolean, Boolean, Unit> resultCallback;
    public final ContainerActivity activity;

    public InterstitialAdCallback(ContainerActivity activity, ToggleHandler toggleHandler) {
        super();
        this.resultCallback = toggleHandler;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissed() {
        Boolean yes = Boolean.TRUE;
        Boolean no = Boolean.FALSE;
        this.resultCallback.invoke(yes, no);
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        this.activity.getViewModel().log("onAdFailedToShowFullScreenContent");
        Boolean no = Boolean.FALSE;
        this.resultCallback.invoke(no, no);
    }

    @Override
    public final void onAdShown() {
    }
}
