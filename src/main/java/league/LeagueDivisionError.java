/*
 * Wraps a QuizzException as a division-screen event, so a failure can reach the screen as another
 * LeagueDivisionEvent. The no-argument form falls back to the exception that
 * QuizzException.Companion.serverError() returns.
 */
package league;

import quizz.error.QuizzException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeagueDivisionError extends LeagueDivisionEvent {

    @NotNull
    public final QuizzException error;

    public LeagueDivisionError(@NotNull QuizzException quizzException) {
        // Throws when given null, so error is non-null in every instance and hashCode can call it
        // directly.
        Intrinsics.checkNotNullParameter(quizzException, "error");

        this.error = quizzException;
    }

    /**
     * Delegates to the main constructor, so equality still depends only on the wrapped exception.
     */
    public LeagueDivisionError() {
        this(QuizzException.Companion.serverError());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof LeagueDivisionError)) return false;
        LeagueDivisionError leagueDivisionError = (LeagueDivisionError) other;
        if (!Intrinsics.areEqual(this.error, leagueDivisionError.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "LeagueDivisionError(error=" + this.error + ')';
    }
}
