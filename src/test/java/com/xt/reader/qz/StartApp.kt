package com.xt.reader.qz

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.xt.reader.jz.R
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import stubs.server.Server
import java.time.Duration
import java.util.UUID

/**
 * The app's start under Robolectric (README): App is created first, then the launcher intent starts its activity;
 * each screen the app's own code opens next is followed, and a PNG of each is written under target/screens.
 * The manifest's providers run as on a device's process start (AppRunner.startProviders).
 * The replacement backend runs on 127.0.0.1 and the app is pointed at it, with a new device id, as AppRunner does.
 * On the first launch the guide (IntroActivity) is walked with its first choices; the main screen is shown on each tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        AppRunner.startProviders(context)
        System.setProperty("reader.server", Server.start(0).url())
        Settings.System.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "start-" + UUID.randomUUID())
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val dir = File("target/screens").apply { mkdirs() }
        var step = 0
        while (intent != null && step < MAX_SCREENS) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle(activity, SETTLE_SECONDS)
            val name = "${++step}-${type.simpleName}"
            snapshot(activity, File(dir, "$name.png"))
            when (type.simpleName) {
                // The first-run guide: skip the sign-in, pick a language, pick a sex (which opens the main screen).
                "IntroActivity" -> listOf(R.id.tv_finsh, R.id.btn_simplify, R.id.btn_girl).forEachIndexed { i, id ->
                    activity.findViewById<View>(id)!!.performClick()
                    settle(activity, 2)
                    if (i < 2) snapshot(activity, File(dir, "$name-${i + 1}.png"))
                }
                // The main screen on each of its five tabs.
                "MainActivity" -> for (i in 0 until 5) {
                    activity.findViewById<ViewGroup>(R.id.bottomBar)!!.getChildAt(i).performClick()
                    settle(activity, 3)
                    snapshot(activity, File(dir, "$name-tab$i.png"))
                }
            }
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    /** Runs the app's own code (posted work, timers, replies of the backend) until it opens a screen or the time is up. */
    private fun settle(activity: Activity, seconds: Long) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end && shadowOf(activity).peekNextStartedActivity() == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun snapshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.absolutePath}")
    }

    private companion object {
        const val MAX_SCREENS = 4
        const val SETTLE_SECONDS = 5L
    }
}
