/*
 * Function1 callback for the league-end view model. It reports a QuizzException through the view
 * model's error reporter, then posts a LeagueEndError wrapped in Event to mutableLeagueEnd.
 */
package league;

import com.britetec.presentation.viewmodel.league.LeagueEndViewModel;
import quizz.error.QuizzException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import events.Event;

public final class LeagueEndErrorHandler extends Lambda implements Function1 {

    public final LeagueEndViewModel viewModel;

    public LeagueEndErrorHandler(LeagueEndViewModel leagueEndViewModel) {

        // Arity 1, matching Function1's single parameter.
        super(1);
        this.viewModel = leagueEndViewModel;
    }

    @Override
    public Object invoke(Object arg1) {
        // Casts to QuizzException, which fails for other types, and returns Unit.INSTANCE as
        // Function1 requires.
        invoke((QuizzException) arg1);

        return Unit.INSTANCE;
    }

    final void invoke(QuizzException quizzException) {
        Intrinsics.checkNotNullParameter(quizzException, "e");
        LeagueEndViewModel leagueEndViewModel = this.viewModel;
        // Reporting happens first; the same exception is then forwarded unchanged to the screen.
        leagueEndViewModel.errorReporter().report(quizzException);
        leagueEndViewModel.mutableLeagueEnd.postValue(new Event(new LeagueEndError(quizzException)));
    }
}
