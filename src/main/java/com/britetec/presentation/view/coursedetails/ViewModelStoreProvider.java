/*
 * Returns the l() result of the p0_2 held by the given lazy, resolving that lazy on the first
 * call; a held value of another type fails the cast.
 */
package com.britetec.presentation.view.coursedetails;

import androidx.lifecycle.p0_2;

import runtime.FunctionLambda;

import functions.Function0;

import core.LazyHolder;

public final class ViewModelStoreProvider extends FunctionLambda implements Function0 {
    public final LazyHolder lazy;

    public ViewModelStoreProvider(LazyHolder lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((p0_2) this.lazy.getValue()).l();
    }
}
