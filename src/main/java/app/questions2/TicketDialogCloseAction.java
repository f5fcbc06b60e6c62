/*
 * A Function0 that builds one OnBackPressedLambda for the fragment when constructed; every invoke
 * delegates to it and returns its result.
 */
package app.questions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** QuestionStateObserver's name for OnBackPressedLambda: the no-ticket dialog closes the quiz. */
public final class TicketDialogCloseAction extends Lambda<Unit> implements Function0<Unit> {
    public final OnBackPressedLambda action;

    public TicketDialogCloseAction(QuestionWelcomeFragment fragment) {
        super(0);
        this.action = new OnBackPressedLambda(fragment);
    }

    @Override
    public final Unit invoke() {
        return action.invoke();
    }
}
