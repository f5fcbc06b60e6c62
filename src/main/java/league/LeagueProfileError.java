/*
 * Profile-screen event that wraps a QuizzException so a failure can travel as a
 * LeagueProfileEvent. The no-argument form uses the exception that
 * QuizzException.Companion.serverError() returns.
 */
package league;

import quizz.error.QuizzException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeagueProfileError extends LeagueProfileEvent {

    @NotNull
    public final QuizzException error;

    public LeagueProfileError(@NotNull QuizzException quizzException) {
        // Throws on null, so error is non-null in every instance and hashCode can use it directly.
        Intrinsics.checkNotNullParameter(quizzException, "error");

        this.error = quizzException;
    }

    /**
     * Builds the default error that both profile error handlers post.
     */
    public LeagueProfileError() {
        this(QuizzException.Companion.serverError());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof LeagueProfileError)) return false;
        LeagueProfileError leagueProfileError = (LeagueProfileError) other;
        if (!Intrinsics.areEqual(this.error, leagueProfileError.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "LeagueProfileError(error=" + this.error + ')';
    }
}
