/*
 * Forwards each a() call to the wrapped supplier and casts the result to p0_2, letting a fragment
 * supplier serve as one.
 */
package com.britetec.presentation.view.profile.credits;

import androidx.lifecycle.p0_2;

import mj.l_2;

public final class CreditsStoreOwnerProvider extends l_2 implements lj.a_2
{
  public final lj.a_2 ownerProducer;

  public CreditsStoreOwnerProvider(CreditsFragmentProvider fragmentProvider)
  {
    super(0);
    ownerProducer = fragmentProvider;
  }

  @Override
  public final Object a()
  {
    return (p0_2)ownerProducer.a();
  }
}
