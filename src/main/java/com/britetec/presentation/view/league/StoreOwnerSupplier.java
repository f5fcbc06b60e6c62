package com.britetec.presentation.view.league;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import jvm.FunctionLambda;

public final class StoreOwnerSupplier extends FunctionLambda implements Function0 {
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
