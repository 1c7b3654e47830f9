/*
 * Runs one of two asynchronous requests on client.g, chosen by kind: 0 calls x for external offer
 * reporting details, and any other value calls m for an alternative billing only token. Both send
 * the app package name and a Bundle holding the library version from client.b. Both also wrap the
 * listener in a service callback that receives client.f and client.j. If building or sending the
 * request throws, a payload built from the failure goes to client.v and the listener gets c_2.j
 * with a null payload at once. call returns null in every case, so results reach callers only
 * through the listener.
 */
package app.support;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientKotlinKt$$ExternalSyntheticLambda5;
import com.android.billingclient.api.BillingClientKotlinKt$$ExternalSyntheticLambda9;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.google.android.gms.internal.play_billing.k4_2;
import com.google.android.gms.internal.play_billing.l_2;

import java.util.concurrent.Callable;

/**
 * Call a given method on IBillingService via AIDL.
 */
public final class BillingAsyncCallable implements Callable {
    public final a_2 client;
    public final Object listener;
    /**
     * Only 0 is tested, so every other value, negatives included, takes the token branch.
     */
    public final int kind;

    public BillingAsyncCallable(a_2 client, Object listener, int kind) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        a_2 client = this.client;
        Object listener = this.listener;
        switch (kind) {
            case 0: {
                // The listener cast happens before the try, so a listener of the wrong type for
                // this kind throws ClassCastException out of call instead of being reported to the
                // listener.
                BillingClientKotlinKt$$ExternalSyntheticLambda5 listener2 = (BillingClientKotlinKt$$ExternalSyntheticLambda5) listener;
                client.getClass();
                try {
                    k4_2 service = client.g;
                    String packageName = client.e.getPackageName();
                    String billingLibraryVersion = client.b;
                    int ignored = l_2.a;
                    Bundle extraParams = new Bundle();
                    extraParams.putString("playBillingLibraryVersion", billingLibraryVersion);
                    // On success, the callback owns the listener from here on, and call returns
                    // without waiting for the response.
                    service.x(packageName, extraParams, new ExternalOfferDetailsServiceCallback(listener2, client.f, client.j));
                } catch (Exception e) {
                    BillingResult billingResult = c_2.j;
                    // The detail text takes the form "java.io.IOException: reason", with nothing
                    // after the colon when getMessage is null.
                    client.v(BillingLogFactory.createLogPayloadWithToken(94, 24, billingResult, String.format("%s: %s", e.getClass().getName(), e.getMessage() == null ? "" : e.getMessage())));
                    listener2.onExternalOfferReportingDetailsResponse(billingResult, null);
                }
                return null;
            }
            default: {
                BillingClientKotlinKt$$ExternalSyntheticLambda9 listener2 = (BillingClientKotlinKt$$ExternalSyntheticLambda9) listener;
                client.getClass();
                try {
                    k4_2 service = client.g;
                    String packageName = client.e.getPackageName();
                    String billingLibraryVersion = client.b;
                    int ignored = l_2.a;
                    Bundle extraParams = new Bundle();
                    extraParams.putString("playBillingLibraryVersion", billingLibraryVersion);
                    service.m(packageName, extraParams, new AlternativeBillingTokenServiceCallback(listener2, client.f, client.j));
                } catch (Exception e) {
                    BillingResult billingResult = c_2.j;
                    // Unlike kind 0, this failure payload carries no exception class or message.
                    client.v(BillingLogFactory.createLogPayload(70, 15, billingResult));
                    listener2.onAlternativeBillingOnlyTokenResponse(billingResult, null);
                }
                return null;
            }
        }
    }
}
