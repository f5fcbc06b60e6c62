// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Firebase Firestore, which no registry serves): a
// copy of one document of the in-memory store as it was read (no data when it does not exist).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) FirestoreMapper.copy(data);
    }

    /**
     * An empty path segment, as in "a..b", gives null here; Firestore throws
     * IllegalArgumentException for it.
     */
    public Object get(String field) {
        Object value = data;
        for (String segment : field.split("\\.", -1)) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(segment);
        }
        return FirestoreMapper.copy(value);
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : FirestoreMapper.toObject(data, valueType);
    }
}
