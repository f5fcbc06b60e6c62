/*
 * Starts a background watch-video job for the card carried by a cards event, as a no-argument
 * function object. On invoke it takes the card from the held event and launches a WatchVideoJob in
 * the view model's coroutine scope on the IO dispatcher. A CoroutineErrorHandler built around a
 * VideoErrorReporter goes into the same coroutine context.
 */
package app.cards;

import com.britetec.presentation.view.cards.CardsFragment;
import com.britetec.presentation.viewmodel.cards.Card;
import com.britetec.presentation.viewmodel.cards.CardsViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.cardsmodel.VideoErrorReporter;
import cards.events.CardsEvent;
import cards.events.WatchVideoEvent;
import app.cardsmodel.WatchVideoJob;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.ui.animation.CoroutineErrorHandler;
import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class CardActionRunner extends Lambda implements Function0 {
    public final CardsEvent $cardWrapper;
    public final CardsFragment fragment;

    public CardActionRunner(CardsFragment cardsFragment, CardsEvent cardsEvent) {
        super(0);
        this.fragment = cardsFragment;
        this.$cardWrapper = cardsEvent;
    }

    @Override
    public final Object invoke() {
        int defaultIndex = CardsFragment.DEFAULT_INDEX;
        CardsViewModel viewModel = this.fragment.getViewModel();
        // The event must be a WatchVideoEvent, or this cast throws a ClassCastException before
        // anything is launched.
        Card card = ((WatchVideoEvent) this.$cardWrapper).card;
        // viewModelScope is cancelled when the view model is cleared, which also cancels the job.
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        VideoErrorReporter errorReporter = new VideoErrorReporter(viewModel);
        WatchVideoJob job = new WatchVideoJob(viewModel, card, null);
        CoroutineErrorHandler errorHandler = new CoroutineErrorHandler(errorReporter);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // plus merges the IO dispatcher and the error handler into one context. launch returns at
        // once without waiting for the job.
        BuildersKt.launch(scope, dispatcher.plus(errorHandler), CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
