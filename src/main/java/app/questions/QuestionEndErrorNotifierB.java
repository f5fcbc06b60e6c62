/*
 * Untyped end-of-quiz error callback for one QuestionsViewModel: it casts its argument to
 * QuizzException, sends it to the model's error handler, then posts a QuestionEndError wrapped in
 * an Event on endEvents.
 */
package app.questions;

import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;
import quizz.error.QuizzException;
import events.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuestionEndErrorNotifierB extends Lambda implements Function1 {
    public final QuestionsViewModel viewModel;

    public QuestionEndErrorNotifierB(QuestionsViewModel model) {
        super(1);
        viewModel = model;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-QuizzException argument fails this cast before the null check runs.
        QuizzException e = (QuizzException) o;
        Intrinsics.checkNotNullParameter(e, "e");
        QuestionsViewModel viewModel = this.viewModel;
        viewModel.getErrorHandler().handle(e);
        viewModel.endEvents.postValue(new Event<>(new QuestionEndError(e)));
        return Unit.INSTANCE;
    }
}
