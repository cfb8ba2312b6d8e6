// Stand-in for Firebase's com.google.firebase.firestore.DocumentSnapshot, which no registry
// serves: one document of the in-memory FirebaseFirestore as it was read; its data is null when
// the document does not exist.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    final DocumentReference reference;
    final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public Long getLong(String field) {
        Object value = data == null ? null : data.get(field);
        return value == null ? null : ((Number) value).longValue();
    }

    /**
     * Gson maps by field names here, not by Firestore's getters and annotations.
     */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : FirebaseFirestore.toObject(data, valueType);
    }
}
