// Stand-in for Firebase's com.google.firebase.firestore.DocumentReference, which no registry
// serves: the address of one document of the in-memory FirebaseFirestore, which can be listened
// to. The listener gets the document at once and again whenever it changes.
package com.google.firebase.firestore;

import java.util.Map;
import java.util.Objects;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String collection;
    final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        Listener registration = new Listener(listener);
        firestore.addWatch(registration);
        return registration;
    }

    /**
     * Equality here looks only at collection and id; Firebase's DocumentReference also requires
     * the same FirebaseFirestore instance.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && ((DocumentReference) other).collection.equals(collection)
                && ((DocumentReference) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(collection, id);
    }

    private final class Listener implements ListenerRegistration, FirebaseFirestore.Watch {
        private final EventListener<DocumentSnapshot> listener;
        private boolean delivered;
        private Map<String, Object> last;
        private volatile boolean removed;

        Listener(EventListener<DocumentSnapshot> listener) {
            this.listener = listener;
        }

        @Override
        public void refresh() {
            Map<String, Object> data = firestore.read(DocumentReference.this);
            if (delivered && Objects.equals(data, last)) {
                return;
            }
            delivered = true;
            last = data;
            DocumentSnapshot snapshot = new DocumentSnapshot(DocumentReference.this, data);
            // The error is always null here; Firebase passes an exception when a listen fails.
            FirebaseFirestore.post(() -> {
                if (!removed) {
                    listener.onEvent(snapshot, null);
                }
            });
        }

        @Override
        public void remove() {
            removed = true;
            firestore.removeWatch(this);
        }
    }
}
