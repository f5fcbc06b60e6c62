/*
 * Yields the ViewModelStore of the owner held in the shared lazy; the webview ViewModel is kept in
 * that store, so it lives as long as the owner's store does.
 */
package com.britetec.presentation.view.webview;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebviewFragment$StoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public WebviewFragment$StoreProvider(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
