// Stand-in for Firebase's com.google.firebase.firestore.EventListener, which no registry serves:
// what a snapshot listener of the in-memory FirebaseFirestore is called with.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
