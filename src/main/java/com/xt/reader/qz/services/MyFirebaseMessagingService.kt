/*
 * Receives push messages and, when one carries a notification title and body plus a storyId entry
 * in its data, fetches that story from the API and posts a notification that opens the matching
 * detail screen. onMessageReceived filters the message, and sendStoryNotification builds the
 * intent and notification inside the callback of getStory, so nothing is posted until the network
 * request returns. Every posting reuses ID 100, so a newer recommendation replaces one still
 * showing. New device tokens are only logged.
 */
package com.xt.reader.qz.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.belrimex.library.databinding.subOnIoThread
import com.xt.reader.jz.R
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.ui.main.bookDetail.BookDetailActivity
import com.xt.reader.qz.ui.main.player.DetailPlayerViewActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        const val TAG = "fms"

        const val RecommendBook_Notification_ID = 100

        const val KEY_BOOK_ID = "storyId"

        /** Cases of the Java dispatch actions (ServiceDispatchAction): hand the value on. */
        @JvmStatic
        fun deliverStoryResult(value: Any?, callback: (Any?) -> Unit) = callback(value)

    }

    /**
     * Requests the story together with its chapter list and hands the response's data to done; the
     * error handler is empty, so on a failed request done never runs and no notification appears.
     */
    private fun getStory(storyId: String, done: (Story) -> Unit) {
        // 获取作品数据
        Api.getInstance().getStoryInfo(buildRequestBody(mutableMapOf(
            "id" to storyId,
            "needChapterList" to "true"
        ))).subOnIoThread()
            .subscribe({ done(it.data) }, { })
    }

    /**
     * The anonymous function is defined and invoked at once, so the call behaves like a direct
     * call to getStory.
     */
    private fun sendStoryNotification(messageBody: String, title: String, storyId: String) {
        (fun() {
            // 获取作品数据
            getStory(storyId) {
                // 创建跳转详情页Intent
                val intent = if (it.isVideo == 0) {
                    Intent(this, BookDetailActivity::class.java)
                } else {
                    Intent(this, DetailPlayerViewActivity::class.java)
                }
                // The intent is launched from outside an activity, which requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("StoryId", storyId)
                intent.putExtra("storyId", storyId)
                // Passing the whole Story as an extra means Story must be Parcelable or
                // Serializable for this overload to resolve.
                intent.putExtra("story", it)

                val pendingIntent = PendingIntent.getActivity(
                    this, 0 /* Request code */, intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Apps targeting Android 12 or later must state mutability; UPDATE_CURRENT
                        // lets an existing matching PendingIntent (same screen, request code 0)
                        // take the newest extras, so the latest story id wins.
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    } else {
                        // Below Android 12 the PendingIntent can be sent only once.
                        PendingIntent.FLAG_ONE_SHOT
                    }
                )


                // The same string serves as both channel id and channel name below.
                val channelId = getString(R.string.recommendBookMessageChannel)
                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder =
                    NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.icon_launch)
                        .setLargeIcon(
                            resources.getDrawable(R.drawable.icon_launch)
                                .toBitmap()
                        )
                        .setContentTitle(title).setContentText(messageBody).setAutoCancel(true)
                        .setSound(defaultSoundUri).setContentIntent(pendingIntent)
                        .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)

                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE)
                        as NotificationManager
                // Notification channels exist only from Android O; before that, the builder's
                // priority controls how prominently the notification shows.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        channelId,
                        channelId, NotificationManager.IMPORTANCE_HIGH
                    )
                    channel.importance = NotificationManager.IMPORTANCE_HIGH
                    channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    channel.setShowBadge(true)
                    // This runs for every notification; once the channel exists, the system keeps
                    // its importance as first created or as the user changed it.
                    notificationManager.createNotificationChannel(channel)
                } else {
                    notificationBuilder.setPriority(Notification.PRIORITY_MAX)
                }
                // Reusing the constant ID replaces any earlier recommendation instead of stacking
                // a new one.
                notificationManager.notify(RecommendBook_Notification_ID, notificationBuilder.build())
            }
        })()
    }

    /**
     * With a notification payload, Firebase calls this while the app is in the foreground; in the
     * background the system tray shows such messages itself.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        Log.d(TAG, "From: " + message?.from)
        if (message.data.isNullOrEmpty().not()) {
            Log.d(TAG, "Message data payload: " + message.data)
        }

        // 直接创建通知
        if (message?.notification != null) {
            Log.d(TAG, "Message Notification Body: " + message.notification?.body)

            // Body, title and the storyId data entry must all be non-null; a message with a title
            // and body but no storyId only produces the log lines.
            message.notification?.also {
                it.body?.also { body ->
                    it.title?.also { title ->
                        message.data[KEY_BOOK_ID]?.also { bookId ->
                            sendStoryNotification(body, title, bookId)
                        }
                    }
                }
            }
        }
    }

    /**
     * The token is logged and not sent anywhere from here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Log.e(TAG, "Fcm device token received:$token")
    }
}
