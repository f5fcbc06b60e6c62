/*
 * Runnable that tries once to double the flow-control window of the FlowControl reached through
 * state.this$0, starting from state.num. It logs the new size only when the compare-and-set
 * succeeds, so a change to windowSize made after state.num was read leaves the window as it is.
 */
package app.http2;

import task.FlowControl;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class WindowUpdateTask implements Runnable {
    public final FlowControl.State flowControlState;

    public WindowUpdateTask(FlowControl.State state) {
        this.flowControlState = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FlowControl.State state = this.flowControlState;
        long current = state.num;
        // Example: 65535 becomes 131070; if doubling overflows to a negative value, or current is
        // negative, max stays equal to current.
        long max = Math.max(2 * current, current);
        FlowControl flowControl = state.this$0;
        if (flowControl.windowSize.compareAndSet(current, max)) {
            Logger logger = FlowControl.logger;
            Level level = Level.WARNING;
            logger.log(level, "Increased {0} to {1}", new Object[]{flowControl.name, Long.valueOf(max)});
        }
    }
}
