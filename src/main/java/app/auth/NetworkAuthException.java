/*
 * AuthCodeException subtype that adds no behavior and forwards its code and message unchanged.
 */
package app.auth;

public final class NetworkAuthException extends AuthCodeException {

    public NetworkAuthException(String errorCode, String message) {
        super(errorCode, message);
    }
}
