/*
 * Abstract base with no members, shared by the cards event types here.
 */
package cards.events;

public abstract class CardsEvent {
}
