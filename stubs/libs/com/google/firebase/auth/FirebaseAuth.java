// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseAuth, which no registry serves.
// Sign-in services are not rebuilt: signing in with any credential succeeds at once and makes a
// user, with no name or photo, the current user for the rest of the run.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    /**
     * Unlike Firebase, no initialised FirebaseApp is needed here.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        currentUser = new FirebaseUser();
        return Tasks.forResult(new AuthResult());
    }
}
