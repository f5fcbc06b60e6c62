/*
 * Function object that casts its argument to QuizzException, passes it to the view model's error
 * handler, then hands a HomeError wrapping it, inside an Event, to the UI state through j.
 */
package app.home;

import com.britetec.presentation.viewmodel.home.HomeViewModel;

import quizz.error.QuizzException;
import events.Event;

import org.jetbrains.annotations.NotNull;

/**
 * Reports an error and sends it to the UI as a {@link HomeError}.
 */
public final class HomeErrorReporterAlt extends mj.l_2 implements lj.l_2 {

    @NotNull
    public final HomeViewModel viewModel;

    public HomeErrorReporterAlt(
        @NotNull final HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object value) {
        // An argument that is not a QuizzException fails this cast with ClassCastException.
        final QuizzException e = (QuizzException) value;
        mj.k_2.f(e, "e");

        viewModel.getErrorHandler().onError(e);
        viewModel.mutableUiState.j(new Event<>(new HomeError(e)));

        return zi.n_2.a;
    }
}
