/*
 * Scratch-screen event wrapping a non-null AppException, compared and hashed through that error.
 */
package cards.events;

import error.AppException;
import kotlin.jvm.internal.Intrinsics;

public final class ScratchErrorEvent extends ScratchEvent {

    public final AppException error;

    public ScratchErrorEvent(AppException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    /**
     * With no argument it substitutes AppException.Factory.serverError(), which then passes the
     * same null check, so an event always carries an error.
     */
    public ScratchErrorEvent() {
        this(AppException.Factory.serverError());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScratchErrorEvent)) {
            return false;
        }
        // Errors are compared with their own equals, handling null, rather than by reference.
        return Intrinsics.areEqual(this.error, ((ScratchErrorEvent) obj).error);
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "CardScratchError(error=" + this.error + ")";
    }
}
