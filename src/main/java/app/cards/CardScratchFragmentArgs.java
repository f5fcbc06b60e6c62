/*
 * Holds the navigation arguments for the card scratch screen, a Card and a sound flag, and builds
 * them from a Bundle. fromBundle treats card as optional with a default and soundOn as required.
 * equals, hashCode and toString use soundOn and card.
 */
package app.cards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.britetec.presentation.viewmodel.cards.Card;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CardScratchFragmentArgs implements NavArgs {
    public final boolean soundOn;
    // The same argument under the name CardScratchFragment reads
    public final boolean soundEnabled;
    public final Card card;

    public CardScratchFragmentArgs(Card card, boolean z) {
        Intrinsics.checkNotNullParameter(card, "card");
        this.soundOn = z;
        // soundEnabled always matches soundOn, since both come from the same constructor argument.
        this.soundEnabled = z;
        this.card = card;
    }

    public static final CardScratchFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading, so a Parcelable or Serializable Card stored in
        // the bundle can be resolved.
        bundle.setClassLoader(CardScratchFragmentArgs.class.getClassLoader());
        Card card;
        if (bundle.containsKey("card")) {
            // Reading is refused with UnsupportedOperationException unless Card is Parcelable or
            // Serializable. Enums pass because every Java enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(Card.class) && !Serializable.class.isAssignableFrom(Card.class)) {
                throw new UnsupportedOperationException(Card.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            card = (Card) bundle.get("card");
            // A present key holding null is rejected; only an absent key falls back to CARD_1.
            if (card == null) {
                throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
            }
        } else {
            card = Card.CARD_1;
        }
        // soundOn has no default, so a bundle without it throws even when card was present.
        if (!bundle.containsKey("soundOn")) {
            throw new IllegalArgumentException("Required argument \"soundOn\" is missing and does not have an android:defaultValue");
        }
        boolean soundOn = bundle.getBoolean("soundOn");
        return new CardScratchFragmentArgs(card, soundOn);
    }

    @Override
    public final boolean equals(Object other) {
        
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardScratchFragmentArgs)) {
            return false;
        }
        CardScratchFragmentArgs cardScratchFragmentArgs = (CardScratchFragmentArgs) other;
        // Cards are compared by reference. soundEnabled is left out, since it always equals
        // soundOn.
        if (this.soundOn == cardScratchFragmentArgs.soundOn && this.card == cardScratchFragmentArgs.card) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, soundOn true gives 1231 * 31 = 38161 plus the card's hash, while false
        // starts from 1237 * 31.
        return (Boolean.hashCode(this.soundOn) * 31) + this.card.hashCode();
    }

    @Override
    public final String toString() {
        return "CardScratchFragmentArgs(soundOn=" + this.soundOn + ", card=" + this.card + ')';
    }
}
