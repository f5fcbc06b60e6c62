/*
 * Memberless ScratchEvent exposed as a single INSTANCE, compared by identity.
 */
package cards.events;

public final class ScratchStartedEvent extends ScratchEvent {
    public static final ScratchStartedEvent INSTANCE = new ScratchStartedEvent();
}
