package com.britetec.presentation.view.league;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import extras.ViewModelExtras;

import functions.Function0;

import jvm.FunctionLambda;

import lang.Lazy;

public final class CreationExtrasSupplier extends FunctionLambda implements Function0 {
   public final Lazy ownerLazy;

   public CreationExtrasSupplier(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)this.ownerLazy.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
      } else {
         factoryOwner = null;
      }

      Object extras;
      if(factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = ViewModelExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
