/*
 * Adds Hilt injection and a Hilt-aware context to the fragment that extends it. On attach, the
 * host context is wrapped exactly once and the component is created on demand. The
 * QuestionInfoChronoFragmentInjector call then runs a single time under the injected flag. Callers
 * of getContext and views built by the cloned inflater receive the wrapped context, and the view
 * model factory passes through Hilt.
 */
package app.questioninfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltQuestionInfoChronoFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Assigned lazily under componentLock; volatile so a thread that skips the lock sees the
   * finished manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A wrapper tied to another activity means this instance was kept across a new attach, and
    // checkState throws IllegalStateException; a null wrapper passes.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    // Set before injecting. Example: onAttach(Context) calls super, which can call
    // onAttach(Activity); that call injects and sets the flag, so the outer call skips injection.
    if (!injected) {
      injected = true;
      QuestionInfoChronoFragmentInjector injector = ((QuestionInfoChronoFragmentInjector) generatedComponent());
      QuestionInfoChronoFragment fragment = ((QuestionInfoChronoFragment) this);
      injector.injectQuestionInfoChronoFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      QuestionInfoChronoFragmentInjector injector = ((QuestionInfoChronoFragmentInjector) generatedComponent());
      QuestionInfoChronoFragment fragment = ((QuestionInfoChronoFragment) this);
      injector.injectQuestionInfoChronoFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation through the returned clone uses the Hilt wrapper, so inflated views can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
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
    // Hilt's factory wraps the inherited one and uses it for view models that Hilt does not build.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeContext() {
    // Only the first call builds the wrapper, which is why onAttach(Activity) checks that a later
    // attach names the same activity.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without a host context, report none unless the context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }
}
