package com.xt.reader.qz.ui.main.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.android.billingclient.api.BillingClient
import com.xt.reader.jz.R
import com.xt.reader.qz.AppRunner
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.ui.main.MainActivity
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The personal centre's job tests start the app and open the Mine tab. */
abstract class MineRunner : AppRunner() {

    /** Play's purchases are shared by every client: each test starts with none. */
    @Before
    fun noPurchases() = BillingClient.reset()

    /** Start -> MainActivity -> the Mine tab, once it shows the user the server has; [beforeMain] runs once logged in. */
    fun openMine(beforeMain: () -> Unit = {}): MainActivity {
        val intent = startApp()
        beforeMain()
        val main = launch(MainActivity::class.java, intent).get()
        val money = serverUser().money
        click(main.window.decorView, R.id.bottomBar) { (it as android.view.ViewGroup).getChildAt(4) }
        idleUntil { main.findViewById<View>(R.id.btn_recharge)?.isShown == true && SPStorage.user.money == money }
        return main
    }

    /** Taps the view [id] (or the one [pick] finds in it) once the click debounce of the app has passed. */
    fun click(root: View, id: Int, pick: (View) -> View = { it }) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pick(root.requireViewById(id)).performClick()
    }

    /** The next intent [from] starts that [matches] (others started before it are passed over). */
    fun started(from: Activity, matches: (Intent) -> Boolean): Intent {
        var next: Intent? = null
        idleUntil {
            next = shadowOf(from).nextStartedActivity?.takeIf(matches)
            next != null
        }
        return next!!
    }

    /** The activity [from] starts next, once it is of [type], set up. */
    fun <T : Activity> open(from: Activity, type: Class<T>): T =
        launch(type, started(from) { it.component?.className == type.name }).get()

    fun latestDialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    fun serverUser() = Api.instance.getUser(buildRequestBody()).toBlocking().first().data
}
