/*
 * Carries a billing-library callback, a BillingClientCore and an int as final fields of a g4_2
 * subclass; the constructor sets all three, and nothing in this class reads them.
 */
package app.support;

import com.android.billingclient.api.BillingClientKotlinKt$$ExternalSyntheticLambda7;
import com.google.android.gms.internal.play_billing.g4_2;

public final class ExternalLambdaHolder extends g4_2 {

    public final BillingClientKotlinKt$$ExternalSyntheticLambda7 callback;

    public final BillingClientCore client;

    public final int value;

    public ExternalLambdaHolder(BillingClientKotlinKt$$ExternalSyntheticLambda7 callback, BillingClientCore client, int value) {
        this.callback = callback;
        this.client = client;
        this.value = value;
    }
}
