/*
 * Abstract, memberless base shared by the scratch event types here.
 */
package cards.events;

public abstract class ScratchEvent {
}
