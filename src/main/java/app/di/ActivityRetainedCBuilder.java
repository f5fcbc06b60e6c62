/*
 * Builder handed out by the activity-retained component. It stores the Activity it is given,
 * refusing null, and build then returns a new ViewModelCImpl that shares the singleton and
 * retained components passed to its constructor. The Activity is checked but never passed on.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/** The ActivityC builder. */
public final class ActivityRetainedCBuilder implements ActivityComponentBuilder {
  public final SingletonCImpl singletonC;

  public final ActivityRetainedCImpl activityRetainedC;

  public Activity activity;

  public ActivityRetainedCBuilder(SingletonCImpl singletonC,
      ActivityRetainedCImpl activityRetainedC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
  }

  @Override
  public final ActivityRetainedCBuilder activity(Activity activity) {
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public final ActivityComponent build() {
    // build throws if activity(...) was never called, because the field is still null.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ViewModelCImpl(singletonC, activityRetainedC);
  }
}
