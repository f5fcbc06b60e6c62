/*
 * Delivers a DataLoader wrapped in t_2 from one of two holder callbacks. Kind 1 answers
 * onFirstDataLoaded and passes 1 to the loader; kind 0 answers onSecondDataLoaded and passes 2.
 * The kind-to-callback mapping is the reverse of the callback order, so swapping kinds at a
 * construction site swaps which callback acts. Any other pairing of kind and callback falls to
 * default and leaves the holder as it is.
 */
package games.callbacks;

import androidx.lifecycle.t_2;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

import mj.ViewFinder;
import n8.DataLoader;

/** Delivers a {@link DataLoader} from either the first- or the
 *  second-buffer callback, depending on {@code kind}. */
public final class PrimaryDataCallback extends GamesCallbacks {

    public final int kind;
    public final TaskCompletionSource taskSource;

    public PrimaryDataCallback(
            int kind,
            TaskCompletionSource source
    ) {
        this.kind = kind;
        this.taskSource = source;
    }

    @Override
    public void onFirstDataLoaded(DataHolder data) {
        switch (kind) {
            case 1: {
                int code = data.getStatusCode();
                // transientAnomaly is true exactly for the accepted statuses 0 and 3. For example,
                // status 3 yields a DataLoader, while status 4 fails the task and closes the
                // holder.
                boolean transientAnomaly =
                        code == 0
                                || code == 3;
                TaskCompletionSource tc = taskSource;
                if (transientAnomaly) {
                    // On success the holder goes to the loader open; only the failure branch
                    // closes it.
                    tc.setResult(new t_2(new DataLoader(data, 1)));
                } else {
                    ViewFinder.failWithStatus(code, tc);
                    data.close();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onSecondDataLoaded(DataHolder data) {
        switch (kind) {
            case 0: {
                int code = data.getStatusCode();
                boolean transientAnomaly =
                        code == 0
                                || code == 3;
                TaskCompletionSource tc = taskSource;
                if (transientAnomaly) {
                    // Passes 2 where onFirstDataLoaded passes 1; otherwise the two handlers are
                    // identical.
                    tc.setResult(new t_2(new DataLoader(data, 2)));
                } else {
                    ViewFinder.failWithStatus(code, tc);
                    data.close();
                }
                break;
            }
            default:
                break;
        }
    }
}
