/*
 * Function0 that supplies the host activity's default CreationExtras to SuccessBadgeFragment's
 * view-model lazy.
 */
package quizz.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SuccessBadgeViewModelExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public SuccessBadgeViewModelExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
