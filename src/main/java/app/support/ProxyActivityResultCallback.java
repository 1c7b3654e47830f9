/*
 * Handles the result of the alternative billing only dialog for ProxyBillingActivityV2. It reads a
 * response code from the returned intent through l_2.c and sends it with the extras to the
 * ResultReceiver in field e when one is set. It passes any outcome other than full success to
 * l_2.g, then finishes the activity.
 */
package app.support;

import android.content.Intent;
import android.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.l_2;

/**
 * Forwards the alternative billing only dialog's response code and result extras to the
 * activity's ResultReceiver, logs a non-OK outcome and finishes the activity.
 */
public final class ProxyActivityResultCallback implements ActivityResultCallback {
    public final com.android.billingclient.api.ProxyBillingActivityV2 activity;

    public ProxyActivityResultCallback(com.android.billingclient.api.ProxyBillingActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object msg) {
        ActivityResult result = (ActivityResult) msg;
        com.android.billingclient.api.ProxyBillingActivityV2 proxyActivity = activity;
        proxyActivity.getClass();
        Intent intent = result.getData();
        int responseCode = l_2.c(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyActivity.e;
        if (resultReceiver != null) {
            // When no intent came back, the receiver gets the code with null extras.
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        // Success needs both checks: resultCode -1 (Activity.RESULT_OK) and responseCode 0. For
        // example, resultCode 0 with responseCode 0 still goes to l_2.g.
        if (!(result.getResultCode() == -1 && responseCode == 0)) {
            l_2.g("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + result.getResultCode() + " and billing's responseCode: " + responseCode);
        }
        // This runs on every path, even when no receiver was set, so the proxy activity closes
        // once the dialog returns.
        proxyActivity.finish();
    }
}
