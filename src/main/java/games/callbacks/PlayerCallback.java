/*
 * Completes a task in one of two ways, chosen by kind. Kind 0 answers onEntityLoaded with a
 * PlayerEntity or null, wrapped in t_2. Kind 1 answers onStatusCode by completing with null. The
 * unused callback is ignored.
 */
package games.callbacks;

import androidx.lifecycle.t_2;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.tasks.TaskCompletionSource;

import mj.ViewFinder;
import n8.PlayerRef;

/** Callback delivering a single player, or completing on a status code. */
public final class PlayerCallback extends GamesCallbacks {

    public final int kind;
    public final TaskCompletionSource taskSource;

    public PlayerCallback(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.taskSource = source;
    }

    @Override
    public void onEntityLoaded(DataHolder data) {
        switch (kind) {
            case 0: {
                int code = data.getStatusCode();
                TaskCompletionSource tc = taskSource;
                // Statuses 0 and 3 succeed; the entity is built from row 0 through PlayerRef, and
                // stays null when the holder is empty.
                if (code == 0
                        || code == 3) {
                    PlayerEntity entity = null;
                    try {
                        if (data.getCount() > 0) {
                            PlayerRef ref = new PlayerRef(data, 0);
                            entity = new PlayerEntity(ref);
                        }
                    } finally {
                        // The holder is closed here even if building the entity throws; a throw
                        // then propagates without reaching setResult.
                        data.close();
                    }
                    tc.setResult(new t_2(entity));
                } else {
                    ViewFinder.failWithStatus(code, tc);
                    data.close();
                }
                break;
            }
        }
    }

    @Override
    public void onStatusCode(int statusCode) {
        switch (kind) {
            case 1: {
                TaskCompletionSource tc = taskSource;
                // Statuses 0 and 3003 both complete with null. Status 3, accepted by the entity
                // path, fails here.
                if (statusCode == 0
                        || statusCode == 3003) {
                    tc.setResult(null);
                } else {
                    ViewFinder.failWithStatus(statusCode, tc);
                }
                break;
            }
        }
    }
}
