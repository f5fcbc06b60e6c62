/*
 * Picks a factory on each call to a(). It uses the held owner's g() when that owner is an h_2 and
 * g() gives a non-null result. Otherwise it uses the fragment's g(), which is checked under the
 * name defaultViewModelProviderFactory.
 */
package com.britetec.presentation.view.profile.credits;

import androidx.fragment.app.n_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.p0_2;

import mj.k_2;
import mj.l_2;

import zi.e_2;

public final class CreditsDefaultFactoryProvider extends l_2 implements lj.a_2
{
  public final n_2 fragment;
  public final e_2 owner;

  public CreditsDefaultFactoryProvider(n_2 fragment, e_2 lazyHolder)
  {
    super(0);
    this.fragment = fragment;
    owner = lazyHolder;
  }

  @Override
  public final Object a()
  {
    h_2 defaultsOwner;
    m0_2.b_2 factory;
    // The holder is read again on every call; an owner that is not an h_2 goes straight to the
    // fragment's factory.
    p0_2 value = (p0_2)owner.getValue();
    if ((value instanceof h_2))
      defaultsOwner = (h_2)value;
    else
      defaultsOwner = null;
    if (defaultsOwner != null)
    {
      factory = defaultsOwner.g();
      if (factory != null)
        return factory;
    }
    factory = fragment.g();
    k_2.e(factory, "defaultViewModelProviderFactory");
    return factory;
  }
}
