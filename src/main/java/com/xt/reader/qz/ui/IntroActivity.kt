/*
 * Hosts the first-run guide as a pager of three fragments and routes Google and Line sign-in
 * results back to the sign-in page. Fragments move forward by calling switchPage. gotoMain ends
 * the guide by clearing the first-launch flag that SplashActivity reads, then opens MainActivity.
 * The back key is swallowed on every page.
 */
package com.xt.reader.qz.ui

import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.binding.NoScrollPagerBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.linecorp.linesdk.auth.LineLoginApi
import com.xt.reader.jz.R
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.ui.main.MainActivity
import com.xt.reader.social.helper.LineLoginHelper

class IntroActivity : BsActivity<NoScrollPagerBinding>() {
    fun gotoMain() {
        // Cleared before leaving, so later launches through SplashActivity go to MainActivity
        // instead of this guide.
        SPStorage.isFirstLaunch = false
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
    override fun getLayoutResId(): Int = R.layout.activity_intro

    override fun initView() {
        with(ImmersionBar.with(this)) {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }
        binding.setClickListener(this)
        // The pages come only from the fragments list: sign-in, language, then sex.
        binding.viewPager.adapter = FragmentAdapter(supportFragmentManager)
    }

    inner class FragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]
    }
    /**
     * Built once with the activity, and getItem returns these same instances. Page 1 is the
     * language page that a completed login moves to.
     */
    val fragments: List<Fragment> = arrayListOf(FragmentSplashLogin(), FragmentChooseLanguage(), FragmentChooseSex())
    override fun onBackPressed() {
    }
    /** Sign-in started from FragmentSplashLogin answers here. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After recreation the pager restores its fragments from the fragment manager instead of
        // calling getItem, so the attached sign-in page may not be fragments[0]; the list entry is
        // only the fallback.
        val login = supportFragmentManager.fragments.filterIsInstance<FragmentSplashLogin>().firstOrNull() ?: fragments[0] as FragmentSplashLogin
        when (requestCode) {
            LoginActivity.REQUEST_CODE_GOOGLE_SIGNIN -> login.handleGoogleResult(data)
            // The !! asserts throw unless both lineProfile and lineCredential are present.
            LoginActivity.REQUEST_CODE_LINE_LOGIN -> LineLoginHelper.handleLineResult(LineLoginApi.getLoginResultFromIntent(data)) {
                val profile = it.lineProfile!!
                login.login(profile.userId, it.lineCredential!!.accessToken.tokenString, profile.displayName, profile.pictureUrl.toString(), LoginActivity.LoginChannel.Line)
            }
        }
    }

    fun switchPage(position: Int) {
        binding.viewPager.setCurrentItem(position, true)
    }
    /**
     * Consuming KEYCODE_BACK here, together with the empty onBackPressed, keeps the back key from
     * closing the guide.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode === KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }


}
