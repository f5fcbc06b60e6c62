package com.britetec.presentation.view.profile.credits;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class StoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public StoreProvider(Lazy holder) {
        super(0);
        this.$owner$delegate = holder;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
