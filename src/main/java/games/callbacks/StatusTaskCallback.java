/*
 * Completes its target from one of three callbacks, chosen by mode. target is typed Object because
 * it holds a TaskCompletionSource in modes 0 and 1 and a DelayedRewardRunnable in mode 2. Mode 0
 * answers onSingleLoaded with a GameEntity wrapped in t_2. Mode 1 answers onStringResult with the
 * string or an exception. Mode 2 answers onVoidComplete by handing a status 0 Status to target as
 * a d_2.
 */
package games.callbacks;

import androidx.lifecycle.t_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

import mj.ViewFinder;
import n8.StatusMessages;
import vj.FragmentViewHolder;
import x8.GameEntity;
import x8.GameRef;

/** Status / loaded-data callback. {@code mode} 0 = loaded data,
 *  1 = string result, 2 = completes the target with a success status. */
public final class StatusTaskCallback extends GamesCallbacks {

    public final int mode;
    public final Object target;

    /**
     * Modes 0 and 1 are built here; their handlers cast target back to TaskCompletionSource.
     */
    public StatusTaskCallback(
            int mode,
            TaskCompletionSource source
    ) {
        this.mode = mode;
        this.target = source;
    }

    /**
     * Fixes mode at 2, so only onVoidComplete acts. Its cast to d_2 requires the runnable to be
     * one.
     */
    public StatusTaskCallback(DelayedRewardRunnable runnable) {
        this.mode = 2;
        this.target = runnable;
    }

    @Override
    public void onSingleLoaded(DataHolder data) {
        switch (mode) {
            case 0: {
                int code = data.getStatusCode();
                TaskCompletionSource tc =
                        (TaskCompletionSource) target;
                // Statuses 0 and 3 succeed. The entity comes from row 0 through GameRef, or is
                // null when the holder is empty, and the holder is closed in the finally before
                // setResult.
                if (code == 0
                        || code == 3) {
                    GameEntity wrapped;
                    try {
                        wrapped = (data.getCount() > 0)
                                ? new GameEntity(new GameRef(data, 0))
                                : null;
                    } finally {
                        data.close();
                    }
                    tc.setResult(new t_2(wrapped));
                } else {
                    ViewFinder.failWithStatus(code, tc);
                    data.close();
                }
                break;
            }
        }
    }

    @Override
    public void onStringResult(Status status, String data) {
        switch (mode) {
            case 1: {
                Object tc = target;
                TaskCompletionSource<String> source =
                        (TaskCompletionSource<String>) tc;
                // When status.x2() is true the string becomes the result. Otherwise the task fails
                // with the exception FragmentViewHolder.exceptionFor builds from the status.
                if (status.x2()) {
                    source.setResult(data);
                } else {
                    source.setException(FragmentViewHolder.exceptionFor(status));
                }
                break;
            }
        }
    }

    @Override
    public void onVoidComplete() {
        switch (mode) {
            case 2: {
                // The Status gets code 0, the message StatusMessages.messageFor returns for 0, and
                // null for its last two arguments.
                int code = 0;
                Status status = new Status(code, StatusMessages.messageFor(code),
                        null, null);
                ((com.google.android.gms.common.api.internal.d_2) target)
                        .setResult(status);
                break;
            }
        }
    }
}
