/*
 * Function1 callback that receives a QuizzException from the division view model's work. It
 * reports the exception through that view model's error reporter. It then posts a
 * LeagueDivisionError, wrapped in Event, to mutableUiState.
 */
package league;

import com.britetec.presentation.viewmodel.league.LeagueDivisionViewModel;
import quizz.error.QuizzException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import events.Event;

public final class LeagueDivisionErrorHandler extends Lambda implements Function1 {

    public final LeagueDivisionViewModel viewModel;

    public LeagueDivisionErrorHandler(LeagueDivisionViewModel leagueDivisionViewModel) {

        // Lambda records an arity of 1, which matches the single parameter of Function1.
        super(1);
        this.viewModel = leagueDivisionViewModel;
    }

    @Override
    public Object invoke(Object arg1) {
        // Generic entry point: an argument that is not a QuizzException fails this cast.
        // Unit.INSTANCE is returned because Function1 must yield a value.
        invoke((QuizzException) arg1);

        return Unit.INSTANCE;
    }

    public final void invoke(QuizzException quizzException) {
        Intrinsics.checkNotNullParameter(quizzException, "e");

        final LeagueDivisionViewModel leagueDivisionViewModel = this.viewModel;
        // Reporting comes first; the same exception is then forwarded unchanged into the screen
        // state.
        leagueDivisionViewModel.errorReporter().report(quizzException);
        leagueDivisionViewModel.mutableUiState.postValue(new Event(new LeagueDivisionError(quizzException)));
    }
}
