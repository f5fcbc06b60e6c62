/*
 * Casts whatever the wrapped provider returns to ViewModelStoreOwner. When chained to the fragment
 * provider, this makes the fragment itself the owner that scopes the screen's ViewModel.
 */
package com.britetec.presentation.view.cards;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardScratchFragment$StoreOwnerProvider extends Lambda implements Function0 {
    public CardScratchFragment$StoreOwnerProvider(CardScratchFragment$FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    public final Function0 provider;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
