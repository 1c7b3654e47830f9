/*
 * Tests the store's home tab from the app's start: its tabs and sections, the banner, a section's
 * full list, search with its saved history, and sharing. openHome launches MainActivity and waits
 * for the tabs; rows finds the section list of the page on show and waits until its second row
 * exists. The row and holder helpers poll a RecyclerView for the view holder at a position, since
 * rows are laid out only after the looper runs. started takes the next intent the main activity
 * fired, one per call.
 */
package com.xt.reader.qz.ui.main.home

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerBinding
import app.binding.SectionBindingBase
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.xt.reader.jz.R
import com.xt.reader.qz.AppRunner
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.GlobalField
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.models.IndexStory
import com.xt.reader.qz.models.SectionData
import com.xt.reader.qz.ui.main.MainActivity
import com.xt.reader.qz.ui.main.bookDetail.BookDetailActivity
import com.xt.reader.qz.ui.main.player.DetailPlayerViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The store jobs from the app's start: home is the main screen's default tab. */
class HomeJobsTest : AppRunner() {

    /**
     * Set by openHome; started reads the intents this activity fires.
     */
    private lateinit var main: MainActivity

    /** SPStorage keeps the preferences of the sandbox's first run. */
    @Before
    fun noSearchHistory() {
        // Cleared before each test, so a history left in preferences by an earlier test cannot
        // change the history lists checked below.
        SPStorage.searchKeyWorkHistory = ""
    }

    /** Start -> MainActivity on its home tab, once the tabs (story/getTabs) have come. */
    private fun openHome(): HomeFragmentQz {
        main = launch(MainActivity::class.java, startApp()).get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentQz>().single()
        // A tab count above zero means the tabs request has been answered and bound.
        idleUntil { home.binding.tabLayout.tabCount > 0 }
        return home
    }

    /** The rows (story/getSectionData) of the tab on show. */
    private fun rows(home: HomeFragmentQz): RecyclerView {
        val pages = home.binding.viewPager.adapter as com.xt.reader.qz.ui.adapter.FragmentBaseAdapter
        // The pager's current item picks the SectionFragment whose list is on screen.
        val rows = (pages.fragments[home.binding.viewPager.currentItem] as SectionFragment).binding.rvSection
        // Waiting for position 1 means the first section row is bound, not just the banner at
        // position 0.
        idleUntil { rows.findViewHolderForAdapterPosition(1) != null }
        return rows
    }

    private fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!
    }

    private fun RecyclerView.holder(position: Int) = row(position) as BindingAdapter.BindingViewHolder

    /**
     * Each call takes the next started intent off the shadow's queue, so a test calls it once per
     * activity it expects.
     */
    private fun started(): Intent = shadowOf(main).nextStartedActivity

    @Test
    fun storeTabsSectionsAndBannerOpenStories() {
        val home = openHome()
        assertEquals(listOf("Featured", "Novels"), (0 until home.binding.tabLayout.tabCount).map { home.binding.tabLayout.getTabAt(it)!!.text })
        val rows = rows(home)
        // The Featured tab's rows are checked by model class and in order: Type1, Type2, then two
        // Type5 rows.
        assertEquals(listOf(SectionData.Type1::class, SectionData.Type2::class, SectionData.Type5::class, SectionData.Type5::class),
            rows.bindingAdapter.models!!.map { it!!::class })

        // The section's inner list is reached through the row's binding; its first story is story
        // 1.
        rows.holder(1).getBinding<SectionBindingBase>().recyclerView.holder(0).itemView.performClick()
        val book = started()
        assertEquals(BookDetailActivity::class.java.name, book.component!!.className)
        assertEquals("1", book.getStringExtra("storyId"))

        val banner = rows.holder(0).getBinding<BannerBinding>().banner
        (banner.viewPager2.getChildAt(0) as RecyclerView).row(banner.currentItem).itemView.performClick()
        val drama = started()
        assertEquals(DetailPlayerViewActivity::class.java.name, drama.component!!.className)
        // The banner opens the player screen with the id as an Int extra, unlike the detail's
        // String storyId.
        assertEquals(101, drama.getIntExtra("storyId", 0))
    }

    @Test
    fun moreOpensTheSectionsFullList() {
        val header = rows(openHome()).holder(1).getBinding<SectionBindingBase>()
        header.btnMore.performClick()
        // The started intent is launched directly so the full list can be checked.
        val list = launch(IndexStoriesListActivity::class.java, started()).get()
        val stories = list.binding.rvIndexStories
        idleUntil { stories.bindingAdapter.modelCount > 0 }
        assertEquals("Editor's choice", list.binding.titleView.text)
        // The stories come in the order 1, 3, 2, so position 1 below opens story 3.
        assertEquals(listOf(1, 3, 2), stories.bindingAdapter.models!!.map { (it as IndexStory).storyId })

        stories.holder(1).itemView.performClick()
        assertEquals("3", shadowOf(list).nextStartedActivity.getStringExtra("storyId"))
    }

    @Test
    fun searchByARecommendedKeywordKeepsHistoryAndOpensTheResult() {
        openHome().binding.iconView.performClick()
        val search = launch(SearchBookActivity::class.java, started()).get().binding
        idleUntil { search.headerList.bindingAdapter.modelCount > 0 }
        val keyword = "Married to the CEO by Mistake"
        // The keyword's index among the recommended keywords picks the row whose tv_history view
        // is clicked.
        search.headerList.holder(search.headerList.bindingAdapter.models!!.indexOf(keyword)).findView<View>(R.id.tv_history).performClick()
        idleUntil { search.footerList.bindingAdapter.modelCount > 0 }
        // listView shows the saved history, now this keyword alone.
        assertEquals(listOf(keyword), search.listView.bindingAdapter.models)
        // The bar stays to change the query; the recommendations give way to the results.
        assertTrue(search.root.requireViewById<View>(R.id.edit_search).isShown)
        assertFalse(search.root.requireViewById<View>(R.id.tv_recommendForYou).isShown)
        // The history is stored as one comma-joined string, so a single entry has no comma.
        assertEquals(keyword, SPStorage.searchKeyWorkHistory)

        search.footerList.holder(0).itemView.performClick()
        val drama = started()
        assertEquals(DetailPlayerViewActivity::class.java.name, drama.component!!.className)
        assertEquals(101, drama.getIntExtra("storyId", 0))

        click(search.root, R.id.btn_clear)
        // Clearing empties both the stored string and the list on screen.
        assertEquals("", SPStorage.searchKeyWorkHistory)
        assertEquals(0, search.listView.bindingAdapter.modelCount)
    }

    /** The history: newest first, a repeated or empty search adds nothing, a keyword inside an earlier one is its own
     * entry, 30 entries at most. */
    @Test
    fun searchHistoryKeepsTheThirtyNewest() {
        openHome().binding.iconView.performClick()
        val search = launch(SearchBookActivity::class.java, started()).get()
        for (i in 1..31) search.search("w%02d".format(i))
        search.search("w05")
        search.search("")
        search.search("w3")
        val history = SPStorage.searchKeyWorkHistory.split(",")
        // Worked through: w01 to w31 overflow the cap of 30 and drop w01; w05 is already there and
        // the empty search is ignored, so neither adds; w3 is new although w30 and w31 begin with
        // it, so it goes first and pushes out w02, leaving w3 and then w31 down to w03.
        assertEquals(listOf("w3") + (31 downTo 3).map { "w%02d".format(it) }, history)
        // The screen's list holds the same entries in the same order as the stored string.
        assertEquals(history, search.binding.listView.bindingAdapter.models)
    }

    @Test
    fun shareOpensTheChooserAndCreditsTheShareTask() {
        // Emptied first, so the wait below can only pass once the main screen has loaded the tasks
        // itself.
        GlobalField.tasksInfo = listOf()
        val home = openHome()
        idleUntil { GlobalField.tasksInfo.isNotEmpty() }
        home.binding.root.findViewById<View>(R.id.btn_share)!!.performClick()
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text ends with the app's Google Play link.
        assertTrue(text, text.endsWith("https://play.google.com/store/apps/details?id=com.xt.reader.jz"))

        // A cancelled result from the chooser still credits the share task, whose finish turns to
        // 1 on the server.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_CANCELED, null)
        idleUntil { shareTask().finish == 1 }
    }

    /**
     * Reads the share task from the server; single fails unless exactly one task has the share
     * action.
     */
    private fun shareTask() = Api.instance.getTask(buildRequestBody()).toBlocking().first().data!!.taskInfos.single { it.action == "share" }
}
