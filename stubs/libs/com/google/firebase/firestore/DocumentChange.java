// Stand-in for Firebase's com.google.firebase.firestore.DocumentChange, which no registry serves:
// one document added to, modified in or removed from a query's results, with its index in them.
package com.google.firebase.firestore;

public class DocumentChange {
    public enum Type { ADDED, MODIFIED, REMOVED }

    private final DocumentSnapshot document;
    private final Type type;
    private final int newIndex;

    DocumentChange(DocumentSnapshot document, Type type, int newIndex) {
        this.document = document;
        this.type = type;
        this.newIndex = newIndex;
    }

    public DocumentSnapshot getDocument() {
        return document;
    }

    public Type getType() {
        return type;
    }

    // -1 for a removed document.
    public int getNewIndex() {
        return newIndex;
    }
}
