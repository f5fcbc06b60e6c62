/*
 * Question-screen event that wraps a QuizzException; it keeps that error, exposes it through a
 * getter, and bases equality, hash and text on it alone.
 */
package app.questions;

import quizz.error.QuizzException;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionsError extends QuestionsEvent {
    public final QuizzException error;

    public QuestionsError(QuizzException error) {
        super();
        // Null is rejected here, and the no-argument constructor routes through this one, so error
        // is never null.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    public QuestionsError() {
        // Without a cause, a server error made by the factory is used.
        this(QuizzException.Factory.serverError());
    }

    public final QuizzException getError() {
        return error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionsError)) {
            return false;
        }
        QuestionsError other = (QuestionsError) o;
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "QuestionsError(error=" + error + ")";
    }
}
