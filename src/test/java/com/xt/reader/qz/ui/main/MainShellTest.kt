/*
 * Drives MainActivity started through startApp. One test switches tabs by bottom bar and by
 * channel event, checks the background requests and exits on a double back. One gives the session
 * a stale token and checks that Mine and the shelf lead to LoginDialog. Two open a story from a
 * clipboard click id or a link intent and check the attribution sent to the server. One calls
 * App's private deep-link handler with an empty result. shown() and tab() read which tab fragment
 * is visible and reach a bottom-bar button. Because LoginDialog is shared across the process,
 * closeLoginDialog dismisses it after every test.
 */
package com.xt.reader.qz.ui.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.appsflyer.deeplink.DeepLinkResult
import com.drake.channel.sendEvent
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.AppRunner
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.dialog.LoginDialog
import com.xt.reader.qz.ui.main.bookDetail.reader.ReadActivity
import com.xt.reader.qz.ui.main.bookShelf.BookShelfFragment
import com.xt.reader.qz.ui.main.home.HomeFragmentQz
import com.xt.reader.qz.ui.main.home.ListPlayerFragment
import com.xt.reader.qz.ui.main.mine.MineFragment
import com.xt.reader.qz.ui.main.player.DetailPlayerViewActivity
import com.xt.reader.qz.ui.main.signIn.WelfareFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main shell, session expiry and the login gate, opening a story from an acquisition link. */
class MainShellTest : AppRunner() {

    /**
     * The idle second keeps consecutive taps past the click debounce.
     */
    private fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
    }

    /**
     * The visible tab is the one fragment in nav_host_container that is not hidden; single fails
     * on none or several, so two tabs shown at once also fail the test.
     */
    private fun shown(main: MainActivity): Fragment =
        main.supportFragmentManager.fragments.single { it.id == R.id.nav_host_container && !it.isHidden }

    /**
     * Bottom-bar children follow the order of the tabs list below: 0 shelf, 1 home, 2 list player,
     * 3 welfare, 4 mine.
     */
    private fun tab(main: MainActivity, i: Int) = main.findViewById<ViewGroup>(R.id.bottomBar)!!.getChildAt(i)

    /** LoginDialog is one instance for the process: it leaves the screen of a finished test. */
    @After
    fun closeLoginDialog() = LoginDialog.getInstance().run {
        // executePendingTransactions makes the dismissal take effect now, so isAdded is false
        // before the next show is awaited, both here mid-test and in the next test.
        if (isAdded) {
            dismissAllowingStateLoss()
            parentFragmentManager.executePendingTransactions()
        }
    }

    @Test
    fun tabsSwitchTabBackgroundWorkAndDoubleBackExit() {
        val main = launch(MainActivity::class.java, startApp()).get()
        // Home is the tab shown at start.
        idleUntil { shown(main) is HomeFragmentQz }
        // The work started 2 s in: tasks and the user refresh.
        val userId = SPStorage.user.id.toString()
        // Both requests must carry the current user's id, not merely have been made.
        idleUntil { listOf("task/getTask", "user/getUser").all { e -> server.requests().any { it.key == e && it.value["userId"] == userId } } }
        val tabs = listOf(BookShelfFragment::class.java, HomeFragmentQz::class.java, ListPlayerFragment::class.java,
            WelfareFragment::class.java, MineFragment::class.java)
        // Index 1 is left out because Home is already shown.
        for (i in listOf(0, 2, 3, 4)) {
            tap(tab(main, i))
            idleUntil { tabs[i].isInstance(shown(main)) }
        }
        // A SwitchTab event with the value 1 switches back to Home without a tap.
        sendEvent(1, "SwitchTab")
        idleUntil { shown(main) is HomeFragmentQz }
        // The first back only warns and leaves the activity running; a second back straight after
        // finishes it.
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(main.isFinishing)
    }

    @Test
    fun expiredSessionAsksForLoginAndShelfWaitsForIt() {
        val main = launch(MainActivity::class.java, startApp()).get()
        idleUntil { shown(main) is HomeFragmentQz }
        // Replaces the stored token with one the server does not know; opening Mine then ends in
        // LoginDialog, with the login flag cleared.
        SPStorage.user = SPStorage.user.apply { token = "expired" }
        tap(tab(main, 4))
        idleUntil { LoginDialog.getInstance().isAdded }
        assertFalse(SPStorage.isLogin)
        // Closes the dialog mid-test so the shelf tab can be seen raising it again.
        closeLoginDialog()
        tap(tab(main, 0))
        idleUntil { LoginDialog.getInstance().isAdded }
        // Tapping the shelf raises the dialog but does not show the shelf.
        assertFalse(shown(main) is BookShelfFragment)
    }

    @Test
    fun clipboardClickIdOpensTheAttributedBook() {
        val next = startApp()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied link holds an fbclid value; launching MainActivity then opens ReadActivity
        // and empties the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://ads.example/s?fbclid=clid-demo-1"))
        val main = launch(MainActivity::class.java, next).get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(ReadActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Passes when the clipboard has no clip or its first item has empty text.
        assertFalse(clipboard.hasPrimaryClip() && clipboard.primaryClip!!.getItemAt(0).text.isNotEmpty())
        // The click id's registration event goes to the server.
        assertTrue(server.requests().any { it.key == "event/sendEvent" && it.value["clid"] == "clid-demo-1" && it.value["eventName"] == "CompleteRegistration" })
    }

    /** Text the user copied that holds no click id stays on the clipboard; a link opened later, while the app runs, opens too. */
    @Test
    fun linkIntentOpensTheDramaAndUploadsTheAttribution() {
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", "a note the user copied"))
        // The link rides on the launch intent: storyId 101 opens the player, and userTag reaches
        // the server as sid in the attribution upload.
        val next = startApp().setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://share.example/s?storyId=101&userTag=friend-7"))
        val controller = launch(MainActivity::class.java, next)
        val main = controller.get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(DetailPlayerViewActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        idleUntil { server.requests().any { it.key == "attribute/uploadAppAttribute" && it.value["sid"] == "friend-7" } }
        // Copied text without a click id is left as it was.
        assertEquals("a note the user copied", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // newIntent delivers a second link to the running activity; with storyId 3 it opens
        // ReadActivity rather than the player.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/s?storyId=3")))
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(ReadActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** The attribution SDK answers a launch that came from no link without one: the stored click id stays. */
    @Test
    fun attributionWithoutALinkKeepsTheClickId() {
        SPStorage.clid = "clid-kept"
        // handleDeepLink is private on App's companion, so it is called by reflection with the
        // companion as receiver and a result that has no link and a TIMEOUT error.
        App.Companion::class.java.getDeclaredMethod("handleDeepLink", DeepLinkResult::class.java).apply { isAccessible = true }
            .invoke(App, DeepLinkResult(null, DeepLinkResult.Error.TIMEOUT))
        assertEquals("clid-kept", SPStorage.clid)
    }
}
