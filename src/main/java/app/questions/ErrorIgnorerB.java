/*
 * Kotlin one-argument callback that accepts a QuizzException and returns Unit with no other
 * effect, shared through its static instance.
 */
package app.questions;

import quizz.error.QuizzException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorIgnorerB extends Lambda implements Function1 {
    public static final ErrorIgnorerB instance = new ErrorIgnorerB(1);

    public ErrorIgnorerB(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // Null is rejected here; an argument of any other type fails the cast first.
        Intrinsics.checkNotNullParameter((QuizzException) o, "it");
        return Unit.INSTANCE;
    }
}
