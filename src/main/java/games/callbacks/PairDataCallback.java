/*
 * Builds a pair from two holders delivered together, with only the second holder's status deciding
 * the outcome. Failure statuses close both holders. On success the first holder's row 0 is frozen
 * into a DataRow and its buffer released, while the second holder goes open into a DataBufferRef.
 * The pair is then wrapped in t_2.
 */
package games.callbacks;

import androidx.lifecycle.t_2;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

import mj.ViewFinder;
import n8.ResultPair;
import u8.DataBuffer;
import u8.DataBufferRef;
import u8.DataRow;

/** Callback that delivers a (first-row, second-buffer) pair. */
public final class PairDataCallback extends GamesCallbacks {

    public final GamesClient client;
    public final TaskCompletionSource taskSource;

    public PairDataCallback(
            GamesClient client,
            TaskCompletionSource source
    ) {
        this.client = client;
        this.taskSource = source;
    }

    @Override
    public void onTwoDataLoaded(DataHolder first, DataHolder second) {
        // The first holder's status is never checked. 10003 routes to GamesClient.failTask, and
        // any status other than 0 or 3 routes to ViewFinder.failWithStatus.
        int code = second.getStatusCode();
        TaskCompletionSource tc = taskSource;
        if (code == 10003) {
            GamesClient.failTask(client, tc);
            first.close();
            second.close();
            return;
        }
        if (code != 0 && code != 3) {
            ViewFinder.failWithStatus(code, tc);
            first.close();
            second.close();
            return;
        }

        DataRow row = null;
        DataBuffer buffer = new DataBuffer(first);
        try {
            if (buffer.getCount() > 0) {
                // The row is frozen before the finally releases the buffer. An empty first holder
                // leaves row null and still succeeds.
                row = (DataRow) buffer.get(0).freeze();
            }
        } finally {
            buffer.release();
        }

        tc.setResult(new t_2(
                new ResultPair(row, new DataBufferRef(second))));
    }
}
