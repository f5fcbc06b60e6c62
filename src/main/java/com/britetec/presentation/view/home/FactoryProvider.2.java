package com.britetec.presentation.view.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy lazyOwner;

    public FactoryProvider(Fragment fragment, Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) lazyOwner.getValue();
        HasDefaultViewModelProviderFactory hasExtras = value instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) value : null;
        ViewModelProvider.Factory factory = hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;
        if (factory != null) return factory;
        factory = fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
