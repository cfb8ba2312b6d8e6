// Stand-in for the Facebook SDK's com.facebook.CallbackManager, which no registry serves (only
// later SDKs, whose Kotlin callback the app's overrides don't fit). Sign-in services are not
// rebuilt: the stand-in login starts no Facebook screen, so there is never a result to hand on.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            // This always returns false, so no result is ever handled.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
