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

import checks.ContextUtils;

import com.britetec.presentation.view.modales.BrokenInfoFragment;

import fragment.contextfix.FragmentContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import viewmodel.HiltViewModelFactories;

@SuppressWarnings("deprecation")
public abstract class  HiltBrokenInfoFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean needsContextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  @CallSuper
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Check if the ContextWrapper is no longer valid.
    ContextUtils.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      BrokenInfoEntryPoint entryPoint = (BrokenInfoEntryPoint) generatedComponent();
      BrokenInfoFragment fragment = (BrokenInfoFragment) this;
      entryPoint.injectBrokenInfoFragment();
    }
  }

  @Override
  @CallSuper
  public final void onAttach(@NonNull Context context) {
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
    return inflater.cloneInContext(
        new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  @NonNull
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
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      needsContextWrapper = FragmentContextFix.isFragmentContextFixEnabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    if (super.getContext() == null && !needsContextWrapper) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
