/*
 * Runs the short-drama flows from the app's start: the drama tab's feed, which queues a whole
 * story as one playlist, and the full-screen player, whose picked page is checked to queue only
 * its own episode. openFeed and openDetail keep the activities, controllers and the started intent
 * in fields so tests can recreate screens and hand results back. Progress is read back from the
 * server through getHistoryRead and getBookRack, and locked episodes go through PayChapterDialog,
 * first with no coins and then after topUp(). Most checks wait with idleUntil, because playback,
 * dialogs and server answers settle on later turns of the main looper.
 */
package com.xt.reader.qz.ui.main.player

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import app.binding.ChapterItemBinding2
import com.xt.reader.jz.R
import com.xt.reader.qz.AppRunner
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.ui.main.MainActivity
import com.xt.reader.qz.ui.main.home.ListPlayerFragment
import com.xt.reader.qz.ui.main.mine.pay.VipCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The short-drama jobs from the app's start: the drama tab's feed, the full-screen player, unlocking. */
class PlayerJobsTest : AppRunner() {

    /**
     * Set by openFeed; the rotation test replaces main with the recreated instance, so later
     * lookups must go through this field rather than a copy.
     */
    private lateinit var mainController: ActivityController<MainActivity>
    private lateinit var main: MainActivity

    /** Statics outlive a test in Robolectric's sandbox; a full-screen player left open would keep the feed still. */
    @Before
    fun noPlayerOnTop() {
        // Reset before every test, since a true value left by an earlier test would carry over in
        // the sandbox.
        DetailPlayerViewActivity.onTop = false
    }

    /** Start -> MainActivity -> the drama tab; the feed's first page once its story has come. */
    private fun openFeed(): PlayerView {
        SPStorage.isFirstLaunch = false
        mainController = launch(MainActivity::class.java, startApp())
        main = mainController.get()
        // Child 2 of the bottom bar is the drama tab in this layout's order.
        main.binding.bottomBar.getChildAt(2).performClick()
        // single() fails the test unless exactly one feed fragment is attached.
        val feed = main.supportFragmentManager.fragments.filterIsInstance<ListPlayerFragment>().single()
        var page: PlayerView? = null
        // The pager may hold several pages; the first one with a view is read again on every poll
        // until its story has been set.
        idleUntil {
            page = feed.childFragmentManager.fragments.filterIsInstance<PlayerViewFragment>().firstOrNull { it.view != null }?.binding?.playerView
            page?.story != null
        }
        return page!!
    }

    /**
     * Fails the test if the holder has not created a player yet.
     */
    private val PlayerView.player get() = playerHolder.player!!
    /**
     * Lists each queued item's URI in order; an item without a local configuration would throw
     * here.
     */
    private val Player.urls get() = (0 until mediaItemCount).map { getMediaItemAt(it).localConfiguration!!.uri.toString() }

    private fun history() = Api.instance.getHistoryRead(buildRequestBody()).toBlocking().first().data!!
    private fun shelf() = Api.instance.getBookRack(buildRequestBody()).toBlocking().first().data!!

    private fun payDialog(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<PayChapterDialog>().singleOrNull()

    /**
     * Collects TextView texts depth first, so a check can look for a phrase anywhere in a dialog
     * or page; other leaves add nothing.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    /**
     * Taps media3's own next control, so the step runs through the same listeners as a user's tap.
     */
    private fun next(page: PlayerView) = page.binding!!.playerView.findViewById<View>(androidx.media3.ui.R.id.exo_next)!!.performClick()

    @Test
    fun feedPlaysEachEpisodeSavesHistoryAndCollects() {
        val page = openFeed()
        val story = page.story!!
        assertEquals(story.storyName, page.binding!!.qualityText.text)
        // The feed queues every episode's stream in chapter order as one playlist.
        assertEquals(story.chatalogs.map { it.streamUrl }, page.player.urls)
        idleUntil { page.player.playWhenReady }

        next(page)
        assertEquals(1, page.player.currentMediaItemIndex)
        idleUntil { history().isNotEmpty() }
        assertEquals(story.id, history().single().story.id)
        // One step forward gives index 1, which the server's history must report as the current
        // chapter of this story, its only entry.
        assertEquals(1, history().single().story.curChapterIndex)

        page.binding!!.root.findViewById<View>(R.id.btn_collect)!!.performClick()
        idleUntil { page.binding!!.muted == true }
        // The collect button puts the story on the shelf as its only entry.
        assertEquals(listOf(story.id), shelf().map { it.id })
    }

    @Test
    fun lockedEpisodeInTheFeedIsNotPlayedUntilBought() {
        val page = openFeed()
        val chapters = page.story!!.chatalogs
        // The first chapter that checkIsValid rejects is the locked one; with locked at 3, two
        // taps reach index 2 and the third asks for index 3.
        val locked = chapters.indexOfFirst { !it.checkIsValid() }
        repeat(locked - 1) { next(page) }
        next(page)
        idleUntil { payDialog(main)?.isResumed == true }
        // The player must not move onto the locked item while the dialog shows.
        assertEquals(locked - 1, page.player.currentMediaItemIndex)

        // No coins: the server answers 4001, auto-buy goes off and recharging is offered.
        SPStorage.isEnableAutoBuy = true
        val dialog = payDialog(main)!!
        dialog.binding.root.findViewById<View>(R.id.btn_unlock)!!.performClick()
        idleUntil { dialog.childFragmentManager.fragments.any { it is RechargeDialog } }
        // The refused purchase turns auto-buy off, and the page stays one before the lock.
        assertFalse(SPStorage.isEnableAutoBuy)
        assertEquals(locked - 1, page.currentPlayIndex)

        topUp()
        // With coins now present and the box ticked, the unlock moves play onto the locked episode
        // and turns auto-buy back on.
        dialog.binding.selectCheckBox.isChecked = true
        dialog.binding.root.findViewById<View>(R.id.btn_unlock)!!.performClick()
        idleUntil { page.currentPlayIndex == locked }
        assertEquals(locked, page.player.currentMediaItemIndex)
        assertTrue(SPStorage.isEnableAutoBuy)
        // History follows the unlocked episode once it plays.
        idleUntil { history().single().story.curChapterIndex == locked }
    }

    private lateinit var detailIntent: Intent
    private lateinit var detailController: ActivityController<DetailPlayerViewActivity>

    /** The feed's menu button opens the full-screen player through MainActivity's launcher, its menu showing. */
    private fun openDetail(page: PlayerView): DetailPlayerViewActivity {
        page.binding!!.root.findViewById<View>(R.id.btn_menu)!!.performClick()
        // Taken rather than peeked, and kept so the full-screen result can later be handed back
        // under this request.
        detailIntent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(DetailPlayerViewActivity::class.java.name, detailIntent.component?.className)
        detailController = launch(DetailPlayerViewActivity::class.java, detailIntent)
        // Waits for the adapter, which pick and pagePlayer rely on.
        idleUntil { detailController.get().adapter != null }
        return detailController.get()
    }

    /** Picks episode [index] in the full-screen player's menu. */
    private fun DetailPlayerViewActivity.pick(index: Int) {
        // Exactly one menu dialog must be attached; a duplicate after recreation fails here.
        val menu = supportFragmentManager.fragments.filterIsInstance<PlayerMenuDialog>().single()
        // The row is tapped only once bound, since unbound positions give no holder.
        idleUntil { menu.binding.rvVideos.findViewHolderForAdapterPosition(index) != null }
        menu.binding.rvVideos.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.item)!!.performClick()
    }

    /** The media3 player of the full-screen page now showing [index], or null when that page has none. */
    private fun DetailPlayerViewActivity.pagePlayer(index: Int): Player? =
        supportFragmentManager.fragments.filterIsInstance<DetailPlayerViewFragment>()
            .firstOrNull { it.chapter.id == story!!.chatalogs[index].id }
            ?.binding?.playerView?.findViewById<androidx.media3.ui.PlayerView>(R.id.playerView)?.player

    @Test
    fun theFeedsUnlockDialogOutlivesARotation() {
        val page = openFeed()
        val locked = page.story!!.chatalogs.indexOfFirst { !it.checkIsValid() }
        // Taps next locked times, so the last tap asks for the locked episode and raises the
        // dialog.
        repeat(locked) { next(page) }
        idleUntil { payDialog(main)?.isResumed == true }
        // Recreation replaces the activity; main is reassigned so payDialog searches the new
        // instance's fragments.
        main = mainController.recreate().get()
        idleUntil { payDialog(main)?.isResumed == true }
        // Shown episode numbers are one-based, so index 3 reads as 4 Ep.
        assertTrue("${locked + 1} Ep. needs unlocking to watch" in payDialog(main)!!.binding.root.texts())
    }

    @Test
    fun fullScreenPlayerGoesEpisodeByEpisodeFromItsMenu() {
        val page = openFeed()
        openDetail(page)
        // Turned while its menu shows, the screen is built again with its pages and one menu.
        val detail = detailController.recreate().get()
        // Waits for the rebuilt screen to have its adapter again and exactly one menu, not one per
        // creation.
        idleUntil { detail.adapter != null && detail.supportFragmentManager.fragments.count { it is PlayerMenuDialog } == 1 }
        val menu = detail.supportFragmentManager.fragments.filterIsInstance<PlayerMenuDialog>().single()
        idleUntil { menu.binding.rvVideos.findViewHolderForAdapterPosition(0) != null }
        // Row 0 is labelled 1, the same one-based numbering.
        assertEquals("1", DataBindingUtil.findBinding<ChapterItemBinding2>(menu.binding.rvVideos.findViewHolderForAdapterPosition(0)!!.itemView)!!.indexText.text)
        val first = detail.supportFragmentManager.fragments.filterIsInstance<DetailPlayerViewFragment>().first { it.chapter.id == page.story!!.chatalogs[0].id }
        assertTrue("Episode 1" in first.view!!.texts())
        // The page's player view must report this activity as its host controller.
        assertSame(detail, first.binding.playerView.playerHostViewController)
        detail.pick(1)
        idleUntil { detail.pagePlayer(1)?.playWhenReady == true }
        // Unlike the feed, the picked page's player queues only its own episode's stream.
        assertEquals(listOf(page.story!!.chatalogs[1].streamUrl), detail.pagePlayer(1)!!.urls)
        idleUntil { history().singleOrNull()?.story?.curChapterIndex == 1 }
        // Picking from the menu also moves the pager to that page.
        assertEquals(1, detail.binding.viewPager.currentItem)

        // Back to the feed: the launcher's result moves the feed to the same episode.
        detail.finish()
        val shadowDetail = shadowOf(detail)
        assertEquals(Activity.RESULT_OK, shadowDetail.resultCode)
        // The result is passed to MainActivity under the request kept by openDetail; the feed is
        // expected to move at once, with no wait.
        shadowOf(main).receiveResult(detailIntent, shadowDetail.resultCode, shadowDetail.resultIntent)
        assertEquals(1, page.currentPlayIndex)
        assertEquals(1, page.player.currentMediaItemIndex)
    }

    @Test
    fun lockedNextEpisodeStopsTheSwipeAndIsNotPlayedUntilBought() {
        val page = openFeed()
        val detail = openDetail(page)
        val locked = detail.story!!.chatalogs.indexOfFirst { !it.checkIsValid() }
        detail.pick(locked - 1)
        idleUntil { detail.pagePlayer(locked - 1)?.playWhenReady == true }
        // With the next episode locked, swiping is turned off so it cannot be reached by hand.
        assertFalse(detail.binding.viewPager.isUserInputEnabled)

        // moveToNext is the programmatic forward step; with the next episode locked it raises the
        // pay dialog and the pager stays put.
        detail.moveToNext()
        idleUntil { payDialog(detail)?.isResumed == true }
        assertEquals(locked - 1, detail.binding.viewPager.currentItem)
        // No player exists for the locked page while it is unpaid.
        assertNull(detail.pagePlayer(locked))

        // The VIP button leads to the VIP centre; coins bought meanwhile unlock the episode.
        val dialog = payDialog(detail)!!
        assertTrue("${locked + 1} Ep. needs unlocking to watch" in dialog.binding.root.texts())
        dialog.binding.root.findViewById<View>(R.id.btn_buy_vip)!!.performClick()
        // The VIP centre is only checked as started, not launched; taking the intent keeps it out
        // of later lookups.
        assertEquals(VipCenterActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)
        topUp()
        dialog.binding.root.findViewById<View>(R.id.btn_unlock)!!.performClick()
        idleUntil { detail.pagePlayer(locked)?.playWhenReady == true }
        assertEquals(listOf(detail.story!!.chatalogs[locked].streamUrl), detail.pagePlayer(locked)!!.urls)
        // Buying marks the chapter paid on the story the activity holds.
        assertTrue(detail.story!!.chatalogs[locked].isPaid)
    }
}
