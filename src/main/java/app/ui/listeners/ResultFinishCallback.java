/*
 * Finishes the activity that hosts a ResultFragment when a dialog reports a result, returning the
 * dialog's bundle as extras of the result intent.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import results.ResultData;

public final class ResultFinishCallback implements ResultDialogFragment.ResultCallback {
    public final ResultFragment fragment;

    public ResultFinishCallback(ResultFragment resultFragment) {
        this.fragment = resultFragment;
    }

    @Override // app.ui.listeners.ResultDialogFragment.ResultCallback
    public final void onResult(Bundle resultBundle, ResultData entity) {
        int default_result = ResultFragment.DEFAULT_RESULT;
        Activity activity = this.fragment.getActivity();
        // A fragment that is no longer attached has no activity, so the result is dropped.
        if (activity != null) {
            Intent activityResult = new Intent();
            // A null bundle becomes an empty one so the caller still gets an intent, just with no
            // extras.
            if (resultBundle == null) {
                resultBundle = new Bundle();
            }
            activityResult.putExtras(resultBundle);
            // -1 is Activity.RESULT_OK; the result is set before finish() so the caller receives
            // it.
            activity.setResult(-1, activityResult);
            activity.finish();
        }
    }
}
