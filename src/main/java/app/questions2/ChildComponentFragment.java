/*
 * Links a question fragment to its Hilt component using its own wrapper and flag fields. Either
 * onAttach overload builds the wrapper if absent, then inject() casts generatedComponent() to
 * RetryCallback and calls onRetry at most once; getContext() and onGetLayoutInflater() hand out
 * wrapped contexts.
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

public abstract class ChildComponentFragment extends BaseQuestionFragment {

    public ViewComponentManager.FragmentContextWrapper contextWrapper2;

    public boolean hasBaseContext2;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper2;
        // Once a wrapper exists, a later attach to a different activity throws
        // IllegalStateException here instead of reusing a wrapper bound to the old one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper2();
        inject();
    }

    @Override
    public final void inject() {
        // Fragment's onAttach(Context) can itself call onAttach(Activity), so one attach may reach
        // here twice; the flag, set before the call, keeps onRetry to one run.
        if(!injected2) {
            injected2 = true;
            ((RetryCallback) generatedComponent()).onRetry();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper2();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null, so this returns null when
        // hasBaseContext2 is false but still returns the cached wrapper when it is true.
        if(super.getContext() == null && !hasBaseContext2) {
            return null;
        }
        ensureContextWrapper2();
        return contextWrapper2;
    }

    public final void ensureContextWrapper2() {
        if(contextWrapper2 == null) {
            contextWrapper2 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected2 = false;
}
