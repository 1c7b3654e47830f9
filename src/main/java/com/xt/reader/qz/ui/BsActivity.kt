/*
 * Base activity that wraps its context in the saved app language before resources load, detecting
 * a language from the device locale the first time, and gives subclasses login dialog helpers, a
 * Facebook sign-in result relay and an attribution upload whose result is ignored.
 */
package com.xt.reader.qz.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import com.belrimex.library.base.BaseActivity
import com.belrimex.library.databinding.subOnIoThread
import com.xt.reader.jz.R
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.Language
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.dialog.LoginDialog
import com.xt.reader.qz.utils.LanguageUtil
import com.xt.reader.social.helper.FacebookLoginHelper
import java.util.Locale

abstract class BsActivity<T : ViewDataBinding> : BaseActivity<T>() {
    companion object {
        /** Cases of the Java dispatch actions (UiDispatchAction): hand the value on. */
        @JvmStatic
        fun deliverUploadResult(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }

    /**
     * Runs before onCreate, so the chosen language applies to every resource this activity loads.
     */
    override fun attachBaseContext(newBase: Context) {
        var language: Language = SPStorage.language
        if (language == Language.NONE) {
            // Locale.toString gives forms like "zh_TW_#Hant", which maps to Complex, and "zh_CN",
            // which maps to Simple; an unmatched locale such as "fr_FR" falls back to ENGLISH.
            language = Locale.getDefault().toString().let {
                if (it.contains("zh")) {
                    if (it.contains("Hant")) {
                        Language.Complex
                    } else {
                        Language.Simple
                    }
                } else if (it.startsWith("en")) {
                    Language.ENGLISH
                } else if (it.startsWith("th")) {
                    Language.THAI
                } else if (it.startsWith("ar")) {
                    Language.ARAB
                } else {
                    Language.ENGLISH
                }
            }
            // Persisting the detected value means later launches skip detection even if the device
            // locale changes.
            SPStorage.language = language
        }
        val wrapperContext = LanguageUtil.switchLanguage(newBase, language)

        // Keep the language configuration when an override configuration is applied
        val config = wrapperContext.resources.configuration
        // The wrapper intercepts override configurations applied to the base context, so AppCompat
        // cannot replace the language configuration set up above.
        super.attachBaseContext(object : ContextThemeWrapper(
            wrapperContext,
            R.style.Theme_AppCompat_Empty
        ) {
            override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
                // setTo overwrites every field of the incoming override with the wrapper's
                // configuration, including its locale.
                overrideConfiguration?.let { it.setTo(config) }
                super.applyOverrideConfiguration(overrideConfiguration)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Facebook sign-in (LoginDialog, FragmentSplashLogin) is started from the activity: its answer goes to the helper.
        FacebookLoginHelper.callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    open fun showLogin() {
        LoginDialog.getInstance().show(supportFragmentManager)
    }

    open fun dismissLogin() {
        LoginDialog.getInstance().dismiss()
    }

    /**
     * Sends userFrom under the "storyId" key, userTag as "sid" and a fixed channel "fb"; both
     * result handlers are empty, so success and failure are ignored.
     */
    fun uploadAppAttribute() {
        Api.getInstance().uploadAppAttribute(buildRequestBody(hashMapOf(
            "storyId" to SPStorage.userFrom.toString(),
            "sid" to SPStorage.userTag,
            "channel" to "fb"
        ))).subOnIoThread().subscribe({

        }, {})
    }
}
