/*
 * Provider that returns a new ElapsedRealtimeClock on each get(), with one shared supplier in
 * ElapsedClockHolder.INSTANCE.
 */
package time;

import javax.inject.Provider;

public final class ElapsedClockSupplier implements Provider {
    public static final class ElapsedClockHolder {
        public static final ElapsedClockSupplier INSTANCE = new ElapsedClockSupplier();
    }
    @Override
    public final Object get() {
        return new ElapsedRealtimeClock();
    }
}
