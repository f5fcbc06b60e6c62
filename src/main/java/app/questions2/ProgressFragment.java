/*
 * Binds a question fragment to its Hilt component through its own wrapper and injection flag. Both
 * onAttach overloads ensure the wrapper, then inject() casts generatedComponent() to
 * ScreenCallback and calls onDismissed only if injected5 is still false; getContext() and the
 * cloned layout inflater use the wrapper.
 */
package app.questions2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ProgressFragment extends BaseQuestionFragment {

    public ViewComponentManager.FragmentContextWrapper contextWrapper5;

    public boolean hasBaseContext5;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper5;
        // Reattaching to a different activity after a wrapper was built throws
        // IllegalStateException here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper5();
        inject();
    }

    @Override
    public final void inject() {
        if(!injected5) {
            // Set ahead of the call, so a repeat attach, including onAttach(Activity) reached from
            // Fragment's onAttach(Context), skips onDismissed even if the first call threw.
            injected5 = true;
            ((ScreenCallback) generatedComponent()).onDismissed();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper5();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Example: with the host context gone and hasBaseContext5 false this returns null; with
        // hasBaseContext5 true it returns the cached wrapper.
        if(super.getContext() == null && !hasBaseContext5) {
            return null;
        }
        ensureContextWrapper5();
        return contextWrapper5;
    }

    public final void ensureContextWrapper5() {
        if(contextWrapper5 == null) {
            contextWrapper5 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext5 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected5 = false;
}
