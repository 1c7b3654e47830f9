package com.xt.reader.qz.ui.main.mine.pay

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Looper
import app.binding.MySkuDetailsBinding
import com.android.billingclient.api.BillingClient
import com.drake.brv.BindingAdapter
import com.android.billingclient.api.queryPurchasesAsync
import com.xt.reader.jz.R
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.ui.main.MainActivity
import com.xt.reader.qz.ui.main.mine.MineRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlinx.coroutines.runBlocking

/** Coins and VIP bought through Play (the billing stand-in) and credited by order/finishOrder. */
class PayTest : MineRunner() {

    private fun recharge(main: MainActivity): RechargeActivity {
        click(main.window.decorView, R.id.btn_recharge)
        return open(main, RechargeActivity::class.java).also { idleUntil { !it.vm.productDetails.value.isNullOrEmpty() } }
    }

    @Test
    fun buyingCoinsCreditsThem() {
        // The device is online: WorkManager's CONNECTED constraint asks for a validated network.
        val net = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_VALIDATED) })
        val recharge = recharge(openMine())
        // The first product is preselected; each row is named by its product.
        assertEquals("coins_100", recharge.vm.curPaidGoogleProductId)
        val rows = recharge.binding.recyclerView
        idleUntil { rows.findViewHolderForAdapterPosition(1) != null }
        val names = (0..1).map { (rows.findViewHolderForAdapterPosition(it) as BindingAdapter.BindingViewHolder).getBinding<MySkuDetailsBinding>().nameView.text.toString() }
        assertEquals(recharge.vm.productDetails.value!!.take(2).map { it.sku.sku }, names)
        BillingClient.setNextPurchase("token-coins")
        click(recharge.window.decorView, R.id.btn_pay)
        idleUntil { recharge.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(recharge).resultCode)
        assertEquals("100", SPStorage.user.money)
        assertEquals("100", serverUser().money)
        // The worker that PurchaseConsumeHelper starts consumes the credited purchase, so it can be bought again.
        idleUntil { runBlocking { BillingClient.newBuilder(app).build().queryPurchasesAsync(BillingClient.SkuType.INAPP) }.purchasesList.isEmpty() }
    }

    @Test
    fun anUnpaidFlowCreditsNothing() {
        val recharge = recharge(openMine())
        // The billing stand-in answers cancelled: no order is sent, the screen stays.
        click(recharge.window.decorView, R.id.btn_pay)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(recharge.isFinishing)
        assertEquals("0", serverUser().money)
    }

    @Test
    fun becomingVip() {
        val main = openMine()
        assertFalse(SPStorage.user.vip)
        click(main.window.decorView, R.id.btn_buy_vip)
        val vip = open(main, VipCenterActivity::class.java)
        idleUntil { !vip.vm.productDetails.value.isNullOrEmpty() }
        // Only VIP products are offered here.
        assertEquals(listOf("vip_week", "vip_month"), vip.vm.productDetails.value!!.map { it.sku.sku })
        BillingClient.setNextPurchase("token-vip")
        click(vip.window.decorView, R.id.btn_pay)
        idleUntil { vip.isFinishing }
        assertTrue(SPStorage.user.vip)
        // A VIP reads paid chapters without buying them.
        val chapter = Api.instance.getStoryInfo(mapOf("id" to "1").buildRequestBody()).toBlocking().first().data.chatalogs[2]
        assertTrue(Api.instance.checkChapterIsPay(mapOf("catalogId" to chapter.id.toString()).buildRequestBody()).toBlocking().first().data)
    }

    @Test
    fun restoreFinishesAnUnfinishedPurchaseOnce() {
        BillingClient.addPurchase("coins_500", "token-restore")
        val recharge = recharge(openMine())
        click(recharge.window.decorView, R.id.btn_notify)
        idleUntil { SPStorage.user.money == "500" }
        // Restoring again: the server knows the order (4000) and says so; nothing is credited twice.
        click(recharge.window.decorView, R.id.btn_notify)
        idleUntil { ShadowToast.showedToast("order already finished") }
        assertEquals("500", serverUser().money)
    }
}
