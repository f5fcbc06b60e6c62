/*
 * Delivers a single-entity result; onEntityRelayed forwards to onEntityLoaded so both callbacks
 * share one path. Status 10003 fails the task through GamesClient.failTask, statuses 0 and 3
 * succeed with a DataLoader over row 0 wrapped in t_2, and any other status fails through
 * ViewFinder.failWithStatus.
 */
package games.callbacks;

import androidx.lifecycle.t_2;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

import mj.ViewFinder;
import n8.DataLoader;

/** Single-entity callback. */
public final class EntityCallback extends GamesCallbacks {

    public final GamesClient client;
    public final TaskCompletionSource taskSource;

    public EntityCallback(
            GamesClient client,
            TaskCompletionSource source
    ) {
        this.client = client;
        this.taskSource = source;
    }

    @Override
    public void onEntityRelayed(DataHolder data) {
        onEntityLoaded(data);
    }

    @Override
    public void onEntityLoaded(DataHolder data) {
        int code = data.getStatusCode();
        TaskCompletionSource tc = taskSource;
        if (code == 10003) {
            GamesClient.failTask(client, tc);
            data.close();
            return;
        }
        // On success the holder is handed to the DataLoader open; only the failure branches close
        // it.
        if (code == 0
                || code == 3) {
            tc.setResult(new t_2(new DataLoader(data, 0)));
        } else {
            ViewFinder.failWithStatus(code, tc);
            data.close();
        }
    }
}
