// Stand-in for Google Identity's com.google.android.gms.auth.api.identity.Identity (One Tap
// sign-in, from play-services-auth, which is not used: sign-in gets a plain stand-in): it hands out
// the stand-in SignInClient.
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public final class Identity {

    private Identity() {
    }

    public static SignInClient getSignInClient(Context context) {
        return new SignInClient(context);
    }
}
