// Stand-in for Google Identity's com.google.android.gms.auth.api.identity.SignInClient (One Tap).
// Sign-in services are not rebuilt: beginSignIn always offers SignInActivity, a screen that shows
// nothing and returns its own intent, which carries a made-up ID token; the credential is read
// back from that result. Without a token in the result (cancelled) reading it fails.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class SignInClient {
    private static final String EXTRA_ID_TOKEN = "id_token";
    private final Context context;

    SignInClient(Context context) {
        this.context = context;
    }

    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest signInRequest) {
        Intent intent = new Intent(context, SignInActivity.class)
                .putExtra(EXTRA_ID_TOKEN, UUID.randomUUID().toString());
        return Tasks.forResult(new BeginSignInResult(PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)));
    }

    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        String token = data == null ? null : data.getStringExtra(EXTRA_ID_TOKEN);
        if (token == null) {
            throw new ApiException(Status.RESULT_CANCELED);
        }
        return new SignInCredential(token);
    }
}
