/*
 * League-end event that wraps a QuizzException so a failure can travel as a LeagueEndEvent. The
 * no-argument form uses the exception that QuizzException.Companion.serverError() returns.
 */
package league;

import quizz.error.QuizzException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeagueEndError extends LeagueEndEvent {

    @NotNull
    public final QuizzException error;

    public LeagueEndError(@NotNull QuizzException quizzException) {
        // Throws on null, so error is never null and hashCode can call it without a check.
        Intrinsics.checkNotNullParameter(quizzException, "error");

        this.error = quizzException;
    }

    /**
     * Delegates to the main constructor, so the null check also covers the default error.
     */
    public LeagueEndError() {
        this(QuizzException.Companion.serverError());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof LeagueEndError)) return false;
        LeagueEndError leagueEndError = (LeagueEndError) other;
        if (!Intrinsics.areEqual(this.error, leagueEndError.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "LeagueEndError(error=" + this.error + ')';
    }
}
