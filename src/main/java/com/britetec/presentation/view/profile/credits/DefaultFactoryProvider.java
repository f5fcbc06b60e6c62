/*
 * Chooses what a() returns on every call. If the held owner is an h_2 and its g() is non-null,
 * that result is returned. Otherwise the fragment's g() is returned, checked under the name
 * defaultViewModelProviderFactory. The holder is read anew each time.
 */
package com.britetec.presentation.view.profile.credits;

import androidx.fragment.app.n_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.p0_2;

import mj.k_2;
import mj.l_2;

import zi.e_2;

public final class DefaultFactoryProvider extends l_2 implements lj.a_2 {
    public final n_2 $this_viewModels;
    public final e_2 $owner$delegate;

    public DefaultFactoryProvider(n_2 fragment, e_2 holder) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = holder;
    }

    @Override
    public final Object a() {
        m0_2.b_2 factory;
        h_2 defaultsOwner;
        p0_2 owner = (p0_2) this.$owner$delegate.getValue();
        if (owner instanceof h_2) {
            defaultsOwner = (h_2) owner;
        } else {
            defaultsOwner = null;
        }
        // The check short-circuits: an owner that is not an h_2 never has g() called, and an h_2
        // whose g() returns null also falls back.
        if (defaultsOwner == null || (factory = defaultsOwner.g()) == null) {
            factory = this.$this_viewModels.g();
            k_2.e(factory, "defaultViewModelProviderFactory");
        }
        return factory;
    }
}
