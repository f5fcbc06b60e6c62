/*
 * Lazily builds one FragmentComponentManager per fragment and uses it for a one-time injection
 * call, a wrapped context for getContext() and inflated views, and a Hilt view model factory.
 * onAttach, inject(), getContext() and onGetLayoutInflater() are not final, so subclasses may
 * replace them.
 */
package app.questions2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that sets up Hilt injection and wraps its context for the component.
 */
public abstract class ComponentFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix only when the wrapper is first built; when true,
     * getContext() keeps returning the wrapper after the host context turns null, for example
     * after detach.
     */
    public boolean hasBaseContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper already bound to another activity makes this throw IllegalStateException, so
        // one instance cannot move between host activities.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    public void inject() {
        // Both onAttach overloads call this, and Fragment's onAttach(Context) can trigger
        // onAttach(Activity), so the flag keeps injectBaseQuestionFragment to one run.
        if(!injected) {
            injected = true;
            ((Refreshable) generatedComponent()).injectBaseQuestionFragment();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the clone receive a context wrapper tied to this fragment instead of
        // the plain host context.
        return superLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        if(super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's DefaultViewModelFactories, which builds the
        // factory used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if(contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Volatile so the unlocked null check in generatedComponent() sees a fully published manager
     * created on another thread.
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

    /**
     * Set before the component call, so if that call throws, later attaches still skip it.
     */
    public boolean injected = false;
}
