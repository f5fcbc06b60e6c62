/*
 * Stateless CardsEvent exposed as one INSTANCE; equality is object identity.
 */
package cards.events;

public final class CardsRetryEvent extends CardsEvent {
    public static final CardsRetryEvent INSTANCE = new CardsRetryEvent();
}
