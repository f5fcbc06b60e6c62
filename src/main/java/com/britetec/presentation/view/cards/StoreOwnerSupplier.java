package com.britetec.presentation.view.cards;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import runtime.FunctionLambda;

public final class StoreOwnerSupplier extends FunctionLambda implements Function0 {
    public final Function0 fragmentSupplier;

    public StoreOwnerSupplier(FragmentSupplier fragmentSupplier) {
        super(0);
        this.fragmentSupplier = fragmentSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.fragmentSupplier.invoke();
    }
}
