/*
 * Sets up Hilt injection for the card scratch fragment: on attach it wraps the host context,
 * builds the fragment component lazily and injects the fragment once. The attach overloads,
 * getContext and the layout inflater all go through ensureContextWrapper, so the fragment and
 * every view it inflates share one wrapped context. Threads share the component manager behind
 * componentLock, and the injected flag stops the two attach overloads from injecting twice.
 */
package app.cards;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.britetec.presentation.view.cards.CardScratchFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.base.BaseFragment;

public abstract class CardScratchFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach, then reused for the rest of the fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is made, and decides what getContext returns
     * once the host context is gone.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection call, so whichever onAttach overload runs second during the same
     * attach skips injecting.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // meaning this fragment instance outlived its host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CardsFragmentComponent component = (CardsFragmentComponent) this.d();
            CardScratchFragment fragment = (CardScratchFragment) this;
            component.injectCardScratchFragment();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CardsFragmentComponent component = (CardsFragmentComponent) this.d();
            CardScratchFragment fragment = (CardScratchFragment) this;
            component.injectCardScratchFragment();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper bound to this fragment
        // instead of the plain activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Creates the component manager once, guarded by double-checked locking
    // GeneratedComponentManager's member, under the name the injection code above calls (d())
    @Override
    public final Object generatedComponent() {
        return d();
    }

    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock because another thread may have built the manager
                // while this one waited; volatile lets the unlocked first read see a fully built
                // manager.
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
        // Every later call does nothing, so the wrapper and the flag stay as they were at first
        // attach.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        Context context;
        // Example: after detach, super.getContext() is null; with the flag false this returns
        // null, and with it true it returns the wrapper made at attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            context = null;
        } else {
            this.ensureContextWrapper();
            context = this.componentContext;
        }

        return context;
    }
}
