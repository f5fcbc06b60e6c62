/*
 * Callback with one method, onDone, that takes no arguments and returns nothing.
 */
package app.questions2;

public interface DoneCallback {
    void onDone();
}
