/*
 * Callback for the not-enough-energy event. It reloads home with the event's autoAd flag and the
 * ENERGY source, and hands over an EnergyUpdateAction that later reports the watched video.
 */
package home.actions;

import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.home.HomeFragment;

import app.home.HomeEvent;
import app.home.HomeNotEnoughEnergy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnergyDialogAction extends Lambda implements Function0 {
    public final HomeFragment this$0;
    public final HomeEvent $item;

    public EnergyDialogAction(HomeFragment $receiver, HomeEvent item) {
        super(0);
        this.this$0 = $receiver;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        HomeEvent item = this.$item;
        // The item must be a HomeNotEnoughEnergy, or this cast throws; the same item object is
        // passed on to the update action.
        HomeFragment.loadHome(this.this$0, ((HomeNotEnoughEnergy) item).autoAd, ContainerActivity.ContainerSource.ENERGY, new EnergyUpdateAction(this.this$0, item));
        return Unit.INSTANCE;
    }
}
