/*
 * Turns the fragment supplier's result into the view model store owner. The cast succeeds because
 * a Fragment is a ViewModelStoreOwner.
 */
package com.britetec.presentation.view.cards;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 fragmentSupplier;

    public StoreOwnerSupplier(FragmentSupplier fragmentSupplier) {
        super(0);
        this.fragmentSupplier = fragmentSupplier;
    }

    @Override
    public final Object invoke() {
        // The fragment is fetched each time invoke runs. The shared lazy calls invoke only once.
        return (ViewModelStoreOwner) this.fragmentSupplier.invoke();
    }
}
