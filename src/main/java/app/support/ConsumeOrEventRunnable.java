/*
 * Runs one of two jobs chosen by kind. Kind 0 answers a consume listener from a billing client
 * with a fixed result; any other kind stores or clears measurement data for a name string. The
 * constructor takes first before kind, and each branch casts the three objects back to the types
 * it expects.
 */
package app.support;

import android.os.Bundle;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.google.android.gms.measurement.internal.q2_2;
import com.google.android.gms.measurement.internal.zznv;

public final class ConsumeOrEventRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConsumeOrEventRunnable(Object firstValue, int kindValue, Object secondValue, Object thirdValue) {
        this.kind = kindValue;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.android.billingclient.api.a_2 billingClientImpl = (com.android.billingclient.api.a_2) this.first;
                ConsumeListener consumeListener = (ConsumeListener) this.second;
                ConsumeParams consumeParams = (ConsumeParams) this.third;
                billingClientImpl.getClass();
                BillingResult billingResult2 = com.android.billingclient.api.c_2.m;
                billingClientImpl.v(BillingEvents.create(24, 4, billingResult2));
                // The listener gets the c_2.m result used in the event, along with the a field of
                // the consume params.
                consumeListener.onConsumeResponse(billingResult2, consumeParams.a);
                return;
            default:
                q2_2 measurementService = (q2_2) this.first;
                Bundle bundle = (Bundle) this.second;
                String str = (String) this.third;
                zznv engine = measurementService.a;
                // Both flags are read through u with a null first argument, one for h0_2.h1 and
                // one for h0_2.j1.
                boolean firstFlag = engine.M().u(null, com.google.android.gms.measurement.internal.h0_2.h1);
                boolean secondFlag = engine.M().u(null, com.google.android.gms.measurement.internal.h0_2.j1);
                // Only an empty bundle with both flags true reaches p0(str). An empty bundle with
                // the second flag false still goes to D.
                if (!bundle.isEmpty() || !firstFlag || !secondFlag) {
                    com.google.android.gms.measurement.internal.k storage = engine.e;
                    // zznv.p is applied to the storage object before it is used, on both paths.
                    zznv.p(storage);
                    storage.D(bundle, str);
                    return;
                }
                com.google.android.gms.measurement.internal.k storage2 = engine.e;
                zznv.p(storage2);
                storage2.p0(str);
                return;
        }
    }
}
