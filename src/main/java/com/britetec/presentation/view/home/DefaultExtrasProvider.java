/*
 * Supplies view model creation extras on demand. It returns the lazily resolved owner's default
 * extras when that owner implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty
 * otherwise.
 */
package com.britetec.presentation.view.home;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultExtrasProvider extends Lambda implements Function0 {

    public final Lazy lazyOwner;

    public DefaultExtrasProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        // Reading the shared Lazy resolves the owner only once across all providers.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        HasDefaultViewModelProviderFactory hasExtras = (owner instanceof HasDefaultViewModelProviderFactory)
                ? (HasDefaultViewModelProviderFactory) owner : null;
        return hasExtras != null ? hasExtras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
