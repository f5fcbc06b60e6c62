/*
 * Sets up Hilt injection for the login fragment. The component is built lazily on first request,
 * and the fragment is injected once on its first attach. Its Context and layout inflater are
 * wrapped so inflated views and Hilt ViewModels resolve through the fragment's component. Both
 * onAttach overloads and getContext go through initContextWrapper, which creates the wrapper once
 * and reuses it afterwards.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.britetec.presentation.view.login.LoginFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A base class for {@link com.britetec.presentation.view.login.LoginFragment} that sets up
 * its component context and injects it on attach.
 */
public abstract class LoginFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads; null until the first call.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, so this flag makes the first one inject and
     * the second skip it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must be to the same activity; otherwise the kept contextWrapper would
        // still point at the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before injection so that anything injected sees the wrapped
        // context rather than the raw one.
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The component must implement LoginFragmentInjector, or this cast throws
            // ClassCastException.
            LoginFragmentInjector entryPoint = (LoginFragmentInjector) generatedComponent();
            // the cast only checks that this is the concrete fragment
            LoginFragment fragment = (LoginFragment) this;
            entryPoint.injectLoginFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            LoginFragmentInjector entryPoint = (LoginFragmentInjector) generatedComponent();
            // the cast only checks that this is the concrete fragment
            LoginFragment fragment = (LoginFragment) this;
            entryPoint.injectLoginFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater in a wrapped context so views inflated by this fragment can reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Locking only when the manager is still null keeps later calls lock-free; the second
            // check inside stops two racing threads from each creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-annotated ViewModels get built through the
        // component, while other ViewModels still use the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Runs only when there is no wrapper yet, so reattaching keeps the first wrapper and the
        // flag read from the first unwrapped context.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached, super.getContext() is null and this returns null. If the
        // flag read in initContextWrapper is set, it returns the wrapper kept from an earlier
        // attach instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Null until initContextWrapper first runs; getContext returns this wrapper, not the raw host
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFix;

}
