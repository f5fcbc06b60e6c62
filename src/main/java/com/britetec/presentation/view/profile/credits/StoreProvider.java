/*
 * On each a() call, reads the held owner as a p0_2 and returns the result of its l().
 */
package com.britetec.presentation.view.profile.credits;

import androidx.lifecycle.p0_2;

import mj.l_2;

import zi.e_2;

public final class StoreProvider extends l_2 implements lj.a_2 {
    public final e_2 $owner$delegate;

    public StoreProvider(e_2 holder) {
        super(0);
        this.$owner$delegate = holder;
    }

    @Override
    public final Object a() {
        return ((p0_2) this.$owner$delegate.getValue()).l();
    }
}
