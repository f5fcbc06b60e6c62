/*
 * Calls the wrapped producer on every invoke and casts the result to ViewModelStoreOwner, so a
 * producer that returns another type fails with ClassCastException.
 */
package com.britetec.presentation.view.league;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
   public final Function0 ownerProducer;

   public StoreOwnerSupplier(FragmentSupplier ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner)this.ownerProducer.invoke();
   }
}
