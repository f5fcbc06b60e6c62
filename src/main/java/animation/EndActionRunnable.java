package animation;

import android.view.View;

// Scales the view back to its size, as the end action of a press animation.
public final class EndActionRunnable implements Runnable {
    private final View view;
    private final long duration;

    public EndActionRunnable(View view, long duration) {
        this.view = view;
        this.duration = duration;
    }

    @Override
    public final void run() {
        view.animate().scaleX(1f).scaleY(1f).setDuration(duration);
    }
}
