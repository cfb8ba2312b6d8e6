// Stand-in for Firebase's com.google.firebase.firestore.Query, which no registry serves: a query
// over one collection of the in-memory FirebaseFirestore with the parts the app uses: orderBy
// (documents without the field are left out, ties go by document id), endBefore a snapshot, and
// limitToLast. A snapshot listener gets the results at once, as ADDED changes, and afterwards
// the changes whenever the results change.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String collection;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;
    // Values of the order fields, then the document id, of the first document left out.
    private final List<Object> endBefore;
    private final long limitToLast;

    Query(FirebaseFirestore firestore, String collection) {
        this(firestore, collection, new ArrayList<>(), new ArrayList<>(), null, -1);
    }

    private Query(FirebaseFirestore firestore, String collection, List<String> orderFields,
            List<Direction> orderDirections, List<Object> endBefore, long limitToLast) {
        this.firestore = firestore;
        this.collection = collection;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
        this.endBefore = endBefore;
        this.limitToLast = limitToLast;
    }

    public Query orderBy(String field, Direction direction) {
        List<String> fields = new ArrayList<>(orderFields);
        List<Direction> directions = new ArrayList<>(orderDirections);
        fields.add(field);
        directions.add(direction);
        return new Query(firestore, collection, fields, directions, endBefore, limitToLast);
    }

    /**
     * A snapshot of a missing document is taken here and compares as null values; Firebase throws
     * IllegalArgumentException for one.
     */
    public Query endBefore(DocumentSnapshot snapshot) {
        return new Query(firestore, collection, orderFields, orderDirections, key(snapshot), limitToLast);
    }

    /**
     * Any limit is accepted here, a negative one meaning no limit and zero an empty result;
     * Firebase throws IllegalArgumentException unless the limit is positive.
     */
    public Query limitToLast(long limit) {
        return new Query(firestore, collection, orderFields, orderDirections, endBefore, limit);
    }

    /**
     * A limitToLast query without orderBy is listened to here, ordered by document id alone;
     * Firebase throws IllegalStateException for it.
     */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        Listener registration = new Listener(listener);
        firestore.addWatch(registration);
        return registration;
    }

    private List<DocumentSnapshot> results() {
        List<DocumentSnapshot> results = new ArrayList<>();
        for (DocumentSnapshot document : firestore.documents(collection)) {
            if (document.data.keySet().containsAll(orderFields)
                    && (endBefore == null || compare(key(document), endBefore) < 0)) {
                results.add(document);
            }
        }
        Collections.sort(results, (a, b) -> compare(key(a), key(b)));
        if (limitToLast >= 0 && results.size() > limitToLast) {
            results = new ArrayList<>(results.subList(results.size() - (int) limitToLast, results.size()));
        }
        return results;
    }

    private List<Object> key(DocumentSnapshot document) {
        List<Object> key = new ArrayList<>();
        for (String field : orderFields) {
            key.add(document.data == null ? null : document.data.get(field));
        }
        key.add(document.reference.id);
        return key;
    }

    // The document id is ordered in the direction of the last order field.
    private int compare(List<Object> a, List<Object> b) {
        for (int i = 0; i < a.size(); i++) {
            int j = Math.min(i, orderDirections.size() - 1);
            boolean descending = j >= 0 && orderDirections.get(j) == Direction.DESCENDING;
            int result = compareValues(a.get(i), b.get(i));
            if (result != 0) {
                return descending ? -result : result;
            }
        }
        return 0;
    }

    // null, then booleans, numbers, strings, and anything else by its text.
    private static int compareValues(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0 || a == null) {
            return rank;
        }
        if (a instanceof Boolean) {
            return ((Boolean) a).compareTo((Boolean) b);
        }
        if (a instanceof Long && b instanceof Long) {
            return ((Long) a).compareTo((Long) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        // Lists and maps are ordered by their text here; Firestore compares arrays element by
        // element and maps by their entries.
        return a.toString().compareTo(b.toString());
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof String) return 3;
        return 4;
    }

    private final class Listener implements ListenerRegistration, FirebaseFirestore.Watch {
        private final EventListener<QuerySnapshot> listener;
        private List<DocumentSnapshot> last;
        private volatile boolean removed;

        Listener(EventListener<QuerySnapshot> listener) {
            this.listener = listener;
        }

        // Changes come as Firestore gives them: removals first, then additions and modifications,
        // each at its index in the new results as the changes before it leave them.
        @Override
        public void refresh() {
            List<DocumentSnapshot> results = results();
            List<DocumentSnapshot> current = last == null ? new ArrayList<>() : new ArrayList<>(last);
            List<DocumentChange> changes = new ArrayList<>();
            for (DocumentSnapshot old : new ArrayList<>(current)) {
                if (indexOf(results, old) < 0) {
                    current.remove(indexOf(current, old));
                    changes.add(new DocumentChange(old, DocumentChange.Type.REMOVED, -1));
                }
            }
            for (int i = 0; i < results.size(); i++) {
                DocumentSnapshot document = results.get(i);
                int oldIndex = indexOf(current, document);
                if (oldIndex < 0) {
                    changes.add(new DocumentChange(document, DocumentChange.Type.ADDED, i));
                } else {
                    if (!current.get(oldIndex).data.equals(document.data)) {
                        changes.add(new DocumentChange(document, DocumentChange.Type.MODIFIED, i));
                    }
                    current.remove(oldIndex);
                }
                current.add(i, document);
            }
            if (last != null && changes.isEmpty()) {
                return;
            }
            last = results;
            QuerySnapshot snapshot = new QuerySnapshot(changes);
            FirebaseFirestore.post(() -> {
                if (!removed) {
                    // The error is always null here, unlike Firebase, which reports a failed
                    // listen.
                    listener.onEvent(snapshot, null);
                }
            });
        }

        private int indexOf(List<DocumentSnapshot> documents, DocumentSnapshot document) {
            for (int i = 0; i < documents.size(); i++) {
                if (documents.get(i).reference.id.equals(document.reference.id)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public void remove() {
            removed = true;
            firestore.removeWatch(this);
        }
    }
}
