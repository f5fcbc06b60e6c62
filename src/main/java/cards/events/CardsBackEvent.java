/*
 * A field-free CardsEvent exposed as one shared INSTANCE; equality is identity.
 */
package cards.events;

public final class CardsBackEvent extends CardsEvent {
    public static final CardsBackEvent INSTANCE = new CardsBackEvent();
}
