/*
 * Stateless ScratchEvent shared through one INSTANCE; equality is identity.
 */
package cards.events;

public final class ScratchStoppedEvent extends ScratchEvent {
    public static final ScratchStoppedEvent INSTANCE = new ScratchStoppedEvent();
}
