/*
 * Tells the home view model that a video was watched, using the event's lesson and chosen stars.
 * EnergyDialogRetryAction creates it as its loadHome callback.
 */
package home.actions;

import com.britetec.presentation.view.home.HomeFragment;

import app.home.HomeEvent;
import app.home.HomeNotEnoughEnergy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnergyUpdateRetryAction extends Lambda implements Function0 {
    public final HomeFragment this$0;
    public final HomeEvent $item;

    public EnergyUpdateRetryAction(HomeFragment $receiver, HomeEvent item) {
        super(0);
        this.this$0 = $receiver;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        // Both the lessonId and the choosedStars come from a cast to HomeNotEnoughEnergy, so any
        // other event type throws here.
        this.this$0.getViewModel().videoWatched(((HomeNotEnoughEnergy) this.$item).lessonId, ((HomeNotEnoughEnergy) this.$item).choosedStars);
        return Unit.INSTANCE;
    }
}
