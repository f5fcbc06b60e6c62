/*
 * Observer callback for the premium flag. It hides the fragment's loading dialog and passes the
 * boolean on to the container activity's updatePremium.
 */
package home.actions;

import com.britetec.presentation.view.home.HomeFragment;

import app.base.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PremiumStateAction extends Lambda implements Function1 {
    public final HomeFragment this$0;

    public PremiumStateAction(HomeFragment $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing here throws NullPointerException if a null value is delivered.
        boolean it = (Boolean) obj;
        BaseFragment fragment = this.this$0;
        fragment.hideLoadingDialog();
        fragment.getContainerActivity().updatePremium(it);
        return Unit.INSTANCE;
    }
}
