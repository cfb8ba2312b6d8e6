// Stand-in for Firebase Auth's com.google.firebase.auth.GoogleAuthProvider, which no registry
// serves: it turns a Google ID token into a credential.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    /**
     * Both tokens are ignored here; Firebase keeps them and rejects two nulls.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential();
    }
}
