/*
 * Cards-screen event wrapping a non-null AppException; equality and hashing follow the wrapped
 * error.
 */
package cards.events;

import error.AppException;
import kotlin.jvm.internal.Intrinsics;

public final class CardsErrorEvent extends CardsEvent {

    public final AppException error;

    /**
     * Without an argument the event falls back to AppException.Factory.serverError(), reached
     * through the int constructor.
     */
    public CardsErrorEvent() {
        this(0);
    }

    public CardsErrorEvent(AppException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    public CardsErrorEvent(int i) {
        this(AppException.Factory.serverError());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardsErrorEvent)) {
            return false;
        }
        // Uses the error's own equals, so two events match when their errors are equal, not only
        // when they are the same object.
        return Intrinsics.areEqual(this.error, ((CardsErrorEvent) obj).error);
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "CardsError(error=" + this.error + ")";
    }
}
