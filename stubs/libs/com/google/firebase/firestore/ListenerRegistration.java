// Stand-in for Firebase's com.google.firebase.firestore.ListenerRegistration, which no registry
// serves: removing it stops a snapshot listener of the in-memory FirebaseFirestore.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
