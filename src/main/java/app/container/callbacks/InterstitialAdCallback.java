package app.container.callbacks;

import com.britetec.presentation.view.activities.ContainerActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.questions2.ToggleHandler;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final Function2<Boolean, Boolean, Unit> resultCallback;
    public final ContainerActivity activity;

    public InterstitialAdCallback(ContainerActivity activity, ToggleHandler toggleHandler) {
        super();
        this.resultCallback = toggleHandler;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Boolean yes = Boolean.TRUE;
        Boolean no = Boolean.FALSE;
        this.resultCallback.invoke(yes, no);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.activity.getViewModel().log("onAdFailedToShowFullScreenContent");
        Boolean no = Boolean.FALSE;
        this.resultCallback.invoke(no, no);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
