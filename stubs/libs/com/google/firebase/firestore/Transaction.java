// Stand-in for Firebase's com.google.firebase.firestore.Transaction, which no registry serves:
// reads of the in-memory FirebaseFirestore and the writes that FirebaseFirestore.runTransaction
// applies together when its function ends.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    private final FirebaseFirestore firestore;
    final Map<DocumentReference, Map<String, Object>> writes = new LinkedHashMap<>();

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public DocumentSnapshot get(DocumentReference documentRef) {
        return new DocumentSnapshot(documentRef, firestore.read(documentRef));
    }

    public Transaction set(DocumentReference documentRef, Object data) {
        writes.put(documentRef, FirebaseFirestore.toData(data));
        return this;
    }

    // As in Firestore, only an existing document can be updated.
    public Transaction update(DocumentReference documentRef, String field, Object value)
            throws FirebaseFirestoreException {
        Map<String, Object> data = writes.containsKey(documentRef) ? writes.get(documentRef)
                : firestore.read(documentRef);
        if (data == null) {
            throw new FirebaseFirestoreException("No document to update: "
                    + documentRef.collection + "/" + documentRef.id);
        }
        data = new LinkedHashMap<>(data);
        // A dotted field name stays one key here; Firestore updates the nested field.
        data.put(field, FirebaseFirestore.toValue(value));
        writes.put(documentRef, data);
        return this;
    }
}
