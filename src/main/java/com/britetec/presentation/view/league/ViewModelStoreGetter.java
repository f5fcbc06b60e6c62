/*
 * a() resolves the owner from ownerLazy on each call, casts it to p0_2 and returns that owner's
 * l() result; a value that is not a p0_2 throws ClassCastException.
 */
package com.britetec.presentation.view.league;

import androidx.lifecycle.p0_2;

import core.Lazy;
import functions.Function0;
import runtime.FunctionLambda;

public final class ViewModelStoreGetter extends FunctionLambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object a() {
        return ((p0_2) this.ownerLazy.getValue()).l();
    }
}
