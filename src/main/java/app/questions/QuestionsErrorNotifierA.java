/*
 * Error callback tied to one QuestionsViewModel: it hands each QuizzException to the model's error
 * handler first, then posts a QuestionsError wrapped in an Event on the model's events stream, and
 * returns Unit. If the handler throws, no event is posted.
 */
package app.questions;

import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;
import quizz.error.QuizzException;
import events.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuestionsErrorNotifierA extends Lambda<Unit> implements Function1<QuizzException, Unit> {
    public final QuestionsViewModel viewModel;

    public QuestionsErrorNotifierA(QuestionsViewModel model) {
        super(1);
        viewModel = model;
    }

    @Override
    public final Unit invoke(QuizzException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        QuestionsViewModel viewModel = this.viewModel;
        viewModel.getErrorHandler().handle(e);
        viewModel.events.postValue(new Event<>(new QuestionsError(e)));
        return Unit.INSTANCE;
    }
}
