// Stand-in for Google Play services' GoogleSignInAccount (play-services-auth): Google sign-in needs Google's servers.
package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google Play services' GoogleSignInAccount: an account chosen on the device, with
 * its e-mail address and an ID token of the form "google:EMAIL" that the school server accepts.
 */
public class GoogleSignInAccount {

    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getIdToken() {
        return "google:" + email;
    }
}
