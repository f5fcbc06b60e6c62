/*
 * Builder for the activity-retained component. It requires a non-null SavedStateHandleHolder to be
 * set before build, then creates an ActivityRetainedCImpl tied to the singleton component. The
 * holder is checked but not passed to the new component.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class ServiceCBuilder implements ActivityRetainedComponentBuilder {
  public final SingletonCImpl singletonC;

  public SavedStateHandleHolder savedStateHandleHolder;

  public ServiceCBuilder(SingletonCImpl singletonC) {
    this.singletonC = singletonC;
  }

  @Override
  public final ServiceCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public final ActivityRetainedComponent build() {
    // Throws if savedStateHandleHolder(...) was never called.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new ActivityRetainedCImpl(singletonC);
  }
}
