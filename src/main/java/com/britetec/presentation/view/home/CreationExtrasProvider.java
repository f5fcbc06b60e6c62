/*
 * Supplies the creation extras used when the home view model is built. It resolves the lazily held
 * owner and returns that owner's default extras, or the empty extras when the owner offers no
 * default factory. The same lazy is shared with the store and factory suppliers, so all three read
 * one owner.
 */
package com.britetec.presentation.view.home;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final Lazy lazy;

   public CreationExtrasProvider(Lazy lazy) {
      super(0);
      this.lazy = lazy;
   }

   @Override
   public final CreationExtras invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner)this.lazy.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      CreationExtras extras;
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         // The owner is not a default-factory owner here, so there are no owner-specific extras to
         // pass on.
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
