package com.xt.reader.qz.ui.main.bookDetail.reader

import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xt.reader.jz.R
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.GlobalField
import com.xt.reader.qz.common.Language
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.database.AppDatabase
import com.xt.reader.qz.models.ReadTimeRecord
import com.xt.reader.qz.widgets.readerWidget.ReaderBgStyle
import com.xt.reader.qz.widgets.readerWidget.UpDownPageDrawer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Reading, the shelf prompt, the reader's tools and the reading-time task. */
class ReaderJobsTest : ReaderRunner() {

    /** Presses volume-down, page after page, until the reader shows chapter [index]. */
    private fun turnToChapter(reader: ReadActivity, index: Int) = idleUntil {
        reader.curChapterIndex >= index ||
            !reader.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
    }

    @Test
    fun readAChapterTurnPagesAndReachALockedOne() {
        val reader = openReader(3)
        val factory = reader.pagefactory
        assertTrue(factory.chapters[0].content.contains("星河旅店只在午夜十二点开门"))
        assertTrue(reader.readBuyMaskFragment!!.isHidden)

        // A tap on the right of the page turns forward.
        val view = reader.binding.readerView
        val (x, y) = view.width * 0.9f to view.height * 0.9f
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        assertEquals(1, factory.currentPage)

        // The volume key turns on into the preloaded second chapter: history, position and reading time are kept.
        turnToChapter(reader, 1)
        idleUntil { Api.instance.getHistoryRead(buildRequestBody()).toBlocking().first().data[0].story.curChapterIndex == 1 }
        idleUntil { offMain { AppDatabase.getInstance(app).bookStoryNewDao().findById(3)?.curChapterIndex } == 1 }
        idleUntil { (todayRecord()?.readSeconds ?: 0) >= 2 }

        // Chapter 3 is locked: its purchase mask shows and only its first lines are drawn.
        turnToChapter(reader, 2)
        idleUntil { !reader.readBuyMaskFragment!!.isHidden }
        assertFalse(factory.findChapter(factory.currentPage).isCanDraw)
    }

    /** The reader's rules are written for Chinese text: a served novel's lines show as they are written. */
    @Test
    fun aServedNovelReadsWordForWord() {
        val reader = openReader(1)
        val served = reader.story.chatalogs[0].remark!!
        assertTrue(served, served.lines().all { reader.pagefactory.chapters[0].content.contains(it) })
    }

    /** An unshelved book keeps only its current chapter; once it is shelved, that row stays and the others join it. */
    @Test
    fun theChapterCacheKeepsTheCurrentChapterWhateverElseIsStored() {
        val chapters = storyOnServer(3).chatalogs
        val dao = AppDatabase.getInstance(app).chapterDao()
        val kept = offMain { dao.save(listOf(chapters[1])); dao.deleteById(3, skipChapterIndex = 1); dao.findById(3) }
        assertEquals(listOf(chapters[1].id), kept!!.map { it.id })
    }

    @Test
    fun leavingABookOffTheShelfOffersToShelveIt() {
        val reader = openReader(3)
        reader.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val dialog = ShadowDialog.getLatestDialog()
        click(dialog.window!!.decorView, R.id.btn_sure)
        idleUntil { reader.isFinishing }
        assertTrue(Api.instance.getBookRack(buildRequestBody()).toBlocking().first().data.any { it.id == 3 })
    }

    @Test
    fun toolsChangeTheReadingSettings() {
        SPStorage.light = 120
        val reader = openReader(3)
        val tools = reader.readerViewToolsFragment!!
        reader.showReaderTools()
        idleUntil { !tools.isHidden }
        click(tools.requireView(), R.id.btn_ShowReaderViewSettings)
        val settings = tools.childFragmentManager.fragments.filterIsInstance<ReaderViewSettings>().single()
        idleUntil { settings.binding.leftList.findViewHolderForAdapterPosition(3) != null }
        fun pick(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        pick(settings.binding.rightList, 2)
        idleUntil { SPStorage.readBgStyle == ReaderBgStyle.Green.type }
        assertEquals(app.getColor(R.color.reader_textColor_green), reader.pagefactory.textColor)
        pick(settings.binding.leftList, 3)
        idleUntil { reader.binding.readerView.effectDrawer is UpDownPageDrawer }
        val size = reader.pagefactory.textSize
        click(settings.requireView(), R.id.btn_plus)
        assertTrue(reader.pagefactory.textSize > size)
        click(settings.requireView(), R.id.btn_switch_protect_eyes_mode)
        assertTrue(reader.pagefactory.showOverlay)
        click(settings.requireView(), R.id.btn_switchComplex_Simple_zh)
        assertEquals(SPStorage.language != Language.Simple, reader.pagefactory.useTraditional)
        click(tools.requireView(), R.id.btn_dayMode)
        idleUntil { reader.pagefactory.textColor == app.getColor(R.color.reader_textColor_standard_night) }
        // Night halves the brightness; back to day, by the same button or by a theme (below), restores it.
        assertEquals(60, SPStorage.light)

        click(tools.requireView(), R.id.btn_nextChapter)
        idleUntil { reader.curChapterIndex == 1 && reader.pagefactory.chapters[0].content.contains("二楼的男人") }

        // The shelf button adds the story, and a second press takes it off again.
        val rack = { Api.instance.getBookRack(buildRequestBody()).toBlocking().first().data.map { it.id } }
        click(tools.requireView(), R.id.btn_addToBookshelf)
        idleUntil { 3 in rack() }
        click(tools.requireView(), R.id.btn_addToBookshelf)
        idleUntil { 3 !in rack() }

        click(tools.requireView(), R.id.btn_dayMode)
        assertEquals(120, SPStorage.light)
        click(tools.requireView(), R.id.btn_dayMode)
        idleUntil { settings.binding.rightList.findViewHolderForAdapterPosition(2) != null }
        pick(settings.binding.rightList, 2)
        assertEquals(false to 120, SPStorage.isNight to SPStorage.light)
    }

    @Test
    fun readingTimeFinishesTheReadingTask() {
        // 299 seconds were read earlier today; one more second reaches the first (5 minute) reading task.
        val main = openMain(3) {
            offMain { AppDatabase.getInstance(app).readTimeRecordDao().add(ReadTimeRecord(midnight() + 60, 299, SPStorage.user.id)) }
        }
        idleUntil { GlobalField.lineTasks.any { it.type == "redtime" } }
        readerFrom(main)

        val subset = { Api.instance.getTask(buildRequestBody()).toBlocking().first().data.lineTasks.single { it.type == "redtime" }.subsets[0] }
        idleUntil { subset().isFinish }
        // The task's dialog names the finished subset.
        idleUntil {
            val dialog = ShadowDialog.getLatestDialog()
            listOf(R.id.tv_content, R.id.tv_message).any { dialog?.findViewById<TextView>(it)?.text?.contains("5 minutes") == true }
        }
        idleUntil { todayRecord()!!.readSeconds > 300 }
    }

    private fun midnight() = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
    }.timeInMillis / 1000

    private fun todayRecord() =
        offMain { AppDatabase.getInstance(app).readTimeRecordDao().findTodayReadTimeRecord(midnight(), SPStorage.user.id) }
}
