/*
 * Supplies creation extras from a lazily held owner: a() reads ownerLazy.getValue() on every call
 * and, when that owner is an h_2, returns its h() result. Any other owner yields
 * CreationExtras.Empty.INSTANCE. A value that is not a p0_2 makes the cast throw
 * ClassCastException.
 */
package com.britetec.presentation.view.league;

import androidx.lifecycle.p0_2;

import core.Lazy;
import functions.Function0;
import runtime.FunctionLambda;
import viewmodel.CreationExtras;

public final class CreationExtrasGetter extends FunctionLambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasGetter(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object a() {
        p0_2 owner = (p0_2) this.ownerLazy.getValue();
        androidx.lifecycle.h_2 factoryOwner = null;
        if (owner instanceof androidx.lifecycle.h_2) {
            factoryOwner = (androidx.lifecycle.h_2) owner;
        }
        return factoryOwner != null ? factoryOwner.h() : CreationExtras.Empty.INSTANCE;
    }
}
