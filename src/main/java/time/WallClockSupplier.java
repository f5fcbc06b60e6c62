package time;

import provider.Supplier;

public final class WallClockSupplier implements Supplier {
    public static final class WallClockHolder {
        public static final WallClockSupplier INSTANCE = new WallClockSupplier();
    }
    @Override
    public final Object get() {
        return new WallClock();
    }
}
