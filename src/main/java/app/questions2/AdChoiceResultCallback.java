package app.questions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The result of a pack promotion shown between two quizzes (shown, positive), as ContainerActivityAdChoiceListener's
// first-commit constructor names it; ScreenClickDispatcher passes a ToggleHandler (the listener's second constructor).
public interface AdChoiceResultCallback extends Function2<Boolean, Boolean, Unit> {
}
