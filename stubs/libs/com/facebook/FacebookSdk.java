// Stand-in for the Facebook SDK's com.facebook.FacebookSdk, which no registry serves: only the
// application context, which this stand-in takes from the running process.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static Context getApplicationContext() {
        try {
            // Unlike the SDK, this works without SDK initialization.
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
