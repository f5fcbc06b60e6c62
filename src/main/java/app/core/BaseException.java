/*
 * A checked exception that carries only a message and no cause.
 */
package app.core;

public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }
}
