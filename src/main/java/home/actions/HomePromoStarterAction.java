package home.actions;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.home.HomeFragment;

import core.AnalyticsParam;
import core.Unit;
import functions.Function0;
import runtime.FunctionLambda;

public final class HomePromoStarterAction extends FunctionLambda implements Function0 {
    public final HomeFragment this$0;

    public HomePromoStarterAction(HomeFragment $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        BaseViewModel.logEvent$default(this.this$0.getViewModel(), false, AnalyticsEvent.CUSTOM, "home_promo_starter", null, null, "home", null, null, new AnalyticsParam[0], 217);
        this.this$0.getContainerActivity().openPaywall();
        return Unit.INSTANCE;
    }
}
