/*
 * DetailedAuthException subtype that adds no behavior and forwards its code and message unchanged.
 */
package app.auth;

public final class ExpiredSessionException extends DetailedAuthException{
    public ExpiredSessionException(String errorCode, String message) {
        super(errorCode, message);
    }
}
