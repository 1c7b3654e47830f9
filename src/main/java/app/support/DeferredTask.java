/*
 * Runs one of two deferred jobs chosen by kind, which each constructor fixes: 0 for the
 * billing-client form, 1 for the form holding a w5 and a w0_2. The two Object fields keep the
 * constructor arguments and are cast back to those types in run. The billing form logs a payload
 * and answers a product-details listener with a fixed result and an empty list; the other form
 * updates state on the w5 while holding its lock.
 */
package app.support;

import com.android.billingclient.api.BillingClientKotlinKt$$ExternalSyntheticLambda3;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.measurement.internal.g5_2;
import com.google.android.gms.measurement.internal.w0_2;
import com.google.android.gms.measurement.internal.w5;

import java.util.ArrayList;

public final class DeferredTask implements Runnable
{
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final com.android.billingclient.api.a_2 client = (com.android.billingclient.api.a_2)this.first;
                final BillingClientKotlinKt$$ExternalSyntheticLambda3 listener = (BillingClientKotlinKt$$ExternalSyntheticLambda3)this.second;
                client.getClass();
                // The listener receives the fixed result c_2.m, the same object that is logged,
                // not anything computed here.
                final BillingResult result = com.android.billingclient.api.c_2.m;
                final int type = 7;
                // type 7 and reason 24 are passed in createLogPayload's (reason, type) order; a
                // null payload from a failed build is still handed to client.v.
                final int reason = 24;
                client.v(BillingLogFactory.createLogPayload(reason, type, result));
                // A fresh empty list is given, so this path never reports any product details.
                listener.onProductDetailsResponse(result, new ArrayList());
                return;
            }
            default: {
                // Holding the w5's lock makes clearing c and the check-and-assign of service.f one
                // step for any code that locks the same object.
                synchronized ((w5)this.second) {
                    ((w5)this.second).c = false;
                    // When e.y() is already true nothing is assigned and remote is dropped; c is
                    // cleared either way.
                    if (!((w5)this.second).e.y()) {
                        ((w5)this.second).e.a().t.c("Connected to remote service");
                        final g5_2 service = ((w5)this.second).e;
                        final w0_2 remote = (w0_2)this.first;
                        service.h();
                        // remote is passed to l_2.j after service.h() and before it is stored in
                        // f; D() and then C() run only after the assignment.
                        com.google.android.gms.common.internal.l_2.j(remote);
                        service.f = remote;
                        service.D();
                        service.C();
                    }
                    return;
                }
            }
        }
    }

    public DeferredTask(final com.android.billingclient.api.a_2 first, final BillingClientKotlinKt$$ExternalSyntheticLambda3 second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    /**
     * The parameters come as (second, first): the w5 goes into second, which run locks on, and the
     * w0_2 into first.
     */
    public DeferredTask(final w5 second, final w0_2 first) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }
}
