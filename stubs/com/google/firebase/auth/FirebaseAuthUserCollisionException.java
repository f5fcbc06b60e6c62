// Stand-in for com.google.firebase.auth.FirebaseAuthUserCollisionException (Firebase Auth, which no registry serves):
// an email or credential already used by another account.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
