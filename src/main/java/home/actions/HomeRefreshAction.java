/*
 * Zero-argument callback that resets the booster through the home view model.
 * BoosterResetConfirmAction passes it to loadHome after the user confirms.
 */
package home.actions;

import com.britetec.presentation.view.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeRefreshAction extends Lambda implements Function0 {
    public final HomeFragment this$0;

    public HomeRefreshAction(HomeFragment $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        this.this$0.getViewModel().resetBooster();
        return Unit.INSTANCE;
    }
}
