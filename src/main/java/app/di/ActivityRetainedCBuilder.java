package app.di;

import component.ComponentBuilder;

public final class ActivityRetainedCBuilder implements ComponentBuilder {
  public final SingletonCImpl singletonC;

  public final ActivityRetainedCImpl activityRetainedC;

  public ActivityRetainedCBuilder(SingletonCImpl singletonC,
      ActivityRetainedCImpl activityRetainedC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
  }
}
