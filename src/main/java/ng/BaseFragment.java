/*
 * Connects the credits screen's base fragment to Hilt. Both attach callbacks build the context
 * wrapper once and request the fragment's component once, guarded by the shared injected flag,
 * because either or both may run. generatedComponent creates its FragmentComponentManager lazily
 * under a lock. getContext and the cloned layout inflater hand out the wrapper, so code using the
 * fragment's context or inflated views reaches the fragment's component. ViewModels come from
 * Hilt's default factory, which wraps the superclass factory.
 */
package ng;

import app.credits.CreditsFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;



import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** Hilt base of the credits screen (named as the fragment's first-commit superclass) {@link com.britetec.presentation.view.profile.credits.CreditsFragment}: its ViewModel comes from the Hilt factory. */
public abstract class BaseFragment extends app.base.BaseFragment implements GeneratedComponentManager {
    /**
     * Built on first attach and kept for the fragment's life, so it stays tied to the first
     * activity it was created for.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Fixed when the wrapper is made; when true, getContext keeps returning the wrapper even after
     * super.getContext() becomes null.
     */
    public boolean hasParentContext;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager
     * made on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component is requested only once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Rejects a second attach to a different activity, because the wrapper built earlier would
        // still point at the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            // Set before the component lookup, so a nested attach call skips it.
            this.injected = true;
            // Nothing to inject: the fragment takes its ViewModel from the factory
            CreditsFragmentInjector injector = (CreditsFragmentInjector) generatedComponent();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject: the fragment takes its ViewModel from the factory
            CreditsFragmentInjector injector = (CreditsFragmentInjector) generatedComponent();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone carrying the wrapper lets inflated views resolve the
        // fragment's component from their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: only the first caller builds the manager, and later calls
            // skip the lock.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Reads the superclass context directly, since the overridden getContext would call
            // back into this method.
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the superclass context is null, so null is returned unless the flag kept
        // the wrapper alive.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
}
