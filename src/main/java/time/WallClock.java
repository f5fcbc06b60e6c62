package time;

public final class WallClock implements Clock {
    @Override
    public final long currentTime() {
        return System.currentTimeMillis();
    }
}
