package com.britetec.presentation.view.profile.credits;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public FactoryProvider(Lazy holder) {
        super(0);
        this.$owner$delegate = holder;
    }

    // The owner's default creation extras, or the empty ones when it has no defaults.
    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory defaultsOwner;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            defaultsOwner = null;
        }
        return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
