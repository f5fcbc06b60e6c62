/*
 * Connects BrokenInfoFragment to Hilt. On first attach it builds a context wrapper, lazily creates
 * a FragmentComponentManager, casts its component to BrokenInfoEntryPoint and calls the inject
 * method once. The same wrapper is returned by getContext and used to clone the layout inflater,
 * and the default ViewModel factory goes through DefaultViewModelFactories.
 */
package quizz.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import com.britetec.presentation.view.modales.BrokenInfoFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@SuppressWarnings("deprecation")
public abstract class  HiltBrokenInfoFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper after super.getContext() becomes null.
   */
  public boolean needsContextWrapper;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager published by another
   * thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the entry-point call, so a call that throws is not retried on a later attach.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public final void onAttach(@NonNull Activity activity) {
    // The check below passes on first attach, when there is no wrapper yet, or on reattach to the
    // activity the wrapper came from; any other activity fails it with the shown message.
    super.onAttach(activity);
    // Check if the ContextWrapper is no longer valid.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      BrokenInfoEntryPoint entryPoint = (BrokenInfoEntryPoint) generatedComponent();
      // This cast needs the concrete subclass to be BrokenInfoFragment, else ClassCastException.
      BrokenInfoFragment fragment = (BrokenInfoFragment) this;
      entryPoint.injectBrokenInfoFragment();
    }
  }

  @Override
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    // super.onAttach(context) can reach the Activity overload first; the wrapper and flag are then
    // already set, so the steps below do nothing.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      BrokenInfoEntryPoint entryPoint = (BrokenInfoEntryPoint) generatedComponent();
      BrokenInfoFragment fragment = (BrokenInfoFragment) this;
      entryPoint.injectBrokenInfoFragment();
    }
  }

  @NonNull
  @Override
  @CallSuper
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater see a wrapper built from this fragment instead
    // of the bare host context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check, under the lock, keeps two threads from each creating a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // The flag is computed only together with the first wrapper, so it never changes afterwards.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Before any attach, both conditions hold and null comes back. After attach, the wrapper comes
    // back. After detach, the wrapper still comes back only if needsContextWrapper is true.
    if (super.getContext() == null && !needsContextWrapper) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
