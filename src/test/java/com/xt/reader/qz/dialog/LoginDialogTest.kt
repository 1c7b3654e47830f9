/*
 * Signs a guest in from the Mine tab's LoginDialog and checks what the app keeps afterwards.
 * signIn starts the app with AppRunner.startApp, opens MainActivity from the intent it returns,
 * taps the fifth bottom-bar tab and then the account row, and waits for the dialog. It then sets
 * the account the sign-in will answer with, taps the provider button and answers the activity that
 * tap started with RESULT_OK. noAccount clears both accounts after each test, so no account
 * carries into the next one.
 */
package com.xt.reader.qz.dialog

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.linecorp.linesdk.auth.LineLoginApi
import com.xt.reader.jz.R
import com.xt.reader.qz.AppRunner
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.ui.main.MainActivity
import com.xt.reader.qz.ui.main.mine.MineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** A guest signs in with Google or LINE from the Mine tab's LoginDialog. */
class LoginDialogTest : AppRunner() {

    /**
     * Idles the main looper for a second before the click, so this tap lands past the debounce
     * window of the tap before it.
     */
    private fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
    }

    @After
    fun noAccount() {
        // Null everywhere puts both sign-in stubs back to having no account to answer with.
        GoogleSignIn.setAccount(null, null, null, null)
        LineLoginApi.setAccount(null, null, null, null)
    }

    /** Signs in with [button] of the Mine tab's LoginDialog, once [setAccount] is what the sign-in answers. */
    private fun signIn(button: Int, setAccount: () -> Unit): MainActivity {
        val main = launch(MainActivity::class.java, startApp()).get()
        tap(main.findViewById<ViewGroup>(R.id.bottomBar)!!.getChildAt(4))
        tap(main.findViewById(R.id.cl_account)!!)
        // The dialog is a single shared instance, and showing it is a fragment transaction, so the
        // test waits for isAdded before reaching its view.
        val dialog = LoginDialog.getInstance()
        idleUntil { dialog.isAdded }
        // Runs before the button is tapped, so the account is in place when the sign-in answers.
        setAccount()
        tap(dialog.requireView().findViewById(button)!!)
        // The provider button starts an activity for result; answering it with RESULT_OK and an
        // empty Intent plays the role of a finished sign-in screen.
        val request = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        // Done only when both hold: the stored login is no longer a guest and the dialog has
        // closed.
        idleUntil { !SPStorage.isGuestLogin && !dialog.isAdded }
        return main
    }

    @Test
    fun googleSignInReplacesTheGuest() {
        val main = signIn(R.id.ll_google) { GoogleSignIn.setAccount("g-" + UUID.randomUUID(), "id-token", "Ann Reader", null) }
        assertEquals("Ann Reader", SPStorage.user.nickname)
        // Once VIP, the signed-in user's Mine tab says so under the name.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // Before any purchase, the bio line shows the commonUser text.
        assertEquals(app.getString(R.string.commonUser), mine.binding.bioView.text)
        // The VIP order goes straight to the server, so the screen only learns of it when the pull
        // to refresh fetches user/getUser again.
        val order = mapOf("productId" to "vip_week", "purchaseToken" to UUID.randomUUID().toString()).buildRequestBody()
        assertEquals(0, Api.instance.finishOrder(order).toBlocking().first().code)
        pullToRefresh(mine.binding.refreshLayout, "user/getUser")
        assertEquals(app.getString(R.string.vipUser), mine.binding.bioView.text)
        // The last loginByOpenid request must name the channel the user signed in with.
        assertEquals("google", server.requests().last { it.key == "user/loginByOpenid" }.value["userChannel"])
        val userId = SPStorage.user.id.toString()
        // Waits for a task request made with the new user's id.
        idleUntil { server.requests().any { it.key == "task/getTask" && it.value["userId"] == userId } }
    }

    /** LINE leaves the picture out of a profile that has none. */
    @Test
    fun lineSignInWithoutAPicture() {
        // Null is passed for the picture argument.
        signIn(R.id.ll_line) { LineLoginApi.setAccount("l-" + UUID.randomUUID(), "Lin Reader", null, "line-token") }
        assertEquals("Lin Reader", SPStorage.user.nickname)
    }
}
