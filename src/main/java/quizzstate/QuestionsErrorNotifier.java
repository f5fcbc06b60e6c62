/*
 * Kotlin one-argument function that forwards each QuizzException to a QuestionsErrorNotifierA and
 * returns its result unchanged. Extending Lambda with arity 1 lets Kotlin code call it like any
 * function.
 */
package quizzstate;

import app.questions.QuestionsErrorNotifierA;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import quizz.error.QuizzException;

import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;

/** QuestionsStateObserver's name for QuestionsErrorNotifierA (reports a quiz error and posts QuestionsError). */
public final class QuestionsErrorNotifier extends Lambda<Unit> implements Function1<QuizzException, Unit> {
    public final QuestionsErrorNotifierA notifier;

    public QuestionsErrorNotifier(QuestionsViewModel viewModel) {
        super(1);
        // The delegate is built once per instance and reused for every error.
        this.notifier = new QuestionsErrorNotifierA(viewModel);
    }

    @Override
    public final Unit invoke(QuizzException exception) {
        return notifier.invoke(exception);
    }
}
