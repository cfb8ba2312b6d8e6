// Stand-in for Firebase Auth's com.google.firebase.auth.AuthCredential, which no registry serves:
// what a provider hands to the stand-in FirebaseAuth, which accepts any.
package com.google.firebase.auth;

public class AuthCredential {

    AuthCredential() {
    }
}
