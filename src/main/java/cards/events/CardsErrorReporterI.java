/*
 * Takes an AppException for the held CardsViewModel, reports it, then gives a CardsErrorEvent
 * wrapped in an events.Event to the view model's static postCardsResult helper instead of writing
 * mutableCards directly.
 */
package cards.events;

import com.britetec.presentation.viewmodel.cards.CardsViewModel;
import error.AppException;
import events.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsErrorReporterI extends Lambda implements Function1 {
    public final CardsViewModel $tmp0;

    public CardsErrorReporterI(CardsViewModel cardsViewModel) {
        super(1);
        this.$tmp0 = cardsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        AppException exception = (AppException) obj;
        // A null argument throws here, so nothing is reported or published for it.
        Intrinsics.checkNotNullParameter(exception, "e");
        this.$tmp0.errorReporter().report(exception);
        CardsViewModel.postCardsResult(this.$tmp0, new Event<>(new CardsErrorEvent(exception)));
        return Unit.INSTANCE;
    }
}
