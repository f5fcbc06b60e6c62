/*
 * Builder for the fragment-level component. It stores the Fragment set through fragment(...),
 * refusing null, and build throws if none was set. It then creates a FragmentCImpl that shares the
 * singleton, retained and ViewModelCImpl components it was constructed with; the fragment itself
 * is not passed on.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/** The FragmentC builder. */
public final class ViewModelCBuilder implements FragmentComponentBuilder {
  public final SingletonCImpl singletonC;

  public final ActivityRetainedCImpl activityRetainedC;

  public final ViewModelCImpl viewModelC;

  public Fragment fragment;

  public ViewModelCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
      ViewModelCImpl viewModelC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
    this.viewModelC = viewModelC;
  }

  @Override
  public final ViewModelCBuilder fragment(Fragment fragment) {
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public final FragmentComponent build() {
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentCImpl(singletonC, activityRetainedC, viewModelC);
  }
}
