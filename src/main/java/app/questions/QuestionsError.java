package app.questions;

import quizz.error.QuizzException;
import kotlin.jvm.internal.Intrinsics;
import util.StringBuilders;

public final class QuestionsError extends QuestionsEvent {
    public final QuizzException error;

    public QuestionsError(QuizzException error) {
        super();
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    public QuestionsError() {
        this(QuizzException.Factory.serverError());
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
        return StringBuilders.appendAndBuild(new StringBuilder("QuestionsError(error="), error, ")");
    }
}
