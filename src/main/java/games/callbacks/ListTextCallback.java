/*
 * Completes a task with either a list buffer or a text value, depending on kind. Kind 0 answers
 * onListLoaded and kind 1 answers onTextResult. The other callback is ignored.
 */
package games.callbacks;

import androidx.lifecycle.t_2;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

import mj.ViewFinder;
import u8.DataBuffer;

/** Callback projecting either a list-of-data or a text result. */
public final class ListTextCallback extends GamesCallbacks {

    public final int kind;
    public final TaskCompletionSource taskSource;

    public ListTextCallback(
            int kind,
            TaskCompletionSource source
    ) {
        this.kind = kind;
        this.taskSource = source;
    }

    @Override
    public void onListLoaded(DataHolder data) {
        switch (kind) {
            case 0: {
                int code = data.getStatusCode();
                TaskCompletionSource tc = taskSource;
                // Statuses 0 and 3 succeed with a DataBuffer over the holder, wrapped in t_2. The
                // holder is closed only on the failure branch, because the buffer keeps it on
                // success.
                if (code == 0 || code == 3) {
                    tc.setResult(new t_2(new DataBuffer(data)));
                } else {
                    ViewFinder.failWithStatus(code, tc);
                    data.close();
                }
                break;
            }
        }
    }

    @Override
    public void onTextResult(int statusCode, String text) {
        switch (kind) {
            case 1: {
                TaskCompletionSource tc = taskSource;
                // Only status 0 succeeds for text; status 3, accepted by the list path, fails
                // here. There is no holder to close on either branch.
                if (statusCode == 0) {
                    // The text is passed through unwrapped, unlike the list result, which is
                    // wrapped in t_2.
                    tc.setResult(text);
                } else {
                    ViewFinder.failWithStatus(statusCode, tc);
                }
                break;
            }
        }
    }
}
