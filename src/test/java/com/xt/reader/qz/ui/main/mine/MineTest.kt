/*
 * Checks the Mine tab's entries end to end: balance and coupon counts, the update dialog, the
 * about page's terms and privacy assets, switching language, logging out and the contact link.
 * Each test starts from openMine and follows taps with MineRunner's started and open helpers,
 * which pass over intents that do not match. Tests that end in a restart go through restarted, and
 * the language and logout tests then start the app again with startApp to check what is kept on
 * the device and on the server.
 */
package com.xt.reader.qz.ui.main.mine

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.xt.reader.jz.R
import com.xt.reader.qz.common.Language
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.ui.SplashActivity
import com.xt.reader.qz.ui.WebViewActivity
import com.xt.reader.qz.ui.main.MainActivity
import com.xt.reader.qz.ui.main.mine.appInfo.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The personal centre and its settings entries. */
class MineTest : MineRunner() {

    /** App.restartApp: the start screen again, as the only activity. */
    private fun restarted(main: Activity) {
        // Waits for the splash intent among those MainActivity started; the flags must equal
        // exactly NEW_TASK with CLEAR_TASK, so any extra flag fails the check.
        val intent = started(main) { it.component?.className == SplashActivity::class.java.name }
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
    }

    @Test
    fun mineShowsTheBalanceAndCoupons() {
        val main = openMine { topUp() }
        // After topUp() the balance is expected to read 100 and the coupon count 10, each taken
        // from the first child of its entry.
        assertEquals("100", (main.requireViewById<ViewGroup>(R.id.btn_recharge).getChildAt(0) as TextView).text.toString())
        assertEquals("10", (main.requireViewById<ViewGroup>(R.id.btn_myCoupons).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun updateCheckAndAboutShowTheNewerVersionTermsAndPrivacy() {
        val main = openMine()
        click(main.window.decorView, R.id.btn_checkUpdate)
        // The dialog can appear only after a server answer, so the test polls until its version
        // text matches.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_version)?.text == "V 1.1.0" }
        ShadowDialog.getLatestDialog().dismiss()
        click(main.window.decorView, R.id.btn_aboutUd)
        val about = open(main, AboutUsActivity::class.java)
        for ((button, asset) in listOf(R.id.btn_term to "TermsService.txt", R.id.btn_privacy to "PrivacyPolicy.txt")) {
            click(about.window.decorView, button)
            val web = open(about, WebViewActivity::class.java)
            assertEquals("file:///android_asset/$asset", shadowOf(web.requireViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }

    @Test
    fun choosingALanguageRestartsTheApp() {
        val main = openMine()
        click(main.window.decorView, R.id.btn_language)
        // The language choice lives in a dialog, so the tap is made on the dialog's window rather
        // than on MainActivity's.
        click(latestDialog(), R.id.rd_thai)
        // The choice is stored before the restart, which is what the fresh start below reads.
        assertEquals(Language.THAI, SPStorage.language)
        restarted(main)
        // The app started again shows its tabs in Thai.
        val again = launch(MainActivity::class.java, startApp()).get()
        assertEquals("ชั้นหนังสือ", (again.requireViewById<ViewGroup>(R.id.bottomBar).getChildAt(0) as TextView).text.toString())
        // So do the help centre's headings.
        assertEquals("คำถามเกี่ยวกับการเติมเงิน", launch(FeedBackCenter::class.java).get().binding.subtitleText.text)
    }

    @Test
    fun logoutDeletesTheAccount() {
        val main = openMine { topUp() }
        // Kept to compare with the id of the user created on the next start.
        val id = SPStorage.user.id
        click(main.window.decorView, R.id.btn_logout)
        click(latestDialog(), R.id.btn_sure)
        // Logout finishes later; the stored login flag turning false marks its end.
        idleUntil { !SPStorage.isLogin }
        restarted(main)
        // The same device starts again as a new user: the old one, and its coins, are gone.
        startApp()
        assertNotEquals(id, SPStorage.user.id)
        // Money comes back as text, so the new account's balance is compared with the string 0.
        assertEquals("0", serverUser().money)
    }

    @Test
    fun contactOpensTheMessengerPage() {
        val main = openMine()
        click(main.window.decorView, R.id.btn_contactCustom)
        // The contact entry starts a plain VIEW intent; started skips any other intents
        // MainActivity started before it.
        val intent = started(main) { it.action == Intent.ACTION_VIEW }
        // No Facebook app here, so its web page opens.
        assertEquals("https://www.facebook.com/example-page", intent.data.toString())
    }
}
