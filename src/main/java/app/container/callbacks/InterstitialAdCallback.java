/*
 * Turns AdMob full-screen events for an interstitial ad into one two-Boolean callback supplied as
 * a ToggleHandler. Dismissal reports (true, false), failure to show logs and reports (false,
 * false), and showing reports nothing.
 */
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

    /**
     * The ToggleHandler is stored as the Function2 that receives both flags.
     */
    public InterstitialAdCallback(ContainerActivity activity, ToggleHandler toggleHandler) {
        super();
        this.resultCallback = toggleHandler;
        this.activity = activity;
    }

    public final void onAdDismissed() {
        Boolean yes = Boolean.TRUE;
        Boolean no = Boolean.FALSE;
        this.resultCallback.invoke(yes, no);
    }

    /**
     * Only a fixed text is logged; the AdError's code and message are not passed on.
     */
    public final void onAdFailedToShow(AdError adError) {
        this.activity.getViewModel().log("onAdFailedToShowFullScreenContent");
        Boolean no = Boolean.FALSE;
        this.resultCallback.invoke(no, no);
    }

    /**
     * No flags are reported when the ad appears, because the callback fires only on dismissal or
     * failure.
     */
    public final void onAdShown() {
    }

    // The real callback methods of the AdMob SDK, under which the methods above run
    @Override
    public final void onAdDismissedFullScreenContent() {
        onAdDismissed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdFailedToShow(adError);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        onAdShown();
    }
}
