/*
 * Supplies the view model store by resolving the shared lazy owner and asking it for its store;
 * the lazy must yield a ViewModelStoreOwner or the cast throws.
 */
package com.britetec.presentation.view.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Function0 {
   public final Lazy lazy;

   public StoreProvider(Lazy lazy) {
      super(0);
      this.lazy = lazy;
   }

   @Override
   public final Object invoke() {
      return ((ViewModelStoreOwner)this.lazy.getValue()).getViewModelStore();
   }
}
