/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Each value passed to onChanged
 * goes straight to the function, and the function's result is ignored.
 */
package home.actions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackWrapper implements Observer, FunctionAdapter {
    // Which observer this instance stands for; every kind forwards to the function the same way.
    public final int kind;
    public final Function1 function;

    public CallbackWrapper(int kind, Function1 function2) {
        this.kind = kind;
        this.function = function2;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when the other object is both an Observer and a FunctionAdapter wrapping an equal
        // function; kind is not compared. Because hashCode also comes from the function, equals
        // and hashCode stay consistent.
        return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
