// Stand-in for Firebase's com.google.firebase.firestore.FirebaseFirestore, which no registry serves
// and whose server can't be had: a small working database kept in memory while the app runs. It
// stores documents by collection, answers queries, runs transactions and calls snapshot listeners
// on the main looper whenever their data changes. A document is a map of plain values (String,
// Long, Double, Boolean, Map, List, null); objects are turned into such maps and back with Gson.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    // A field that holds a Firestore object, such as a snapshot kept on a model, is not data.
    private static final Gson GSON = new GsonBuilder().serializeNulls()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes field) {
                    return false;
                }

                @Override
                public boolean shouldSkipClass(Class<?> type) {
                    return type.getName().startsWith("com.google.firebase.");
                }
            }).create();

    // Collection path to document id to document data.
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Watch> watches = new ArrayList<>();

    /**
     * Unlike Firebase, no initialised FirebaseApp is needed before this.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    // The function runs at once while the database is locked, so nothing changes between its
    // reads and its writes, and its writes are applied together at its end. If it throws, nothing
    // is written and the task fails with that exception.
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> function) {
        // Firestore runs the function on a background thread and may run it again on contention;
        // here it runs once, on the caller's thread.
        synchronized (this) {
            Transaction transaction = new Transaction(this);
            try {
                TResult result = function.apply(transaction);
                write(transaction.writes);
                return Tasks.forResult(result);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }

    // A listener's view of the data, brought up to date after every write.
    interface Watch {
        void refresh();
    }

    synchronized Map<String, Object> read(DocumentReference ref) {
        TreeMap<String, Map<String, Object>> documents = collections.get(ref.collection);
        return documents == null ? null : documents.get(ref.id);
    }

    synchronized List<DocumentSnapshot> documents(String collection) {
        List<DocumentSnapshot> snapshots = new ArrayList<>();
        TreeMap<String, Map<String, Object>> documents = collections.get(collection);
        if (documents != null) {
            for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
                snapshots.add(new DocumentSnapshot(
                        new DocumentReference(this, collection, document.getKey()), document.getValue()));
            }
        }
        return snapshots;
    }

    synchronized void write(Map<DocumentReference, Map<String, Object>> writes) {
        for (Map.Entry<DocumentReference, Map<String, Object>> write : writes.entrySet()) {
            DocumentReference ref = write.getKey();
            TreeMap<String, Map<String, Object>> documents = collections.get(ref.collection);
            if (documents == null) {
                documents = new TreeMap<>();
                collections.put(ref.collection, documents);
            }
            documents.put(ref.id, write.getValue());
        }
        for (Watch watch : new ArrayList<>(watches)) {
            watch.refresh();
        }
    }

    synchronized void addWatch(Watch watch) {
        watches.add(watch);
        watch.refresh();
    }

    synchronized void removeWatch(Watch watch) {
        watches.remove(watch);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Gson maps every field here, private ones too; Firestore maps public fields and getters and
     * honours its own annotations, which Gson ignores.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> toData(Object object) {
        return (Map<String, Object>) toValue(GSON.toJsonTree(object));
    }

    static Object toValue(Object object) {
        return toValue(GSON.toJsonTree(object));
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        return GSON.fromJson(GSON.toJsonTree(data), type);
    }

    // Whole numbers become Long and others Double, as Firestore keeps them.
    private static Object toValue(JsonElement element) {
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), toValue(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(toValue(item));
            }
            return list;
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String number = primitive.getAsString();
            return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
        }
        return primitive.getAsString();
    }
}
