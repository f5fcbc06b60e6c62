/*
 * AuthCodeException subtype that adds no behavior and forwards its code and message unchanged.
 */
package app.auth;

public final class ExpiredCodeException extends AuthCodeException{

    public ExpiredCodeException(String errorCode, String message) {
        super(errorCode, message);
    }
}
