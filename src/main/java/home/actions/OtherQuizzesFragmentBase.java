/*
 * Hilt base for the other-quizzes fragment. The dependency component is created lazily by
 * generatedComponent, and the fragment is injected through OtherQuizzesInjector once, on the first
 * onAttach. Context and layout inflater are both replaced by wrappers tied to this fragment. Each
 * onAttach overload sets up the context wrapper before it injects.
 */
package home.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class OtherQuizzesFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasContextWrapper;
    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a manager created
     * on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public OtherQuizzesFragmentBase() {
        super();
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is accepted only to the activity the existing wrapper belongs to; any
        // other activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // This guard keeps injection to one time per instance, even though both onAttach overloads
        // may run.
        if (!injected) {
            injected = true;
            ((OtherQuizzesInjector) generatedComponent()).injectOtherQuizzesFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((OtherQuizzesInjector) generatedComponent()).injectOtherQuizzesFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper bound to this fragment instead of the plain
        // inherited context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager is set, no lock is taken, and the inner check
        // stops it being created twice.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The FragmentGetContextFix flag decides whether getContext keeps returning the
            // wrapper after the fragment's own context is gone.
            hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no fragment context, for example after detach, and the flag false, null is
        // returned.
        if (super.getContext() == null && !hasContextWrapper) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
