/*
 * Tests the tip sheet opened from the book detail against the server: the coin balance, the custom
 * amount's checks, and the fans ranking a tip feeds. rewardDialog presses the tip button and waits
 * until the fragment tagged RewardDialog has a view, so requireView works on what it returns;
 * money reads the balance from the server as a whole number. The first test also checks that a tip
 * whose answer arrives after its sheet is gone throws nothing, by collecting uncaught exceptions
 * on the test thread for that window.
 */
package com.xt.reader.qz.ui.main.bookDetail

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.xt.reader.jz.R
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.dialog.RewardDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Tipping the author from the detail, and the fans ranking it feeds. */
class RewardTest : DetailRunner() {

    private fun money() = Api.instance.getUser(buildRequestBody()).toBlocking().first().data.money.toInt()

    private fun rewardDialog(detail: BookDetailActivity): RewardDialog {
        click(detail.window.decorView, R.id.btn_dashang)
        idleUntil { detail.supportFragmentManager.findFragmentByTag("RewardDialog")?.view != null }
        return detail.supportFragmentManager.findFragmentByTag("RewardDialog") as RewardDialog
    }

    @Test
    fun aLoggedInUserTipsThePresetAmount() {
        val detail = openDetail(1) { topUp() }
        val dialog = rewardDialog(detail)
        // The first preset, 100 coins, is chosen when the sheet opens.
        click(dialog.requireView(), R.id.btn_reward)
        // A 100-coin tip takes the topped-up balance to exactly 0, and the sheet closes once the
        // tip is answered.
        idleUntil { money() == 0 && !dialog.isAdded }
        assertNotNull(latestDialog().findViewById<View>(R.id.img_close))
        // singleOrNull requires the ranking to hold exactly one fan, with the 100 coins just
        // given.
        idleUntil { detail.vm.fansRankings.value?.singleOrNull()?.moneyx?.toInt() == 100 }

        // The next sheet is closed while its tip is on the way: the answer finds no sheet, and nothing is thrown.
        topUp()
        val next = rewardDialog(detail)
        val thrown = mutableListOf<Throwable>()
        val testThread = Thread.currentThread()
        val handler = testThread.uncaughtExceptionHandler
        // Whatever reaches this thread's uncaught handler while the late answer is handled is kept
        // here, so the final assertion can list it.
        testThread.setUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            click(next.requireView(), R.id.btn_reward)
            next.dismiss()
            // Completes the dismissal before the answer can arrive, so the answer lands after the
            // sheet has gone.
            detail.supportFragmentManager.executePendingTransactions()
            idleUntil { money() == 0 }
            settle()
        } finally {
            // Restored in finally, so a failed wait does not leave later tests with this handler.
            testThread.uncaughtExceptionHandler = handler
        }
        assertEquals(listOf<Throwable>(), thrown)
    }

    @Test
    fun aCustomTipIsRefusedBelowTenCoinsAndBeyondTheBalance() {
        val detail = openDetail(2)
        val sheet = rewardDialog(detail)
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_rewardNum)!!
        // Position 5 of the amount list opens the custom amount dialog, which latestDialog then
        // returns.
        list.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<View>(R.id.item)!!.performClick()
        val custom = latestDialog()
        custom.findViewById<EditText>(R.id.edit_num)!!.setText("5")
        click(custom, R.id.btn_reward)
        // 5 is under the 10-coin minimum, so the refusal is shown at once, with no wait.
        assertEquals(detail.getString(R.string.reward_num_less_than_10), ShadowToast.getTextOfLatestToast())

        custom.findViewById<EditText>(R.id.edit_num)!!.setText("50")
        click(custom, R.id.btn_reward)
        // 50 passes the minimum, but this user had no topUp; the refusal comes back
        // asynchronously, hence the wait.
        idleUntil { ShadowToast.getTextOfLatestToast() == "balance too low" }
        // Once the tip is answered, the custom amount and the sheet both close.
        idleUntil { !custom.isAttachedToWindow && !sheet.isAdded }
        // No tip was recorded for story 2.
        assertTrue(Api.instance.getReward(mapOf("storyId" to "2").buildRequestBody()).toBlocking().first().data.isEmpty())
    }

    @Test
    fun fansRankingShowsTheTopFan() {
        val detail = openDetail(3) {
            topUp()
            // Seeds a 30-coin tip for story 3 before the main screen opens, so the detail loads
            // with one fan ranked.
            Api.instance.reward(mapOf("storyID" to "3", "count" to "30").buildRequestBody()).toBlocking().first()
        }
        idleUntil { detail.binding.commentList.adapter!!.itemCount == 1 }
        click(detail.window.decorView, R.id.btn_more_fansRack)
        val ranks = launch(FansRankActivity::class.java, nextStarted(detail, FansRankActivity::class.java)).get()
        val binding = ranks.binding
        // The only tipper, the logged-in user, fills the first-place slot with the 30 coins seeded
        // above.
        assertEquals(SPStorage.user.nickname, binding.mFirstRanking.nickName)
        assertEquals(30, binding.mFirstRanking.moneyx.toInt())
        assertEquals(1, binding.secondList.adapter!!.itemCount)
    }
}
