// Stand-in for Firebase Auth's com.google.firebase.auth.FacebookAuthProvider, which no registry
// serves: it turns a Facebook access token into a credential.
package com.google.firebase.auth;

public class FacebookAuthProvider {

    private FacebookAuthProvider() {
    }

    /**
     * The token is ignored here; Firebase keeps it in the credential it returns.
     */
    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential();
    }
}
