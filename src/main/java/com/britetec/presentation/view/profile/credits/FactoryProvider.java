/*
 * Reads the holder's value as a p0_2 on each a() call and tests it against h_2 to pick the result.
 */
package com.britetec.presentation.view.profile.credits;

import androidx.lifecycle.h_2;
import androidx.lifecycle.p0_2;

import mj.l_2;

import zi.e_2;

public final class FactoryProvider extends l_2 implements lj.a_2 {
    public final e_2 $owner$delegate;

    public FactoryProvider(e_2 holder) {
        super(0);
        this.$owner$delegate = holder;
    }

    // The owner's default creation extras, or the empty ones when it has no defaults.
    @Override
    public final Object a() {
        h_2 defaultsOwner;
        p0_2 owner = (p0_2) this.$owner$delegate.getValue();
        if (owner instanceof h_2) {
            defaultsOwner = (h_2) owner;
        } else {
            defaultsOwner = null;
        }
        // The fallback is read from a static field, so every call without an h_2 owner returns
        // that same object.
        return defaultsOwner != null ? defaultsOwner.h() : m1.a_2.a_3.b;
    }
}
