package home.actions;

import com.britetec.presentation.view.home.HomeFragment;

import core.Unit;
import functions.Function0;
import runtime.FunctionLambda;

public final class BannerDismissAction extends FunctionLambda implements Function0 {
    public final HomeFragment this$0;

    public BannerDismissAction(HomeFragment $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        this.this$0.getContainerActivity().openPaywall();
        return Unit.INSTANCE;
    }
}
