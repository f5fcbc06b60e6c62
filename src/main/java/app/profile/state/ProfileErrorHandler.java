/*
 * Reports a QuizzException and posts it, wrapped as a ProfileError in an Event, to the profile
 * view model's result.
 */
package app.profile.state;

import com.britetec.presentation.viewmodel.profile.ProfileViewModel;

import kotlin.Unit;
import events.Event;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import quizz.error.QuizzException;

public final class ProfileErrorHandler extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    public ProfileErrorHandler(ProfileViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object e) {
        // Any other argument type throws ClassCastException here.
        QuizzException error = (QuizzException) e;
        ProfileViewModel vm = this.viewModel;
        vm.getErrorReporter().report(error);
        // Mask 2 keeps this error and sets the action to NONE.
        vm.result.postValue(new Event<ProfileState>(new ProfileError(error, 2)));
        return Unit.INSTANCE;
    }
}
