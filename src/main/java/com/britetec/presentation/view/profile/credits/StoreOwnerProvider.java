/*
 * Forwards each a() call to the wrapped FragmentProvider and casts its result to p0_2, so the
 * fragment serves as one.
 */
package com.britetec.presentation.view.profile.credits;

import androidx.lifecycle.p0_2;

import mj.l_2;

public final class StoreOwnerProvider extends l_2 implements lj.a_2 {
    public final lj.a_2 $ownerProducer;

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.$ownerProducer = fragmentProvider;
    }

    @Override
    public final Object a() {
        return (p0_2) this.$ownerProducer.a();
    }
}
