/*
 * Bundles a billing callback, a logger and an int code into final fields of an h4_2 subtype. It
 * defines no methods of its own, so the values stay fixed after construction.
 */
package app.support;

import com.android.billingclient.api.BillingClientKotlinKt$$ExternalSyntheticLambda2;
import com.google.android.gms.internal.play_billing.h4_2;

public final class BillingCallbackTask extends h4_2 {
    public final BillingClientKotlinKt$$ExternalSyntheticLambda2 callback;
    public final BillingLogger logger;
    public final int code;

    public BillingCallbackTask(BillingClientKotlinKt$$ExternalSyntheticLambda2 callback, BillingLogger logger, int code) {
        this.callback = callback;
        this.logger = logger;
        this.code = code;
    }
}
