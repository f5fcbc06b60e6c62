/*
 * Coroutine body that publishes a ready-made Event of a CardsEvent to a CardsViewModel's
 * mutableCards. It captures the view model and the event; invoke builds a fresh copy through
 * create and runs that copy's body at once, which rethrows a failed resume result and otherwise
 * assigns the event with setValue.
 */
package cards.events;

import com.britetec.presentation.viewmodel.cards.CardsViewModel;
import events.Event;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.britetec.presentation.viewmodel.cards.CardsViewModel$sendEvent$1", f = "CardsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Event<CardsEvent> $event;
    public final CardsViewModel this$0;

    public SendEventCoroutine(CardsViewModel cardsViewModel, Event<? extends CardsEvent> event, Continuation<? super SendEventCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = cardsViewModel;
        // The wildcard type is narrowed by an unchecked cast; the same Event object is passed on,
        // not rewrapped, so observers receive the caller's instance.
        this.$event = (Event<CardsEvent>) event;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SendEventCoroutine(this.this$0, this.$event, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument only fills the create signature; the new copy holds the same view
        // model and event as this one.
        return ((SendEventCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Assigns with setValue, whereas VideoClickedCoroutine and CardsErrorReporterB publish to
        // mutableCards with postValue.
        this.this$0.mutableCards.setValue(this.$event);
        return Unit.INSTANCE;
    }
}
