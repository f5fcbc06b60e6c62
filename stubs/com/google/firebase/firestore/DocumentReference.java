// Stand-in for com.google.firebase.firestore.DocumentReference (Firebase Firestore, which no registry serves): a
// document path of the in-memory store; each call reads or writes it at once and returns a completed Task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;

/**
 * Unlike Firebase's class, it has no getId, getPath, collection or snapshot listeners. Each write
 * is sent to FirebaseFirestore.commit as a batch of one, and an error thrown there comes back as a
 * failed Task.
 */
public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(firestore.snapshot(this));
    }

    public Task<Void> set(Object data) {
        return write(FirebaseFirestore.Write.set(this, data, null));
    }

    public Task<Void> set(Object data, SetOptions options) {
        return write(FirebaseFirestore.Write.set(this, data, options));
    }

    public Task<Void> update(Map<String, Object> data) {
        return write(FirebaseFirestore.Write.update(this, data));
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        return write(FirebaseFirestore.Write.update(this, FirebaseFirestore.fieldsAndValues(field, value, moreFieldsAndValues)));
    }

    public Task<Void> delete() {
        return write(FirebaseFirestore.Write.delete(this));
    }

    private Task<Void> write(FirebaseFirestore.Write write) {
        try {
            firestore.commit(Collections.singletonList(write));
            return Tasks.forResult(null);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && ((DocumentReference) other).path.equals(path)
                && ((DocumentReference) other).firestore == firestore;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
