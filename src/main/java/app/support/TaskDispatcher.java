/*
 * Runs one of several deferred jobs, chosen by kind when run is called. target and payload are
 * plain Objects cast in each branch, so the caller must pair each kind with the matching types.
 * Kind 0 takes a billing client and a SKU listener, kind 1 a q2_2 and a q7, kind 2 a q7 and a
 * g5_2, and any other kind a PendingTask and a ContinuationItem. The default branch completes the
 * item's result task from the source task, passing on cancellation and failure.
 */
package app.support;

import android.os.RemoteException;

import com.android.billingclient.api.BillingClientKotlinKt$$ExternalSyntheticLambda11;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.g5_2;
import com.google.android.gms.measurement.internal.q2_2;
import com.google.android.gms.measurement.internal.q7;
import com.google.android.gms.measurement.internal.w0_2;
import com.google.android.gms.measurement.internal.zznv;
import com.google.android.gms.tasks.RuntimeExecutionException;

import tasks.ContinuationItem;
import tasks.PendingTask;

/**
 * Runnable that runs one of several deferred jobs, selected by {@code kind}.
 */
public final class TaskDispatcher implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Both constructors set the same three fields and differ only in the order of their arguments.
     */
    public TaskDispatcher(int kind,Object target, Object payload) {
        this.target = target;
        this.kind=kind;
        this.payload = payload;
    }

    public TaskDispatcher(Object payload, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            // reports a failed SKU details query to the listener
            case 0: {
                final a_2 billingClient = (a_2) target;
                final BillingClientKotlinKt$$ExternalSyntheticLambda11 listener = (BillingClientKotlinKt$$ExternalSyntheticLambda11) payload;

            // getClass() throws a NullPointerException here if the client is null, before anything
            // is logged.
            billingClient.getClass();

                // The fixed result c_2.m is both logged and passed to the listener, together with
                // a null detail list.
                final BillingResult result = c_2.m;
            billingClient.v(BillingLogFactory.createLogPayload(24, 8, result));
            listener.onSkuDetailsResponse(result, null);
                return;
            }
            case 1: {
                final q2_2 listener = (q2_2) target;
                final q7 b = (q7) payload;
                final zznv e = listener.a;
                e.X();
                e.R(b);
                return;
            }
            case 2:
                final g5_2 client = (g5_2) payload;
                final w0_2 service = client.f;
                // Without a service in f, the job logs and stops. A RemoteException from the call
                // is logged, not rethrown.
                if (service == null) {
                    client.a().i.c("Failed to send measurementEnabled to service");
                    return;
                }

                try {
                    Preconditions.checkNotNull((q7) target);
                    service.L((q7) target);
                    ((g5_2) payload).D();
                } catch (RemoteException e2) {
                    client.a().i.a(e2, "Failed to send measurementEnabled to the service");
                }
                return;
            default:
                // A canceled source task cancels the result task without running the continuation.
                if(((PendingTask) target).isCanceled()){
                    ((ContinuationItem) payload).resultTask.setCanceled();
                    return;

                }
                Object successful;
                try {
                    successful = ((ContinuationItem) payload).continuation.then((PendingTask) target);
                } catch (RuntimeExecutionException e3) {
                    // When the cause is an Exception, it is unwrapped so the result task fails
                    // with the original error; otherwise the wrapper itself is set.
                    if (e3.getCause() instanceof Exception) {
                        ((ContinuationItem) payload).resultTask.setException((Exception) e3.getCause());
                    } else {
                        ((ContinuationItem) payload).resultTask.setException(e3);
                    }
                    return;
                } catch (Exception e3) {
                    ((ContinuationItem) payload).resultTask.setException(e3);
                    return;
                }
                ((ContinuationItem) payload).resultTask.setResult(successful);
        }
    }
}
