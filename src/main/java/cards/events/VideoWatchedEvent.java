/*
 * Event holding one non-null Card for the cards screen, with equality, hashing and toString taken
 * from that card.
 */
package cards.events;

import com.britetec.presentation.viewmodel.cards.Card;
import kotlin.jvm.internal.Intrinsics;

public final class VideoWatchedEvent extends CardsEvent {

    public final Card card;

    public VideoWatchedEvent(Card card) {
        Intrinsics.checkNotNullParameter(card, "card");
        this.card = card;
    }

    /**
     * Cards are matched by reference, so events wrapping equal but separate Card objects differ;
     * identical cards share a hash, keeping hashCode consistent.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof VideoWatchedEvent) && this.card == ((VideoWatchedEvent) obj).card);
    }

    @Override
    public int hashCode() {
        return this.card.hashCode();
    }

    @Override
    public String toString() {
        return "CardsVideoWatched(card=" + this.card + ")";
    }
}
