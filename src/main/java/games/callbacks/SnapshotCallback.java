/*
 * Handles three snapshot callbacks, each of which closes its holder before completing the task.
 * With kind 1, onSnapshotLoaded delivers a single SnapshotRef or null. With kind 0,
 * onMultiDataLoaded delivers a ReceiverRegistration holding a ConflictSet, or null when the
 * conflict is incomplete. Also with kind 0, onDataWithListener delivers a ReceiverRegistration
 * holding one SnapshotPair, or fails with a ResolvableException on status 4002.
 */
package games.callbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

import f8.ResultConsumer;
import h2.ReceiverRegistration;
import l2.ConflictSet;
import mj.ViewFinder;
import n8.ResolvableException;
import n8.StatusMessages;
import w8.ContentsListener;
import w8.SnapshotBufferRef;
import w8.SnapshotPair;
import w8.SnapshotRef;

/** Snapshot / conflict callback. */
public final class SnapshotCallback extends GamesCallbacks {

    public final int kind;
    public final TaskCompletionSource taskSource;

    public SnapshotCallback(
            int kind,
            TaskCompletionSource source
    ) {
        this.kind = kind;
        this.taskSource = source;
    }

    @Override
    public void onSnapshotLoaded(DataHolder data) {
        switch (kind) {
            case 1: {
                int code = data.getStatusCode();
                TaskCompletionSource tc = taskSource;
                // Only status 0 succeeds here. The result is set unwrapped, not inside t_2, and is
                // null when the holder has no rows.
                if (code == 0) {
                    SnapshotRef ref = null;
                    try {
                        if (data.getCount() > 0) {
                            SnapshotBufferRef buffer = new SnapshotBufferRef(data, 0);
                            ref = new SnapshotRef(buffer);
                        }
                    } finally {
                        data.close();
                    }
                    tc.setResult(ref);
                } else {
                    ViewFinder.failWithStatus(code, tc);
                    data.close();
                }
                break;
            }
        }
    }

    @Override
    public void onMultiDataLoaded(
            DataHolder snapshotsHolder,
            String conflictId,
            ResultConsumer listenerA,
            ResultConsumer listenerB,
            ResultConsumer listenerC
    ) {
        switch (kind) {
            case 0: {
                TaskCompletionSource tc = taskSource;
                SnapshotPair first;
                SnapshotPair second;
                try {
                    // A null holder counts as zero rows, so it falls into the null-result branch
                    // without being closed.
                    int count = (snapshotsHolder == null) ? 0 : snapshotsHolder.getCount();
                    // A conflict needs two rows, a conflict id and listenerC; listenerA and
                    // listenerB are not checked. For example, a holder with one row gives a null
                    // result even when conflictId is set.
                    if (count >= 2
                            && conflictId != null
                            && listenerC != null) {
                        SnapshotBufferRef bufA = new SnapshotBufferRef(snapshotsHolder, 0);
                        SnapshotRef refA = new SnapshotRef(bufA);
                        first = new SnapshotPair(refA, new ContentsListener(listenerA));
                        SnapshotBufferRef bufB = new SnapshotBufferRef(snapshotsHolder, 1);
                        SnapshotRef refB = new SnapshotRef(bufB);
                        second = new SnapshotPair(refB, new ContentsListener(listenerB));
                    } else {
                        // Returning inside the try still runs the finally, so the holder is closed
                        // on this path too.
                        tc.setResult(null);
                        return;
                    }
                } finally {
                    // The holder is closed after both SnapshotRefs are built and before the result
                    // is set, whichever branch was taken.
                    if (snapshotsHolder != null) snapshotsHolder.close();
                }
                ContentsListener ourListener = new ContentsListener(listenerC);
                // The two sides go in with the conflict id between them, and listenerC's wrapper
                // goes last.
                ConflictSet conflict = new ConflictSet(first, conflictId, second, ourListener);
                // The conflict fills ReceiverRegistration's second slot, while onDataWithListener
                // fills the first slot with a pair and leaves the second null.
                tc.setResult(new ReceiverRegistration(null, conflict));
                break;
            }
        }
    }

    @Override
    public void onDataWithListener(DataHolder data, ResultConsumer listener) {
        switch (kind) {
            case 0: {
                // The status is read before the finally closes the holder.
                int code = data.getStatusCode();
                SnapshotPair pair = null;
                try {
                    // The pair is built whatever the status, so on 4002 the snapshot is available
                    // to go into the exception.
                    if (data.getCount() > 0) {
                        SnapshotBufferRef buffer = new SnapshotBufferRef(data, 0);
                        SnapshotRef ref = new SnapshotRef(buffer);
                        pair = new SnapshotPair(ref, new ContentsListener(listener));
                    }
                } finally {
                    data.close();
                }
                TaskCompletionSource tc = taskSource;
                if (code == 0) {
                    tc.setResult(new ReceiverRegistration(pair, null));
                } else if (code == 4002
                        && pair != null) {
                    SnapshotRef ref = pair.snapshot;
                    if (ref != null) {
                        int replayCode = 4002;
                        Status replayStatus = new Status(replayCode,
                                StatusMessages.messageFor(replayCode), null, null);
                        ResolvableException replayErr = new ResolvableException(replayStatus, ref);
                        tc.setException(replayErr);
                        return;
                    }
                    // If the pair carries no snapshot, the task fails through the generic status
                    // path instead.
                    ViewFinder.failWithStatus(code, tc);
                } else {
                    ViewFinder.failWithStatus(code, tc);
                }
                break;
            }
        }
    }
}
