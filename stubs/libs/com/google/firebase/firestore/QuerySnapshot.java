// Stand-in for Firebase's com.google.firebase.firestore.QuerySnapshot, which no registry serves:
// what a query listener of the in-memory FirebaseFirestore gets, the changes since its last one.
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot {
    private final List<DocumentChange> documentChanges;

    QuerySnapshot(List<DocumentChange> documentChanges) {
        this.documentChanges = documentChanges;
    }

    public List<DocumentChange> getDocumentChanges() {
        return documentChanges;
    }
}
