/*
 * Holds a view model and an event; create makes a fresh instance bound to a new completion, invoke
 * runs create and then invokeSuspend on the result, and invokeSuspend passes the stored event to
 * the view model's UI state through i.
 */
package app.home;

import com.britetec.presentation.viewmodel.home.HomeViewModel;

import events.Event;

import org.jetbrains.annotations.NotNull;

import vj.e0_2;

/**
 * Coroutine body that delivers an event to the home UI state.
 */
public final class HomeSendEventCoroutine extends fj.i_2 implements lj.p_2 {

    @NotNull
    public final HomeViewModel viewModel;
    @NotNull
    public final Event<HomeEvent> event;

    public HomeSendEventCoroutine(
        @NotNull final HomeViewModel viewModel,
        @NotNull final Event<? extends HomeEvent> event,
        final dj.d_2<? super HomeSendEventCoroutine> completion) {
        super(2, (dj.d_2) completion);
        this.viewModel = viewModel;
        // Unchecked cast; generics are erased, so it never fails at runtime and the event keeps
        // its actual HomeEvent subtype.
        this.event = (Event<HomeEvent>) event;
    }

    @NotNull
    @Override
    public final dj.d_2<zi.n_2> create(final Object value,
                                     @NotNull final dj.d_2<?> completion) {
        // Each create call returns a new instance sharing the same view model and event, so no
        // instance's stored state is ever changed.
        return (dj.d_2<zi.n_2>) (dj.d_2) new HomeSendEventCoroutine(
            viewModel,
            event,
            (dj.d_2) completion);
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        return ((HomeSendEventCoroutine) (Object) create((e0_2) value, (dj.d_2) completion)).invokeSuspend(zi.n_2.a);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        zi.j_2.b(result);

        viewModel.mutableUiState.i(event);

        return zi.n_2.a;
    }
}
