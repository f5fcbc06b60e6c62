/*
 * Click handler for the home booster reset. The branch depends on whether the booster view holds a
 * timer: with one, the user first confirms in a dialog; without one, home is reloaded straight
 * away for the booster. Both paths end with a callback that calls resetBooster on the view model.
 */
package home.actions;

import com.britetec.flags.R;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog.DialogButtonConf;
import com.britetec.presentation.view.home.HomeFragment;

import app.ui.animation.UiHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BoosterResetClickAction extends Lambda implements Function0 {
    public final HomeFragment this$0;

    public BoosterResetClickAction(HomeFragment $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        // A running booster asks for confirmation before it is reset.
        if (this.this$0.getBinding().homeBooster.timer != null) {
            // Two buttons: an outlined cancel button with no action, and a normal OK button whose
            // action, BoosterResetConfirmAction, runs the same reload as the no-timer branch
            // below.
            UiHelpersKt.showMessageDialog(this.this$0.getContext(), this.this$0.getString(R.string.booster_reset_title), this.this$0.getString(R.string.booster_reset_subtitle), null, new DialogButtonConf[]{new DialogButtonConf(this.this$0.getString(R.string.booster_reset_cancel), ActionButtonComponent.ButtonStyle.OUTLINE, null), new DialogButtonConf(this.this$0.getString(R.string.booster_reset_ok), ActionButtonComponent.ButtonStyle.NORMAL, new BoosterResetConfirmAction(this.this$0))}, 10);
        } else {
            // With no timer there is no dialog: loadHome gets false, the BOOSTER source and a
            // BoosterOpenAction, which resets the booster when it is invoked.
            HomeFragment.loadHome(this.this$0, false, ContainerActivity.ContainerSource.BOOSTER, new BoosterOpenAction(this.this$0));
        }
        return Unit.INSTANCE;
    }
}
