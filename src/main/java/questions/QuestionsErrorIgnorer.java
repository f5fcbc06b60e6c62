package questions;

import app.questions.ErrorIgnorerA;

import quizz.error.QuizzException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// The error handler that ignores the error (ErrorIgnorerA's job) under the name ScreenClickDispatcher kind 12 uses.
public final class QuestionsErrorIgnorer extends Lambda<Unit> implements Function1<QuizzException, Unit> {
    /**
     * One shared instance. The private constructor prevents any others.
     */
    public static final QuestionsErrorIgnorer instance = new QuestionsErrorIgnorer();

    private QuestionsErrorIgnorer() {
        // Arity 1: the Lambda base must report one parameter to match Function1.
        super(1);
    }

    @Override
    public Unit invoke(QuizzException e) {
        ErrorIgnorerA.INSTANCE.invoke(e);
        return Unit.INSTANCE;
    }
}
