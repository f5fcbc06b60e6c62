/*
 * Picks the factory used to build a view model: the owner from the lazy supplies it through g()
 * when that owner is an h_2 and the result is non-null; otherwise the fragment's own g() result is
 * returned.
 */
package com.britetec.presentation.view.coursedetails;

import androidx.fragment.app.n_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.p0_2;

import runtime.Intrinsics;
import runtime.FunctionLambda;

import functions.Function0;

import core.LazyHolder;

public final class FactoryProvider extends FunctionLambda implements Function0 {
    public final n_2 fragment;
    public final LazyHolder lazy;

    public FactoryProvider(n_2 fragment, LazyHolder lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        p0_2 owner = (p0_2) this.lazy.getValue();
        h_2 factoryOwner;
        if (owner instanceof h_2) {
            factoryOwner = (h_2) owner;
        } else {
            factoryOwner = null;
        }
        m0_2.b_2 factory;
        if (factoryOwner != null) {
            factory = factoryOwner.g();
            if (factory != null) {
                return factory;
            }
        }
        // Fallback for owners that are not an h_2, or whose g() returned null.
        factory = this.fragment.g();
        Intrinsics.e(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
