/*
 * Produces the creation extras used when the signup-success ViewModel is built, taken from the
 * owner held in the shared lazy. The store and factory providers get the same lazy instance, so
 * all three work against one owner.
 */
package com.britetec.presentation.view.signup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignupSuccessFragment$ExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public SignupSuccessFragment$ExtrasProvider(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        // An owner without a default factory gets CreationExtras.Empty rather than null.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner) : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
