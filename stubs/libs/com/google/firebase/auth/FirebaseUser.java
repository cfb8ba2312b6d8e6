// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseUser, which no registry serves:
// the stand-in sign-in knows no profile, so the user has no name and no photo.
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {

    FirebaseUser() {
    }

    public String getDisplayName() {
        return null;
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
