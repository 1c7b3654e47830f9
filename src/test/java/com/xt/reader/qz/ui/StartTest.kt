/*
 * Covers the launch path through the splash screen. In the first test, a returning device logs in
 * as a guest with its device id and reaches MainActivity, and a storyId extra on the splash intent
 * is passed on to the next screen. In the second, a first launch goes through IntroActivity's
 * pages, storing a language and a sex. AppRunner.newDevice gives each test a fresh device with
 * isFirstLaunch false, so the second test has to set it back to true itself.
 */
package com.xt.reader.qz.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import com.xt.reader.jz.R
import com.xt.reader.qz.AppRunner
import com.xt.reader.qz.common.Language
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.Sex
import com.xt.reader.qz.ui.main.MainActivity
import com.xt.reader.qz.utils.AndroidUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Start-up and the device login, the first-run guide. */
class StartTest : AppRunner() {

    private fun tap(v: View) {
        // Past ClickHelper's 500 ms between two taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
    }

    @Test
    fun startLogsTheDeviceInAndOpensMain() {
        val next = startApp()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(SPStorage.isGuestLogin)
        // The login request has to carry the same deviceID that AndroidUtils.getDeviceId computes
        // for this device.
        assertTrue(server.requests().any { it.key == "user/loginByDeviceId" && it.value["deviceID"] == AndroidUtils.getDeviceId(app) })
        // A launch from a notification carries its storyId on to the main screen.
        val splash = launch(SplashActivity::class.java, Intent(app, SplashActivity::class.java).putExtra("storyId", "101")).get()
        assertEquals("101", shadowOf(splash).nextStartedActivity.getStringExtra("storyId"))
    }

    @Test
    fun firstLaunchWalksTheGuideToMain() {
        // Must be set before startApp; with it true, the splash opens IntroActivity rather than
        // MainActivity, as the next assertion checks.
        SPStorage.isFirstLaunch = true
        val next = startApp()
        assertEquals(IntroActivity::class.java.name, next.component!!.className)
        val intro = launch(IntroActivity::class.java, next).get()
        tap(intro.findViewById(R.id.tv_finsh)!!)
        // The first tap moves the pager from page 0 to page 1, and the language choice then moves
        // it to page 2.
        idleUntil { intro.binding.viewPager.currentItem == 1 }
        tap(intro.findViewById(R.id.btn_traditional)!!)
        idleUntil { intro.binding.viewPager.currentItem == 2 }
        // btn_traditional stores Language.Complex.
        assertEquals(Language.Complex, SPStorage.language)
        // The sex choice is the last step: it stores Sex.Boy.type, starts MainActivity and clears
        // the first-launch flag.
        tap(intro.findViewById(R.id.btn_boy)!!)
        assertEquals(Sex.Boy.type, SPStorage.sex)
        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertFalse(SPStorage.isFirstLaunch)
    }
}
