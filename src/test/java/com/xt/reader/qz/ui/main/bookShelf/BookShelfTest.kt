/*
 * Tests the shelf tab against the rack and reading history stored on the server. openShelf logs in
 * through startApp, puts the given stories on the rack and optionally records one chapter as read,
 * all before MainActivity launches, then selects the bottom bar's first item and returns the
 * single BookShelfFragment. page waits until the child page with the given index (0 the shelf, 1
 * the history) is attached. Clicks that must get past the app's double-tap filter go through tap,
 * which first moves the main looper on by a second.
 */
package com.xt.reader.qz.ui.main.bookShelf

import android.os.Looper
import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.xt.reader.jz.R
import com.xt.reader.qz.AppRunner
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.models.BookShelfRecommendStory
import com.xt.reader.qz.models.ReadHistory
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.ui.main.MainActivity
import com.xt.reader.qz.ui.main.bookDetail.BookDetailActivity
import me.ibrahimsn.lib.SmoothBottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The shelf tab from the app's start, with the shelf and history the user has on the server. */
class BookShelfTest : AppRunner() {

    /**
     * Set by openShelf; the tests read the activities it starts.
     */
    private lateinit var main: MainActivity


    private fun openShelf(rack: List<Int>, readChapterId: Int = 0): BookShelfFragment {
        val intent = startApp()
        rack.forEach { Api.instance.addStoryToBookRack(buildRequestBody(mapOf("storyId" to "$it"))).toBlocking().first() }
        // The story id comes from the chapter id by integer division: 2002 / 1000 gives story 2,
        // which the history check below expects.
        if (readChapterId > 0) Api.instance.saveReadHistory(buildRequestBody(mapOf("storyId" to "${readChapterId / 1000}", "id" to "$readChapterId"))).toBlocking().first()
        main = launch(MainActivity::class.java, intent).get()
        // Child 0 of the bottom bar is the shelf tab; clicking it switches tabs before the
        // fragment is looked up.
        main.findViewById<SmoothBottomBar>(R.id.bottomBar)!!.getChildAt(0).performClick()
        return main.supportFragmentManager.fragments.filterIsInstance<BookShelfFragment>().single()
    }

    private fun page(shelf: BookShelfFragment, index: Int): PageBookShelfFragment {
        // Pages are added by the pager once the looper runs, so the page is polled for by its
        // index.
        idleUntil { shelf.childFragmentManager.fragments.any { (it as PageBookShelfFragment).bookshelfOrReadHistory_INDEX == index } }
        return shelf.childFragmentManager.fragments.filterIsInstance<PageBookShelfFragment>().first { it.bookshelfOrReadHistory_INDEX == index }
    }

    /** A tap the app's double-tap filter lets through. */
    private fun tap(view: View) {
        // Moving the clock on a second puts this click outside the filter's window after the
        // previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    @Test
    fun showsTheShelfWithRecommendationsAndTheHistory() {
        val shelf = openShelf(listOf(1), readChapterId = 2002)
        val books = page(shelf, 0).binding.rvMyBookShelf
        // More than one item means the recommendations have joined the rack's single book.
        idleUntil { books.bindingAdapter.itemCount > 1 }
        pullToRefresh(page(shelf, 0).binding.refreshLayout, "story/getBookRack")
        assertEquals(1, books.bindingAdapter.getModel<Story>(0).id)
        // Positions after the first hold BookShelfRecommendStory models; their ids are compared as
        // a set, so their order does not matter.
        assertEquals(setOf(2, 3), (1 until books.bindingAdapter.itemCount).map { books.bindingAdapter.getModel<BookShelfRecommendStory>(it).story.id }.toSet())
        books.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(BookDetailActivity::class.java.name to "1", detail.component!!.className to detail.getStringExtra("storyId"))

        shelf.binding.tabLayout.getTabAt(1)!!.select()
        val history = page(shelf, 1).binding.rvMyBookShelf
        // The history holds just the chapter recorded in openShelf.
        idleUntil { history.bindingAdapter.modelCount == 1 }
        assertEquals(2, history.bindingAdapter.getModel<ReadHistory>(0).story.id)
    }

    /** The last book left the shelf elsewhere: the pull shows the empty shelf and its refresh ends. */
    @Test
    fun aPullThatFindsTheShelfEmptyEnds() {
        val shelf = openShelf(listOf(1))
        val page = page(shelf, 0)
        idleUntil { page.binding.rvMyBookShelf.bindingAdapter.modelCount == 1 }
        // Removed through the API only, so the screen keeps showing the book until the pull
        // reloads the rack.
        Api.instance.delSingleStoryFromBookRack(buildRequestBody(mapOf("storyId" to "1"))).toBlocking().first()
        pullToRefresh(page.binding.refreshLayout, "story/getBookRack")
        assertTrue(page.vm.bookRacks.value!!.isEmpty())
    }

    @Test
    fun deletesEveryCheckedBookInEditMode() {
        val shelf = openShelf(listOf(1, 3))
        val page = page(shelf, 0)
        val books = page.binding.rvMyBookShelf
        idleUntil { books.bindingAdapter.modelCount == 2 }
        // A long press enters edit mode; tapping the subtitle then checks every book, as the count
        // of 2 confirms.
        books.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        tap(shelf.binding.subtitleView)
        assertEquals(2, books.bindingAdapter.checkedCount)
        tap(page.binding.root.findViewById<View>(R.id.btn_delete)!!)
        // The confirmation dialog's sure button sends the delete.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure)!!)
        idleUntil { page.vm.bookRacks.value!!.isEmpty() }
        // Once everything is deleted, edit mode is off and the refresh layout is hidden.
        assertFalse(books.bindingAdapter.toggleMode || page.binding.refreshLayout.isShown)
        assertTrue(Api.instance.getBookRack(buildRequestBody()).toBlocking().first().data.isEmpty())
    }
}
