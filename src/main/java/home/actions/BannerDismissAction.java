/*
 * Zero-argument callback bound to a home fragment. When invoked, it asks that fragment's container
 * activity to open the paywall, then returns Unit so it can stand wherever a Kotlin Function0 is
 * expected.
 */
package home.actions;

import com.britetec.presentation.view.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment this$0;

    public BannerDismissAction(HomeFragment $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Unit invoke() {
        this.this$0.getContainerActivity().openPaywall();
        return Unit.INSTANCE;
    }
}
