/*
 * Completes a task from one of two data-holder callbacks, chosen by kind: kind 0 answers
 * onBufferLoaded with a BufferRef, and kind 1 answers onTableLoaded with a TableRef wrapped in
 * t_2. A callback that doesn't match the configured kind does nothing and leaves its holder
 * untouched. On a rejected status the task fails through ViewFinder.failWithStatus and the holder
 * is closed. On success the holder stays open inside the delivered wrapper.
 */
package games.callbacks;

import androidx.lifecycle.t_2;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

import mj.ViewFinder;
import o8.TableRef;
import u8.BufferRef;

/** Two-shape callback: one delivers a {@link BufferRef};
 *  the other delivers a {@link TableRef}. The {@code kind}
 *  field discriminates at runtime. */
public final class BufferTableCallback extends GamesCallbacks {

    public final int kind;
    public final TaskCompletionSource taskSource;

    public BufferTableCallback(
            int kind,
            TaskCompletionSource source
    ) {
        this.kind = kind;
        this.taskSource = source;
    }

    @Override
    public void onBufferLoaded(DataHolder data) {
        switch (kind) {
            case 0: {
                int code = data.getStatusCode();
                TaskCompletionSource tc = taskSource;
                // Statuses 0 and 5 are accepted here, where onTableLoaded accepts 0 and 3; status
                // 3 therefore fails this path.
                if (code == 0
                        || code == 5) {
                    try {
                        // If building the BufferRef or setting the result throws, the holder is
                        // closed before rethrowing, so it is not left open with no owner.
                        tc.setResult(new BufferRef(data));
                    } catch (RuntimeException e) {
                        data.close();
                        throw e;
                    }
                } else {
                    ViewFinder.failWithStatus(code, tc);
                    data.close();
                }
                break;
            }
        }
    }

    @Override
    public void onTableLoaded(DataHolder data) {
        switch (kind) {
            case 1: {
                int code = data.getStatusCode();
                TaskCompletionSource tc = taskSource;
                // Unlike the buffer path, nothing closes the holder if building the TableRef or
                // setting the result throws.
                if (code == 0
                        || code == 3) {
                    tc.setResult(new t_2(new TableRef(data)));
                } else {
                    ViewFinder.failWithStatus(code, tc);
                    data.close();
                }
                break;
            }
        }
    }
}
