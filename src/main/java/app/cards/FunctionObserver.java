/*
 * Adapts a wrapped lj.l_2 function to the v_2 and mj.f_2 interfaces, passing every value given to
 * b on to that function. equals needs the other object to implement both interfaces and checks its
 * a() against this function with mj.k_2.a, while hashCode comes from the function.
 */
package app.cards;

import androidx.lifecycle.v_2;

public final class FunctionObserver implements v_2, mj.f_2 {

    // Distinguishes the observers that share this class; every kind behaves the same
    public final int kind;
    public final lj.l_2 function;

    public FunctionObserver(int kind, lj.l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        return !(obj instanceof v_2) || !(obj instanceof mj.f_2) ? false : mj.k_2.a(function, ((mj.f_2) obj).a());
    }

    @Override
    public final lj.l_2 a() {
        return function;
    }

    @Override
    public final void b(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
