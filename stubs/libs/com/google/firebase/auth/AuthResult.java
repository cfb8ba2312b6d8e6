// Stand-in for Firebase Auth's com.google.firebase.auth.AuthResult, which no registry serves: what
// a stand-in sign-in completes with; the user it made is FirebaseAuth's current user.
package com.google.firebase.auth;

public class AuthResult {

    AuthResult() {
    }
}
