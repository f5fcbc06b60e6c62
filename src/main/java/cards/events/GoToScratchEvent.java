/*
 * Event pairing a non-null Card with a soundOn flag for observers of the cards screen.
 */
package cards.events;

import com.britetec.presentation.viewmodel.cards.Card;
import kotlin.jvm.internal.Intrinsics;

public final class GoToScratchEvent extends CardsEvent {

    public final Card card;
    public final boolean soundOn;

    public GoToScratchEvent(Card card, boolean soundOn) {
        Intrinsics.checkNotNullParameter(card, "card");
        this.card = card;
        this.soundOn = soundOn;
    }

    /**
     * The card is matched by reference and soundOn by value; both must agree.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoToScratchEvent)) {
            return false;
        }
        GoToScratchEvent goToScratchEvent = (GoToScratchEvent) obj;
        if (this.card != goToScratchEvent.card || this.soundOn != goToScratchEvent.soundOn) {
            return false;
        }
        return true;
    }

    /**
     * Card hash times 31 plus Boolean.hashCode, which is 1231 for true and 1237 for false; a card
     * hashing to 2 with sound on gives 62 + 1231 = 1293.
     */
    @Override
    public int hashCode() {
        return Boolean.hashCode(this.soundOn) + (this.card.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "CardsGoToScratch(card=" + this.card + ", soundOn=" + this.soundOn + ")";
    }
}
