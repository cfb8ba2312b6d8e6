// Stand-in for Google Identity's com.google.android.gms.auth.api.identity.SignInCredential (One
// Tap): the ID token that the stand-in sign-in screen returned.
package com.google.android.gms.auth.api.identity;

public class SignInCredential {
    private final String googleIdToken;

    SignInCredential(String googleIdToken) {
        this.googleIdToken = googleIdToken;
    }

    public String getGoogleIdToken() {
        return googleIdToken;
    }
}
