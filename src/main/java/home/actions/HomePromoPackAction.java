/*
 * Tap handler for the home promo pack. It logs a custom analytics event named home_promo_pack for
 * the home screen, then opens the paywall through the container activity. The event is logged
 * before the paywall opens.
 */
package home.actions;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomePromoPackAction extends Lambda implements Function0 {
    public final HomeFragment this$0;

    public HomePromoPackAction(HomeFragment $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        this.this$0.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "home_promo_pack", null, null, "home", null, null);
        this.this$0.getContainerActivity().openPaywall();
        return Unit.INSTANCE;
    }
}
