package time;

import provider.Supplier;

public final class ElapsedClockSupplier implements Supplier {
    public static final class ElapsedClockHolder {
        public static final ElapsedClockSupplier INSTANCE = new ElapsedClockSupplier();
    }
    @Override
    public final Object get() {
        return new ElapsedRealtimeClock();
    }
}
