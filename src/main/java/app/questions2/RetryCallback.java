package app.questions2;

/**
 * Callback with one method, onRetry, that takes no arguments and returns nothing.
 */
public interface RetryCallback {
    void onRetry();
}
