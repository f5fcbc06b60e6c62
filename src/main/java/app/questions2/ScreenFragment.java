/*
 * Ties a question fragment to its Hilt component through its own wrapper and injection flag.
 * Either onAttach overload builds the wrapper if missing, then inject() casts generatedComponent()
 * to ProgressCallback and calls onProgress only while injected3 is false; getContext() and the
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

public abstract class ScreenFragment extends BaseQuestionFragment {


    public ViewComponentManager.FragmentContextWrapper contextWrapper3;

    public boolean hasBaseContext3;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper3;
        // After a wrapper exists, attaching to a different activity throws IllegalStateException
        // here.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper3();
        inject();
    }

    @Override
    public final void inject() {
        // Fragment's onAttach(Context) can call onAttach(Activity), so one attach may arrive
        // twice; setting the flag before the call keeps onProgress to one run, even if it throws.
        if(!injected3) {
            injected3 = true;
            ((ProgressCallback) generatedComponent()).onProgress();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper3();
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
        // Example: with the host context null after detach, this returns null when hasBaseContext3
        // is false and the cached wrapper when it is true.
        if(super.getContext() == null && !hasBaseContext3) {
            return null;
        }
        ensureContextWrapper3();
        return contextWrapper3;
    }

    public final void ensureContextWrapper3() {
        if(contextWrapper3 == null) {
            contextWrapper3 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected3 = false;
}
