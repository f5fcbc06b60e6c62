/*
 * Sets up Hilt injection for the league division screen. On attach it wraps the host context once
 * and builds a single FragmentComponentManager lazily. The injected flag then makes sure the
 * generated injector runs only once. getContext and the layout inflater hand out Hilt wrapper
 * contexts, and the default ViewModel factory is routed through Hilt's fragment factory.
 */
package app.league;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import com.britetec.presentation.view.league.LeagueDivisionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**Hilt base of {@link LeagueDivisionFragment}: wraps the fragment context and injects the fragment once on attach.*/
public abstract class LeagueDivisionFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
  
  /**
   * injectContext assigns this only while it is null, so it keeps the first wrapper built;
   * onAttach(Activity) checks its activity against the newly attached one.
   */
  public ContextWrapper contextWrapper;
  
  /**
   * Recorded when the wrapper is first built; when true, getContext keeps returning the wrapper
   * after the base context becomes null.
   */
  public boolean contextInjected;
  
  /**
   * Volatile, so a thread that reads it as non-null outside the lock also sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentLock = new Object();
  
  public boolean injected = false;
  
  @Override public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper already exists for a different activity; on the
    // first attach the wrapper is still null, so the check passes.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContext();
    // Whichever onAttach overload runs first does the injection; later calls skip it.
    if(!injected) {
      injected = true;
      LeagueDivisionFragment_GeneratedInjector injector = (LeagueDivisionFragment_GeneratedInjector)generatedComponent();
      LeagueDivisionFragment fragment = (LeagueDivisionFragment)this;
      injector.injectLeagueDivisionFragment();}}
  
  @Override public final void onAttach(Context c) {
    super.onAttach(c);
    injectContext();
    if(!injected) {
      injected = true;
      LeagueDivisionFragment_GeneratedInjector injector = (LeagueDivisionFragment_GeneratedInjector)generatedComponent();
      LeagueDivisionFragment fragment = (LeagueDivisionFragment)this;
      injector.injectLeagueDivisionFragment();}}
  
  @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inf = super.onGetLayoutInflater(savedInstanceState);
    return inf.cloneInContext(FragmentComponentManager.createContextWrapper(inf, this));}
  
  @Override public final Object generatedComponent() {
    if(componentManager==null) {
      // Double-checked locking: the outer check avoids the lock once the manager exists, and the
      // inner check stops two racing threads from each creating one.
      synchronized(componentLock) {
        if(componentManager==null) {
          componentManager = new FragmentComponentManager(this);}}}
    return componentManager.generatedComponent();}
  
  @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());}
  
  public final void injectContext() {
    if(contextWrapper==null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());}}
  
  @Override public final Context getContext() {
    // Returns null while there is no host context, unless contextInjected is true, in which case
    // it falls through and returns the wrapper.
    if(super.getContext()==null && !contextInjected)return null;
    injectContext();
    return contextWrapper;}}
