package com.britetec.presentation.view.home;

import androidx.fragment.app.Fragment;

import functions.Function0;
import jvminternal.FunctionLambda;

public final class OwnerProvider extends FunctionLambda implements Function0 {
   public final Fragment fragment;

   public OwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
