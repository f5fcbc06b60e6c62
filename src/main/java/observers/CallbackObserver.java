/*
 * Forwards every LiveData value to a FunctionObserverWrapper built from the same kind and
 * function, so its behaviour is exactly that wrapper's onChanged.
 */
package observers;

import androidx.lifecycle.Observer;

import app.container.callbacks.FunctionObserverWrapper;
import kotlin.jvm.functions.Function1;

/** QuestionsFragment's name for app.container.callbacks.FunctionObserverWrapper (a LiveData Observer around a Function1). */
public final class CallbackObserver implements Observer {
    private final FunctionObserverWrapper wrapper;

    public CallbackObserver(int kind, Function1 function) {
        this.wrapper = new FunctionObserverWrapper(kind, function);
    }

    @Override
    public final void onChanged(Object value) {
        wrapper.onChanged(value);
    }
}
