package com.xt.reader.qz.dialog

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.xt.reader.jz.R
import com.xt.reader.qz.AppRunner
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** J3: a guest signs in with Google from the Mine tab's LoginDialog. */
class LoginDialogTest : AppRunner() {

    private fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
    }

    @After
    fun noAccount() = GoogleSignIn.setAccount(null, null, null, null)

    @Test
    fun googleSignInReplacesTheGuest() {
        val main = launch(MainActivity::class.java, startApp()).get()
        tap(main.findViewById<ViewGroup>(R.id.bottomBar)!!.getChildAt(4))
        tap(main.findViewById(R.id.cl_account)!!)
        val dialog = LoginDialog.getInstance()
        idleUntil { dialog.isAdded }
        GoogleSignIn.setAccount("g-" + UUID.randomUUID(), "id-token", "Ann Reader", null)
        tap(dialog.requireView().findViewById(R.id.ll_google)!!)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        idleUntil { !SPStorage.isGuestLogin && !dialog.isAdded }
        assertEquals("Ann Reader", SPStorage.user.nickname)
        assertEquals("google", server.requests().last { it.key == "user/loginByOpenid" }.value["userChannel"])
        val userId = SPStorage.user.id.toString()
        idleUntil { server.requests().any { it.key == "task/getTask" && it.value["userId"] == userId } }
    }
}
