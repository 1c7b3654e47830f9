// Stand-in for Play Billing's BillingClient: connects at once; a purchase flow answers cancelled unless a test set a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** Owned in-app purchases, shared by every client as Play shares them. */
    private static final List<Purchase> owned = Collections.synchronizedList(new ArrayList<>());
    private static String nextPurchaseToken;

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: the next purchase flow is paid with this purchase token; null makes flows cancelled again. */
    public static void setNextPurchase(String purchaseToken) {
        nextPurchaseToken = purchaseToken;
    }

    /** Test hook: an owned purchase the server has not yet acknowledged (an unfinished order), kept until consumed. */
    public static Purchase addPurchase(String productId, String purchaseToken) {
        Purchase purchase = Purchase.create(productId, purchaseToken, false);
        owned.add(purchase);
        return purchase;
    }

    /** Test hook: forgets the owned purchases and the next paid flow. */
    public static void reset() {
        owned.clear();
        nextPurchaseToken = null;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        main.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    /** Launches at once; the outcome reaches the PurchasesUpdatedListener: bought if a test set a purchase, else cancelled. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        String token = nextPurchaseToken;
        nextPurchaseToken = null;
        main.post(() -> {
            if (token == null) {
                if (listener != null) listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
                return;
            }
            // The server acknowledges the order it is told of, so the purchase is stored as acknowledged.
            Purchase purchase = Purchase.create(params.getSkuDetails().getSku(), token, true);
            owned.add(purchase);
            if (listener != null) listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        boolean consumed = false;
        synchronized (owned) {
            for (int i = 0; i < owned.size(); i++) {
                if (owned.get(i).getPurchaseToken().equals(params.getPurchaseToken())) {
                    owned.remove(i);
                    consumed = true;
                    break;
                }
            }
        }
        int code = consumed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        main.post(() -> listener.onConsumeResponse(new BillingResult(code), params.getPurchaseToken()));
    }

    List<Purchase> purchases(String skuType) {
        if (!SkuType.INAPP.equals(skuType)) return new ArrayList<>();
        synchronized (owned) {
            return new ArrayList<>(owned);
        }
    }

    /** Every product asked for exists as an in-app product; subscriptions have none. */
    List<SkuDetails> skuDetails(SkuDetailsParams params) {
        List<SkuDetails> list = new ArrayList<>();
        if (!SkuType.INAPP.equals(params.getSkuType())) return list;
        for (String sku : params.getSkusList()) list.add(SkuDetails.create(sku, params.getSkuType()));
        return list;
    }
}
