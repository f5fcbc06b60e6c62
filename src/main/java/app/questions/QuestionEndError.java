/*
 * End-of-quiz state that carries the QuizzException which ended the flow; equality, hash and text
 * all come from that single error, so two states are equal exactly when their errors are.
 */
package app.questions;

import quizz.error.QuizzException;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionEndError extends QuestionEndState {
    public final QuizzException error;

    public QuestionEndError(QuizzException error) {
        super();
        // Null is rejected before storing, and the other constructor routes through here, so error
        // is never null.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    /**
     * Without a cause, a server error from the factory is used.
     */
    public QuestionEndError() {
        this(QuizzException.Factory.serverError());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionEndError)) {
            return false;
        }
        QuestionEndError other = (QuestionEndError) o;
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
        return "QuestionEndError(error=" + error + ")";
    }
}
