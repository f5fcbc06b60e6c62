/*
 * Picks the ViewModelProvider.Factory for the webview ViewModel: the owner's default factory when
 * the owner offers one, otherwise the fragment's own default factory. The owner comes from the
 * lazy shared with the store and extras providers, so the factory is chosen for the same owner
 * whose store keeps the ViewModel.
 */
package com.britetec.presentation.view.webview;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebviewFragment$FactoryProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;
    public final Fragment $this_viewModels;

    public WebviewFragment$FactoryProvider(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner) : null;
        // Falls through to the fragment's factory both when the owner lacks
        // HasDefaultViewModelProviderFactory and when it returns a null factory.
        if(factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if(factory != null) {
                return factory;
            }
        }
        factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        return factory;
    }
}
