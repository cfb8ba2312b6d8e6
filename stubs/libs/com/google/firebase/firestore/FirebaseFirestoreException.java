// Stand-in for Firebase's com.google.firebase.firestore.FirebaseFirestoreException, which no
// registry serves: a failed operation of the in-memory FirebaseFirestore.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    FirebaseFirestoreException(String message) {
        super(message);
    }
}
