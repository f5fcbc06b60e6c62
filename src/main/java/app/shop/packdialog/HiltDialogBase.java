/*
 * Injection base for a loading dialog fragment whose concrete class must be StarterPackDialog. On
 * first attach it lazily builds a FragmentComponentManager, casts the component to
 * StarterPackInjector and runs injection once. It also wraps the fragment's context and layout
 * inflater in Hilt's fragment context wrapper and routes default ViewModel creation through Hilt's
 * factory. Both onAttach overloads, getContext and the inflater hook share the injected flag, the
 * lazily built manager and the cached wrapper.
 */
package app.shop.packdialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base.LoadingDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDialogBase extends LoadingDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Built on the first generatedComponent call; volatile so the unlocked null check there sees a
     * fully constructed instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes injection run once per instance, even when both onAttach overloads run for one attach.
     */
    public boolean injected = false;
    public FragmentContextWrapper contextWrapper;
    /**
     * Copied from the Hilt get-context-fix flag; when true, getContext keeps returning the wrapper
     * even after the host context is gone.
     */
    public boolean contextWrapperReady;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // Fails if the fragment is reattached to a different activity than the one its cached
        // wrapper was built for, because that wrapper is never rebuilt.
        Preconditions.checkState(contextWrapper == null|| FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            StarterPackInjector injector = (StarterPackInjector) generatedComponent();
            // Throws ClassCastException unless the concrete subclass is a StarterPackDialog; the
            // component must likewise implement StarterPackInjector.
            StarterPackDialog dialog = (StarterPackDialog) this;
            injector.injectFromHostFragment();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            StarterPackInjector injector = (StarterPackInjector) generatedComponent();
            StarterPackDialog dialog = (StarterPackDialog) this;
            injector.injectFromHostFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt context wrapper, so views inflated by this dialog see
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null only while detached with the fix flag off; otherwise the wrapper is built
        // on demand and returned.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

}
