package com.xt.reader.qz.ui.main.bookDetail

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.xt.reader.jz.R
import com.xt.reader.qz.AppRunner
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.models.IndexStory
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.UUID
import kotlin.concurrent.thread

/** The detail, comment and tip tests open a story from the store's first tab, from the app's start. */
abstract class DetailRunner : AppRunner() {

    /** Start -> MainActivity -> home -> [storyId]'s cover -> its detail, loaded; [beforeMain] runs once logged in. */
    fun openDetail(storyId: Int, beforeMain: () -> Unit = {}): BookDetailActivity {
        val intent = startApp()
        beforeMain()
        val main = launch(MainActivity::class.java, intent).get()
        idleUntil { clickStory(main.window.decorView, storyId) }
        val detail = launch(BookDetailActivity::class.java, nextStarted(main, BookDetailActivity::class.java)).get()
        idleUntil { detail.story != null && detail.vm.comments.value != null && detail.vm.recommendStories.value != null }
        return detail
    }

    /** Clicks the first list item showing [storyId] under [view]; false while none is laid out yet. */
    private fun clickStory(view: View, storyId: Int): Boolean {
        if (view is RecyclerView) {
            val position = (view.adapter as? BindingAdapter)?.models?.indexOfFirst { (it as? IndexStory)?.storyId == storyId } ?: -1
            val item = view.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.item)
            if (position >= 0 && item != null) return item.performClick()
        }
        return view is ViewGroup && (0 until view.childCount).any { clickStory(view.getChildAt(it), storyId) }
    }

    /** The root view of the dialog shown last. */
    fun latestDialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** A comment on [storyId] by the current user, as the write screen sends it. */
    fun comment(storyId: Int, content: String): Int {
        val body = mapOf("storyId" to storyId.toString(), "content" to content, "score" to "8").buildRequestBody()
        return Api.instance.setEvaluate(body).toBlocking().first().run { assertEquals(0, code); (data as Number).toInt() }
    }

    fun commentsOnServer(storyId: Int) =
        Api.instance.getEvaluate(mapOf("storyId" to storyId.toString()).buildRequestBody()).toBlocking().first().data
}
