/*
 * Event holding one non-null Card for observers of the cards screen; the constructor throws on a
 * null card, and equality, hashing and toString all come from that card.
 */
package cards.events;

import com.britetec.presentation.viewmodel.cards.Card;
import kotlin.jvm.internal.Intrinsics;

public final class CardBoughtEvent extends CardsEvent {

    public final Card card;

    public CardBoughtEvent(Card card) {
        Intrinsics.checkNotNullParameter(card, "card");
        this.card = card;
    }

    /**
     * Cards are matched by reference, not equals, so events built from equal but distinct Card
     * objects are unequal; hashCode stays consistent because one object has one hash.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof CardBoughtEvent) && this.card == ((CardBoughtEvent) obj).card);
    }

    @Override
    public int hashCode() {
        return this.card.hashCode();
    }

    @Override
    public String toString() {
        return "CardsCardBought(card=" + this.card + ")";
    }
}
