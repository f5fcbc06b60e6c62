package com.britetec.presentation.view.home;

import androidx.lifecycle.ViewModelStoreOwner;

import core.Lazy;

import functions.Function0;
import jvminternal.FunctionLambda;

public final class StoreProvider extends FunctionLambda implements Function0 {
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
