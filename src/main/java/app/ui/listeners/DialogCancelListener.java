/*
 * Forwards a cancel of the dialog to cancel() on the ResultDialogFragment it was built with; the
 * DialogInterface argument is not used.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final ResultDialogFragment dialogFragment;

    public DialogCancelListener(ResultDialogFragment resultDialogFragment) {
        this.dialogFragment = resultDialogFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.dialogFragment.cancel();
    }
}
