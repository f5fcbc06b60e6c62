package com.britetec.presentation.view.profile.credits;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;

    public DefaultFactoryProvider(Fragment fragment, Lazy holder) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = holder;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        HasDefaultViewModelProviderFactory defaultsOwner;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            defaultsOwner = null;
        }
        if (defaultsOwner == null || (factory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        }
        return factory;
    }
}
