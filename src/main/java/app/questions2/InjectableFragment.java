/*
 * Gives a fragment its Hilt component, a context wrapper and a Hilt view model factory, with every
 * override final. The component manager is built lazily under a lock; each onAttach overload makes
 * sure the wrapper exists and, on the first attach only, casts the component to AnswerListener and
 * calls onWrongAnswer, while getContext() and inflated views receive the wrapper.
 */
package app.questions2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasBaseContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to an activity other than
        // the one now attaching.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        // Fragment's onAttach(Context) can call onAttach(Activity), so this block exists in both
        // overloads and the flag, set before the call, lets only the first reach onWrongAnswer.
        if(!injected) {
            injected = true;
            ((AnswerListener) generatedComponent()).onWrongAnswer();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if(!injected) {
            injected = true;
            ((AnswerListener) generatedComponent()).onWrongAnswer();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // After detach the host context is null: the result is null if hasBaseContext is false,
        // otherwise the previously cached wrapper.
        if(super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's DefaultViewModelFactories so view models for
        // this fragment are built through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if(contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Volatile so the first, unlocked null check in generatedComponent() sees a manager fully
     * built by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    // Double-checked locking so the component manager is created only once.
    @Override
    public final Object generatedComponent() {
        if(componentManager == null) {
            synchronized (componentLock) {
                if(componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public boolean injected = false;
}
