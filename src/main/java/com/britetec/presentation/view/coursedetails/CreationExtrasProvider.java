/*
 * Resolves creation extras lazily: it reads the owner held by the given lazy and, when that owner
 * is also an h_2, returns its h() result, otherwise CreationExtras.Empty.b.
 */
package com.britetec.presentation.view.coursedetails;

import androidx.lifecycle.h_2;
import androidx.lifecycle.p0_2;

import runtime.FunctionLambda;

import functions.Function0;

import core.LazyHolder;

import extras.CreationExtras;

public final class CreationExtrasProvider extends FunctionLambda implements Function0 {
    public final LazyHolder lazy;

    public CreationExtrasProvider(LazyHolder lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy here resolves the owner on the first call, and a held value that is not
        // a p0_2 fails this cast.
        p0_2 owner = (p0_2) this.lazy.getValue();
        h_2 factoryOwner = owner instanceof h_2 ? (h_2) owner : null;
        Object extras;
        if (factoryOwner != null) {
            extras = factoryOwner.h();
        } else {
            extras = CreationExtras.Empty.b;
        }
        return extras;
    }
}
