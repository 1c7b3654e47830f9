/*
 * Runs Facebook login and then fetches the user's profile. initFaceBookLogin creates the shared
 * callbackManager and registers a callback that passes a successful LoginResult to the caller.
 * handleFacebookLoginResult turns that result into an asynchronous /me Graph request, and
 * onProfileResult delivers the JSON reply or shows a toast on failure.
 */
package com.xt.reader.social.helper

import android.os.Bundle
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.belrimex.library.utils.toast
import org.json.JSONObject

object FacebookLoginHelper {
    /**
     * Null until initFaceBookLogin runs, and each call to it replaces this with a fresh manager.
     */
    var callbackManager: CallbackManager? = null

    fun initFaceBookLogin(onFacebookLoginSuccess: (LoginResult) -> Unit) {
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    onFacebookLoginSuccess.invoke(result)
                }

                // Cancellation is ignored, so neither the success callback nor a toast fires.
                override fun onCancel() {
                }

                override fun onError(exception: FacebookException) {
                    toast(exception.message ?: "登录失败")
                }
            })
    }

    /** The /me reply, through GraphSwitchAction. */
    @JvmStatic
    fun onProfileResult(onSuccess: (JSONObject) -> Unit, `object`: JSONObject?, response: GraphResponse?) {
        // A null profile object is treated as a failure, and the response argument is never read.
        if (`object` != null) {
            onSuccess.invoke(`object`)
        } else {
            toast("登录失败")
        }
    }

    fun handleFacebookLoginResult(loginResult: LoginResult?, onSuccess: (JSONObject) -> Unit) {
        // The !! throws if loginResult is null, so call this only with a result delivered to
        // onSuccess.
        val request = GraphRequest.newMeRequest(loginResult!!.accessToken, GraphSwitchAction(0, onSuccess))
        val parameters = Bundle()
        parameters.putString(
            "fields",
            "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name"
        )
        request.parameters = parameters
        request.executeAsync()
    }

}
