/*
 * Supplies the ViewModelStore that holds the view model. It is taken from the owner resolved
 * through the shared lazy, so the view model lives in this fragment's store.
 */
package com.britetec.presentation.view.cards;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy storeOwnerLazy;

    public ViewModelStoreSupplier(Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.storeOwnerLazy.getValue();
        // The owner is not null-checked, so the lazy must yield a real owner.
        return storeOwner.getViewModelStore();
    }
}
