/*
 * Adapts a Kotlin one-argument function to an androidx Observer and forwards every changed value
 * to it. Implementing FunctionAdapter exposes the wrapped function, and equality and hashing
 * depend on that function alone, so two wrappers of the same function compare equal.
 */
package app.container.callbacks;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserverWrapper implements Observer, FunctionAdapter {
    public final int tag;
    public final Function1 callback;

    /**
     * Any tag is accepted, and the function is stored unchanged on both paths.
     */
    public FunctionObserverWrapper(int i, Function1 function) {
        this.tag = i;

        if (i != 1) {
            this.callback = function;
            return;
        }

        this.callback = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return callback;
    }

    @Override
    public final void onChanged(Object o) {
        int tag = this.tag;
        Function1 callback = this.callback;

        // Whatever the tag, the value reaches the callback and its return value is dropped.
        switch (tag) {
            case 0: {
                callback.invoke(o);
                return;
            }
            default: {
                callback.invoke(o);
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int tag = this.tag;
        Function1 callback = this.callback;

        boolean result = false;

        // Matches any Observer that is also a FunctionAdapter whose delegate equals this callback,
        // even one of another class or tag.
        switch (tag) {
            case 0: {
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    result = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return result;
            }
            default: {
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    result = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return result;
            }
        }
    }

    @Override
    public final int hashCode() {
        int tag = this.tag;
        Function1 callback = this.callback;

        // This is consistent with equals because the hash depends only on the callback.
        switch (tag) {
            case 0:
                return callback.hashCode();

            default:
                return callback.hashCode();
        }
    }
}
