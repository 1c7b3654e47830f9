/*
 * Drives the help centre and the feedback flow through real activities under Robolectric, using
 * MineRunner's openMine, click and open helpers. Each step taps a view, then takes the activity
 * that tap started and launches it, so screens are entered in the order a user reaches them. The
 * ticket test hands results back by hand: it keeps the started request, lets the write screen
 * finish with RESULT_OK, then feeds that result to the list with receiveResult so the list loads
 * again.
 */
package com.xt.reader.qz.ui.main.mine

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.xt.reader.jz.R
import com.xt.reader.qz.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The help centre's questions, and feedback tickets with their replies. */
class FeedbackTest : MineRunner() {

    /**
     * Reaches FeedBackCenter from the Mine tab's feedback entry, so the caller must pass a
     * MainActivity already on that tab, as openMine returns.
     */
    private fun helpCentre(main: MainActivity): FeedBackCenter {
        click(main.window.decorView, R.id.btn_my_feedbacks)
        return open(main, FeedBackCenter::class.java)
    }

    @Test
    fun questionsFoldAndUnfold() {
        val centre = helpCentre(openMine())
        // The view that shares the page's click listener is the first section's heading, not a button nothing handles.
        assertEquals("Recharge questions", centre.binding.subtitleText.text)
        val list = centre.requireViewById<RecyclerView>(R.id.rv_recharge_questions)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        // The list is laid out anew after each fold, and has no holder meanwhile.
        fun answer() = list.findViewHolderForAdapterPosition(0)?.let { (it.itemView as ViewGroup).getChildAt(1).visibility }
        // Read before the tap so the wait below can tell a real change from the holder's brief
        // absence; the !! fails the test if row 0 has no holder yet.
        val before = answer()!!
        click(list.findViewHolderForAdapterPosition(0)!!.itemView, R.id.btnFold)
        // While the holder is missing, answer() is null and falls back to before, so only a new
        // visibility ends the wait.
        idleUntil { (answer() ?: before) != before }
        // The set holds two values only if one reading was VISIBLE and the other GONE, so the row
        // may start either open or folded.
        assertEquals(setOf(View.VISIBLE, View.GONE), setOf(before, answer()))
    }

    @Test
    fun aTicketIsWrittenAndAnswered() {
        val centre = helpCentre(openMine())
        click(centre.window.decorView, R.id.btn_writeFeedback)
        val tickets = open(centre, MyFeedBacksActivity::class.java)
        val list = tickets.requireViewById<RecyclerView>(R.id.rv)
        // Waits until the tickets have loaded; only then does a GONE list mean an empty result
        // rather than a screen still loading.
        idleUntil { tickets.vm.feds.value != null }
        assertEquals(View.GONE, list.visibility)

        click(tickets.window.decorView, R.id.btn_post_feedback)
        // Peeked, not taken: open() below still has to find this intent, and the same request is
        // handed back later through receiveResult.
        val request = shadowOf(tickets).peekNextStartedActivityForResult().intent
        val write = open(tickets, WriteFeedBackActivity::class.java)
        // An empty text is refused where it is typed.
        click(write.window.decorView, R.id.btn_submit)
        assertEquals(write.getString(R.string.empty_comment), ShadowToast.getTextOfLatestToast())
        assertFalse(write.isFinishing)
        write.requireViewById<EditText>(R.id.et_content).setText("Chapter 3 does not open")
        click(write.window.decorView, R.id.btn_submit)
        idleUntil { write.isFinishing }
        // Only a non-empty text finishes the screen, and with RESULT_OK, the result the list is
        // given back below.
        assertEquals(Activity.RESULT_OK, shadowOf(write).resultCode)

        // Back on the list, which loads again and shows the new ticket.
        shadowOf(tickets).receiveResult(request, Activity.RESULT_OK, null)
        // The row must be bound before it is tapped, since findViewHolderForAdapterPosition
        // returns null for rows not laid out.
        idleUntil { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        click(list.findViewHolderForAdapterPosition(0)!!.itemView, R.id.item)
        val replies = open(tickets, FeedbackRepliesActivity::class.java)
        val thread = replies.requireViewById<RecyclerView>(R.id.rv)
        // The thread opens with one entry; the reply sent below is expected to make it two and to
        // leave the input no longer holding the sent text.
        idleUntil { thread.adapter?.itemCount == 1 }
        replies.requireViewById<EditText>(R.id.et_content).setText("It is chapter 3 of the first book")
        click(replies.window.decorView, R.id.btn_reply)
        idleUntil { thread.adapter?.itemCount == 2 }
        assertNotEquals("It is chapter 3 of the first book", replies.requireViewById<EditText>(R.id.et_content).text.toString())
    }
}
