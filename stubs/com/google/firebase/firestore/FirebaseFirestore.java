// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Firebase Firestore, which no registry serves): an
// in-memory store kept by the process. It starts with the document config/status {maintenance: false}. Writes are
// applied at once (a transaction's all together, or none), and every Task it returns is already complete.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final Map<String, Map<String, Object>> documents = new HashMap<>();

    private FirebaseFirestore() {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("maintenance", false);
        documents.put("config/status", status);
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, checkPath(collectionPath, false));
    }

    /**
     * The update function runs once, right away, on the calling thread and under the store's lock.
     * Firebase Firestore instead runs it off the calling thread and may call it again when
     * documents it read change before the commit.
     */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        synchronized (documents) {
            Transaction transaction = new Transaction(this);
            try {
                TResult result = updateFunction.apply(transaction);
                transaction.committed = true;
                commit(transaction.writes);
                return Tasks.forResult(result);
            } catch (Exception e) {
                transaction.committed = true;
                return Tasks.forException(e);
            }
        }
    }

    DocumentSnapshot snapshot(DocumentReference ref) {
        synchronized (documents) {
            return new DocumentSnapshot(asMap(FirestoreMapper.copy(documents.get(ref.path))));
        }
    }

    /** Applies the writes in order to copies of their documents, then stores them all; on an error, none. */
    void commit(List<Write> writes) throws FirebaseFirestoreException {
        synchronized (documents) {
            // Every server timestamp in one commit takes this same reading of the device clock; in
            // Firebase Firestore the backend sets the value when it receives the write.
            Timestamp now = Timestamp.now();
            Map<String, Map<String, Object>> changed = new LinkedHashMap<>();
            for (Write write : writes) {
                String path = write.ref.path;
                Map<String, Object> doc = changed.containsKey(path) ? changed.get(path) : asMap(FirestoreMapper.copy(documents.get(path)));
                switch (write.kind) {
                    case SET:
                        doc = asMap(resolve(write.data, now));
                        break;
                    case MERGE:
                        doc = doc == null ? new LinkedHashMap<>() : doc;
                        merge(doc, write.data, now);
                        break;
                    case UPDATE:
                        if (doc == null) {
                            throw new FirebaseFirestoreException("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND);
                        }
                        for (Map.Entry<String, Object> field : write.data.entrySet()) {
                            setField(doc, field.getKey(), resolve(field.getValue(), now));
                        }
                        break;
                    case DELETE:
                        doc = null;
                        break;
                }
                changed.put(path, doc);
            }
            for (Map.Entry<String, Map<String, Object>> entry : changed.entrySet()) {
                if (entry.getValue() == null) {
                    documents.remove(entry.getKey());
                } else {
                    documents.put(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    private static Object resolve(Object value, Timestamp now) {
        if (value == FieldValue.SERVER_TIMESTAMP) {
            return now;
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put((String) e.getKey(), resolve(e.getValue(), now));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object element : (List<?>) value) {
                out.add(resolve(element, now));
            }
            return out;
        }
        return value;
    }

    private static void merge(Map<String, Object> target, Map<String, Object> source, Timestamp now) {
        for (Map.Entry<String, Object> e : source.entrySet()) {
            Object current = target.get(e.getKey());
            if (e.getValue() instanceof Map && current instanceof Map) {
                merge(asMap(current), asMap(e.getValue()), now);
            } else {
                target.put(e.getKey(), resolve(e.getValue(), now));
            }
        }
    }

    /** Sets a field given by a dotted path, making the maps on the way. */
    private static void setField(Map<String, Object> doc, String fieldPath, Object value) {
        String[] segments = fieldPath.split("\\.", -1);
        Map<String, Object> map = doc;
        for (int i = 0; i < segments.length - 1; i++) {
            Object next = map.get(segments[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                map.put(segments[i], next);
            }
            map = asMap(next);
        }
        map.put(segments[segments.length - 1], value);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        return (Map<String, Object>) value;
    }

    static String checkPath(String path, boolean document) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Provided path must not be null or empty.");
        }
        String[] segments = path.split("/", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
            }
        }
        if ((segments.length % 2 == 0) != document) {
            throw new IllegalArgumentException("Invalid " + (document ? "document" : "collection") + " reference. "
                    + (document ? "Document" : "Collection") + " references must have an " + (document ? "even" : "odd")
                    + " number of segments, but " + path + " has " + segments.length);
        }
        return path;
    }

    static Map<String, Object> fieldsAndValues(String field, Object value, Object[] moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of "
                    + "arguments that alternate between field names and values");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            if (!(moreFieldsAndValues[i] instanceof String)) {
                throw new IllegalArgumentException("Excepted field name at argument position " + (i + 3)
                        + " but got " + moreFieldsAndValues[i] + " in call to update.");
            }
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return data;
    }

    /** One write, its data already turned into stored values (POJOs into maps) when it is made. */
    static final class Write {
        enum Kind { SET, MERGE, UPDATE, DELETE }

        final DocumentReference ref;
        final Kind kind;
        final Map<String, Object> data;

        private Write(DocumentReference ref, Kind kind, Map<String, Object> data) {
            this.ref = ref;
            this.kind = kind;
            this.data = data;
        }

        static Write set(DocumentReference ref, Object data, SetOptions options) {
            // Any non-null SetOptions gives a full deep merge here. In Firebase Firestore,
            // SetOptions.mergeFields limits the merge to the listed fields, and this stub does not
            // do that.
            return new Write(ref, options != null ? Kind.MERGE : Kind.SET, FirestoreMapper.serializeDocument(data));
        }

        static Write update(DocumentReference ref, Map<String, Object> fields) {
            Map<String, Object> data = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                data.put(e.getKey(), FirestoreMapper.serialize(e.getValue(), e.getKey(), 0));
            }
            return new Write(ref, Kind.UPDATE, data);
        }

        static Write delete(DocumentReference ref) {
            return new Write(ref, Kind.DELETE, null);
        }
    }
}
