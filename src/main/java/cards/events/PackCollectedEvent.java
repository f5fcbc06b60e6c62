/*
 * Event holding one non-null Card for the cards screen; equality, hashing and toString all come
 * from that card.
 */
package cards.events;

import com.britetec.presentation.viewmodel.cards.Card;
import kotlin.jvm.internal.Intrinsics;

public final class PackCollectedEvent extends CardsEvent {

    public final Card card;

    public PackCollectedEvent(Card card) {
        Intrinsics.checkNotNullParameter(card, "card");
        this.card = card;
    }

    /**
     * Matched by Card reference, so events wrapping distinct but equal cards compare unequal.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof PackCollectedEvent) && this.card == ((PackCollectedEvent) obj).card);
    }

    @Override
    public int hashCode() {
        return this.card.hashCode();
    }

    @Override
    public String toString() {
        return "CardPackCollected(card=" + this.card + ")";
    }
}
