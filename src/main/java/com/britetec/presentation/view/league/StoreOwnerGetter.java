/*
 * Adapts a FragmentGetter: a() calls its a() and casts the result to p0_2, so a fragment that is
 * not a p0_2 throws ClassCastException only when a() runs.
 */
package com.britetec.presentation.view.league;

import androidx.lifecycle.p0_2;

import functions.Function0;
import runtime.FunctionLambda;

public final class StoreOwnerGetter extends FunctionLambda implements Function0 {
    public final Function0 ownerGetter;

    public StoreOwnerGetter(FragmentGetter fragmentGetter) {
        super(0);
        this.ownerGetter = fragmentGetter;
    }

    @Override
    public final Object a() {
        return (p0_2) this.ownerGetter.a();
    }
}
