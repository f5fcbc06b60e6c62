package com.britetec.presentation.view.league;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import jvm.FunctionLambda;

import lang.Lazy;

public final class ViewModelStoreSupplier extends FunctionLambda implements Function0 {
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
