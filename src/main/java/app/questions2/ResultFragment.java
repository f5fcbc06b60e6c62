/*
 * Ties a question fragment to its Hilt component with its own wrapper and injection flag. Each
 * onAttach overload ensures the wrapper exists, then inject() casts generatedComponent() to
 * Renderable and calls render only while injected4 is false; getContext() and the cloned inflater
 * hand out the wrapper.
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

public abstract class ResultFragment extends BaseQuestionFragment {

    public ViewComponentManager.FragmentContextWrapper contextWrapper4;

    public boolean hasBaseContext4;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper4;
        // Throws IllegalStateException when a wrapper already exists for a different activity than
        // the one attaching now.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper4();
        inject();
    }

    @Override
    public final void inject() {
        if(!injected4) {
            // Set before render, so the nested onAttach(Activity) call from Fragment's
            // onAttach(Context), or any later attach, skips it even if render threw.
            injected4 = true;
            ((Renderable) generatedComponent()).render();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper4();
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
        // Example: after detach the host context is null, so this returns null if hasBaseContext4
        // is false and the cached wrapper if it is true.
        if(super.getContext() == null && !hasBaseContext4) {
            return null;
        }
        ensureContextWrapper4();
        return contextWrapper4;
    }

    public final void ensureContextWrapper4() {
        if(contextWrapper4 == null) {
            contextWrapper4 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext4 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected4 = false;
}
