package e5;

import android.view.View;

import animation.EndActionRunnable;

// animation.EndActionRunnable (scale back to 1 over the given duration) under the name CardGroupComponent uses.
public final class ViewEndAction implements Runnable {
    private final EndActionRunnable delegate;

    public ViewEndAction(View view, long durationMs) {
        this.delegate = new EndActionRunnable(view, durationMs);
    }

    @Override
    public void run() {
        delegate.run();
    }
}
