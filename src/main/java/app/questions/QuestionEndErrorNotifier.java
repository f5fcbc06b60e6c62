/*
 * Adapts QuestionEndErrorNotifierA to Function1. The constructor builds one notifier for the given
 * ViewModel, and each invoke hands the QuizzException to it and returns its Unit.
 */
package app.questions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import quizz.error.QuizzException;

import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;

/** QuestionEndFragment's name for QuestionEndErrorNotifierA (reports an end-page error and posts QuestionEndError). */
public final class QuestionEndErrorNotifier extends Lambda<Unit> implements Function1<QuizzException, Unit> {
    public final QuestionEndErrorNotifierA notifier;

    public QuestionEndErrorNotifier(QuestionsViewModel viewModel) {
        // Arity 1 matches Function1's single QuizzException argument.
        super(1);
        this.notifier = new QuestionEndErrorNotifierA(viewModel);
    }

    @Override
    public final Unit invoke(QuizzException exception) {
        return notifier.invoke(exception);
    }
}
