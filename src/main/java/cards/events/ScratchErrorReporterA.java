/*
 * Handles an AppException for the held CardScratchViewModel: it reports the error through the view
 * model's error reporter, then posts a ScratchErrorEvent wrapped in an events.Event to
 * rewardsLiveData with postValue.
 */
package cards.events;

import com.britetec.presentation.viewmodel.cards.CardScratchViewModel;
import error.AppException;
import events.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScratchErrorReporterA extends Lambda implements Function1 {
    public final CardScratchViewModel $tmp0;

    public ScratchErrorReporterA(CardScratchViewModel cardScratchViewModel) {
        super(1);
        this.$tmp0 = cardScratchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        AppException exception = (AppException) obj;
        // A null error throws before the report, so neither side effect happens.
        Intrinsics.checkNotNullParameter(exception, "e");
        this.$tmp0.errorReporter().report(exception);
        this.$tmp0.rewardsLiveData.postValue(new Event<>(new ScratchErrorEvent(exception)));
        return Unit.INSTANCE;
    }
}
