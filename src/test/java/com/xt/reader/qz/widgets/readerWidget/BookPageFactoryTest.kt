/*
 * Builds a BookPageFactory on a 720×1280 view with at most 6 lines a page, over a Robolectric
 * activity, opens one chapter in it, and checks its pages and what drawPage draws. drawn records
 * text through a Canvas subclass whose drawText collects the strings. One test checks that the
 * pages, without the title lines, hold exactly ParagraphUtil's formatted chapter. Another checks
 * that with false as openChapter's last argument only the first five lines of page one are drawn,
 * while with true all of them are. The last checks that useTraditional draws traditional
 * characters.
 */
package com.xt.reader.qz.widgets.readerWidget

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.BatteryManager
import com.xt.reader.qz.utils.ParagraphUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The reader's page rules: pages cover the chapter in order, and a locked chapter draws only its first lines. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookPageFactoryTest {
    private val text = "整理房间的时候，小周在抽屉里发现了一封旧信。\n信封上的地址，是一条早已拆掉的老街。\n寄信的日期，是二十年前的今天。"

    private fun factory(): BookPageFactory {
        // A device always has the sticky battery broadcast that the page's battery reads.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80))
        return BookPageFactory(Robolectric.buildActivity(Activity::class.java).setup().get(), 720, 1280).apply {
            // Six lines a page keeps pages short, so four copies of the text are expected to span
            // more than one page.
            maxLines = 6
            totalChapters = 4
            background = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.RGB_565)
        }
    }

    /** The texts that drawPage writes on the canvas. */
    private fun drawn(factory: BookPageFactory): List<String> {
        val texts = mutableListOf<String>()
        factory.drawPage(object : Canvas(Bitmap.createBitmap(factory.viewWidth, factory.viewHeight, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts += text
            }
        })
        return texts
    }

    @Test
    fun pagesCoverTheChapterTextInOrder() {
        val factory = factory()
        factory.openChapter("第三章 一封旧信", text.repeat(4), 3003, 2, true)

        assertTrue(factory.pages.size > 1)
        // The first titleLineIndex lines are dropped so that only the body lines are compared.
        val body = factory.pages.flatten().drop(factory.chapters[0].titleLineIndex).joinToString("")
        // Newlines are removed on both sides, so only the characters and their order are compared,
        // not where the lines break.
        assertEquals(ParagraphUtil.formatChapterContent(text.repeat(4)).replace("\n", ""), body.replace("\n", ""))
        // The chapter's last page index must be the final page.
        assertEquals(factory.pages.size - 1, factory.chapters[0].endPageIndex)
    }

    @Test
    fun aLockedChapterDrawsOnlyItsFirstLinesAndAnOpenOneAll() {
        val locked = factory().apply { openChapter("第三章 一封旧信", text, 3003, 2, false) }
        val page = locked.pages[0]
        // Blank lines are left out because an empty or blank string could also appear among the
        // drawn texts and prove nothing.
        val later = page.drop(5).filter { it.isNotBlank() }
        assertTrue(later.isNotEmpty())
        val shown = drawn(locked)
        assertTrue(shown.containsAll(page.take(5)))
        assertTrue(later.none { it in shown })

        val open = factory().apply { openChapter("第三章 一封旧信", text, 3003, 2, true) }
        // The lines come from the locked factory's page, which was built from the same title and
        // text as this one.
        assertTrue(drawn(open).containsAll(page))
    }

    @Test
    fun traditionalModeDrawsTraditionalCharacters() {
        val factory = factory().apply { openChapter("第三章", text, 3003, 2, true) }
        factory.useTraditional = true
        val shown = drawn(factory).joinToString("")
        // "发现了一封旧信" in the source text must be drawn in its traditional form.
        assertTrue(shown.contains("發現了一封舊信"))
        assertFalse(shown.contains("发现"))
    }
}
