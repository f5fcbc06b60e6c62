/*
 * Event carrying a QuizzException for display, with equality, hash and text form based on that
 * error.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import quizz.error.QuizzException;

import org.jetbrains.annotations.Nullable;

/**
 * Event to show error.
 */
public final class HomeError extends HomeEvent {

    public final QuizzException error;

    public HomeError(
        final QuizzException error) {
        this.error = error;
    }

    /**
     * Defaults through the int constructor to QuizzException.serverError().
     */
    public HomeError() {
        this(0);
    }

    /**
     * The int argument is never read; any value yields an event holding
     * QuizzException.serverError().
     */
    public HomeError(final int ignored) {
        this(QuizzException.serverError());
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) return true;

        if (!(o instanceof HomeError)) return false;
        final HomeError other = (HomeError) o;

        // Equality delegates to QuizzException's equals, with nulls compared without throwing.
        if (!Intrinsics.areEqual(this.error, other.error)) return false;

        return true;
    }

    @Override
    public int hashCode() {


        int result = this.error.hashCode();
        return result;
    }

    @Override
    public String toString() {

        return "HomeError(error=" + this.error + ")";
    }
}
