/*
 * Flushes the view model's pending card once loading ends. It wraps currentCard in a
 * CardsCollectedState inside an Event and posts it to mutableCards.
 */
package app.cards;

import com.britetec.presentation.view.cards.CardsFragment;
import com.britetec.presentation.viewmodel.cards.Card;
import com.britetec.presentation.viewmodel.cards.CardsViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import events.Event;
import cards.events.CardsCollectedState;

import kotlin.Unit;

// Hides the loading dialog, then publishes the pending card, if any.
public final class PendingCardEmitter extends Lambda implements Function0 {
    public final CardsFragment fragment;

    public PendingCardEmitter(CardsFragment cardsFragment) {
        super(0);
        this.fragment = cardsFragment;
    }

    @Override
    public final Object invoke() {
        CardsFragment cardsFragment = this.fragment;
        cardsFragment.hideLoadingDialog();
        CardsViewModel viewModel = cardsFragment.getViewModel();
        Card card = viewModel.currentCard;
        if (card != null) {
            // postValue can be called from any thread. If several posts happen before the main
            // thread runs, observers get only the last one.
            viewModel.mutableCards.postValue(new Event<>(new CardsCollectedState(card)));
            // Clearing after posting keeps a second invoke from posting the same card again.
            viewModel.currentCard = null;
        }
        return Unit.INSTANCE;
    }
}
