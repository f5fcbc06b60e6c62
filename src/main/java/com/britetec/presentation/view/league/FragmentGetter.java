/*
 * A Function0 whose a() returns the n_2 fragment given to the constructor, the same instance on
 * every call, with no lookup or wrapping.
 */
package com.britetec.presentation.view.league;

import androidx.fragment.app.n_2;

import functions.Function0;
import runtime.FunctionLambda;

public final class FragmentGetter extends FunctionLambda implements Function0 {
    public final n_2 fragment;

    public FragmentGetter(n_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        return this.fragment;
    }
}
