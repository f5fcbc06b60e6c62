/*
 * Passes a dialog's result bundle and data unchanged to handleResult on the owning ResultFragment,
 * so that fragment handles the result itself instead of closing.
 */
package app.ui.listeners;

import android.os.Bundle;

import results.ResultData;

public final class FragmentResultForwarder implements ResultDialogFragment.ResultCallback {
    public final ResultFragment owner;

    public FragmentResultForwarder(ResultFragment resultFragment) {
        this.owner = resultFragment;
    }

    @Override // app.ui.listeners.ResultDialogFragment.ResultCallback
    public final void onResult(Bundle resultBundle, ResultData entity) {
        int default_result = ResultFragment.DEFAULT_RESULT;
        this.owner.handleResult(resultBundle, entity);
    }
}
