/*
 * Callback with one method, onProgress, that takes no arguments and returns nothing.
 */
package app.questions2;

public interface ProgressCallback {
    void onProgress();
}
