/*
 * Completes a shutdown of a ManagedConnection delegate once its outer connection has no pending
 * calls, clearing the delegate's state and notifying the stream registry.
 */
package app.task;

import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownRunnable implements Runnable {
    public final ManagedConnection.Delegate ownerTextEntryView;

    public ShutdownRunnable(ManagedConnection.Delegate delegate) {
        this.ownerTextEntryView = delegate;
    }

    @Override
    public final void run() {
        // Only once nothing is pending: drop the initial state and report the shutdown status.
        if (this.ownerTextEntryView.outer.pendingCalls == null) {
            AtomicReference atomicReference = this.ownerTextEntryView.stateRef;
            // Compared by reference; a state other than PENDING_STATE is left as is, yet the
            // registry is still notified below.
            if (atomicReference.get() == ManagedConnection.PENDING_STATE) {
                this.ownerTextEntryView.stateRef.set(null);
            }
            this.ownerTextEntryView.outer.streamRegistry.onShutdown(ManagedConnection.SHUTDOWN_STATUS);
        }
    }
}
