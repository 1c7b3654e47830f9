/*
 * Handles the result of an activity launched for ProxyBillingActivityV2. It derives a response
 * code from the returned Intent through l_2.c and sends that code with the Intent's extras to the
 * activity's ResultReceiver. It then logs unexpected outcomes and finishes the activity.
 */
package app.support;

import android.content.Intent;
import android.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.l_2;

public final class ExternalOfferResultCallback implements ActivityResultCallback {
    public final ProxyBillingActivityV2 proxyActivity;

    public ExternalOfferResultCallback(ProxyBillingActivityV2 proxyActivity) {
        this.proxyActivity = proxyActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = this.proxyActivity;
        Intent data = activityResult.getData();
        int responseCode = l_2.c(data, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.f;
        // With no receiver the result is dropped, but the activity still finishes.
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, data == null ? null : data.getExtras());
        }
        // -1 is Activity.RESULT_OK, so the message is logged when the activity did not return OK
        // or the derived code is non-zero; finish() runs in every case.
        if (activityResult.getResultCode() != -1 || responseCode != 0) {
            l_2.g("ProxyBillingActivityV2", String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", Integer.valueOf(activityResult.getResultCode()), Integer.valueOf(responseCode)));
        }
        proxyBillingActivityV2.finish();
    }
}
