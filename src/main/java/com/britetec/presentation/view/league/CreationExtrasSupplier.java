/*
 * Supplies the creation extras used when the league end view model is built: it resolves the
 * shared owner Lazy and returns that owner's default extras, or CreationExtras.Empty when the
 * owner does not implement HasDefaultViewModelProviderFactory.
 */
package com.britetec.presentation.view.league;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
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
         // An owner without default extras still gets a non-null value, so the caller never
         // receives null from invoke.
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
