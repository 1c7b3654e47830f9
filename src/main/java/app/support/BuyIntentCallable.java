/*
 * Holds a client, API version, sku, type and extras captured at construction and, when called,
 * hands them to a call on the client's field g, returning that call's result unchanged.
 */
package app.support;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.a_2;

import java.util.concurrent.Callable;

public final class BuyIntentCallable implements Callable {
  public final String sku;
  public final int apiVersion;
  public final String type;
  public final Bundle extras;
  public final a_2 client;

  public BuyIntentCallable(
      a_2 client,
      int apiVersion,
      String sku,
      String type,
      BillingFlowParams billingFlowParams,
      Bundle extras) {
    this.client = client;
    this.apiVersion = apiVersion;
    this.sku = sku;
    this.type = type;
    this.extras = extras;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() throws RemoteException {
    a_2 client = this.client;
    int apiVersion = this.apiVersion;
    String sku = this.sku;
    String type = this.type;
    Bundle extras = this.extras;
    // The package name is read from the client's field e at call time, not at construction, and a
    // RemoteException from this call propagates out of call.
    return client.g.g(apiVersion, client.e.getPackageName(), sku, type, extras);
  }
}
