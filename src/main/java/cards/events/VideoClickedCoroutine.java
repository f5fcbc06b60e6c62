/*
 * Coroutine body that posts a WatchVideoEvent for one captured Card to a CardsViewModel's
 * mutableCards, wrapped in an events.Event. Each run through invoke creates a fresh copy holding
 * the same view model and card, then runs its body, which rethrows a failed resume result before
 * posting.
 */
package cards.events;

import com.britetec.presentation.viewmodel.cards.Card;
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

@DebugMetadata(c = "com.britetec.presentation.viewmodel.cards.CardsViewModel$videoClicked$2", f = "CardsViewModel.kt", l = {}, m = "invokeSuspend")
public final class VideoClickedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Not checked here; a null card makes the WatchVideoEvent constructor throw when the body
    // runs, so nothing is posted.
    public final Card $card;
    public final CardsViewModel this$0;

    public VideoClickedCoroutine(CardsViewModel cardsViewModel, Card card, Continuation<? super VideoClickedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = cardsViewModel;
        this.$card = card;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VideoClickedCoroutine(this.this$0, this.$card, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope cast only checks the argument's type; create does not keep it.
        return ((VideoClickedCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A new Event and WatchVideoEvent are built on each run and sent with postValue, unlike
        // the setValue in SendEventCoroutine.
        this.this$0.mutableCards.postValue(new Event<>(new WatchVideoEvent(this.$card)));
        return Unit.INSTANCE;
    }
}
