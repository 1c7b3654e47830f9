/*
 * Sends the client's package name and version string to the billing service, with a callback that
 * wraps the listener. If that call throws, the listener is answered at once with a fixed error
 * result. call always returns null, so it runs only for its side effects.
 */
package app.support;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientKotlinKt$$ExternalSyntheticLambda7;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.k4_2;

import java.util.concurrent.Callable;

public final class AlternativeBillingCallable implements Callable {
    /**
     * Supplies the service g, the context e and the version string b that call reads.
     */
    public final com.android.billingclient.api.a_2 billingClient;
    public final BillingClientKotlinKt$$ExternalSyntheticLambda7 listener;

    public AlternativeBillingCallable(com.android.billingclient.api.a_2 billingClient, BillingClientKotlinKt$$ExternalSyntheticLambda7 listener) {
        this.billingClient = billingClient;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        String packageName;
        String str;
        com.android.billingclient.api.a_2 billingClientImpl = this.billingClient;
        BillingClientKotlinKt$$ExternalSyntheticLambda7 listener = this.listener;
        // getClass runs before the try, so a null client throws NullPointerException to the caller
        // instead of reaching the listener.
        billingClientImpl.getClass();
        try {
            k4_2 service = billingClientImpl.g;
            packageName = billingClientImpl.e.getPackageName();
            str = billingClientImpl.b;
            int i = com.google.android.gms.internal.play_billing.l_2.a;
            Bundle bundle = new Bundle();
            // The bundle carries only the version string b, under the playBillingLibraryVersion
            // key.
            bundle.putString("playBillingLibraryVersion", str);
            // The callback gets the listener plus the client's f and j, so on success replying is
            // left to the callback, not this method.
            service.U(packageName, bundle, new AlternativeBillingOnlyCallback(listener, billingClientImpl.f, billingClientImpl.j));
            return null;
    } catch (Exception e) {
            BillingResult billingResult = com.android.billingclient.api.c_2.j;
            billingClientImpl.v(BillingEvents.create(69, 14, billingResult));
            listener.onAlternativeBillingOnlyAvailabilityResponse(billingResult);
            return null;
        }
    }
}
