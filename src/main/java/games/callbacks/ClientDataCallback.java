/*
 * Turns one result holder into a task outcome. Status 10003 fails the task through
 * GamesClient.failTask, and any other status besides 0 and 3 fails it through
 * ViewFinder.failWithStatus. An accepted holder yields a DataBufferLoader for row 0, or null when
 * it has no rows, wrapped in t_2. The holder is closed on every path.
 */
package games.callbacks;

import android.os.Bundle;

import androidx.lifecycle.t_2;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

import mj.ViewFinder;
import u8.DataBufferLoader;
import u8.HolderRef;

/**
 * Callback that delivers a {@link DataBufferLoader}.
 */
public final class ClientDataCallback extends GamesCallbacks {

    public final GamesClient client;
    public final TaskCompletionSource taskSource;

    public ClientDataCallback(
            GamesClient client,
            TaskCompletionSource source
    ) {
        this.client = client;
        this.taskSource = source;
    }

    @Override
    public void onResultData(DataHolder data) {
        int code = data.getStatusCode();

        // 10003 is tested before the generic check so it takes the client-specific failure route
        // instead of failWithStatus.
        if (code == 10003) {
            GamesClient.failTask(client, taskSource);
            data.close();
            return;
        }
        if (code != 0 && code != 3) {
            ViewFinder.failWithStatus(code, taskSource);
            data.close();
            return;
        }

        Bundle extras = data.getMetadata();
        if (extras == null) extras = new Bundle();

        DataBufferLoader result;
        try {
            // An empty holder still succeeds; the task gets t_2 holding null rather than failing.
            if (data.getCount() > 0) {
                HolderRef ref = new HolderRef(data, 0);
                result = new DataBufferLoader(ref);
            } else {
                result = null;
            }
        } finally {
            // The holder is closed before setResult runs, whether or not building the loader
            // throws; a throw skips setResult.
            data.close();
        }
        taskSource.setResult(new t_2(result));
    }
}
