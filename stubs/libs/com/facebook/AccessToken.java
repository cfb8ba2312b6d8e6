// Stand-in for the Facebook SDK's com.facebook.AccessToken, which no registry serves: the token a
// stand-in login gives.
package com.facebook;

public class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
