/*
 * Exception that carries only a message, passing it unchanged to BaseException.
 */
package app.exception;

import app.core.BaseException;

public final class ServerException extends BaseException {
    public ServerException(String message) {
        super(message);
    }
}
