/*
 * Produces the CreationExtras used to build the screen's ViewModel. It resolves the lazily held
 * store owner and returns that owner's default extras when it offers them; otherwise it returns
 * the empty extras.
 */
package com.britetec.presentation.view.cards;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardScratchFragment$CreationExtrasProvider extends Lambda implements Function0 {
    public CardScratchFragment$CreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    public final Lazy owner;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)
                (storeOwner instanceof HasDefaultViewModelProviderFactory ? storeOwner : null);
        // Falling back to the empty extras lets creation go ahead for owners that supply no
        // defaults.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
