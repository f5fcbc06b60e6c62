/*
 * Memberless CardsEvent shared through a single INSTANCE and compared by identity.
 */
package cards.events;

public final class CardsReloadEvent extends CardsEvent {
    public static final CardsReloadEvent INSTANCE = new CardsReloadEvent();
}
