/*
 * Turns the fragment provider's result into the ViewModelStoreOwner held by the lazy that the
 * store, extras and factory providers read.
 */
package com.britetec.presentation.view.webview;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebviewFragment$OwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public WebviewFragment$OwnerProvider(WebviewFragment$FragmentProvider ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // Throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
