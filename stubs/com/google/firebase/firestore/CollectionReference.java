// Stand-in for com.google.firebase.firestore.CollectionReference (Firebase Firestore, which no registry serves):
// a collection path of the in-memory store, from which document references are made.
package com.google.firebase.firestore;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, FirebaseFirestore.checkPath(path + "/" + documentPath, true));
    }
}
