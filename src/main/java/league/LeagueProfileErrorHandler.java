/*
 * Function1 callback for the profile view model. It reports a QuizzException through the view
 * model's error reporter. It then posts a LeagueProfileError, wrapped in Event, to leagueProfile.
 */
package league;

import com.britetec.presentation.viewmodel.league.LeagueProfileViewModel;
import quizz.error.QuizzException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import events.Event;

public final class LeagueProfileErrorHandler extends Lambda implements Function1 {

    public final LeagueProfileViewModel viewModel;

    public LeagueProfileErrorHandler(LeagueProfileViewModel leagueProfileViewModel) {

        // Arity 1, matching Function1's single parameter.
        super(1);
        this.viewModel = leagueProfileViewModel;
    }

    @Override
    public Object invoke(Object arg1) {
        // An argument that is not a QuizzException fails the cast; Unit.INSTANCE is the required
        // Function1 result.
        invoke((QuizzException) arg1);

        return Unit.INSTANCE;
    }

    public final void invoke(QuizzException quizzException) {
        Intrinsics.checkNotNullParameter(quizzException, "e");

        final LeagueProfileViewModel leagueProfileViewModel = this.viewModel;
        // The received exception is used only here, for reporting; nothing in the posted event
        // carries it.
        leagueProfileViewModel.errorReporter().report(quizzException);
        // The screen shows the default error rather than the one received
        leagueProfileViewModel.leagueProfile.postValue(new Event(new LeagueProfileError()));
    }
}
