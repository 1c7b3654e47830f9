/*
 * Drives MyFirebaseMessagingService with a push message built from a plain Bundle, and follows the
 * notification it posts through to the player screen. startApp runs first, so the device is logged
 * in before the push arrives. The notification's content intent is read back from its
 * PendingIntent. That intent is then launched, and back is pressed with no main screen beneath the
 * player.
 */
package com.xt.reader.qz.services

import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.xt.reader.qz.AppRunner
import com.xt.reader.qz.ui.main.MainActivity
import com.xt.reader.qz.ui.main.player.DetailPlayerViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A push for a story posts a notification built from the story; tapping it opens the player. */
class MyFirebaseMessagingServiceTest : AppRunner() {

    @Test
    fun pushForADramaOpensThePlayer() {
        startApp()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The gcm.n.* keys are the notification fields of FCM's message format; storyId travels as
        // a plain data key.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New episode")
            putString("gcm.n.body", "Watch it now")
            putString("storyId", "101")
        }))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification may be posted only after work off the main thread, so the test polls
        // for it.
        idleUntil { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals("New episode", shadowOf(notification).contentTitle)
        // savedIntent is the Intent the PendingIntent would send when the notification is tapped.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DetailPlayerViewActivity::class.java.name, tap.component!!.className)
        assertEquals("101", tap.getStringExtra("storyId"))
        // With no main screen behind it, back from the player opens the main screen in its place.
        val player = launch(DetailPlayerViewActivity::class.java, tap).get()
        // The player is the only activity started here, so back has no main screen to return to.
        player.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(player).nextStartedActivity.component!!.className)
        assertTrue(player.isFinishing)
    }
}
