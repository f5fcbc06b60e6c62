/*
 * Field-free ScratchEvent shared as one INSTANCE, compared by identity.
 */
package cards.events;

public final class ScratchCompletedEvent extends ScratchEvent {
    public static final ScratchCompletedEvent INSTANCE = new ScratchCompletedEvent();
}
