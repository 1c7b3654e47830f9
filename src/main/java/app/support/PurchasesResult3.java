/*
 * Pairs a BillingResult with a list of purchases. The list may be null, and it is stored as given
 * under the wider List type.
 */
package app.support;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;

public final class PurchasesResult3 {
    public final List purchases;
    public final BillingResult billingResult;

    public PurchasesResult3(BillingResult billingResult, @Nullable ArrayList arrayList) {
        this.purchases = arrayList;
        this.billingResult = billingResult;
    }
}
