/*
 * Returns the fragment it was built with; the owner provider invokes it, which makes the fragment
 * itself the ViewModelStoreOwner and scopes the ViewModel to it.
 */
package com.britetec.presentation.view.signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignupSuccessFragment$FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public SignupSuccessFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
