// Written for the missing sign-in dialog (layout dialog_login): Google, Facebook and LINE sign-in, as FragmentSplashLogin does it.
package com.xt.reader.qz.dialog

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.CardBaseBinding
import com.drake.channel.sendTag
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.linecorp.linesdk.auth.LineLoginApi
import com.belrimex.library.base.BaseDialogFragment
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.ui.LoginActivity
import com.xt.reader.qz.viewModels.LoginViewModel
import com.xt.reader.social.helper.FacebookLoginHelper
import com.xt.reader.social.helper.GoogleLoginHelper
import com.xt.reader.social.helper.LineLoginHelper

/**
 * Bottom-aligned sign-in sheet. However each provider's result arrives, it ends in login, which
 * hands the identity to the view model; on success the sheet notifies listeners by tag and closes.
 */
class LoginDialog : BaseDialogFragment<CardBaseBinding>(), View.OnClickListener {

    companion object {
        private var instance: LoginDialog? = null

        /**
         * Returns the same dialog object on every call once one has been made, and nothing here
         * clears it.
         */
        @JvmStatic
        fun getInstance(): LoginDialog = instance ?: LoginDialog().also { instance = it }
    }

    lateinit var vm: LoginViewModel

    override fun getLayoutId(): Int = R.layout.dialog_login

    override fun gravity(): Int = Gravity.BOTTOM

    override fun getTransAnimationStyle(): Int = R.style.dialog_ani_trans_in_out

    override fun initView(v: View) {
        // vm must be assigned here before any provider result reaches login, because login reads
        // this lateinit property.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app))[LoginViewModel::class.java]
        FacebookLoginHelper.initFaceBookLogin { loginResult ->
            FacebookLoginHelper.handleFacebookLoginResult(loginResult) {
                // The avatar comes from picture.data.url in the profile JSON; if any step of that
                // path is missing, the avatar is an empty string.
                val avatar = it.optJSONObject("picture")?.optJSONObject("data")?.optString("url") ?: ""
                login(it.optString("id"), loginResult.accessToken.token, it.optString("name"), avatar, LoginActivity.LoginChannel.FaceBook)
            }
        }
        binding.rootLayout.setOnClickListener(this)
        // These lookups are forced with !!, so a layout without these ids crashes when the dialog
        // opens.
        v.findViewById<View>(R.id.ll_fb)!!.setOnClickListener(this)
        v.findViewById<View>(R.id.ll_line)!!.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view, or an id not listed here, falls through without any effect.
        when (v?.id) {
            // Started from this fragment, so the result comes back to onActivityResult below.
            R.id.ll_google -> startActivityForResult(
                GoogleLoginHelper.getGoogleSignInClient(requireActivity()).signInIntent,
                LoginActivity.REQUEST_CODE_GOOGLE_SIGNIN
            )
            // The Facebook result reaches the activity, which hands it to FacebookLoginHelper.callbackManager.
            R.id.ll_fb -> LoginManager.getInstance().logInWithReadPermissions(requireActivity(), arrayListOf("public_profile"))
            R.id.ll_line -> startActivityForResult(
                LineLoginHelper.getStartLineLoginIntent(requireActivity()),
                LoginActivity.REQUEST_CODE_LINE_LOGIN
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            LoginActivity.REQUEST_CODE_GOOGLE_SIGNIN -> try {
                // Reading result throws when sign-in failed or was cancelled, and the catch shows
                // the exception's message as a toast. Each toString turns a missing id, token,
                // name or photo into the text "null".
                val account = GoogleSignIn.getSignedInAccountFromIntent(data).result
                login(account.id.toString(), account.idToken.toString(), account.displayName.toString(), account.photoUrl.toString(), LoginActivity.LoginChannel.Google)
            } catch (e: Exception) {
                toast(e.message.toString())
            }
            // If the result has no profile or no credential, a !! inside this callback throws.
            LoginActivity.REQUEST_CODE_LINE_LOGIN -> LineLoginHelper.handleLineResult(LineLoginApi.getLoginResultFromIntent(data)) {
                val profile = it.lineProfile!!
                login(profile.userId, it.lineCredential!!.accessToken.tokenString, profile.displayName, profile.pictureUrl.toString(), LoginActivity.LoginChannel.Line)
            }
        }
    }

    private fun login(openId: String, thirdToken: String, userName: String, avatarUrl: String, loginChannel: LoginActivity.LoginChannel) {
        // The success block runs only when the view model calls it. The two tags reach receivers
        // registered for them; for example, BookDetailActivity refreshes its user and fan lists on
        // OnUserRefreshComplete.
        vm.login(openId, thirdToken, userName, avatarUrl, loginChannel) {
            toast(getString(R.string.str_login_succeed))
            sendTag("OnUserRefreshComplete")
            sendTag("OnUserLoginComplete")
            dismiss()
        }
    }

    /** Does nothing while the dialog is not shown. */
    override fun dismiss() {
        // The state-loss variant avoids the exception that a plain dismiss throws after the host
        // has saved its state, for example when login finishes while the app is in the background.
        if (isAdded) dismissAllowingStateLoss()
    }
}
