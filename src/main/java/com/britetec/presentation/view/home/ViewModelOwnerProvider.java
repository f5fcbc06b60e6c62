/*
 * Turns the fragment supplier into a ViewModelStoreOwner supplier by invoking it and casting the
 * result, which holds for any androidx Fragment; HomeFragment uses it to build the shared lazy
 * owner.
 */
package com.britetec.presentation.view.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
   public final Function0 ownerProvider;

   public ViewModelOwnerProvider(OwnerProvider ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.ownerProvider.invoke();
   }
}
