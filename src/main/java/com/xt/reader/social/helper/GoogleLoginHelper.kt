/*
 * Builds a Google sign-in client for the given activity, using default sign-in plus the user's
 * email and an ID token issued for the web client id stored in string resources.
 */
package com.xt.reader.social.helper

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.xt.reader.jz.R

object GoogleLoginHelper {
    fun getGoogleSignInClient(activity: Activity): GoogleSignInClient {
        // Configure Google Sign In
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(activity, googleSignInOptions)
    }

}
