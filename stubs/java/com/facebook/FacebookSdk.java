// Stand-in for the Facebook SDK's FacebookSdk: no Facebook service answers here, so its settings change nothing.
package com.facebook;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void setAutoLogAppEventsEnabled(boolean flag) {
    }
}
