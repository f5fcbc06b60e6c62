/*
 * Error handler for the change-info flow. It reports the QuizzException and posts a failure state
 * with action NONE, wrapped in an Event, to the view model's result.
 */
package app.profile.state;

import com.britetec.presentation.view.profile.ProfileAction;
import com.britetec.presentation.viewmodel.profile.ChangeInfosViewModel;

import kotlin.Unit;
import events.Event;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import quizz.error.QuizzException;

public final class ChangeInfosErrorHandler extends Lambda implements Function1 {
    public final ChangeInfosViewModel viewModel;

    public ChangeInfosErrorHandler(ChangeInfosViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object e) {
        // An argument that is not a QuizzException makes this cast throw ClassCastException.
        QuizzException error = (QuizzException) e;
        ChangeInfosViewModel vm = this.viewModel;
        vm.getErrorReporter().report(error);
        vm.result.postValue(new Event<ChangeInfosState>(new ChangeInfosFailureState(error, ProfileAction.NONE)));
        return Unit.INSTANCE;
    }
}
