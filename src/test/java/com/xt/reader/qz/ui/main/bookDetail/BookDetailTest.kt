/*
 * Drives the book detail screen from the app's start through openDetail, which clicks the story on
 * the home tab and waits until the detail's story, comments and recommendations have loaded. The
 * first test stores a local StoryNew row before the main screen opens, then checks the title, the
 * buy label, the continue label and the related list, and follows the like, read and catalogue
 * buttons to what they start. The second test presses the shelf button twice and checks both the
 * label and the server's rack each time.
 */
package com.xt.reader.qz.ui.main.bookDetail

import android.widget.TextView
import app.binding.BookDetailBindingImpl
import com.xt.reader.jz.R
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.database.AppDatabase
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.models.StoryNew
import com.xt.reader.qz.ui.main.bookDetail.reader.ReadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The book detail page and the shelf button on it. */
class BookDetailTest : DetailRunner() {

    @Test
    fun detailShowsTheStoryAndLeadsOn() {
        // Chapter 3 of story 1 was read before on this device.
        val detail = openDetail(1) { offMain { AppDatabase.getInstance(app).bookStoryNewDao().save(StoryNew().apply { id = 1; curChapterIndex = 2 }) } }
        val binding = detail.binding
        assertEquals("The Lighthouse Keeper's Daughter", binding.strokeTitle.text.toString())
        // Sold whole, so the buy button offers the book; the saved chapter makes it "continue".
        assertEquals(detail.getString(R.string.buyBook), binding.priceText.text.toString())
        // The label is polled rather than asserted at once, since it may change after the detail
        // has already loaded.
        idleUntil { binding.readButton.text == detail.getString(R.string.continueReader) }
        assertEquals(2, binding.relatedList.adapter!!.itemCount)

        click(detail.window.decorView, R.id.btn_collect)
        idleUntil { detail.findViewById<TextView>(R.id.tv_collect)!!.text.toString() == "1" }
        // The praise count is read back from the server, so the click must have reached it and not
        // only changed the counter on screen.
        assertEquals(1, storyOnServer(1).praiseCount)

        click(detail.window.decorView, R.id.btn_startRead)
        // The saved index 2 arrives in the reader's intent as the story's curChapterIndex, which
        // is how reading resumes at chapter 3.
        assertEquals(2, (nextStarted(detail, ReadActivity::class.java).getSerializableExtra("story") as Story).curChapterIndex)
        click(detail.window.decorView, R.id.btn_directories)
        assertEquals("1", nextStarted(detail, CatalogsActivity::class.java).getStringExtra("storyId"))
    }

    @Test
    fun shelfButtonAddsAndRemovesTheStory() {
        val detail = openDetail(2)
        // Asks the server directly, so each check reflects the rack as stored rather than what the
        // screen shows.
        fun onShelf() = Api.instance.getBookRack(buildRequestBody()).toBlocking().first().data.any { it.id == 2 }
        val label = (detail.binding as BookDetailBindingImpl).tvAddToShelf
        assertEquals(detail.getString(R.string.addToBookShelf), label.text.toString())

        click(detail.window.decorView, R.id.btn_addToBookshelf)
        idleUntil { onShelf() && label.text == detail.getString(R.string.removeToBookShelf) }
        click(detail.window.decorView, R.id.btn_addToBookshelf)
        idleUntil { label.text == detail.getString(R.string.addToBookShelf) }
        assertFalse(onShelf())
    }
}
