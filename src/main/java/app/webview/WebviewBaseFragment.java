/*
 * Gives the webview fragment its Hilt component and a wrapped Context. The component manager is
 * created lazily under a lock. The wrapper is built once in injectIfNeeded, and each onAttach
 * variant calls that before the one-time inject through the generated component. getContext and
 * onGetLayoutInflater both hand out the wrapped context rather than the raw one.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.britetec.presentation.view.webview.WebviewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class WebviewBaseFragment extends BaseFragment implements GeneratedComponentManager {
    public boolean contextAttached;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity; otherwise checkState
        // throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // The injected flag makes inject run at most once per instance, even when onAttach fires
        // again.
        if (!this.injected) {
            this.injected = true;
            WebviewComponent component = (WebviewComponent) generatedComponent();
            // injection target must be a WebviewFragment
            WebviewFragment fragment = (WebviewFragment) this;
            component.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            WebviewComponent component = (WebviewComponent) generatedComponent();
            // injection target must be a WebviewFragment
            WebviewFragment fragment = (WebviewFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapped context means views inflated through this inflater see the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field allows a lock-free read once it is set, and
        // the second check under componentLock stops two threads from each creating a manager.
        if (this.componentManager == null) {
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

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public final void injectIfNeeded() {
        // The wrapper is built only once, and later calls keep it even if the base context
        // changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // When contextAttached is true, getContext keeps returning the wrapper even after the
            // base context becomes null.
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }
}
