package com.britetec.presentation.view.home;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;
import jvminternal.FunctionLambda;

public final class ViewModelOwnerProvider extends FunctionLambda implements Function0 {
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
