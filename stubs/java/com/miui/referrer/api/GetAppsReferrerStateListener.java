// Stand-in of the Xiaomi app-store referrer listener, which no registry serves: AppsFlyer's SDK implements it and
// checks for the client class before using it, so the interface alone lets AppsFlyer load (the client stays absent).
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
