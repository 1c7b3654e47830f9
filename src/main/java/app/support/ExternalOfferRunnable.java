/*
 * Runs one of two jobs fixed by the chosen constructor. The billing job answers an external offer
 * reporting listener with a fixed result and no details. The task job hands a failed task's
 * exception to a failure listener. Each constructor stores its two arguments in first and second
 * so run can cast them back.
 */
package app.support;

import com.android.billingclient.api.BillingClientKotlinKt$$ExternalSyntheticLambda5;
import com.android.billingclient.api.BillingResult;

public final class ExternalOfferRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ExternalOfferRunnable(final com.android.billingclient.api.a_2 billingClient, final BillingClientKotlinKt$$ExternalSyntheticLambda5 callback) {
        this.kind = 0;
        this.first = billingClient;
        this.second = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.android.billingclient.api.a_2 billingClientImpl = (com.android.billingclient.api.a_2) this.first;
                BillingClientKotlinKt$$ExternalSyntheticLambda5 listener = (BillingClientKotlinKt$$ExternalSyntheticLambda5) this.second;
                billingClientImpl.getClass();
                BillingResult billingResult = com.android.billingclient.api.c_2.m;
                // Codes 24 and 24 go into the event with c_2.m; the listener gets that same result
                // and null details.
                billingClientImpl.v(BillingEvents.create(24, 24, billingResult));
                listener.onExternalOfferReportingDetailsResponse(billingResult, null);
                return;
            default:
                // Reading and calling the listener while holding the notifier's lock stops any
                // code synchronized on that lock from changing the listener mid-call.
                synchronized (((tasks.FailureNotifier) this.second).lock) {
                    tasks.AssetEventDispatcher assetEventDispatcher = ((tasks.FailureNotifier) this.second).listener;
                    // With a null listener nothing is delivered, and the task's exception is never
                    // read.
                    if (assetEventDispatcher != null) {
                        Exception exception = ((tasks.Task) this.first).getException();
                        // The exception passes through l_2.j before the listener sees it.
                        com.google.android.gms.common.internal.l_2.j(exception);
                        assetEventDispatcher.onFailure(exception);
                    }
                }
                return;
        }
    }

    public ExternalOfferRunnable(tasks.FailureNotifier notifier, tasks.Task task) {
        this.kind = 1;
        // first holds the task and second the notifier, the reverse of the argument order.
        this.second = notifier;
        this.first = task;
    }
}
