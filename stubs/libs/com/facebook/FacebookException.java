// Stand-in for the Facebook SDK's com.facebook.FacebookException, which no registry serves: a
// failed login. The stand-in login never fails.
package com.facebook;

public class FacebookException extends RuntimeException {
}
