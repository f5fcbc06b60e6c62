/*
 * Returns the ViewModelStore of the owner held in the shared Lazy; the first invoke resolves that
 * owner, and later invokes and the other suppliers sharing the Lazy reuse it.
 */
package com.britetec.presentation.view.league;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   public ViewModelStoreSupplier(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      return ((ViewModelStoreOwner)this.ownerLazy.getValue()).getViewModelStore();
   }
}
