package app.league;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import com.britetec.presentation.view.league.LeagueRulesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**Hilt base of {@link LeagueRulesFragment}: wraps the fragment context and injects the fragment once on attach.*/
public abstract class LeagueRulesFragmentBase extends BaseFragment implements oh.b_2 {
  
  public ViewComponentManager$FragmentContextWrapper contextWrapper;
  
  public boolean contextInjected;
  
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentLock = new Object();
  
  public boolean injected = false;
  
  @Override public final void M(Activity activity) {
    N = true;
    ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
    e8.a_2.H(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContext();
    if(!injected) {
      injected = true;
      LeagueRulesCallback injector = (LeagueRulesCallback)d();
      LeagueRulesFragment fragment = (LeagueRulesFragment)this;
      injector.injectLeagueRulesFragment();}}
  
  @Override public final void N(Context c) {
    super.N(c);
    injectContext();
    if(!injected) {
      injected = true;
      LeagueRulesCallback injector = (LeagueRulesCallback)d();
      LeagueRulesFragment fragment = (LeagueRulesFragment)this;
      injector.injectLeagueRulesFragment();}}
  
  @Override public final LayoutInflater T(Bundle savedInstanceState) {
    LayoutInflater inf = super.T(savedInstanceState);
    return inf.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inf, this));}
  
  @Override public final Object d() {
    if(componentManager==null) {
      synchronized(componentLock) {
        if(componentManager==null) {
          componentManager = new FragmentComponentManager(this);}}}
    return componentManager.d();}
  
  @Override public final ViewModelProvider.Factory g() {
    return lh.a_2.a(this, super.g());}
  
  public final void injectContext() {
    if(contextWrapper==null) {
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.x(), this);
      contextInjected = jh.a_2.a(super.x());}}
  
  @Override public final Context x() {
    if(super.x()==null && !contextInjected)return null;
    injectContext();
    return contextWrapper;}}
