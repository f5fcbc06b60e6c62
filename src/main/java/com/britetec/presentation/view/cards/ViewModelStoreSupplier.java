package com.britetec.presentation.view.cards;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import lang.Lazy;

import runtime.FunctionLambda;

public final class ViewModelStoreSupplier extends FunctionLambda implements Function0 {
    public final Lazy storeOwnerLazy;

    public ViewModelStoreSupplier(Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.storeOwnerLazy.getValue();
        return storeOwner.getViewModelStore();
    }
}
