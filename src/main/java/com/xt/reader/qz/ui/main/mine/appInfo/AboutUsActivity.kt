/*
 * Shows an about screen titled with the app version from AndroidUtils. Its buttons open the
 * bundled privacy policy or terms of service text in WebViewActivity, each under a localized
 * title.
 */
package com.xt.reader.qz.ui.main.mine.appInfo

import android.view.View
import app.binding.ToolbarLogoBinding
import com.drake.statusbar.immersiveDark
import com.xt.reader.jz.R
import com.xt.reader.qz.ui.BsActivity
import com.xt.reader.qz.ui.WebViewActivity
import com.xt.reader.qz.utils.AndroidUtils

class AboutUsActivity : BsActivity<ToolbarLogoBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_about_us
    override fun initView() {
        immersiveDark(binding.toolbar, false)
        binding.setClickHandler(this)
        binding.setTitle(AndroidUtils.getVersion(this))
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_privacy -> {
                val title = getString(R.string.privacy)

                 // The privacy text is read from the bundled assets, like the terms below.
                 val about = "file:///android_asset/PrivacyPolicy.txt"
                WebViewActivity.start(this, title, about)
            }
            R.id.btn_back ->finish()
            R.id.btn_term -> {
                val service = getString( R.string.service_term)
                val url = "file:///android_asset/TermsService.txt"
                WebViewActivity.start(this, service, url)
            }
            else -> {}
        }
    }
}
