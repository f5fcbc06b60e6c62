package app.di;

import cache.RetainedCache;
import lifecycle.RetainedCacheImpl;
import provider.Provider;
import scope.CachedProvider;

public final class ActivityRetainedCImpl extends BaseFragment {
  public final SingletonCImpl singletonC;

  public final ActivityRetainedCImpl self = this;

  public final Provider<RetainedCache> cacheProvider;

  public ActivityRetainedCImpl(SingletonCImpl singletonC) {
    this.singletonC = singletonC;
    this.cacheProvider = CachedProvider.of(new SwitchingProvider<>());
  }

  @Override
  public final RetainedCache getCache() {
    return cacheProvider.get();
  }

  @Override
  public final ActivityRetainedCBuilder getActivityBuilder() {
    return new ActivityRetainedCBuilder(singletonC, self);
  }

  public static final class SwitchingProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      return (T) new RetainedCacheImpl();
    }
  }
}
