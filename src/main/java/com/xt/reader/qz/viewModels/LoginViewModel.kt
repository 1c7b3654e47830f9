/*
 * Signs the user in, either anonymously with the stored userFrom and userTag values or through a
 * third-party openId and token. On a zero response code it stores the returned user and the login
 * flags in SPStorage. Each flow builds a map request body, subscribes with a success and an error
 * handler, and registers the subscription with this view model. Each flow also reports a Facebook
 * completed-registration event when the account's createdAt lies within 30 seconds of the device
 * clock. The third-party path also logs a Firebase LOGIN event.
 */
package com.xt.reader.qz.viewModels

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.databinding.addSubscription
import com.belrimex.library.databinding.subOnIoThread
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.social.helper.AppWelfareTaskHelper
import com.xt.reader.social.helper.GoogleLoginHelper
import com.xt.reader.qz.ui.LoginActivity
import java.text.SimpleDateFormat
import java.util.Date

class LoginViewModel : BaseViewModel() {
    companion object {
        /** PlayerActionDispatcher's default case: hands the reply on. */
        @JvmStatic
        fun forwardDeviceLoginNext(value: Any?, callback: (Any?) -> Unit) = callback(value)
        /** Cases of the Java dispatch actions (LoginDispatchAction1): hand the value on. */
        @JvmStatic
        fun onResult(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }


    /**
     * Set before the device-login request and cleared in both handlers. While it is true, further
     * loginByDeviceId calls return at once without calling onFinish.
     */
    var lock = false

    /**
     * onFinish receives true only for a zero response code, and false for a server rejection or a
     * request error.
     */
    fun loginByDeviceId(onFinish: (success:Boolean) -> Unit) {

        if (lock) return
        lock = true

        Api.instance.loginByDeviceId(
            hashMapOf(
                "userFrom" to SPStorage.userFrom.toString(),
                "userTag" to SPStorage.userTag
            ).buildRequestBody()
        ).subOnIoThread().subscribe({ resp ->
            if (resp.code == 0) {
                resp.data.let { it ->
                    SPStorage.user = it
                    SPStorage.isLogin = true
                    SPStorage.isGuestLogin = true
                    // An account created within the last 30 seconds counts as a new registration
                    if (Math.abs(System.currentTimeMillis() - it.createdAt) <= 30000L) {
                        // The check uses an absolute difference, so a createdAt 10 seconds ago
                        // (10000 ms) counts, and so does one up to 30 seconds ahead of the device
                        // clock.
                        logCompleteRegistrationEvent("anonymous")
                    }
                    onFinish(true)
                }
            } else {
                // onFinish(false) runs before the toast.
                onFinish(false)
                resp.message.toast()
            }
            // The lock is cleared only after onFinish returns, so a loginByDeviceId call made from
            // inside onFinish is ignored.
            lock = false
        }, {
            // On a request error the lock is cleared before onFinish, so a retry started from the
            // callback does go ahead.
            lock = false
            App.app.getString(R.string.connectFailed).toast()
            onFinish(false)
        }).addSubscription(this)
    }

    fun login(
        openId: String,
        thirdToken: String,
        userName: String,
        avaterUrl: String,
        loginChannel: LoginActivity.LoginChannel,
        onSuccess: () -> Unit
    ) {
        // The current activity is used here only to resolve the loading text.
        val activity = App.currentActivity
        showLoading(activity.getString(R.string.loading))
        Api.instance.loginByOpenid(
            hashMapOf(
                "openID" to openId,
                "otherToken" to thirdToken,
                "nickName" to userName,
                "icon" to avaterUrl,
                "userChannel" to loginChannel.channel,
                "userFrom" to SPStorage.userFrom.toString(),
                "userTag" to SPStorage.userTag
            ).buildRequestBody()
        ).subOnIoThread().subscribe({
            if (it.code == 0) {
                it.data.let {
                    SPStorage.user = it
                    SPStorage.isLogin = true
                    SPStorage.isGuestLogin = false
                    // onSuccess runs after the user is stored but before the analytics and
                    // welfare-task calls.
                    onSuccess()
                    val bundle = Bundle()

                    // Without an explicit locale, SimpleDateFormat formats with the device's
                    // default locale and time zone.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val startDate = dateFormat.format(Date())
                    bundle.putString(FirebaseAnalytics.Param.METHOD, loginChannel.name)
                    bundle.putString(FirebaseAnalytics.Param.START_DATE, startDate)
                    bundle.putString("userId", it.id.toString())
                    FirebaseAnalytics.getInstance(App.app)
                        .logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
                    AppWelfareTaskHelper.getTasks()
                    // An account created within the last 30 seconds counts as a new registration
                    if (Math.abs(System.currentTimeMillis() - it.createdAt)<=30000L)
                    {
                        logCompleteRegistrationEvent(loginChannel.name)
                    }
                }
            } else {
                // When the server rejects the login, the Facebook session is logged out and signOut() is
                // called on the Google client. The non-null assertion throws if no current
                // activity exists.
                LoginManager.getInstance().logOut()
                GoogleLoginHelper.getGoogleSignInClient(App.app.currentActivity()!!).signOut()
                it.message.toast()
            }
            dismissLoading()
        }, {
            dismissLoading()
            App.app.getString(R.string.connectFailed).toast()
        }).addSubscription(this)
    }

    /**
     * The device login passes "anonymous" as the method, while the third-party login passes the
     * login channel's enum name.
     */
    fun logCompleteRegistrationEvent(registrationMethod: String) {
        val params: Bundle = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, registrationMethod)
        val logger: AppEventsLogger = AppEventsLogger.newLogger(App.app)
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params)
    }
}
