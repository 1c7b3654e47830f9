/*
 * Drives in-app payment through the Play Billing library. getProducts fetches sellable products
 * from the server, then builds and connects a BillingClient. Once connected, querySkuDetails turns
 * the products' Google ids into SkuDetails and publishes them in two LiveData fields. startPay
 * opens the purchase sheet, and the client listener routes the outcome to onPurchasesUpdated,
 * which hands each purchased token to acknowledgeResult for server confirmation, a user refresh
 * and finally the stored onPaySuccess callback. queryNotifyResult runs the same confirmation for
 * purchases still unacknowledged.
 */
package com.xt.reader.qz.viewModels

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.databinding.addSubscription
import com.belrimex.library.databinding.subOnIoThread
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.TaskEnum
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.social.helper.AppWelfareTaskHelper
import com.xt.reader.social.helper.PurchaseConsumeHelper
import com.xt.reader.social.helper.UserDataRefreshHelp
import com.xt.reader.qz.models.MySkuDetails
import com.xt.reader.qz.models.SellProduct
import com.xt.reader.qz.models.productId
import com.xt.reader.qz.utils.AppEventReportUtil
import com.xt.reader.qz.utils.toastNetError
import java.math.BigDecimal
import java.util.Currency
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * billingClient stays null until getProducts succeeds, so before that startPay only shows the
 * reloadContent message and queryNotifyResult finds no purchases.
 */
class PayViewModel : BaseViewModel() {
    companion object {
        const val TAG = "PayViewModel"

        /** For UserRefreshSwitchAction's default branch: hands the error to the callback. */
        @JvmStatic
        fun dispatchError(callback: (Throwable) -> Unit, error: Throwable) = callback(error)

    }

    /**
     * Blocks started with launch run on the IO dispatcher and are cancelled with job;
     * querySkuDetails switches to Main itself before writing LiveData.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Each successful getProducts call builds and connects a new client and stores it here.
     */
    var billingClient: BillingClient? = null
    /**
     * Becomes true when billing setup reports OK and false when the service disconnects.
     */
    var isPayAvailable = false
    /**
     * Holds the combined SUBS and INAPP details from the last query; acknowledgeResult looks up
     * the paid product here to report its price.
     */
    var skuDetails = MutableLiveData<List<SkuDetails>>()
    /**
     * Sent as the product id when onPurchasesUpdated confirms purchases that came from the billing
     * listener.
     */
    var curPaidGoogleProductId=""
    /**
     * Holds server products paired with their SkuDetails, in server order, keeping only products
     * Google returned.
     */
    val productDetails = MutableLiveData<List<MySkuDetails>>()
    /**
     * Each startPay call replaces this, so only the latest caller's callback runs after a
     * confirmed purchase.
     */
    var onPaySuccess: () -> Unit = {}

    /**
     * onFinish reports only whether the server request succeeded; billing setup and the SKU query
     * carry on asynchronously after onFinish(true).
     */
    fun getProducts(productType: Int = -1, onFinish: (Boolean) -> Unit) {
        AppEventReportUtil.reportEvent("InitiateCheckout")

        val params = mutableMapOf<String, String>()
        params["platformType"] = "0"
        params["productType"] = productType.toString()
        val body = params.buildRequestBody()
        subOnIoThread(Api.instance.getSellProducts(body))
            .subscribe({
                initGooglePayWay(it.data)
                onFinish(true)
            }, {
                Log.e(TAG, it.message.toString())
                onFinish(false)
            })
    }

    /**
     * On an OK setup the consume worker starts and the SKU query runs; a failed setup and a later
     * disconnect both show the reloadContent message.
     */
    private fun initGooglePayWay(sellProducts: List<SellProduct>) {
        billingClient = BillingClient.newBuilder(App.app)
            .setListener { billingResult, list ->
                onPurchasesUpdated(billingResult,list)
            }
            .enablePendingPurchases()
            .build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    onFailed(App.currentActivity.getString(R.string.reloadContent))
                } else {
                    isPayAvailable = true
                    PurchaseConsumeHelper.INSTANCE.runConsumePurchaseWorker(App.app)
                    querySkuDetails(sellProducts)
                }
            }

            override fun onBillingServiceDisconnected() {
                onFailed(App.currentActivity.getString(R.string.reloadContent))
                isPayAvailable = false
                dismissLoading()
            }
        })
    }
    /**
     * A non-OK code, such as a user cancel, just hides loading; on OK only PURCHASED items are
     * confirmed, so pending ones are skipped here.
     */
    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {

        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            dismissLoading()
        } else {
            showLoading(App.currentActivity.getString(R.string.lookUpingPaymentResult))
            purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                ?.forEach { purchase ->
                    val purchaseToken = purchase.purchaseToken
                    // Each purchased token is confirmed with the current user's id and the default
                    // no-op callback.
                    acknowledgeResult(purchaseToken, curPaidGoogleProductId, SPStorage.user.id.toString())
                }
        }
    }

    fun endConnection() {
        billingClient?.endConnection()
    }

    override fun onCleared() {
        super.onCleared()
        endConnection()

    }


    /**
     * Confirms PURCHASED but unacknowledged purchases one at a time, hiding loading at once when
     * there are none.
     */
    fun queryNotifyResult() {
        launch {
            queryPurchases(coroutineContext)
                .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
                .let {
                    if (it.isEmpty()) {
                        dismissLoading()
                    }
                    it.forEachIndexed { index, purchase ->
                        val json = purchase.originalJson
                        // The product id is read from the purchase's raw JSON, parsed as a generic
                        // map.
                        val map = Gson().fromJson<Map<String, Any>>(
                            json,
                            object : TypeToken<Map<String, Any>>() {}.type
                        )
                        val productId = map["productId"]
                        // Waits for each acknowledgement before handling the next purchase
                        val i = suspendCoroutine<Int> { coroutine ->
                            acknowledgeResult(purchase.purchaseToken, productId.toString(),SPStorage.user.id.toString()) {
                                coroutine.resume(index)
                            }
                        }
                        // The callback resumes with its own index, so for three purchases loading
                        // is hidden once the purchase at index 2 is confirmed.
                        if (i == it.size - 1) {
                            dismissLoading()
                        }
                    }
                }
        }
    }


    /**
     * Queries INAPP, then SUBS, and concatenates them in that order; a null client or empty result
     * adds nothing, so the list may be empty but is never null.
     */
    private suspend fun queryPurchases(context: CoroutineContext): ArrayList<Purchase> =
        withContext(context) {
            val inAppList = withContext(coroutineContext) {
                billingClient?.queryPurchasesAsync(BillingClient.SkuType.INAPP)?.purchasesList
            }
            val subList = withContext(coroutineContext) {
                billingClient?.queryPurchasesAsync(BillingClient.SkuType.SUBS)?.purchasesList
            }
            val purchases = ArrayList<Purchase>()
            if (!inAppList.isNullOrEmpty()) {
                purchases.addAll(inAppList)
            }
            if (!subList.isNullOrEmpty()) {
                purchases.addAll(subList)
            }
            purchases
        }

    /**
     * Sends the same id list twice, once as SUBS and once as INAPP, and concatenates the results
     * with subscriptions first.
     */
    fun querySkuDetails(sellProducts: List<SellProduct>) {
        launch {
            withContext(Dispatchers.Main) { showLoading(App.currentActivity.getString(R.string.loading)) }
            val skuList = ArrayList<String>()
            for (product in sellProducts) {
                skuList.add(product.googleProductId)
            }
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            var subRS: SkuDetailsResult? = null
            withContext(Dispatchers.IO) {
                subRS = billingClient?.querySkuDetails(params.build())
            }
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
            var inAppRS: SkuDetailsResult? = null
            withContext(Dispatchers.IO) {
                inAppRS = billingClient?.querySkuDetails(params.build())
            }
            val result = ArrayList<SkuDetails>()
            subRS?.skuDetailsList?.let { result.addAll(it) }
            inAppRS?.skuDetailsList?.let { result.addAll(it) }
            // The choice between onDone and onFailed depends only on whether Google returned any
            // details at all.
            withContext(Dispatchers.Main) {
                if (result.isNotEmpty()) {
                    onDone()
                } else {
                    onFailed()
                }
                skuDetails.value = result

                // Example: server products a, b and c, where SUBS returns a and INAPP returns c,
                // give result [a, c] and productDetails for a and c; b is dropped for lack of
                // SkuDetails.
                val productList = sellProducts.filter { product ->
                    result.any {
                        it.productId == product.googleProductId
                    }
                }

                val details = ArrayList<MySkuDetails>()
                for (product in productList) {
                    // first cannot throw here because productList kept only products with a match
                    // in result.
                    val skuDetails = result.first { it.productId == product.googleProductId }
                    details.add(MySkuDetails(skuDetails, product))
                }
                productDetails.value = details
                dismissLoading()
            }
        }
    }

    /**
     * The purchase outcome does not come back here; it arrives later through the client listener
     * and onPurchasesUpdated.
     */
    fun startPay(activity: Activity, mySkuDetails: MySkuDetails, onFinish: () -> Unit) {
        onPaySuccess = onFinish
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(mySkuDetails.sku)
            .build()

        val responseCode = billingClient?.launchBillingFlow(activity, billingFlowParams)?.responseCode
        if (responseCode == null || responseCode != BillingClient.BillingResponseCode.OK) {
            onFailed(activity.getString(R.string.reloadContent))
        }
    }

    /**
     * Logs the purchase amount and currency as a Facebook app event.
     */
    private fun reportOrderToFacebook(amount: BigDecimal, currency: Currency) {
        AppEventsLogger.newLogger(App.app).logPurchase(amount, currency)
    }

    /**
     * Posts the package name, product id, token and user id to finishOrder and routes the reply:
     * code 0 confirms the order, 4000 still reports true to callBack, any other code or a network
     * error reports false. The subscription is tied to this view model.
     */
    private fun acknowledgeResult(
        purchaseToken: String,
        productId: String,
        userId: String,
        callBack: (Boolean) -> Unit = {}
    ) {
        val params = HashMap<String, String>()
        params["packageName"] = App.app.packageName
        params["productId"] = productId
        params["purchaseToken"] = purchaseToken
        params["userId"] = userId
        val body = params.buildRequestBody()
        subOnIoThread(Api.instance.finishOrder(body))
            .subscribe({
                dismissLoading()
                when (it.code) {
                    0 -> {
                        // The consume worker and price report run only if productId was in the
                        // last SKU query; the user refresh below happens either way.
                        skuDetails.value?.firstOrNull { item -> item.productId == productId }
                            ?.also { skuDetails ->
                                val mySkuDetails = MySkuDetails(skuDetails)
                                PurchaseConsumeHelper.INSTANCE.runConsumePurchaseWorker(App.app)
                                reportOrderToFacebook(
                                    BigDecimal(mySkuDetails.oprice),
                                    Currency.getInstance(skuDetails.priceCurrencyCode)
                                )
                            }
                        // Loading stays up through the user refresh; the Recharge task, success
                        // toast, onPaySuccess and callBack(true) all wait for refreshUser to
                        // complete.
                        showLoading(App.currentActivity.getString(R.string.lookUpingPaymentResult))
                        UserDataRefreshHelp.refreshUser {
                            dismissLoading()
                            AppWelfareTaskHelper.finishActionTask(TaskEnum.Recharge.taskName)
                            toast(App.currentActivity.getString(R.string.make_deal_success))
                            onPaySuccess()
                            callBack(true)
                        }
                    }
                    4000 -> {
                        toast(it.message)
                        callBack(true)
                    }
                    else -> {
                        toast(it.message)
                        callBack(false)
                    }
                }
            }, {
                dismissLoading()
                toastNetError()
                callBack(false)
            })
            .addSubscription(this)
    }

}
