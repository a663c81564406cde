// Stand-in for Google Play services' GoogleSignInClient (play-services-auth): Google sign-in needs Google's servers.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Play services' GoogleSignInClient. Its sign-in intent is the system account
 * picker for Google accounts, which answers with the chosen account's name (its e-mail address).
 */
public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    @SuppressWarnings("deprecation")
    public Intent getSignInIntent() {
        return AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, false, null, null, null, null);
    }

    /** No account is kept signed in, so a silent sign-in always asks for an interactive one. */
    public Task<GoogleSignInAccount> silentSignIn() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }
}
