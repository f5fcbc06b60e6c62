/*
 * Chooses a factory in two steps: a() resolves the owner from ownerLazy and, when it is an h_2
 * whose g() result is non-null, returns that result. Otherwise it falls back to the fragment's own
 * g() result, which is passed to Intrinsics.e under the label defaultViewModelProviderFactory
 * before being returned.
 */
package com.britetec.presentation.view.league;

import androidx.fragment.app.n_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.p0_2;

import core.Lazy;
import functions.Function0;
import runtime.FunctionLambda;
import runtime.Intrinsics;

public final class FactoryGetter extends FunctionLambda implements Function0 {
    public final n_2 fragment;
    public final Lazy ownerLazy;

    public FactoryGetter(n_2 fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object a() {
        p0_2 owner = (p0_2) this.ownerLazy.getValue();
        h_2 factoryOwner = null;
        if (owner instanceof h_2) {
            factoryOwner = (h_2) owner;
        }
        // factory is only assigned inside the h_2 branch, so it stays null for any other kind of
        // owner.
        m0_2.b_2 factory = null;
        if (factoryOwner != null) {
            factory = factoryOwner.g();
            if (factory != null) {
                return factory;
            }
        }
        // Reached both when the owner is not an h_2 and when its g() returns null.
        m0_2.b_2 defaultFactory = this.fragment.g();
        Intrinsics.e(defaultFactory, "defaultViewModelProviderFactory");
        return defaultFactory;
    }
}
