/*
 * Runs one of several unrelated jobs picked by kind; first and second hold that job's inputs as
 * untyped objects that each branch casts back. Kind 0 answers a purchase history listener from a
 * billing client. Kinds 2 to 4 drive measurement service steps, and 5 delivers a task result to a
 * success listener. Every other kind, including 1 and the 6 set by the string constructor,
 * refreshes the signed-in user's token for a named app. The first two constructors differ only in
 * argument order.
 */
package app.support;

import android.os.Build;
import android.util.SparseArray;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.firebase_auth_api.md;
import com.google.android.gms.internal.firebase_auth_api.ue;
import com.google.android.gms.internal.firebase_auth_api.xe;
import com.google.android.gms.internal.firebase_auth_api.xf;
import com.google.android.gms.measurement.internal.g5_2;
import com.google.android.gms.measurement.internal.o3_2;
import com.google.android.gms.measurement.internal.p6;
import com.google.android.gms.measurement.internal.q2_2;
import com.google.android.gms.measurement.internal.q7;
import com.google.android.gms.measurement.internal.w5;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTaskRunnable(int kindValue, Object firstValue, Object secondValue) {
        this.kind = kindValue;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Same as the first constructor, with the argument order changed.
     */
    public MultiTaskRunnable(Object secondValue, Object firstValue, int kindValue) {
        this.kind = kindValue;
        this.second = secondValue;
        this.first = firstValue;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.android.billingclient.api.a_2 billingClientImpl = (com.android.billingclient.api.a_2) this.first;
                PurchaseHistoryListener listener = (PurchaseHistoryListener) this.second;
                billingClientImpl.getClass();
                BillingResult billingResult = com.android.billingclient.api.c_2.m;
                // The listener gets the c_2.m result from the event and a null history list.
                billingClientImpl.v(BillingEvents.create(24, 11, billingResult));
                listener.onPurchaseHistoryResponse(billingResult, null);
                return;
            case 2:
                q2_2 measurementService = (q2_2) this.second;
                // first must be a q7 here; any other object fails with ClassCastException at the L
                // call, after X has already run.
                measurementService.a.X();
                measurementService.a.L((q7) this.first);
                return;
            case 3:
                o3_2 state = (o3_2) this.first;
                List<p6> list = (List) this.second;
                state.h();
                // SparseArray.contains exists only from API 30, so older devices skip the whole
                // block, M() included.
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = state.f().t();
                    for (p6 entry : list) {
                        // An entry is queued when its key e is absent or the stored value is
                        // strictly below its d. With 100 stored, d 150 is added and d 100 is not.
                        if (!timestamps.contains(entry.e) || ((Long) timestamps.get(entry.e)).longValue() < entry.d) {
                            state.H().add(entry);
                        }
                    }
                    // M runs once after all entries are checked, not once per entry.
                    state.M();
                    return;
                }
                return;
            case 4:
                w5 connection = (w5) this.second;
                // The flag reset and the binder hand-off happen under the w5 monitor, so they form
                // one step for any code synchronized on the same object.
                synchronized (connection) {
                    connection.c = false;
                    // When e.y() returns true the binder in first is never stored, though c is
                    // still reset.
                    if (!connection.e.y()) {
                        connection.e.a().v.c("Connected to service");
                        g5_2 client = connection.e;
                        com.google.android.gms.measurement.internal.w0_2 binder = (com.google.android.gms.measurement.internal.w0_2) this.first;
                        client.h();
                        com.google.android.gms.common.internal.l_2.j(binder);
                        // The binder is stored in f before D and C run.
                        client.f = binder;
                        client.D();
                        client.C();
                    }
                }
                return;
            case 5:
                // The listener is read and called under the notifier's lock; with a null listener,
                // getResult is never called.
                synchronized (((tasks.SuccessNotifier) this.second).lock) {
                    tasks.SuccessListener successListener = ((tasks.SuccessNotifier) this.second).listener;
                    if (successListener != null) {
                        successListener.onSuccess(((tasks.Task) this.first).getResult());
                    }
                }
                return;
            default:
                // first is the app name; if that app has no user in f, the run ends without
                // sending a request.
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.e((String) this.first));
                com.google.firebase.auth.g_2 user = firebaseAuth.f;
                if (user != null) {
                    // The token string is read from c after B() is called on the user's response
                    // object.
                    xf tokenResponse = user.M();
                    tokenResponse.B();
                    String token = tokenResponse.c;
                    com.google.firebase.auth.m0_2 callback = new com.google.firebase.auth.m0_2(firebaseAuth);
                    xe api = firebaseAuth.e;
                    api.getClass();
                    // The request carries the token, the app a, the user and the callback, which
                    // is set both through c() and on the field f.
                    ue request = new md(token);
                    request.d(firebaseAuth.a);
                    request.e(user);
                    request.c(callback);
                    request.f = callback;
                    tasks.SignInTask task = api.a(request);
                    tokens.TokenRefresher.logger.log("Token refreshing started");
                    // The listener receives this runnable, which still holds the app name in first
                    // and the refresher in second.
                    task.addListener(new tokens.TokenRefreshListener(this));
                    return;
                }
                return;
        }
    }

    public MultiTaskRunnable(tokens.TokenRefresher refresher, String firstValue) {
        this.kind = 6;
        this.second = refresher;
        // The name goes through l_2.f before it is stored in first.
        com.google.android.gms.common.internal.l_2.f(firstValue);
        this.first = firstValue;
    }
}
