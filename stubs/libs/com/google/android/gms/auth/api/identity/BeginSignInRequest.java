// Stand-in for Google Identity's com.google.android.gms.auth.api.identity.BeginSignInRequest (One
// Tap). The stand-in sign-in offers its one screen whatever is asked, so the request and its
// options are built from the app's calls and keep nothing.
package com.google.android.gms.auth.api.identity;

public class BeginSignInRequest {

    private BeginSignInRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        Builder() {
        }

        public Builder setGoogleIdTokenRequestOptions(GoogleIdTokenRequestOptions options) {
            // The options are dropped here; the real builder keeps them.
            return this;
        }

        public BeginSignInRequest build() {
            return new BeginSignInRequest();
        }
    }

    public static class GoogleIdTokenRequestOptions {

        private GoogleIdTokenRequestOptions() {
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {

            Builder() {
            }

            public Builder setSupported(boolean supported) {
                return this;
            }

            public Builder setServerClientId(String serverClientId) {
                return this;
            }

            public Builder setFilterByAuthorizedAccounts(boolean filterByAuthorizedAccounts) {
                return this;
            }

            public GoogleIdTokenRequestOptions build() {
                return new GoogleIdTokenRequestOptions();
            }
        }
    }
}
