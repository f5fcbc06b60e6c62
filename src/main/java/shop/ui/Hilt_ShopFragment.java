/*
 * Base class for the shop fragment that wires it into Hilt dependency injection. Attaching builds
 * a Hilt context wrapper around the host context and then, once only, fetches the fragment's
 * generated component, which it casts to ShopUpdateListener and calls onShopUpdate on. The
 * component manager is created lazily under a lock. getContext, the layout inflater and the
 * default ViewModel factory all route through Hilt, so views and view models created by the
 * fragment see injected dependencies.
 */
package shop.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.britetec.presentation.view.shop.ShopFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ShopFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean contextChecked;

  /**
   * volatile so the double-checked creation in d() publishes a fully built manager to other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    // The base onAttach(Activity) only marks the callback as called.
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException if a wrapper already exists and its activity differs from the
    // new one, meaning the fragment was reattached to another activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    // Both onAttach overloads can run for one attach, because the Context overload's base
    // implementation calls the Activity overload when the host activity is set. This flag makes
    // onShopUpdate fire only once.
    if (!injected) {
      injected = true;
      ShopUpdateListener listener = (ShopUpdateListener) d();
      ShopFragment fragment = (ShopFragment) this;
      listener.onShopUpdate();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // The super call may already have run the Activity overload above, in which case injected is
    // true and the block below is skipped.
    super.onAttach(context);
    injectIfNeeded();
    if (!injected) {
      injected = true;
      ShopUpdateListener listener = (ShopUpdateListener) d();
      ShopFragment fragment = (ShopFragment) this;
      listener.onShopUpdate();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the Hilt wrapper gives every inflated view a context from which
    // Hilt can inject.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  // GeneratedComponentManager's member, under the name the injection code above calls (d())
  @Override
  public final Object generatedComponent() {
    return d();
  }

  /**
   * Double-checked locking: the second null check inside the lock stops two threads that both saw
   * null from each creating a manager.
   */
  public final Object d() {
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
    // Wraps the default factory so Hilt-annotated view models get their dependencies and others
    // fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void injectIfNeeded() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // This records whether Hilt's getContext fix is disabled; getContext treats a true value as
      // permission to return the wrapper even when the base context is null.
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null once the base context is gone, for example after detach, unless the fix is
    // disabled. Otherwise it returns the wrapper, building it first if needed.
    if (super.getContext() == null && !contextChecked) {
      return null;
    } else {
      injectIfNeeded();
      return componentContext;
    }
  }
}
