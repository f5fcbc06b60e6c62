/*
 * A one-argument function that hands each home Event to a HomeStateHandler, which is created once
 * per observer from the fragment and the view, and always returns Unit.
 */
package homeui;

import android.view.View;

import com.britetec.presentation.view.home.HomeFragment;

import events.Event;
import home.actions.HomeStateHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Home's state observer under the name HomeFragment creates it by (the handling is home.actions.HomeStateHandler). */
public final class UiStateObserver extends Lambda<Unit> implements Function1<Event<app.home.HomeEvent>, Unit> {
    private final HomeStateHandler handler;

    public UiStateObserver(HomeFragment fragment, View view) {
        // The 1 passed up gives the Kotlin Lambda base an arity of one.
        super(1);
        this.handler = new HomeStateHandler(fragment, view);
    }

    @Override
    public Unit invoke(Event<app.home.HomeEvent> event) {
        handler.invoke(event);
        return Unit.INSTANCE;
    }
}
