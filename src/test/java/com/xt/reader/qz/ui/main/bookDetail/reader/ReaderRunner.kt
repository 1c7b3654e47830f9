package com.xt.reader.qz.ui.main.bookDetail.reader

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import com.belrimex.library.utils.ClickHelper
import com.xt.reader.qz.AppRunner
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.util.UUID
import kotlin.concurrent.thread

/** The reader's job tests open a story the way a link does, from the app's start (a returning user, past the guide). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class ReaderRunner : AppRunner() {

    @Before
    fun newClickWindow() {
        // A device always has the sticky battery broadcast that the reader's page reads.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80))
        // The clock starts anew for each test; a click time kept from the test before would swallow the clicks.
        ClickHelper::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(ClickHelper, null)
    }

    /** Start -> MainActivity opened by a link to [storyId] at [chapterIndex]; [beforeMain] runs once logged in. */
    fun openMain(storyId: Int, chapterIndex: Int = 0, beforeMain: () -> Unit = {}): MainActivity {
        SPStorage.isFirstLaunch = false
        val intent = startApp().apply {
            assertEquals(MainActivity::class.java.name, component?.className)
            action = Intent.ACTION_VIEW
            data = Uri.parse("https://reader.example/open?storyId=$storyId&catalogsIndex=$chapterIndex")
        }
        beforeMain()
        return launch(MainActivity::class.java, intent).get()
    }

    private val readers = mutableListOf<ReadActivity>()

    @After
    fun stopReadingClocks() = readers.forEach { it.recordReadTimeTimer.cancel() }

    /** The reader [from] opens, once its first chapter is paged and its requests are answered. */
    fun readerFrom(from: Activity): ReadActivity {
        val reader = launch(ReadActivity::class.java, nextStarted(from, ReadActivity::class.java)).get()
        readers += reader
        idleUntil { reader.readBuyMaskFragment != null && reader.binding.readerView.pageFactory != null && !reader.vm.lock }
        return reader
    }

    fun openReader(storyId: Int, chapterIndex: Int = 0) = readerFrom(openMain(storyId, chapterIndex))
}
