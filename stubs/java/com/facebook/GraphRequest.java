// Stand-in for the Facebook SDK's GraphRequest: /me answers with the profile set for the signed-in account, else with nothing.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private static final Map<String, String> profiles = new ConcurrentHashMap<>();

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    /** Run/test hook: the /me profile answered for this access token. */
    public static void setProfile(String accessToken, JSONObject me) {
        profiles.put(accessToken, me.toString());
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Answers on the main thread, as the SDK does. */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = null;
            String profile = accessToken == null ? null : profiles.get(accessToken.getToken());
            try {
                if (profile != null) me = new JSONObject(profile);
            } catch (JSONException ignored) {
            }
            callback.onCompleted(me, new GraphResponse());
        });
    }
}
