/*
 * Action of the OK button in the booster reset dialog. It calls loadHome with false, the BOOSTER
 * source and a HomeRefreshAction, whose invoke resets the booster through the view model.
 */
package home.actions;

import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BoosterResetConfirmAction extends Lambda implements Function0 {
    public final HomeFragment this$0;

    public BoosterResetConfirmAction(HomeFragment $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        HomeFragment.loadHome(this.this$0, false, ContainerActivity.ContainerSource.BOOSTER, new HomeRefreshAction(this.this$0));
        return Unit.INSTANCE;
    }
}
