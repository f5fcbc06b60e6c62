/*
 * Provider that returns a new WallClock on each get(), with one shared supplier kept in
 * WallClockHolder.INSTANCE.
 */
package time;

import javax.inject.Provider;

public final class WallClockSupplier implements Provider {
    public static final class WallClockHolder {
        public static final WallClockSupplier INSTANCE = new WallClockSupplier();
    }
    @Override
    public final Object get() {
        return new WallClock();
    }
}
