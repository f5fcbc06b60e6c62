// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidUserException (Firebase Auth, which no registry serves):
// an unknown (or deleted) user.
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
