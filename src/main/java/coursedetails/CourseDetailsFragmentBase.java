/*
 * Base class for the course details fragment that wires the fragment into Hilt dependency
 * injection. A lazily built FragmentComponentManager supplies the generated component. That
 * component is cast to CourseDetailsHost and asked to inject once, on the first call of either
 * onAttach overload. The fragment's context is swapped for a component-aware wrapper, and the same
 * wrapper backs layout inflation and getContext.
 */
package coursedetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class CourseDetailsFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked creation in generatedComponent hands a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean contextFixDisabled;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so a second onAttach call through either overload does not inject
     * again.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper componentContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        boolean sameActivity = true;
        // A wrapper already bound to some other activity means the fragment was kept across a new
        // activity, and checkState then throws IllegalStateException.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CourseDetailsHost) generatedComponent()).inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CourseDetailsHost) generatedComponent()).inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper makes the views inflated for this fragment see the
        // component context instead of the plain activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second check under the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so view models can be built through
        // the injection graph.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper and the context-fix flag are set on the first call, from whatever context
        // the fragment has at that moment.
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns null once detached, unless the context fix is disabled
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }
}
