/*
 * Retained-scope component that lazily creates one lifecycle object per instance and hands out
 * activity builders bound to itself and to its singleton parent.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedCImpl extends BaseFragment {
  public final SingletonCImpl singletonC;

  public final ActivityRetainedCImpl self = this;

  public final Provider<ActivityRetainedLifecycle> cacheProvider;

  public ActivityRetainedCImpl(SingletonCImpl singletonC) {
    this.singletonC = singletonC;
    // DoubleCheck keeps the first RetainedLifecycleImpl, so every getActivityRetainedLifecycle
    // call on this component returns that same object.
    this.cacheProvider = DoubleCheck.provider(new SwitchingProvider<>());
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return cacheProvider.get();
  }

  @Override
  public final ActivityRetainedCBuilder activityComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC, self);
  }

  public static final class SwitchingProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Makes a fresh lifecycle on each call; the sharing comes only from the DoubleCheck wrapper
      // around it.
      return (T) new RetainedLifecycleImpl();
    }
  }
}
