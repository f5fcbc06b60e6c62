/*
 * Cards-screen event wrapping a single non-null Card; the constructor throws on null, and
 * equality, hashing and text all derive from the card.
 */
package cards.events;

import com.britetec.presentation.viewmodel.cards.Card;
import kotlin.jvm.internal.Intrinsics;

public final class WatchVideoEvent extends CardsEvent {

    public final Card card;

    public WatchVideoEvent(Card card) {
        Intrinsics.checkNotNullParameter(card, "card");
        this.card = card;
    }

    /**
     * Equality is by Card reference, so two events built from distinct but equal cards do not
     * match, while hashCode stays consistent with it.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof WatchVideoEvent) && this.card == ((WatchVideoEvent) obj).card);
    }

    @Override
    public int hashCode() {
        return this.card.hashCode();
    }

    @Override
    public String toString() {
        return "CardsWatchVideo(card=" + this.card + ")";
    }
}
