// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (Firebase Firestore, which no registry
// serves): the error that a failed read, write or transaction gives, with its code.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    public enum Code { INVALID_ARGUMENT, NOT_FOUND }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
