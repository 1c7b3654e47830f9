/*
 * Answers an availability listener at once with the fixed c_2.m result and never contacts the
 * service. First it builds an event from codes 24 and 14 and that same result, and passes the
 * event to the client's v.
 */
package app.support;

import com.android.billingclient.api.BillingClientKotlinKt$$ExternalSyntheticLambda7;
import com.android.billingclient.api.BillingResult;

public final class AlternativeBillingRunnable implements Runnable {
    public final com.android.billingclient.api.a_2 billingClient;
    public final BillingClientKotlinKt$$ExternalSyntheticLambda7 listener;

    public AlternativeBillingRunnable(com.android.billingclient.api.a_2 billingClient, BillingClientKotlinKt$$ExternalSyntheticLambda7 listener) {
        this.billingClient = billingClient;
        this.listener = listener;
    }

    @Override
    public final void run() {
        com.android.billingclient.api.a_2 billingClientImpl = this.billingClient;
        billingClientImpl.getClass();
        BillingResult billingResult = com.android.billingclient.api.c_2.m;
        // The event and the listener share one BillingResult instance, so both carry the same
        // code.
        billingClientImpl.v(BillingEvents.create(24, 14, billingResult));
        this.listener.onAlternativeBillingOnlyAvailabilityResponse(billingResult);
    }
}
