/*
 * AuthCodeException subtype that adds no behavior and forwards its code and message unchanged.
 */
package app.auth;

public final class MissingCodeException extends AuthCodeException {

    public MissingCodeException(String errorCode, String message) {
        super(errorCode, message);
    }
}
