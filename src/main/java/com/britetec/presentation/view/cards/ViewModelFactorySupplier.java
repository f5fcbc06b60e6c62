/*
 * Supplies the view model factory. It uses the shared owner's default factory when the owner has
 * one and it is non-null. Otherwise it falls back to the fragment's own default factory, which
 * must not be null. For CardsFragment the owner is the fragment itself, so both sources are the
 * same object.
 */
package com.britetec.presentation.view.cards;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy storeOwnerLazy;

    public ViewModelFactorySupplier(Fragment fragment, Lazy storeOwnerLazy) {
        super(0);
        this.fragment = fragment;
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.storeOwnerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        // The assignment inside the condition runs only for an owner that has a default factory. A
        // null result also falls through to the fallback below.
        if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
            return factory;
        }
        ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
        // The fallback must not be null. If it is, this throws rather than handing a null factory
        // to the lazy.
        Intrinsics.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");
        return defaultFactory;
    }
}
