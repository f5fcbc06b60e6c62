/*
 * Suspend block that stores a profile event in the view model's result. The create method builds a
 * fresh copy bound to the completion, invoke creates that copy and runs its body, and the body
 * sets the value in one step without suspending.
 */
package app.profile.state;

import com.britetec.presentation.viewmodel.profile.ProfileViewModel;

import continuations.Continuation2;
import core.ResultKt;
import core.Unit;
import coroutines.CoroutineScope;
import events.Event;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(
        c = "com.britetec.presentation.viewmodel.profile.ProfileViewModel$sendEvent$1",
        f = "ProfileViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ProfileSendEventCoroutine extends SuspendLambda implements Function2 {
    public final ProfileViewModel viewModel;
    public final Event<ProfileState> event;

    public ProfileSendEventCoroutine(ProfileViewModel viewModel, Event<? extends ProfileState> event, Continuation2<? super ProfileSendEventCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.viewModel = viewModel;
        this.event = (Event<ProfileState>) event;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        // Each start gets a new instance carrying the same view model and event; the scope
        // argument is not kept.
        return (Continuation2<Unit>) (Continuation2) new ProfileSendEventCoroutine(viewModel, event, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProfileSendEventCoroutine) (Object) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through throwOnFailure before any state changes.
        ResultKt.throwOnFailure(obj);
        // The error handlers use postValue, but this body sets the value directly from inside the
        // coroutine.
        this.viewModel.result.setValue(this.event);

        return Unit.INSTANCE;
    }
}
