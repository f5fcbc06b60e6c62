package app.questions;

import quizz.error.QuizzException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// The error handler that ignores the error (ErrorIgnorerA's job) under the name the click dispatchers use
// (ViewClickListener kind 11, ClickListenerAdapter kind 14).
public final class ErrorIgnorer extends Lambda<Unit> implements Function1<QuizzException, Unit> {
    /**
     * It holds no state, so one shared instance is enough. The private constructor keeps it the
     * only one, and instance is that same object.
     */
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();
    public static final ErrorIgnorer instance = INSTANCE;

    private ErrorIgnorer() {
        super(1);
    }

    @Override
    public Unit invoke(QuizzException e) {
        ErrorIgnorerA.INSTANCE.invoke(e);
        return Unit.INSTANCE;
    }
}
