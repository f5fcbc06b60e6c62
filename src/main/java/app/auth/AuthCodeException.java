/*
 * Base exception for auth failures that carry an error code next to the message. The code goes
 * through q_2.e and is then kept in a public field.
 */
package app.auth;

import com.google.android.gms.common.internal.q_2;

import common.BaseException;

public class AuthCodeException extends BaseException {
    public final String existingErrorCode;

    public AuthCodeException(String errorCode, String message) {
        super(message);
        q_2.e(errorCode);
        this.existingErrorCode = errorCode;
    }
}
