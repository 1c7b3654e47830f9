/*
 * Consumes the user's owned Play Billing purchases in a background job. The shared INSTANCE holds
 * a BillingClient built by init, which connects and, when disconnected, keeps retrying on
 * Dispatchers.Default. runConsumePurchaseWorker enqueues a one-time WorkManager job that runs
 * ConsumeProductWork once a network is connected. The worker calls queryInAppPurchase on INSTANCE,
 * which gathers in-app and subscription purchases and consumes each purchased, acknowledged one
 * through handlePurchase and consume. init must run on INSTANCE before the job runs, otherwise the
 * query returns false and the work fails.
 */
package com.xt.reader.social.helper

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.queryPurchasesAsync
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own coroutine scope on Dispatchers.Default with no Job, so coroutines launched here,
 * such as reconnect attempts, share no parent that could cancel them together.
 */
class PurchaseConsumeHelper : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    companion object {
        val TAG = "PurchaseConsumeHelper"
        /**
         * The worker reaches the billing client only through this instance, so init has to be
         * called on INSTANCE rather than on a new object.
         */
        val INSTANCE: PurchaseConsumeHelper = PurchaseConsumeHelper()
    }

    var billingClient: BillingClient? = null

    fun init(ac: FragmentActivity) {
        // The purchase-update listener ignores every update, so purchases are only picked up later
        // by the query in the worker.
        billingClient = BillingClient.newBuilder(ac)
            .setListener { _, _ -> }
            .enablePendingPurchases()
            .build()
        startConnection()
    }

    private fun startConnection() {
        billingClient?.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
            }

            // Reconnect after a 10 second pause
            override fun onBillingServiceDisconnected() {
                // Runs in this class's scope, and startConnection registers a fresh listener, so
                // every later disconnect schedules another attempt.
                launch {
                    delay(10000)
                    startConnection()
                }
            }

        })
    }

    fun runConsumePurchaseWorker(context: Context) {
        val workRequest =
            OneTimeWorkRequestBuilder<ConsumeProductWork>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
        // Each call enqueues a separate request, with no unique name to merge repeated calls.
        WorkManager.getInstance(context).enqueue(workRequest)
    }

    class ConsumeProductWork(appContext: Context, workerParams: WorkerParameters) :
        CoroutineWorker(appContext, workerParams) {
        override suspend fun doWork(): Result {
            return withContext(Dispatchers.Default) {
                // The worker's coroutine context is passed down so the query and consume calls run
                // inside it.
                val result = INSTANCE.queryInAppPurchase(this.coroutineContext)
                // The boolean maps straight to success or failure, and failure is final for this
                // request.
                if (result) {
                    Result.success()
                } else {
                    Result.failure()
                }
            }
        }
    }

    private suspend fun queryInAppPurchase(context: CoroutineContext): Boolean {
        return withContext(context) {
            var result: Boolean
            // Yields false, and so a failed job, when init was never called.
            val billingClient = billingClient ?: return@withContext false
            val inapp = billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP).purchasesList
            val subs = billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS).purchasesList
            val purchases = mutableListOf<Purchase>()
            purchases.addAll(inapp)
            purchases.addAll(subs)
            // True only when both lists are empty, so having nothing to consume counts as success;
            // otherwise it stays false unless a consume below replaces it.
            result = purchases.isEmpty()
            val actualPurchase = mutableListOf<Purchase>()
            purchases.forEach {
                if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    actualPurchase.add(it)
                }
            }
            // Only purchases whose JSON marks them acknowledged (default true) are consumed
            actualPurchase.forEach { purchase ->
                if (purchase.isAcknowledged) {
                    // Each consume overwrites result, so only the last one counts: if the first
                    // consume succeeds and the second fails, the method returns false.
                    result = handlePurchase(purchase, context)
                }
            }
            result
        }
    }

    private suspend fun handlePurchase(
        purchase: Purchase,
        context: CoroutineContext
    ): Boolean {
        return withContext(context) {
            var result: Boolean
            // Repeats the PURCHASED check already applied by the caller.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                result = false
            } else {
                result = consume(purchase)
            }
            result
        }
    }

    /**
     * Bridges the callback-based consumeAsync to a suspend call that resumes with true only for an
     * OK response code.
     */
    private suspend fun consume(purchase: Purchase) = suspendCoroutine { continuation ->
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient?.consumeAsync(consumeParams, object : ConsumeResponseListener {
            override fun onConsumeResponse(billingResult: BillingResult, outToken: String) {
                continuation.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
            }
        })
    }

}
