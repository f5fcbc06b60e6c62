package cards.events;

import com.britetec.presentation.viewmodel.cards.Card;

/** A card was collected (its group pulses). */
public final class CardsCollectedState extends CardsEvent {
    public final Card card;

    public CardsCollectedState(Card card) {
        this.card = card;
    }
}
