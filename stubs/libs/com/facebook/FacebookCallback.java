// Stand-in for the Facebook SDK's com.facebook.FacebookCallback, which no registry serves (later
// SDKs have it in Kotlin, where the app's onSuccess(result: LoginResult?) overrides don't fit):
// how a login ends.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
