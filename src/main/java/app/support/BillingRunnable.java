/*
 * Runs one of three short jobs chosen by kind; first and second hold that job's inputs as plain
 * objects that each branch casts back. One branch answers a purchases listener with a fixed
 * result. One fails a messenger request by id if it is still pending. One reads a configuration
 * value into an AtomicReference and wakes whatever waits on it. The second constructor fixes kind
 * 2 and puts the reference in first and the service in second.
 */
package app.support;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.cloudmessaging.zzt;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.measurement.internal.o3_2;

import java.util.concurrent.atomic.AtomicReference;

public final class BillingRunnable implements Runnable {
    // 0: purchases query on a disconnected client, 1: request timeout, otherwise: value read that wakes the waiting thread
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Any kind other than 0 or 1 runs the AtomicReference branch, so first must then be the
     * reference and second the o3_2 service.
     */
    public BillingRunnable(int kindValue, Object firstValue, Object secondValue) {
        this.kind = kindValue;
        this.first = firstValue;
        this.second = secondValue;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.android.billingclient.api.a_2 billingClientImpl = (com.android.billingclient.api.a_2) this.first;
                QueryPurchasesListener listener = (QueryPurchasesListener) this.second;
                billingClientImpl.getClass();
                BillingResult billingResult2 = com.android.billingclient.api.c_2.m;
                billingClientImpl.v(BillingEvents.create(24, 9, billingResult2));
                // The listener gets the same c_2.m result used in the event, with the list from
                // zzai.zzk().
                listener.onQueryPurchasesResponse(billingResult2, zzai.zzk());
                return;
            case 1:
                final messaging.MessengerConnection connection = (messaging.MessengerConnection) this.first;
                final int requestId = ((messaging.PendingRequest) this.second).requestId;
                // Locking the connection makes the lookup, removal and unbind check one step for
                // any other code synchronized on it.
                synchronized (connection) {
                    messaging.PendingRequest request = (messaging.PendingRequest) connection.pendingRequests.get(requestId);
                    // A null entry means the id has already left pendingRequests, so the timeout
                    // does nothing. Because removal comes before fail, a second run for the same
                    // id also finds nothing.
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        connection.pendingRequests.remove(requestId);
                        request.fail(new zzt(3, "Timed out waiting for response", null));
                        // This runs after the removal, so the idle check sees the map without this
                        // request.
                        connection.unbindIfIdle();
                    }
                }
                return;
            default:
                synchronized ((AtomicReference) this.first) {
                    // The finally block notifies while the monitor is still held, so a waiting
                    // thread wakes even when the read throws; the reference then keeps its old
                    // value.
                    try {
                        AtomicReference atomicReference = (AtomicReference) this.first;
                        o3_2 service = (o3_2) this.second;
                        com.google.android.gms.measurement.internal.g_2 config = service.c();
                        String identifier = service.i().r();
                        config.getClass();
                        // The stored value is the config entry for h0_2.N under the identifier
                        // from service.i().r().
                        atomicReference.set(config.r(identifier, com.google.android.gms.measurement.internal.h0_2.N));
                    } finally {
                        ((AtomicReference) this.first).notify();
                    }
                }
                return;
        }
    }

    public BillingRunnable(o3_2 service, AtomicReference reference) {
        this.kind = 2;
        this.first = reference;
        this.second = service;
    }
}
