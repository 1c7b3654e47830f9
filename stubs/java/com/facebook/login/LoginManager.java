// Stand-in for the Facebook SDK's LoginManager: a sign-in answers with the account a run or test set, else as cancelled.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.internal.CallbackManagerImpl;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

public class LoginManager {
    /** The SDK's request code for login results. */
    private static final int REQUEST_CODE = 64206;

    private static final LoginManager instance = new LoginManager();
    private static AccessToken account;

    public static LoginManager getInstance() {
        return instance;
    }

    /** Run/test hook: the account sign-ins answer with, and its Graph /me profile; a null userId makes them cancelled. */
    public static void setAccount(String userId, String accessToken, String name, String pictureUrl) {
        if (userId == null) {
            account = null;
            return;
        }
        account = new AccessToken(accessToken, userId);
        try {
            GraphRequest.setProfile(accessToken, new JSONObject().put("id", userId).put("name", name)
                    .put("picture", new JSONObject().put("data", new JSONObject().put("url", pictureUrl))));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The answer comes with the activity result the app hands to callbackManager.onActivityResult. */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE, (resultCode, data) -> {
            AccessToken answer = account;
            if (answer != null && resultCode == Activity.RESULT_OK) callback.onSuccess(new LoginResult(answer));
            else callback.onCancel();
            return true;
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent("com.facebook.LOGIN").setPackage(activity.getPackageName()), REQUEST_CODE);
    }

    public void logOut() {
    }
}
