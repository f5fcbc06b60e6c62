/*
 * When OK is invoked, it pops one entry off the fragment's back stack, returning to the previous
 * destination.
 */
package app.profile.fragments;

import androidx.navigation.fragment.NavHostFragment;

import com.britetec.presentation.view.profile.ChangeInfosFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The "information updated" dialog's OK button: back to the profile. */
public final class ChangeInfosSuccessListener extends Lambda<Unit> implements Function0<Unit> {
    public final ChangeInfosFragment fragment;

    public ChangeInfosSuccessListener(ChangeInfosFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // Skips navigation when the fragment is no longer added, since finding its NavController
        // then can fail.
        if (fragment.isAdded()) {
            NavHostFragment.findNavController(fragment).popBackStack();
        }
        // Returns Unit because Function0 requires a value.
        return Unit.INSTANCE;
    }
}
