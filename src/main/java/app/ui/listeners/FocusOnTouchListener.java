/*
 * Gives a touched view focus if it does not have it, and returns false so the touch is not
 * consumed and the view's own handling still runs.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class FocusOnTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!view.hasFocus()) {
            view.requestFocus();
        }
        return false;
    }
}
