// Stand-in for com.google.firebase.firestore.Transaction (Firebase Firestore, which no registry serves): reads the
// in-memory store, collects the writes, and FirebaseFirestore.runTransaction applies them all or none.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    private final FirebaseFirestore firestore;
    final List<FirebaseFirestore.Write> writes = new ArrayList<>();
    boolean committed;

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    /**
     * Unlike Firestore, get records no version of the document it reads, so nothing here can
     * detect that a read document changed before the collected writes are applied.
     */
    public DocumentSnapshot get(DocumentReference documentRef) throws FirebaseFirestoreException {
        checkOpen();
        if (!writes.isEmpty()) {
            throw new FirebaseFirestoreException("Firestore transactions require all reads to be executed before all writes.",
                    FirebaseFirestoreException.Code.INVALID_ARGUMENT);
        }
        return firestore.snapshot(documentRef);
    }

    public Transaction set(DocumentReference documentRef, Object data) {
        return add(FirebaseFirestore.Write.set(documentRef, data, null));
    }

    public Transaction set(DocumentReference documentRef, Object data, SetOptions options) {
        return add(FirebaseFirestore.Write.set(documentRef, data, options));
    }

    public Transaction update(DocumentReference documentRef, Map<String, Object> data) {
        return add(FirebaseFirestore.Write.update(documentRef, data));
    }

    public Transaction update(DocumentReference documentRef, String field, Object value, Object... moreFieldsAndValues) {
        return add(FirebaseFirestore.Write.update(documentRef, FirebaseFirestore.fieldsAndValues(field, value, moreFieldsAndValues)));
    }

    public Transaction delete(DocumentReference documentRef) {
        return add(FirebaseFirestore.Write.delete(documentRef));
    }

    private Transaction add(FirebaseFirestore.Write write) {
        checkOpen();
        writes.add(write);
        return this;
    }

    private void checkOpen() {
        if (committed) {
            throw new IllegalStateException("A transaction object cannot be used after its update callback has been invoked.");
        }
    }
}
