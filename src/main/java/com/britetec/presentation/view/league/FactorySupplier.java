/*
 * Picks the ViewModelProvider.Factory for the league end view model. It resolves the shared owner
 * Lazy and uses that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory; otherwise, or when that factory is null, it uses the
 * fragment's own default factory.
 */
package com.britetec.presentation.view.league;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class FactorySupplier extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Lazy ownerLazy;

   public FactorySupplier(Fragment fragment, Lazy ownerLazy) {
      super(0);
      this.fragment = fragment;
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

      ViewModelProvider.Factory factory;
      if(factoryOwner != null) {
         factory = factoryOwner.getDefaultViewModelProviderFactory();
      } else {
         factory = null;
      }

      // Fall back to the fragment's own factory when the owner provides none.
      if(factory == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
         // Kotlin's null check throws a NullPointerException naming
         // defaultViewModelProviderFactory if the fragment returns null, so invoke never hands
         // back null.
         Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      }

      return factory;
   }
}
