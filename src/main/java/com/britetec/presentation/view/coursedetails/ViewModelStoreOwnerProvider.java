/*
 * Adapts a FragmentProvider into a function that returns its result as a ViewModelStoreOwner; the
 * cast throws ClassCastException if the wrapped provider returns an object of another type.
 */
package com.britetec.presentation.view.coursedetails;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
