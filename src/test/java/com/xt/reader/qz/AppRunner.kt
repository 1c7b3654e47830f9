package com.xt.reader.qz

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import com.belrimex.library.utils.ClickHelper
import com.xt.reader.qz.common.SPStorage
import org.junit.Assert.assertTrue
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.models.Story
import org.junit.Assert.assertEquals
import kotlin.concurrent.thread
import android.view.View
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.Server
import java.time.Duration
import java.util.UUID

/**
 * Base of the job tests: the replacement backend runs on 127.0.0.1 and the app is pointed at it; each test is a
 * new device, so the server gives it a new user.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppRunner {

    val app: App get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun newDevice() {
        server
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-" + UUID.randomUUID())
        // A returning user: the first-run guide (IntroActivity) is only where a test asks for it.
        SPStorage.isFirstLaunch = false
        // ClickHelper keeps its last click across tests, while the clock starts again with each test.
        ClickHelper::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(ClickHelper, null)
        startProviders(app)
    }

    /** Replies still on their way belong to this test: take them here, until the server has had no
     * request for five rounds (fifty at most). */
    @After
    fun settle() {
        var seen = -1
        var quiet = 0
        for (i in 1..50) {
            if (quiet == 5) break
            quiet = if (server.requests().size == seen) quiet + 1 else 0
            seen = server.requests().size
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** Runs the main looper (and the time it posts for) until [done], while replies arrive on other threads. */
    fun idleUntil(seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** The app's start as the launcher does it: SplashActivity logs the device in and opens the next screen. */
    fun startApp(): Intent {
        val splash = launch(Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
            .asSubclass(Activity::class.java)).get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertTrue(SPStorage.isLogin)
        return shadowOf(splash).nextStartedActivity
    }

    /** The next activity of [type] that [from] starts; others it starts meanwhile are passed over. */
    fun nextStarted(from: Activity, type: Class<*>): Intent {
        var next: Intent? = null
        idleUntil {
            next = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == type.name }
            next != null
        }
        return next!!
    }

    /** Pulls [layout] down as a user does; the refresh it starts, with a new [request] to the server, has to end. */
    fun pullToRefresh(layout: SmartRefreshLayout, request: String) {
        val before = server.requests().count { it.key == request }
        assertTrue(layout.autoRefresh())
        idleUntil { server.requests().count { it.key == request } > before && layout.state == RefreshState.None }
    }

    /** Clicks [id] under [root], past the debounce window of the click before. */
    fun click(root: View, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.findViewById<View>(id)!!.performClick()
    }

    /** Coins bought earlier: the order request the app sends for a finished Play purchase. */
    fun topUp() {
        val body = mapOf("productId" to "coins_100", "purchaseToken" to UUID.randomUUID().toString()).buildRequestBody()
        assertEquals(0, Api.instance.finishOrder(body).toBlocking().first().code)
    }

    fun storyOnServer(id: Int): Story =
        Api.instance.getStoryInfo(mapOf("id" to id.toString()).buildRequestBody()).toBlocking().first().data

    /** Runs [block] off the main thread, as Room requires. */
    fun <T> offMain(block: () -> T): T {
        var result: T? = null
        thread { result = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    companion object {
        /** Android runs the manifest's providers (WorkManager's start-up, Firebase's) as the process starts, Robolectric
         * does not; and their instances would outlive the test's app. */
        fun startProviders(app: Application) {
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            WorkManagerImpl.setDelegate(null)
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            FirebaseApp.clearInstancesForTest()
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!
                .sortedByDescending { it.initOrder }
                .forEach { (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, it) }
        }

        /** One backend a class loader: Api reads its address once. */
        val server: Server by lazy {
            Server.start(0).also { System.setProperty("reader.server", it.url()) }
        }
    }
}
