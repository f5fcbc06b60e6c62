/*
 * Clock returning SystemClock.elapsedRealtime(), the milliseconds since boot, which is unaffected
 * by wall-clock changes.
 */
package time;

import android.os.SystemClock;

import com.google.android.datatransport.runtime.time.Clock;

public final class ElapsedRealtimeClock implements Clock {
    @Override
    public final long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
