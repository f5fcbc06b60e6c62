/*
 * Runs as a task under the given TaskContext and, when performed, cancels the pending call it was
 * built with.
 */
package app.task;

import app.core.TaskContext;

public final class CancelTask extends BaseCancelTask {
    public final ResponseSink ownerTextEntryView;

    public CancelTask(ManagedConnection.Delegate.PendingCall pendingCall, TaskContext context) {
        super(context);
        this.ownerTextEntryView = pendingCall;
    }

    @Override
    public final void performTask() {
        this.ownerTextEntryView.cancelCall();
    }
}
