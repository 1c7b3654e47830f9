// Stand-in for the LINE SDK's EncryptorHolder: nothing is stored encrypted here, so there is nothing to prepare.
package com.linecorp.linesdk.internal;

import android.content.Context;

public final class EncryptorHolder {
    private EncryptorHolder() {
    }

    public static void initializeOnWorkerThread(Context context) {
    }
}
