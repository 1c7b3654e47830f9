/*
 * Shows the first intro page, where the user signs in with Google, Facebook or Line or skips
 * ahead, above an agreement line whose terms and privacy phrases are tinted and clickable. Google
 * and Line sign-in are started on the host activity, so their results come back through
 * IntroActivity, which calls handleGoogleResult or login here. Facebook results arrive in the
 * callback registered by initFacebook. Each sign-in path ends in login, which hands the
 * third-party id, token, name and avatar to LoginViewModel and, in the callback it passes, moves
 * IntroActivity to page 1.
 */
package com.xt.reader.qz.ui

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.OptionsBinding
import com.drake.channel.sendTag
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.belrimex.library.base.BaseFragment
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.viewModels.LoginViewModel
import com.xt.reader.social.helper.AppWelfareTaskHelper
import com.xt.reader.social.helper.FacebookLoginHelper
import com.xt.reader.social.helper.GoogleLoginHelper
import com.xt.reader.social.helper.LineLoginHelper

class FragmentSplashLogin : BaseFragment<OptionsBinding>() {

    /**
     * Assigned in initView; any use of vm before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: LoginViewModel

    override fun getLayoutId(): Int = R.layout.fragment_splash_first_login


    override fun initView() {
        // The fragment is the owner, so the same LoginViewModel is kept across configuration
        // changes of this fragment.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app))[LoginViewModel::class.java]
        // 初始化Facebook登录
        initFacebook()
        // 设置点击事件处理器
        binding.setClickListener(this)
        /**
         * 设置服务协议和隐私政策有色字体，并添加点击事件效果
         */
        val sourceStr = getString(R.string.str_splash_tex)
        val targetStr1 = getString(R.string.str_sytk)
        val targetStr2 = getString(R.string.str_yszc)

        val spannableString = SpannableString(sourceStr)
        // Both phrases must occur in sourceStr, because indexOf returns -1 otherwise and setSpan
        // rejects a negative start. For "Agree to Terms and Privacy" with targetStr1 "Terms",
        // startIndex1 is 9 and endIndex1 is 14, so the span covers exactly that word.
        val startIndex1 = sourceStr.indexOf(targetStr1)


        val endIndex1 = startIndex1 + targetStr1.length

        val startIndex3 = sourceStr.indexOf(targetStr2)
        val endIndex2 = startIndex3 + targetStr2.length

        // INCLUSIVE_EXCLUSIVE means text inserted at a phrase's start joins the span, while text
        // added at its end does not.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFFDE23D")), startIndex1, endIndex1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFFDE23D")), startIndex3, endIndex2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // The color spans only tint the text; these spans handle the tap, with 0 opening the terms
        // page and 1 the privacy page in MyClickableSpan.
        spannableString.setSpan(
            MyClickableSpan(0, requireContext()),
            startIndex1,
            endIndex1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            MyClickableSpan(1, requireContext()),
            startIndex3,
            endIndex2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the TextView ignores taps on ClickableSpan ranges, so neither
        // phrase would open anything.
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()

        binding.subtitleText.text = spannableString

    }


    private fun initFacebook() {
        FacebookLoginHelper.initFaceBookLogin({ loginResult ->
            FacebookLoginHelper.handleFacebookLoginResult(
                loginResult
            ) {
                // it is the Facebook profile JSON, and picture.data must be present: optJSONObject
                // returns null for a missing key, and the chained call would then throw.
                val obj = it.optJSONObject("picture").optJSONObject("data")
                val avatar: String = obj.optString("url")
                val openId: String = it.optString("id")
                val thirdToken: String = loginResult.accessToken.token.toString()
                val nickName: String = it.optString("name")

                login(openId, thirdToken, nickName, avatar, LoginActivity.LoginChannel.FaceBook)
            }
        })
    }

    /**
     * 第三方账号登录
     */
    fun login(openId: String, thirdToken: String, userName: String, avaterUrl: String, loginChannel: LoginActivity.LoginChannel) {
        // The two tags are sent in this order, refresh before login completion. switchPage casts
        // the host, so this fragment must be shown inside IntroActivity.
        vm.login(openId, thirdToken, userName, avaterUrl,
            loginChannel
        ) {

            toast(getString(R.string.str_login_succeed))
            AppWelfareTaskHelper.getTasks()
            // 刷新用户数据
            sendTag("OnUserRefreshComplete")
            // 登录成功
            sendTag("OnUserLoginComplete")
            (activity as IntroActivity).switchPage(1)
        }


    }


    /**
     * Google and Line use the activity's startActivityForResult rather than the fragment's, so
     * their results reach IntroActivity.onActivityResult with the request codes from
     * LoginActivity. tv_finsh skips sign-in and goes straight to page 1.
     */
    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.ll_google -> requireActivity().startActivityForResult(
                GoogleLoginHelper.getGoogleSignInClient(requireActivity()).signInIntent,
                LoginActivity.REQUEST_CODE_GOOGLE_SIGNIN
            )
            R.id.ll_fb -> {
                // Only public_profile is requested; the outcome reaches the callback registered in
                // initFacebook.
                LoginManager.getInstance()
                    .logInWithReadPermissions(
                        requireActivity(),
                        arrayListOf<String>("public_profile")
                    )
            }
            R.id.ll_line -> {
                requireActivity().startActivityForResult(
                    LineLoginHelper.getStartLineLoginIntent(requireActivity()),
                    LoginActivity.REQUEST_CODE_LINE_LOGIN
                )
            }
            R.id.tv_finsh -> {
                (activity as IntroActivity).switchPage(1)
            }

        }
    }


    fun handleGoogleResult(data: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            // task.result throws when sign-in did not succeed, which lands in the catch. If
            // account is null, toString turns each field into the string "null" instead of
            // failing.
            val account = task.result
            login(account?.id.toString(), account?.idToken.toString(), account?.displayName.toString(), account?.photoUrl.toString(), LoginActivity.LoginChannel.Google)
        } catch (e: Exception) { //处理异常
            toast(e.message.toString())
        }
    }

}
