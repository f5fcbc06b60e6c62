package app.navigation;

import androidx.activity.OnBackPressedCallback;

/**
 * While enabled, this consumes every back press and does nothing with it. The flag b sets the
 * initial enabled state.
 */
public final class BackPressCallback extends OnBackPressedCallback {

    @Override
    public final void handleOnBackPressed() {
        // back presses are consumed without any action
    }

    public BackPressCallback(boolean b) {
        super(b);
    }
}
