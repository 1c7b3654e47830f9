/*
 * Launch screen that decides where the app goes first. When no user is stored as logged in, it
 * signs in by device id through LoginViewModel and then moves on; otherwise it moves on at once.
 * Moving on opens MainActivity with a story when the launch intent carries storyId. Otherwise it
 * opens IntroActivity on the first launch and MainActivity after that.
 */
package com.xt.reader.qz.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseLogoBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.ui.main.MainActivity
import com.xt.reader.qz.viewModels.LoginViewModel

class SplashActivity : BsActivity<BaseLogoBinding>() {

    val vm: LoginViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app)).get(LoginViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.activity_splash

    override fun initView() {
        // Forces the light theme for the whole app, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        with(ImmersionBar.with(this)) {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }
        SPStorage.sex
        binding.refresh()
        binding.setClickListener(this)
        if (!SPStorage.isLogin) {
            login()
        } else {
            toMain()
        }
    }

    private fun toMain() {
        // A launch intent carrying storyId opens MainActivity with that story. Otherwise
        // MainActivity starts plainly, after the first-run guide on the first launch.
        if (!handleFCMMessage()) {
            startActivity(Intent(this@SplashActivity, if (SPStorage.isFirstLaunch) IntroActivity::class.java else MainActivity::class.java))
            finish()
        }
    }

    private fun handleFCMMessage(): Boolean {
        // Stays null unless storyId is found, so the elvis returns false when the extras or the
        // key are missing.
        var result: Boolean? = null
        intent.extras.also { extras ->
            if (extras != null) {
                if (extras.containsKey("storyId")) {
                    Intent(this, MainActivity::class.java).apply {
                        putExtra("storyId", extras.getString("storyId"))
                        startActivity(this)
                        finish()
                    }
                    result = true
                }
            }
        }
        return result ?: false
    }

    fun login() {
        // toMain runs from the callback passed to loginByDeviceId, so navigation waits for the
        // device-id login.
        vm.loginByDeviceId {
            toMain()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the splash is launched into a task that already has activities, as when the
        // launcher icon is tapped while the app is open, it finishes so that task's existing
        // screens stay in front.
        if (!isTaskRoot) {
            finish()
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val TAG = "SplashActivity"
    }
}
