// Stand-in for com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException (Firebase Auth, which no registry serves):
// a sensitive change made too long after the last sign-in.
package com.google.firebase.auth;

public class FirebaseAuthRecentLoginRequiredException extends FirebaseAuthException {
    public FirebaseAuthRecentLoginRequiredException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
