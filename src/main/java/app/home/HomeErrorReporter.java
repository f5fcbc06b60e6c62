/*
 * One-argument Kotlin function object that takes a QuizzException, reports it through the view
 * model's error reporter, then passes a HomeError event wrapping it to the view model's UI state
 * with postValue and returns Unit.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.britetec.presentation.viewmodel.home.HomeViewModel;

import quizz.error.QuizzException;
import events.Event;

import org.jetbrains.annotations.NotNull;

/**
 * Reports an error and sends it to the UI as a {@link HomeError}.
 */
public final class HomeErrorReporter extends Lambda implements Function1 {

    @NotNull
    public final HomeViewModel viewModel;

    public HomeErrorReporter(
        @NotNull final HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object value) {
        // An argument that is not a QuizzException fails this cast; a null one is rejected by the
        // check on the next line.
        final QuizzException e = (QuizzException) value;
        Intrinsics.checkNotNullParameter(e, "e");

        viewModel.errorReporter().report(e);
        viewModel.mutableUiState.postValue(new Event<>(new HomeError(e)));

        return Unit.INSTANCE;
    }
}
