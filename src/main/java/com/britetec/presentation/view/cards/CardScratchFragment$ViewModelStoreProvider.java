/*
 * Returns the ViewModelStore of the lazily resolved owner, so the created ViewModel is kept in
 * that owner's store and lives as long as that store does.
 */
package com.britetec.presentation.view.cards;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardScratchFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    public CardScratchFragment$ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    public final Lazy owner;

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
