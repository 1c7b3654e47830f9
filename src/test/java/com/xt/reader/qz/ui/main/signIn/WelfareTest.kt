/*
 * Tests that drive MainActivity to its welfare tab and check the results both in the UI and by
 * asking the backend directly. openWelfare launches the app, waits for the task list to load,
 * clicks the fourth bottom-bar item and returns the activity controller with the attached
 * WelfareFragment; both tests start from it. One test signs in once and checks the button, the
 * reward dialog and the backend's week_sign record. The other turns notifications off, follows the
 * notification task to the settings screen, turns them back on, replays a return to the activity,
 * and checks that the backend credited the task.
 */
package com.xt.reader.qz.ui.main.signIn

import android.app.NotificationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.xt.reader.jz.R
import com.xt.reader.qz.AppRunner
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.GlobalField
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.dialog.EnableNotificationDialog
import com.xt.reader.qz.ui.main.MainActivity
import me.ibrahimsn.lib.SmoothBottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The welfare tab from the app's start, against the backend. */
class WelfareTest : AppRunner() {


    private fun openWelfare(): Pair<ActivityController<MainActivity>, WelfareFragment> {
        // The list is emptied first so that the wait below only passes once this launch has loaded
        // tasks again, not on tasks left over from an earlier test.
        GlobalField.tasksInfo = listOf()
        val main = launch(MainActivity::class.java, startApp())
        idleUntil { GlobalField.tasksInfo.isNotEmpty() }
        // Child 3 is the fourth bar item; the fragment lookup below expects this click to attach a
        // WelfareFragment.
        main.get().findViewById<SmoothBottomBar>(R.id.bottomBar)!!.getChildAt(3).performClick()
        // single() fails the test if no WelfareFragment, or more than one, is attached.
        val welfare = main.get().supportFragmentManager.fragments.filterIsInstance<WelfareFragment>().single()
        // The tests go on only once the fragment shows a non-empty notification reward.
        idleUntil { welfare.binding.tvNotificationReward.text.isNotEmpty() }
        return main to welfare
    }

    @Test
    fun signsInTheFirstOpenDayOnce() {
        val welfare = openWelfare().second
        pullToRefresh(welfare.binding.refreshLayout, "task/getTask")
        val sign = welfare.binding.btnSignIn
        assertEquals(app.getString(R.string.str_qd), sign.text)
        sign.performClick()
        // The sign-in is taken as complete when the button becomes disabled.
        idleUntil { !sign.isEnabled }
        assertEquals(app.getString(R.string.str_yqd), sign.text)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message)!!.text.toString()
        // The message is passed first so that a failure shows the actual text, which must start
        // with str_task_sign_content1 followed by "1" and end with "+5".
        assertTrue(message, message.startsWith(app.getString(R.string.str_task_sign_content1) + "1") && message.endsWith("+5"))
        // The server's record is read with a blocking call outside the UI: the first subset must
        // be finished and the second must not.
        val week = Api.instance.getTask(buildRequestBody()).toBlocking().first().data.lineTasks.first { it.type == "week_sign" }
        assertEquals(listOf(true, false), week.subsets.take(2).map { it.finish })
    }

    @Test
    fun notificationTaskIsCreditedOnReturnFromTheSettings() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Notifications start off so that the task button reads str_go_to_do.
        notifications.setNotificationsEnabled(false)
        val (main, welfare) = openWelfare()
        val task = welfare.binding.btnNotificationTask
        assertEquals(app.getString(R.string.str_go_to_do), task.text)
        task.performClick()
        idleUntil { main.get().supportFragmentManager.fragments.any { it is EnableNotificationDialog } }
        main.get().supportFragmentManager.fragments.filterIsInstance<EnableNotificationDialog>().single()
            .requireDialog().findViewById<View>(R.id.btn_go_to_open)!!.performClick()
        // The shadow records the started intent instead of opening it, so its action can be
        // checked.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main.get()).nextStartedActivity.action)
        notifications.setNotificationsEnabled(true)
        // This lifecycle sequence replays the user coming back from the settings screen with
        // notifications now enabled.
        main.pause().stop().restart().start().resume()
        idleUntil { !task.isEnabled }
        assertEquals(app.getString(R.string.str_complete), task.text)
        val tasks = Api.instance.getTask(buildRequestBody()).toBlocking().first().data.taskInfos
        // A finish value of 1 on the notification task is the backend's credit.
        assertEquals(1, tasks.first { it.action == "notification" }.finish)
    }
}
