package time;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements Clock {
    @Override
    public final long currentTime() {
        return SystemClock.elapsedRealtime();
    }
}
