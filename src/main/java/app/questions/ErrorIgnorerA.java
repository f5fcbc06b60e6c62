/*
 * Kotlin one-argument callback that takes a QuizzException and returns Unit with no other effect,
 * so using it as an error callback discards the error; both static fields point to one object.
 */
package app.questions;

import quizz.error.QuizzException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorIgnorerA extends Lambda implements Function1 {
    public static final ErrorIgnorerA instance = new ErrorIgnorerA(1);
    public static final ErrorIgnorerA INSTANCE = instance; // the Kotlin callers' name

    public ErrorIgnorerA(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // A non-QuizzException argument fails this cast, and null is rejected by the check.
        Intrinsics.checkNotNullParameter((QuizzException) o, "it");
        return Unit.INSTANCE;
    }
}
