package com.xt.reader.qz.ui.main.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xt.reader.jz.R
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.buildRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.UUID

/** The user's coupons by state, and the chapters bought. */
class CouponsAndOrdersTest : MineRunner() {

    private fun topUp(productId: String) {
        val body = mapOf("productId" to productId, "purchaseToken" to UUID.randomUUID().toString()).buildRequestBody()
        assertEquals(0, Api.instance.finishOrder(body).toBlocking().first().code)
    }

    /** Chapters 3 and 4 of story 1, 5 coins each, bought in one order. */
    private fun buyTwoChapters() {
        val chapters = Api.instance.getStoryInfo(mapOf("id" to "1").buildRequestBody()).toBlocking().first().data.chatalogs
        val body = mapOf("catalogsID" to "${chapters[2].id},${chapters[3].id}").buildRequestBody()
        assertEquals(0, Api.instance.buyCatalogs(body).toBlocking().first().code)
    }

    @Test
    fun couponsAreSplitIntoUnusedUsedAndExpired() {
        // The 10 coupons of the first top-up pay both chapters (used up); the 80 of the second stay unused.
        val main = openMine { topUp("coins_100"); buyTwoChapters(); topUp("coins_500") }
        click(main.window.decorView, R.id.btn_myCoupons)
        val coupons = open(main, MyCouponsActivity::class.java)
        fun couponList(page: CouponListFragment) = page.view?.findViewById<RecyclerView>(R.id.rv_myCoupons)
        coupons.binding.pager.currentItem = 2
        idleUntil { coupons.fragments.all { couponList(it) != null } }
        assertEquals(listOf(1, 1, 0), coupons.fragments.map { couponList(it)!!.adapter!!.itemCount })
        // The titles "Unused / Used / Expired" stand out from the card they lie on, selected or not.
        val card = coupons.getColor(R.color.bg_card) and 0xFFFFFF
        assertTrue((0 until 3).none { coupons.binding.tabLayout.getTitleView(it).currentTextColor and 0xFFFFFF == card })
        // An empty page shows its empty state, not the list.
        assertEquals(View.GONE, couponList(coupons.overdueCouponList)!!.visibility)
    }

    @Test
    fun orderHistoryListsTheChaptersBought() {
        val main = openMine { topUp("coins_100"); buyTwoChapters() }
        click(main.window.decorView, R.id.ll_xfjl)
        val history = open(main, ChapterOrderHistoryActivity::class.java)
        val list = history.requireViewById<RecyclerView>(R.id.rv_orderHistory)
        idleUntil { list.adapter?.itemCount == 2 && list.isShown }
    }

    @Test
    fun anEmptyOrderHistoryShowsTheEmptyState() {
        val main = openMine()
        click(main.window.decorView, R.id.ll_xfjl)
        val history = open(main, ChapterOrderHistoryActivity::class.java)
        idleUntil { history.requireViewById<View>(R.id.rv_orderHistory).visibility == View.GONE && history.vm.data.value != null }
    }
}
