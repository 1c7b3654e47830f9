/*
 * Runs one of four actions chosen by the opcode given at construction, casting target and payload
 * to the types that action needs, so each caller must pair the opcode with matching objects.
 * Opcodes 0 to 2 act on billing and measurement objects; any other value fills an AtomicReference
 * and wakes a thread waiting on it.
 */
package app.support;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientKotlinKt$$ExternalSyntheticLambda2;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.c_2;
import com.google.android.gms.common.api.internal.z2_2;
import com.google.android.gms.measurement.internal.f_2;
import com.google.android.gms.measurement.internal.g5_2;
import com.google.android.gms.measurement.internal.h0_2;
import com.google.android.gms.measurement.internal.o3_2;
import com.google.android.gms.measurement.internal.q2_2;
import com.google.android.gms.measurement.internal.q7;
import com.google.android.gms.measurement.internal.zznv;

import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
  public final int opcode;
  public final Object target;
  public final Object payload;

  public DispatchRunnable(int type, Object target, Object payload) {
    this.opcode = type;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (opcode) {
      case 0: {
        final com.android.billingclient.api.a_2 client = (com.android.billingclient.api.a_2) this.target;
        final BillingClientKotlinKt$$ExternalSyntheticLambda2 listener =
            (BillingClientKotlinKt$$ExternalSyntheticLambda2) this.payload;
        client.getClass();
        // Opcode 0 always reports the fixed result c_2.m: it is logged through client.v with codes
        // 24 and 23, then passed to the listener.
        BillingResult result = c_2.m;
        client.v(BillingLogFactory.createLogPayload(24, 23, result));
        listener.onExternalOfferAvailabilityResponse(result);
        return;
      }
      case 1: {
        final q2_2 handler = ((q2_2) this.payload);
        handler.a.X();
        f_2 record = (f_2) this.target;
        // Both branches look up q7 for record.c and skip the record when H returns null; only
        // which method receives it, D or m, depends on whether record.e.zza() is null.
        if (record.e.zza() == null) {
          zznv processor = handler.a;
          processor.getClass();
          com.google.android.gms.common.internal.l_2.j(record.c);
          q7 appInfo = processor.H(record.c);
          if (appInfo != null) {
            processor.m(record, appInfo);
          }
        } else {
          zznv processor2 = handler.a;
          processor2.getClass();
          com.google.android.gms.common.internal.l_2.j(record.c);
          q7 appInfo2 = processor2.H(record.c);
          if (appInfo2 != null) {
            processor2.D(record, appInfo2);
          }
        }
        return;
      }
      case 2: {
        final o3_2 host = (o3_2) this.target;
        Bundle bundle = (Bundle) this.payload;
        host.getClass();
        // An empty bundle is stored unchanged; only a non-empty one passes through host.R first.
        if (!bundle.isEmpty()) {
          bundle = host.R(bundle);
        }
        host.f().k0.b(bundle);
        final g5_2 connection = host.m();
        connection.h();
        connection.o();
        // The follow-up runs only when B() is false or m0() reports at least 243100, and then only
        // if u(null, h0_2.k1) is true.
        if (!connection.B() || connection.g().m0() >= 243100) {
          g5_2 connection2 = host.m();
          connection2.h();
          connection2.o();
          if (!connection2.c().u(null, h0_2.k1)) {
            return;
          }
          q7 appInfo = connection2.E(false);
          connection2.t(new z2_2(connection2, 1, appInfo, bundle));
        }
        return;
      }
      default:
        // The AtomicReference in target doubles as the lock; notify in finally wakes one waiting
        // thread even when the lookup throws, so a waiter is not left blocked.
        synchronized (this.target) {
          try {
            ((AtomicReference) this.target).set(((o3_2) this.payload).c().n(((o3_2) this.payload).i().r(), h0_2.P));
          } finally {
            ((Object) this.target).notify();
          }
        }
    }
  }

  // Same as the other constructor, with payload and target given first.
  public DispatchRunnable(Object payload, Object target, int type) {
    this.opcode = type;
    this.target = target;
    this.payload = payload;
  }
}
