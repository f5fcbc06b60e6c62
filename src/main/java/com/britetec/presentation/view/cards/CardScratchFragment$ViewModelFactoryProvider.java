/*
 * Chooses the ViewModelProvider.Factory used to build the screen's ViewModel. It resolves the lazy
 * store owner first and prefers that owner's default factory. Only when the owner offers no
 * factory does it fall back to the fragment's own default factory.
 */
package com.britetec.presentation.view.cards;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardScratchFragment$ViewModelFactoryProvider extends Lambda implements Function0 {
    public CardScratchFragment$ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    public final Fragment fragment;
    public final Lazy owner;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)
                (storeOwner instanceof HasDefaultViewModelProviderFactory ? storeOwner : null);
        ViewModelProvider.Factory factory;

        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }

        // This is reached when the owner lacks HasDefaultViewModelProviderFactory or returned a
        // null factory. When the owner is the fragment, both paths ask the same object.
        factory = this.fragment.getDefaultViewModelProviderFactory();

        return factory;
    }
}
