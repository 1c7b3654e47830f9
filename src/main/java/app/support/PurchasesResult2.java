/*
 * Holds a billing result together with the purchases it returned; the list is stored as passed,
 * without a copy, and may be null.
 */
package app.support;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;

public final class PurchasesResult2 {
    @Nullable
    public final List purchases;
    public final BillingResult billingResult;

    public PurchasesResult2(BillingResult billingResult, @Nullable ArrayList purchases) {
        this.purchases = purchases;
        this.billingResult = billingResult;
    }
}
