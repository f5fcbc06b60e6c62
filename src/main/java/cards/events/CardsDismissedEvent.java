/*
 * Memberless CardsEvent offered as a single shared INSTANCE, compared by identity.
 */
package cards.events;

public final class CardsDismissedEvent extends CardsEvent {
    public static final CardsDismissedEvent INSTANCE = new CardsDismissedEvent();
}
