// Stand-in for Google sign-in's GoogleSignIn: a sign-in answers with the account a run or test set, else as cancelled.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public final class GoogleSignIn {
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount account;

    private GoogleSignIn() {
    }

    /** Run/test hook: the account sign-ins answer with; a null id makes them cancelled. */
    public static void setAccount(String id, String idToken, String displayName, String photoUrl) {
        account = id == null ? null : GoogleSignInAccount.zaa(id, idToken, null, displayName, null, null,
                photoUrl == null ? null : Uri.parse(photoUrl), 0L, id, Collections.emptySet());
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount answer = account;
        if (answer == null) return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        return Tasks.forResult(answer);
    }
}
