/*
 * Welcome-screen error state; its only constructor fills error with a server error from the
 * QuizzException factory, so a caller cannot choose the cause.
 */
package app.questions;

import quizz.error.QuizzException;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionWelcomeError extends QuestionWelcomeState {
    public final QuizzException error;

    public QuestionWelcomeError() {
        super();
        QuizzException error = QuizzException.Factory.serverError();
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionWelcomeError)) {
            return false;
        }
        QuestionWelcomeError other = (QuestionWelcomeError) o;
        // Two states are equal exactly when their errors are, so equality rests on how
        // QuizzException defines equals.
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
        return "QuestionWelcomeError(error=" + error + ")";
    }
}
