package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * An activity-result callback of the app (R8 merged these lambdas; the kind tells which). Kind 11: the Play Games
 * achievements screen opened from the profile, whose result needs nothing.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Nothing to do once the achievements screen is closed
    }
}
