package com.xt.reader.qz.ui

import androidx.appcompat.app.AppCompatActivity
import com.xt.reader.qz.viewModels.LoginViewModel

class LoginActivity : AppCompatActivity() {
    lateinit var vm: LoginViewModel

    /**
     * Each sign-in flow needs its own distinct code so onActivityResult can tell the results
     * apart.
     */
    companion object {
        const val REQUEST_CODE_GOOGLE_SIGNIN = 100
        const val REQUEST_CODE_LINE_LOGIN = 101
        const val REQUEST_CODE_WX_LOGIN = 102
    }

    /**
     * channel is the value sent to the server as userChannel, e.g. "facebook".
     */
    enum class LoginChannel(val channel: String) {
        Google("google"), FaceBook("facebook"), Line("line"), Guest("Guest")
    }

    private fun initTwitter() {}

}
