// Part of the stand-in for Google Identity (One Tap sign-in, from play-services-auth, which is not
// used: sign-in gets a plain stand-in): the sign-in screen that SignInClient.beginSignIn offers.
// It shows nothing and at once returns RESULT_OK with its own intent, which carries the made-up
// ID token. It must be declared in the manifest (theme @android:style/Theme.NoDisplay).
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.os.Bundle;

public class SignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
