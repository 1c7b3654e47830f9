/*
 * When called, sends the package name and a bundle whose playBillingLibraryVersion entry is
 * client.b to service method c, with a BillingCallbackTask built from the listener and client
 * fields f and j; it returns null either way.
 */
package app.support;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientKotlinKt$$ExternalSyntheticLambda2;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.google.android.gms.internal.play_billing.k4_2;

import java.util.concurrent.Callable;

public final class LibraryVersionCallable implements Callable {
  public final a_2 client;
  public final BillingClientKotlinKt$$ExternalSyntheticLambda2 listener;

  public LibraryVersionCallable(
      a_2 client,
      BillingClientKotlinKt$$ExternalSyntheticLambda2 listener) {
    this.client = client;
    this.listener = listener;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    a_2 client = this.client;
    BillingClientKotlinKt$$ExternalSyntheticLambda2 listener2 =
        this.listener;
    client.getClass();
    try {
      k4_2 service = client.g;
      String packageName = client.e.getPackageName();
      Bundle extraParams = new Bundle();
      extraParams.putString("playBillingLibraryVersion", client.b);
      service.c(packageName, extraParams,
          new BillingCallbackTask(listener2, client.f, client.j));
    } catch (Exception e) {
      // Any exception is turned into result c_2.j, logged with codes 91 and 23 plus text such as
      // "java.lang.IllegalStateException: " for a null message, and handed to the listener
      // directly.
      BillingResult result =
          c_2.j;
      client.v(
          BillingLogFactory.createLogPayloadWithToken(
              91, 23, result, String.format("%s: %s", e.getClass().getName(),
                  e.getMessage() == null ? "" : e.getMessage())));
      listener2.onExternalOfferAvailabilityResponse(result);
    }
    return null;
  }
}
