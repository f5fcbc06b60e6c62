/*
 * Supplies the wrapped fragment's arguments bundle through a(), on demand; a null bundle throws
 * IllegalStateException naming the fragment instead of returning null.
 */
package com.britetec.presentation.view.profile.credits;

import android.os.Bundle;

import androidx.fragment.app.n_2;

import mj.l_2;

public final class ArgumentsProvider extends l_2 implements lj.a_2 {
    public final n_2 $this_navArgs;

    public ArgumentsProvider(n_2 fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object a() {
        Bundle bundle = this.$this_navArgs.o;
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }
}
