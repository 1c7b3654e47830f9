/*
 * Turns a BillingResult plus two caller-supplied integers into payload objects for logging, and
 * wraps a single status code the same way. Each method starts a builder from a static factory,
 * calls g() on it before every static setter that takes the builder's d field, then casts what e()
 * returns. An exception inside the try is reported through l_2.h under the BillingLogger tag and
 * becomes a null return, so callers must accept null from every method.
 */
package app.support;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.internal.play_billing.h3;
import com.google.android.gms.internal.play_billing.k3_2;
import com.google.android.gms.internal.play_billing.l_2;
import com.google.android.gms.internal.play_billing.m0_2;

public final class BillingLogFactory {
    static {
        // Reads the field so that its class is initialized first
        int value = BillingStatics.value;
    }

    @Nullable
    public static e3_2 createLogPayload(final int reason, final int type, final BillingResult billingResult) {
        try {
            final m0_2 payloadBuilder = e3_2.s();
            final m0_2 resultBuilder = k3_2.t();
            // The response code and debug message are read straight from fields a and b of the
            // result; a null billingResult fails inside the try and so yields null rather than an
            // exception.
            final int responseCode = billingResult.a;
            resultBuilder.g();
            k3_2.p((k3_2) resultBuilder.d, responseCode);
            final String debugMessage = billingResult.b;
            resultBuilder.g();
            k3_2.q((k3_2) resultBuilder.d, debugMessage);
            resultBuilder.g();
            // reason is stored on the inner result message, while type goes on the outer payload
            // below.
            k3_2.s((k3_2) resultBuilder.d, reason);
            payloadBuilder.g();
            // The inner result from resultBuilder.e() is attached to the outer payload before the
            // type is set.
            e3_2.q((e3_2) payloadBuilder.d, (k3_2) resultBuilder.e());
            payloadBuilder.g();
            e3_2.r((e3_2) payloadBuilder.d, type);
            return (e3_2) payloadBuilder.e();
        }
        catch (final Exception ex) {
            l_2.h("BillingLogger", "Unable to create logging payload", ex);
            return null;
        }
    }

    @Nullable
    public static e3_2 createLogPayloadWithToken(final int reason, final int type, final BillingResult billingResult, @Nullable final String details) {
        try {
            final m0_2 resultBuilder = k3_2.t();
            final int responseCode = billingResult.a;
            resultBuilder.g();
            k3_2.p((k3_2) resultBuilder.d, responseCode);
            final String debugMessage = billingResult.b;
            resultBuilder.g();
            k3_2.q((k3_2) resultBuilder.d, debugMessage);
            resultBuilder.g();
            k3_2.s((k3_2) resultBuilder.d, reason);
            // details is optional: when null its setter is skipped, so the calls made are the same
            // as in createLogPayload for the same arguments.
            if (details != null) {
                resultBuilder.g();
                k3_2.r((k3_2) resultBuilder.d, details);
            }
            final m0_2 payloadBuilder = e3_2.s();
            payloadBuilder.g();
            e3_2.q((e3_2) payloadBuilder.d, (k3_2) resultBuilder.e());
            payloadBuilder.g();
            e3_2.r((e3_2) payloadBuilder.d, type);
            return (e3_2) payloadBuilder.e();
        }
        catch (final Exception ex) {
            l_2.h("BillingLogger", "Unable to create logging payload", ex);
            return null;
        }
    }

    @Nullable
    public static h3 createStatusPayload(final int code) {
        try {
            // Only the code is set here; there is no BillingResult, reason or type.
            final m0_2 builder = h3.q();
            builder.g();
            h3.p((h3) builder.d, code);
            return (h3) builder.e();
        }
        catch (final Exception ex) {
            l_2.h("BillingLogger", "Unable to create logging payload", ex);
            return null;
        }
    }
}
