package com.xt.reader.qz.ui.main.bookDetail.reader

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.xt.reader.jz.R
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.GlobalField
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.dialog.BuyCatalogsDialog
import com.xt.reader.qz.dialog.BuyWholeBookDialog
import com.xt.reader.qz.ui.main.bookDetail.CatalogsActivity
import com.xt.reader.qz.ui.main.bookDetail.ChooseBookChapterForBuyActivity
import com.xt.reader.qz.ui.main.player.RechargeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The paywall of a locked chapter and the ways through it, all bought through the server. Story 2 sells
 * chapters one by one (its chapters 3 and 4 cost 4 coins), story 3 only whole (30 coins); a new user has no coins.
 */
class ReaderPurchaseTest : ReaderRunner() {

    private fun ReadActivity.mask() = readBuyMaskFragment!!.requireView()

    private fun ReadActivity.showsChapterOpen(index: Int) = curChapterIndex == index && readBuyMaskFragment!!.isHidden &&
        pagefactory.findChapter(pagefactory.currentPage).isCanDraw

    /** The text the reader has for chapter [index] (the server sends a locked chapter's first line only). */
    private fun ReadActivity.text(index: Int): String = story.chatalogs[index].remark ?: ""

    private inline fun <reified T> ReadActivity.dialog(): T {
        idleUntil { supportFragmentManager.fragments.any { it is T } }
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun buyTheCurrentChapterThenAutoBuyTheNext() {
        val reader = openReader(2, 2)
        assertFalse(reader.readBuyMaskFragment!!.isHidden)
        assertFalse(reader.text(2).contains("弄丢了国王的那个骑士"))

        // No coins: the purchase is refused and recharge opens.
        click(reader.mask(), R.id.btn_buy_current)
        reader.dialog<RechargeDialog>()
        assertFalse(storyOnServer(2).chatalogs[2].isPaid)

        topUp()
        reader.mask().findViewById<CheckBox>(R.id.ck_enableAutoBuyChapter)!!.isChecked = true
        click(reader.mask(), R.id.btn_buy_current)
        idleUntil { reader.showsChapterOpen(2) && reader.text(2).contains("弄丢了国王的那个骑士") }
        assertTrue(storyOnServer(2).chatalogs[2].isPaid)

        // With auto-buy on, turning into chapter 4 buys it too.
        idleUntil { reader.showsChapterOpen(3) ||
            !reader.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)) }
        assertTrue(storyOnServer(2).chatalogs[3].isPaid)
    }

    @Test
    fun buyABundleOfChapters() {
        // The main screen loads this user's tasks 2 s after it opens; a purchase is credited to a task it knows.
        GlobalField.tasksInfo = listOf()
        val reader = openReader(2, 2)
        idleUntil { GlobalField.tasksInfo.isNotEmpty() }
        topUp()
        click(reader.mask(), R.id.btn_buyBatch)
        val dialog = reader.dialog<BuyCatalogsDialog>()
        // The first bundle, one chapter, is chosen already.
        click(dialog.requireView(), R.id.btn_buy)
        idleUntil { reader.showsChapterOpen(2) }
        val chapters = storyOnServer(2).chatalogs
        assertTrue(chapters[2].isPaid && !chapters[3].isPaid)
        // A chapter purchase counts for the "unlock a chapter" task.
        idleUntil { Api.instance.getTask(buildRequestBody()).toBlocking().first().data.taskInfos.single { it.action == "subChapter" }.finish == 1 }
    }

    @Test
    fun buyTheWholeBook() {
        val reader = openReader(3, 2)
        topUp()
        click(reader.mask(), R.id.btn_buy_current)
        val dialog = reader.dialog<BuyWholeBookDialog>()
        click(dialog.requireView(), R.id.btn_buy)
        idleUntil { reader.story.isPurchased && reader.showsChapterOpen(2) }
        assertTrue(storyOnServer(3).isPurchased)
        assertTrue(reader.pagefactory.chapters[0].content.contains("寄信的日期，是二十年前的今天"))
    }

    @Test
    fun theCatalogueOpensAChapterAndSendsLockedOnesToBuying() {
        val reader = openReader(2)
        reader.showReaderTools()
        click(reader.readerViewToolsFragment!!.requireView(), R.id.btn_directories)
        val request = nextStarted(reader, CatalogsActivity::class.java)
        val controller = launch(CatalogsActivity::class.java, request)
        idleUntil { controller.get().fragments.isNotEmpty() && controller.get().fragments[0].view != null }
        // Turned, the screen builds its pages again from the story, and holds no empty copies.
        val catalogue = controller.recreate().get()
        idleUntil { catalogue.fragments.isNotEmpty() && catalogue.fragments[0].view != null }
        assertEquals(catalogue.fragments, catalogue.supportFragmentManager.fragments)
        assertEquals(listOf(app.getString(R.string.str_chapter_start_to_end, 1, 4)), catalogue.titles)
        val rows = (catalogue.fragments[0].requireView() as RecyclerView)
        idleUntil { rows.findViewHolderForAdapterPosition(3) != null }
        fun row(i: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.VISIBLE),
            (0..3).map { row(it).findViewById<View>(R.id.ing_status)!!.visibility })

        // A locked chapter goes to buying, starting from it.
        row(3).performClick()
        val buying = launch(ChooseBookChapterForBuyActivity::class.java,
            nextStarted(catalogue, ChooseBookChapterForBuyActivity::class.java)).get()
        topUp()
        click(buying.binding.root, R.id.btn_buy)
        idleUntil { buying.isFinishing }
        assertTrue(storyOnServer(2).chatalogs[3].isPaid)

        // An open chapter is returned to the reader, which opens it.
        row(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(catalogue).resultCode)
        val result = shadowOf(catalogue).resultIntent
        assertEquals(1, result.getIntExtra(ReadActivity.EXTRA_KEY_CHAPTER_INDEX, -1))
        shadowOf(reader).receiveResult(request, Activity.RESULT_OK, result)
        idleUntil { reader.showsChapterOpen(1) && reader.text(1).startsWith("北上的路") }
    }
}
