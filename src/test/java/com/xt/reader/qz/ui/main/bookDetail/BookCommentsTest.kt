/*
 * Exercises the comment screens of a story from its detail page, using DetailRunner's openDetail,
 * comment, commentsOnServer and latestDialog. Data a test needs is set up in the block passed to
 * openDetail, through calls to the server. The tests go from the detail page to
 * BookCommentsActivity, WriteBookCommentActivity and SubCommentsActivity via nextStarted, and
 * check both what each screen shows and what the server holds.
 */
package com.xt.reader.qz.ui.main.bookDetail

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.xt.reader.jz.R
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.buildRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The comment list with likes, writing a rated comment, and replying. */
class BookCommentsTest : DetailRunner() {

    /**
     * Posts one reply straight to the server, blocking, with themeId set to the id of the comment
     * it replies to.
     */
    private fun reply(commentId: Int) = Api.instance.setEvaluateSub(
        mapOf("themeId" to commentId.toString(), "content" to "reply").buildRequestBody()).toBlocking().first()

    @Test
    fun hotAndAllCommentsAndLikes() {
        var firstCommentId = 0
        val detail = openDetail(3) {
            firstCommentId = comment(3, "first")
            (2..4).forEach { comment(3, "comment $it") }
            // Two replies make the first comment the most replied of the four, so it leads the hot
            // list.
            repeat(2) { reply(firstCommentId) }
        }
        // The detail shows the newest three.
        assertEquals(3, detail.binding.chapterList.adapter!!.itemCount)
        click(detail.window.decorView, R.id.btn_allComments)
        val controller = launch(BookCommentsActivity::class.java, nextStarted(detail, BookCommentsActivity::class.java))
        // The screen is ready once it holds both pages and the first page has its view.
        idleUntil { controller.get().fragments.size == 2 && controller.get().fragments[0].view != null }
        // Turned, the screen builds both pages again from the comments, and holds no empty copies.
        val screen = controller.recreate().get()
        idleUntil { screen.fragments.size == 2 && screen.fragments[0].view != null }
        // After recreation, the activity's own list and the fragment manager's must hold the same
        // fragments, so no extra instance is left behind.
        assertEquals(screen.fragments, screen.supportFragmentManager.fragments)
        val (hot, all) = screen.fragments.map { it as BookCommentsActivity.CommentFragment }
        // Hot: the three with the most replies, the replied one first; all: every comment.
        assertEquals(listOf(firstCommentId, 3), listOf(hot.comments[0].id, hot.comments.size))
        assertEquals(4, all.comments.size)

        // Reads the like count from the server, not from the screen.
        fun likes() = commentsOnServer(3).first { it.id == firstCommentId }.praiseCount
        val row = hot.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // The first tap likes the comment: the server count becomes 1 and the row shows "1". The
        // second tap takes the like back to 0.
        row.findViewById<View>(R.id.give_a_like_icon)!!.performClick()
        idleUntil { likes() == 1 && row.findViewById<TextView>(R.id.tv_likeCount)!!.text == "1" }
        row.findViewById<View>(R.id.give_a_like_icon)!!.performClick()
        idleUntil { likes() == 0 }
    }

    @Test
    fun writeARatedComment() {
        val detail = openDetail(2)
        click(detail.window.decorView, R.id.btn_writeComment)
        val request = nextStarted(detail, WriteBookCommentActivity::class.java)
        val write = launch(WriteBookCommentActivity::class.java, request).get()
        // An empty comment is only warned about.
        click(write.window.decorView, R.id.btn_sendComment)
        click(latestDialog(), R.id.btn_sure)
        assertEquals(write.getString(R.string.empty_comment), ShadowToast.getTextOfLatestToast())

        // A tap on the fourth star rates 4 of 5, sent as 8 of 10.
        val stars = write.binding.ratingBar
        // An ACTION_UP at 0.7 of the width falls in the fourth fifth of a five-star bar, between
        // 0.6 and 0.8, so it rates 4; the server is expected to hold 8, twice that.
        val now = SystemClock.uptimeMillis()
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars.width * 0.7f, 1f, 0))
        write.binding.editText.setText("A gripping tale")
        click(write.window.decorView, R.id.btn_sendComment)
        click(latestDialog(), R.id.btn_sure)
        // Sending finishes the screen, and the server then holds exactly one comment for story 2.
        idleUntil { write.isFinishing }
        val sent = commentsOnServer(2).single()
        assertEquals("A gripping tale" to 8, sent.content to sent.score)
        // The comment also marks the "comment" task as finished, which is polled until the server
        // reports it.
        idleUntil { Api.instance.getTask(buildRequestBody()).toBlocking().first().data.taskInfos.single { it.action == "comment" }.finish == 1 }

        // Answering the write request with RESULT_OK makes the detail page reload its list, which
        // then shows the new comment.
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, null)
        idleUntil { detail.binding.chapterList.adapter!!.itemCount == 1 }
    }

    @Test
    fun replyToACommentFromTheDetail() {
        val detail = openDetail(1) { comment(1, "Who keeps the light?") }
        // The reply icon on the first row opens SubCommentsActivity for that comment.
        detail.binding.chapterList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_subComments)!!.performClick()
        val screen = launch(SubCommentsActivity::class.java, nextStarted(detail, SubCommentsActivity::class.java)).get()
        idleUntil { screen.vm.subComments.value != null }
        screen.binding.inputEdit.setText("The night porter")
        click(screen.window.decorView, R.id.btn_sendComment)
        click(latestDialog(), R.id.btn_sure)
        // After sending, the list shows the one reply, the input is cleared and the server counts
        // one reply on the comment.
        idleUntil { screen.binding.recyclerView.adapter?.itemCount == 1 }
        assertTrue(screen.binding.inputEdit.text.isNullOrEmpty())
        assertEquals(1, commentsOnServer(1).single().subCount)
        pullToRefresh(screen.binding.refreshLayout, "evaluate/getEvaluateSub")
    }
}
