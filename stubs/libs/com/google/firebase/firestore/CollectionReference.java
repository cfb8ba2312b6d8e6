// Stand-in for Firebase's com.google.firebase.firestore.CollectionReference, which no registry
// serves: a collection of the in-memory FirebaseFirestore, queried as a whole, that names its
// documents and adds new ones under a random id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Collections;

public class CollectionReference extends Query {
    private static final String ID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    /**
     * A slash-separated path stays one id here, unlike Firestore, which nests it.
     */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, collection, documentPath);
    }

    public Task<DocumentReference> add(Object data) {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        DocumentReference ref = document(id.toString());
        firestore.write(Collections.singletonMap(ref, FirebaseFirestore.toData(data)));
        return Tasks.forResult(ref);
    }
}
