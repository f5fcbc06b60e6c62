package com.britetec.presentation.view.cards;

import androidx.fragment.app.Fragment;

import functions.Function0;

import runtime.FunctionLambda;

public final class FragmentSupplier extends FunctionLambda implements Function0 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
