/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each onChanged value is passed straight to the
 * wrapped function. Every method switches on kind, but all branches do the same thing, so kind has
 * no effect on behaviour. As a FunctionAdapter it exposes the function as its delegate, and equals
 * and hashCode depend on that function alone.
 */
package app.cards;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer<Object>, FunctionAdapter {
    
    public final int kind;
    public final Function1 function;

    public CallbackObserver(int i, Function1 function1) {
        
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Equal to any object that is both an Observer and a FunctionAdapter with an equal
                // delegate, even when that object is another class or has a different kind.
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 1:
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            default:
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        
        switch (this.kind) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Hashes the function only, which keeps hashCode consistent with equals; function
                // must be non-null here.
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
