/*
 * Application class that registers SmartRefreshLayout's default header and footer when
 * constructed, then in onCreate sets up list binding, Facebook event logging, cursor size and FCM,
 * and starts AppsFlyer with a deep-link listener. The companion object gives access to the app
 * instance and its current activity, and restarts the app at the splash screen. A new deep-link
 * value is saved to SPStorage as the channel id, and an open main screen is told through a channel
 * tag.
 */
package com.xt.reader.qz

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.drake.brv.utils.BRV
import com.drake.channel.sendTag
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.belrimex.library.base.AppHolder
import com.belrimex.library.utils.setCursorSize
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.ui.SplashActivity
import com.xt.reader.qz.ui.main.MainActivity
import com.xt.reader.qz.utils.setFcmActive
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

class App : AppHolder() {

    companion object {
        val app get() = application as App
        /**
         * Prefers an activity found by the AppCompatActivity type and falls back to
         * currentActivity(); the cast throws if the result is null or not an AppCompatActivity.
         */
        val currentActivity
            get() = (app.findActivity(AppCompatActivity::class.java)
                ?: app.currentActivity()) as AppCompatActivity

        fun isMainActivityAlive() = app.findActivity(MainActivity::class.java) != null

        fun restartApp() {
            app.startActivity(Intent(app, SplashActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK drops the existing back stack so the splash screen
                // starts a fresh task; NEW_TASK is needed when starting from an application
                // context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }

        // Stores a newly received OneLink channel id and notifies the main screen if it is open
        private fun handleDeepLink(deepLinkResult: DeepLinkResult) {
            val clid = deepLinkResult.deepLink?.deepLinkValue
            // Empty values and repeats of the stored id return early, so the flag and tag fire
            // only when the id changes.
            if (clid.isNullOrEmpty() || clid == SPStorage.clid) return
            SPStorage.clid = clid
            SPStorage.onelink = true
            if (isMainActivityAlive()) {
                sendTag("OnOnelinkGot")
            }
        }

        private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            return MaterialHeader(context)
        }

        private fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(context)
        }
    }

    /**
     * Registered at construction so the defaults exist before any SmartRefreshLayout is created.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            createRefreshHeader(context, layout)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            createRefreshFooter(context, layout)
        }
    }

    override fun onCreate() {
        super.onCreate()
        BRV.modelId = 35
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        AppEventsLogger.activateApp(this)
        setCursorSize()
        this.setFcmActive()

        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this)
        // Subscribed before start() so deep links delivered at launch reach handleDeepLink.
        AppsFlyerLib.getInstance().subscribeForDeepLink { deepLinkResult ->
            handleDeepLink(deepLinkResult)
        }
        AppsFlyerLib.getInstance().start(this)
    }
}
