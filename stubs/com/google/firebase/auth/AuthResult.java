// Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth, which no registry serves): the user that a
// sign-in, sign-up or link ended with.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
