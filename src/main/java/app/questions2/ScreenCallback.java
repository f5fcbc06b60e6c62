/*
 * Declares one no-argument callback, onDismissed, for implementers to provide.
 */
package app.questions2;

public interface ScreenCallback {
    public void onDismissed();
}
