/*
 * Collects a saved-state handle and a view-model lifecycle, then builds a view-model component
 * from the singleton and activity-retained components given at construction. Both setters reject
 * null and return this for chaining.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/** The ViewModelC builder (merged with the ActivityC builder in the shipped build). */
public final class ViewModelMapCBuilder implements ViewModelComponentBuilder {
  public final SingletonCImpl singletonC;

  public final ActivityRetainedCImpl activityRetainedC;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  /**
   * The parent components are fixed for each builder; the handle and lifecycle are filled in later
   * through the setters.
   */
  public ViewModelMapCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
  }

  @Override
  public final ViewModelMapCBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public final ViewModelMapCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  /**
   * build must come after both setters; if either value is missing it throws before any component
   * is created.
   */
  @Override
  public final ViewModelComponent build() {
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewModelMapComponent(singletonC, activityRetainedC);
  }
}
