/*
 * Adapts a Kotlin function into a LiveData Observer by forwarding each onChanged value to a
 * FunctionObserverWrapper built from the kind and the function. Equality and hash follow that
 * wrapper, so two instances with equal wrappers count as the same observer.
 */
package homeui;

import androidx.lifecycle.Observer;

import app.container.callbacks.FunctionObserverWrapper;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/** The LiveData observer under the name HomeFragment creates it by: app.container.callbacks.FunctionObserverWrapper. */
public final class LiveDataObserver implements Observer, FunctionAdapter {
    private final FunctionObserverWrapper wrapper;

    public LiveDataObserver(int kind, Function1 function) {
        this.wrapper = new FunctionObserverWrapper(kind, function);
    }

    @Override
    public void onChanged(Object value) {
        wrapper.onChanged(value);
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return wrapper.getFunctionDelegate();
    }

    @Override
    public boolean equals(Object other) {
        // The other object must also be a LiveDataObserver; a bare wrapper is never equal to it.
        return other instanceof LiveDataObserver && wrapper.equals(((LiveDataObserver) other).wrapper);
    }

    @Override
    public int hashCode() {
        return wrapper.hashCode();
    }
}
