/*
 * Holds the state of a request tracker: a timeout in nanoseconds and a Timer fixed at
 * construction, plus mutable fields for entries, completion, failure and last access time.
 */
package app.task;

import app.time.Timer;

import java.util.LinkedHashMap;
import java.util.logging.Logger;

public final class RequestTracker {
    public static final Logger logger = Logger.getLogger(RequestTracker.class.getName());
    public boolean done;
    public LinkedHashMap entries = new LinkedHashMap();
    public Throwable failure;
    public long lastAccessNanos;
    public final Timer clock;
    public final long timeoutNanos;

    public RequestTracker(long timeoutNanos, Timer clock) {
        this.timeoutNanos = timeoutNanos;
        this.clock = clock;
    }
}
