package app.questions;

import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;

import quizz.error.QuizzException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// The quiz screen's error handler (QuestionsErrorNotifierA) under the name the click dispatchers use
// (BoosterClickAdapter kind 10, ViewClickDispatcher default).
public final class QuestionsErrorNotifier extends Lambda<Unit> implements Function1<QuizzException, Unit> {
    private final QuestionsErrorNotifierA delegate;

    public QuestionsErrorNotifier(QuestionsViewModel viewModel) {
        super(1);
        // Each notifier builds its own delegate, bound to the view model passed in.
        this.delegate = new QuestionsErrorNotifierA(viewModel);
    }

    @Override
    public Unit invoke(QuizzException e) {
        // The delegate's result is returned as is, with no error handling added here.
        return delegate.invoke(e);
    }
}
