package app.support;

import com.android.billingclient.api.BillingClientKotlinKt$$ExternalSyntheticLambda9;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.google.android.gms.internal.play_billing.l_2;

import java.util.concurrent.Future;

/**
 * Timeout handling for async billing calls.
 *
 * <p>Kind 0 logs and reports a timed-out alternative billing only token request to its listener.
 *
 * <p>Any other kind cancels the given future if it is still running and then runs the optional
 * timeout callback.
 */
public final class BillingAsyncRunnable implements Runnable {
    public final int kind;

    public BillingAsyncRunnable(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.callback = context;
    }

    public final Object target;
    public final Object callback;

    @Override
    public final void run() {
        int kind = this.kind;
        Object context = this.callback;
        Object arg = this.target;
        // The kind decides the types: kind 0 needs an a_2 target and a token listener; any other
        // kind needs a Future target and an optional Runnable.
        switch (kind) {
            case 0:
                a_2 client = (a_2) arg;
                BillingClientKotlinKt$$ExternalSyntheticLambda9 listener = (BillingClientKotlinKt$$ExternalSyntheticLambda9) context;
                client.getClass();
                // The same fixed result is logged and then reported with a null token.
                BillingResult result = c_2.m;
                client.v(BillingLogFactory.createLogPayload(24, 15, result));
                listener.onAlternativeBillingOnlyTokenResponse(result, null);
                return;
            default:
                Future task = (Future) arg;
                // A future that already finished or was cancelled is left alone, and the callback
                // does not run.
                if (!task.isDone() && !task.isCancelled()) {
                    Runnable cancel = (Runnable) context;
                    // True interrupts the worker thread if it is running. Cancelling comes before
                    // the callback runs.
                    task.cancel(true);
                    l_2.g("BillingClient", "Async task is taking too long, cancel it!");
                    if (cancel != null) cancel.run();
                    return;
                }
                return;
        }
    }
}
