/*
 * Returns, on every call to a(), the same fragment given to the constructor.
 */
package com.britetec.presentation.view.profile.credits;

import androidx.fragment.app.n_2;

import mj.l_2;

public final class CreditsFragmentProvider extends l_2 implements lj.a_2
{
  public final n_2 fragment;

  public CreditsFragmentProvider(n_2 fragment)
  {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object a()
  {
    return fragment;
  }
}
