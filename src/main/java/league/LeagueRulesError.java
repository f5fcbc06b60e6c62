/*
 * Rules-screen error event. Its error is always the exception that
 * QuizzException.Companion.serverError() returns, because no constructor accepts one.
 */
package league;

import quizz.error.QuizzException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeagueRulesError extends LeagueRulesEvent {

    @NotNull
    public final QuizzException error;

    public LeagueRulesError() {
        // Equals and hashCode use only this field, so whether two instances compare equal depends
        // on what serverError() returns on each call.
        this.error = QuizzException.Companion.serverError();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof LeagueRulesError)) return false;
        LeagueRulesError leagueRulesError = (LeagueRulesError) other;
        if (!Intrinsics.areEqual(this.error, leagueRulesError.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "LeagueRulesError(error=" + this.error + ')';
    }
}
