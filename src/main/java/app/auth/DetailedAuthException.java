/*
 * AuthCodeException subtype that adds nothing and passes code and message straight up;
 * ExpiredSessionException extends it.
 */
package app.auth;

public class DetailedAuthException extends AuthCodeException {
    public DetailedAuthException(String errorCode, String message) {
        super(errorCode, message);
    }
}
