/*
 * Clock returning System.currentTimeMillis(), which jumps when the system time is changed.
 */
package time;

import com.google.android.datatransport.runtime.time.Clock;

public final class WallClock implements Clock {
    @Override
    public final long getTime() {
        return System.currentTimeMillis();
    }
}
